/*
 * Closes the level selection screen's gold dialog when a touch is released, logging the selected
 * level first.
 */
package rentafen.GGborn.puzzle;

import android.util.Log;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class HideGoldDialogListener extends InputListener {
    final SelectLevelScreen screen;

    HideGoldDialogListener(SelectLevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean touchDown(InputEvent e, float x, float y, int pointer, int button) {
        // Claims the press, so the release comes back to this listener.
        return true;
    }

    @Override
    public void touchUp(InputEvent e, float x, float y, int pointer, int button) {
        // Logged before the dialog is removed, with the level as it stands at release.
        Log.d("SelectLevelScreen", "confirmImgBtn->touchUp=" + screen.selectedLevel);
        screen.goldDialog.remove();
        super.touchUp(e, x, y, pointer, button);
    }

}
