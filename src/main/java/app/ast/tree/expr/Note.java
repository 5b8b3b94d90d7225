/*
 * Leaf expression node with one string payload and source positions; beyond the getter, it offers
 * only a returning and a void visitor entry point.
 */
package app.ast.tree.expr;

import app.script.ast.expr.Expression;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * Note
 */
public final class Note extends Expression
{
    private String text;

    /**
     * Gives a node with null text and zero positions.
     */
    public Note()
    {
    }

    public Note(int beginLine, int beginColumn, int endLine, int endColumn,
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
        v.visit(this, arg);
    }

    public String getText()
    {
        return text;
    }
}
