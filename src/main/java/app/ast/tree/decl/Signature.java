/*
 * Node holding int access and flags, return type and name strings, three raw lists for parameters,
 * exceptions and annotations, and a body node. All eight values come from the full constructor and
 * are returned as stored; the lists are the objects the caller passed in.
 */
package app.ast.tree.decl;

import app.script.ast.BaseNode;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;
import java.util.List;

/**
 * Method signature
 */
public final class Signature extends BaseNode
{
    private int access;
    private int flags;
    private String returnType;
    private String name;
    private List params;
    /**
     * Read through getThrows rather than a getter named after the field.
     */
    private List exceptions;
    private List annotations;
    private BaseNode body;

    public Signature()
    {
    }

    /**
     * The compiler cannot tell apart the three adjacent List arguments, params, exceptions and
     * annotations, so keep this order at every call site.
     */
    public Signature(int beginLine, int beginColumn, int endLine, int endColumn,
                     int access, int flags, String returnType, String name, List params, List exceptions, List annotations, BaseNode body)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.access = access;
        this.flags = flags;
        this.returnType = returnType;
        this.name = name;
        this.params = params;
        this.exceptions = exceptions;
        this.annotations = annotations;
        this.body = body;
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

    public int getAccess()
    {
        return access;
    }

    public int getFlags()
    {
        return flags;
    }

    public String getReturnType()
    {
        return returnType;
    }

    public String getName()
    {
        return name;
    }

    public List getParams()
    {
        return params;
    }

    /**
     * Returns the exceptions list by reference; null if none was given.
     */
    public List getThrows()
    {
        return exceptions;
    }

    public List getAnnotations()
    {
        return annotations;
    }

    public BaseNode getBody()
    {
        return body;
    }
}
