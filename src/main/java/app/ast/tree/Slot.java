/*
 * Pairs a child node with a string tag under one source span, so a visitor gets both when it
 * reaches this node.
 */
package app.ast.tree;

import app.script.ast.BaseNode;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * Tagged node slot
 */
public final class Slot extends BaseNode
{
    /**
     * Both the node and the tag are null unless the full constructor supplied them.
     */
    private BaseNode node;
    private String tag;

    public Slot()
    {
    }

    public Slot(int beginLine, int beginColumn, int endLine, int endColumn,
                BaseNode node, String tag)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.node = node;
        this.tag = tag;
    }

    @Override
    public Object accept(Visitor v, Object arg)
    {
        // Dispatches to the visit overload for Slot and returns its result unchanged.
        return v.visit(this, arg);
    }

    @Override
    public void accept(VoidVisitor v, Object arg)
    {
        v.visit(this, arg);
    }

    public BaseNode getNode()
    {
        return node;
    }

    public String getTag()
    {
        return tag;
    }
}
