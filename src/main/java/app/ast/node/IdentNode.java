/*
 * Stores an identifier as a plain name string fixed at construction and hands itself to visitors
 * through accept overloads that call the IdentNode overload of visit.
 */
package app.ast.node;

import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * 标识符AST节点
 *
 * 表示变量名/函数名/类名等标识符
 */
public final class IdentNode extends Node
{
    /** 标识符名称 */
    private String name;

    /**
     * Name stays null with this constructor.
     */
    public IdentNode()
    {
    }

    public IdentNode(int beginLine, int beginColumn, int endLine, int endColumn,
                     String name)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.name = name;
    }

    @Override
    public Object accept(Visitor v, Object arg)
    {
        return v.visit(this, arg);
    }

    public String getName()
    {
        return name;
    }

    @Override
    public void accept(VoidVisitor v, Object arg)
    {
        v.visit(this, arg);
    }
}
