/*
 * A label that keeps its own text copy and writes it back on every act call, so the shown text
 * follows the latest setSourceText value on the next frame.
 */
package rentafen.GGborn.puzzle;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;

public class DynamicLabel extends Label {
    private String sourceText;

    public DynamicLabel(CharSequence text, LabelStyle labelStyle)
    {
        super(text, labelStyle);
        sourceText = text.toString();
    }

    public void setSourceText(String sourceText)
    {
        this.sourceText = sourceText;
    }

    @Override
    public void act(float delta)
    {
        setText(sourceText);
        super.act(delta);
    }
}
