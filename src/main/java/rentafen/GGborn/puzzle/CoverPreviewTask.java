/*
 * Timer task that shows the scene's fuzzy image and then cancels the scene's preview task.
 */
package rentafen.GGborn.puzzle;

import com.badlogic.gdx.utils.Timer.Task;

class CoverPreviewTask extends Task {
	final PuzzleScene owner;

	CoverPreviewTask(PuzzleScene scene) {
		super();
		this.owner = scene;
	}

	@Override
	public void run() {
		owner.fuzzyImage.setVisible(true);
		owner.previewTask.cancel();
	}
}
