/*
 * Swaps tiles in two taps. The first tap on an enabled scene marks a piece as selected. A tap on a
 * different piece disables input and animates both pieces into each other's positions over half a
 * second. The selection is held in the scene's selectedPiece field, which all tiles share. When
 * the animation ends, AfterSwapRunnable either restores the enabled flag or leaves it false.
 */
package rentafen.GGborn.puzzle;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

class TileClickListener extends InputListener {
    /**
     * AfterSwapRunnable reads the scene through this field to judge the swap result.
     */
    final PuzzleScene scene;

    TileClickListener(PuzzleScene scene)
    {
        this.scene = scene;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer,
                             int button)
    {
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer,
                        int button)
    {
        // 获取当前砖块
        PuzzlePiece p = (PuzzlePiece) event.getTarget();
        // 播放点击声音
        scene.clickSound.play();
        // 不可操作，不进行处理
        if (!scene.enabled)
            return;
        // 如果没有选中砖块，则选中该砖块
        if (scene.selectedPiece == null)
        {
            scene.selectedPiece = p;
            scene.selectedPiece.setSelected(true);
        }
        // 如果选中过了，就和选中的砖块交换，并不可操作
        else
        {
            // 如果选中同一个砖块，直接返回
            if (p.getName().equals(scene.selectedPiece.getName()))
                return;
            // 不可操作
            scene.enabled = false;
            // 记住当前砖块位置
            float tempX = scene.selectedPiece.getX();
            // Both target positions are read before either move action runs. For example, a
            // selected piece at (0,0) and p at (100,0) end up at (100,0) and (0,0).
            float tempY = scene.selectedPiece.getY();
            // 取消选中的砖块
            scene.selectedPiece.setSelected(false);
            SequenceAction action = Actions.sequence(
                    Actions.moveTo(p.getX() ,p.getY(), .5f));
            // 选中的砖块移动到当前砖块的位置
            scene.selectedPiece.addAction(action);
            // 当前砖块的动作
            action = Actions.sequence(Actions.moveTo(tempX, tempY, .5f),
                    Actions.run(new AfterSwapRunnable(this)));
            // Only p's sequence runs AfterSwapRunnable, so the outcome is checked once. Both moves
            // last 0.5 s and finish together.
            p.addAction(action);
            // 重置选中砖块为空
            scene.selectedPiece = null;
        }
        super.touchUp(event, x, y, pointer, button);
    }
}
