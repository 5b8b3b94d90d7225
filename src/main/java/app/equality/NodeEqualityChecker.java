/*
 * Decides whether two syntax-tree nodes are structurally equal. areEqual passes both roots to
 * nodesEqual, which settles the identity, null and runtime-class cases. Otherwise it dispatches
 * through the left node's accept into the visit overload for that class, with the right node as
 * the argument. Each typed visit compares its class's fields in a fixed order and returns false at
 * the first mismatch. Child nodes recurse through nodesEqual, node lists go through listsEqual by
 * position, and every other value goes through valuesEqual, which uses plain equals. The checker
 * holds no state between calls, so one instance serves every comparison, including nested ones.
 */
package app.equality;

import app.script.ast.BaseNode;
import app.ast.tree.Bound;
import app.ast.tree.Cell;
import app.ast.tree.Holder;
import app.ast.tree.PuzzleGame;
import app.ast.tree.Slot;
import app.ast.tree.Value;
import app.ast.tree.decl.Annotation;
import app.ast.tree.decl.Assertion;
import app.ast.tree.decl.Callee;
import app.ast.tree.decl.Comment;
import app.ast.tree.decl.Conditional;
import app.ast.tree.decl.Constructor;
import app.ast.tree.decl.Declaration;
import app.ast.tree.decl.Enumeration;
import app.ast.tree.decl.Field;
import app.ast.tree.decl.Key;
import app.ast.tree.decl.Member;
import app.ast.tree.decl.Placeholder;
import app.ast.tree.decl.Sequence;
import app.ast.tree.decl.Separator;
import app.ast.tree.decl.Signature;
import app.ast.tree.expr.Access;
import app.ast.tree.expr.Await;
import app.ast.tree.expr.Blank;
import app.ast.tree.expr.Box;
import app.ast.tree.expr.Cast;
import app.ast.tree.expr.Catch;
import app.ast.tree.expr.ClassDecl;
import app.ast.tree.expr.Cmp;
import app.ast.tree.expr.Cond;
import app.ast.tree.expr.Do;
import app.ast.tree.expr.Doc;
import app.ast.tree.expr.Entry;
import app.ast.tree.expr.Expr;
import app.ast.tree.expr.Flag;
import app.ast.tree.expr.Guard;
import app.ast.tree.expr.Index;
import app.ast.tree.expr.Label;
import app.ast.tree.expr.Labeled;
import app.ast.tree.expr.Method;
import app.ast.tree.expr.Name;
import app.ast.tree.expr.Note;
import app.ast.tree.expr.Parens;
import app.ast.tree.expr.Range;
import app.ast.tree.expr.Spread;
import app.ast.tree.expr.Super;
import app.ast.tree.expr.Switch;
import app.ast.tree.expr.Throws;
import app.ast.tree.expr.Try;
import app.ast.tree.expr.Tuple;
import app.ast.tree.expr.TypeRef;
import app.ast.tree.expr.Wrapper;
import app.ast.tree.expr.Yield;
import app.ast.tree.meta.Attribute;
import app.ast.tree.meta.Constant;
import app.ast.tree.meta.Filler;
import app.ast.tree.meta.Marker;
import app.ast.tree.meta.Pair;
import app.ast.node.ArgsNode;
import app.ast.node.ArrayNode;
import app.ast.node.AssignmentNode;
import app.ast.node.BinaryNode;
import app.ast.node.BlockNode;
import app.ast.node.CallNode;
import app.ast.node.ChainNode;
import app.ast.node.EmptyNode;
import app.ast.node.ForNode;
import app.ast.node.FunctionNode;
import app.ast.node.GroupNode;
import app.ast.node.IdentNode;
import app.ast.node.ImportNode;
import app.ast.node.IndexNode;
import app.ast.node.KeyedNode;
import app.ast.node.ListNode;
import app.ast.node.LiteralNode;
import app.ast.node.PairNode;
import app.ast.node.ReturnNode;
import app.ast.node.TernaryNode;
import app.ast.node.UnaryNode;
import app.script.ast.visitor.Visitor;

import java.util.List;

/**
 * Implements Visitor in two layers. The Object-typed overrides at the bottom are what accept
 * calls, and each one forwards to the BaseNode-typed overload of the same name, which does the
 * actual field-by-field comparison.
 */
public class NodeEqualityChecker implements Visitor {
    /**
     * The only instance, built once when the class loads. The class declares no other fields, so
     * recursive calls made during one comparison share nothing that could leak into another.
     */
    private static final NodeEqualityChecker INSTANCE = new NodeEqualityChecker();

    /**
     * Kept private so callers go through the static areEqual and never build their own checker.
     */
    private NodeEqualityChecker() {
    }

    /**
     * Returns true for two nulls and false when exactly one side is null. Nodes of different
     * runtime classes are never equal, even when their fields match: a BinaryNode and a Pair with
     * equal left and right children give false.
     */
    public static boolean areEqual(BaseNode left, BaseNode right) {
        return INSTANCE.nodesEqual(left, right);
    }

    /**
     * Compares non-node field values such as names, text, kinds held as objects, and collections,
     * with null equal only to null. It does not recurse through this checker, so any object a
     * getter returns here is judged solely by its own equals method.
     */
    private boolean valuesEqual(Object left, Object right) {
        if (left == right) {
            return true;
        }
        if (left == null) {
            return right == null;
        }
        if (right == null) {
            return false;
        }
        // Both sides are non-null here, so equals is never called on a null receiver. The result
        // is whatever the left value's class defines as equality.
        return left.equals(right);
    }

    /**
     * Compares two lists element by element and in order, recursing into each pair through
     * nodesEqual. Order matters: [a, b] and [b, a] differ unless a equals b. The List is raw, and
     * each element is cast to BaseNode, so a list holding anything else throws ClassCastException
     * instead of returning false.
     */
    private boolean listsEqual(List left, List right) {
        if (left == null) {
            return right == null;
        }
        if (right == null) {
            return false;
        }
        // A size mismatch ends the check before any element is read: sizes 2 and 3 give false at
        // once. Two empty lists skip the loop and compare equal.
        if (left.size() != right.size()) {
            return false;
        }
        for (int i = 0; i < left.size(); i++) {
            // Elements may be null. nodesEqual treats a null paired with a null as equal and a
            // null paired with a node as unequal.
            BaseNode lNode = (BaseNode) left.get(i);
            BaseNode rNode = (BaseNode) right.get(i);
            if (!nodesEqual(lNode, rNode)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Central recursive comparison, used for every child node in the visit methods below as well
     * as for list elements.
     */
    private boolean nodesEqual(BaseNode left, BaseNode right) {
        if (left == right) {
            return true;
        }
        if (left == null) {
            return right == null;
        }
        if (right == null) {
            return false;
        }
        // The class check must come before accept. Every visit overload casts its argument to its
        // own node type, so without this guard a mismatched pair would throw ClassCastException
        // rather than yield false.
        if (left.getClass() != right.getClass()) {
            return false;
        }
        // Double dispatch: accept on the left node selects the visit overload for its runtime
        // class and passes the right node through as the argument. The overload's Boolean comes
        // back typed as Object and is cast and unboxed here.
        return (Boolean) left.accept(this, right);
    }

    /**
     * Modifiers are compared with !=, which compares the value for a primitive or enum and the
     * reference for any other object. Type parameters go through listsEqual, so they must match by
     * position and hold only nodes. Name and body are compared with equals, not by recursion.
     */
    public Boolean visit(Declaration node, BaseNode o) {
        Declaration other = (Declaration) o;
        if (node.getModifiers() != other.getModifiers()) {
            return false;
        }
        if (!listsEqual(node.getTypeParams(), other.getTypeParams())) {
            return false;
        }
        if (!valuesEqual(node.getName(), other.getName())) {
            return false;
        }
        if (!valuesEqual(node.getBody(), other.getBody())) {
            return false;
        }
        return true;
    }

    /**
     * Kind is compared with != first. Initializer and default value are child nodes and recurse.
     * Owner and signature use equals, so the Signature visitor below is not used for them and
     * their equality rests on those objects' own equals.
     */
    public Boolean visit(Member node, BaseNode o) {
        Member other = (Member) o;
        if (node.getKind() != other.getKind()) {
            return false;
        }
        if (!valuesEqual(node.getOwner(), other.getOwner())) {
            return false;
        }
        if (!valuesEqual(node.getSignature(), other.getSignature())) {
            return false;
        }
        if (!nodesEqual(node.getInitializer(), other.getInitializer())) {
            return false;
        }
        return nodesEqual(node.getDefaultValue(), other.getDefaultValue());
    }

    /**
     * Access and flags use !=. Every other field goes through valuesEqual, so params, throws,
     * annotations and body are judged by their own equals methods and are not walked by this
     * checker.
     */
    public Boolean visit(Signature node, BaseNode o) {
        Signature other = (Signature) o;
        if (node.getAccess() != other.getAccess()) {
            return false;
        }
        if (node.getFlags() != other.getFlags()) {
            return false;
        }
        if (!valuesEqual(node.getReturnType(), other.getReturnType())) {
            return false;
        }
        if (!valuesEqual(node.getName(), other.getName())) {
            return false;
        }
        if (!valuesEqual(node.getParams(), other.getParams())) {
            return false;
        }
        if (!valuesEqual(node.getThrows(), other.getThrows())) {
            return false;
        }
        if (!valuesEqual(node.getAnnotations(), other.getAnnotations())) {
            return false;
        }
        if (!valuesEqual(node.getBody(), other.getBody())) {
            return false;
        }
        return true;
    }

    /**
     * Only the value recurses as a node. Name, type, annotations, doc and the getIndex result all
     * go through equals, so two fields that match in everything except getIndex compare unequal.
     */
    public Boolean visit(Field node, BaseNode o) {
        Field other = (Field) o;
        if (node.getKind() != other.getKind()) {
            return false;
        }
        if (!valuesEqual(node.getName(), other.getName())) {
            return false;
        }
        if (!valuesEqual(node.getType(), other.getType())) {
            return false;
        }
        if (!nodesEqual(node.getValue(), other.getValue())) {
            return false;
        }
        if (!valuesEqual(node.getAnnotations(), other.getAnnotations())) {
            return false;
        }
        if (!valuesEqual(node.getDoc(), other.getDoc())) {
            return false;
        }
        if (!valuesEqual(node.getIndex(), other.getIndex())) {
            return false;
        }
        return true;
    }

    /**
     * Any two Placeholder instances are equal. nodesEqual has already confirmed that both are this
     * class, and there are no fields to compare.
     */
    public Boolean visit(Placeholder node, BaseNode o) {
        return true;
    }

    /**
     * Same rule as Placeholder: once the classes match, every Separator equals every other.
     */
    public Boolean visit(Separator node, BaseNode o) {
        return true;
    }

    /**
     * All four fields use equals, so arguments are not walked node by node. A change in how
     * argument objects define equals changes this result.
     */
    public Boolean visit(Annotation node, BaseNode o) {
        Annotation other = (Annotation) o;
        if (!valuesEqual(node.getTypeName(), other.getTypeName())) {
            return false;
        }
        if (!valuesEqual(node.getArguments(), other.getArguments())) {
            return false;
        }
        if (!valuesEqual(node.getName(), other.getName())) {
            return false;
        }
        if (!valuesEqual(node.getValue(), other.getValue())) {
            return false;
        }
        return true;
    }

    /**
     * Cases are compared by position through listsEqual: cases [A, B] against [A, B, C] fail at
     * the size check before names are looked at. Values are compared with equals, not element by
     * element.
     */
    public Boolean visit(Enumeration node, BaseNode o) {
        Enumeration other = (Enumeration) o;
        if (node.getFlags() != other.getFlags()) {
            return false;
        }
        if (!listsEqual(node.getCases(), other.getCases())) {
            return false;
        }
        if (!valuesEqual(node.getName(), other.getName())) {
            return false;
        }
        if (!valuesEqual(node.getOwner(), other.getOwner())) {
            return false;
        }
        if (!valuesEqual(node.getValues(), other.getValues())) {
            return false;
        }
        if (!valuesEqual(node.getDoc(), other.getDoc())) {
            return false;
        }
        return true;
    }

    /**
     * The body is the only child that recurses. Params use equals, and kind uses !=.
     */
    public Boolean visit(Constructor node, BaseNode o) {
        Constructor other = (Constructor) o;
        if (node.getKind() != other.getKind()) {
            return false;
        }
        if (!valuesEqual(node.getName(), other.getName())) {
            return false;
        }
        if (!nodesEqual(node.getBody(), other.getBody())) {
            return false;
        }
        if (!valuesEqual(node.getParams(), other.getParams())) {
            return false;
        }
        return true;
    }

    /**
     * The condition recurses. The message is compared with equals, so a null message on both sides
     * counts as a match.
     */
    public Boolean visit(Assertion node, BaseNode o) {
        Assertion other = (Assertion) o;
        if (!nodesEqual(node.getCondition(), other.getCondition())) {
            return false;
        }
        if (!valuesEqual(node.getMessage(), other.getMessage())) {
            return false;
        }
        return true;
    }

    /**
     * Equality rests only on the text returned by getText.
     */
    public Boolean visit(Comment node, BaseNode o) {
        Comment other = (Comment) o;
        if (!valuesEqual(node.getText(), other.getText())) {
            return false;
        }
        return true;
    }

    /**
     * Kind and flag use !=. Only condition and whenTrue recurse as nodes. Label, name, alias, tag
     * and suffix use equals, and the checks run in this order, so a mismatched label returns false
     * before either child subtree is walked.
     */
    public Boolean visit(Conditional node, BaseNode o) {
        Conditional other = (Conditional) o;
        if (node.getKind() != other.getKind()) {
            return false;
        }
        if (node.getFlag() != other.getFlag()) {
            return false;
        }
        if (!valuesEqual(node.getLabel(), other.getLabel())) {
            return false;
        }
        if (!nodesEqual(node.getCondition(), other.getCondition())) {
            return false;
        }
        if (!valuesEqual(node.getName(), other.getName())) {
            return false;
        }
        if (!nodesEqual(node.getWhenTrue(), other.getWhenTrue())) {
            return false;
        }
        if (!valuesEqual(node.getAlias(), other.getAlias())) {
            return false;
        }
        if (!valuesEqual(node.getTag(), other.getTag())) {
            return false;
        }
        if (!valuesEqual(node.getSuffix(), other.getSuffix())) {
            return false;
        }
        return true;
    }

    /**
     * Receiver and member both recurse. A null receiver on both sides passes, so two unqualified
     * Callee nodes compare by kind, member and name alone.
     */
    public Boolean visit(Callee node, BaseNode o) {
        Callee other = (Callee) o;
        if (node.getKind() != other.getKind()) {
            return false;
        }
        if (!nodesEqual(node.getReceiver(), other.getReceiver())) {
            return false;
        }
        if (!nodesEqual(node.getMember(), other.getMember())) {
            return false;
        }
        if (!valuesEqual(node.getName(), other.getName())) {
            return false;
        }
        return true;
    }

    /**
     * First is compared against first and second against second. Swapping the two children makes
     * the nodes unequal unless both children are equal.
     */
    public Boolean visit(Sequence node, BaseNode o) {
        Sequence other = (Sequence) o;
        if (!nodesEqual(node.getFirst(), other.getFirst())) {
            return false;
        }
        if (!nodesEqual(node.getSecond(), other.getSecond())) {
            return false;
        }
        return true;
    }

    /**
     * Kind uses != and value uses equals. No child node is involved.
     */
    public Boolean visit(Key node, BaseNode o) {
        Key other = (Key) o;
        if (node.getKind() != other.getKind()) {
            return false;
        }
        if (!valuesEqual(node.getValue(), other.getValue())) {
            return false;
        }
        return true;
    }

    /**
     * Decided entirely by equals on the value.
     */
    public Boolean visit(Bound node, BaseNode o) {
        Bound other = (Bound) o;
        if (!valuesEqual(node.getValue(), other.getValue())) {
            return false;
        }
        return true;
    }

    /**
     * Compared by text only, in the same way as Comment, but the class check keeps a Doc from ever
     * matching a Comment.
     */
    public Boolean visit(Doc node, BaseNode o) {
        Doc other = (Doc) o;
        if (!valuesEqual(node.getText(), other.getText())) {
            return false;
        }
        return true;
    }

    /**
     * The key is a node and recurses. The value uses equals, so a value that is itself a node is
     * not walked by this checker.
     */
    public Boolean visit(Entry node, BaseNode o) {
        Entry other = (Entry) o;
        if (!nodesEqual(node.getKey(), other.getKey())) {
            return false;
        }
        if (!valuesEqual(node.getValue(), other.getValue())) {
            return false;
        }
        return true;
    }

    /**
     * Every Blank equals every other Blank once the classes match.
     */
    public Boolean visit(Blank node, BaseNode o) {
        return true;
    }

    /**
     * Return type and body recurse, and both run before the cheaper name check. Params and throws
     * use equals.
     */
    public Boolean visit(Method node, BaseNode o) {
        Method other = (Method) o;
        if (!nodesEqual(node.getReturnType(), other.getReturnType())) {
            return false;
        }
        if (!nodesEqual(node.getBody(), other.getBody())) {
            return false;
        }
        if (!valuesEqual(node.getName(), other.getName())) {
            return false;
        }
        if (!valuesEqual(node.getParams(), other.getParams())) {
            return false;
        }
        if (!valuesEqual(node.getThrows(), other.getThrows())) {
            return false;
        }
        return true;
    }

    /**
     * The target type recurses. The expression is compared with equals rather than through
     * nodesEqual.
     */
    public Boolean visit(Cast node, BaseNode o) {
        Cast other = (Cast) o;
        if (!nodesEqual(node.getType(), other.getType())) {
            return false;
        }
        if (!valuesEqual(node.getExpression(), other.getExpression())) {
            return false;
        }
        return true;
    }

    /**
     * Both ends recurse, and each may be null. An open-ended range with a null from matches only
     * another range whose from is also null.
     */
    public Boolean visit(Range node, BaseNode o) {
        Range other = (Range) o;
        if (!nodesEqual(node.getFrom(), other.getFrom())) {
            return false;
        }
        if (!nodesEqual(node.getTo(), other.getTo())) {
            return false;
        }
        return true;
    }

    /**
     * Only the getIndex value is compared, with equals.
     */
    public Boolean visit(Index node, BaseNode o) {
        Index other = (Index) o;
        if (!valuesEqual(node.getIndex(), other.getIndex())) {
            return false;
        }
        return true;
    }

    /**
     * Equal exactly when the operands are structurally equal.
     */
    public Boolean visit(Spread node, BaseNode o) {
        Spread other = (Spread) o;
        if (!nodesEqual(node.getOperand(), other.getOperand())) {
            return false;
        }
        return true;
    }

    /**
     * The inner node recurses. A Parens around x never equals a bare x, because nodesEqual rejects
     * the class difference first.
     */
    public Boolean visit(Parens node, BaseNode o) {
        Parens other = (Parens) o;
        if (!nodesEqual(node.getInner(), other.getInner())) {
            return false;
        }
        return true;
    }

    /**
     * Kind uses != and the body recurses. No label text is compared here.
     */
    public Boolean visit(Labeled node, BaseNode o) {
        Labeled other = (Labeled) o;
        if (node.getKind() != other.getKind()) {
            return false;
        }
        if (!nodesEqual(node.getBody(), other.getBody())) {
            return false;
        }
        return true;
    }

    /**
     * Kind, then name, then the nested type recursively, then value by equals.
     */
    public Boolean visit(TypeRef node, BaseNode o) {
        TypeRef other = (TypeRef) o;
        if (node.getKind() != other.getKind()) {
            return false;
        }
        if (!valuesEqual(node.getName(), other.getName())) {
            return false;
        }
        if (!nodesEqual(node.getType(), other.getType())) {
            return false;
        }
        if (!valuesEqual(node.getValue(), other.getValue())) {
            return false;
        }
        return true;
    }

    /**
     * Target and condition both recurse, in that order.
     */
    public Boolean visit(Guard node, BaseNode o) {
        Guard other = (Guard) o;
        if (!nodesEqual(node.getTarget(), other.getTarget())) {
            return false;
        }
        if (!nodesEqual(node.getCondition(), other.getCondition())) {
            return false;
        }
        return true;
    }

    /**
     * Kind first, then the selector and body subtrees, then the label by equals. This order means
     * a differing label is found only after both subtrees are walked.
     */
    public Boolean visit(Switch node, BaseNode o) {
        Switch other = (Switch) o;
        if (node.getKind() != other.getKind()) {
            return false;
        }
        if (!nodesEqual(node.getSelector(), other.getSelector())) {
            return false;
        }
        if (!nodesEqual(node.getBody(), other.getBody())) {
            return false;
        }
        if (!valuesEqual(node.getLabel(), other.getLabel())) {
            return false;
        }
        return true;
    }

    /**
     * Decided entirely by equals on the wrapped value.
     */
    public Boolean visit(Wrapper node, BaseNode o) {
        Wrapper other = (Wrapper) o;
        if (!valuesEqual(node.getValue(), other.getValue())) {
            return false;
        }
        return true;
    }

    /**
     * Catches come back as a single node and recurse through nodesEqual, so their structure is
     * compared by whichever visit method matches their class.
     */
    public Boolean visit(Try node, BaseNode o) {
        Try other = (Try) o;
        if (node.getKind() != other.getKind()) {
            return false;
        }
        if (!nodesEqual(node.getBody(), other.getBody())) {
            return false;
        }
        if (!nodesEqual(node.getCatches(), other.getCatches())) {
            return false;
        }
        return true;
    }

    /**
     * Kind, then condition, then body. The condition is checked before the body subtree.
     */
    public Boolean visit(Do node, BaseNode o) {
        Do other = (Do) o;
        if (node.getKind() != other.getKind()) {
            return false;
        }
        if (!nodesEqual(node.getCondition(), other.getCondition())) {
            return false;
        }
        if (!nodesEqual(node.getBody(), other.getBody())) {
            return false;
        }
        return true;
    }

    /**
     * Flag uses !=, with the same value-or-reference meaning as noted for Declaration.
     */
    public Boolean visit(Flag node, BaseNode o) {
        Flag other = (Flag) o;
        if (node.getFlag() != other.getFlag()) {
            return false;
        }
        return true;
    }

    /**
     * Target and member both recurse, so a.b and c.b differ at the target step.
     */
    public Boolean visit(Access node, BaseNode o) {
        Access other = (Access) o;
        if (!nodesEqual(node.getTarget(), other.getTarget())) {
            return false;
        }
        if (!nodesEqual(node.getMember(), other.getMember())) {
            return false;
        }
        return true;
    }

    /**
     * Text only, compared with equals.
     */
    public Boolean visit(Label node, BaseNode o) {
        Label other = (Label) o;
        if (!valuesEqual(node.getText(), other.getText())) {
            return false;
        }
        return true;
    }

    /**
     * Equal when the targets are structurally equal or both null.
     */
    public Boolean visit(Super node, BaseNode o) {
        Super other = (Super) o;
        if (!nodesEqual(node.getTarget(), other.getTarget())) {
            return false;
        }
        return true;
    }

    /**
     * All three branches recurse in order. For c ? x : y against c ? x : z, condition and whenTrue
     * match and whenFalse returns false.
     */
    public Boolean visit(Cond node, BaseNode o) {
        Cond other = (Cond) o;
        if (!nodesEqual(node.getCondition(), other.getCondition())) {
            return false;
        }
        if (!nodesEqual(node.getWhenTrue(), other.getWhenTrue())) {
            return false;
        }
        if (!nodesEqual(node.getWhenFalse(), other.getWhenFalse())) {
            return false;
        }
        return true;
    }

    /**
     * The name is the only field compared.
     */
    public Boolean visit(Throws node, BaseNode o) {
        Throws other = (Throws) o;
        if (!valuesEqual(node.getName(), other.getName())) {
            return false;
        }
        return true;
    }

    /**
     * Equal exactly when the operands are structurally equal.
     */
    public Boolean visit(Await node, BaseNode o) {
        Await other = (Await) o;
        if (!nodesEqual(node.getOperand(), other.getOperand())) {
            return false;
        }
        return true;
    }

    /**
     * The parameter node recurses. Name and type are compared with equals.
     */
    public Boolean visit(Catch node, BaseNode o) {
        Catch other = (Catch) o;
        if (!nodesEqual(node.getParam(), other.getParam())) {
            return false;
        }
        if (!valuesEqual(node.getName(), other.getName())) {
            return false;
        }
        if (!valuesEqual(node.getType(), other.getType())) {
            return false;
        }
        return true;
    }

    /**
     * Target and value both recurse. Either may be null, and a null is equal only to a null.
     */
    public Boolean visit(Yield node, BaseNode o) {
        Yield other = (Yield) o;
        if (!nodesEqual(node.getTarget(), other.getTarget())) {
            return false;
        }
        if (!nodesEqual(node.getValue(), other.getValue())) {
            return false;
        }
        return true;
    }

    /**
     * Compared by text alone, so two Expr nodes with the same text are equal whatever produced
     * them.
     */
    public Boolean visit(Expr node, BaseNode o) {
        Expr other = (Expr) o;
        if (!valuesEqual(node.getText(), other.getText())) {
            return false;
        }
        return true;
    }

    /**
     * Only the name is compared.
     */
    public Boolean visit(Cmp node, BaseNode o) {
        Cmp other = (Cmp) o;
        if (!valuesEqual(node.getName(), other.getName())) {
            return false;
        }
        return true;
    }

    /**
     * Text only, with equals.
     */
    public Boolean visit(Note node, BaseNode o) {
        Note other = (Note) o;
        if (!valuesEqual(node.getText(), other.getText())) {
            return false;
        }
        return true;
    }

    /**
     * Text only, with equals.
     */
    public Boolean visit(Name node, BaseNode o) {
        Name other = (Name) o;
        if (!valuesEqual(node.getText(), other.getText())) {
            return false;
        }
        return true;
    }

    /**
     * The boxed value is a node and recurses.
     */
    public Boolean visit(Box node, BaseNode o) {
        Box other = (Box) o;
        if (!nodesEqual(node.getValue(), other.getValue())) {
            return false;
        }
        return true;
    }

    /**
     * Name by equals first, then the value subtree.
     */
    public Boolean visit(Tuple node, BaseNode o) {
        Tuple other = (Tuple) o;
        if (!valuesEqual(node.getName(), other.getName())) {
            return false;
        }
        if (!nodesEqual(node.getValue(), other.getValue())) {
            return false;
        }
        return true;
    }

    /**
     * The body recurses before the cheap name check, so a differing name is found only after the
     * whole body has been walked. Modifiers and annotations use equals.
     */
    public Boolean visit(ClassDecl node, BaseNode o) {
        ClassDecl other = (ClassDecl) o;
        if (!nodesEqual(node.getBody(), other.getBody())) {
            return false;
        }
        if (!valuesEqual(node.getName(), other.getName())) {
            return false;
        }
        if (!valuesEqual(node.getModifiers(), other.getModifiers())) {
            return false;
        }
        if (!valuesEqual(node.getAnnotations(), other.getAnnotations())) {
            return false;
        }
        return true;
    }

    /**
     * Equality rests on the two operands alone: left is compared first, then right, each
     * recursively.
     */
    public Boolean visit(BinaryNode node, BaseNode o) {
        BinaryNode other = (BinaryNode) o;
        if (!nodesEqual(node.getLeft(), other.getLeft())) {
            return false;
        }
        if (!nodesEqual(node.getRight(), other.getRight())) {
            return false;
        }
        return true;
    }

    /**
     * Items use equals, not listsEqual, so whether element nodes are compared structurally depends
     * on the list and element classes' own equals.
     */
    public Boolean visit(ListNode node, BaseNode o) {
        ListNode other = (ListNode) o;
        if (!valuesEqual(node.getItems(), other.getItems())) {
            return false;
        }
        return true;
    }

    /**
     * The literal value uses equals. A null value matches only another null.
     */
    public Boolean visit(LiteralNode node, BaseNode o) {
        LiteralNode other = (LiteralNode) o;
        if (!valuesEqual(node.getValue(), other.getValue())) {
            return false;
        }
        return true;
    }

    /**
     * Callee and args both recurse. Args is a single node here, so its own visit method decides
     * how arguments are compared.
     */
    public Boolean visit(CallNode node, BaseNode o) {
        CallNode other = (CallNode) o;
        if (!nodesEqual(node.getCallee(), other.getCallee())) {
            return false;
        }
        if (!nodesEqual(node.getArgs(), other.getArgs())) {
            return false;
        }
        return true;
    }

    /**
     * Decided by the name, compared with equals.
     */
    public Boolean visit(IdentNode node, BaseNode o) {
        IdentNode other = (IdentNode) o;
        if (!valuesEqual(node.getName(), other.getName())) {
            return false;
        }
        return true;
    }

    /**
     * Target, then suffix, both recursive.
     */
    public Boolean visit(ChainNode node, BaseNode o) {
        ChainNode other = (ChainNode) o;
        if (!nodesEqual(node.getTarget(), other.getTarget())) {
            return false;
        }
        if (!nodesEqual(node.getSuffix(), other.getSuffix())) {
            return false;
        }
        return true;
    }

    /**
     * Every EmptyNode equals every other EmptyNode once the classes match.
     */
    public Boolean visit(EmptyNode node, BaseNode o) {
        return true;
    }

    /**
     * The label is a node and recurses. Modifiers and statements use equals, so statements are not
     * walked by this checker.
     */
    public Boolean visit(BlockNode node, BaseNode o) {
        BlockNode other = (BlockNode) o;
        if (!nodesEqual(node.getLabel(), other.getLabel())) {
            return false;
        }
        if (!valuesEqual(node.getModifiers(), other.getModifiers())) {
            return false;
        }
        if (!valuesEqual(node.getStatements(), other.getStatements())) {
            return false;
        }
        return true;
    }

    /**
     * Equal when the inner nodes are structurally equal. A group never equals its bare content,
     * because the classes differ.
     */
    public Boolean visit(GroupNode node, BaseNode o) {
        GroupNode other = (GroupNode) o;
        if (!nodesEqual(node.getInner(), other.getInner())) {
            return false;
        }
        return true;
    }

    /**
     * Items and extras use equals. Head and tail recurse. The checks alternate in that order.
     */
    public Boolean visit(ForNode node, BaseNode o) {
        ForNode other = (ForNode) o;
        if (!valuesEqual(node.getItems(), other.getItems())) {
            return false;
        }
        if (!nodesEqual(node.getHead(), other.getHead())) {
            return false;
        }
        if (!valuesEqual(node.getExtras(), other.getExtras())) {
            return false;
        }
        if (!nodesEqual(node.getTail(), other.getTail())) {
            return false;
        }
        return true;
    }

    /**
     * Type, key and value are all nodes and all recurse, in that order.
     */
    public Boolean visit(PairNode node, BaseNode o) {
        PairNode other = (PairNode) o;
        if (!nodesEqual(node.getType(), other.getType())) {
            return false;
        }
        if (!nodesEqual(node.getKey(), other.getKey())) {
            return false;
        }
        if (!nodesEqual(node.getValue(), other.getValue())) {
            return false;
        }
        return true;
    }

    /**
     * Same three-way comparison as Cond, but a TernaryNode and a Cond never match, because
     * nodesEqual rejects the class difference.
     */
    public Boolean visit(TernaryNode node, BaseNode o) {
        TernaryNode other = (TernaryNode) o;
        if (!nodesEqual(node.getCondition(), other.getCondition())) {
            return false;
        }
        if (!nodesEqual(node.getWhenTrue(), other.getWhenTrue())) {
            return false;
        }
        if (!nodesEqual(node.getWhenFalse(), other.getWhenFalse())) {
            return false;
        }
        return true;
    }

    /**
     * Only the value subtree is compared.
     */
    public Boolean visit(KeyedNode node, BaseNode o) {
        KeyedNode other = (KeyedNode) o;
        if (!nodesEqual(node.getValue(), other.getValue())) {
            return false;
        }
        return true;
    }

    /**
     * Equal exactly when the operands are structurally equal.
     */
    public Boolean visit(UnaryNode node, BaseNode o) {
        UnaryNode other = (UnaryNode) o;
        if (!nodesEqual(node.getOperand(), other.getOperand())) {
            return false;
        }
        return true;
    }

    /**
     * The receiver recurses. Arguments use equals rather than listsEqual.
     */
    public Boolean visit(ArgsNode node, BaseNode o) {
        ArgsNode other = (ArgsNode) o;
        if (!nodesEqual(node.getReceiver(), other.getReceiver())) {
            return false;
        }
        if (!valuesEqual(node.getArguments(), other.getArguments())) {
            return false;
        }
        return true;
    }

    /**
     * The owner recurses and the elements use equals.
     */
    public Boolean visit(ArrayNode node, BaseNode o) {
        ArrayNode other = (ArrayNode) o;
        if (!nodesEqual(node.getOwner(), other.getOwner())) {
            return false;
        }
        if (!valuesEqual(node.getElements(), other.getElements())) {
            return false;
        }
        return true;
    }

    /**
     * Base and indices are both single nodes and recurse.
     */
    public Boolean visit(IndexNode node, BaseNode o) {
        IndexNode other = (IndexNode) o;
        if (!nodesEqual(node.getBase(), other.getBase())) {
            return false;
        }
        if (!nodesEqual(node.getIndices(), other.getIndices())) {
            return false;
        }
        return true;
    }

    /**
     * A bare return, with a null expression, matches only another bare return.
     */
    public Boolean visit(ReturnNode node, BaseNode o) {
        ReturnNode other = (ReturnNode) o;
        if (!nodesEqual(node.getExpression(), other.getExpression())) {
            return false;
        }
        return true;
    }

    /**
     * Params and body recurse. Items use equals and are checked between the two subtree walks.
     */
    public Boolean visit(FunctionNode node, BaseNode o) {
        FunctionNode other = (FunctionNode) o;
        if (!nodesEqual(node.getParams(), other.getParams())) {
            return false;
        }
        if (!valuesEqual(node.getItems(), other.getItems())) {
            return false;
        }
        if (!nodesEqual(node.getBody(), other.getBody())) {
            return false;
        }
        return true;
    }

    /**
     * Equal when the import targets are structurally equal.
     */
    public Boolean visit(ImportNode node, BaseNode o) {
        ImportNode other = (ImportNode) o;
        if (!nodesEqual(node.getTarget(), other.getTarget())) {
            return false;
        }
        return true;
    }

    /**
     * The name is a node here and recurses, so an assignment to a.b is compared by walking the
     * target expression.
     */
    public Boolean visit(AssignmentNode node, BaseNode o) {
        AssignmentNode other = (AssignmentNode) o;
        if (!nodesEqual(node.getName(), other.getName())) {
            return false;
        }
        if (!nodesEqual(node.getValue(), other.getValue())) {
            return false;
        }
        return true;
    }

    /**
     * The board recurses first. Title, state and player use equals afterwards.
     */
    public Boolean visit(PuzzleGame node, BaseNode o) {
        PuzzleGame other = (PuzzleGame) o;
        if (!nodesEqual(node.getBoard(), other.getBoard())) {
            return false;
        }
        if (!valuesEqual(node.getTitle(), other.getTitle())) {
            return false;
        }
        if (!valuesEqual(node.getState(), other.getState())) {
            return false;
        }
        if (!valuesEqual(node.getPlayer(), other.getPlayer())) {
            return false;
        }
        return true;
    }

    /**
     * The value recurses. Name and source use equals.
     */
    public Boolean visit(Attribute node, BaseNode o) {
        Attribute other = (Attribute) o;
        if (!valuesEqual(node.getName(), other.getName())) {
            return false;
        }
        if (!nodesEqual(node.getValue(), other.getValue())) {
            return false;
        }
        if (!valuesEqual(node.getSource(), other.getSource())) {
            return false;
        }
        return true;
    }

    /**
     * Kind is the only field compared, using !=.
     */
    public Boolean visit(Marker node, BaseNode o) {
        Marker other = (Marker) o;
        if (node.getKind() != other.getKind()) {
            return false;
        }
        return true;
    }

    /**
     * Kind uses !=, and then the value recurses.
     */
    public Boolean visit(Constant node, BaseNode o) {
        Constant other = (Constant) o;
        if (node.getKind() != other.getKind()) {
            return false;
        }
        if (!nodesEqual(node.getValue(), other.getValue())) {
            return false;
        }
        return true;
    }

    /**
     * Every Filler equals every other Filler once the classes match.
     */
    public Boolean visit(Filler node, BaseNode o) {
        return true;
    }

    /**
     * Left, then right, both recursive. Swapped children give false unless they are equal.
     */
    public Boolean visit(Pair node, BaseNode o) {
        Pair other = (Pair) o;
        if (!nodesEqual(node.getLeft(), other.getLeft())) {
            return false;
        }
        if (!nodesEqual(node.getRight(), other.getRight())) {
            return false;
        }
        return true;
    }

    /**
     * Equal when the held nodes are structurally equal or both null.
     */
    public Boolean visit(Holder node, BaseNode o) {
        Holder other = (Holder) o;
        if (!nodesEqual(node.getNode(), other.getNode())) {
            return false;
        }
        return true;
    }

    /**
     * Decided entirely by equals on the value.
     */
    public Boolean visit(Value node, BaseNode o) {
        Value other = (Value) o;
        if (!valuesEqual(node.getValue(), other.getValue())) {
            return false;
        }
        return true;
    }

    /**
     * The held node recurses first, then the tag is compared with equals.
     */
    public Boolean visit(Slot node, BaseNode o) {
        Slot other = (Slot) o;
        if (!nodesEqual(node.getNode(), other.getNode())) {
            return false;
        }
        if (!valuesEqual(node.getTag(), other.getTag())) {
            return false;
        }
        return true;
    }

    /**
     * Both parts use equals and no recursion happens, so nodes stored here are judged by their own
     * equals.
     */
    public Boolean visit(Cell node, BaseNode o) {
        Cell other = (Cell) o;
        if (!valuesEqual(node.getFirst(), other.getFirst())) {
            return false;
        }
        if (!valuesEqual(node.getSecond(), other.getSecond())) {
            return false;
        }
        return true;
    }

    // Visitor entry points: the argument is the node being compared against.

    @Override
    public Object visit(Declaration node, Object o) {
        // The cast to BaseNode is what makes overload resolution choose visit(Declaration,
        // BaseNode). Without the cast this method would call itself until the stack overflows. A
        // non-node argument throws ClassCastException here.
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Member node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Signature node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Field node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Placeholder node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Separator node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Annotation node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Enumeration node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Constructor node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Assertion node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Comment node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Conditional node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Callee node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Sequence node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Key node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Bound node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Doc node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Entry node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Blank node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Method node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Cast node, Object o) {
        // Reached only from accept on a Cast, after nodesEqual has confirmed that the argument is
        // also a Cast, so the cast inside the typed overload succeeds.
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Range node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Index node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Spread node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Parens node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Labeled node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(TypeRef node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Guard node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Switch node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Wrapper node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Try node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Do node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Flag node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Access node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Label node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Super node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Cond node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Throws node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Await node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Catch node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Yield node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Expr node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Cmp node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Note node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Name node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Box node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Tuple node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(ClassDecl node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(BinaryNode node, Object o) {
        // Forwards with the argument cast to BaseNode, which selects the typed overload that
        // compares left and right.
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(ListNode node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(LiteralNode node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(CallNode node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(IdentNode node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(ChainNode node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(EmptyNode node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(BlockNode node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(GroupNode node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(ForNode node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(PairNode node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(TernaryNode node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(KeyedNode node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(UnaryNode node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(ArgsNode node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(ArrayNode node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(IndexNode node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(ReturnNode node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(FunctionNode node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(ImportNode node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(AssignmentNode node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(PuzzleGame node, Object o) {
        // The Object-typed return carries the Boolean from the typed overload back to nodesEqual,
        // which casts and unboxes it.
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Attribute node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Marker node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Constant node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Filler node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Pair node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Holder node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Value node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Slot node, Object o) {
        return visit(node, (BaseNode) o);
    }

    @Override
    public Object visit(Cell node, Object o) {
        // Last forwarding entry point. Every node class this checker handles needs both a typed
        // overload and an entry like this one.
        return visit(node, (BaseNode) o);
    }
}
