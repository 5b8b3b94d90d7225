/*
 * Holds a parameter ListNode, a raw list of items that the field comment calls modifiers, and a
 * body ListNode, all set by the constructor; visitors reach it through accept overloads that call
 * the FunctionNode overload of visit.
 */
package app.ast.node;

import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;
import java.util.List;

/**
 * 函数定义AST节点
 * 包含参数列表、修饰符和函数体
 */
public final class FunctionNode extends Node
{
    /** 参数列表 */
    private ListNode params;

    /** 函数修饰符列表 */
    private List items;

    /** 函数体 */
    private ListNode body;
    
    public FunctionNode()
    {
    }
    
    /**
     * Params and body are both ListNode instances, the same node type CallNode and IndexNode use
     * for their lists, so visitors can walk them the same way.
     */
    public FunctionNode(int beginLine, int beginColumn, int endLine, int endColumn,
                        ListNode params, List items, ListNode body)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.params = params;
        this.items = items;
        this.body = body;
    }
    
    @Override
    public Object accept(Visitor v, Object arg)
    {
        return v.visit(this, arg);
    }
    
    public List getItems()
    {
        return items;
    }

    @Override
    public void accept(VoidVisitor v, Object arg)
    {
        v.visit(this, arg);
    }
    
    public ListNode getBody()
    {
        return body;
    }
    
    public ListNode getParams()
    {
        return params;
    }
}
