/*
 * Advances the level select screen by one page. It bumps currentPage, refreshes the page label and
 * arrow state, and rebuilds the level buttons for the new page.
 */
package rentafen.GGborn.puzzle;

import android.util.Log;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class LevelNextListener extends InputListener {

    final SelectLevelScreen screen;

    LevelNextListener(SelectLevelScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean touchDown(InputEvent e, float x, float y, int pointer, int button) {
        return true;
    }

    @Override
    public void touchUp(InputEvent e, float x, float y, int pointer, int button) {
        // Already on the last page: hide the forward arrow and return early, skipping the page
        // change and the super call.
        if (screen.currentPage == screen.totalPages) {
            screen.forwardButton.setVisible(false);
            Log.d("SelectLevelScreen", "current screen is last screen");
            screen.setArrowStatus(LevelPosition.LAST);
            return;
        }
        Log.d("SelectLevelScreen", "current screen is : " + screen.currentPage);
        screen.currentPage++;
        screen.updatePageLabel();
        // For example, with totalPages 3, moving from page 2 to 3 selects LAST, while moving from
        // 1 to 2 selects MIDDLE.
        if (screen.currentPage == screen.totalPages) {
            screen.setArrowStatus(LevelPosition.LAST);
        } else {
            screen.setArrowStatus(LevelPosition.MIDDLE);
        }
        screen.buildLevelButtons();
        super.touchUp(e, x, y, pointer, button);
    }

}
