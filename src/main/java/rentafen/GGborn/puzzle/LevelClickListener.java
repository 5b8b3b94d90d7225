/*
 * Reacts to a press on one level button. With startNow it saves the level as the last one, makes
 * it current and switches straight to the puzzle screen. Otherwise it records the level on the
 * screen and opens the level dialog, whose confirm listener finishes the start.
 */
package rentafen.GGborn.puzzle;

import android.util.Log;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class LevelClickListener extends InputListener {

    final SelectLevelScreen screen;

    public LevelClickListener(SelectLevelScreen screen, int level, boolean startNow) {
        this.screen = screen;
        this.level = level;
        this.startNow = startNow;
    }

    @Override
    public boolean touchDown(InputEvent e, float x, float y, int pointer, int button) {
        return true;
    }

    @Override
    public void touchUp(InputEvent e, float x, float y, int pointer, int button) {
        Log.d("SelectLevelScreen", "touchUp , mLevel = " + level);
        if (startNow) {
            screen.app.saveLastLevel(level);
            screen.app.setCurrentLevel(level);
            screen.game.puzzleScreen.setLevel(level);
            screen.game.setScreen(screen.game.puzzleScreen);
        } else {
            // ConfirmLevelListener reads this field later, so it must be set before the dialog
            // appears.
            screen.selectedLevel = level;
            screen.stage.addActor(screen.levelDialog);
        }
        super.touchUp(e, x, y, pointer, button);
    }

    private int level;
    private boolean startNow;

}
