/*
 * Dismisses the select-level screen's level dialog on release without starting anything;
 * selectedLevel keeps its value until a later level press overwrites it.
 */
package rentafen.GGborn.puzzle;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class HideDialogListener extends InputListener {

    final SelectLevelScreen screen;

    HideDialogListener(SelectLevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean touchDown(InputEvent e, float x, float y, int pointer, int button) {
        return true;
    }

    @Override
    public void touchUp(InputEvent e, float x, float y, int pointer, int button) {
        screen.levelDialog.remove();
        super.touchUp(e, x, y, pointer, button);
    }

}
