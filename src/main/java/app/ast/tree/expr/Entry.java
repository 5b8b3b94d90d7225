/*
 * Key/value node: the key is typed Expression while the value is a plain Object, so anyone reading
 * getValue must check its runtime type before treating it as a node.
 */
package app.ast.tree.expr;

import app.script.ast.expr.Expression;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * Map entry
 */
public final class Entry extends Expression
{
    private Expression key;
    /**
     * Typed Object, so it may hold a node, a literal or null, and nothing here restricts it.
     */
    private Object value;

    public Entry()
    {
    }

    public Entry(int beginLine, int beginColumn, int endLine, int endColumn,
                 Expression key, Object value)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.key = key;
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

    public Expression getKey()
    {
        return key;
    }

    public Object getValue()
    {
        return value;
    }
}
