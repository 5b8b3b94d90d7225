package app.script.ast.ref;

import app.script.ast.BaseNode;

/**
 * Syntax-tree node that is a reference, such as an import target or a callee.
 */
public abstract class Reference extends BaseNode
{
    public Reference()
    {
    }

    public Reference(int beginLine, int beginColumn, int endLine, int endColumn)
    {
        super(beginLine, beginColumn, endLine, endColumn);
    }
}
