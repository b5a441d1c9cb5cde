package com.elbetia.lionkingdom;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class GameActivity extends org.a.a.h.a.b implements Runnable, org.a.a.d.c.b.a, org.a.a.d.c.b.b_2
{
	/**
	 * Being static, this value outlives a recreated activity within the process. onResume parses
	 * score from it.
	 */
	protected static String cachedTitle = null;

	// Sprites
	org.a.a.d.e.a backgroundSprite;
	org.a.a.d.e.a bossSprite;
	org.a.a.d.e.a buttonSprite;
	org.a.a.d.e.a baseSprite;
	org.a.a.d.e.a bonusSprite;
	org.a.a.d.b.c backLayer;
	org.a.a.d.e.a dropSprite;
	public org.a.a.d.e.a overlaySprite;

	// Textures
	com.a.a.c.a.a.b bgTexture;
	com.a.a.c.a.a.b lionRun2;
	com.a.a.c.a.a.b fishSprite;
	com.a.a.c.a.a.b crabSprite;
	com.a.a.c.a.a.b ballTexture;
	public org.a.a.d.e.a banner1Sprite;
	public org.a.a.d.e.a resumeSprite;
	com.a.a.c.a.a.b ballTypeC;
	com.a.a.c.a.a.b chickenSprite;

	// Sounds
	protected org.a.a.a.b.a hitSoundA;
	protected org.a.a.a.b.a hitSoundB;
	protected org.a.a.a.b.a hitSoundC;
	protected org.a.a.a.b.a hitSoundD;
	protected org.a.a.a.b.a fontSmall2;
	protected org.a.a.a.b.a clickSound;
	protected org.a.a.a.b.a pressState;
	protected org.a.a.a.b.a releaseState;
	protected org.a.a.a.b.a backSoundEffect;
	protected org.a.a.a.b.a hudLayer;
	protected org.a.a.a.b.a fontLarge2;
	protected org.a.a.a.b.a fontScore;

	//Objects
	com.a.a.b.b.a playerSprite;
	int cycleCount;
	float difficulty;
	float speedFactor;
	boolean collisionFlag;
	public boolean rhinoFlag;
	public boolean boosted;
	public boolean eagleFlag;

	protected org.a.a.a.b.a landState;
	protected org.a.a.a.b.a soundAlarm;
	protected org.a.a.a.b.a kickState;
	protected org.a.a.a.b.a shootState;
	org.a.a.a.b.a shieldEffect;
	org.a.a.a.b.a musicCf;

	// Timers
	Timer ticker;
	Timer spawner;
	Timer cleanupTimer;
	Timer animTimer;
	HintTimerTask hintTask;
	LevelEndTask drawTask;

	boolean boostMode;
	org.a.a.d.e.a powerSprite;
	SharedPreferences prefs;
	ObstacleSpawner adManager;

	// Preference keys
	String profileName;
	String bestCoinsKey;
	String bestScoreKey;
	String noAdsKey;

	public org.a.a.d.f.a gameOverMenu;
	org.a.a.d.e.a pauseButton;
	boolean exitConfirm;
	private Context activityContext;

	// Scene - 1
	public org.a.a.d.c.b introScene;

	// Gui
	private org.a.a.d.e.a ballSpriteBack;
	private org.a.a.d.e.a prevButton;
	private org.a.a.d.e.a helpButton;
	private org.a.a.d.e.a stageTwoSprite;

	// Scene - 2
	public org.a.a.d.c.b loadingScene;

	// Texts
	private org.a.a.d.f.a distanceLabel;

	// Scene - 3
	public org.a.a.d.c.b mainMenuScene;

	// Float
	private float jumpStartY;
	private float fallSpeed;
	private float meterMax;

	// Integer
	private int introFrames;
	private int backPressCount;
	private int elapsedTicks;
	private int jumpFrames;
	private int spinCount;

	// Music
	private org.a.a.a.a.a inGameMusic;
	private org.a.a.a.a.a menuMusic;
	private org.a.a.a.a.a skyStageMusic;
	private org.a.a.a.a.a musicTrack;

	// Sound effects
	private org.a.a.a.b.a alarmEffect;
	private org.a.a.a.b.a introSprite;
	private org.a.a.a.b.a fallState;
	private org.a.a.a.b.a jumpEffect;
	private org.a.a.a.b.a coinTween;
	private org.a.a.a.b.a indicatorRight;
	private org.a.a.a.b.a indicatorLeft;
	private org.a.a.a.b.a idleState;
	private org.a.a.a.b.a tickEffect;

	private int comboCount3;

	// Scenes
	public org.a.a.d.c.b aboutScene;
	private org.a.a.d.c.b levelScene;
	private org.a.a.d.c.b continueScene;
	public org.a.a.d.c.b helpScene;
	public org.a.a.d.c.b gameScene;
	public org.a.a.d.c.b effectLayer;
	public org.a.a.d.c.b stageTwoScene;
	public org.a.a.d.c.b overlayLayer;
	org.a.a.d.c.b stageThreeScene;
	org.a.a.d.c.b pauseScene;

	// Classes
	GameLevel resourceLoader;
	AchievementScreen gameState2;
	DayChangeTracker dialogView;
	HomeMenu dialogController;
	DailyBonus bonusTask;
	org.a.a.d.b.c camera2;

	// Texts - 2
	private String[] levelScoreTexts;
	private String[] codes;
	String lastMessage;
	int[] columnScores;
	int comboCount;
	boolean gameOver;
	org.a.a.d.e.a[] platforms;
	int invulnFrames;
	private int bonusPoints;
	int score;
	private int bonusScore;
	protected String playerName;
	public String bestScoreText;
	protected String baseCode;
	private boolean flagA;
	public boolean paused;
	public boolean isGameOver;
	boolean isDirty;
	int countdownTicks;
	boolean inBackground;
	boolean helpOpen;
	private String rankName;
	private boolean isStoreOpen;

	// Slides the bubble sprite left while the game is over, holding briefly once it reaches the centre
	class BubbleScrollTask extends TimerTask
	{
		@Override
		public void run()
		{
			if (isGameOver) {
				bubbleSprite.a(bubbleSprite.b() - GameConfig.maxNests, bubbleSprite.c());
				updateSprites();

				// Only the step that lands the sprite's x in the band of width maxNests just at or
				// below 360 minus half of q() triggers the hold. With q() = 100 the band is (210 -
				// maxNests, 210].
				if (bubbleSprite.b() <= 360.0F - bubbleSprite.q() / 2.0F &&
						bubbleSprite.b() > 360.0F - bubbleSprite.q() / 2.0F - GameConfig.maxNests) {
					try {
						// This sleep blocks the thread running this task for 1.5 s, so the task's
						// following runs are delayed too.
						Thread.sleep(1500L);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	public void loadSounds() {
		org.a.a.a.a.b.a("gfx/sound/mfx/");
		try {
			inGameMusic = org.a.a.a.a.b.a(fi.h(), this, "In_Game.mp3");
			inGameMusic.a(true);
			inGameMusic.a(0.7f);

			menuMusic = org.a.a.a.a.b.a(fi.h(), this, "Menu_Music.mp3");
			menuMusic.a(true);

			skyStageMusic = org.a.a.a.a.b.a(fi.h(), this, "Sky_Stage.mp3");
			skyStageMusic.a(true);

			skyStageMusic.a(0.7f);

			musicTrack = org.a.a.a.a.b.a(fi.h(), this, "lion_monkey.mp3");
			org.a.a.a.b.b.a("gfx/sound/sfx/");

			// Running
			musicCf = org.a.a.a.b.b.a(fi.g(), this, "Lion_Run_Footstep_3.mp3");
			musicCf.a(true);
			musicCf.a(GameConfig.accelRate);

			coinTween = org.a.a.a.b.b.a(fi.g(), this, "Monkey_surfing.mp3");
			coinTween.a(true);
			coinTween.a(GameConfig.accelRate);

			indicatorRight = org.a.a.a.b.b.a(fi.g(), this, "Rhino_Sound.mp3");
			indicatorRight.a(GameConfig.accelRate);

			indicatorLeft = org.a.a.a.b.b.a(fi.g(), this, "Rhino_Footstep.mp3");
			indicatorLeft.a(true);
			indicatorLeft.a(GameConfig.accelRate);

			tickEffect = org.a.a.a.b.b.a(fi.g(), this, "Lion_Gliding.mp3");
			tickEffect.a(true);
			tickEffect.a(GameConfig.accelRate);

			idleState = org.a.a.a.b.b.a(fi.g(), this, "Eagle_Call.mp3");
			idleState.a(true);
			idleState.a(GameConfig.accelRate);

			hitSoundA = org.a.a.a.b.b.a(H(), this, "Chicken_Piece_Collection_1.mp3");
			hitSoundB = org.a.a.a.b.b.a(H(), this, "Chicken_Piece_Collection_2.mp3");
			hitSoundC = org.a.a.a.b.b.a(H(), this, "Chicken_Piece_Collection_3.mp3");
			hitSoundD = org.a.a.a.b.b.a(H(), this, "Chicken_Piece_Collection_4.mp3");
			fontSmall2 = org.a.a.a.b.b.a(H(), this, "Big_Coin_Bag_Collection.mp3");

			clickSound = org.a.a.a.b.b.a(H(), this, "Button_Click.mp3");
			backSoundEffect = org.a.a.a.b.b.a(H(), this, "Play_Home_Button.mp3");

			pressState = org.a.a.a.b.b.a(H(), this, "Behive_Breaking.mp3");
			releaseState = org.a.a.a.b.b.a(H(), this, "Honey_Collected.mp3");

			hudLayer = org.a.a.a.b.b.a(H(), this, "Pig_Power_Up_1.mp3");
			fontScore = org.a.a.a.b.b.a(H(), this, "Magnet_collection.mp3");

			landState = org.a.a.a.b.b.a(H(), this, "Mushroom_Rhino_Jump.mp3");
			soundAlarm = org.a.a.a.b.b.a(H(), this, "Gorilla_Attack.mp3");

			shootState = org.a.a.a.b.b.a(H(), this, "Jump_Cactus_Pop.mp3");
			shieldEffect = org.a.a.a.b.b.a(H(), this, "Lion_Jump.mp3");

			alarmEffect = org.a.a.a.b.b.a(H(), this, "Monkey_Sound.mp3");

			introSprite = org.a.a.a.b.b.a(H(), this, "Lion_swinging_monekey's_tail.mp3");
			fallState = org.a.a.a.b.b.a(H(), this, "Razor_blade_death_sound.mp3");

			fontLarge2 = org.a.a.a.b.b.a(H(), this, "Game_Over.mp3");
			jumpEffect = org.a.a.a.b.b.a(H(), this, "Pig_Power_Up_1.mp3");

			fontLarge2.a(0.4f);
			kickState = org.a.a.a.b.b.a(H(), this, "Obstacle_Crushing.mp3");

		} catch (IllegalStateException e) {
			e.printStackTrace();
			org.a.a.i.b_2.a(e);
		} catch (Exception e) {
			e.printStackTrace();
			org.a.a.i.b_2.a(e);
		}
	}
	public void startTicker() {
		// This does nothing while a ticker exists, so a running ticker is never doubled.
		if (ticker == null) {
			ticker = new Timer();
			hintTask = new HintTimerTask();
			ticker.schedule(hintTask, 0L, 100L);
		}
	}
	public void stopTicker() {
		try {
			if (ticker != null) {
				// A cancelled Timer cannot be rescheduled. The field is nulled so that startTicker
				// builds a new one.
				ticker.cancel();
				ticker = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void startSpawner() {
		if (spawner == null) {

			GameConfig.scrollX = playerSprite.b();
			// When the period is 10, the player is first snapped to y = platforms[0].c() -
			// playerSprite.r(). Otherwise it keeps its current y.
			if (invulnFrames != 10) {
				GameConfig.scrollY = playerSprite.c();
			} else {
				GameConfig.scrollY = platforms[0].c() - playerSprite.r();
				playerSprite.a(GameConfig.scrollX, GameConfig.scrollY);
			}

			spawner = new Timer();
			drawTask = new LevelEndTask();
			// invulnFrames is the period in milliseconds, so it must be above zero or schedule
			// throws IllegalArgumentException.
			spawner.schedule(drawTask, 0L, invulnFrames);
		}
	}
	public void stopSpawner() {

		try {
			if (spawner != null) {
				spawner.cancel();
				spawner = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
									Intent data)
	{
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// A configuration change pauses active play in each stage the same way a back press does.
		if (fi.c() == gameScene) {

			if (!paused && !isGameOver && helpButton != null) {
				paused = true;
				showGameView();
			}

		} else if (fi.c() == stageTwoScene) {
			if (!paused && !isGameOver && stageTwoSprite != null) {
				flagA = true;
				paused = true;
				showGameHud();
			}
		} else if (fi.c() == stageThreeScene) {
			if (!paused && !isGameOver && resourceLoader.hudButton != null) {
				resourceLoader.pauseFromBack = true;
				paused = true;
				resourceLoader.showPause();
			}
		}
	}

	@Override
	protected void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		activityContext = this;

		resourceLoader = new GameLevel(this);
		gameState2 = new AchievementScreen(this);
		dialogView = new DayChangeTracker(this);
		dialogController = new HomeMenu(this);
		bonusTask = new DailyBonus(this);
		adManager = new ObstacleSpawner(this);

		try
		{
			// The keys must be built before prefs is opened below. If encrypt throws, the later
			// keys keep their previous values.
			profileName = CryptoUtil.encrypt("lioncub");
			noAdsKey = CryptoUtil.encrypt("noAds");

			bestCoinsKey = "totalupdateCoins";
			bestScoreKey = "bestscore";
			GameConfig.achievementText = CryptoUtil.encrypt("1");
			baseCode = CryptoUtil.encrypt("0");
			rankName = CryptoUtil.encrypt("0");


			// Store items
			for (int i = 0; i < codes.length; i++)
			{

				try
				{

					// A failure in one slot is caught here, so the remaining slots are still
					// processed.
					codes[i] = CryptoUtil.encrypt("0");
					String seekLabel = levelScoreTexts[i];
					levelScoreTexts[i] = CryptoUtil.encrypt(seekLabel);

				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		// The file name is the encrypted profile name. Changing the input string or CryptoUtil's
		// output opens a different file, and earlier saves are not found.
		prefs = getApplicationContext().getSharedPreferences(profileName, Context.MODE_PRIVATE);
		loadSavedData();
		initGame();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{

		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			// Back from the about, help or overlay scene falls to the final else and returns to
			// the main menu.
			if (fi.c() != aboutScene && fi.c() != helpScene &&
					fi.c() != overlayLayer)
			{
				if (fi.c() == gameScene)
				{
					backPressCount = 0;
					if (!paused && !isGameOver)
					{

						paused = true;
						showGameView();
					}
					else if (paused)
					{
						// While paused, back first closes the dialog if it is showing. Only
						// otherwise does it leave the paused view.
						if (dialogController.background != null && dialogController.background.g())
						{
							paused = false;
							dialogController.hideButtons();
						}
						else
						{
							resetView();
							if (flagA)
							{
								flagA = false;
								stopSounds();
								fi.a(stageTwoScene);
							}
						}

					}
					else if (isGameOver)
					{
						resetView();
						a(false);

						fi.a(mainMenuScene);
						stopSounds();
						updateSounds();
					}


				}
				else if (fi.c() == stageTwoScene)
				{
					backPressCount = 0;
					flagA = true;
					if (!paused && !isGameOver)
					{

						paused = true;
						showGameHud();

					}
					else if (paused)
					{
						hideGameHud();

						if (flagA)
						{
							flagA = false;
						}

					}
					else if (isGameOver)
					{
						hideGameHud();
						a(false);

						fi.a(mainMenuScene);
						stopSounds();
						updateSounds();
					}


				}

				else if (fi.c() == stageThreeScene)
				{
					backPressCount = 0;
					resourceLoader.pauseFromBack = true;
					if (!paused && !isGameOver)
					{
						paused = true;
						resourceLoader.showPause();
					}
					else if (paused)
					{
						resourceLoader.hidePause();

						if (resourceLoader.pauseFromBack)
						{
							resourceLoader.pauseFromBack = false;
						}

					}
					else if (isGameOver)
					{
						resourceLoader.hidePause();
						a(false);

						fi.a(mainMenuScene);
						stopSounds();
						updateSounds();
					}


				}
				else if (fi.c() == mainMenuScene)
				{
					// A second back press on the main menu exits
					backPressCount++;
					if (backPressCount == 1)
					{
						Toast.makeText(this, GameConfig.exitPrompt, Toast.LENGTH_SHORT).show();
					}
					if (backPressCount == 2)
					{
						// finish runs on the UI thread after sounds stop. Later presses push the
						// count past 2 and do nothing more.
						runOnUiThread(new Runnable(){
							@Override
							public void run()
							{
								stopSounds();
								finish();
							}
						});
					}


				}

				else if (fi.c() == continueScene && gameOverMenu != null && !gameOverMenu.g())
				{
					backPressCount = 0;
					// The flag is set and cleared within this block, which blocks re-entry while
					// it runs.
					if (!isStoreOpen)
					{

						pauseButton.a(0);
						isStoreOpen = true;

						stopTicker();

						System.gc();
						continueScene.a(false);
						if (GameConfig.tutorialSeen)
						{
							resetView();
						}
						paused = false;
						isStoreOpen = false;
						GameConfig.tutorialSeen = false;
						gameOver = false;

						a(false);
						mainMenuScene.a(true);

						fi.a(mainMenuScene);
						stopSounds();
						updateSounds();

						introFrames = 0;
						gameOverMenu.a(true);
					}

				}

				else if (fi.c() == effectLayer)
				{
					backPressCount = 0;
					if (camera2 != null && camera2.g()) {
						updateLayout(false);
					} else {
						updateLayout(false);
						a(false);
						fi.a(mainMenuScene);
						stopSounds();
						updateSounds();
					}

				}
				else if (fi.c() == levelScene)
				{
					backPressCount = 0;
					if (exitConfirm)
					{
						exitConfirm = false;
						gameOver = false;
						a(false);
						fi.a(mainMenuScene);
						stopSounds();
						updateSounds();

					}

					else if (helpOpen)
					{
						helpOpen = false;
						stopSounds();
						updateLayout(false);
						fi.a(effectLayer);
					}
					else {
						stopSounds();
						gameOver = true;
						resetSlots();
						stopSounds();
						updateLayout(false);
						fi.a(effectLayer);
					}

				}
			}
			else
			{
				backPressCount = 0;
				a(false);
				fi.a(mainMenuScene);
				stopSounds();
				updateSounds();
			}
			inBackground = false;
		}

		return false;
	}

	@Override
	protected void onPause()
	{
		stopSounds();
		if (fi.c() == gameScene)
		{
			if (!paused && !isGameOver && helpButton !=
					null)
			{

				paused = true;
				showGameView();
			}


		}
		else if (fi.c() == stageThreeScene)
		{
			if (!paused && !isGameOver && resourceLoader.hudButton !=
					null)
			{
				paused = true;
				resourceLoader.showPause();
			}


		}
		else if (fi.c() == stageTwoScene)
		{
			if (!paused && !isGameOver && stageTwoSprite !=
					null)
			{
				flagA = true;
				paused = true;
				showGameHud();


			}
		}

		else if (fi.c() == stageThreeScene)
		{
			if (!paused && !isGameOver && resourceLoader.hudButton !=
					null)
			{
				resourceLoader.pauseFromBack = true;
				paused = true;
				resourceLoader.showPause();


			}
		}

		inBackground = true;
		super.onPause();
	}


	@Override
	protected void onResume()
	{
		bonusScore = parseIntOrZero(bestScoreText);
		score = parseIntOrZero(cachedTitle);

		inBackground = false;

		// Outside the zone check, resuming mid-play always shows the pause view. Inside it, the
		// view is shown only when the game is over.
		if (!isIndianTimeZone()) {
			if (fi.c() == gameScene) {
				showGameView();
			} else if (fi.c() == stageThreeScene) {
				resourceLoader.showPause();
			} else if (fi.c() == mainMenuScene) {


			}

		} else {
			if (fi.c() == gameScene) {
				if (isGameOver) {
					showGameView();
				}
			} else if (fi.c() == stageThreeScene) {
				if (isGameOver) {
					resourceLoader.showPause();
				}
			} else if (fi.c() == mainMenuScene) {
				a(false);
			}
		}


		if (GameConfig.tutorialSeen && isGameOver && isIndianTimeZone())
		{
			isStoreOpen = false;
			stopSounds();
			gameOverMenu.a(false);
			continueScene.a(true);
			introFrames = 0;
			// startTicker is a no-op while ticker is non-null, so stopping first guarantees a
			// fresh 100 ms ticker.
			stopTicker();
			startTicker();
			fi.a(continueScene);
			resetPending();

		}
		else if (fi.c() != gameScene || !isGameOver && !paused)
		{
			updateSounds();
		}

		if (fi != null)

		{
			if (fi.c() == effectLayer)
			{

			}
		}

		super.onResume();
	}

	@Override
	protected void onStart()
	{
		super.onStart();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(true);
	}


	public void stopAnimTimer()
	{
		try
		{
			if (animTimer != null)
			{
				animTimer.cancel();
				animTimer = null;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	void stopCleanupTimer()
	{
		try
		{
			if (cleanupTimer != null)
			{
				cleanupTimer.cancel();
				cleanupTimer = null;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public void resumeFromGameOver() {

		banner1Sprite.a(false);
		// The effect is restarted only when c() exceeds bounceFactor minus 3.
		if (idleState != null && idleState.c() > GameConfig.bounceFactor - 3.0F) {

			idleState.a(GameConfig.accelRate);
			idleState.h();
		}

		bonusPoints = 0;

		countdownTicks = 1;


		distanceLabel.a(" : " + parseStoredInt(playerName));

		fi.a(gameScene);
		stopSounds();
		updateSounds();
		stopCleanupTimer();
		// This places dropSprite at x = -q(). Its y is platforms[0].c() minus its own r(), plus
		// 10.
		dropSprite.a(-dropSprite.q(), platforms[0].c() - dropSprite.r() + 10.0F);


		isDirty = false;
	}

	@Override
	public void run()
	{
	}

	void resetLevel() {

		resourceLoader.hidePause();
		stopScrollTimer();
		// levelFlags must be at least as long as unlockState.
		for (int j = 0; j < gameState2.unlockState.length; j++) {
			gameState2.levelFlags[j] = gameState2.unlockState[j];
		}
		GameConfig.scoreText = 0;
		GameConfig.coinCount = 0;
		gameEnded = false;
		gameState2.resetCounters();

		// playCount ends at the last index holding a positive entry. If none is positive, it is
		// left unchanged.
		for (int j = 0; j < gameState2.unlockState.length; j++) {
			if (gameState2.unlockState[j] > 0) {
				GameConfig.playCount = j;
			}
		}
		isSoundOn = false;

		if (ballSpriteBack != null && ballSpriteBack.g()) {
			ballSpriteBack.a(false);
			if (ballSpriteBack.s()) {
				ballSpriteBack.u();
			}
		}

		// phase is re-picked 50/50 only in boost mode with a positive best score. Otherwise the
		// previous phase is kept.
		if (boostMode && parseIntOrZero(bestScoreText) > 0)
		{
			Random r = new Random();
			if (r.nextInt(2) == 0)
			{
				phase = 0;
			} else
			{
				phase = 1;
			}

		}

		// Phase 1 sets the three textures to 0 and phase 0 sets them to 1. Any other phase value
		// leaves them as they are.
		if (phase == 1 && groundTiles[0] != null) {
			fishSprite.b(0);
			crabSprite.b(0);
			ballTexture.b(0);
		}

		if (phase == 0 && groundTiles[0] != null) {
			ballTexture.b(1);
			fishSprite.b(1);
			crabSprite.b(1);
		}

		// All timers are dropped here so that each start method creates a new one. Those start
		// methods skip work while their field is non-null.
		stopTicker();
		stopSpawner();
		stopAnimTimer();
		stopSecondTimer();
		stopCleanupTimer();

		actionPending = false;
		flagA = false;
		resourceLoader.pauseFromBack = false;

		paused = false;

		isDirty = false;
		isGameOver = false;
		fading = false;
		doubleJumpReady = false;
		falling = false;
		crashed = true;
		canSwipe = false;
		powerActive = false;
		dashing = false;
		climbing = false;
		dead = false;
		airborne = false;
		rhinoFlag = false;
		boosted = false;

		eagleFlag = false;


		isSoundOn = false;


		isVibrating = false;

		lastRowIndex = 0;


		// meterMax is half of entry 18's b(). If b() is 300, meterMax is 150.
		meterMax = spriteList.get(18).b() / 2;

		scrollHeight = spriteList.get(58).b();


		GameConfig.currentLevel = 0;

		collisionFlag = false;

		speedFactor = 0.5f;
		comboCount3 = 0;

		bonusPoints = 0;
		bestScore = 0;

		introFrames = 0;
		backPressCount = 0;

		jumpStartY = 0.0f;
		elapsedTicks = 0;
		cycleCount = 0;
		setCachedTitle(Integer.toString(0));
		score = 0;

		jumpHeight = 160;
		fallSpeed = 6.0f;
		jumpSpeed = 7.0f;


		difficulty = GameConfig.maxSpeed;

		jumpFrames = 0;
		spinCount = 0;
		countdownTicks = 0;


		comboCount = 1;

		levelIndex2 = 0;

		setPlayerName(Integer.toString(0));

		timerTicks = GameConfig.pigCount;
		languageCode = GameConfig.achievementText;

		for (int i = 0; i < animCounters.length; i++) {
			// This fills 1..n, so a length of 4 gives {1, 2, 3, 4} before the shuffle.
			animCounters[i] = (i + 1);
		}

		shuffleArray(animCounters);

		// Keep 1 in the first slot after shuffling
		if (animCounters[0] != 1) {
			// This swaps rather than overwrites, so the array stays a permutation of 1..n. For
			// example, [3, 1, 2] becomes [1, 3, 2].
			int firstValue = animCounters[0];

			for (int i = 0; i < animCounters.length; i++) {
				if (animCounters[i] == 1) {
					animCounters[i] = firstValue;
					animCounters[0] = 1;
					break;
				}
			}
		}

		loadPreferences();
		if (!boostMode && powerSprite != null) {
			resetSprites();
		}

		// Boost mode raises the power dash limits from 2 and 3 to 8 and 50.
		if (!boostMode) {
			GameConfig.maxPowerDash = 2;
			GameConfig.powerDashCharges = 3;
		} else {
			GameConfig.maxPowerDash = 8;
			GameConfig.powerDashCharges = 50;
		}

		if (banner1Sprite != null) {
			banner1Sprite.a(false);
			resumeSprite.a(false);

		}
		updateSounds();

	}
	public void savePlayDates()
	{
		android.content.SharedPreferences.Editor editor = prefs.edit();
		// On commit, removals are applied before puts, so each key ends up holding the new value.
		editor.remove("prevdate");
		editor.putString("prevdate", "" + GameConfig.lastCheckedDate);

		editor.remove("taskno");
		editor.putString("taskno", "" + GameConfig.selectedSlot);

		editor.remove("challenge");
		editor.putString("challenge", "" + GameConfig.dailyPlays);
		// commit writes synchronously on the calling thread.
		editor.commit();

	}

	public void savePlayState()
	{
		android.content.SharedPreferences.Editor editor = prefs.edit();

		// Best coins and score are written only when the game is over or camera2.g() is true.
		// Otherwise the stored values stay as they were.
		if (isGameOver || camera2 != null && camera2.g())
		{

			editor.remove(bestCoinsKey);
			editor.putString(bestCoinsKey, playerName);

			editor.remove(bestScoreKey);
			editor.putString(bestScoreKey, bestScoreText);

		}
		for (int i = 0; i < codes.length; i++)
		{
			editor.remove("shop" + i);
			editor.putString("shop" + i, codes[i]);

		}
		if (isLocaleSet)
		{
			editor.remove("remind");
			editor.putString("remind", "true");

		}
		editor.remove("diamonds");
		editor.putString("diamonds", baseCode);
		// A negative parachuteCount leaves the stored value untouched.
		if (parachuteCount >= 0)
		{
			editor.remove("parachute");
			editor.putString("parachute", Integer.toString(parachuteCount));
		}
		editor.remove("likefb");
		editor.putString("likefb", "" + likeFbState);

		// This is a synchronous write, so avoid calling it in tight loops on the UI thread.
		editor.commit();
	}

}
