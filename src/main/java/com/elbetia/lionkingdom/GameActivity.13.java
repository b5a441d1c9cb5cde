package com.elbetia.lionkingdom;

import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.a.a.f.c.c.b_2;

/**
 * Runs the play scene: each frame shifts ground, clouds, coins and obstacles left, checks
 * contacts, and recycles whatever has scrolled past the left edge.
 */
public class GameActivity extends org.a.a.h.a.b implements Runnable, org.a.a.d.c.b.a, org.a.a.d.c.b.b_2 {

	// spawn positions (x, y) for the coins placed by placeCoins()
	public static int[][] pairTable = { { 0, 0 }, { 0, 0 }, { 0, 0 },
			{ 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 },
			{ 0, 0 }, { 0, 0 } };
	org.a.a.d.e.a menuBackground;
	org.a.a.d.e.a pauseMenuPanel;
	org.a.a.d.e.a pauseIconOne;
	org.a.a.d.e.a pauseIconTwo;
	org.a.a.d.e.a pauseIconThree;
	org.a.a.d.e.a pauseIconFour;
	org.a.a.d.e.a menuButtonLeft;
	public org.a.a.d.e.a headerSprite;
	public org.a.a.d.e.a footerSprite;
	com.a.a.c.a.a.b titleTexture;
	com.a.a.c.a.a.b ballRiseSpeed;
	com.a.a.c.a.a.b ballBaseY;
	com.a.a.c.a.a.b buttonTexture;
	int stageCounter;
	protected org.a.a.f.b.a fontRegular;
	protected org.a.a.f.b.a fontItalic;
	protected org.a.a.a.b.a hitSoundA;
	protected org.a.a.a.b.a hitSoundB;
	protected org.a.a.a.b.a hitSoundC;
	protected org.a.a.a.b.a hitSoundD;
	com.a.a.c.a.a.b arrowTexture;
	com.a.a.c.a.a.b playerTexture;
	com.a.a.c.a.a.b obstacleTexture;
	com.a.a.c.a.a.b lowBlockTexture;
	com.a.a.c.a.a.b highBlockTexture;
	com.a.a.c.a.a.b spikeTextureA;
	com.a.a.c.a.a.b longZirNeck;
	org.a.a.d.e.a dimLayer;
	float difficulty;
	Timer gameTimer2;
	boolean flyTapped;
	AdManager adManager;
	org.a.a.d.e.c aimer;
	float baseX;
	float baseY2;
	private org.a.a.d.f.a indexLabel;
	private int levelIndex;
	private org.a.a.d.e.a decorOne;
	private org.a.a.d.e.a decorTwo;
	private org.a.a.d.e.a skyBackground;
	private org.a.a.d.e.a groundSprite2;
	private org.a.a.d.e.a overlaySprite;
	private org.a.a.d.e.a backgroundSprite3;
	private org.a.a.d.e.a bottomBar;
	private org.a.a.d.e.a bonusSprite2;
	private org.a.a.d.e.a scoreShadow;
	private org.a.a.d.e.a rightPanel2;
	private org.a.a.d.e.a rightPanelIcon;
	private org.a.a.d.e.a extraSpriteA;
	private org.a.a.d.e.a extraSpriteB;
	private org.a.a.d.e.a extraSpriteC;
	private org.a.a.d.e.a extraSpriteD;
	private org.a.a.d.e.a extraSpriteE;
	private org.a.a.d.e.a extraSpriteF;
	private org.a.a.d.e.a extraSpriteG;
	public org.a.a.d.c.b introScene;
	private org.a.a.d.f.a creditText;
	private org.a.a.d.f.a backAlertText;
	private org.a.a.d.f.a scoreLabel3;
	private org.a.a.d.f.a flyButton;
	private org.a.a.d.e.a groundTileA;
	private org.a.a.d.e.a groundTileB;
	private org.a.a.a.b.a backgroundMusic;
	private b_2 wheelTexture;
	public org.a.a.d.c.b bottomCamera;
	public org.a.a.d.c.b gameScene;
	org.a.a.d.c.b pauseScene;
	GameHelper helper;
	AchievementScreen gameState2;
	org.a.a.d.b.c entityLayer;
	int gameMode;
	private int lifeIndex;
	private int codeIndex;
	private int itemCount;
	private org.a.a.d.e.a[] badgeSprites;
	private org.a.a.d.e.a[] lionCells;
	private org.a.a.d.e.a[] lionHitCells;
	private org.a.a.d.f.a[] lionPriceLabels;
	private int[] lionUnlocked;
	private int activeSlot;
	com.a.a.b.b.a adHandler;
	private com.a.a.b.b.a[] coinSprites;
	private org.a.a.d.e.a[] cloudSprites;
	private com.a.a.b.b.a[] fruitImages;
	private com.a.a.b.b.a[] fruitImagesAlt;
	private com.a.a.b.b.a[] coinImages;
	int[][] gridB;
	int[] fruitCounts;
	int[] columnScores;
	int currentLane;
	float lastObstacleX;
	int laneOffset;
	double elapsedTime;
	private org.a.a.d.e.a[] groundPieces;
	org.a.a.d.e.a[] spriteRow;
	public List<org.a.a.f.c.c.d> spriteList;
	int lives;
	int cloudSpeed;
	int fontSize;
	protected String playerName;
	int boundary;
	public boolean paused;
	public boolean isGameOver;
	boolean soundEnabled;
	boolean ballVisible;
	float angleOffset;

	/**
	 * The counter only grows while play is active, so it measures unpaused play time, not wall
	 * time.
	 */
	class TickTask extends TimerTask {
		@Override
		public void run() {
			if (!paused && !isGameOver) {
				elapsedTicks++;
			}
		}
	}

	class SpinTask extends TimerTask {
		@Override
		public void run() {
			if (isGameOver) {
				bubbleSpriteAa.a(
						bubbleSpriteAa.b() - GameConfig.maxNests,
						bubbleSpriteAa.c());
				updateSprites();
				// hold briefly once the sprite reaches the screen centre
				if (bubbleSpriteAa.b() <= 360 - bubbleSpriteAa.q() / 2
						&& bubbleSpriteAa.b() > 360 - bubbleSpriteAa.q() / 2
								- GameConfig.maxNests) {
					// The window above is maxNests wide, the same as each step, so a steady
					// leftward slide lands in it on one run only. The sleep stalls this Timer's
					// single thread for 1.5 s, which also delays every other task on it.
					try {
						Thread.sleep(1500);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	private void resetSlots() {
		pauseMenuPanel.a(false);
		pauseIconOne.a(false);
		pauseIconTwo.a(false);
		pauseIconThree.a(false);
		pauseIconFour.a(false);
		menuButtonLeft.a(false);
		decorOne.a(false);
		decorTwo.a(false);

		indexLabel.a(true);
		refreshShopHeader();
		refreshShopFooter();
		// Each pair of controls is shown except at one end of its index range: levelIndex 0 and 2,
		// lifeIndex 0 and 2, codeIndex -1 and itemCount.
		if (levelIndex != 0) {
			pauseMenuPanel.a(true);
		}
		if (levelIndex != 2) {
			pauseIconOne.a(true);
		}
		if (lifeIndex != 0) {
			pauseIconTwo.a(true);
		}
		if (lifeIndex != 2) {
			pauseIconThree.a(true);
		}
		if (codeIndex != -1) {
			pauseIconFour.a(true);
		}
		if (codeIndex != itemCount) {
			menuButtonLeft.a(true);
		}
		for (int a = 0; a < lionCells.length; a++) {
			lionCells[a].a(false);
			lionHitCells[a].a(-100f, -100f);
			lionPriceLabels[a].a(false);
		}
		for (int a = 0; a < badgeSprites.length; a++) {
			badgeSprites[a].a(false);
		}

		// levelIndex indexes lionCells, badgeSprites, lionHitCells and lionPriceLabels directly,
		// so it must be valid for all four arrays.
		lionCells[levelIndex].a(true);
		badgeSprites[levelIndex].a(true);
		lionCells[levelIndex].a(360.0F
				- lionCells[levelIndex].q() / 2.0F, 20.0F);
		badgeSprites[levelIndex].a(360.0F
				- badgeSprites[levelIndex].q() / 2.0F, 100.0F);
		lionHitCells[levelIndex].a(360.0F
				- lionHitCells[levelIndex].q() / 2.0F + 5.0F, 220.0F);
		decorOne.a(true);
		decorOne.a(360.0F - decorOne.q() / 2.0F + 13.0F,
				lionCells[levelIndex].c() + 50.0F);
		// Only an unlocked entry becomes activeSlot. A locked one shows its price label instead,
		// and its hit cell sits 9 further right (+5 instead of -4).
		if (lionUnlocked[levelIndex] == 1) {
			lionHitCells[levelIndex].a(360.0F
					- lionHitCells[levelIndex].q() / 2.0F - 4.0F, 220.0F);
			decorOne.a(0);
			activeSlot = levelIndex;
			updateLayout(false);
			if (!badgeSprites[levelIndex].s()) {
				badgeSprites[levelIndex].a(100L);
			}
			lionHitCells[levelIndex].a(1);
		} else {
			decorOne.a(1);
			if (badgeSprites[levelIndex].s()) {
				badgeSprites[levelIndex].u();
			}
			badgeSprites[levelIndex].a(0);
			// Slot 2 is set to 0 and then overridden to 5.
			if (levelIndex == 2) {
				badgeSprites[levelIndex].a(5);
			}
			lionPriceLabels[levelIndex].a(true);
			lionHitCells[levelIndex].a(0);
			lionPriceLabels[levelIndex].a(350.0F, 247.0F);
		}
	}

	private void initScene() {
		int i1 = 0;
		gameScene = new org.a.a.d.c.b(1);
		gameScene.a(this);

		skyBackground = new org.a.a.d.e.a(0, 0, spriteList.get(40).w());

		for (int a = 0; a < groundPieces.length; a++) {
			// Pieces start at x = 720, 1440, 2160 and so on, one per 720 step, all right of x 0.
			groundPieces[a] = new org.a.a.d.e.a((a + 1) * 720, 480
					- spriteList.get(48).c() - 30,
					spriteList.get(48).w());
		}

		for (int a = 0; a < cloudSprites.length; a++) {
			cloudSprites[a] = new org.a.a.d.e.a(0, 0, spriteList.get(51).w());
		}

		adHandler = new com.a.a.b.b.a(0, 0, playerTexture);

		bonusSprite2 = new org.a.a.d.e.a(0, 0, spriteList.get(47));
		bonusSprite2.a(false);

		groundSprite2 = new org.a.a.d.e.a(5, 10, spriteList.get(45).w());
		this.groundSprite2.a(0, 0, 0);
		for (int a = 0; a < coinSprites.length; a++) {
			// nextInt() % 3 lies in -2..2, so the abs value is 0..2 and the value passed below is
			// 50, 100 or 150.
			int blinkNumber = Math.abs(new Random().nextInt() % 3) + 1;
			coinSprites[a] = new com.a.a.b.b.a(0, 0, ballBaseY);
			coinSprites[a].a((long) (blinkNumber * 50));
		}
		for (int a = 0; a < fruitImages.length; a++) {
			fruitImages[a] = new com.a.a.b.b.a(0, 0, obstacleTexture);
			fruitImages[a].a(false);
		}
		for (int a = 0; a < fruitImagesAlt.length; a++) {
			fruitImagesAlt[a] = new com.a.a.b.b.a(0, 0, spikeTextureA);
			fruitImagesAlt[a].a(false);
			fruitImagesAlt[a].a(100L);
		}

		for (int a = 0; a < coinImages.length; a++) {
			coinImages[a] = new com.a.a.b.b.a(0, 0, longZirNeck);
			coinImages[a].a(false);
			coinImages[a].a(100L);
		}
		scoreLabel3 = new org.a.a.d.f.a(50, 10, fontRegular,
				": " + Integer.toString(parseStoredInt(playerName)), fontSize);
		this.scoreLabel3.a(0, 0, 0);

		flyButton = new org.a.a.d.f.a(0, 0, this.fontItalic,
				GameConfig.tapToFlyHint, this.fontSize);
		flyButton.a(360.0F - flyButton.q() / 2.0F, 70.0F);

		dimLayer = new org.a.a.d.e.a(baseX, baseY2, spriteList.get(106).w());
		dimLayer.a(300L);
		dimLayer.a(360.0F - dimLayer.q() / 2.0F,
				240.0F - dimLayer.r() / 2.0F);

		groundTileA = new org.a.a.d.e.a(0, 240, spriteList.get(49));
		groundTileB = new org.a.a.d.e.a(720, 240, spriteList.get(50));

		gameScene.b(skyBackground);
		int counter = 0;
		for (int a = 0; a < groundPieces.length; a++) {
			gameScene.b(groundPieces[a]);
			counter++;
		}

		rightPanel2 = new org.a.a.d.e.a(720 - spriteList.get(57).b(), 0,
				spriteList.get(57));

		rightPanelIcon = new org.a.a.d.e.a(rightPanel2.b(), 0,
				spriteList.get(58).w());
		scoreShadow = new org.a.a.d.e.a(rightPanel2.b() + 2, 0,
				spriteList.get(58).w());
		this.scoreShadow.a(0, 0, 0);
		overlaySprite = new org.a.a.d.e.a(0, 480, spriteList.get(2).w());

		backgroundSprite3 = new org.a.a.d.e.a(0, 0, spriteList.get(59));
		backgroundSprite3.a(false);
		bottomBar = new org.a.a.d.e.a(0, 0, spriteList.get(30));
		bottomBar.a(false);
		// The extra sprites, backAlertText, footerSprite and creditText are attached below but not
		// assigned in this method, so initMainMenu() must run before those attach calls.
		initMainMenu();
		gameScene.b(adHandler);
		gameScene.b(groundSprite2);
		for (int a = 0; a < coinSprites.length; a++) {
			gameScene.b(coinSprites[a]);
		}
		for (int a = 0; a < fruitImages.length; a++) {
			gameScene.b(fruitImages[a]);
		}

		for (int a = 0; a < fruitImagesAlt.length; a++) {
			gameScene.b(fruitImagesAlt[a]);
		}
		for (int a = 0; a < coinImages.length; a++) {
			gameScene.b(coinImages[a]);
		}
		gameScene.b(bonusSprite2);
		gameScene.b(scoreLabel3);
		gameScene.b(groundTileA);
		gameScene.b(groundTileB);
		gameScene.b(flyButton);
		gameScene.b(dimLayer);

		for (; i1 < cloudSprites.length; i1++) {
			gameScene.b(cloudSprites[i1]);
		}

		gameScene.b(scoreShadow);
		gameScene.b(rightPanelIcon);
		gameScene.b(rightPanel2);
		gameScene.b(backgroundSprite3);
		gameScene.b(bottomBar);
		gameScene.b(overlaySprite);
		gameScene.b(extraSpriteA);
		gameScene.b(backAlertText);
		gameScene.b(extraSpriteD);
		gameScene.b(extraSpriteB);
		gameScene.b(extraSpriteC);
		gameScene.b(extraSpriteG);
		gameScene.b(extraSpriteE);
		gameScene.b(extraSpriteF);
		gameScene.b(footerSprite);
		gameScene.b(creditText);

		aimer = new org.a.a.d.e.c(360 - wheelTexture.b() / 2, 240 - wheelTexture.c() / 2,
				wheelTexture);
		gameScene.b(aimer);
		aimer.e(angleOffset);
		aimer.a(ballVisible);

		// Nothing scrolls until flyTapped is set. Once the game is over, fi.a(bottomCamera) is
		// called on every frame, not just once.
		gameScene.a(new org.a.a.c.b.a_2() {
			@Override
			public void a(float pSecondsElapsed) {
				if (!paused && !isGameOver && flyTapped) {
					if (adHandler != null && !adHandler.s()) {
						adHandler.a(80L);
					}
					updateScene();
				} else if (isGameOver) {
					fi.a(bottomCamera);
				}
			}
		});

	}

	private void placeCoins() {
		int y = 0;
		int c1, c2;
		if (isGameOver || paused)
			return;
		// between 3 and 7 coins per wave
		switch (((c1 = (new java.util.Random()).nextInt(5)) + (c2 = 3))) {
		default:
			// Any exception, including one from loadLevel, ends this wave silently, with only the
			// coins placed so far.
			try {
				adManager.loadLevel(c1 + c2);
				for (int a = 0; a < coinSprites.length; a++) {

					// y counts coins placed. It stays below c1 + c2, at most 7, which keeps it
					// inside pairTable's 11 rows. Coins already active are skipped, so a wave can
					// place fewer than planned.
					if (coinSprites[a] != null && (y < c1 + c2)) {
						if (coinSprites[a] != null) {
							if (!coinSprites[a].g()) {
								{
									coinSprites[a].a(true);
									coinSprites[a].a((float) pairTable[y][0],
											(float) pairTable[y][1]);
									y++;
								}
							}
						}
					}
				}
			} catch (Exception ex4) {
			}

		}
	}

	private void updateScene() {
		updateSounds();
		if (backgroundMusic != null && backgroundMusic.c() == GameConfig.accelRate && soundEnabled) {
			backgroundMusic.a(GameConfig.bounceFactor);
			backgroundMusic.g();
		}
		// The tick timer is started once, when gameScene is current and no timer exists yet.
		if (fi.c() == gameScene && gameTimer2 == null) {
			startTickTimer();
		}
		// Layers move left by lives per frame. The two ground tiles move by lives - 1, so with
		// lives 5 they step 4.
		for (int a = 0; a < groundPieces.length; a++) {
			groundPieces[a].a(groundPieces[a].b() - lives,
					groundPieces[a].c());
			// A piece past -720 is moved to a random 0..719 plus its neighbour's q() plus 720.
			// Piece 0 uses the last piece as its neighbour.
			if (groundPieces[a].b() < -720) {
				Random r = new Random();
				int xOffset = Math.abs(r.nextInt() % 720);
				if (a == 0) {
					groundPieces[a].a(xOffset
							+ (groundPieces[groundPieces.length - 1]
									.q() + 720),
							groundPieces[a].c());
				} else {
					groundPieces[a].a(xOffset
							+ (groundPieces[a - 1].q() + 720),
							groundPieces[a].c());
				}
				groundPieces[a].a(true);
				// abs(nextInt() % 50) is 0..49, and only 0 and 1 skip the a(false) call. That is
				// about 3 draws in 99.
				if (Math.abs(r.nextInt() % 50) > 1) {
					groundPieces[a].a(false);
				}
			}
		}
		for (int a = 0; a < cloudSprites.length; a++) {
			cloudSprites[a].a(cloudSprites[a].b() - lives,
					cloudSprites[a].c());
		}
		this.groundTileA.a(this.groundTileA.b() - (lives - 1),
				this.groundTileA.c());
		this.groundTileB.a(this.groundTileB.b() - (lives - 1),
				this.groundTileB.c());

		if (backgroundSprite3 != null && backgroundSprite3.g()) {
			backgroundSprite3
					.a(backgroundSprite3.b() - lives,
							backgroundSprite3.c());
			if (backgroundSprite3.b() < -1800) {
				backgroundSprite3.a(false);
			}
		}
		// A cloud past -q() is re-queued cloudSpeed after its neighbour and triggers a coin wave.
		// The else branch fires another wave while x is in [q()/2 - difficulty, q()/2). For
		// example, with q() 200 and difficulty 5 that is [95, 100). A step of lives can jump over
		// that band unless lives <= difficulty.
		for (int a = 0; a < cloudSprites.length; a++) {
			if ((cloudSprites[a] != null)
					&& (cloudSprites[a].b() < -cloudSprites[a]
							.q())) {
				if (a == 0) {
					cloudSprites[a].a(
							cloudSprites[cloudSprites.length - 1].b()
									+ cloudSpeed,
							cloudSprites[a].c());
				} else
					cloudSprites[a].a(cloudSprites[a - 1].b()
							+ cloudSpeed, cloudSprites[a].c());
				placeCoins();
			}
			else if (cloudSprites[a] != null
					&& (cloudSprites[a].b() >= (cloudSprites[a]
							.q() / 2 - difficulty))
					&& (cloudSprites[a].b() < (cloudSprites[a]
							.q() / 2))) {
				placeCoins();
			}
		}

		// Only one tile can wrap per frame because of the else-if chain.
		if (groundTileA.b() < -groundTileA.q()) {
			groundTileA.a(720, groundTileA.c());
		} else if (groundTileB.b() < -groundTileB.q()) {
			groundTileB.a(720, groundTileB.c());
		} else if ((groundTileA.b() >= (groundTileA.q() / 2 - difficulty))
				&& (groundTileA.b() < (groundTileA.q() / 2))) {

		} else if ((groundTileB.b() >= (groundTileB.q() / 2 - difficulty))
				&& (groundTileB.b() < (groundTileB.q() / 2))) {
		}

		for (int a = 0; a < coinSprites.length; a++)
		{
			// Each coin touched adds one to the stored score and one to gameState2.hitCount.
			if ((coinSprites[a].g())
					&& adHandler.a((org.a.a.d.d.a) coinSprites[a])) {
				// pick one of four pickup sounds at random
				int toPlay = new java.util.Random().nextInt() % 4;
				if (toPlay == 0) {
					a(hitSoundA);
				} else if (toPlay == 1) {
					a(hitSoundB);
				} else if (toPlay == 2) {
					a(hitSoundC);
				} else {
					a(hitSoundD);
				}
				int counter = parseStoredInt(playerName) + 1;
				gameState2.hitCount++;
				setScore(Integer.toString(counter));

				coinSprites[a].a(false);
			}
		}

		scoreLabel3.a(": " + parseStoredInt(playerName));

		for (int a = 0; a < coinSprites.length; a++) {
			if (coinSprites[a] != null && (coinSprites[a].g())) {
				coinSprites[a].a(
						coinSprites[a].b() - lives,
						coinSprites[a].c());
				if (coinSprites[a].b() < -ballRiseSpeed.b()) {
					coinSprites[a].a(false);
				}
			}
		}

		// This runs after the coins move but before the obstacles move, so obstacle contacts use
		// last frame's obstacle positions.
		checkCollisions2();
		for (int a = 0; a < fruitImagesAlt.length; a++) {

			if (fruitImagesAlt[a] != null && (fruitImagesAlt[a].g())) {

				fruitImagesAlt[a].a(fruitImagesAlt[a].b()
						- lives, fruitImagesAlt[a].c());
			}
		}
		for (int a = 0; a < coinImages.length; a++) {

			if (coinImages[a] != null && (coinImages[a].g())) {

				coinImages[a].a(coinImages[a].b() - lives,
						coinImages[a].c());
			}
		}

		// Obstacles move even when hidden, so empty slots still drift left and reach the recycle
		// check below.
		for (int a = 0; a < fruitImages.length; a++) {

			if (fruitImages[a] != null) {

				fruitImages[a]
						.a(fruitImages[a].b() - lives,
								fruitImages[a].c());
			}
		}
		// mark the first obstacle that left the screen and rebuild the row
		for (int a = 0; a < fruitImages.length; a++) {
			if (fruitImages[a] != null
					&& (fruitImages[a].b() < -fruitImages[a]
							.q())) {
				fruitCounts[a] = -1;
				fruitImages[a].a(false);
				fruitImagesAlt[a].a(false);
				coinImages[a].a(false);
				// lastObstacleX is read before the rebuild, because respawnObstacles() places slot
				// 0 relative to it. The break limits recycling to one trigger per frame.
				lastObstacleX = fruitImages[fruitImages.length - 1].b();
				respawnObstacles();
				break;
			}
		}
		if (!bonusSprite2.g()
				|| bonusSprite2.b() <= -bonusSprite2.q()) {
			bonusSprite2.a(false);
		} else {
			bonusSprite2.a(
					bonusSprite2.b() - lives,
					bonusSprite2.c());
		}

		if (this.backgroundSprite3 != null && bottomBar != null) {
			if (backgroundSprite3.g()) {
				bottomBar.a(true);
				// The value cycles 2, 4, ... 360: it resets to 0 at 360, then gains 2.
				if (bottomBar.i() >= 360.0F) {
					bottomBar.b(0.0F);

				}
				bottomBar.b(bottomBar.i() + 2.0F);
				bottomBar.a(backgroundSprite3.b(),
						backgroundSprite3.c());
			} else {
				bottomBar.a(false);
			}
		}
	}

	private void checkCollisions2() {
		for (int a = 0; a < coinSprites.length; a++) {
			// fruitImagesAlt and coinImages are indexed with fruitImages' bound, so they must be
			// at least as long.
			for (int p2wrtme = 0; p2wrtme < fruitImages.length; p2wrtme++) {
				if ((coinSprites[a].g())
						&& (fruitImages[p2wrtme].g())
						&& (coinSprites[a]
								.a((com.a.a.b.a.a) fruitImages[p2wrtme]))) {
					coinSprites[a].a(false);
				}
				if ((coinSprites[a].g())
						&& (fruitImagesAlt[p2wrtme].g())
						&& coinSprites[a].a((com.a.a.b.a.a) fruitImagesAlt[p2wrtme])) {
					coinSprites[a].a(false);
				}

				if ((coinSprites[a].g())
						&& (coinImages[p2wrtme].g())
						&& coinSprites[a].a((com.a.a.b.a.a) coinImages[p2wrtme])) {
					coinSprites[a].a(false);
				}
				if ((coinSprites[a].g())
						&& (backgroundSprite3.g())
						&& coinSprites[a].a(backgroundSprite3)) {
					coinSprites[a].a(false);
				}
			}

			// Only the second coin of an overlapping pair is hidden. The hidden one is then
			// skipped, so the lower index survives.
			for (int innerLoop = 0; innerLoop < coinSprites.length; innerLoop++) {
				if ((a != innerLoop) // so as not to check collision against itself
						&& (coinSprites[a].g())
						&& (coinSprites[innerLoop].g())
						&& coinSprites[a]
								.a((org.a.a.d.d.a) (coinSprites[innerLoop]))) {
					coinSprites[innerLoop].a(false);
				}
			}
		}
		// Once adHandler.c() exceeds 480 - r() - 15, resumeFromGameOver() is called and no contact
		// checks run this frame.
		if ((adHandler.c() > 480.0F
				- adHandler.r() - 15.0F)) {
			resumeFromGameOver();
		} else {

			if ((backgroundSprite3 != null) && (adHandler != null)
					&& backgroundSprite3.g()
					&& adHandler.g() && adHandler
					.a(backgroundSprite3)) {

				// Moving it to x -100 prevents a second contact on the next frame. The bonus keeps
				// elapsedTime below eagleModeSeconds. With 60 seconds, 49 becomes 59, 52 becomes
				// 57, and 56 stays 56.
				backgroundSprite3.a(
						-100, backgroundSprite3.c());
				if (elapsedTime < GameConfig.eagleModeSeconds - 10) {
					elapsedTime += 10;
				} else if (elapsedTime < GameConfig.eagleModeSeconds - 5) {
					elapsedTime += 5;
				}

			}
			for (int a = 0; a < fruitImages.length; a++) {

				// The bonus appears at the coin's x and r()/1.5 above obstacle a, and adHandler is
				// lifted 50.
				if ((coinImages[a].g()
						&& adHandler.a((com.a.a.b.a.a) coinImages[a]))) {
					bonusSprite2.a(true);
					coinImages[a].a(false);
					bonusSprite2.a(coinImages[a].b(),
							(float) (fruitImages[a].c() - (bonusSprite2
									.r() / 1.5)));
					adHandler.a(adHandler.b(),
							adHandler.c() - 50);

				}

				// An overlapping backgroundSprite3 is pushed 100 right on each frame until it
				// clears the obstacle.
				if (fruitImages[a].g()
						&& backgroundSprite3.g()
						&& backgroundSprite3.a(fruitImages[a])) {

					backgroundSprite3.a(backgroundSprite3.b() + 100,
							backgroundSprite3.c());

				}

				if (fruitImages[a].g() && adHandler
						.a((com.a.a.b.a.a) fruitImages[a])) {

					resumeFromGameOver();
				}
			}
		}
	}

	/**
	 * This rebuilds every slot marked -1. Each new sprite is reinserted at 21 + idx, so every slot
	 * keeps its own fixed value. gridB needs a row per columnScores value and a column per slot.
	 */
	private void respawnObstacles() {
		for (int idx = 0; idx < fruitImages.length; idx++) {

			if (fruitCounts[idx] == -1 && fruitImages[idx] != null) {

				fruitImagesAlt[idx].a(false);
				coinImages[idx].a(false);
				fruitCounts[idx] = 0;
				gameScene.c(fruitImages[idx]);
				fruitImages[idx] = null;
				fruitImages[idx] = new com.a.a.b.b.a(0, 0, obstacleTexture);
				gameScene.a(fruitImages[idx], 21 + idx);
				fruitImages[idx].a(false);

				Random r = new Random();

				// A zero cell leaves the slot hidden.
				if (gridB[columnScores[currentLane]][idx] != 0) {
					fruitImages[idx].a(true);
				}

				// even slots are the upper obstacles, odd slots sit below their partner
				if (idx % 2 == 0)
				{
					// Even slots are spaced boundary plus 0..99 after the previous even slot, so
					// slots must be rebuilt in ascending order. Slot 0 follows lastObstacleX.
					float xPos = 0;
					if (idx == 0) {
						xPos = lastObstacleX + boundary;
						xPos = xPos + Math.abs(r.nextInt() % 100);
					} else {
						xPos = fruitImages[idx - 2].b()
								+ boundary;
						xPos = (int) (xPos + Math.abs(r
								.nextInt() % 100));
					}
					fruitImages[idx].a(xPos, 0);
				} else {
					if (idx % 2 != 0) {
						float xPos = 0;
						xPos = fruitImages[idx - 1].b();
						int yPos = (int) (480 - lowBlockTexture
								.c());
						fruitImages[idx].a(xPos, yPos);
						// Cell value 2 swaps in lowBlockTexture 40 higher with its fruitImagesAlt
						// companion. Value 3 swaps in highBlockTexture 30 higher with its
						// coinImages companion.
						if (gridB[columnScores[currentLane]][idx] == 2) {
							gameScene.c(fruitImages[idx]);
							fruitImages[idx] = null;
							fruitImages[idx] = new com.a.a.b.b.a(
									fruitImages[idx - 1].b(),
									480
											- lowBlockTexture.c()
											- 40,
									lowBlockTexture);
							gameScene.a(fruitImages[idx], 21 + idx);
							fruitImagesAlt[idx].a(true);
							fruitImagesAlt[idx].a(
									fruitImages[idx].b()
											- fruitImagesAlt[idx].q()
											/ 2f
											+ 10f,
									fruitImages[idx]
											.c()
											- (spikeTextureA
													.c() / 2)
											+ 5f);
						} else if (gridB[columnScores[currentLane]][idx] == 3) {
							gameScene.c(fruitImages[idx]);
							fruitImages[idx] = null;
							fruitImages[idx] = new com.a.a.b.b.a(fruitImages[idx - 1].b(),
									480 - highBlockTexture.c()
											- 30, highBlockTexture);
							gameScene.a(fruitImages[idx], 21 + idx);
							coinImages[idx].a(true);
							coinImages[idx].a(fruitImages[idx].b()
									+ coinImages[idx].q() / 2f - 5f, fruitImages[idx]
									.c() - (longZirNeck.c() / 2) - 5f);
						}
					}
				}
				// The lane advances only when the last slot is rebuilt, and it wraps at
				// columnScores.length - 1, so it cycles through 0..length - 2.
				if (idx == fruitImages.length - 1) {

					this.currentLane++;
					if (currentLane == columnScores.length - 1) {
						currentLane = 0;
					}
				}
			}
		}
	}

}
