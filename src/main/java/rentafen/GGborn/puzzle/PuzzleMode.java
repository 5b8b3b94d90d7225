package rentafen.GGborn.puzzle;

/**
 * 游戏模式的枚举类型
 *
 */
public enum PuzzleMode {

    /**
     * 传统9拼图
     */
    CYCLE_9,
    /**
     * 16拼图
     */
    CYCLE_16;

}
