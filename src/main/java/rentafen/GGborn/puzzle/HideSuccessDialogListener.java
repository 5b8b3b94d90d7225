/*
 * Removes the puzzle scene's success window when a claimed touch is released.
 */
package rentafen.GGborn.puzzle;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * 监听器。关闭胜利对话框
 *
 */
class HideSuccessDialogListener extends InputListener {
    private final PuzzleScene scene;

    HideSuccessDialogListener(PuzzleScene scene)
    {
        this.scene = scene;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y,int pointer, int button)
    {
        // Without true here, the release event would not reach touchUp.
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer,int button)
    {
        // Unlike the back-window listener, this one resets no flag and only removes the window.
        scene.successWindow.remove();
        super.touchUp(event, x, y, pointer, button);
    }
}
