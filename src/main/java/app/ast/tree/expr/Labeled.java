/*
 * Wraps one child expression together with an int kind; the kind is opaque here and is stored and
 * returned unchanged, so visitors decide what each value means.
 */
package app.ast.tree.expr;

import app.script.ast.expr.Expression;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * Labeled expression
 */
public final class Labeled extends Expression
{
    private int kind;
    private Expression body;

    public Labeled()
    {
    }

    public Labeled(int beginLine, int beginColumn, int endLine, int endColumn,
                   int kind, Expression body)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.kind = kind;
        this.body = body;
    }

    @Override
    public Object accept(Visitor v, Object arg)
    {
        // Dispatch stops at this node, and the body is reached only if the visitor asks for it
        // through getBody.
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

    public Expression getBody()
    {
        return body;
    }
}
