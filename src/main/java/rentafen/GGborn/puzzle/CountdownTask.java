/*
 * Runs on each tick of the puzzle countdown. It shows secondsLeft with the localized seconds
 * suffix and plays a warning sound from 5 seconds down. At zero, if the puzzle is unsolved, it
 * shows the failure window and cancels itself.
 */
package rentafen.GGborn.puzzle;

import com.badlogic.gdx.utils.Timer.Task;

/**
 * 定时器任务。倒计时
 */
class CountdownTask extends Task {

    private final PuzzleScene scene;

    CountdownTask(
            PuzzleScene scene
            )
    {
        this.scene = scene;
    }

    @Override
    public void run()
    {
        // 显示时间
        scene.timeLabel.setText(String.valueOf(scene.secondsLeft) + scene.activity.getString(R.string.second));

        // 剩下几秒时，播放声音
        if (scene.secondsLeft <= 5)
            scene.warnSound.play();
        // 挑战失败
        if (scene.secondsLeft == 0 && !scene.isPuzzleSolved())
        {
            // 显示失败对话框
            scene.stage.addActor(scene.failedWindow);
            // 播放失败声音
            scene.failedSound.play();
            // At zero, the warning sound has just been played above, so it is stopped here to
            // leave only the failure sound.
            scene.warnSound.stop();
            // 取消定时器
            this.cancel();
        }
        // 时间减1
        scene.secondsLeft--;
    }
}
