/*
 * Pairs a string key with a value node, both set by the constructor, and lets visitors process it
 * through the KeyedNode overload of visit.
 */
package app.ast.node;

import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * 键值对AST节点
 *
 * 存储字符串键和值节点
 */
public final class KeyedNode extends Node
{
    /** 键 */
    private String key;

    /** 值 */
    private Node value;

    public KeyedNode()
    {
    }

    public KeyedNode(int beginLine, int beginColumn, int endLine, int endColumn,
                     String key, Node value)
    {
        // Unlike PairNode, the key here is a plain string with no type annotation.
        super(beginLine, beginColumn, endLine, endColumn);
        this.key = key;
        this.value = value;
    }

    @Override
    public Object accept(Visitor v, Object arg)
    {
        return v.visit(this, arg);
    }

    public String getKey()
    {
        return key;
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
}
