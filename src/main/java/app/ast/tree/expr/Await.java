/*
 * Expression node that wraps one operand expression under its own source span.
 */
package app.ast.tree.expr;

import app.script.ast.expr.Expression;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * Await expression
 */
public final class Await extends Expression
{
    /**
     * The only child; it is null after the no-argument constructor, so visitors should allow for
     * that.
     */
    private Expression operand;

    public Await()
    {
    }

    public Await(int beginLine, int beginColumn, int endLine, int endColumn,
                 Expression operand)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.operand = operand;
    }

    @Override
    public Object accept(Visitor v, Object arg)
    {
        // Sends this node to the visitor's Await overload and returns what it yields.
        return v.visit(this, arg);
    }

    @Override
    public void accept(VoidVisitor v, Object arg)
    {
        v.visit(this, arg);
    }

    public Expression getOperand()
    {
        return operand;
    }
}
