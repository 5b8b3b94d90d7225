/*
 * Describes a block as a raw statement list plus a terminated flag, a label expression and a
 * modifier list, all set by the constructor; visitors read them through getters after accept
 * dispatches to the BlockNode overload of visit.
 */
package app.ast.node;

import app.script.ast.expr.Expression;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;
import java.util.List;

/**
 * 代码块AST节点
 *
 * 表示语句序列
 */
public final class BlockNode extends Node
{
    /** 块内语句列表 */
    private List statements;

    /**
     * Passed in by the creator and only reported back by isTerminated; nothing in this class
     * derives it from the statements.
     */
    private boolean terminated;

    /** 块标签 */
    private Expression label;

    /** 块修饰符列表 */
    private List modifiers;
    
    /**
     * Statements, label and modifiers stay null, and terminated stays false, with this
     * constructor.
     */
    public BlockNode()
    {
    }
    
    public BlockNode(int beginLine, int beginColumn, int endLine, int endColumn,
                     List statements, boolean terminated, Expression label, List modifiers)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.statements = statements;
        this.terminated = terminated;
        this.label = label;
        this.modifiers = modifiers;
    }
    
    @Override
    public Object accept(Visitor v, Object arg)
    {
        return v.visit(this, arg);
    }
    
    public List getModifiers()
    {
        return modifiers;
    }

    @Override
    public void accept(VoidVisitor v, Object arg)
    {
        v.visit(this, arg);
    }
    
    public Expression getLabel()
    {
        return label;
    }
    
    public List getStatements()
    {
        return statements;
    }
    
    public boolean isTerminated()
    {
        return terminated;
    }
}
