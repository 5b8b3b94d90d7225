/*
 * Keeps a literal's text as a string fixed at construction and routes visitors to the LiteralNode
 * overload of visit.
 */
package app.ast.node;

import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * 字面量AST节点
 *
 * 以字符串形式存储字面值
 */
public final class LiteralNode extends Node
{
    /** 字面值 */
    private String value;

    public LiteralNode()
    {
    }

    public LiteralNode(int beginLine, int beginColumn, int endLine, int endColumn,
                       String value)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        // The text is stored unconverted; this class never parses it into another type.
        this.value = value;
    }

    @Override
    public Object accept(Visitor v, Object arg)
    {
        return v.visit(this, arg);
    }

    public String getValue()
    {
        return value;
    }

    @Override
    public void accept(VoidVisitor v, Object arg)
    {
        v.visit(this, arg);
    }
}
