/*
 * Wraps one inner expression under its own source positions, so the wrapping span stays separate
 * from the inner node's span; dispatch reaches only this node.
 */
package app.ast.tree.expr;

import app.script.ast.expr.Expression;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * Parenthesized expression
 */
public final class Parens extends Expression
{
    private Expression inner;

    public Parens()
    {
    }

    public Parens(int beginLine, int beginColumn, int endLine, int endColumn,
                  Expression inner)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.inner = inner;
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
     * Null when the node was built with the no-argument constructor.
     */
    public Expression getInner()
    {
        return inner;
    }
}
