/*
 * Expression node holding one target expression, which may be null; it has the same constructor
 * and visitor shape as the other single-child nodes in this package.
 */
package app.ast.tree.expr;

import app.script.ast.expr.Expression;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * Super reference
 */
public final class Super extends Expression
{
    private Expression target;

    public Super()
    {
    }

    public Super(int beginLine, int beginColumn, int endLine, int endColumn,
                 Expression target)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        // The target is held by reference, not copied.
        this.target = target;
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
}
