/*
 * Handles the confirm button of the level dialog. It always removes the dialog first. It then
 * starts the level stored in selectedLevel, or it shows the gold dialog when hasEnoughGold(10) is
 * false.
 */
package rentafen.GGborn.puzzle;

import android.util.Log;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class ConfirmLevelListener extends InputListener {

    final SelectLevelScreen screen;

    ConfirmLevelListener(SelectLevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean touchDown(InputEvent e, float x, float y, int pointer, int button) {
        return true;
    }

    @Override
    public void touchUp(InputEvent e, float x, float y, int pointer, int button) {
        Log.d("SelectLevelScreen", "confirmImgBtn->touchUp=" + screen.selectedLevel);
        screen.levelDialog.remove();
        if (screen.app.hasEnoughGold(10)) {
            screen.app.saveLastLevel(screen.selectedLevel);
            screen.app.setCurrentLevel(screen.selectedLevel);
            // The level is handed to the puzzle screen before setScreen switches to it, so the
            // level is already set when the switch happens.
            screen.game.puzzleScreen.setLevel(screen.selectedLevel);
            screen.game.setScreen(screen.game.puzzleScreen);
        } else {
            screen.stage.addActor(screen.goldDialog);
        }
        super.touchUp(e, x, y, pointer, button);
    }

}
