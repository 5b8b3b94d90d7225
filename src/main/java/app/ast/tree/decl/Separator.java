/*
 * Field-free node carrying just a source span; a visitor tells it apart by type alone through its
 * own visit overload.
 */
package app.ast.tree.decl;

import app.script.ast.BaseNode;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * Separator between declarations
 */
public final class Separator extends BaseNode
{
    public Separator()
    {
    }

    /**
     * The span is the only state and is handed straight to BaseNode.
     */
    public Separator(int beginLine, int beginColumn, int endLine, int endColumn)
    {
        super(beginLine, beginColumn, endLine, endColumn);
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
