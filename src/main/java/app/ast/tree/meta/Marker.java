/*
 * Position-bearing node outside the expression hierarchy that carries one int kind and nothing
 * else, dispatched to both visitor types.
 */
package app.ast.tree.meta;

import app.script.ast.BaseNode;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * Marker
 */
public final class Marker extends BaseNode
{
    private int kind;

    /**
     * Kind stays 0 here, which readers cannot tell apart from an explicit 0.
     */
    public Marker()
    {
    }

    public Marker(int beginLine, int beginColumn, int endLine, int endColumn,
                  int kind)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.kind = kind;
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

    public int getKind()
    {
        return kind;
    }
}
