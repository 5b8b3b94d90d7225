/*
 * Holds the single expression a return statement yields, set by the constructor, and routes
 * visitors to the ReturnNode overload of visit.
 */
package app.ast.node;

import app.script.ast.expr.Expression;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * return语句AST节点
 *
 * 结构：返回表达式
 */
public final class ReturnNode extends Node
{
    /** 返回值表达式 */
    private Expression expression;

    /**
     * Expression stays null with this constructor, so getExpression can return null.
     */
    public ReturnNode()
    {
    }

    public ReturnNode(int beginLine, int beginColumn, int endLine, int endColumn,
                      Expression expression)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.expression = expression;
    }

    public Expression getExpression()
    {
        return expression;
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
