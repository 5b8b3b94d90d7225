/*
 * Groups an items list, a head expression, an extras list and a tail node that the field comment
 * calls the loop body, all set by the constructor; visitors read them after accept calls the
 * ForNode overload of visit.
 */
package app.ast.node;

import app.script.ast.expr.Expression;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;
import java.util.List;

/**
 * for语句AST节点
 */
public final class ForNode extends Node
{
    private List items;

    private Expression head;

    private List extras;

    /** 循环体 */
    private Node tail;

    public ForNode()
    {
    }

    /**
     * The parameter order differs from the assignment order, which does no harm because each field
     * is set on its own, but callers must pass items before head.
     */
    public ForNode(int beginLine, int beginColumn, int endLine, int endColumn,
                   List items, Expression head, List extras, Node tail)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.head = head;
        this.items = items;
        this.extras = extras;
        this.tail = tail;
    }

    public Node getTail()
    {
        return tail;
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

    public Expression getHead()
    {
        return head;
    }

    public List getItems()
    {
        return items;
    }
    
    public List getExtras()
    {
        return extras;
    }
}
