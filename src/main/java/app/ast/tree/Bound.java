/*
 * A syntax tree node that carries one value of any type with the source span handed to BaseNode,
 * and passes itself to either visitor kind through accept.
 */
package app.ast.tree;

import app.script.ast.BaseNode;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * Bound of a type parameter
 */
public final class Bound extends BaseNode
{
    /**
     * Typed as Object, so readers must test its runtime type; it stays null after the no-argument
     * constructor, since nothing else assigns it.
     */
    private Object value;

    public Bound()
    {
    }

    public Bound(int beginLine, int beginColumn, int endLine, int endColumn,
                 Object value)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.value = value;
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

    public Object getValue()
    {
        return value;
    }
}
