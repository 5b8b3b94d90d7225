/*
 * Keeps progress and settings in a private SharedPreferences file named "puzzle", and works out
 * once, at creation, this screen's scale against the 960x540 layout and how many memory-game
 * assets there are. init() sets prefs, scale, memoryImageCount and currentLevel, so it must run
 * before any getter; onCreate calls it. Most getters read the preferences again on each call,
 * while scale, the image count and the current level live in fields. Every write uses apply(),
 * which updates the in-memory values at once and saves them to disk in the background.
 */
package rentafen.GGborn.puzzle;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;

import com.badlogic.gdx.math.Vector2;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import rentafen.GGborn.qi.puzzle.common.StorageConstants;

/**
 * Keeps the player's progress and settings between runs, and the scale of this screen against
 * the 960x540 layout that the screens' numbers were made for.
 */
public class PuzzleApplication extends Application {

    static final float LAYOUT_WIDTH = 960f;
    static final float LAYOUT_HEIGHT = 540f;

    private SharedPreferences prefs;
    private Vector2 scale;
    private int memoryImageCount;
    private int currentLevel;

    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    public void init() {
        prefs = getSharedPreferences("puzzle", MODE_PRIVATE);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Width and height are scaled separately, so the layout stretches to the screen's shape: a
        // 1920x1080 screen gives (2, 2), and a 1280x800 screen gives (1.333, 1.481).
        scale = new Vector2(metrics.widthPixels / LAYOUT_WIDTH, metrics.heightPixels / LAYOUT_HEIGHT);
        try {
            // list() returns every entry of that asset folder, files and subfolders alike. When
            // listing fails, the count falls back to 0.
            memoryImageCount = getAssets().list(StorageConstants.MEMORY).length;
        } catch (IOException e) {
            memoryImageCount = 0;
        }
        // Loaded from "lastLevel", not "level". setCurrentLevel later changes only this field.
        currentLevel = prefs.getInt("lastLevel", 1);
    }

    public Vector2 getScale() {
        return scale;
    }

    public int getMemoryImageCount() {
        return memoryImageCount;
    }

    public int getLevel() {
        // Without a saved value the level is 1 and the gold is 0.
        return prefs.getInt("level", 1);
    }

    public int getGold() {
        return prefs.getInt("gold", 0);
    }

    public void saveProgress(int level, int gold) {
        // Both keys go into one edit, so they are saved together.
        prefs.edit().putInt("level", level).putInt("gold", gold).apply();
    }

    public boolean hasEnoughGold(int gold) {
        // Equal counts as enough: with 10 gold, a price of 10 returns true.
        return getGold() >= gold;
    }

    public Set getUnlockedLevels() {
        // Level 1 is added first, so it is in the set even when nothing was ever unlocked. Levels
        // are stored as strings and turned back into Integers; a non-numeric entry would throw
        // NumberFormatException. Duplicates collapse in the set.
        Set levels = new HashSet();
        levels.add(1);
        for (String level : prefs.getStringSet("unlocked", new HashSet<String>())) {
            levels.add(Integer.valueOf(level));
        }
        return levels;
    }

    public void unlockLevel(int level) {
        // The set returned by getStringSet must not be modified, so a copy is built and written
        // back. Adding a level that is already there leaves the set unchanged.
        Set<String> unlocked = new HashSet<String>(prefs.getStringSet("unlocked", new HashSet<String>()));
        unlocked.add(String.valueOf(level));
        prefs.edit().putStringSet("unlocked", unlocked).apply();
    }

    public int getCurrentLevel() {
        return currentLevel;
    }

    public void setCurrentLevel(int level) {
        // Memory only; call saveLastLevel to keep a level across runs.
        currentLevel = level;
    }

    public void saveLastLevel(int level) {
        prefs.edit().putInt("lastLevel", level).apply();
    }

    /** The play mode: 1 easy, 2 normal, 3 hard, 0 none chosen. */
    public int getPlayMode() {
        return prefs.getInt("playMode", 0);
    }

    public void setPlayMode(int mode) {
        prefs.edit().putInt("playMode", mode).apply();
    }

    public boolean isMusicOn() {
        // Music is on until it is turned off.
        return prefs.getBoolean("musicOn", true);
    }

    public void setMusicOn(boolean on) {
        prefs.edit().putBoolean("musicOn", on).apply();
    }

    /** The memory game's best (shortest) time in seconds, 0 before the first game is won. */
    public int getBestTime() {
        return prefs.getInt("bestTime", 0);
    }

    public void saveBestTime(int seconds) {
        int best = getBestTime();
        // A stored 0 means no record, so the first win is always saved. With a best of 40, 35 is
        // saved, while 40 or 45 leaves the record as it is.
        if (best == 0 || seconds < best) {
            prefs.edit().putInt("bestTime", seconds).apply();
        }
    }
}
