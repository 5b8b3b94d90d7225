/*
 * Combines a base expression with a ListNode of indices, so one node can hold several indices, and
 * routes visitors to the IndexNode overload of visit.
 */
package app.ast.node;

import app.script.ast.expr.Expression;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * 索引/访问表达式AST节点
 * 结构：基础表达式 + 索引列表
 */
public final class IndexNode extends Node
{
    /** 基础表达式（被索引/访问的对象） */
    private Expression base;

    /** 索引列表 */
    private ListNode indices;

    public IndexNode()
    {
    }

    public IndexNode(int beginLine, int beginColumn, int endLine, int endColumn,
                     Expression base, ListNode indices)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.base = base;
        // Indices are a ListNode rather than a raw List, so visitors reach them as a node with its
        // own position and accept method.
        this.indices = indices;
    }

    @Override
    public Object accept(Visitor v, Object arg)
    {
        return v.visit(this, arg);
    }

    public ListNode getIndices()
    {
        return indices;
    }

    @Override
    public void accept(VoidVisitor v, Object arg)
    {
        v.visit(this, arg);
    }

    public Expression getBase()
    {
        return base;
    }
}
