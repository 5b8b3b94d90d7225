/*
 * Timer task that, on each tick, shows the screen's elapsedSeconds plus a localized seconds suffix
 * in timerLabel, then adds one to the count.
 */
package rentafen.GGborn.puzzle;

import com.badlogic.gdx.utils.Timer;

class ElapsedTimeTask extends Timer.Task {
	final MemoryScreen memoryScreen;

	ElapsedTimeTask(MemoryScreen memoryScreen) {
		this.memoryScreen = memoryScreen;
	}

	@Override
	public void run() {
		memoryScreen.timerLabel.setText(String.valueOf(memoryScreen.elapsedSeconds) +
					memoryScreen.activity.getString(R.string.second));
			memoryScreen.elapsedSeconds++;
	}
}
