/*
 * Carries only a source position and no children; visitors receive it through the EmptyNode
 * overload of visit.
 */
package app.ast.node;

import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * 空节点（占位符）
 */
public final class EmptyNode extends Node
{
    public EmptyNode()
    {
    }

    /**
     * The positions go to the base class and are the only state this node holds.
     */
    public EmptyNode(int beginLine, int beginColumn, int endLine, int endColumn)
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
