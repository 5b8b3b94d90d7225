/*
 * Back-arrow listener for the level select screen: releasing it moves to the previous page and
 * refreshes the level range, page digit, arrow visibility and level buttons; on page 1 it only
 * reapplies the first-page arrow state.
 */
package rentafen.GGborn.puzzle;

import android.util.Log;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * back button listener
 *
 */
class SelectLevelBackListener extends InputListener {
	
	final SelectLevelScreen screen;
	
	SelectLevelBackListener(SelectLevelScreen screen){
		this.screen = screen;
	}
	
	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		// Claims the touch so that touchUp is delivered.
		return true;
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		// First Screen of Level List
		if (this.screen.currentPage == 1) {
			this.screen.setArrowStatus(LevelPosition.FIRST);
			Log.d("SelectLevelScreen", "current screen is first screen");
		} else {
			// Pages are 1-based; for example, from page 3 this moves to page 2 with MIDDLE arrows,
			// and from page 2 it moves to page 1 with FIRST arrows.
			this.screen.currentPage -= 1;
			Log.d("SelectLevelScreen", "current screen is : " + screen.currentPage);
			this.screen.updatePageLabel();
			if ( this.screen.currentPage == 1) {
				this.screen.setArrowStatus(LevelPosition.FIRST);
			}
			else {
				this.screen.setArrowStatus(LevelPosition.MIDDLE);
			}
			this.screen.buildLevelButtons();
			super.touchUp(event, x, y, pointer, button);
		}

	}
}
