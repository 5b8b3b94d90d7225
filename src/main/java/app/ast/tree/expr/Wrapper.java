/*
 * Expression node that wraps an arbitrary Object constant, so the constant can sit in the tree and
 * take visitors like any other node.
 */
package app.ast.tree.expr;

import app.script.ast.expr.Expression;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * Wrapped constant value
 */
public final class Wrapper extends Expression
{
    private Object value;

    public Wrapper()
    {
    }

    public Wrapper(int beginLine, int beginColumn, int endLine, int endColumn,
                   Object value)
    {
        super(beginLine, beginColumn, endLine, endColumn);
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

    /**
     * Returned as Object, so callers cast it to the type they expect and must handle null.
     */
    public Object getValue()
    {
        return value;
    }
}
