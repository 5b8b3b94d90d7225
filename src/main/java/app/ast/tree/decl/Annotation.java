/*
 * Records an annotation use as a node: a type name, an argument list, and a separate name and
 * value, all set once by the full constructor. Getters return the stored objects, so the argument
 * list a caller gets is the same list passed in, and later changes to it show through this node.
 */
package app.ast.tree.decl;

import app.script.ast.BaseNode;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;
import java.util.List;

/**
 * Annotation use
 */
public final class Annotation extends BaseNode
{
    private String typeName;
    /**
     * A raw List with no element type, so callers cast each element; it may be null.
     */
    private List arguments;
    private String name;
    private Object value;

    public Annotation()
    {
    }

    public Annotation(int beginLine, int beginColumn, int endLine, int endColumn,
                      String typeName, List arguments, String name, Object value)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.typeName = typeName;
        this.arguments = arguments;
        this.name = name;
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

    public String getTypeName()
    {
        return typeName;
    }

    public List getArguments()
    {
        return arguments;
    }

    public String getName()
    {
        return name;
    }

    public Object getValue()
    {
        return value;
    }
}
