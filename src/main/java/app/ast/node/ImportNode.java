/*
 * Holds one Reference as its import target, set by the constructor, and routes visitors to the
 * ImportNode overload of visit.
 */
package app.ast.node;

import app.script.ast.ref.Reference;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * 导入语句AST节点
 *
 * 存储导入语句的目标信息
 */
public final class ImportNode extends Node
{
    /** 导入目标信息 */
    private Reference target;

    public ImportNode()
    {
    }

    /**
     * The target is stored as given; this class neither resolves nor checks it.
     */
    public ImportNode(int beginLine, int beginColumn, int endLine, int endColumn,
                      Reference target)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.target = target;
    }

    public Reference getTarget()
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
}
