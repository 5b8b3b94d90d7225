/*
 * Node with an int flags value, two raw lists named cases and values, and three strings for name,
 * owner and doc. Both lists are stored and returned by reference with no element type, so callers
 * cast elements and see any later changes to the lists.
 */
package app.ast.tree.decl;

import app.script.ast.BaseNode;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;
import java.util.List;

/**
 * Enumeration with its cases
 */
public final class Enumeration extends BaseNode
{
    /**
     * Not interpreted here; zero after the no-argument constructor.
     */
    private int flags;
    private List cases;
    private String name;
    private String owner;
    private List values;
    private String doc;

    public Enumeration()
    {
    }

    /**
     * Order matters: cases comes second and values fifth, both typed List, so mixing them up
     * compiles but swaps their meaning.
     */
    public Enumeration(int beginLine, int beginColumn, int endLine, int endColumn,
                       int flags, List cases, String name, String owner, List values, String doc)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.flags = flags;
        this.cases = cases;
        this.name = name;
        this.owner = owner;
        this.values = values;
        this.doc = doc;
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

    public int getFlags()
    {
        return flags;
    }

    public List getCases()
    {
        return cases;
    }

    public String getName()
    {
        return name;
    }

    public String getOwner()
    {
        return owner;
    }

    public List getValues()
    {
        return values;
    }

    public String getDoc()
    {
        return doc;
    }
}
