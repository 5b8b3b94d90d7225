/*
 * Holds an owner expression and a raw element list fixed at construction, and lets visitors
 * process it through accept overloads that dispatch to the ArrayNode overload of visit.
 */
package app.ast.node;

import app.script.ast.expr.Expression;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;
import java.util.List;

/**
 * 数组AST节点
 *
 * 存储数组元素列表及所属表达式
 */
public final class ArrayNode extends Node
{
    /** 数组所有者表达式 */
    private Expression owner;

    /** 数组元素列表 */
    private List elements;

    /**
     * Owner and elements stay null when this constructor is used.
     */
    public ArrayNode()
    {
    }

    public ArrayNode(int beginLine, int beginColumn, int endLine, int endColumn,
                     Expression owner, List elements)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.owner = owner;
        // Elements are stored by reference, so getElements returns the very list the caller passed
        // in.
        this.elements = elements;
    }

    @Override
    public Object accept(Visitor v, Object arg)
    {
        return v.visit(this, arg);
    }

    public List getElements()
    {
        return this.elements;
    }

    @Override
    public void accept(VoidVisitor v, Object arg)
    {
        v.visit(this, arg);
    }

    public Expression getOwner()
    {
        return owner;
    }
}
