/*
 * Keeps a left and a right operand expression fixed at construction, with no operator stored in
 * this node; visitors reach it through accept overloads that call the BinaryNode overload of
 * visit.
 */
package app.ast.node;

import app.script.ast.expr.Expression;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * 二元表达式AST节点
 * 结构：左右两个操作数表达式
 */
public final class BinaryNode extends Node
{
    /** 左操作数 */
    private Expression left;

    /** 右操作数 */
    private Expression right;

    /**
     * Both operands stay null with this constructor.
     */
    public BinaryNode()
    {
    }

    public BinaryNode(int beginLine, int beginColumn, int endLine, int endColumn,
                      Expression left, Expression right)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.left = left;
        this.right = right;
    }

    public Expression getLeft()
    {
        return left;
    }

    /**
     * Returns whatever the visitor's visit returns, so a Visitor can compute a value for each
     * node, while the VoidVisitor overload returns nothing.
     */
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

    public Expression getRight()
    {
        return right;
    }
}
