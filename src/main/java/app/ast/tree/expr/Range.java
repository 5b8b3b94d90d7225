/*
 * Expression with two optional bounds, from and to. Either may be null, and readers of getFrom and
 * getTo must handle that, as nothing here fills in a default.
 */
package app.ast.tree.expr;

import app.script.ast.expr.Expression;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * Range expression with optional ends
 */
public final class Range extends Expression
{
    private Expression from;
    private Expression to;

    public Range()
    {
    }

    public Range(int beginLine, int beginColumn, int endLine, int endColumn,
                 Expression from, Expression to)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        // Stored in the given order, with no check of one bound against the other.
        this.from = from;
        this.to = to;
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

    public Expression getFrom()
    {
        return from;
    }

    public Expression getTo()
    {
        return to;
    }
}
