/*
 * Name/value node outside the expression hierarchy. It extends BaseNode directly, so its value can
 * be any node kind, and it also keeps a source string next to the name. Dispatch works like the
 * expression nodes, through both visitor types.
 */
package app.ast.tree.meta;

import app.script.ast.BaseNode;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * Attribute with its value
 */
public final class Attribute extends BaseNode
{
    private String name;
    private BaseNode value;
    /**
     * Kept separately from value, so nothing ties this text to that node, and either may be null.
     */
    private String source;

    public Attribute()
    {
    }

    public Attribute(int beginLine, int beginColumn, int endLine, int endColumn,
                     String name, BaseNode value, String source)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.name = name;
        this.value = value;
        this.source = source;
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

    public String getName()
    {
        return name;
    }

    public BaseNode getValue()
    {
        return value;
    }

    public String getSource()
    {
        return source;
    }
}
