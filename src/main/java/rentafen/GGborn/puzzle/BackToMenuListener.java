/*
 * Returns from the puzzle to the welcome screen when the back button is released, cancelling the
 * scene's countdown before the screen changes.
 */
package rentafen.GGborn.puzzle;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class BackToMenuListener extends InputListener {
    private final PuzzleScene scene;

    BackToMenuListener(PuzzleScene scene)
    {
        this.scene = scene;
    }

    /**
     * Returning true claims the touch, so scene2d sends the matching touchUp to this listener.
     */
    @Override
    public boolean touchDown(InputEvent event, float x, float y,int pointer, int button)
    {
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer,int button)
    {
        scene.cancelTimer();
        scene.game.setScreen(scene.game.welcomeScreen);
        super.touchUp(event,x,y, pointer,button);
    }
}
