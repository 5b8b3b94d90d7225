/*
 * Runs the home screen: a full-screen background, two scaled buttons that lead to level selection
 * and memory mode, and an exit dialog that the back key opens. Each show first disposes the
 * previous stage, batch, font and skin, then rebuilds every asset and actor and makes the new
 * stage the input processor. The dialog's confirm button quits through ExitGameListener, and its
 * cancel button closes the dialog through CloseDialogListener, which also resets dialogShown.
 * render polls the back key every frame and adds the dialog only while dialogShown is false.
 */
package rentafen.GGborn.puzzle;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Align;

import rentafen.GGborn.qi.puzzle.common.ButtonScaler;

public class WelcomeScreen implements Screen {

    MainGame game;
    private Activity activity;
    private PuzzleApplication app;
    private DisplayMetrics metrics;
    private Stage stage;
    private ImageButton startButton;
    private ImageButton memoryStartButton;
    private Label tipLabel;
    /**
     * dispose replaces this with a fresh Skin, so each show loads its textures into an empty skin.
     */
    Skin skin = new Skin();
    private Image background;
    private final String tag = "WelcomeScreen";
    public SpriteBatch batch;//draw image on field
    public BitmapFont font;//text font
    public ImageButton confirmButton, cancelButton;
    public Window dialog;
    /**
     * render sets this when the back key adds the dialog, and CloseDialogListener clears it; it
     * keeps a held key from adding the dialog again on every frame.
     */
    boolean dialogShown = false;
    private Window.WindowStyle windowStyle;
    private Label.LabelStyle labelStyle;
    private Vector2 scale;

    public WelcomeScreen(MainGame game, DisplayMetrics metrics, Activity activity) {
        this.metrics = metrics;
        this.activity = activity;
        this.game = game;
        app = (PuzzleApplication) this.activity.getApplication();
        scale = app.getScale();//scale according different resolution;
    }

    @Override
    public void hide() {

    }

    @Override
    public void show() {
        // release the textures, font, batch and stage of the last show
        dispose();
        // On the first show stage is still null, so the dispose call above does nothing.
        buildUi();
    }

    private void buildUi() {
        // loadAssets must run first because it creates the font and labelStyle that tipLabel and
        // the dialog style use.
        loadAssets();
        batch = new SpriteBatch();
        background = new Image(skin, "bg");
        background.setWidth(metrics.widthPixels);
        background.setHeight(metrics.heightPixels);

        startButton = new ImageButton(skin.getDrawable("startNormal"), skin.getDrawable("startPress"));
        memoryStartButton = new ImageButton(skin.getDrawable("memoryStartNormal"), skin.getDrawable("memoryStartPress"));
        // Both buttons are scaled against the startNormal texture rather than each against its
        // own.
        Texture startNormal = skin.get("startNormal", Texture.class);
        ButtonScaler.scaleWidth(startButton, startNormal, scale.x);
        ButtonScaler.scaleHeight(startButton, startNormal, scale.y);
        ButtonScaler.scaleWidth(memoryStartButton, startNormal, scale.x);
        ButtonScaler.scaleHeight(memoryStartButton, startNormal, scale.y);
        skin.add("confirmNormal", new Texture(Gdx.files.internal("img/confirm_normal.png")));
        skin.add("confirmPress", new Texture(Gdx.files.internal("img/confirm_press.png")));
        confirmButton = new ImageButton(skin.getDrawable("confirmNormal"), skin.getDrawable("confirmPress"));
        Texture confirmNormal = skin.get("confirmNormal", Texture.class);
        ButtonScaler.scaleWidth(confirmButton, confirmNormal, scale.x);
        ButtonScaler.scaleHeight(confirmButton, confirmNormal, scale.y);

        skin.add("cancelNormal", new Texture(Gdx.files.internal("img/cancel_normal.png")));
        skin.add("cancelPress", new Texture(Gdx.files.internal("img/cancel_press.png")));
        cancelButton = new ImageButton(skin.getDrawable("cancelNormal"), skin.getDrawable("cancelPress"));
        Texture cancelNormal = skin.get("cancelNormal", Texture.class);
        ButtonScaler.scaleWidth(cancelButton, cancelNormal, scale.x);
        ButtonScaler.scaleHeight(cancelButton, cancelNormal, scale.y);


        tipLabel = new Label(activity.getString(R.string.exit_tip_sec), labelStyle);
        // Color.set clamps each component to 0..1, so these values give opaque white.
        tipLabel.setColor(250, 255, 251, 255);
        tipLabel.setFontScale(tipLabel.getFontScaleX() * scale.x, tipLabel.getFontScaleY() * scale.y);


        // Example: a screen 1080 pixels wide at scale 1 gives startX 557.5, which is 17.5 right of
        // centre. With y growing upward, the memory button at 140 sits above the start button at
        // 80.
        float startX = (metrics.widthPixels + 35 * scale.x) / 2;
        float startY = 80 * scale.y;

        startButton.setPosition(startX, startY, Align.center);
        memoryStartButton.setPosition(startX, 140 * scale.y, Align.center);
        // buildDialog needs tipLabel, confirmButton and cancelButton to exist, so it runs after
        // they are created.
        buildDialog();
        addButtonListeners();
        stage = new Stage();
        // Each show creates a new stage, so input is pointed at the current one here.
        Gdx.input.setInputProcessor(stage);
        stage.addActor(background);
        stage.addActor(startButton);
        stage.addActor(memoryStartButton);

    }

    private void loadAssets() {
        skin.add("bg", new Texture(Gdx.files.internal("img/home_bg.png")));
        skin.add("startNormal", new Texture(Gdx.files.internal("img/start_normal.png")));
        skin.add("startPress", new Texture(Gdx.files.internal("img/start_press.png")));
        skin.add("memoryStartNormal", new Texture(Gdx.files.internal("img/memory_start_normal.png")));
        skin.add("memoryStartPress", new Texture(Gdx.files.internal("img/memory_start_press.png")));
        font = new BitmapFont(Gdx.files.internal("font/uifont.fnt"),
                Gdx.files.internal("font/uifont.png"), false);
        labelStyle = new Label.LabelStyle(font, font.getColor());
    }

    private void addButtonListeners() {
        startButton.addListener(new StartGameListener(this));
        memoryStartButton.addListener(new MemoryStartListener(this));
    }

    public void buildDialog() {
        skin.add("backDialog", new Texture(Gdx.files.internal("img/back_dialog.png")));
        windowStyle = new Window.WindowStyle(font, Color.RED, skin.getDrawable("backDialog"));

        dialog = new Window("", windowStyle);
        dialog.setWidth(450 * scale.x);
        dialog.setHeight(282 * scale.y);
        dialog.setPosition(metrics.widthPixels / 2f, metrics.heightPixels / 2f, Align.center);
        dialog.setMovable(true);
        // Example: with a button width of 100 and scale 1, confirm's centre is 280 left of the
        // dialog's centre x and cancel's is 100 left, both at 60 below the dialog's y.
        confirmButton.setPosition(dialog.getX(Align.center) - confirmButton.getWidth() - confirmButton.getWidth() - 80 * scale.x
                , dialog.getY() - 60 * scale.y, Align.center);
        cancelButton.setPosition(dialog.getX(Align.center) - confirmButton.getWidth(), dialog.getY() - 60 * scale.y, Align.center);
        tipLabel.setPosition(dialog.getX(Align.center) - 3 * confirmButton.getWidth(), dialog.getY() + 30 * scale.y);
        dialog.addActor(tipLabel);
        dialog.addActor(confirmButton);
        dialog.addActor(cancelButton);
        // The buttons are new on every buildUi, so these listeners do not pile up across shows.
        confirmButton.addListener(new ExitGameListener(this));
        cancelButton.addListener(new CloseDialogListener(this));
    }


    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // The back key is polled while held rather than received as an event; dialogShown makes
        // the add happen once per opening.
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
            if (!dialogShown) {
                stage.addActor(dialog);
                dialogShown = true;
            }
        }
        stage.act();
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        // Only stage is checked: batch, font and stage are created together in buildUi, so a
        // non-null stage means the other two exist as well.
        if (stage != null) {
            stage.dispose();
            batch.dispose();
            font.dispose();
            skin.dispose();
            // A fresh skin is needed because the next loadAssets adds its textures to it by name.
            skin = new Skin();
        }
    }
}
