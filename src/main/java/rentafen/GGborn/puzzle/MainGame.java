/*
 * Owns the app's five screens and the looping background music. create fills the display metrics,
 * initialises LevelData and builds every screen once, then opens the welcome screen. Each screen
 * receives this game, the metrics and the activity. Listeners switch screens later through the
 * package fields. dispose releases the screens and the music.
 */
package rentafen.GGborn.puzzle;

import android.app.Activity;
import android.os.Handler;
import android.util.DisplayMetrics;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;

public class MainGame extends Game {

    WelcomeScreen welcomeScreen;
    PuzzleScene puzzleScreen;
    MemoryScreen memoryScreen;
    SelectLevelScreen levelSelectScreen;
    PlayModeScreen playModeScreen;

    private DisplayMetrics metrics;
    private Activity activity;
    private PuzzleApplication app;
    private Handler handler;
    private Music bgMusic;

    public MainGame(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    public void playMusic() {
        bgMusic.play();
    }

    public void pauseMusic() {
        bgMusic.pause();
    }

    @Override
    public void create() {
        metrics = new DisplayMetrics();
        app = (PuzzleApplication) activity.getApplication();
        // The metrics must be filled before any screen is constructed, because each constructor
        // receives this same object.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        LevelData.init();
        welcomeScreen = new WelcomeScreen(this, metrics, activity);
        playModeScreen = new PlayModeScreen(this, metrics, activity);
        levelSelectScreen = new SelectLevelScreen(this, metrics, activity);
        puzzleScreen = new PuzzleScene(this, metrics, activity, handler);
        memoryScreen = new MemoryScreen(this, metrics, activity, handler);
        setScreen(welcomeScreen);
        bgMusic = Gdx.audio.newMusic(Gdx.files.internal("music/bg_music.mp3"));
        // Music starts only when the app reports it on. playMusic and pauseMusic both need create
        // to have run, since bgMusic is null before that.
        if (app.isMusicOn()) {
            playMusic();
        }
        bgMusic.setLooping(true);
        bgMusic.setVolume(1f);

    }

    @Override
    public void dispose() {
        super.dispose();
        welcomeScreen.dispose();
        playModeScreen.dispose();
        levelSelectScreen.dispose();
        puzzleScreen.dispose();
        memoryScreen.dispose();
        bgMusic.dispose();
    }
}
