/*
 * Pairs a name expression with a value node, both set only by the constructor, and routes visitors
 * to the AssignmentNode overload of visit.
 */
package app.ast.node;

import app.script.ast.expr.Expression;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * 赋值AST节点
 *
 * 结构：名称表达式 + 值节点
 */
public final class AssignmentNode extends Node
{
    private Expression name;
    /**
     * Typed as Node, so it can hold any Node subtype, such as another AssignmentNode, but not
     * CallNode, which extends BaseNode directly.
     */
    private Node value;

    public AssignmentNode()
    {
    }

    public AssignmentNode(int beginLine, int beginColumn, int endLine, int endColumn,
                          Expression name, Node value)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.name = name;
        this.value = value;
    }

    @Override
    public Object accept(Visitor v, Object arg)
    {
        return v.visit(this, arg);
    }

    public Node getValue()
    {
        return value;
    }

    @Override
    public void accept(VoidVisitor v, Object arg)
    {
        v.visit(this, arg);
    }

    public Expression getName()
    {
        return name;
    }
}
