/*
 * Expression with no fields beyond its source span; visitors recognise it by type through its own
 * visit overload.
 */
package app.ast.tree.expr;

import app.script.ast.expr.Expression;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * Blank expression
 */
public final class Blank extends Expression
{
    public Blank()
    {
    }

    /**
     * Only passes the span to the Expression constructor.
     */
    public Blank(int beginLine, int beginColumn, int endLine, int endColumn)
    {
        super(beginLine, beginColumn, endLine, endColumn);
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
}
