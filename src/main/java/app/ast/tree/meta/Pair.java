/*
 * Holds two nodes, left and right, of any kind, since both are typed BaseNode; the pair adds its
 * own span and visitor dispatch but never visits its children itself.
 */
package app.ast.tree.meta;

import app.script.ast.BaseNode;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * Pair of nodes
 */
public final class Pair extends BaseNode
{
    private BaseNode left;
    private BaseNode right;

    public Pair()
    {
    }

    public Pair(int beginLine, int beginColumn, int endLine, int endColumn,
                BaseNode left, BaseNode right)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.left = left;
        // Order is kept exactly as passed, and nothing swaps or checks the two sides.
        this.right = right;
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

    public BaseNode getLeft()
    {
        return left;
    }

    public BaseNode getRight()
    {
        return right;
    }
}
