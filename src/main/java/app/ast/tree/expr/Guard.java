/*
 * Pairs a target expression with a condition expression; the node only stores the two children,
 * and any evaluation or traversal of them is left to the visitor that receives it.
 */
package app.ast.tree.expr;

import app.script.ast.expr.Expression;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * Guarded pattern
 */
public final class Guard extends Expression
{
    private Expression target;
    private Expression condition;

    public Guard()
    {
    }

    public Guard(int beginLine, int beginColumn, int endLine, int endColumn,
                 Expression target, Expression condition)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.target = target;
        this.condition = condition;
    }

    @Override
    public Object accept(Visitor v, Object arg)
    {
        // Children are not visited here, so a visitor must call getTarget and getCondition itself
        // to descend.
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

    public Expression getCondition()
    {
        return condition;
    }
}
