/*
 * Node that ties an int kind and an owner string to a Signature node, plus initializer and default
 * value nodes. Signature is held with its own type, so callers of getSignature reach its params,
 * return type and body without a cast. The full constructor fixes all five fields.
 */
package app.ast.tree.decl;

import app.script.ast.BaseNode;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * Class member bound to its owner and signature
 */
public final class Member extends BaseNode
{
    private int kind;
    private String owner;
    /**
     * Typed as Signature rather than BaseNode, so only a Signature can be passed here.
     */
    private Signature signature;
    /**
     * This and defaultValue may each be null; the class makes no check.
     */
    private BaseNode initializer;
    private BaseNode defaultValue;

    public Member()
    {
    }

    public Member(int beginLine, int beginColumn, int endLine, int endColumn,
                  int kind, String owner, Signature signature, BaseNode initializer, BaseNode defaultValue)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.kind = kind;
        this.owner = owner;
        this.signature = signature;
        this.initializer = initializer;
        this.defaultValue = defaultValue;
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

    public String getOwner()
    {
        return owner;
    }

    public Signature getSignature()
    {
        return signature;
    }

    public BaseNode getInitializer()
    {
        return initializer;
    }

    public BaseNode getDefaultValue()
    {
        return defaultValue;
    }
}
