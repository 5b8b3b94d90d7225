/*
 * Expression node holding an int kind, a condition expression and a body expression under one
 * source span.
 */
package app.ast.tree.expr;

import app.script.ast.expr.Expression;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * Do-while loop
 */
public final class Do extends Expression
{
    /**
     * Not interpreted here; zero after the no-argument constructor.
     */
    private int kind;
    private Expression condition;
    private Expression body;

    public Do()
    {
    }

    /**
     * Condition comes before body in the argument list, and both are Expression, so a swapped call
     * still compiles.
     */
    public Do(int beginLine, int beginColumn, int endLine, int endColumn,
              int kind, Expression condition, Expression body)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.kind = kind;
        this.condition = condition;
        this.body = body;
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

    public int getKind()
    {
        return kind;
    }

    public Expression getCondition()
    {
        return condition;
    }

    public Expression getBody()
    {
        return body;
    }
}
