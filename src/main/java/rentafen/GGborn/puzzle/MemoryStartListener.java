/*
 * Switches the game to the memory screen when a press on its actor is released; WelcomeScreen
 * attaches it to the memory start button.
 */
package rentafen.GGborn.puzzle;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class MemoryStartListener extends InputListener {

    final WelcomeScreen screen;

    MemoryStartListener(WelcomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean touchDown(InputEvent e, float x, float y, int pointer, int button) {
        return true;
    }

    @Override
    public void touchUp(InputEvent e, float x, float y, int pointer, int button) {
        screen.game.setScreen(screen.game.memoryScreen);
        super.touchUp(e, x, y, pointer, button);
    }

}
