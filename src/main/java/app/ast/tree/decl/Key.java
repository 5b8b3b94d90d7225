/*
 * Node holding an int kind and one value of any type under a source span.
 */
package app.ast.tree.decl;

import app.script.ast.BaseNode;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * Key of a keyed entry
 */
public final class Key extends BaseNode
{
    private int kind;
    /**
     * Stored as Object, so readers of getValue should test its runtime type; the class does not
     * interpret kind either.
     */
    private Object value;

    public Key()
    {
    }

    public Key(int beginLine, int beginColumn, int endLine, int endColumn,
               int kind, Object value)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.kind = kind;
        this.value = value;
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

    public Object getValue()
    {
        return value;
    }
}
