/*
 * A syntax tree node pairing two values of any type with a source span; only the full constructor
 * sets them, and the getters read them back.
 */
package app.ast.tree;

import app.script.ast.BaseNode;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * Cell of two values
 */
public final class Cell extends BaseNode
{
    /**
     * Both halves are untyped and either may be null, including after the no-argument constructor
     * leaves them unset.
     */
    private Object first;
    private Object second;

    public Cell()
    {
    }

    public Cell(int beginLine, int beginColumn, int endLine, int endColumn,
                Object first, Object second)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.first = first;
        this.second = second;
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

    public Object getFirst()
    {
        return first;
    }

    public Object getSecond()
    {
        return second;
    }
}
