/*
 * Abstract base for this package's nodes that passes the source position to BaseNode and adds no
 * state or methods of its own.
 */
package app.ast.node;

import app.script.ast.BaseNode;

/**
 * AST节点抽象基类
 */
public abstract class Node extends BaseNode
{
    public Node()
    {
    }

    public Node(int beginLine, int beginColumn, int endLine, int endColumn)
    {
        super(beginLine, beginColumn, endLine, endColumn);
    }
}
