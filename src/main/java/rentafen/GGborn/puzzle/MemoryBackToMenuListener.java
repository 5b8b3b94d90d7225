/*
 * On touch release, stops the memory screen's timer and switches the game to its welcome screen.
 */
package rentafen.GGborn.puzzle;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class MemoryBackToMenuListener extends InputListener {
	final MemoryScreen memoryScreen;
	MemoryBackToMenuListener(MemoryScreen memoryScreen) {
		this.memoryScreen = memoryScreen;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y,
			int pointer, int button) {
	
		return true;
	}
	
	@Override
	public void touchUp(InputEvent event, float x, float y,
			int pointer, int button) {	
		// The timer is cancelled before the screen switch, so it has already stopped by the time
		// the welcome screen is set.
		memoryScreen.cancelTimer();
		memoryScreen.game.setScreen(memoryScreen.game.welcomeScreen);
		
		super.touchUp(event, x, y, pointer, button);
	}
	
}
