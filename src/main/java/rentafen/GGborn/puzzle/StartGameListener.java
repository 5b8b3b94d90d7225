/*
 * Opens the level select screen when a press on its actor is released; WelcomeScreen attaches it
 * to the start button.
 */
package rentafen.GGborn.puzzle;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class StartGameListener extends InputListener {
    final WelcomeScreen screen;

    StartGameListener(WelcomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean touchDown(InputEvent e, float x, float y, int pointer, int button) {
        // Returning true claims the press so that touchUp is delivered to this listener.
        return true;
    }

    @Override
    public void touchUp(InputEvent e, float x, float y, int pointer, int button) {
        screen.game.setScreen(screen.game.levelSelectScreen);
        super.touchUp(e, x, y, pointer, button);
    }

}
