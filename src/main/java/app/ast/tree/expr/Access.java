/*
 * Expression node for a member access that holds a target expression and a member expression with
 * its source span.
 */
package app.ast.tree.expr;

import app.script.ast.expr.Expression;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * Member access
 */
public final class Access extends Expression
{
    private Expression target;
    /**
     * Typed as Expression, not a name string, so the member part is itself a subtree a visitor can
     * walk.
     */
    private Expression member;

    public Access()
    {
    }

    public Access(int beginLine, int beginColumn, int endLine, int endColumn,
                  Expression target, Expression member)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.target = target;
        this.member = member;
    }

    @Override
    public Object accept(Visitor v, Object arg)
    {
        // Resolves to the visit overload for Access and returns the visitor's result.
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

    public Expression getMember()
    {
        return member;
    }
}
