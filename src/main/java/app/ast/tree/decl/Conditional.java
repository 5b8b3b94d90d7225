/*
 * Node holding two ints, two child nodes and five strings, all set in one long constructor call
 * and read back by getters. Only condition and whenTrue are typed as nodes, so those are the
 * fields a visitor can descend into.
 */
package app.ast.tree.decl;

import app.script.ast.BaseNode;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * Conditional statement
 */
public final class Conditional extends BaseNode
{
    /**
     * Both ints default to zero under the no-argument constructor, so an unset node looks the same
     * as one built with zeros.
     */
    private int kind;
    private int flag;
    private String label;
    private BaseNode condition;
    private String name;
    private BaseNode whenTrue;
    private String alias;
    private String tag;
    private String suffix;

    public Conditional()
    {
    }

    /**
     * Arguments are positional, and five of them are Strings, so swapping two, say alias and tag,
     * compiles silently; keep call sites in this exact order.
     */
    public Conditional(int beginLine, int beginColumn, int endLine, int endColumn,
                       int kind, int flag, String label, BaseNode condition, String name, BaseNode whenTrue, String alias, String tag, String suffix)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.kind = kind;
        this.flag = flag;
        this.label = label;
        this.condition = condition;
        this.name = name;
        this.whenTrue = whenTrue;
        this.alias = alias;
        this.tag = tag;
        this.suffix = suffix;
    }

    /**
     * Each accept passes this to the visitor's visit overload for Conditional, and the Visitor
     * form returns its result.
     */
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

    public int getFlag()
    {
        return flag;
    }

    public String getLabel()
    {
        return label;
    }

    public BaseNode getCondition()
    {
        return condition;
    }

    public String getName()
    {
        return name;
    }

    public BaseNode getWhenTrue()
    {
        return whenTrue;
    }

    public String getAlias()
    {
        return alias;
    }

    public String getTag()
    {
        return tag;
    }

    public String getSuffix()
    {
        return suffix;
    }
}
