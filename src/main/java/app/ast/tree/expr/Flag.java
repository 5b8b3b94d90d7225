/*
 * Expression node wrapping a single int, reachable by both visitor types; the int is stored and
 * returned as is, with no range check.
 */
package app.ast.tree.expr;

import app.script.ast.expr.Expression;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * Flag expression
 */
public final class Flag extends Expression
{
    private int flag;

    /**
     * Leaves flag at 0, the same value a constructor call with 0 would give, so a reader cannot
     * tell the two apart.
     */
    public Flag()
    {
    }

    public Flag(int beginLine, int beginColumn, int endLine, int endColumn,
                int flag)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.flag = flag;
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

    public int getFlag()
    {
        return flag;
    }
}
