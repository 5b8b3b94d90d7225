/*
 * Dismisses the memory screen's back dialog when a touch is released and clears that screen's
 * backHasTouched flag.
 */
package rentafen.GGborn.puzzle;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class CancelListener extends InputListener {
	final MemoryScreen memoryScreen;

	CancelListener(MemoryScreen memoryScreen) {
		this.memoryScreen = memoryScreen;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y,
			int pointer, int button) {
		// Returning true claims the touch, so scene2d then delivers touchUp to this listener.
		return true;
	}

	@Override
	public void touchUp(InputEvent event, float x, float y,
			int pointer, int button) {
		memoryScreen.backDialog.remove();
		memoryScreen.backHasTouched = false;
		super.touchUp(event, x, y, pointer, button);
	}
}
