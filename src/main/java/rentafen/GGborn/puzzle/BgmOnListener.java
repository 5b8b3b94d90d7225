/*
 * Turns background music on when its button is released. It sets the scene's music flag, refreshes
 * the music buttons and resumes playback through the game, mirroring the off listener.
 */
package rentafen.GGborn.puzzle;

import android.util.Log;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class BgmOnListener extends InputListener {
    private final PuzzleScene scene;

    BgmOnListener(PuzzleScene scene)
    {
        this.scene = scene;
    }

    /**
     * Claiming the touch here is what makes touchUp fire for this button.
     */
    @Override
    public boolean touchDown(InputEvent event, float x, float y,int pointer, int button)
    {
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer,int button)
    {
        scene.musicOn = true;
        scene.updateMusicButtons();
        scene.game.playMusic();
        Log.d("DespicableScene","bgmp3OffImgBtn:touchUp. bgMp3Switch = " + scene.musicOn);
        super.touchUp(event,x,y, pointer, button);
    }
}
