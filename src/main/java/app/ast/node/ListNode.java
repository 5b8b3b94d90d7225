/*
 * Wraps a raw list of items as a node with a source position and dispatches visitors to the
 * ListNode overload of visit.
 */
package app.ast.node;

import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;
import java.util.List;

/**
 * 列表AST节点
 * 存储一组元素
 */
public final class ListNode extends Node
{
    /** 列表元素 */
    private List items;

    public ListNode()
    {
    }

    public ListNode(int beginLine, int beginColumn, int endLine, int endColumn,
                    List items)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        // The list is kept by reference, so getItems returns the caller's own list.
        this.items = items;
    }

    @Override
    public Object accept(Visitor v, Object arg)
    {
        return v.visit(this, arg);
    }

    public List getItems()
    {
        return this.items;
    }

    @Override
    public void accept(VoidVisitor v, Object arg)
    {
        v.visit(this, arg);
    }
}
