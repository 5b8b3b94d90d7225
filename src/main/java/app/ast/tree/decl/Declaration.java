/*
 * Node carrying an int modifier value, a raw list of type parameters, a name and a body node. The
 * full constructor fixes all four, and the getters return them unchanged; no setter exists.
 */
package app.ast.tree.decl;

import app.script.ast.BaseNode;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;
import java.util.List;

/**
 * Declaration of a named type with modifiers and type parameters
 */
public final class Declaration extends BaseNode
{
    /**
     * A single int that this class never interprets; zero after the no-argument constructor.
     */
    private int modifiers;
    /**
     * A raw List with untyped elements; getTypeParams returns this same list object.
     */
    private List typeParams;
    private String name;
    private BaseNode body;

    public Declaration()
    {
    }

    public Declaration(int beginLine, int beginColumn, int endLine, int endColumn,
                       int modifiers, List typeParams, String name, BaseNode body)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.modifiers = modifiers;
        this.typeParams = typeParams;
        this.name = name;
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

    public int getModifiers()
    {
        return modifiers;
    }

    public List getTypeParams()
    {
        return typeParams;
    }

    public String getName()
    {
        return name;
    }

    public BaseNode getBody()
    {
        return body;
    }
}
