/*
 * Expression node carrying a body expression, a name, and raw lists of modifiers and annotations.
 * The body is the only child expression; both lists are stored and returned by reference with no
 * element type, so callers cast each element.
 */
package app.ast.tree.expr;

import app.script.ast.expr.Expression;
import app.script.ast.visitor.Visitor;
import app.script.ast.visitor.VoidVisitor;
import java.util.List;

/**
 * Class declaration used as an expression
 */
public final class ClassDecl extends Expression
{
    private Expression body;
    private String name;
    /**
     * Held as a List here, whereas Declaration keeps its modifiers as an int.
     */
    private List modifiers;
    private List annotations;

    public ClassDecl()
    {
    }

    /**
     * The two List arguments sit next to each other, so call sites must not swap modifiers and
     * annotations.
     */
    public ClassDecl(int beginLine, int beginColumn, int endLine, int endColumn,
                     Expression body, String name, List modifiers, List annotations)
    {
        super(beginLine, beginColumn, endLine, endColumn);
        this.body = body;
        this.name = name;
        this.modifiers = modifiers;
        this.annotations = annotations;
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

    public Expression getBody()
    {
        return body;
    }

    public String getName()
    {
        return name;
    }

    public List getModifiers()
    {
        return modifiers;
    }

    public List getAnnotations()
    {
        return annotations;
    }
}
