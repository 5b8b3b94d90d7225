/*
 * Links a target node to a suffix expression, both fixed at construction, and lets visitors handle
 * it through accept overloads that call the ChainNode overload of visit.
 */
package app.ast.node;

import app.script.ast.expr.Expression;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * 链式AST节点
 *
 * 结构：目标节点加后缀表达式
 */
public final class ChainNode extends Node
{
    /**
     * Typed as Node rather than Expression, so any Node subtype, including another ChainNode, can
     * be the target.
     */
    private Node target;
    private Expression suffix;
    
    public ChainNode()
    {
    }
    
    public ChainNode(int beginLine, int beginColumn, int endLine, int endColumn,
                     Node target, Expression suffix)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.target = target;
        this.suffix = suffix;
    }
    
    public Node getTarget()
    {
        return target;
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
    
    public Expression getSuffix()
    {
        return suffix;
    }
}
