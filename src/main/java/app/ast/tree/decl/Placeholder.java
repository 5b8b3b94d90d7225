/*
 * Node with no fields of its own that holds only the source span passed to BaseNode, so its type
 * and position are all a visitor learns from it.
 */
package app.ast.tree.decl;

import app.script.ast.BaseNode;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * Placeholder for a missing declaration
 */
public final class Placeholder extends BaseNode
{
    public Placeholder()
    {
    }

    public Placeholder(int beginLine, int beginColumn, int endLine, int endColumn)
    {
        super(beginLine, beginColumn, endLine, endColumn);
    }

    /**
     * Dispatches to its own visit overload, letting visitors handle it apart from other nodes.
     */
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
