/*
 * Stores a receiver expression and a raw argument list, both set only by the constructor, and
 * hands itself to visitors through two accept overloads that call the ArgsNode overload of visit.
 */
package app.ast.node;

import app.script.ast.expr.Expression;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;
import java.util.List;

/**
 * 参数列表AST节点
 * 包含接收者表达式和参数列表
 */
public final class ArgsNode extends Node
{
    /** 接收者表达式 */
    private Expression receiver;

    /** 参数列表 */
    private List arguments;

    /**
     * Receiver and arguments stay null with this constructor, so both getters can return null.
     */
    public ArgsNode()
    {
    }

    public ArgsNode(int beginLine, int beginColumn, int endLine, int endColumn,
                    Expression receiver, List arguments)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.receiver = receiver;
        // The caller's list is stored by reference, not copied, so later changes to it show
        // through getArguments.
        this.arguments = arguments;
    }

    public Expression getReceiver()
    {
        return receiver;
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

    public List getArguments()
    {
        return arguments;
    }
}
