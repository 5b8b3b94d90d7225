/*
 * Expression node with two child expressions, one stored as type and one as the expression it
 * applies to.
 */
package app.ast.tree.expr;

import app.script.ast.expr.Expression;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * Cast expression
 */
public final class Cast extends Expression
{
    /**
     * The type is held as an Expression subtree, not a string, so visitors can descend into it.
     */
    private Expression type;
    private Expression expression;

    public Cast()
    {
    }

    /**
     * Both arguments are Expression, so swapping type and expression still compiles; keep this
     * order.
     */
    public Cast(int beginLine, int beginColumn, int endLine, int endColumn,
                Expression type, Expression expression)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.type = type;
        this.expression = expression;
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

    public Expression getType()
    {
        return type;
    }

    public Expression getExpression()
    {
        return expression;
    }
}
