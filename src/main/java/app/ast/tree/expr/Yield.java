/*
 * Expression node with two children, a target and a value; both are held by reference, and neither
 * is visited automatically when the node accepts a visitor.
 */
package app.ast.tree.expr;

import app.script.ast.expr.Expression;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * Yield expression
 */
public final class Yield extends Expression
{
    private Expression target;
    private Expression value;

    public Yield()
    {
    }

    public Yield(int beginLine, int beginColumn, int endLine, int endColumn,
                 Expression target, Expression value)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.target = target;
        // The two children are assigned independently, so either can be null without affecting the
        // other.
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

    public Expression getTarget()
    {
        return target;
    }

    public Expression getValue()
    {
        return value;
    }
}
