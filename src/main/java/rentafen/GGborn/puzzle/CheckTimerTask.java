package rentafen.GGborn.puzzle;

import com.badlogic.gdx.utils.Timer.Task;

class CheckTimerTask extends Task {

    private final DespicableScene scene;

    CheckTimerTask(DespicableScene scene)
    {
        this.scene = scene;
    }

    @Override
    public void run() {
        // 显示下一行，如果到头，取消定时器
        if (!scene.showNextLine())
            scene.slideTask.cancel();
    }
}
