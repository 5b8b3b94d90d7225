package rentafen.GGborn.puzzle;

import java.util.ArrayList;
import java.util.List;

/**
 * The levels, numbered from 1; their pictures are in the assets folder imageDir.
 */
public class LevelData {

    static final int LEVEL_COUNT = 20;

    public static String imageDir = "level";

    public static List levels = new ArrayList();

    public static void init() {
        levels.clear();
        for (int i = 1; i <= LEVEL_COUNT; i++) {
            if (i <= 10) {
                levels.add(new GameConfig(3, 3, 90, i + ".png"));
            } else {
                levels.add(new GameConfig(4, 4, 120, i + ".png"));
            }
        }
    }

    /** The level's config, or null past the last level. */
    public static GameConfig configFor(int level) {
        if (level < 1 || level > levels.size()) {
            return null;
        }
        return (GameConfig) levels.get(level - 1);
    }
}
