/*
 * Runs one puzzle level as a libGDX Screen. initLayout loads sounds, font and textures into a Skin
 * and builds the buttons, labels and dialog windows. Then show() makes a fresh Stage, and
 * splitPuzzleToStage cuts the level image into a grid of pieces, scatters them over shuffled slot
 * positions and starts a per-second countdown. Pieces and slots share an index, so isPuzzleSolved
 * finds each piece's home slot through findCell. Level, gold, scale and the music flag come from
 * the application object and are saved back on pause. initLayout must run before
 * splitPuzzleToStage, which fills images it creates, and a Stage must exist, which show()
 * provides.
 */
package rentafen.GGborn.puzzle;

import android.app.Activity;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.Timer.Task;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import rentafen.GGborn.qi.puzzle.model.SlotPosition;
import rentafen.GGborn.qi.puzzle.common.AppUtil;
import rentafen.GGborn.qi.puzzle.common.ButtonScaler;

public class PuzzleScene implements Screen {

	public Texture background;

	private final String logTag = "DespicableScene";
	private PuzzleMode cycle = PuzzleMode.CYCLE_9;
	/**
	 * Pieces in the order they were cut, row by row from the top of the image; piece i is placed
	 * at cells.get(i) after the slots are shuffled.
	 */
	private List pieces = new ArrayList();
	/**
	 * Slot rectangles, one per piece with the same index; the list order is shuffled, so lookups
	 * by index go through findCell.
	 */
	private List cells = new ArrayList();
	PuzzlePiece selectedPiece;

	Stage stage;
	private Skin skin = new Skin();

	private WindowStyle winStyle;
	private WindowStyle successStyle;
	private WindowStyle backStyle;
	private GameConfig gameConfig;

	private DynamicLabel storyLabel;
	private Label sendGoldLabel;
	private Label totalGoldLabel;
	private Label failedGoldLabel;
	private Label levelCountLabel;
	private Label failedLevelLabel;

	public TextureRegion backgroundRegion;
	public TextureRegionDrawable backgroundDrawable;
	public Image backgroundImage;
	public Image thumbnailImage;
	/**
	 * Per-axis factor from the application that turns design-unit sizes and offsets into screen
	 * pixels; the layout numbers below are multiplied by it.
	 */
	private Vector2 scale;
	/**
	 * Bottom edge of the lowest row of the piece grid; rows stack upward from here and columns
	 * start at gridLeftX.
	 */
	private float gridBaseY;
	private float gridLeftX;
	Sound successSound;
	Sound failedSound;
	Sound warnSound;
	Sound clickSound;

	public MainGame game;
	public DisplayMetrics metrics;
	public Image fuzzyImage;
	public Image puzzleBoard;
	public Image timeLimitImage;
	public BitmapFont uiFont;
	public LabelStyle labelStyle;
	public Texture borderTexture;
	// 当前关卡的拼图图片
	private Texture puzzleTexture;

	public ImageButton nextButton;
	public ImageButton okButton;
	public ImageButton againButton;

	public ImageButton confirmButton;
	public ImageButton cancelButton;
	public ImageButton musicOnButton;
	public ImageButton musicOffButton;

	public Image successImage;
	public Image failedImage;

	public Window winWindow;
	public Window failedWindow;
	public Window successWindow;
	public Window backWindow;

	Activity activity;
	PuzzleApplication app;

	/**
	 * When false, render only clears the screen and skips acting and drawing the stage; set false
	 * when no config exists for the level.
	 */
	private boolean drawing = true;

	boolean enabled = true;

	/**
	 * Seconds allowed per level, 90 until splitPuzzleToStage replaces it with the level's
	 * timeLimit, so a reset before that uses the previous limit.
	 */
	int maxTime = 90;
	int remainingTime = maxTime;
	int secondsLeft = maxTime;
	Label timeLabel;
	/**
	 * Keeps a held BACK key from adding the back dialog to the stage again on every frame; cleared
	 * when a level is laid out.
	 */
	boolean backTouched = false;

	int level;
	int gold;

	boolean musicOn = true;
	private Handler handler;
	public boolean levelSet = false;
	/**
	 * Tasks built once with this scene and rescheduled on each start; keeping the same instance
	 * lets cancel reach the pending run.
	 */
	Task previewTask = new CoverPreviewTask(this);
	Task timerTask = new CountdownTask(this);
	String initialText = "";
	/**
	 * Starts one before the first line so the first increment in showNextStoryLine reads index 0.
	 */
	int lineIndex = -1;
	/**
	 * Taken from initialText's length when the scene is built; showNextStoryLine appends lines
	 * only while lineIndex is below it.
	 */
	int lineCount = initialText.length();
	String typedText = "";
	int storyStep = 0;
	Task storyTask = new StoryTask(this);
	String[] lines;
	public Label exitLabel;

	/**
	 * Reads level, gold, scale and music state before initLayout, because layout sizes and label
	 * texts depend on them; the stage is not made until show().
	 */
	public PuzzleScene(MainGame game, DisplayMetrics metrics,
			Activity activity, Handler handler) {

		Log.d(logTag, "DespicableScene. time = " + AppUtil.currentTimestamp());

		this.game = game;
		this.metrics = metrics;
		this.activity = activity;
		app = (PuzzleApplication) activity.getApplicationContext();
		level = app.getLevel();
		gold = app.getGold();
		scale = app.getScale();
		musicOn = app.isMusicOn();
		// Grid origin in pixels: with scale (1.5, 1.5) the grid starts at x 90, y 172.5.
		gridBaseY = 115 * scale.y;
		gridLeftX = 60 * scale.x;
		backTouched = false;
		this.handler = handler;
		initLayout();
	}

	/**
	 * Cancels the countdown first so the old task does not keep ticking into the rebuilt level,
	 * then clears the pieces and builds them again on the existing stage.
	 */
	public void restartLevel() {
		cancelTimer();
		resetState();
		splitPuzzleToStage();
	}

	/**
	 * Changes level and rebuilds all resources; initLayout's dispose nulls the stage, so show()
	 * must run again to make a new stage before pieces can be split onto it.
	 */
	public void setLevel(int level) {
		Log.d(logTag, "setLevel. level = " + level);
		this.level = level;
		backTouched = false;
		levelSet = true;
		resetState();
		initLayout();
	}

	/**
	 * Linear search over the shuffled slots for the one whose index matches; returns null when
	 * none does, including when the list is empty.
	 */
	public SlotPosition findCell(int index) {
		for (Iterator i = cells.iterator(); i.hasNext();) {
			SlotPosition cell = (SlotPosition) i.next();
			if (cell.index == index) {
				return cell;
			}
		}
		return null;
	}

	/**
	 * Same steps as restartLevel, but also drops any selected piece before cancelling the
	 * countdown.
	 */
	public void retryLevel() {
		selectedPiece = null;
		cancelTimer();
		resetState();
		splitPuzzleToStage();
	}

	/**
	 * Each piece is taken off the stage and disposed before the lists are emptied, so a later
	 * split starts from no pieces and no slots.
	 */
	public void resetState() {
		drawing = true;
		enabled = true;
		selectedPiece = null;
		cells.clear();
		for (Iterator i = pieces.iterator(); i.hasNext();) {
			PuzzlePiece piece = (PuzzlePiece) i.next();
			piece.remove();
			piece.dispose();
		}
		pieces.clear();
		// Uses the current maxTime, which is still the last level's limit; splitPuzzleToStage
		// resets again after reading the new one.
		resetCountdown();
	}

	public void resetCountdown() {
		remainingTime = maxTime;
		secondsLeft = maxTime;
	}

	/**
	 * Releases what initLayout and splitPuzzleToStage created; disposing the skin also releases
	 * the button and dialog textures added to it. The stage is nulled so show() builds a new one.
	 */
	@Override
	public void dispose() {
		warnSound.dispose();
		successSound.dispose();
		failedSound.dispose();
		clickSound.dispose();
		uiFont.dispose();
		borderTexture.dispose();
		background.dispose();
		skin.dispose();
		if (puzzleTexture != null) {
			puzzleTexture.dispose();
		}
		if (stage != null) {
			stage.dispose();
			stage = null;
		}
	}

	/**
	 * Loads every sound, font and texture and builds all widgets for the current scale and screen
	 * size; a non-null font marks an earlier call, whose set is freed first.
	 */
	public void initLayout() {
		// 重新布局前，释放上一次布局的声音、字体、纹理和舞台
		if (uiFont != null) {
			dispose();
			// The old skin was just disposed with its textures, so a new empty one is needed
			// before new textures are added.
			skin = new Skin();
		}
		successSound = Gdx.audio.newSound(Gdx.files
				.internal("music/success.mp3"));
		failedSound = Gdx.audio
				.newSound(Gdx.files.internal("music/failed.mp3"));
		warnSound = Gdx.audio.newSound(Gdx.files.internal("music/warn.mp3"));
		clickSound = Gdx.audio.newSound(Gdx.files
				.internal("music/click.mp3"));

		uiFont = new BitmapFont(Gdx.files.internal("font/uifont.fnt"),
				Gdx.files.internal("font/uifont.png"), false);
		labelStyle = new LabelStyle(uiFont, uiFont.getColor());
		borderTexture = new Texture(Gdx.files.internal("img/border.png"));

		background = new Texture(Gdx.files.internal("img/play_bg.png"));
		backgroundRegion = new TextureRegion(background);
		backgroundDrawable = new TextureRegionDrawable(backgroundRegion);
		backgroundImage = new Image(backgroundDrawable);
		exitLabel = new Label(activity.getString(R.string.exit_tip), labelStyle);
		exitLabel.setColor(Color.WHITE);
		exitLabel.setFontScale(exitLabel.getFontScaleX() * scale.x,
				exitLabel.getFontScaleY() * scale.y);

		skin.add("confirmNormal",
				new Texture(Gdx.files.internal("img/confirm_normal.png")));
		skin.add("confirmPress",
				new Texture(Gdx.files.internal("img/confirm_press.png")));
		skin.add("fuzzy",
				new Texture(Gdx.files.internal("img/show_preview.png")));

		Texture confirmNormal = skin.get("confirmNormal", Texture.class);

		confirmButton = new ImageButton(skin.getDrawable("confirmNormal"),
				skin.getDrawable("confirmPress"));
		ButtonScaler.scaleWidth(confirmButton, confirmNormal, scale.x);
		ButtonScaler.scaleHeight(confirmButton, confirmNormal, scale.y);

		// cancelButton
		skin.add("cancelNormal",
				new Texture(Gdx.files.internal("img/cancel_normal.png")));
		skin.add("cancelPress",
				new Texture(Gdx.files.internal("img/cancel_press.png")));

		Texture cancelNormal = skin.get("cancelNormal", Texture.class);

		cancelButton = new ImageButton(skin.getDrawable("cancelNormal"),
				skin.getDrawable("cancelPress"));
		ButtonScaler.scaleWidth(cancelButton, cancelNormal, scale.x);
		ButtonScaler.scaleHeight(cancelButton, cancelNormal, scale.y);

		skin.add(
				"timelimit",
				new Texture(Gdx.files
						.internal("img/timelimit.png")));

		skin.add(
				"bgmp3Off",
				new Texture(Gdx.files
						.internal("img/bgmusic_pause.png")));

		skin.add(
				"bgmp3On",
				new Texture(Gdx.files
						.internal("img/bgmusic_player.png")));

		Texture musicOffNormal = skin.get("bgmp3Off", Texture.class);

		// The on button shows the on image and the off image while pressed; the off button is the
		// reverse. Both are sized from the off texture.
		musicOnButton = new ImageButton(skin.getDrawable("bgmp3On"),
				skin.getDrawable("bgmp3Off"));
		ButtonScaler.scaleWidth(musicOnButton, musicOffNormal, scale.x);
		ButtonScaler.scaleHeight(musicOnButton, musicOffNormal, scale.y);

		musicOffButton = new ImageButton(skin.getDrawable("bgmp3Off"),
				skin.getDrawable("bgmp3On"));
		ButtonScaler.scaleWidth(musicOffButton, musicOffNormal, scale.x);
		ButtonScaler.scaleHeight(musicOffButton, musicOffNormal, scale.y);

		// Both buttons share one spot 50 units from the right edge; updateMusicButtons makes just
		// one of them visible.
		musicOnButton
				.setPosition(
						(metrics.widthPixels - 50 * scale.x)
								- musicOnButton.getWidth(), metrics.heightPixels
								- 215 * scale.y);

		musicOffButton
				.setPosition(
						(metrics.widthPixels - 50 * scale.x)
								- musicOnButton.getWidth(), metrics.heightPixels
								- 215 * scale.y);

		updateMusicButtons();

		musicOnButton.addListener(new BgmOffListener(this));

		musicOffButton.addListener(new BgmOnListener(this));

		// timelimit

		timeLimitImage = new Image(skin, "timelimit");
		Texture timeLimitTexture = skin
				.get("timelimit", Texture.class);
		timeLimitImage.setWidth(timeLimitTexture.getWidth() * scale.x);
		timeLimitImage.setHeight(timeLimitTexture.getHeight() * scale.y);
		timeLimitImage.setPosition((metrics.widthPixels - 130 * scale.x)
				- timeLimitImage.getWidth(), metrics.heightPixels - 255
				* scale.y);

		// Shows the countdown start value, e.g. 90 followed by the localized seconds suffix.
		timeLabel = new Label(remainingTime
				+ activity.getString(R.string.second), labelStyle);
		timeLabel.setPosition(metrics.widthPixels - 220 * scale.x,
				metrics.heightPixels - 220 * scale.y);
		timeLabel.setColor(Color.BLUE);

		timeLabel.setFontScale(timeLabel.getFontScaleX() * scale.x,
				timeLabel.getFontScaleY() * scale.y);

		storyLabel = new DynamicLabel("Hello world", labelStyle);
		storyLabel.setPosition(150 * scale.x, 0);
		storyLabel.setColor(Color.BLUE);
		storyLabel.setWidth(metrics.widthPixels);
		storyLabel.setHeight(metrics.heightPixels);
		// timeLabel's scale already holds scale, so multiplying again gives this label the square:
		// 1.5 becomes 2.25.
		storyLabel.setFontScale(timeLabel.getFontScaleX() * scale.x,
				timeLabel.getFontScaleY() * scale.y);

		// The amount shown is the fixed 10, not read from a field.
		sendGoldLabel = new Label(activity.getString(R.string.send_gold)
				+ ": " + 10 + " ", labelStyle);
		sendGoldLabel.setColor(Color.BLUE);
		sendGoldLabel.setFontScale(sendGoldLabel.getFontScaleX() * scale.x,
				sendGoldLabel.getFontScaleY() * scale.y);

		totalGoldLabel = new Label(activity.getString(R.string.total_gold)
				+ ": " + gold, labelStyle);
		totalGoldLabel.setColor(Color.BLUE);
		totalGoldLabel.setFontScale(totalGoldLabel.getFontScaleX() * scale.x,
				totalGoldLabel.getFontScaleY() * scale.y);

		failedGoldLabel = new Label(activity.getString(R.string.total_gold)
				+ ": " + gold, labelStyle);
		failedGoldLabel.setColor(Color.BLUE);
		failedGoldLabel.setFontScale(failedGoldLabel.getFontScaleX() * scale.x,
				failedGoldLabel.getFontScaleY() * scale.y);

		// Shows progress as the current level over the number of entries in LevelData.levels.
		levelCountLabel = new Label(level + " / " + LevelData.levels.size(),
				labelStyle);
		levelCountLabel.setColor(Color.BLUE);
		levelCountLabel.setFontScale(
				levelCountLabel.getFontScaleX() * scale.x,
				levelCountLabel.getFontScaleY() * scale.y);

		failedLevelLabel = new Label(level + " / " + LevelData.levels.size(),
				labelStyle);
		failedLevelLabel.setColor(Color.BLUE);
		failedLevelLabel.setFontScale(
				failedLevelLabel.getFontScaleX() * scale.x,
				failedLevelLabel.getFontScaleY() * scale.y);

		// Board of 552 by 400 design units; splitPuzzleToStage uses the same 552 by 400 to size
		// each cell.
		puzzleBoard = new Image();
		puzzleBoard.setWidth(552 * scale.x);
		puzzleBoard.setHeight(400 * scale.y);

		puzzleBoard.setPosition(60 * scale.x, 40 * scale.y);

		thumbnailImage = new Image();
		thumbnailImage.setWidth(200 * scale.x);
		thumbnailImage.setHeight(150 * scale.y);

		thumbnailImage.setPosition(metrics.widthPixels - 280 * scale.x,
				100 * scale.y);

		// Same place and size as thumbnailImage, and added to the stage after it, so it is drawn
		// over the preview.
		fuzzyImage = new Image(skin, "fuzzy");
		fuzzyImage.setWidth(200 * scale.x);
		fuzzyImage.setHeight(150 * scale.y);

		fuzzyImage.setPosition(metrics.widthPixels - 280 * scale.x,
				100 * scale.y);

		fuzzyImage.addListener(new ShowPreviewListener(this));

		backgroundImage.setWidth(metrics.widthPixels);
		backgroundImage.setHeight(metrics.heightPixels);

		// Order matters: the result buttons must exist before the dialogs place and add them, and
		// the win dialog before the failed dialog, which places its labels from winWindow's y.
		createResultButtons();
		createWinDialog();
		createBackDialog();
		createFailedDialog();
		createSuccessDialog();
	}

	/**
	 * Saves the flag to the application and shows the button for the current state; call after
	 * musicOn changes.
	 */
	public void updateMusicButtons() {
		app.setMusicOn(musicOn);
		if (musicOn) {
			musicOnButton.setVisible(true);
			musicOffButton.setVisible(false);
		} else {
			musicOnButton.setVisible(false);
			musicOffButton.setVisible(true);
		}
	}

	/**
	 * 对Slide 面板进行cut。
	 */
	public void splitPuzzleToStage() {
		// Reads the config, loads the image, cuts it into pieces, pairs each with a slot, shuffles
		// the slots and starts the countdown. With no config for the level it steps the level back
		// and stops drawing.
		Log.d(logTag, " splitPuzzleToStage, mLevel = " + level);

		backTouched = false;
		gameConfig = LevelData.configFor(level);
		if (gameConfig != null) {
			// 不同难度设置不同的行数和列数.
			if (app.getPlayMode() == 1) {
				gameConfig.columns = 2;
				gameConfig.rows = 3;
			} else if (app.getPlayMode() == 2) {
				gameConfig.columns = 3;
				gameConfig.rows = 4;
			}
			if (app.getPlayMode() == 3) {
				gameConfig.columns = 4;
				gameConfig.rows = 5;
			}

			Log.i(logTag, "mGameConfig.col : " + gameConfig.columns
					+ " , mGameConfig.row : " + gameConfig.rows);

			// The new limit must be stored before resetCountdown and startTimer, which read it
			// through remainingTime.
			maxTime = gameConfig.timeLimit;

			resetCountdown();

			// 释放上一次的拼图图片
			if (puzzleTexture != null) {
				puzzleTexture.dispose();
			}
			Texture texture = new Texture(Gdx.files.internal(LevelData.imageDir
					+ "/" + gameConfig.imageName));
			puzzleTexture = texture;

			TextureRegion region = new TextureRegion(texture);
			TextureRegionDrawable drawable = new TextureRegionDrawable(region);

			// One drawable is shared by the board, the preview and both result images, so all show
			// the level picture.
			puzzleBoard.setDrawable(drawable);

			thumbnailImage.setDrawable(drawable);
			successImage.setDrawable(drawable);
			failedImage.setDrawable(drawable);

			// Tile size in texture pixels uses integer division, e.g. a 600-wide image over 4
			// columns gives 150-pixel tiles.
			int colWidth = texture.getWidth() / gameConfig.columns;
			int colHeight = texture.getHeight() / gameConfig.rows;

			// Integer division happens before scaling: 400 over 3 rows gives 133, times 1.5 is
			// 199.5, cut to 199 pixels.
			int cellWidth = (int) ((552 / gameConfig.columns) * scale.x);

			int cellHeight = (int) ((400 / gameConfig.rows) * scale.y);

			// split returns rows of tiles with row 0 at the top of the image; pixels past the last
			// whole tile are not used.
			TextureRegion[][] cuts = TextureRegion.split(texture, colWidth,
					colHeight);

			// Counts come from the split result, not the config: integer tile sizes can give an
			// extra row or column, e.g. width 10 over 4 columns gives 2-pixel tiles and 5 columns.
			final int rows = cuts.length;
			final int cols = cuts[0].length;

			int count = 0;

			// k counts down because stage y grows upward: image row 0 goes to the highest y,
			// gridBaseY + cellHeight * (rows - 1).
			for (int i = 0, k = rows - 1; i < rows; i++, k--) {

				float lastY = gridBaseY + cellHeight * k;

				for (int j = 0; j < cols; j++) {
					count++;

					float dx = cellWidth * j + gridLeftX;

					// count runs 1, 2, 3 across each row; the piece and the slot built with it
					// share this number, which is how a piece's home slot is found later.
					PuzzlePiece piece = new PuzzlePiece(cuts[i][j], count, this);
					piece.setName(count + "");
					piece.setWidth(cellWidth);
					piece.setHeight(cellHeight);

					SlotPosition cell = new SlotPosition(dx, lastY,
							cellWidth, cellHeight, count);

					piece.addListener(new TileClickListener(this));
					pieces.add(piece);
					cells.add(cell);
				}
			}

			// Shuffling only the slot list scatters pieces, since piece i is placed at slot i
			// below; a shuffle can still leave a piece in its own slot.
			for (int i = 0; i < 10; i++) {
				Collections.shuffle(cells);
			}

			// Actors draw in the order added, so the background goes first and the pieces last, on
			// top of the interface.
			stage.addActor(backgroundImage);

			stage.addActor(timeLimitImage);
			stage.addActor(timeLabel);
			stage.addActor(musicOffButton);
			stage.addActor(musicOnButton);
			stage.addActor(thumbnailImage);
			stage.addActor(fuzzyImage);

			for (int i = 0; i < pieces.size(); i++) {

				PuzzlePiece piece = (PuzzlePiece) pieces.get(i);
				SlotPosition cell = (SlotPosition) cells.get(i);

				piece.setPosition(cell.x, cell.y);
				stage.addActor(piece);
			}

			// Starts once all pieces are on the stage; startTimer cancels any earlier run first.
			startTimer();

		} else {
			// No config means the level ran past the last one, so it is stepped back and the stage
			// is no longer drawn.
			level--;
			drawing = false;
			Log.d(logTag, " the max level = " + level);
		}
	}

	/**
	 * Returns false at the first piece whose center is not strictly inside the slot with its
	 * index, and true when none fails, including when there are no pieces.
	 */
	public boolean isPuzzleSolved() {
		final int pieceSize = pieces.size();

		for (int i = 0; i < pieceSize; i++) {

			PuzzlePiece piece = (PuzzlePiece) pieces.get(i);

			SlotPosition correctCell = findCell(piece.getIndex());

			// E.g. a slot at x 60 with width 184 needs the center strictly between 60 and 244; a
			// center on an edge fails, as does a piece with no matching slot.
			if (correctCell != null && (piece.getX(Align.center) > correctCell.x)
					&& (piece.getX(Align.center) < correctCell.x + correctCell.width)
					&& (piece.getY(Align.center) > correctCell.y)
					&& (piece.getY(Align.center) < correctCell.y + correctCell.height)) {

			} else {
				return false;
			}
		}

		return true;
	}

	@Override
	public void hide() {
		Log.d(logTag, "hide...");
		// Sends message 2 to the handler passed in; show sends message 1.
		handler.sendEmptyMessage(2);
	}

	/**
	 * Creates the ok, next and again buttons placed inside the result dialogs; ok gets its
	 * listener in createSuccessDialog.
	 */
	public void createResultButtons() {

		skin.add("nextNormal",
				new Texture(Gdx.files.internal("img/next_normal.png")));
		skin.add("nextPress",
				new Texture(Gdx.files.internal("img/next_press.png")));

		skin.add("againNormal",
				new Texture(Gdx.files.internal("img/again_normal.png")));
		skin.add("againPress",
				new Texture(Gdx.files.internal("img/again_press.png")));

		skin.add("okLargeNormal",
				new Texture(Gdx.files.internal("img/ok_large_normal.png")));
		skin.add("okLargePress",
				new Texture(Gdx.files.internal("img/ok_large_press.png")));

		Texture okLargeNormal = skin.get("okLargeNormal", Texture.class);

		okButton = new ImageButton(skin.getDrawable("okLargeNormal"),
				skin.getDrawable("okLargePress"));

		ButtonScaler.scaleWidth(okButton, okLargeNormal, scale.x);
		ButtonScaler.scaleHeight(okButton, okLargeNormal, scale.y);

		Texture nextNormal = skin.get("nextNormal", Texture.class);

		nextButton = new ImageButton(skin.getDrawable("nextNormal"),
				skin.getDrawable("nextPress"));

		ButtonScaler.scaleWidth(nextButton, nextNormal, scale.x);
		ButtonScaler.scaleHeight(nextButton, nextNormal, scale.y);

		Texture againNormal = skin.get("againNormal", Texture.class);

		againButton = new ImageButton(skin.getDrawable("againNormal"),
				skin.getDrawable("againPress"));
		ButtonScaler.scaleWidth(againButton, againNormal, scale.x);
		ButtonScaler.scaleHeight(againButton, againNormal, scale.y);

		nextButton.addListener(new NextWinListener(this));
		againButton.addListener(new RetryListener(this));

	}

	public void createSuccessDialog() {
		skin.add("successDialog",
				new Texture(Gdx.files.internal("img/success_dialog.png")));
		successStyle = new WindowStyle(uiFont, Color.RED,
				skin.getDrawable("successDialog"));
		successWindow = new Window("", successStyle);

		successWindow.setWidth(580 * scale.x);
		successWindow.setHeight(500 * scale.y);
		successWindow.setPosition(
				metrics.widthPixels / 2 - 280 * scale.x, 0);
		successWindow.setMovable(true);

		// Aligned on its center: at 1280 pixels wide and scale 1 the window's x is 360 and its
		// center 650, so the button's center x is 650 / 2 + 20 = 345.
		okButton.setPosition(successWindow.getX(Align.center) / 2
				+ 20 * scale.x, successWindow.getY() + 100 * scale.y, Align.center);

		okButton.addListener(new HideSuccessDialogListener(this));
		successWindow.addActor(okButton);

	}

	public void createWinDialog() {
		skin.add("winDialog",
				new Texture(Gdx.files.internal("img/win_dialog.png")));
		winStyle = new WindowStyle(uiFont, Color.RED,
				skin.getDrawable("winDialog"));
		winWindow = new Window("", winStyle);

		winWindow.setWidth(580 * scale.x);
		winWindow.setHeight(500 * scale.y);
		winWindow.setPosition(
				metrics.widthPixels / 2 - 280 * scale.x, 0);

		// Offsets are computed from the window's x; at 1280 pixels wide and scale 1 that x is 360,
		// so the next button goes at 510 and the image at 210.
		nextButton.setPosition(winWindow.getX() + 150 * scale.x,
				winWindow.getY() + 50 * scale.y);

		successImage = new Image();
		successImage.setWidth(250 * scale.x);
		successImage.setHeight(160 * scale.y);
		successImage.setPosition(winWindow.getX() - 150 * scale.x,
				winWindow.getY() + 130 * scale.y);

		sendGoldLabel.setPosition(winWindow.getX() - 150 * scale.x,
				winWindow.getY() + 85 * scale.y);

		totalGoldLabel.setPosition(winWindow.getX() - 150 * scale.x,
				winWindow.getY() + 40 * scale.y);

		levelCountLabel.setPosition(winWindow.getX() + 160 * scale.x,
				winWindow.getY() + 230 * scale.y);

		winWindow.addActor(successImage);
		winWindow.addActor(nextButton);
		winWindow.addActor(sendGoldLabel);
		winWindow.addActor(totalGoldLabel);
		winWindow.addActor(levelCountLabel);

	}

	/**
	 * Refreshes the win dialog's level and gold text; the failed dialog's labels keep the text set
	 * in initLayout.
	 */
	public void updateLabels() {
		levelCountLabel.setText(level + " / " + LevelData.levels.size());
		totalGoldLabel.setText(activity.getString(R.string.total_gold) + ": "
				+ gold);
	}

	public void createFailedDialog() {
		skin.add("failedDialog",
				new Texture(Gdx.files.internal("img/failed_dialog.png")));
		WindowStyle failedStyle = new WindowStyle(uiFont, Color.RED,
				skin.getDrawable("failedDialog"));
		failedWindow = new Window("", failedStyle);

		failedWindow.setWidth(580 * scale.x);
		failedWindow.setHeight(500 * scale.y);
		failedWindow.setPosition(
				metrics.widthPixels / 2 - 280 * scale.x, 0);

		againButton.setPosition(failedWindow.getX() + 150 * scale.x,
				failedWindow.getY() + 25 * scale.y);

		failedImage = new Image();
		failedImage.setWidth(250 * scale.x);
		failedImage.setHeight(160 * scale.y);
		failedImage.setPosition(failedWindow.getX() - 150 * scale.x,
				failedWindow.getY() + 130 * scale.y);

		// Both labels use winWindow's y, which is why createWinDialog runs first; both windows sit
		// at y 0.
		failedGoldLabel.setPosition(failedWindow.getX() - 150 * scale.x,
				winWindow.getY() + 60 * scale.y);

		failedLevelLabel.setPosition(failedWindow.getX() + 160 * scale.x,
				winWindow.getY() + 230 * scale.y);

		failedWindow.addActor(failedImage);
		failedWindow.addActor(againButton);
		failedWindow.addActor(failedGoldLabel);
		failedWindow.addActor(failedLevelLabel);
	}

	/**
	 * Cancels first so the shared task is not left scheduled twice, then runs it every second from
	 * one second on; a repeat count of remainingTime gives remainingTime + 1 runs, e.g. 91 for 90.
	 */
	public void startTimer() {
		Log.d(logTag, "startTimer...");
		cancelTimer();
		Timer.schedule(timerTask, 1f, 1f, remainingTime);
	}

	public void cancelTimer() {
		Log.d(logTag, "cancelTimer. puzzleTimerTask = " + timerTask);
		if (timerTask != null) {
			timerTask.cancel();
		}
	}

	public void cancelPreviewTimer() {
		Log.d(logTag, "cancelPuzzyTimer. cancelPuzzyTimer = " + previewTask);
		if (previewTask != null) {
			previewTask.cancel();
		}
	}

	/**
	 * Saves level and gold through the application each time the app pauses.
	 */
	@Override
	public void pause() {
		Log.d(logTag, "pause...");
		app.saveProgress(level, gold);
		Log.d(logTag, "pause...");
	}

	/**
	 * Runs the preview task after one second and once more three seconds later, since a repeat
	 * count of 1 means two runs.
	 */
	public void startPreviewTimer() {
		Log.d(logTag, "startTimer...");
		cancelPreviewTimer();
		Timer.schedule(previewTask, 1f, 3f, 1);
	}

	/**
	 * Appends the next line to the story text, breaking the line every 20
	 * characters; returns false once all lines are shown.
	 */
	public boolean showNextStoryLine() {
		// lineIndex grows on every call, even past the end, so once false is returned later calls
		// keep returning false.
		lineIndex++;
		boolean appended;
		if (lineIndex >= 0 && lineIndex < lineCount) {
			// A break follows the line when the text before it has a length that is a multiple of
			// 20, including 0: empty text plus "abc" becomes "abc\n", and the next line is joined
			// directly since the length is then 4.
			if (typedText.length() % 20 == 0) {
				typedText = typedText + lines[lineIndex] + "\n";
			} else {
				typedText = typedText + lines[lineIndex];
			}
			storyLabel.setSourceText(typedText);
			appended = true;
		} else {
			appended = false;
		}
		return appended;
	}

	@Override
	public void render(float delta) {

		Gdx.gl.glClearColor(1, 1, 1, 1);// 设置清屏的颜色
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);// 设置清屏的缓存

		// The key is polled each frame and stays pressed while held; the flag lets the back dialog
		// be added only once.
		if (Gdx.input.isKeyPressed(Keys.BACK)) {
			Log.d(logTag, "Input.Keys.BACK backHasTouched = " + backTouched);
			if (!backTouched) {
				stage.addActor(backWindow);
				backTouched = true;
			}
		}

		// With drawing off, the frame shows only the white clear.
		if (drawing) {
			stage.act();
			stage.draw();
		}
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void resume() {
		Log.d(logTag, "resume...");
	}

	public void createBackDialog() {
		// Builds the exit confirmation window centered on the screen, with a message and confirm
		// and cancel buttons placed from the window's center and bottom.
		skin.add("backDialog",
				new Texture(Gdx.files.internal("img/back_dialog.png")));
		backStyle = new WindowStyle(uiFont, Color.RED,
				skin.getDrawable("backDialog"));

		backWindow = new Window("", backStyle);

		backWindow.setWidth(450 * scale.x);
		backWindow.setHeight(252 * scale.y);

		// Align.center makes the point the window's middle: 1280 by 720 at scale 1 puts its corner
		// at 415, 234.
		backWindow.setPosition(metrics.widthPixels / 2f,
				metrics.heightPixels / 2f, Align.center);
		backWindow.setMovable(true);

		confirmButton.setPosition(backWindow.getX(Align.center)
				- confirmButton.getWidth() * 2 - 80 * scale.x,
				backWindow.getY() - 80 * scale.y, Align.center);

		cancelButton.setPosition(backWindow.getX(Align.center)
				- confirmButton.getWidth(), backWindow.getY() - 80
				* scale.y, Align.center);

		exitLabel.setPosition(backWindow.getX(Align.center) - 3
				* confirmButton.getWidth(), backWindow.getY() + 10 * scale.y);

		backWindow.addActor(exitLabel);
		backWindow.addActor(confirmButton);
		backWindow.addActor(cancelButton);

		confirmButton.addListener(new BackToMenuListener(this));
		cancelButton.addListener(new HideBackDialogListener(this));
	}

	@Override
	public void show() {
		Log.d(logTag, "show. stage = " + stage + " , time = "
				+ AppUtil.currentTimestamp());
		// Sends message 1 to the handler before building the stage.
		handler.sendEmptyMessage(1);
		// A stage left from an earlier show is released before its replacement is made.
		if (stage != null) {
			stage.dispose();
		}
		stage = new Stage();

		// The new stage takes touch input, so piece and button listeners receive events from here
		// on.
		Gdx.input.setInputProcessor(stage);

		// The stage exists by this point, which splitPuzzleToStage needs to add actors.
		splitPuzzleToStage();
	}

}
