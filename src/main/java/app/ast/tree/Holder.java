/*
 * Wraps a single child BaseNode in a node with its own source span, so the child is reached
 * through this node; only the full constructor sets the child.
 */
package app.ast.tree;

import app.script.ast.BaseNode;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * Holder of one node
 */
public final class Holder extends BaseNode
{
    /**
     * Null after the no-argument constructor, so code walking into it must allow for a missing
     * child.
     */
    private BaseNode node;

    public Holder()
    {
    }

    public Holder(int beginLine, int beginColumn, int endLine, int endColumn,
                  BaseNode node)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.node = node;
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

    public BaseNode getNode()
    {
        return node;
    }
}
