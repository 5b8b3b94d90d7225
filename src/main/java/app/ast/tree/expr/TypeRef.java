/*
 * Type reference node with four parts: an int kind, a string name, a type expression and an
 * untyped value. The value is a plain Object, so it can hold a node, a constant or null, and
 * readers must test its runtime type. Kind values are opaque here and are passed through
 * unchanged.
 */
package app.ast.tree.expr;

import app.script.ast.expr.Expression;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * Type reference
 */
public final class TypeRef extends Expression
{
    private int kind;
    private String name;
    private Expression type;
    private Object value;

    public TypeRef()
    {
    }

    public TypeRef(int beginLine, int beginColumn, int endLine, int endColumn,
                   int kind, String name, Expression type, Object value)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.kind = kind;
        this.name = name;
        this.type = type;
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

    public String getName()
    {
        return name;
    }

    public Expression getType()
    {
        return type;
    }

    public Object getValue()
    {
        return value;
    }
}
