/*
 * Named element of a tuple: a string name with one value expression, stored without checks and
 * dispatched as a single node to either visitor.
 */
package app.ast.tree.expr;

import app.script.ast.expr.Expression;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * Named tuple element
 */
public final class Tuple extends Expression
{
    private String name;
    private Expression value;

    public Tuple()
    {
    }

    public Tuple(int beginLine, int beginColumn, int endLine, int endColumn,
                 String name, Expression value)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        // Neither the name nor the value is checked for null or emptiness.
        this.name = name;
        this.value = value;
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

    public Expression getValue()
    {
        return value;
    }
}
