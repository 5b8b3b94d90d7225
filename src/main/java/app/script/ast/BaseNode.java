/*
 * Holds the begin and end line and column that every node inherits, and declares the two accept
 * forms each concrete subclass must implement: one returns the visitor's result, the other serves
 * void visitors.
 */
package app.script.ast;

import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * Root of every syntax-tree node: keeps the node's source positions and accepts visitors.
 */
public abstract class BaseNode
{
    protected int beginLine;
    protected int beginColumn;
    protected int endLine;
    protected int endColumn;

    public BaseNode()
    {
    }

    public BaseNode(int beginLine, int beginColumn, int endLine, int endColumn)
    {
        this.beginLine = beginLine;
        this.beginColumn = beginColumn;
        this.endLine = endLine;
        this.endColumn = endColumn;
    }

    public abstract Object accept(Visitor v, Object arg);

    public abstract void accept(VoidVisitor v, Object arg);
}
