/*
 * Expression node that holds a param expression plus name and type strings with a source span.
 */
package app.ast.tree.expr;

import app.script.ast.expr.Expression;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * Catch clause
 */
public final class Catch extends Expression
{
    /**
     * The only child expression; name and type are plain strings, not subtrees.
     */
    private Expression param;
    private String name;
    private String type;

    public Catch()
    {
    }

    /**
     * Name and type are both String and sit next to each other, so passing them swapped compiles
     * without warning.
     */
    public Catch(int beginLine, int beginColumn, int endLine, int endColumn,
                 Expression param, String name, String type)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.param = param;
        this.name = name;
        this.type = type;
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

    public Expression getParam()
    {
        return param;
    }

    public String getName()
    {
        return name;
    }

    public String getType()
    {
        return type;
    }
}
