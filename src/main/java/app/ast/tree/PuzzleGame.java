/*
 * A syntax tree node that groups a child board node with three strings, title, state and player,
 * under one source span. The full constructor sets all four, and the getters return them as
 * stored; there are no setters, so any reader sees the constructor's values.
 */
package app.ast.tree;

import app.script.ast.BaseNode;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;

/**
 * Puzzle game state tree
 */
public final class PuzzleGame extends BaseNode
{
    /**
     * The only field typed as a node; title, state and player are plain strings.
     */
    private BaseNode board;
    private String title;
    private String state;
    private String player;

    public PuzzleGame()
    {
    }

    public PuzzleGame(int beginLine, int beginColumn, int endLine, int endColumn,
                      BaseNode board, String title, String state, String player)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.board = board;
        this.title = title;
        this.state = state;
        this.player = player;
    }

    @Override
    public Object accept(Visitor v, Object arg)
    {
        // Returns whatever the visitor's visit method returns for this node, while the VoidVisitor
        // form below returns nothing.
        return v.visit(this, arg);
    }

    @Override
    public void accept(VoidVisitor v, Object arg)
    {
        v.visit(this, arg);
    }

    public BaseNode getBoard()
    {
        return board;
    }

    public String getTitle()
    {
        return title;
    }

    public String getState()
    {
        return state;
    }

    public String getPlayer()
    {
        return player;
    }
}
