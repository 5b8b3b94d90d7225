/*
 * Listener added to each card in layoutSlices: on touch release it passes the touched card to
 * MemoryScreen.onSliceTouched, but only while touchEnabled allows input.
 */
package rentafen.GGborn.puzzle;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class SliceTouchListener extends InputListener {
	final MemoryScreen memoryScreen;

	SliceTouchListener(MemoryScreen memoryScreen) {
		this.memoryScreen = memoryScreen;
	}

	/**
	 * Returning true claims the touch so touchUp is delivered for it.
	 */
	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer,
			int button) {
		return true;
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer,
			int button) {
		super.touchUp(event, x, y, pointer, button);

		// The target is cast to PuzzleSlice because this listener is only added to cards.
		PuzzleSlice slice = (PuzzleSlice) event.getTarget();
		if (memoryScreen.touchEnabled) {
			memoryScreen.onSliceTouched(slice);
			super.touchUp(event, x, y, pointer, button);
		}
	}

}
