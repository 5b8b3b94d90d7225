/*
 * Input listener for the puzzle scene's cover image: releasing a touch on it hides the scene's
 * fuzzyImage and starts the scene's preview timer.
 */
package rentafen.GGborn.puzzle;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class ShowPreviewListener extends InputListener {
    private final PuzzleScene scene;

    ShowPreviewListener(PuzzleScene scene)
    {
        this.scene = scene;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer,
                             int button)
    {
        // Returning true claims the touch, which scene2d needs before it sends the matching
        // touchUp here; returning false would mean the cover never reacts.
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer,
                        int button)
    {
        super.touchUp(event, x, y, pointer, button);
        // 隐藏覆盖图
        scene.fuzzyImage.setVisible(false);
        // 开始预览定时器
        scene.startPreviewTimer();
    }
}
