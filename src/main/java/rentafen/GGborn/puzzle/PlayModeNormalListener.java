/*
 * Touch listener for the normal button: releasing it sets play mode 2 on the application and
 * switches to the level select screen.
 */
package rentafen.GGborn.puzzle;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class PlayModeNormalListener extends  InputListener {

	final PlayModeScreen playScreen;
	
	PlayModeNormalListener(PlayModeScreen playModeScreen){
		this.playScreen = playModeScreen;
	}
	
	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		// Returning true claims the touch, which libGDX requires before it delivers touchUp to
		// this listener.
		return true;
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		playScreen.app.setPlayMode(2);
		playScreen.game.setScreen(playScreen.game.levelSelectScreen);
		super.touchUp(event, x, y, pointer, button);
	}
}
