/*
 * Handles the next-level button in the win window. It removes that window if one exists, then
 * calls retryLevel on the scene, whose level was already increased when the puzzle was solved.
 */
package rentafen.GGborn.puzzle;

import android.util.Log;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class NextWinListener extends InputListener {
    private final PuzzleScene scene;

    NextWinListener(PuzzleScene scene)
    {
        this.scene = scene;
    }

    /**
     * Returning true claims the touch, so the button acts on release.
     */
    @Override
    public boolean touchDown(InputEvent event, float x, float y,int pointer, int button)
    {
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer,int button)
    {
        Log.d("DespicableScene","setDialogButton. nextWinImgBtn=>touchUp");
        if (scene.winWindow != null)
            scene.winWindow.remove();
        scene.retryLevel();
        super.touchUp(event,x,y, pointer,button);

    }
}
