/*
 * Level select screen that shows pages of up to 15 level tiles, arrow buttons to change page,
 * digit images for the current and total page, and two dialog windows for opening a level and for
 * gold. The constructor derives the starting page from the application's current level, then loads
 * textures, fonts, buttons, labels and dialogs once into a shared Skin. Each show makes a new
 * stage and batch, loads the background and tile textures on the first show, positions the arrows
 * and page images, and builds the tiles for the range that updatePageLabel set. Listeners change
 * currentPage and call back into updatePageLabel, setArrowStatus and buildLevelButtons.
 */
package rentafen.GGborn.puzzle;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import java.util.ArrayList;
import java.util.List;

import rentafen.GGborn.qi.puzzle.common.ButtonScaler;

public class SelectLevelScreen implements Screen {
	
	// Display metrics
	private DisplayMetrics mMetrics;
	
	private Activity activity;
		
	public ImageButton backButton;
	
	public ImageButton forwardButton;
	
	public ImageButton dimmedBackButton;
	
	public ImageButton dimmedForwardButton;
	
	private Skin skin;
	
	private WindowStyle dialogStyle;
	
	// list of all level buttons
	private List levelButtons;
	
	// list of all level dialog label
	private List levelLabels;
		
	// Screen Index
	int screenIndex = 0;

	int selectedLevel = 1;
	
	/** 页面的的最小和最大关卡数) */
	private int			minLevel;
	/**
	 * minLevel and maxLevel form the inclusive level range of the current page; updatePageLabel
	 * sets them and buildLevelButtons iterates over them.
	 */
	private int			maxLevel;
	/**
	 * Makes sure a held back key triggers the screen change only once per show; show resets it.
	 */
	private boolean		backPressed = false;

	Stage stage;
	
	// Hint Label 
	public Label pageLabel;
	
	// Show in level dialog
	public Label goldDeductLabel;
	
	public Label goldEnoughLabel;

	/** 用于显示当前页码 */
	public Image         levelImage;
	
	/** 用于显示总页码 */
	public Image         totalPagesImage;
	
	// Open Dialog
	public Window levelDialog;

	// NO Gold ,open new screen
	public Window goldDialog;

	// Confirm button
	public ImageButton openConfirmButton;
	
	// Confirm Button
	public ImageButton 	goldConfirmButton;
	
	// Cancel Button
	public ImageButton cancelButton;

	private SpriteBatch batch;
	
	public BitmapFont uiFont;
	
	// current screen , current screen range : [1,totalPagesOfLEvel] 
	int currentPage;
	// max page of level screen
	int totalPages;
	public final int digitCount = 10;

	/**
	 * Grid made by splitting the big digit texture into 45x80 cells; only row 0 is read, indexed
	 * by the digit.
	 */
	TextureRegion[][] digitRegions;

	// Scale
	private Vector2 scale;
	
	// MainGame
	MainGame game;
	
	// PuzzleApplication
	PuzzleApplication app;
	
	public SelectLevelScreen(MainGame game,DisplayMetrics mMetrics,Activity mainActivity){	
		Log.d("SelectLevelScreen","SelectLevelScreen init ...");
		this.mMetrics = mMetrics;
		this.activity = mainActivity;
		this.app  = (PuzzleApplication) this.activity.getApplicationContext();
		this.scale = app.getScale();
		
		// The start level maps to a 1-based page by integer ceiling division over 15: level 15
		// gives (15+14)/15 = 1 and level 16 gives 30/15 = 2.
		int startLevel = app.getCurrentLevel();
		
		// each page has 15 levels
		currentPage = (startLevel + 14) / 15;	
		
		// Rounds up so a partial last page still counts; for example, 31 levels give ceil(2.07) =
		// 3 pages.
		totalPages = (int) Math.ceil(LevelData.levels.size()/15.0);

		this.game = game;
		backPressed=false;

		this.skin = new Skin();
		
		// Runs before buildResources, so digitRegions and levelImage are still null and only the
		// level range is set here.
		updatePageLabel();
		// Build Resources
		this.buildResources();
	}

	/**
	 * Returns null for values outside 0 to 9 or before the digit texture is split, so a page
	 * number of 10 or more produces no digit region.
	 */
	public TextureRegion getDigitRegion(int digit) {
		if (digit < 0 || digit > 9)
			return null;
		if (digitRegions == null)
			return null;
		else
			return digitRegions[0][digit];
	}
	/**
	 * update the level range and the current page image
	 */
	public void updatePageLabel(){
		// For example, page 3 with 40 levels gives maxLevel 45, which is clamped to 40, and
		// minLevel 31.
		this.maxLevel = this.currentPage  * 15;
		
		this.minLevel = this.maxLevel - 15 + 1;
		
		if(this.maxLevel > LevelData.levels.size()){
			this.maxLevel = LevelData.levels.size();
		}

		Drawable levelDraw = null;
		// The page number as text is the Skin name under which its digit drawable is cached.
		String key = String.valueOf(this.currentPage);
		
		// first time enter SelectLeveScreen get texture directly
		if (skin != null){
			try{
				// Skin.get throws when the name is missing; the exception is swallowed, so a null
				// result means the page digit has not been registered yet.
				levelDraw = skin.get(key, Drawable.class);
			}catch(Exception e){
				
			}
			
			if(levelDraw == null){
				TextureRegion digit = getDigitRegion(this.currentPage);
				if(digit != null){
					// The region is registered once per page, so later visits to the same page
					// take the first branch.
					skin.add(key, digit);
					try{
						levelDraw = skin.get(key, Drawable.class);
					}catch(Exception e){
						
					}				
				}
			}
		}
		
		// levelImage exists only after buildResources, and levelDraw is null for pages with no
		// digit region; in both cases the image is left as it is.
		if(levelDraw != null && this.levelImage != null){
			this.levelImage.setDrawable(levelDraw);
		}
		
		Log.d("SelectLevelScreen", "mCurScreenMaxLevel = " + this.maxLevel + ","  + " mCurScreenMinLevel=" + minLevel + ","+ "mCurScreenMaxLevel=" + maxLevel +", mCurScreen = "+this.currentPage );
	}
	
	/**
	 * Each arrow position has an active button and a dimmed button placed at the same spot, and
	 * each case shows exactly one of the two on each side: FIRST dims back, LAST dims forward, and
	 * MIDDLE shows both active.
	 */
	public void setArrowStatus(LevelPosition status) {
		Log.d("SelectLevelScreen", "setArrowButtonStatus. status = " + status);
		switch (status) {
		case FIRST:
			this.forwardButton.setVisible(true);
			this.backButton.setVisible(false);	
			
			this.dimmedBackButton.setVisible(true);
			this.dimmedForwardButton.setVisible(false);			
			break;
		case MIDDLE:
			this.backButton.setVisible(true);
			this.forwardButton.setVisible(true);		
			
			this.dimmedBackButton.setVisible(false);
			this.dimmedForwardButton.setVisible(false);				
			break;
		case LAST:
			this.forwardButton.setVisible(false);
			this.backButton.setVisible(true);	
			
			this.dimmedForwardButton.setVisible(true);
			this.dimmedBackButton.setVisible(false);				
			break;
		}
	}
	
	/**
	 * Order matters here: the digit regions must exist before levelImage is created, and the
	 * buttons and labels must exist before the dialogs position and adopt them.
	 */
	public void buildResources(){
		this.skin.add("backNormal", new Texture(Gdx.files.internal("img/rovio_id_ms_button_arrow_back.png")));
		this.skin.add("backDown", new Texture(Gdx.files.internal("img/rovio_id_ms_button_arrow_back_down.png")));
		this.skin.add("forwardNormal",new Texture(Gdx.files.internal("img/rovio_id_ms_button_arrow_forward.png")));
		this.skin.add("forwardDown", new Texture(Gdx.files.internal("img/rovio_id_ms_button_arrow_forward_down.png")));
		this.skin.add("confirmNormal", new Texture(Gdx.files.internal("img/confirm_normal.png")));
		this.skin.add("confirmPress", new Texture(Gdx.files.internal("img/confirm_press.png")));
		
        this.skin.add("openLevelDialog", new Texture(Gdx.files.internal("img/back_dialog.png")));

		this.skin.add("digit", new Texture(Gdx.files.internal("img/shuzi.png")));
		this.skin.add("bigDigit",new Texture(Gdx.files.internal("img/big_shuzi.png")));
		// The 45x80 cell size matches the levelW and levelH used for the page images below.
		this.digitRegions = TextureRegion.split(this.skin.get("bigDigit", Texture.class), 45, 80);
	
		BitmapFont whiteFont = new BitmapFont(Gdx.files.internal("font/uifont.fnt"),Gdx.files.internal("font/uifont.png"), false);
		
		this.uiFont = whiteFont;
			
		// The window style takes the UI font and a red title colour, with the dialog texture as
		// its background.
		this.dialogStyle = new Window.WindowStyle(whiteFont,Color.RED,this.skin.getDrawable("openLevelDialog"));
       
		// Level OpenLevelConfirm
		this.openConfirmButton = new ImageButton(this.skin.getDrawable("confirmNormal"), this.skin.getDrawable("confirmPress"));
		// Both confirm buttons are scaled from this texture's size.
		Texture confirmNormal = this.skin.get("confirmNormal", Texture.class);
        ButtonScaler.scaleWidth(this.openConfirmButton, confirmNormal ,this.scale.x);
        ButtonScaler.scaleHeight(this.openConfirmButton, confirmNormal , this.scale.y);
        // Gold GoldConfirm
        this.goldConfirmButton = new ImageButton(this.skin.getDrawable("confirmNormal"), this.skin.getDrawable("confirmPress"));
        ButtonScaler.scaleWidth(this.goldConfirmButton, confirmNormal ,this.scale.x);
        ButtonScaler.scaleHeight(this.goldConfirmButton, confirmNormal , this.scale.y);        
		// Cancel Button
		this.skin.add("cancelNormal", new Texture(Gdx.files.internal("img/cancel_normal.png")));
		this.skin.add("cancelPress", new Texture(Gdx.files.internal("img/cancel_press.png")));
		Texture cancelNormal = this.skin.get("cancelNormal", Texture.class);
		this.cancelButton = new ImageButton(this.skin.getDrawable("cancelNormal"), this.skin.getDrawable("cancelPress"));
        ButtonScaler.scaleWidth(this.cancelButton, cancelNormal ,this.scale.x);
        ButtonScaler.scaleHeight(this.cancelButton, cancelNormal , this.scale.y);
		
		// Label show level information
		Label.LabelStyle labelStyle = new Label.LabelStyle(whiteFont,whiteFont.getColor());
		labelStyle.fontColor = Color.WHITE;
		
		TextButtonStyle textBtnstyle = new TextButtonStyle();
		// This is a second BitmapFont loaded from the same files; dispose releases it through the
		// style, separately from uiFont.
		textBtnstyle.font = new BitmapFont(Gdx.files.internal("font/uifont.fnt"),Gdx.files.internal("font/uifont.png"), false);
		
		this.skin.add("textBtnstyle", textBtnstyle); 
		this.skin.add("labelStyle", labelStyle);				
		
		// Back Button	
        Texture backNormal = this.skin.get("backNormal", Texture.class);
		this.backButton = new ImageButton(this.skin.getDrawable("backNormal") , this.skin.getDrawable("backDown"));
        ButtonScaler.scaleWidth(this.backButton, backNormal,this.scale.x);
        ButtonScaler.scaleHeight(this.backButton, backNormal,this.scale.y);
        this.backButton.addListener(new SelectLevelBackListener(this));
		
		// Next Button
		this.forwardButton = new ImageButton(this.skin.getDrawable("forwardNormal"), this.skin.getDrawable("forwardDown"));
		Texture forwardNormal = this.skin.get("forwardNormal", Texture.class);
		ButtonScaler.scaleWidth(this.forwardButton, forwardNormal,this.scale.x);
        ButtonScaler.scaleHeight(this.forwardButton, forwardNormal ,this.scale.y);
        this.forwardButton.addListener(new LevelNextListener(this));
		
		// Dimmed Back Button
        this.dimmedBackButton = new ImageButton(this.skin.getDrawable("backDown"));
        ButtonScaler.scaleWidth(this.dimmedBackButton, backNormal,this.scale.x);
        ButtonScaler.scaleHeight(this.dimmedBackButton, backNormal,this.scale.y);
		
        //Dimmed Forward Button
        this.dimmedForwardButton = new ImageButton(this.skin.getDrawable("forwardDown"));
        ButtonScaler.scaleWidth(this.dimmedForwardButton, forwardNormal,this.scale.x);
        ButtonScaler.scaleHeight(this.dimmedForwardButton, forwardNormal ,this.scale.y);

        // Page Label. max_Page adn current Page
        this.pageLabel =  new Label("-",this.skin,"labelStyle");
        // Pages above 9 get a null region here.
        this.levelImage = new Image(this.getDigitRegion(currentPage));
        
		int levelW = 45;
		int levelH = 80;
		Log.d("SelectLevelScreen","levelW = " + levelW+ "levelH = " + levelH + " , mCurScreen = " + currentPage + " , mTotalScreen = " + totalPages );
        this.levelImage.setWidth(levelW*this.scale.x);
        this.levelImage.setHeight(levelH*this.scale.y);
        this.totalPagesImage = new Image(this.getDigitRegion(this.totalPages));
        this.totalPagesImage.setWidth(levelW*this.scale.x);
        this.totalPagesImage.setHeight(levelH*this.scale.y);
        // Scale the label
        pageLabel.setFontScale(pageLabel.getFontScaleX()*2*this.scale.x, pageLabel.getFontScaleY()*2*this.scale.y);
        Log.d("SelectLevelScreen","initResource. scaleX = "+pageLabel.getFontScaleX()+", scaleY = "+pageLabel.getFontScaleY());
                
		// Gold Show Label
        String goldShowLabel = String.format(this.activity.getString(R.string.gold_deduct_tip),10);
        this.goldDeductLabel = new Label(goldShowLabel,labelStyle);
        this.goldDeductLabel.setColor(Color.WHITE);
        this.goldDeductLabel.setFontScale(goldDeductLabel.getFontScaleX()*this.scale.x,goldDeductLabel.getFontScaleY()*this.scale.y);

        this.goldEnoughLabel = new Label(this.activity.getString(R.string.gold_enough_tip),labelStyle);
        this.goldEnoughLabel.setColor(Color.WHITE);
        this.goldEnoughLabel.setFontScale(goldEnoughLabel.getFontScaleX()*this.scale.x,goldEnoughLabel.getFontScaleY()*this.scale.y);
        
        // Both dialogs are built last because they position and adopt the buttons and labels
        // created above.
        buildLevelDialog();
        buildGoldDialog();
        
        //Set ArrorButton Status
    	if ( this.currentPage == 1) {
    		// Page 1 is checked first, so when there is only one page the back arrow is dimmed and
    		// the forward arrow stays active.
    		this.setArrowStatus(LevelPosition.FIRST);
    	} else if ( this.currentPage == this.totalPages) {
    		this.setArrowStatus(LevelPosition.LAST);
    	} else {
    		this.setArrowStatus(LevelPosition.MIDDLE);
    	}
	}

	/**
	 * Tiles and labels are kept in two lists paired by index and removed from the stage root
	 * together; nothing is cleared while there is no stage.
	 */
	public void clearLevelButtons(){
		if( this.stage != null){
			int size = this.levelButtons.size();
			for(int i=0;i<size;i++){
				Actor levelButton = (Actor) this.levelButtons.get(i);
				Actor levelLabel = (Actor) this.levelLabels.get(i);
				stage.getRoot().removeActor(levelButton);
				stage.getRoot().removeActor(levelLabel);
			}
			this.levelButtons.clear();
			this.levelLabels.clear();
		}
	}
	
	/**
	 * Lays out tiles in a grid starting at row 2, moving down a row after each level divisible by
	 * 5; with a scale of 1, level 1 sits at (200, 2*120+110 = 350), level 5 at x = 200+4*120 =
	 * 680, level 6 at y = 230, and level 11 at y = 110. Because each page starts at a multiple of
	 * 15 plus one, every row holds five tiles.
	 */
	public void buildLevelButtons(){	
		// clear it first
		clearLevelButtons();
		int row = 2, col = 0;
		
		float baseposX = 200 * scale.x;
		float baseposY = 110 * scale.y;
		
		float margins = 40 * scale.x;
		float margins_y = 40 * scale.y;
		
		for(int i=minLevel;i<=maxLevel;i++){
			Image levelButton;
			TextButton levelLabel;
			// Unlocked levels show their number and get a listener flagged true; locked levels
			// show blank text and get a listener flagged false.
			if(app.getUnlockedLevels().contains(i)){
				levelButton = new Image(this.skin, "unlock");
				levelLabel = new TextButton(String.valueOf(i), this.skin, "textBtnstyle");
				levelLabel.addListener(new LevelClickListener(this,i,true));
			}else{
				levelButton = new Image(this.skin, "lock");
				levelLabel = new TextButton("", this.skin,"textBtnstyle");
				levelLabel.addListener(new LevelClickListener(this,i,false));
			}
			
			// The tile and its label both carry the level number as their actor name.
			levelButton.setName(i+"");
			levelLabel.setName(i+"");
			
			levelButton.setSize(80 * scale.x, 80 * scale.y);
			levelLabel.getLabel().setAlignment(Align.center);
			levelLabel.setSize(80 * scale.x, 80 * scale.y);
			levelLabel.getLabel().setFontScale(levelLabel.getLabel().getFontScaleX()*scale.x,levelLabel.getLabel().getFontScaleY()*scale.y);
			
			float x = col * (levelButton.getWidth() + margins) + baseposX;
			float y = row * (levelButton.getHeight() + margins_y) + baseposY;
			
			levelButton.setPosition(x, y);
			levelLabel.setPosition(x, y);
			
            // Add action;
			levelButton.addAction(Actions.sequence(Actions.fadeIn(5)));
			levelLabel.addAction(Actions.sequence(Actions.fadeIn(5)));
            
			col++;
			if(i%5==0){
				row--;
				col=0;
			}
			this.levelButtons.add(levelButton);
			this.levelLabels.add(levelLabel);
			// The label is added after the tile, so it is drawn on top and is hit first by
			// touches.
			this.stage.addActor(levelButton);
			this.stage.addActor(levelLabel);
		}
	}
	
	@Override
	public void dispose() {
		Log.d("SelectLevelScreen", "dispose...");
		this.skin.get("textBtnstyle", TextButtonStyle.class).font.dispose();
		this.uiFont.dispose();
		this.skin.dispose();
		// The stage and batch exist only after a show, so they are released only when a stage was
		// built.
		if (stage != null) {
			stage.dispose();
			batch.dispose();
		}
	}
	
	public void buildLevelDialog(){
		this.levelDialog = new Window("",this.dialogStyle);
		this.levelDialog.setWidth(500 * this.scale.x);
		this.levelDialog.setHeight(252 * this.scale.y);
		
		// Centres the dialog with (screen size - dialog size)/2 on each axis.
		float dialogX = (this.mMetrics.widthPixels - this.levelDialog.getWidth())/2;
        float dialogY = (this.mMetrics.heightPixels - this.levelDialog.getHeight())/2;
        this.levelDialog.setPosition(dialogX, dialogY);
        this.levelDialog.setMovable(true);
        
        this.openConfirmButton.setPosition(this.levelDialog.getX()-200*this.scale.x,this.levelDialog.getY()-100*this.scale.y);
        this.cancelButton.setPosition(this.levelDialog.getRight()-420*this.scale.x,this.levelDialog.getY()-100*this.scale.y);
        this.goldDeductLabel.setPosition(this.levelDialog.getX()-200*this.scale.x,this.levelDialog.getY()-20*this.scale.y);
        Log.d("SelectLevelScreen"," setOpenLevelDialog = > backDialogWindow.x = " + levelDialog.getX() + " , backDialogWindow.y = " + levelDialog.getY());

        // Add listener
        this.openConfirmButton.addListener(new ConfirmLevelListener(this));
        this.cancelButton.addListener(new HideDialogListener(this));
        
        this.levelDialog.addActor(this.goldDeductLabel);
		this.levelDialog.addActor(this.openConfirmButton);
	    this.levelDialog.addActor(this.cancelButton);		
			
	}
	public void buildGoldDialog(){
		this.goldDialog = new Window("",this.dialogStyle);
		this.goldDialog.setWidth(480 * this.scale.x);
		this.goldDialog.setHeight(252 * this.scale.y);

		// Centres the gold dialog directly with Align.center.
		this.goldDialog.setPosition(this.mMetrics.widthPixels/2.0f, this.mMetrics.heightPixels/2.0f, Align.center);
        this.goldDialog.setMovable(true);
        
        this.goldConfirmButton.setPosition(goldDialog.getX(Align.center)-this.goldConfirmButton.getWidth()-100*this.scale.x , goldDialog.getY()-70*this.scale.y, Align.center);
        this.goldEnoughLabel.setPosition(this.goldDialog.getX(Align.center)-3*this.openConfirmButton.getWidth(), this.goldDialog.getY()+10*this.scale.y);

        this.goldDialog.addActor(this.goldEnoughLabel);        
        this.goldDialog.addActor(this.goldConfirmButton);
        
        this.goldConfirmButton.addListener(new HideGoldDialogListener(this));
	}
	
	@Override
	public void hide() {
	}

	@Override
	public void pause() {
		Log.d("SelectLevelScreen", "pause...");
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(1f, 1f, 1f, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		// The flag limits the switch to the play mode screen to one per show while the key is
		// held.
		if (Gdx.input.isKeyPressed(Keys.BACK) && backPressed == false) {
			this.game.setScreen(this.game.playModeScreen);
			this.backPressed = true;
		}
		
		// background
		batch.begin();
		// The background is drawn with the batch before the stage, so all stage actors appear over
		// it; the texture is loaded in show.
		batch.draw(this.skin.get("levelBg",Texture.class),0,0,this.mMetrics.widthPixels,this.mMetrics.heightPixels);

		batch.end();

		stage.act();
		stage.draw();

		
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void resume() {
		Log.d("SelectLevelScreen", "resume...");
	}

	@Override
	public void show() {
		Log.d("SelectLevelScreen", "show...");
		// any state will change make backPressed false
		this.backPressed = false;
        // release the batch and stage of the last show
        if (stage != null) {
            // The stage and batch from the previous show are released before new ones are made,
            // which also drops the old tiles.
            stage.dispose();
            batch.dispose();
        }
        batch = new SpriteBatch();
        // Fresh lists are made so that buildLevelButtons starts without stale references.
        this.levelButtons = new ArrayList();
        this.levelLabels = new ArrayList();
        
        // the textures are loaded on the first show only
        if (!skin.has("levelBg", Texture.class)) {
            skin.add("levelBg", new Texture(Gdx.files.internal("img/level_select.png")));
            // Level Texture
            skin.add("lock", new Texture(Gdx.files.internal("img/lock.png")));
            skin.add("unlock", new Texture(Gdx.files.internal("img/unlock.png")));
        }
        
        float minPageX = 20 * this.scale.x;
		// The arrows are vertically centred using (height - arrow height)/2, and sit 20 scaled
		// units in from each side edge.
		float arrowY = (this.mMetrics.heightPixels - this.backButton.getHeight())/2;
		
		float maxPageX = this.mMetrics.widthPixels - 20 * this.scale.x - this.forwardButton.getWidth();
		this.backButton.setPosition(minPageX, arrowY);
		this.forwardButton.setPosition(maxPageX, arrowY);
		
		this.dimmedBackButton.setPosition(minPageX, arrowY);
		this.dimmedForwardButton.setPosition(maxPageX, arrowY);
		
		// The current page digit sits 60 scaled units left of centre and the total page digit 60
		// units right, with the label between them offset by an unscaled 10 pixels.
		this.levelImage.setPosition(this.mMetrics.widthPixels/2.0f - 60* this.scale.x, 60* this.scale.y, Align.center);
		this.pageLabel.setPosition(this.mMetrics.widthPixels/2.0f - 10,60* this.scale.y, Align.center);
		this.totalPagesImage.setPosition(this.mMetrics.widthPixels/2.0f + 60 * this.scale.x , 60 * this.scale.y, Align.center);
		
		// Stage Default
        stage = new Stage();
		Gdx.input.setInputProcessor(stage);        
        
		// build a level buttons list
		this.buildLevelButtons();
		// add actors to stage
		stage.addActor(this.pageLabel);
		stage.addActor(this.levelImage);
        stage.addActor(this.totalPagesImage);
        stage.addActor(this.backButton);
		stage.addActor(this.forwardButton);
		stage.addActor(this.dimmedBackButton);
		stage.addActor(this.dimmedForwardButton);
	}

}
