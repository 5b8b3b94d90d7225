/*
 * libGDX timer task that moves the scene's story on by one line on each run and stops its own
 * timer at the end.
 */
package rentafen.GGborn.puzzle;

import com.badlogic.gdx.utils.Timer.Task;

class StoryTask extends Task {

    private final PuzzleScene scene;

    StoryTask(PuzzleScene scene)
    {
        this.scene = scene;
    }

    @Override
    public void run() {
        // 显示下一行，如果到头，取消定时器
        if (!scene.showNextStoryLine())
            scene.storyTask.cancel();
    }
}
