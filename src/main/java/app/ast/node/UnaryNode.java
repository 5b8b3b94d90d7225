/*
 * Holds one operand expression, with no operator stored, set by the constructor, and routes
 * visitors to the UnaryNode overload of visit.
 */
package app.ast.node;

import app.script.ast.expr.Expression;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * 一元表达式AST节点
 *
 * 结构：单个操作数表达式
 */
public final class UnaryNode extends Node
{
    /** 一元运算的操作数 */
    private Expression operand;

    /**
     * Operand stays null with this constructor.
     */
    public UnaryNode()
    {
    }

    public UnaryNode(int beginLine, int beginColumn, int endLine, int endColumn,
                     Expression operand)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.operand = operand;
    }

    /**
     * Returns the visitor's result, so a Visitor can compute a value for each node.
     */
    @Override
    public Object accept(Visitor v, Object arg)
    {
        return v.visit(this, arg);
    }

    public Expression getOperand()
    {
        return operand;
    }

    @Override
    public void accept(VoidVisitor v, Object arg)
    {
        v.visit(this, arg);
    }
}
