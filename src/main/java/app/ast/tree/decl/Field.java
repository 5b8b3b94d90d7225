/*
 * Node with an int kind, name and type strings, a value node, a raw annotation list, a doc string
 * and an int index. The value node is the only child a visitor can descend into directly; the type
 * is held as a string, not a node.
 */
package app.ast.tree.decl;

import app.script.ast.BaseNode;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;
import java.util.List;

/**
 * Field or variable declaration
 */
public final class Field extends BaseNode
{
    private int kind;
    private String name;
    private String type;
    /**
     * Null unless the constructor was given one.
     */
    private BaseNode value;
    private List annotations;
    private String doc;
    /**
     * A plain int with no range check; zero after the no-argument constructor.
     */
    private int index;

    public Field()
    {
    }

    /**
     * Two ints bracket the argument list, with kind first and index last, and the String arguments
     * between them can be swapped without a compile error, so keep call sites in this order.
     */
    public Field(int beginLine, int beginColumn, int endLine, int endColumn,
                 int kind, String name, String type, BaseNode value, List annotations, String doc, int index)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.kind = kind;
        this.name = name;
        this.type = type;
        this.value = value;
        this.annotations = annotations;
        this.doc = doc;
        this.index = index;
    }

    @Override
    public Object accept(Visitor v, Object arg)
    {
        return v.visit(this, arg);
    }

    @Override
    public void accept(VoidVisitor v, Object arg)
    {
        v.visit(this, arg);
    }

    public int getKind()
    {
        return kind;
    }

    public String getName()
    {
        return name;
    }

    public String getType()
    {
        return type;
    }

    public BaseNode getValue()
    {
        return value;
    }

    public List getAnnotations()
    {
        return annotations;
    }

    public String getDoc()
    {
        return doc;
    }

    public int getIndex()
    {
        return index;
    }
}
