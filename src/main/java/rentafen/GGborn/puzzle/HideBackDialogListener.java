/*
 * Closes the puzzle scene's back window when a touch is released and resets that scene's
 * backTouched flag.
 */
package rentafen.GGborn.puzzle;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class HideBackDialogListener extends InputListener {
    private final PuzzleScene scene;

    HideBackDialogListener(PuzzleScene scene)
    {
        this.scene = scene;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y,int pointer, int button)
    {
        // Accepting touchDown is what lets scene2d send the matching touchUp here.
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer,int button)
    {
        scene.backWindow.remove();
        scene.backTouched = false;
        super.touchUp(event, x, y, pointer, button);
    }
}
