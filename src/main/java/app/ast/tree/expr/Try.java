/*
 * Try expression node made of an int kind, a body expression, and the catches held as one
 * Expression rather than a list, so several handlers must be wrapped in a single node. Visitors
 * get the node and read the three parts through getters.
 */
package app.ast.tree.expr;

import app.script.ast.expr.Expression;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * Try expression with its catches
 */
public final class Try extends Expression
{
    private int kind;
    private Expression body;
    /**
     * A null value is kept as is, and no empty default is put in its place.
     */
    private Expression catches;

    public Try()
    {
    }

    public Try(int beginLine, int beginColumn, int endLine, int endColumn,
               int kind, Expression body, Expression catches)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.kind = kind;
        this.body = body;
        this.catches = catches;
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

    public Expression getBody()
    {
        return body;
    }

    public Expression getCatches()
    {
        return catches;
    }
}
