/*
 * Stores a condition expression and two branch nodes, all set by the constructor; the node holds
 * only this structure, picks no branch itself, and is reached by visitors through the TernaryNode
 * overload of visit.
 */
package app.ast.node;

import app.script.ast.expr.Expression;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * 三元条件表达式AST节点
 *
 * 表示条件表达式的结构（如 condition ? trueExpr : falseExpr）
 */
public final class TernaryNode extends Node
{
    /** 条件表达式 */
    private Expression condition;

    /** 条件为真时的表达式 */
    private Node whenTrue;

    /** 条件为假时的表达式 */
    private Node whenFalse;

    public TernaryNode()
    {
    }

    public TernaryNode(int beginLine, int beginColumn, int endLine, int endColumn,
                       Expression condition, Node whenTrue, Node whenFalse)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.condition = condition;
        // The condition is typed Expression but both branches are typed Node, so the branches and
        // the condition take differently declared node kinds.
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
    }

    public Expression getCondition()
    {
        return condition;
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

    public Node getWhenFalse()
    {
        return whenFalse;
    }

    public Node getWhenTrue()
    {
        return whenTrue;
    }
}
