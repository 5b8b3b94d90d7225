/*
 * Abstract level between BaseNode and the concrete expressions; its constructors only forward the
 * four positions.
 */
package app.script.ast.expr;

import app.script.ast.BaseNode;

/**
 * Syntax-tree node that is an expression.
 */
public abstract class Expression extends BaseNode
{
    public Expression()
    {
    }

    public Expression(int beginLine, int beginColumn, int endLine, int endColumn)
    {
        super(beginLine, beginColumn, endLine, endColumn);
    }
}
