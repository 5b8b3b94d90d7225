/*
 * Runs when a tile swap animation ends and settles the result. A solved puzzle advances the level,
 * adds 10 gold, saves and unlocks progress, stops the countdown and plays the win sound, then
 * shows either the final success window or the next-level window. An unsolved board re-enables
 * input for the next selection.
 */
package rentafen.GGborn.puzzle;

class AfterSwapRunnable implements Runnable {
    private final TileClickListener tileListener;

    AfterSwapRunnable(TileClickListener tileClickListener)
    {
        this.tileListener = tileClickListener;
    }

    /**
     * The final window is chosen once level exceeds the number of levels, e.g. with 10 levels,
     * solving level 10 makes level 11 and shows the success window. On this path enabled stays
     * false, so tiles ignore taps while a window is open.
     */
    @Override
    public void run()
    {
        // 如果拼图成功，显示对话框，并停止计时器
        if (tileListener.scene.isPuzzleSolved())
        {

            // 关卡增加
            tileListener.scene.level++;
            // 增加金币
            tileListener.scene.gold += 10;
            // 保存进度
            tileListener.scene.app.saveProgress(
                    tileListener.scene.level, tileListener.scene.gold);
            // Unlock uses the already incremented level, so solving level 3 unlocks level 4.
            tileListener.scene.app.unlockLevel(tileListener.scene.level);
            // 取消倒计时
            tileListener.scene.cancelTimer();
            // 播放胜利声音
            tileListener.scene.successSound.play();
            // 如果挑战结束
            if (tileListener.scene.level > LevelData.levels.size())
            {
                // 显示结束对话框
                tileListener.scene.stage.addActor(tileListener.scene.successWindow);
            }
            // 否则提示进入下一关
            else
            {
                // 更新标签
                tileListener.scene.updateLabels();
                // 显示对话框
                tileListener.scene.stage.addActor(tileListener.scene.winWindow);
            }
            // 拼图完成后不再可操作
            return;
        }
        // 可操作
        tileListener.scene.enabled = true;
    }
}
