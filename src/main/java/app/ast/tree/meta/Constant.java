/*
 * Node pairing an int kind with a value node; it extends BaseNode rather than Expression, so the
 * value field accepts any node, and kind is stored without range checks.
 */
package app.ast.tree.meta;

import app.script.ast.BaseNode;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * Constant
 */
public final class Constant extends BaseNode
{
    private int kind;
    private BaseNode value;

    public Constant()
    {
    }

    public Constant(int beginLine, int beginColumn, int endLine, int endColumn,
                    int kind, BaseNode value)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        // The value is held by reference, so changes made to that node elsewhere show through
        // getValue.
        this.kind = kind;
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

    public int getKind()
    {
        return kind;
    }

    public BaseNode getValue()
    {
        return value;
    }
}
