/*
 * Node holding a condition child node and a message string with the source span; visitors reach it
 * through the two accept methods.
 */
package app.ast.tree.decl;

import app.script.ast.BaseNode;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * Assert statement
 */
public final class Assertion extends BaseNode
{
    private BaseNode condition;
    /**
     * Kept as a plain String rather than a node, so it is not itself visitable; null after the
     * no-argument constructor.
     */
    private String message;

    public Assertion()
    {
    }

    public Assertion(int beginLine, int beginColumn, int endLine, int endColumn,
                     BaseNode condition, String message)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.condition = condition;
        this.message = message;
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

    public BaseNode getCondition()
    {
        return condition;
    }

    public String getMessage()
    {
        return message;
    }
}
