/*
 * Leaf node that stores one text string with its source span and has no child nodes for a visitor
 * to descend into.
 */
package app.ast.tree.decl;

import app.script.ast.BaseNode;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * Comment
 */
public final class Comment extends BaseNode
{
    /**
     * Kept as given; null after the no-argument constructor.
     */
    private String text;

    public Comment()
    {
    }

    public Comment(int beginLine, int beginColumn, int endLine, int endColumn,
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
