/*
 * Expression node describing a callable: its return type, body, name, parameters and thrown types.
 * The two lists are raw List references kept exactly as passed, so their element types are not
 * controlled here and later changes the caller makes to them show through the getters. Visitors
 * receive the node whole and read the parts through those getters.
 */
package app.ast.tree.expr;

import app.script.ast.expr.Expression;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;
import java.util.List;

/**
 * Method or lambda expression
 */
public final class Method extends Expression
{
    private Expression returnType;
    private Expression body;
    private String name;
    /**
     * Raw List, so elements come back as Object and the reader must cast them.
     */
    private List params;
    private List exceptions;

    public Method()
    {
    }

    public Method(int beginLine, int beginColumn, int endLine, int endColumn,
                  Expression returnType, Expression body, String name, List params, List exceptions)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.returnType = returnType;
        this.body = body;
        this.name = name;
        this.params = params;
        this.exceptions = exceptions;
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

    public Expression getReturnType()
    {
        return returnType;
    }

    public Expression getBody()
    {
        return body;
    }

    public String getName()
    {
        return name;
    }

    public List getParams()
    {
        return params;
    }

    public List getThrows()
    {
        return exceptions;
    }
}
