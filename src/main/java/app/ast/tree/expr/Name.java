/*
 * Expression node holding one identifier string; it has no children, so both accept methods simply
 * forward the node and the caller's argument to the visitor.
 */
package app.ast.tree.expr;

import app.script.ast.expr.Expression;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * Simple name
 */
public final class Name extends Expression
{
    private String text;

    public Name()
    {
    }

    public Name(int beginLine, int beginColumn, int endLine, int endColumn,
                String text)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.text = text;
    }

    @Override
    public Object accept(Visitor v, Object arg)
    {
        return v.visit(this, arg);
    }

    @Override
    public void accept(VoidVisitor v, Object arg)
    {
        // arg is passed through untouched, which lets a visitor carry context along a walk.
        v.visit(this, arg);
    }

    public String getText()
    {
        return text;
    }
}
