/*
 * Expression node that wraps one inner expression, value, with its own source span; getValue
 * returns that child as stored.
 */
package app.ast.tree.expr;

import app.script.ast.expr.Expression;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * Boxed expression
 */
public final class Box extends Expression
{
    /**
     * Typed Expression here, unlike the Object-typed values in Value and Bound, so when set it is
     * always a subtree.
     */
    private Expression value;

    public Box()
    {
    }

    public Box(int beginLine, int beginColumn, int endLine, int endColumn,
               Expression value)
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

    public Expression getValue()
    {
        return value;
    }
}
