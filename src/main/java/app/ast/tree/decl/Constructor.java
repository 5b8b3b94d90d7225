/*
 * Node holding an int kind, a name, a body node and a raw list of parameters. The body is the only
 * field typed as a node; the parameters arrive as a List whose elements callers must cast.
 */
package app.ast.tree.decl;

import app.script.ast.BaseNode;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;
import java.util.List;

/**
 * Constructor declaration
 */
public final class Constructor extends BaseNode
{
    private int kind;
    private String name;
    private BaseNode body;
    /**
     * Stored by reference, so edits to the list after construction show through getParams; it may
     * be null.
     */
    private List params;

    public Constructor()
    {
    }

    public Constructor(int beginLine, int beginColumn, int endLine, int endColumn,
                       int kind, String name, BaseNode body, List params)
    {
        // Passes the span to BaseNode before assigning fields, since Java requires the super call
        // first.
        super(beginLine, beginColumn, endLine, endColumn);
        this.kind = kind;
        this.name = name;
        this.body = body;
        this.params = params;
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

    public BaseNode getBody()
    {
        return body;
    }

    public List getParams()
    {
        return params;
    }
}
