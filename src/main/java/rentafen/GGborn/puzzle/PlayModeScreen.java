/*
 * Shows a screen with a title image and three stacked buttons, each wired to a listener that
 * stores a play mode and moves to the level select screen. Every show first releases the previous
 * stage, batch and skin, then reloads the textures and rebuilds the actors and stage. The layout
 * is in design units multiplied by the application's scale, and each button is placed relative to
 * the one above it. Render clears to white, returns to the welcome screen on the back key, and
 * then updates and draws the stage.
 */
package rentafen.GGborn.puzzle;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Align;

import rentafen.GGborn.qi.puzzle.common.ButtonScaler;

public class PlayModeScreen implements Screen{

	// Hard,Normal,Easy Buttons
	private ImageButton easyButton,normalButton,hardButton;
	
	/**
	 * Used only as the log tag.
	 */
	private final String screenName = "PlayModeScreen"; 
	
	/**
	 * Holds every texture this screen loads; dispose swaps in a fresh Skin so the next
	 * loadTextures can add the same names again.
	 */
	private Skin skin = new Skin();
	
	private Stage stage;
	
	MainGame game;
	
	private DisplayMetrics metrics;
	
	private Activity activity;
	// Background
	private Image background;
	
	/**
	 * Per-axis factor from the application that converts design-unit sizes and offsets into
	 * pixels.
	 */
	private Vector2 scale;

	// the "play mode" title above the buttons
	private ImageButton playModeTitle;
	
	PuzzleApplication app;
	
	public SpriteBatch batch;
	
	/**
	 * The application object is cast to PuzzleApplication, so this constructor only works when the
	 * activity's application is of that type.
	 */
	public PlayModeScreen(MainGame game, DisplayMetrics metrics, Activity activity) {
		this.metrics = metrics;
		this.activity = activity;
		this.game = game;
		app = (PuzzleApplication) this.activity.getApplication();
		scale = app.getScale();
	}

	private void loadTextures(){
		skin.add("bg",new Texture(Gdx.files.internal("img/level_select_bg.png")));
		skin.add("btnEasyNormal",new Texture(Gdx.files.internal("img/btn_easy_normal.png")));
		skin.add("btnEasyPress",new Texture(Gdx.files.internal("img/btn_easy_press.png")));
		skin.add("btnNormalNormal",new Texture(Gdx.files.internal("img/btn_normal_normal.png")));
		skin.add("btnNormalPress",new Texture(Gdx.files.internal("img/btn_normal_press.png")));
		skin.add("btnHardNormal",new Texture(Gdx.files.internal("img/btn_hard_normal.png")));
		skin.add("btnHardPress",new Texture(Gdx.files.internal("img/btn_hard_press.png")));
		skin.add("imgPlayModel",new Texture(Gdx.files.internal("img/play_model.png")));
	}
	
	/**
	 * Builds the actors from top to bottom, so each button's y comes from the actor placed above
	 * it; the listeners must be attached after the buttons exist.
	 */
	private void buildUi(){
		
		loadTextures();
		batch = new SpriteBatch();
		background = new Image(skin,"bg");
		background.setWidth(metrics.widthPixels);
		background.setHeight(metrics.heightPixels);
		
		playModeTitle = new ImageButton(skin.getDrawable("imgPlayModel"), skin.getDrawable("imgPlayModel"));
		Texture playModeTexture = skin.get("imgPlayModel", Texture.class);
		ButtonScaler.scaleWidth(playModeTitle, playModeTexture ,scale.x);
		ButtonScaler.scaleHeight(playModeTitle, playModeTexture , scale.y);
		// Puts the horizontal centre 17.5 scaled units right of the screen middle; for example, a
		// width of 1280 with scale.x 1 gives x = 657.5.
		float x = (metrics.widthPixels + 35 * scale.x) / 2;
		float y = metrics.heightPixels - 80 * scale.y;
		playModeTitle.setPosition(x, y, Align.center);
		
		easyButton = new ImageButton(skin.getDrawable("btnEasyNormal"),skin.getDrawable("btnEasyPress"));
		Texture easyNormal = skin.get("btnEasyNormal", Texture.class);
		ButtonScaler.scaleWidth(easyButton, easyNormal, scale.x);
		ButtonScaler.scaleHeight(easyButton, easyNormal,scale.y);	
		x = (metrics.widthPixels + 35 * scale.x)/2;
		// After a centre-aligned setPosition, getY() returns the bottom edge, so the easy button's
		// centre sits a further title height plus 5 units lower; for example, a title centred at
		// 640 and 60 high gives 610 - 60 - 5 = 545.
		y = playModeTitle.getY() 
				- playModeTitle.getHeight()
				- 5 * scale.y;
		easyButton.setPosition(x, y, Align.center);

		normalButton = new ImageButton(skin.getDrawable("btnNormalNormal"),skin.getDrawable("btnNormalPress"));
		// The normal and hard buttons are sized from the easy button's texture, so all three
		// buttons share one size.
		ButtonScaler.scaleWidth(normalButton, easyNormal, scale.x);
		ButtonScaler.scaleHeight(normalButton, easyNormal,scale.y);		
		Log.i(this.screenName,"easyBtn.getY : " + easyButton.getY() + " , easyBtn.getHeight : " + easyButton.getHeight());
		y = easyButton.getY() - easyButton.getHeight() - 10 * scale.y;
		normalButton.setPosition(x, y, Align.center);
		
		hardButton = new ImageButton(skin.getDrawable("btnHardNormal"),skin.getDrawable("btnHardPress"));
		ButtonScaler.scaleWidth(hardButton, easyNormal, scale.x);
		ButtonScaler.scaleHeight(hardButton, easyNormal,scale.y);	
		y = normalButton.getY() - normalButton.getHeight() - 10 * scale.y;
		hardButton.setPosition(x, y, Align.center);
		
		// Add listeners
		addListeners();
		
		// Stage Show
	    stage = new Stage();
		// A new Stage takes over input on every show, so only the most recently built buttons
		// receive touches.
		Gdx.input.setInputProcessor(stage);
		
		stage.addActor(background);
		stage.addActor(playModeTitle);
		stage.addActor(easyButton);
		stage.addActor(normalButton);
		stage.addActor(hardButton);
		
	}
	
	private void addListeners(){
		easyButton.addListener(new PlayModeEasyListener(this));
		normalButton.addListener(new PlayModeNormalListener(this));
		hardButton.addListener(new PlayModeHardListener(this));
		
	}
	
	@Override
	public void dispose() {
		if (stage != null) {
			stage.dispose();
			batch.dispose();
			skin.dispose();
			skin = new Skin();
		}
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(1f, 1f, 1f, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// The back key is polled on every frame rather than handled as an event.
		if (Gdx.input.isKeyPressed(Keys.BACK)) {
			game.setScreen(game.welcomeScreen);
		}
		stage.act();
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void resume() {
	}

	@Override
	public void show() {
		// release the textures, batch and stage of the last show
		dispose();
		// Rebuilding runs after the release, so the newly loaded textures land in the fresh Skin
		// that dispose left behind.
		buildUi();

	}

}
