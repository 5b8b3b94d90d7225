/*
 * Expression node with three child expressions, condition, whenTrue and whenFalse, stored with a
 * source span and returned as given.
 */
package app.ast.tree.expr;

import app.script.ast.expr.Expression;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * Conditional expression
 */
public final class Cond extends Expression
{
    private Expression condition;
    private Expression whenTrue;
    private Expression whenFalse;

    public Cond()
    {
    }

    /**
     * All three parameters are Expression, so the compiler cannot catch an out-of-order call; keep
     * condition, then whenTrue, then whenFalse.
     */
    public Cond(int beginLine, int beginColumn, int endLine, int endColumn,
                Expression condition, Expression whenTrue, Expression whenFalse)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.condition = condition;
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
    }

    @Override
    public Object accept(Visitor v, Object arg)
    {
        // Dispatches to the Cond overload of visit, which leaves the choice of which branch to
        // walk to the visitor.
        return v.visit(this, arg);
    }

    @Override
    public void accept(VoidVisitor v, Object arg)
    {
        v.visit(this, arg);
    }

    public Expression getCondition()
    {
        return condition;
    }

    public Expression getWhenTrue()
    {
        return whenTrue;
    }

    public Expression getWhenFalse()
    {
        return whenFalse;
    }
}
