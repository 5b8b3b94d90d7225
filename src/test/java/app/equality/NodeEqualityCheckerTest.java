/*
 * Tests NodeEqualityChecker.areEqual: the first four constructor arguments, the position, are
 * ignored; classes must match; child nodes are compared recursively; node lists are compared by
 * length and order; and some fields are compared with equals instead of being walked. The last
 * test goes through reflection over every node type that Visitor names. It builds each type from
 * its widest public constructor and checks that changing any one non-position argument breaks
 * equality.
 */
package app.equality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.ast.node.BinaryNode;
import app.ast.node.BlockNode;
import app.ast.node.IdentNode;
import app.ast.node.KeyedNode;
import app.ast.node.ListNode;
import app.ast.tree.decl.Callee;
import app.ast.tree.decl.Comment;
import app.ast.tree.decl.Enumeration;
import app.ast.tree.decl.Signature;
import app.ast.tree.expr.Doc;
import app.ast.tree.expr.Entry;
import app.ast.tree.expr.Name;
import app.ast.tree.expr.TypeRef;
import app.ast.tree.meta.Pair;
import app.script.ast.BaseNode;
import app.script.ast.visitor.Visitor;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class NodeEqualityCheckerTest {

    private static Name name(String text) {
        // All four position arguments are 1, so the text is the only thing that tells two Names
        // apart.
        return new Name(1, 1, 1, 1, text);
    }

    @Test
    public void equalAndDifferentTrees() {
        // a and b differ only in their positions and are equal; c differs only in the text of its
        // second child.
        BinaryNode a = new BinaryNode(1, 1, 1, 5, name("x"), name("y"));
        BinaryNode b = new BinaryNode(7, 2, 7, 9, name("x"), name("y"));
        BinaryNode c = new BinaryNode(1, 1, 1, 5, name("x"), name("z"));
        assertTrue(NodeEqualityChecker.areEqual(a, b));
        assertFalse(NodeEqualityChecker.areEqual(a, c));
    }

    @Test
    public void nullsAndClasses() {
        assertTrue(NodeEqualityChecker.areEqual(null, null));
        assertFalse(NodeEqualityChecker.areEqual(name("x"), null));
        assertFalse(NodeEqualityChecker.areEqual(null, name("x")));
        // same fields, other class
        assertFalse(NodeEqualityChecker.areEqual(new Comment(1, 1, 1, 1, "t"), new Doc(1, 1, 1, 1, "t")));
        // Same children under different classes are still unequal, so the class is checked before
        // any field.
        assertFalse(NodeEqualityChecker.areEqual(new BinaryNode(1, 1, 1, 1, name("a"), name("b")),
                new Pair(1, 1, 1, 1, name("a"), name("b"))));
        // a null child against a node
        assertFalse(NodeEqualityChecker.areEqual(new Pair(1, 1, 1, 1, null, name("b")),
                new Pair(1, 1, 1, 1, name("a"), name("b"))));
    }

    private static Enumeration cases(BaseNode... cases) {
        // Only the list argument changes between calls, so these cases test how the checker
        // compares lists of child nodes.
        return new Enumeration(1, 1, 1, 1, 0, Arrays.asList(cases), "E", null, null, null);
    }

    @Test
    public void nodeListsByPositionAndSize() {
        assertTrue(NodeEqualityChecker.areEqual(cases(name("A"), name("B")), cases(name("A"), name("B"))));
        // The same elements in a different order fail, so elements are paired by position and not
        // matched as a set.
        assertFalse(NodeEqualityChecker.areEqual(cases(name("A"), name("B")), cases(name("B"), name("A"))));
        assertFalse(NodeEqualityChecker.areEqual(cases(name("A"), name("B")), cases(name("A"), name("B"), name("C"))));
        // Two empty lists are equal, and a null element matches only another null.
        assertTrue(NodeEqualityChecker.areEqual(cases(), cases()));
        assertTrue(NodeEqualityChecker.areEqual(cases(name("A"), null), cases(name("A"), null)));
        assertFalse(NodeEqualityChecker.areEqual(cases(name("A"), null), cases(name("A"), name("B"))));
    }

    @Test
    public void equalsFieldsAreNotWalked() {
        Name value = name("v");
        // the key is walked: equal copies match; the value goes through equals: only the same object matches
        assertTrue(NodeEqualityChecker.areEqual(new Entry(1, 1, 1, 1, name("k"), value), new Entry(2, 2, 2, 2, name("k"), value)));
        // Two separately built but identical Names fail as values, so Name's equals does not
        // compare them by content.
        assertFalse(NodeEqualityChecker.areEqual(new Entry(1, 1, 1, 1, name("k"), name("v")), new Entry(1, 1, 1, 1, name("k"), name("v"))));
        List items = Arrays.asList(name("i"));
        assertTrue(NodeEqualityChecker.areEqual(new ListNode(1, 1, 1, 1, items), new ListNode(1, 1, 1, 1, items)));
        // The list field goes through equals too, and List.equals compares each element with
        // equals. A fresh Name("i") therefore fails, as the Entry case above shows.
        assertFalse(NodeEqualityChecker.areEqual(new ListNode(1, 1, 1, 1, items), new ListNode(1, 1, 1, 1, Arrays.asList(name("i")))));
    }

    /** A value for a constructor parameter; variant 1 differs from variant 0. */
    private static Object value(Class<?> type, int variant) {
        // Variant 0 and variant 1 always give unequal values: an int gives 1 or 2, a boolean false
        // or true, a String "a" or "b", a List one element or two.
        String text = variant == 0 ? "a" : "b";
        if (type == int.class) {
            return variant + 1;
        }
        if (type == boolean.class) {
            return variant == 1;
        }
        if (type == String.class || type == Object.class) {
            return text;
        }
        if (type == List.class) {
            return variant == 0 ? Arrays.asList(name("e")) : Arrays.asList(name("e"), name("e"));
        }
        if (type == Signature.class) {
            // Nested nodes differ in their fifth argument, so the change can only be seen if the
            // checker walks into that child.
            return new Signature(1, 1, 1, 1, variant, 0, null, null, null, null, null, null);
        }
        if (type == ListNode.class) {
            // This ListNode holds a String, not a node, so the variants are the lists ["a"] and
            // ["b"].
            return new ListNode(1, 1, 1, 1, Arrays.asList(text));
        }
        // Any parameter type whose simple name is "Reference" gets a Callee. If Callee is not
        // assignable to that type, newInstance throws IllegalArgumentException.
        if (type == Callee.class || type.getSimpleName().equals("Reference")) {
            return new Callee(1, 1, 1, 1, variant, null, null, text);
        }
        if (type == TypeRef.class) {
            return new TypeRef(1, 1, 1, 1, variant, text, null, null);
        }
        if (type.getSimpleName().equals("Node")) {
            return new IdentNode(1, 1, 1, 1, text);
        }
        // Every other type gets a Name, which has to be assignable to the parameter.
        return name(text);
    }

    private static Constructor<?> fullConstructor(Class<?> type) {
        // Keeps the public constructor with the most parameters; on a tie it keeps the first one
        // getConstructors returned. With no public constructor it returns null, and the caller
        // then fails.
        Constructor<?> full = null;
        for (Constructor<?> c : type.getConstructors()) {
            if (full == null || c.getParameterCount() > full.getParameterCount()) {
                full = c;
            }
        }
        return full;
    }

    @Test
    public void everyTypeComparesEachFieldItNames() throws Exception {
        int types = 0;
        for (Method visit : Visitor.class.getMethods()) {
            // Each public method of Visitor must take a node type as its first parameter; a method
            // with no parameters would throw ArrayIndexOutOfBoundsException here.
            Class<?> type = visit.getParameterTypes()[0];
            Constructor<?> constructor = fullConstructor(type);
            Class<?>[] params = constructor.getParameterTypes();
            Object[] base = new Object[params.length];
            for (int i = 0; i < params.length; i++) {
                // The first four arguments are taken to be int positions and get 1; every later
                // argument gets variant 0.
                base[i] = i < 4 ? 1 : value(params[i], 0);
            }
            BaseNode node = (BaseNode) constructor.newInstance(base);
            // Two nodes built from the same arguments must match; the message names the type that
            // failed.
            assertTrue(type.getSimpleName(), NodeEqualityChecker.areEqual(node, (BaseNode) constructor.newInstance(base)));
            // Changes one argument at a time, starting after the position. The message counts
            // fields from 0 at the first non-position argument.
            for (int i = 4; i < params.length; i++) {
                // the checker never reads these two
                if (type == BlockNode.class && params[i] == boolean.class || type == KeyedNode.class && i == 4) {
                    continue;
                }
                // A shallow copy is enough because only the one slot is replaced.
                Object[] changed = base.clone();
                changed[i] = value(params[i], 1);
                assertFalse(type.getSimpleName() + " field " + (i - 4),
                        NodeEqualityChecker.areEqual(node, (BaseNode) constructor.newInstance(changed)));
            }
            types++;
        }
        // One count per Visitor method, so adding or removing a visit method means changing 79.
        assertEquals(79, types);
    }
}
