/*
 * Switch expression node made of an int kind, the selector being tested, a single body expression
 * and a string label. The body is one Expression, so any cases must be grouped inside it. The
 * label is a plain string that may be null, and the meaning of the kind values is left to
 * visitors.
 */
package app.ast.tree.expr;

import app.script.ast.expr.Expression;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * Switch expression
 */
public final class Switch extends Expression
{
    private int kind;
    private Expression selector;
    private Expression body;
    private String label;

    public Switch()
    {
    }

    public Switch(int beginLine, int beginColumn, int endLine, int endColumn,
                  int kind, Expression selector, Expression body, String label)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.kind = kind;
        this.selector = selector;
        this.body = body;
        // The label is kept as text rather than as a Label node.
        this.label = label;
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

    public Expression getSelector()
    {
        return selector;
    }

    public Expression getBody()
    {
        return body;
    }

    public String getLabel()
    {
        return label;
    }
}
