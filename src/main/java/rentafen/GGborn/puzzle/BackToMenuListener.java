package rentafen.GGborn.puzzle;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class BackToMenuListener extends InputListener {
    private final DespicableScene scene;

    BackToMenuListener(DespicableScene scene)
    {
        this.scene = scene;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y,int pointer, int button)
    {
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer,int button)
    {
        scene.cancelTimer();
        scene.game.setScreen(scene.game.menuScreen);
        super.touchUp(event,x,y, pointer,button);
    }
}
