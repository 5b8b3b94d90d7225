/*
 * Joins two child nodes, first and second, under one source span so they can be handled as a
 * single node.
 */
package app.ast.tree.decl;

import app.script.ast.BaseNode;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * Two nodes in sequence
 */
public final class Sequence extends BaseNode
{
    /**
     * Both are typed as BaseNode, so either child can be any node kind, including another
     * Sequence, which lets longer chains be built by nesting.
     */
    private BaseNode first;
    private BaseNode second;

    public Sequence()
    {
    }

    public Sequence(int beginLine, int beginColumn, int endLine, int endColumn,
                    BaseNode first, BaseNode second)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.first = first;
        this.second = second;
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

    public BaseNode getFirst()
    {
        return first;
    }

    public BaseNode getSecond()
    {
        return second;
    }
}
