/*
 * Holds a type annotation, a key expression and a value node, all set by the constructor, and
 * routes visitors to the PairNode overload of visit.
 */
package app.ast.node;

import app.script.ast.expr.Expression;
import app.ast.tree.expr.TypeRef;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * 键值对AST节点
 *
 * 存储带类型标注的键值对
 */
public final class PairNode extends Node
{
    /** 键的类型标注 */
    private TypeRef type;

    /** 键表达式 */
    private Expression key;

    /** 值表达式 */
    private Node value;

    /**
     * Type, key and value stay null with this constructor.
     */
    public PairNode()
    {
    }

    public PairNode(int beginLine, int beginColumn, int endLine, int endColumn,
                    TypeRef type, Expression key, Node value)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.type = type;
        this.key = key;
        this.value = value;
    }

    /**
     * The value is typed Node while the key is typed Expression, so the two sides take differently
     * declared node kinds.
     */
    public Node getValue()
    {
        return value;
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

    public Expression getKey()
    {
        return key;
    }

    public TypeRef getType()
    {
        return type;
    }
}
