/*
 * Wraps one inner expression set at construction and keeps the grouping as a node of its own;
 * visitors are routed to the GroupNode overload of visit.
 */
package app.ast.node;

import app.script.ast.expr.Expression;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * 括号分组表达式AST节点
 * 存储括号内的子表达式（如 (a+b)）
 */
public final class GroupNode extends Node
{
    /** 括号内的子表达式 */
    private Expression inner;

    /**
     * Inner stays null with this constructor, so getInner can return null.
     */
    public GroupNode()
    {
    }

    public GroupNode(int beginLine, int beginColumn, int endLine, int endColumn,
                     Expression inner)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.inner = inner;
    }

    public Expression getInner()
    {
        return inner;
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
