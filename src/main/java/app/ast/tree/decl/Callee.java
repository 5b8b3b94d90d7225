/*
 * A call target node holding an int kind, a receiver node, a member node and a name string, all
 * fixed by the full constructor. It extends Reference instead of BaseNode directly, so code that
 * accepts a Reference can take it.
 */
package app.ast.tree.decl;

import app.script.ast.BaseNode;
import app.script.ast.ref.Reference;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * Callee of a call: a member reached from an optional receiver
 */
public final class Callee extends Reference
{
    /**
     * A plain int with no named constants in this class; the no-argument constructor leaves it at
     * zero.
     */
    private int kind;
    /**
     * Null unless the constructor was given one; the class makes no check.
     */
    private BaseNode receiver;
    private BaseNode member;
    private String name;

    public Callee()
    {
    }

    public Callee(int beginLine, int beginColumn, int endLine, int endColumn,
                  int kind, BaseNode receiver, BaseNode member, String name)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.kind = kind;
        this.receiver = receiver;
        this.member = member;
        this.name = name;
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

    public BaseNode getReceiver()
    {
        return receiver;
    }

    public BaseNode getMember()
    {
        return member;
    }

    public String getName()
    {
        return name;
    }
}
