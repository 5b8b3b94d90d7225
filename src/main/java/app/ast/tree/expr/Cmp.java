/*
 * Expression leaf that stores a single name string and no child expressions.
 */
package app.ast.tree.expr;

import app.script.ast.expr.Expression;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * Comparison operator
 */
public final class Cmp extends Expression
{
    /**
     * Kept as a plain string that the class neither checks nor interprets; null after the
     * no-argument constructor.
     */
    private String name;

    public Cmp()
    {
    }

    public Cmp(int beginLine, int beginColumn, int endLine, int endColumn,
               String name)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.name = name;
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

    public String getName()
    {
        return name;
    }
}
