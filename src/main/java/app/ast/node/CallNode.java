/*
 * Represents a call as a callee plus a ListNode of arguments, both set by the constructor, and
 * routes visitors to the CallNode overload of visit.
 */
package app.ast.node;

import app.script.ast.BaseNode;
import app.ast.tree.decl.Callee;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * 调用表达式AST节点
 * 存储函数/方法调用的结构
 */
public final class CallNode extends BaseNode
{
    /** 被调用对象（函数/方法） */
    private Callee callee;

    /** 调用参数列表 */
    private ListNode args;

    public CallNode()
    {
    }

    public CallNode(int beginLine, int beginColumn, int endLine, int endColumn,
                    Callee callee, ListNode args)
    {
        // Unlike the other nodes in this package, this class extends BaseNode directly, so it is
        // not a Node and cannot be stored in fields typed Node.
        super(beginLine, beginColumn, endLine, endColumn);
        this.callee = callee;
        this.args = args;
    }

    @Override
    public Object accept(Visitor v, Object arg)
    {
        return v.visit(this, arg);
    }

    public ListNode getArgs()
    {
        return args;
    }

    @Override
    public void accept(VoidVisitor v, Object arg)
    {
        v.visit(this, arg);
    }

    public Callee getCallee()
    {
        return callee;
    }
}
