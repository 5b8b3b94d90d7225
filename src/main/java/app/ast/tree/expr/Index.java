/*
 * Expression node holding one int value, with the usual double-dispatch accept methods for the
 * returning visitor and the void visitor.
 */
package app.ast.tree.expr;

import app.script.ast.expr.Expression;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * Index literal
 */
public final class Index extends Expression
{
    private int index;

    public Index()
    {
    }

    public Index(int beginLine, int beginColumn, int endLine, int endColumn,
                 int index)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        // Stored without bounds checking, so negative values are kept as given.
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

    public int getIndex()
    {
        return index;
    }
}
