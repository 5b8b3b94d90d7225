/*
 * Runs one round of a card-matching game on a libGDX stage: with the default 3 rows and 4 columns,
 * six distinct random image ids each get two cards, and the twelve cards are shuffled into a grid
 * of slots. createViews() builds textures, labels, dialogs and cards, then layoutSlices() places
 * them and startTimer() counts seconds through ElapsedTimeTask. Taps reach onSliceTouched()
 * through SliceTouchListener, which holds a first and second pick in firstSlice and secondSlice
 * and blocks further taps with touchEnabled until removeMatchedSlices(), turnSlicesUp() or
 * turnSlicesDown() re-enable them. show() creates the stage that restart() clears and fills, so
 * restart() relies on an earlier show(). When the list of remaining cards empties, the success
 * dialog appears and the elapsed time goes to app.saveBestTime.
 */
package rentafen.GGborn.puzzle;

import android.app.Activity;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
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
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import rentafen.GGborn.qi.puzzle.model.SlotPosition;
import rentafen.GGborn.qi.puzzle.common.ButtonScaler;
import rentafen.GGborn.qi.puzzle.common.StorageConstants;

public class MemoryScreen implements Screen{

	private Label historyLabel;
	private Label bestTimeLabel;
	private int seconds;
	private WindowStyle backDialogStyle;
	private float sliceWidth;
	private float sliceHeight;
	private PuzzleSlice firstSlice;
	private PuzzleSlice secondSlice;
	private WindowStyle successDialogStyle;
	/**
	 * Distinct image ids of the current round, one per pair; rebuilt by every createViews call.
	 */
	List sliceIds;
	public Texture backgroundTexture;
	public TextureRegion backgroundRegion;
	public TextureRegionDrawable backgroundDrawable;
	public Image background;
	public Image timeLimitImage;
	public BitmapFont font;
	public LabelStyle labelStyle;
	public Window backDialog;
	public Label exitTipLabel;
	public ImageButton confirmButton;
	public ImageButton cancelButton;
	public Window successDialog;
	public ImageButton nextButton;	
	/**
	 * Seconds counted by ElapsedTimeTask; reset to 0 in cancelTimer and handed to app.saveBestTime
	 * when the last pair is removed.
	 */
	int elapsedSeconds;	
	private Stage stage;
	private String logTag = "MemoryScreen";
	/**
	 * Set once the back dialog is on stage, so a held Back key does not add it again each frame;
	 * cleared by layoutSlices.
	 */
	boolean backHasTouched = false;
	private boolean stageActive = true;
	public DisplayMetrics metrics;
	Activity activity;
	public MainGame game;
	
	Label timerLabel;
	private Label titleLabel;
	/**
	 * Gate read by SliceTouchListener; onSliceTouched clears it and the pick-handling methods set
	 * it again.
	 */
	boolean touchEnabled = true;
	int rows = 3;
	int columns = 4;
	/**
	 * Unscaled height of the band kept free for the labels; multiplied by scaleVector.y wherever
	 * it is used.
	 */
	float headerHeight = 80;
	private PuzzleApplication app;
	private SlideHandler slideHandler;
	/**
	 * Holds most textures of a round under string keys, so one skin.dispose frees them together; a
	 * new Skin replaces it after disposal in createViews.
	 */
	Skin skin = new Skin();
	/**
	 * All cards of the round, two per id, in shuffled order; layoutSlices reads them by position.
	 */
	private List slices;
	private int imageCount;
	private Vector2 scaleVector;
	private Handler handler;
	/**
	 * Cards still on the board: layoutSlices fills it, removeMatchedSlices shrinks it, and an
	 * empty list ends the round.
	 */
	private List remainingSlices;
	/**
	 * Grid cells, shuffled and matched by index with remainingSlices in layoutSlices.
	 */
	private List slots;
	private final int stateIdle = 1;
	private final int stateFirstPicked = 2;
	private final int stateMismatch = 3;
	
	/**
	 * app.init() runs before the image count and scale are read, since createViews needs both; the
	 * slide handler gets the main looper.
	 */
	public MemoryScreen(MainGame game, DisplayMetrics metrics, Activity activity, Handler handler) {		
		
		this.game = game;
		this.metrics = metrics;
		this.activity = activity;
		this.handler = handler;
		this.remainingSlices = new ArrayList();
		this.slices = new ArrayList();		
					
		this.stageActive = true;
		this.backHasTouched = false;		
		
		Log.d(logTag, "widthPixels:" + this.metrics.widthPixels + " , heightPixels: " + this.metrics.heightPixels);
		app = (PuzzleApplication) activity.getApplicationContext();
		app.init();
		
		imageCount = app.getMemoryImageCount();
		scaleVector = app.getScale();
		
		slots = new ArrayList();
		slideHandler = new SlideHandler(this, activity.getMainLooper());
		createViews();
	}
	
		
	/**
	 * Draws nextInt(imageCount)+1, giving ids 1..imageCount (8 gives 1 to 8), and redraws until
	 * the id is not in listIds; the loop ends only while some id in that range is unused, and an
	 * imageCount of 0 makes nextInt throw IllegalArgumentException.
	 */
	public int pickRandomId(List listIds, int imageCount) {
		int randomId = 0;
		boolean needPickup = true;
		Random rand = new Random();
		while (needPickup) {			
			randomId = rand.nextInt(imageCount);
			randomId = randomId + 1;
			if (!listIds.contains(randomId)) {
				needPickup = false;
			} 
		} 
		return randomId;	
	}
	
	// 随机生成n/2个卡片的id
	public List buildSliceIds(int cardCount, int imageCount) {		
		List listIds = new ArrayList();		
		// Odd counts round down: 12 cards give 6 ids, and 13 would also give 6.
		int ids = cardCount/2;
		
		for (int k = 0; k < ids; k++) {
			int randomId = pickRandomId(listIds, imageCount);
			// pickRandomId already returns an id not in listIds, so this check always passes and
			// the list ends with cardCount/2 distinct ids.
			if (!listIds.contains(randomId)) {
				listIds.add(randomId);
			}
		}
		
		return listIds;		
	}
	
	
	// 恢复到初始状态，重新开始
	public void restart() {
		stageActive = true;				
		// createViews runs first so the new cards exist; clearSelection then empties
		// remainingSlices and slots, which layoutSlices would otherwise append to after the
		// previous round's entries.
		createViews();
		cancelTimer();
		clearSelection();
		relayoutAndStartTimer();		
		// The best time is read again after layout, with the 秒 suffix written here rather than
		// taken from a resource.
		int bestTime = app.getBestTime();
		String time = String.valueOf(bestTime) + "秒";						
		if (historyLabel != null) {
			bestTimeLabel.setText(time);			
		}
		
	}
	
	// 点击卡片 
	public void onSliceTouched(PuzzleSlice touchSlice) {
		// Input stays blocked from here: the first pick and a repeat tap on the open card
		// re-enable it at once, while a second different pick leaves it off until its delayed
		// message is handled.
		touchEnabled = false;
		if (firstSlice == null) {
			firstSlice = touchSlice;			
			firstSlice.flipped = true;	
			touchEnabled = true;			
		} else {			
			// Cards are told apart by grid index (1..12 from layoutSlices); getId holds the image
			// id, which two cards share only when they form a pair.
			if (firstSlice.getIndex() == touchSlice.getIndex()) {	// 如果该卡片已翻开过,则return.
				touchEnabled = true;				
				return;
			} else {				
				secondSlice = touchSlice;
				if (firstSlice.getId() == secondSlice.getId()) { // 配对成功				
					secondSlice.flipped = true;
					// Both cards stay face up for 500 ms before message 1 is handled; a mismatch
					// posts message 3 after the same delay.
					slideHandler.sendEmptyMessageDelayed(1,
							500);
				} else { // 配对失败
					secondSlice.flipped = true;
					slideHandler.sendEmptyMessageDelayed(3, 500);
				}
			}
		}
	}
	
	public void clearSelection() {
		touchEnabled = true;		
		remainingSlices.clear();
		slots.clear(); 
	}
	
	public void relayoutAndStartTimer() {
		layoutSlices();	
		startTimer();	
	}
	
	public void createViews() {		
		// 重新开始前，释放上一局的纹理和字体，并移走用它们的旧视图
		if (font != null) {
			stage.clear();
			disposeViews();
			skin = new Skin();
		}
		// The background texture is kept outside the skin, so disposeViews frees it on its own.
		backgroundTexture = new Texture(Gdx.files.internal("img/memory_bg.png"));
		backgroundRegion = new TextureRegion(backgroundTexture);
		backgroundDrawable = new TextureRegionDrawable(backgroundRegion);
		background = new Image(backgroundDrawable);		
		
		Texture timeLimitTexture = new Texture(Gdx.files.internal("img/timelimit.png"));
		skin.add("timelimit", timeLimitTexture);	
		
		// 位图字体
		font = new BitmapFont(Gdx.files.internal("font/uifont.fnt"), Gdx.files.internal("font/uifont.png"), false);
		labelStyle = new LabelStyle(font, font.getColor());
	
		skin.add("okLargeNormal", new Texture(Gdx.files.internal("img/next_normal.png")));
		skin.add("okLargePress", new Texture(Gdx.files.internal("img/next_press.png")));
		Texture nextTexture = skin.get("okLargeNormal", Texture.class);		
		nextButton = new ImageButton(skin.getDrawable("okLargeNormal"), skin.getDrawable("okLargePress"));
		
		// Buttons are sized from their texture's width and height times the per-axis scale.
		ButtonScaler.scaleWidth(nextButton, nextTexture, scaleVector.x);
		ButtonScaler.scaleHeight(nextButton, nextTexture, scaleVector.y);
			
		
		exitTipLabel = new Label(activity.getString(R.string.exit_tip), labelStyle);
		exitTipLabel.setColor(Color.WHITE);
		exitTipLabel.setFontScale(exitTipLabel.getFontScaleX() * scaleVector.x, 
				exitTipLabel.getFontScaleY() * scaleVector.y);
		
		skin.add("confirmNormal", new Texture(Gdx.files.internal("img/confirm_normal.png")));
		skin.add("confirmPress", new Texture(Gdx.files.internal("img/confirm_press.png")));
		
		skin.add("fuzzy", new Texture(Gdx.files.internal("img/show_preview.png")));
		
		Texture confirmTexture = skin.get("confirmNormal", Texture.class);		
		confirmButton = new ImageButton(skin.getDrawable("confirmNormal"), skin.getDrawable("confirmPress"));		
		ButtonScaler.scaleWidth(confirmButton, confirmTexture, scaleVector.x);
		ButtonScaler.scaleHeight(confirmButton, confirmTexture, scaleVector.y);
		
		skin.add("cancelNormal", new Texture(Gdx.files.internal("img/cancel_normal.png")));
		skin.add("cancelPress", new Texture(Gdx.files.internal("img/cancel_press.png")));
		
		Texture cancelTexture = skin.get("cancelNormal", Texture.class);		
		cancelButton = new ImageButton(skin.getDrawable("cancelNormal"), skin.getDrawable("cancelPress"));		
		ButtonScaler.scaleWidth(cancelButton, cancelTexture, scaleVector.x);
		ButtonScaler.scaleHeight(cancelButton, cancelTexture, scaleVector.y);
				
		timeLimitImage = new Image(skin, "timelimit");
		timeLimitImage.setWidth(timeLimitTexture.getWidth() * scaleVector.x);
		timeLimitImage.setHeight(timeLimitTexture.getHeight() * scaleVector.y);	
		timeLimitImage.setPosition(metrics.widthPixels - 400 * scaleVector.x, -2 * scaleVector.y);
		
		titleLabel = new Label("历史最佳,历史最佳,历史最佳,历史",labelStyle);		
		titleLabel.setPosition(30 * scaleVector.x, 30 * scaleVector.y);
		titleLabel.setColor(Color.BLUE);
		titleLabel.setFontScale(titleLabel.getFontScaleX() * scaleVector.x,
				titleLabel.getFontScaleY() * scaleVector.y);
				
		// seconds keeps its default of 0, so the label reads 0 until the first timer tick.
		timerLabel = new Label(String.valueOf(seconds) + activity.getString(R.string.second), labelStyle);
		
		timerLabel.setPosition(metrics.widthPixels - 360 * scaleVector.x, 30 * scaleVector.y);		
		timerLabel.setColor(Color.BLUE);
		timerLabel.setFontScale(timerLabel.getFontScaleX() * scaleVector.x, 
		timerLabel.getFontScaleY() * scaleVector.y);
		
		float vX = timerLabel.getX() + timerLabel.getWidth() + 40 * scaleVector.x;
		Log.d(logTag, "historyLabel -> x : " + vX + " , w : " + timerLabel.getWidth() + " , scaleVector.x :" 
				+ scaleVector.x);
			
	
		historyLabel = new Label(activity.getString(R.string.history), labelStyle);	
		
		// The header row is placed from the right screen edge: at width 1280 and scale 1 the timer
		// sits at x 920, the history label at 1020 and the best time at 1180.
		historyLabel.setPosition(metrics.widthPixels - 260 * scaleVector.x, 30 * scaleVector.y);
		historyLabel.setColor(Color.BLUE);
		historyLabel.setFontScale(historyLabel.getFontScaleX() * scaleVector.x, 
				historyLabel.getFontScaleY() * scaleVector.y);
		
		bestTimeLabel = new Label("0秒", labelStyle);
		bestTimeLabel.setPosition(metrics.widthPixels - 100 * scaleVector.x, 30 * scaleVector.y);
		bestTimeLabel.setColor(Color.RED);
		bestTimeLabel.setFontScale(bestTimeLabel.getFontScaleX() * scaleVector.x, 
				bestTimeLabel.getFontScaleY() * scaleVector.y);				
		
		int bestTime = app.getBestTime();
		String time = String.valueOf(bestTime) + "秒";
		bestTimeLabel.setText(time);
		background.setWidth(metrics.widthPixels);
		background.setHeight(metrics.heightPixels);	

														
		// rows*columns = 12 cards need 6 ids; slices is cleared so it holds only this round's
		// cards.
		sliceIds = buildSliceIds(columns * rows, imageCount);						
		
		if (slices != null)
			slices.clear();	
		
		for (Iterator iter = sliceIds.iterator(); iter.hasNext();) {
			int sliceId = (Integer) iter.next();			
	
			// Each id loads one texture, added to the skin so disposeViews frees it; both cards of
			// a pair share the same TextureRegion.
			Texture sliceTexture = new Texture(Gdx.files.internal(StorageConstants.MEMORY + "/" + sliceId + ".jpg"));
			skin.add("slice" + sliceId, sliceTexture);
			
			TextureRegion textureRegion = new TextureRegion(sliceTexture);
			PuzzleSlice slice = new PuzzleSlice(textureRegion, sliceId, this);
			PuzzleSlice slice1 = new PuzzleSlice(textureRegion, sliceId, this);
			slices.add(slice);
			slices.add(slice1);			
		}
		
		// 随机打乱卡片顺序
		boolean shuffleAgain = true;
		// The body runs 10 times (mix 1 to 10), shuffling the whole list each time.
		int  mix = 0;
		while (shuffleAgain) {
			mix++;
			if (mix == 10) {
				shuffleAgain = false;
			}
			Collections.shuffle(slices);			
		}
		
		// The dialogs come last because they use font, nextButton, confirmButton, cancelButton and
		// exitTipLabel made above.
		createSuccessDialog();
		createBackDialog();
	}
	
	@Override
	public void dispose() {
		disposeViews();
		// stage is null if show() has never run.
		if (stage != null) {
			stage.dispose();
		}
	}
	
	// 释放 createViews 创建的纹理和字体
	private void disposeViews() {
		// Needs createViews to have run; skin.dispose frees every texture added to the skin, cards
		// and dialog backgrounds included.
		backgroundTexture.dispose();
		font.dispose();
		skin.dispose();
	}
	
	// 布局卡片
	public void layoutSlices() {
		
		backHasTouched = false;		
		// The width expression is all int, so it divides before becoming float: width 1280 gives
		// (1280-40-30)/4 = 302, not 302.5; the height uses the float headerHeight, so 720 at scale
		// 1 gives (720-40-20-80)/3 ≈ 193.3.
		sliceWidth = (metrics.widthPixels - 40 - (columns - 1) * 10) / columns ;
		sliceHeight = (metrics.heightPixels - 40 - (rows - 1) * 10 - headerHeight * scaleVector.y) / rows;
		
		Log.d(logTag, "widthPixels : " + metrics.widthPixels 
				+ " , heightPixels:" + metrics.heightPixels + ", sliceWidth:" 
				+ sliceWidth + " , sliceHeight:" + sliceHeight);

		for (int i = 0, k = 0, r = 0; i < rows; i++) {
					
			// Stage y grows upward, so row 0 sits just above the scaled header band at the bottom,
			// with a 20 px margin and 10 px gaps.
			float y = 20 + (sliceHeight + 10) * i + headerHeight * scaleVector.y;

			for (int j = 0; j < columns; j++) {				
				// k numbers the cards 1..12 row by row and is the index onSliceTouched compares; r
				// walks the shuffled slices list.
				k++;
				float x = 20 + (sliceWidth + 10) * j;
				
				PuzzleSlice slice = (PuzzleSlice) slices.get(r);
				slice.setIndex(k);
				slice.setWidth(sliceWidth);
				slice.setHeight(sliceHeight);
				SlotPosition slot = new SlotPosition(x, y, sliceWidth, sliceHeight, k);
				slice.addListener(new SliceTouchListener(this));	
				remainingSlices.add(slice);
				slots.add(slot);
				r++;
			}
			
		}
		// Slots are shuffled after being filled, so the card at index i below lands in a random
		// grid cell.
		for (int i = 0; i < 10; i++) {
			Collections.shuffle(slots);
		}
				
		// The background is added first so every later actor draws over it.
		stage.addActor(background);
		stage.addActor(timeLimitImage);
		
		stage.addActor(timerLabel);
		stage.addActor(titleLabel);
		stage.addActor(historyLabel);
		stage.addActor(bestTimeLabel);
		// 随机分配好卡片位置
		for (int i = 0; i < remainingSlices.size(); i++) {
			PuzzleSlice slice = (PuzzleSlice) remainingSlices.get(i);
			SlotPosition slot = (SlotPosition) slots.get(i);
			slice.setPosition(slot.x, slot.y);
			stage.addActor(slice);			
		}

				
	}

	// 卡片配对成功,需更新以下状态
	public void removeMatchedSlices() {
		if (firstSlice != null) {
			stage.getRoot().removeActor(firstSlice);
			remainingSlices.remove(firstSlice);
			firstSlice = null;
		}
		
		if (secondSlice != null) {
			stage.getRoot().removeActor(secondSlice);
			remainingSlices.remove(secondSlice);
			secondSlice = null;
		}
		
		Log.d(logTag, " removeCacheSlice -> slices.size :" + remainingSlices.size());
		// With 12 cards this happens after the sixth pair is removed.
		if (remainingSlices != null && remainingSlices.size() <= 0) {			
			Log.d(logTag, " removeCacheSlice -> finish ... ");
			stage.addActor(successDialog);							
			app.saveBestTime(elapsedSeconds);			
		}
		// Re-enables the taps that onSliceTouched blocked on the second pick.
		touchEnabled = true;	
	}
	
	public void turnSlicesUp() {
		// Keeps both picks while showing them; only turnSlicesDown and removeMatchedSlices clear
		// firstSlice and secondSlice.
		if (firstSlice != null) {			
			firstSlice.flipped = true;
		}
		
		if (secondSlice != null) {		
			secondSlice.flipped = true;
		}
		touchEnabled = true;
	}
	
	public void turnSlicesDown() {
		// Hides both cards and forgets them, so the next tap starts a new pair.
		if (firstSlice != null) {			
			firstSlice.flipped = false;
			firstSlice = null;
		}
		
		if (secondSlice != null) {					
			secondSlice.flipped = false;
			secondSlice = null;
		}
		touchEnabled = true;
		
	}
	
	@Override
	public void hide() {
		// Sends message 2 to the handler given at construction; show() sends message 1.
		handler.sendEmptyMessage(2);
	}
	
	/**
	 * One task instance is reused; startTimer cancels it before scheduling it again, so it runs
	 * under one schedule at a time.
	 */
	Timer.Task elapsedTask = new ElapsedTimeTask(this);
	
	public void startTimer() {
		Log.d(logTag, "startTimer...");
		cancelTimer();	
		// First run after 1 s, then every 1 s for 3600 more runs; because ElapsedTimeTask shows
		// the count before adding one, the label reads 0 at 1 s and 1 at 2 s.
		Timer.schedule(elapsedTask, 1, 1, 3600);		
	}
	
	public void cancelTimer() {	
		Log.d(logTag, "cancelTimer. puzzleTimerTask = " + elapsedTask);
		// The count resets even when called from startTimer, so each new schedule starts at 0.
		elapsedSeconds = 0;
		if (elapsedTask != null) {
			elapsedTask.cancel();
		}	
	}
	
	public void createSuccessDialog() {
		Texture successDialogTexture = new Texture(Gdx.files.internal("img/memory_next_game.png"));
		skin.add("successDialog", successDialogTexture);
		successDialogStyle = new WindowStyle(font, Color.RED, skin.getDrawable("successDialog"));		
		successDialog = new Window("", successDialogStyle);	
		successDialog.setWidth(430 * scaleVector.x);
		successDialog.setHeight(270 * scaleVector.y);	
		// metrics.widthPixels / 2 is integer division; the dialog's left edge sits 280 scaled px
		// left of the screen middle and 100 scaled px up.
		successDialog.setPosition(metrics.widthPixels / 2 - 280 * scaleVector.x , 100 * scaleVector.y);
		successDialog.setMovable(true);
		
		nextButton.setPosition(successDialog.getX(Align.center) / 2 + 20 * scaleVector.x, successDialog.getY(), Align.center);		
		nextButton.addListener(new PlayAgainListener(this));		 
		
		// nextButton is a child of the window, so its position is read in the window's own
		// coordinates.
		successDialog.addActor(nextButton);
	}
	
	public void createBackDialog() {
		Texture backDialogTexture = new Texture(Gdx.files.internal("img/back_dialog.png"));
		skin.add("backDialog", backDialogTexture);
		backDialogStyle = new WindowStyle(font, Color.RED, skin.getDrawable("backDialog"));		
		backDialog = new Window("", backDialogStyle);	
		backDialog.setWidth(450 * scaleVector.x);	
		backDialog.setHeight(252 * scaleVector.y);	
		// With Align.center the given point becomes the window's centre, placing it in the middle
		// of the screen.
		backDialog.setPosition(metrics.widthPixels / 2.0F, metrics.heightPixels / 2.0F, Align.center);
		backDialog.setMovable(true);
		
		// Buttons and tip are offset from the dialog's centre x, with confirmButton's width as the
		// unit, and sit 80 scaled px below its bottom y.
		confirmButton.setPosition(backDialog.getX(Align.center) - confirmButton.getWidth() * 2 - 80 * scaleVector.x, 
				backDialog.getY() - 80 * scaleVector.y, Align.center);
		
		cancelButton.setPosition(backDialog.getX(Align.center) - confirmButton.getWidth(), 
				backDialog.getY() - 80 * scaleVector.y, Align.center);

		exitTipLabel.setPosition(backDialog.getX(Align.center) - confirmButton.getWidth() * 3, backDialog.getY() + 10 * scaleVector.y);
		
		backDialog.addActor(exitTipLabel);
		backDialog.addActor(confirmButton);	
		backDialog.addActor(cancelButton);	
		
		// Listeners go on the buttons made by this createViews call, so each round's buttons get
		// their own.
		confirmButton.addListener(new MemoryBackToMenuListener(this));
		cancelButton.addListener(new CancelListener(this));		
	}
	
	@Override
	public void pause() {
	
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		// The Back key is polled every frame; backHasTouched adds the dialog only once, until
		// layoutSlices clears the flag.
		if (Gdx.input.isKeyPressed(Keys.BACK)) {
		
			Log.d(logTag, "Input.Keys.BACK backHasTouched = " + backHasTouched);
			if (!backHasTouched) {		
				stage.addActor(backDialog);
				backHasTouched = true;				
			} 
		} 
		// While stageActive is false the stage is neither updated nor drawn, leaving only the
		// white clear.
		if (stageActive) {
			stage.act();
			stage.draw();
		}		
		
	}

	@Override
	public void resize(int width, int height) {
	
	}

	@Override
	public void resume() {
		Log.i(logTag, "resume...");
		
	}

	@Override
	public void show() {
		Log.i(logTag, "show...");	
		handler.sendEmptyMessage(1);		
		// Each show replaces the old stage and routes input to the new one; restart then rebuilds
		// the views, disposing the ones made by the constructor.
		if (stage != null) {
			stage.dispose();
		}
		stage = new Stage();
		Gdx.input.setInputProcessor(stage);
		restart();		
	}
	
	
}
