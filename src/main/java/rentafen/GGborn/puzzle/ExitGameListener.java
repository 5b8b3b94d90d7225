/*
 * Quits the application when a press on its actor is released; WelcomeScreen attaches it to the
 * exit dialog's confirm button.
 */
package rentafen.GGborn.puzzle;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class ExitGameListener extends InputListener {
    final WelcomeScreen screen;

    ExitGameListener(WelcomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean touchDown(InputEvent e, float x, float y, int pointer, int button) {
        // Returning true claims the press, which is what makes touchUp reach this listener.
        return true;
    }

    @Override
    public void touchUp(InputEvent e, float x, float y, int pointer, int button) {
        Gdx.app.exit();
        super.touchUp(e, x, y, pointer, button);
    }

}
