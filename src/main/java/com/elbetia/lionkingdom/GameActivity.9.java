package com.elbetia.lionkingdom;
import java.util.List;
import java.util.Random;
import java.util.TimerTask;

/**
 * Per-tick game state. Most triggers test score for exact multiples, so a trigger fires on every
 * call made while score sits on that value, not once per threshold.
 */
public class GameActivity extends org.a.a.h.a.b implements Runnable, org.a.a.d.c.b.a, org.a.a.d.c.b.b_2 {
	private org.a.a.d.e.a gaugeLeft;

	private org.a.a.d.e.a downArrow;

	private boolean falling;

	private boolean flagJ;

	private boolean crashed;

	private int phase;

	private boolean isMusicOn;

	private boolean canSwipe;

	private boolean dashing;

	private boolean climbing;

	private int spinCount;

	private boolean airborne;

	private boolean doubleJumpReady;

	private boolean dead;

	com.a.a.c.a.a.b ballFallingDown;

	com.a.a.c.a.a.b ballRiseSpeed;

	com.a.a.c.a.a.b ballFallSpeed;

	com.a.a.c.a.a.b laneSpeedRatio;

	com.a.a.c.a.a.b barrelSprite;

	com.a.a.c.a.a.b bushSprite;

	com.a.a.c.a.a.b bounceTile;

	com.a.a.c.a.a.b bottomBody;

	com.a.a.c.a.a.b cloudSprite;

	com.a.a.c.a.a.b bgTexture;

	com.a.a.c.a.a.b anvilSprite;

	com.a.a.c.a.a.b boxSprite;

	com.a.a.c.a.a.b ballTexture2;
	com.a.a.c.a.a.b blackBall;

	private com.a.a.b.b.a[][] tileGrid;

	public org.a.a.d.e.a overlaySprite;

	public org.a.a.d.e.a airHazardHit;


	public org.a.a.d.e.a towerHit;


	com.a.a.c.a.a.b firstFrameSprite;

	com.a.a.c.a.a.b ballTypeB;
	com.a.a.c.a.a.b ballTypeC;
	com.a.a.c.a.a.b lionRun2;
	com.a.a.c.a.a.b crouchFrame;
	protected org.a.a.a.b.a fontLarge2;
	org.a.a.d.f.a goalText;
	private org.a.a.d.e.a meterTrack;
	private org.a.a.d.e.a meterFill;
	com.a.a.b.b.a cursor;
	com.a.a.b.b.a playerSprite;
	com.a.a.b.b.a shadowSprite;
	com.a.a.c.a.a.b playerTexture;
	com.a.a.c.a.a.b skyChar1;
	com.a.a.c.a.a.b skyChar2;
	private org.a.a.d.e.a ballSprite;

	org.a.a.d.e.a arrowSprite2;
	org.a.a.d.e.a[] platforms;

	org.a.a.d.e.a bounceEffect;
	private org.a.a.d.e.a blockSprite2;
	private org.a.a.d.e.a bonusItem;
	private org.a.a.d.e.a bonusB;
	public List<org.a.a.f.c.c.d> spriteList;
	private com.a.a.b.b.a[] animImagesA;
	private com.a.a.b.b.a[] animImagesB;
	private com.a.a.b.b.a[] animImagesC;
	private org.a.a.d.e.a[] animLabelsB;
	org.a.a.d.e.a coinSprite;
	org.a.a.d.e.a backSprite;
	org.a.a.d.e.a bonusBadge;


	org.a.a.d.e.a finalSprite;
	private org.a.a.d.e.a levelBar;

	/**
	 * Runs only while isGameOver is set, stepping bubbleSpriteAa left by GameConfig.maxNests each
	 * run.
	 */
	class SpinTask extends TimerTask{
		@Override
		public void run() {
			if (isGameOver) {
				bubbleSpriteAa.a(bubbleSpriteAa.b() - GameConfig.maxNests, bubbleSpriteAa.c());

				updateSprites();

				// The window is exactly one step wide and ends at 360 - q()/2, so on a leftward
				// pass exactly one run lands inside it.
				if ( bubbleSpriteAa.b() <= (360 - bubbleSpriteAa.q() / 2)
						&& bubbleSpriteAa.b() > (360 - bubbleSpriteAa.q() / 2 - GameConfig.maxNests) ){
					try {
						// Blocks the thread running this task for 1.5 s, so the next run cannot
						// start sooner.
						Thread.sleep(1500L);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	float progressValue;
	float difficulty;
	private boolean spinning;
	public boolean paused;
	boolean boostMode;
	private int lastRowIndex;
	int score;
	int baseScore;
	float pulseScale;
	boolean isAnimating;
	int animPhase;
	int cycleCount;
	private boolean fading;

	com.a.a.b.b.a adHandler;

	public boolean isGameOver;

	private void updateSpawns() {
		if (spinning) {
			// Exact equality: spinning ends only on the call where elapsedTicks equals spinCount.
			if (elapsedTicks == spinCount) {
				spinning = false;
				blockSprite.a(false);
				blockSprite.a(0, 0);

				stopSecondTimer();
			}

			// Pulse the block sprite between two scales
			if (!isMusicOn) {
				spinCounter++;
				if (spinCounter >= 20) {
					isMusicOn = true;
				}
				blockSprite.d(0.6f);
			} else if (isMusicOn) {
				spinCounter--;
				if (spinCounter <= 0) {
					isMusicOn = false;
				}
				blockSprite.d(0.8f);
			}
		}

		if (score != 0 &&  score % 2000 == 0 ) {
			java.util.Random randomGenerator = new java.util.Random();
			bonusItem.a(true);

			// The absolute value of a remainder by 720 is 0 to 719, so x falls in 720..1439 and y
			// in 80..379. For example, nextInt() = -1445 gives -5, then 5, so x = 725.
			bonusItem.a(
					720 + Math.abs(randomGenerator.nextInt() % 720),
					80 + Math.abs(randomGenerator.nextInt() % 300)
			);

		}

		// This chain is ordered: a score divisible by both 2500 and 1000, such as 5000, takes only
		// this branch.
		if (score != 0 &&  score % 2500 == 0 ) {
			if (towerHit != null) {
				towerHit.a(true);
				towerHit.a(1440, 240);
			}
		}else {
			if (score != 0 &&  score % 1000 == 0 ) {
				if (!bounceEffect.g()) {
					bounceEffect.a(true);
					bounceEffect.a(1440, platforms[0].c() - bounceEffect.r());
				}
			} else {

				if (score != 0 && score % 2000 == 0) {

						for (int i = 0; i < animLabelsB.length; i++) {
							// is being drawn?
							if (animLabelsB[i] != null) {
								if (!animLabelsB[i].g()) {
									animLabelsB[i].a(true);
									animLabelsB[i].a(1440, 240);
								}
							}
						}

				}
			}
		}

		// Fires on odd multiples of 450 (450, 1350, 2250) and only when phase is 1. It restarts
		// the grow animation from scale 0.1.
		if (score > 0 &&  score % 450 == 0 && score % 900 != 0 && phase == 1) {

			animPhase = 0;
			isAnimating = false;

			pulseScale = 0.1f;
			finalSprite.e(pulseScale);
			finalSprite.a(true);
			if (finalSprite.s()) {
				finalSprite.u();
			}

		}

			if (finalSprite != null && finalSprite.g()) {

				int randomIndex = new java.util.Random().nextInt();
				// nextInt() can be negative, but a remainder of 0 still comes up for about one
				// value in ten of either sign.
				if ( randomIndex % 10 == 0 ) {
					spawnRandomDrops();
				}

				animPhase++;

				if ( !isAnimating ) {
					if (animPhase % 10 == 0 ) {
						// Growth adds 0.1 every 10th call, so going from 0.1 to 1.0 takes about 90
						// calls.
						if (pulseScale < 1.0f)  {
							pulseScale += 0.1f ;
							finalSprite.e(pulseScale);
						}
					}

					if (pulseScale >= 1.0f   ) {
						if (!finalSprite.s()) {
							finalSprite.a(200L);
							// Repeated 0.1f additions need not land exactly on 1.0, so the scale
							// is snapped back to 1.0f here.
							pulseScale = 1.0f;
							finalSprite.e(pulseScale);
						}
					}
				}else{
					// animate down
					if (animPhase % 10 == 0 ) {
						if (pulseScale >= 0.1f)  {
							pulseScale -= 0.1f ;
							if (finalSprite.s()) {
								finalSprite.u();
							}
							finalSprite.e(pulseScale);

							// The sprite is switched off on the same step that takes the scale
							// below 0.1.
							if (pulseScale < 0.1f) {
								finalSprite.a(false);
							}
						}
					}
				}
			}

		// Even multiples of 450 start the shrink, whatever phase is. So score 450 grows the
		// sprite, 900 shrinks it, and 1350 grows it again.
		if (score > 0 &&  score % 900 == 0 ) {
			finalSprite.e(1.0f);
			isAnimating = true;
		}

		// Replace visible sprites in the left part of the screen by spawned ones
		if (spinning) {

			// tileGrid must be at least maxLives by ageThreshold. Only entries whose x lies in (0,
			// 540] are replaced by a spawned copy, and the original is switched off.
			for (int i = 0; i < GameConfig.maxLives; i++) {
				for (int k = 0; k < GameConfig.ageThreshold; k++) {
					if (tileGrid[i][k] != null && tileGrid[i][k].g()) {
						if (tileGrid[i][k].b() > 0F &&  tileGrid[i][k].b() <= 540f) {
							spawnSpriteAt(tileGrid[i][k].b(), tileGrid[i][k].c(), tileGrid[i][k].w());


							tileGrid[i][k].a(false);

						}
					}
				}
			}

			for (int i = 0; i < animImagesA.length; i++) {
				if (animImagesA[i] != null && animImagesA[i].g()) {
					// Reference comparison: only sprites built on these exact texture objects are
					// replaced.
					if ( animImagesA[i].w() == ballRiseSpeed || animImagesA[i].w() == ballFallSpeed || animImagesA[i].w() == laneSpeedRatio) {

						if ( animImagesA[i].b() > 0f &&  animImagesA[i].b() <= 540f) {
							spawnSpriteAt(animImagesA[i].b(), animImagesA[i].c(), animImagesA[i].w());
							animImagesA[i].a(false);
						}
					}
				}
			}

			for (int i = 0; i < animImagesB.length; i++) {
				if (animImagesB[i] != null && animImagesB[i].g()) {
					if ( animImagesB[i].w() == ballRiseSpeed || animImagesB[i].w() == ballFallSpeed || animImagesB[i].w() == laneSpeedRatio) {

						if ( animImagesB[i].b() > 0f &&  animImagesB[i].b() <= 540f) {
							spawnSpriteAt(animImagesB[i].b(), animImagesB[i].c(), animImagesB[i].w());
							animImagesB[i].a(false);
						}
					}
				}
			}


			for (int i = 0; i < animImagesC.length; i++) {
				if (animImagesC[i] != null && animImagesC[i].g()) {
					if ( animImagesC[i].w() == ballRiseSpeed || animImagesC[i].w() == ballFallSpeed || animImagesC[i].w() == laneSpeedRatio) {

						if ( animImagesC[i].b() > 0f &&  animImagesC[i].b() <= 540f) {
							spawnSpriteAt(animImagesC[i].b(), animImagesC[i].c(), animImagesC[i].w());

							animImagesC[i].a(false);
						}
					}
				}
			}
		}

	}

	// === COLLISION DETECTION ===
	private void checkHeroCollision() {
		// Each time score passes the mark by more than levelLength, the badge moves 30 px left and
		// the mark resets. With levelLength 500, that happens at 501, then 1002.
		if (score > lastRowIndex + GameConfig.levelLength) {
			lastRowIndex = score;
			bonusBadge.a(bonusBadge.b() - 30f, bonusBadge.c());
		}

		if (bonusBadge != null && bonusBadge.g()) {

			if ( playerSprite != null && playerSprite.g()) {
				if (playerSprite.c() > platforms[0].c() - playerSprite.r() - 20f) {
					if (bonusBadge.a(cursor)) {
						if (!coinSprite.g()) {
							if (!blockSprite2.g()) {
								jumpSpeed = 7;

								dashing = false;

								climbing = false;

								airborne = false;
								crashed = true;

								if (arrowSprite2 != null && arrowSprite2.g() && !ballSprite.g() && !bonusB.g()) {

									showPanel(0);
								}

								// Runs on every qualifying call. The a(fontLarge2) and setRunning
								// calls below run only while isGameOver is still false.
								GameConfig.currentLevel = 1;
								if (!isGameOver) {
									a(fontLarge2);
									crashed = true;
									setRunning(crashed);
								}

								ballSprite.a(playerSprite.b() + 10f, bonusBadge.c() +
										bonusBadge.r() - playerSprite.r() + GameConfig.glideTime);
							}
						}
					}
				}
			}
		}
	}

        // === TIMER ===
	private void updateTimer() {
		if (airHazardHit.g()) {

			playerSprite.a(false);

			playerSprite.a(playerSprite.b(), 30F);

			// === FOLLOW PLAYER ===
			cursor.a( playerSprite.b()+ 60f, playerSprite.c() +40f);

		}

		// The parity of cycleCount halves the rate: score rises by 1 every second call in
		// boostMode, and baseScore does the same otherwise. Calls 1 to 4 add 2.
		if (boostMode) {
			cycleCount ++;
			if (cycleCount % 2 == 0 ) {
				score++;
				hudText.a(" : " + score);
			}

			if (score != 0 && score % 2000 == 0) {
				// The cap is checked before adding. 0.5 is exact in binary, so from 0 the value
				// reaches exactly 10.0 after 20 steps and then stops.
				if (difficulty < 10.0f) {
					difficulty += 0.50f;

					goalText.a(true);
					goalText.a(GameConfig.speedUpLabel);

					// The label is centred on (360, 240) and raised 50 px when fadeAlpha is 0.1 or
					// more.
					if (fadeAlpha < 0.1f) {
						goalText.a(360f - goalText.q() / 2f, 240f - goalText.r() / 2f);
					} else {
						goalText.a(360f - goalText.q() / 2f, 240f - goalText.r() / 2f - 50f);
					}

					progressValue = 0f;
					goalText.d(0f);

				}

			}
		}else{

			cycleCount++;
			if (cycleCount % 2 == 0 ) {
				baseScore++;
			}
		}
	}


	private void updateMeter() {
		if (jumpFrames <= GameConfig.powerDashCharges) {
			if (meterFill.s()) {
				meterFill.u();

				meterFill.a(0);
			}

			// Fill width is proportional to jumpFrames. For example, meterMax 200 with 10 charges
			// and jumpFrames 4 gives 20 * 4 = 80, which is under half and over a quarter, so the
			// offset is +4.
			float width = (meterMax / GameConfig.powerDashCharges) * jumpFrames;
			meterFill.g(width);

			if ( width > meterMax / 2f ) {
				meterFill.a(meterTrack.b() - 2f , meterFill.c());

			}else{
				if ( width > meterMax / 4f ) {
					meterFill.a(meterTrack.b() + 4f , meterFill.c());

				}else{
					meterFill.a(meterTrack.b() + 10f , meterFill.c());
				}
			}
		}

		// Uses >= on purpose. At jumpFrames equal to powerDashCharges, both blocks run and this
		// one decides the final position.
		if (jumpFrames >= GameConfig.powerDashCharges)  {

			flagJ = true;

			meterFill.a(meterTrack.b() - 2f , meterFill.c());

			if ( !meterFill.s() ) {
				meterFill.a(200L);
			}
		}
	}


	private int bonusPoints;

	private void updateGauge() {
		if (bonusPoints < GameConfig.maxPowerDash) {

			gaugeLeft.a(0);

			// spriteList must hold at least 54 entries. factor equals bonusPoints / maxPowerDash;
			// for example, 2 of 10 gives 0.2, so value is 0.8.
			float width = (spriteList.get(53).c() / GameConfig.maxPowerDash) * bonusPoints;
			downArrow.h(width);

			float factor = width / spriteList.get(53).c();

			float value = 0f;
			// If spriteList.get(53).c() is 0, factor is NaN, both comparisons are false and value
			// becomes 1.
			if (factor < 0.10f) {
				value = 0.5f;
			} else {
				if (factor < 0.30f) {
					value = 0.8f;
				} else {
					value = 1f;
				}

			}

			downArrow.c( value );

			downArrow.b(180F);

		}else{

			downArrow.h(0f);

			gaugeLeft.a(1);

		}
	}

	float fadeAlpha;

	private int gameState;

	private void tickCounter() {
		gameState++;
	}

	private void tryJump() {
		// Jumps are ignored while paused, after game over, when dead or while climbing. Every
		// accepted path records jumpStartY before lifting the player 20 px.
		if (!paused && !isGameOver && !dead && !climbing) {
			if (playerSprite != null) {

				if (playerSprite.g() || countdownTicks > 0) {

					if (playerSprite.s() && canSwipe) {
						falling = true;
						crashed = false;

						canSwipe = false;

						jumpStartY = playerSprite.c();
						playerSprite.a(playerSprite.b(), playerSprite.c() - 20f);

						animateDropShadow();
					} else {

						if (doubleJumpReady) {
							falling = true;
							crashed = false;

							canSwipe = false;
							fading = false;

							jumpStartY = playerSprite.c();
							playerSprite.a(playerSprite.b(), playerSprite.c() - 20f);

							animateDropShadow();
						} else {
							if (!crashed) {
								if (!doubleJumpReady) {
									jumpStartY = playerSprite.c();

									if (playerSprite.s()) {
										playerSprite.u();
										playerSprite.a(0);
									}

									playerSprite.a(playerSprite.b(), playerSprite.c() - 20f);

									falling = true;
									fading = false;

									animateDropShadow();
								}
							}else {

								if (fading) {
									jumpStartY = playerSprite.c();

									if (playerSprite.s()) {
										playerSprite.u();
										playerSprite.a(0);
									}

									// When the player is crashed and fading, the 20 px lift is
									// applied only if falling was already set.
									if (falling) {
										playerSprite.a(playerSprite.b(), playerSprite.c() - 20f);
									}

									falling = true;
									fading = false;

									animateDropShadow();
								}
							}
						}
					}
				}
			}
		}
	}


	// Rebuilds the stage sprites with the textures of the selected stage, keeping their positions
	private void changeStage() {
		// Each stage branch first saves the current positions, then removes each sprite, rebuilds
		// it from the stage's texture, and moves it back. Reading positions after removal would
		// lose them.
		if (lifeIndex == 0) {


			float animPosX = playerSprite.b();
			float animPosY = playerSprite.c();

			float animPosX2 = shadowSprite.b();
			float animPosY2 = shadowSprite.c();


			float animPosX3 = airHazardHit.b();
			float animPosY3 = airHazardHit.c();

			float animPosX4 = arrowSprite2.b();
			float animPosY4 = arrowSprite2.c();


			float animPosX5 = ballSprite.b();
			float animPosY5 = ballSprite.c();

			float animPosX6 = backSprite.b();
			float animPosY6 = backSprite.c();


			float animPosX7 = coinSprite.b();
			float animPosY7 = coinSprite.c();


			float animPosX8 = blockSprite2.b();
			float animPosY8 = blockSprite2.c();


			// Every stage branch passes the same second argument for the same sprite (147, 153,
			// 152 and so on) and uses 5 for adHandler on gameScene.
			bottomCamera.c(coinSprite);

			coinSprite = null;
			coinSprite = new org.a.a.d.e.a(0, 0, spriteList.get(35));
			coinSprite.a(false);
			coinSprite.a(100L);

			coinSprite.a(animPosX7, animPosY7);
			bottomCamera.a( coinSprite, 147 );



			bottomCamera.c(blockSprite2);

			blockSprite2 = null;
			blockSprite2 = new org.a.a.d.e.a(0, 0,  spriteList.get(36).w() );
			blockSprite2.a(false);
			blockSprite2.a(60L);

			blockSprite2.a(animPosX8, animPosY8);
			bottomCamera.a( blockSprite2, 153 );


			if (adHandler != null) {
				float rndX = adHandler.b();
				float rndY = adHandler.c();

				gameScene.c(adHandler);

				adHandler = null;
				adHandler = new com.a.a.b.b.a(0, 0, playerTexture);
				gameScene.a(adHandler,5);
				adHandler.a(rndX, rndY);
			}



			bottomCamera.c(backSprite);

			backSprite = null;
			backSprite = new org.a.a.d.e.a(0, 0 , spriteList.get(39));
			bottomCamera.a( backSprite, 152 );

			backSprite.a(animPosX6, animPosY6);



			bottomCamera.c(ballSprite);

			ballSprite = null;

			ballSprite = new org.a.a.d.e.a(0, 0, spriteList.get(21));
			bottomCamera.a( ballSprite, 150 );

			ballSprite.a(animPosX5, animPosY5);




			bottomCamera.c(airHazardHit);

			airHazardHit = null;
			airHazardHit = new org.a.a.d.e.a(0, 0, spriteList.get(26));
			bottomCamera.a( airHazardHit, 106 );

			airHazardHit.a(animPosX3, animPosY3);



			bottomCamera.c(arrowSprite2);

			arrowSprite2 = null;
			arrowSprite2 = new org.a.a.d.e.a(0, 0,  spriteList.get(23));
			bottomCamera.a( arrowSprite2, 156 );

			arrowSprite2.a(animPosX4, animPosY4);

			arrowSprite2.a((long) GameConfig.playerWidth);


			bottomCamera.c(playerSprite);

			playerSprite = null;
			playerSprite = new com.a.a.b.b.a(0, 0, ballTypeB);
			bottomCamera.a( playerSprite, 148 );

			playerSprite.a(animPosX, animPosY);

			bottomCamera.c(shadowSprite);

			shadowSprite = null;
			shadowSprite = new com.a.a.b.b.a(0, 0, ballTypeC );
			bottomCamera.a( shadowSprite, 155 );

			shadowSprite.a(animPosX2, animPosY2);

			resourceLoader.setStage(0);
		}

		if (lifeIndex == 1) {
			float animPosX = playerSprite.b();
			float animPosY = playerSprite.c();

			float animPosX2 = shadowSprite.b();
			float animPosY2 = shadowSprite.c();

			float animPosX3 = airHazardHit.b();
			float animPosY3 = airHazardHit.c();

			float animPosX4 = arrowSprite2.b();
			float animPosY4 = arrowSprite2.c();

			float animPosX5 = ballSprite.b();
			float animPosY5 = ballSprite.c();

			float animPosX6 = backSprite.b();
			float animPosY6 = backSprite.c();



			if (adHandler != null) {
				float rndX = adHandler.b();
				float rndY = adHandler.c();

				gameScene.c(adHandler);

				adHandler = null;
				adHandler = new com.a.a.b.b.a(0, 0, skyChar1);
				gameScene.a(adHandler,5);
				adHandler.a(rndX, rndY);
			}




			float animPosX7 = coinSprite.b();
			float animPosY7 = coinSprite.c();

			float animPosX8 = blockSprite2.b();
			float animPosY8 = blockSprite2.c();



			bottomCamera.c(coinSprite);

			coinSprite = null;
			coinSprite = new org.a.a.d.e.a(0, 0, spriteList.get(141));
			coinSprite.a(false);
			coinSprite.a(100L);

			coinSprite.a(animPosX7, animPosY7);
			bottomCamera.a( coinSprite, 147 );



			bottomCamera.c(blockSprite2);

			blockSprite2 = null;
			blockSprite2 = new org.a.a.d.e.a(0, 0,  spriteList.get(143).w() );
			blockSprite2.a(false);
			blockSprite2.a(60L);

			blockSprite2.a(animPosX8, animPosY8);
			bottomCamera.a( blockSprite2, 153 );




			bottomCamera.c(backSprite);

			backSprite = null;
			backSprite = new org.a.a.d.e.a(0, 0 , spriteList.get(135));
			bottomCamera.a( backSprite, 152 );

			backSprite.a(animPosX6, animPosY6);



			bottomCamera.c(ballSprite);

			ballSprite = null;

			ballSprite = new org.a.a.d.e.a(0, 0, spriteList.get(129));
			bottomCamera.a( ballSprite, 150 );

			ballSprite.a(animPosX5, animPosY5);



			bottomCamera.c(airHazardHit);

			airHazardHit = null;
			airHazardHit = new org.a.a.d.e.a(0, 0, spriteList.get(127));
			bottomCamera.a( airHazardHit, 106 );

			airHazardHit.a(animPosX3, animPosY3);



			bottomCamera.c(arrowSprite2);

			arrowSprite2 = null;
			arrowSprite2 = new org.a.a.d.e.a(0, 0,  spriteList.get(126));
			bottomCamera.a( arrowSprite2, 156 );

			arrowSprite2.a(animPosX4, animPosY4);

			arrowSprite2.a((long) GameConfig.playerWidth);


			bottomCamera.c(playerSprite);

			playerSprite = null;
			playerSprite = new com.a.a.b.b.a(0, 0, lionRun2);
			bottomCamera.a( playerSprite, 148 );

			playerSprite.a(animPosX, animPosY);

			bottomCamera.c(shadowSprite);

			shadowSprite = null;
			shadowSprite = new com.a.a.b.b.a(0, 0, firstFrameSprite );
			bottomCamera.a( shadowSprite, 155 );

			shadowSprite.a(animPosX2, animPosY2);

			resourceLoader.setStage(1);
		}

		// These checks are not exclusive. If badgeSprites has length 2, lifeIndex 1 runs this
		// branch after the one above. If it has length 1, lifeIndex 0 runs both.
		if (lifeIndex == badgeSprites.length - 1) {
			float animPosX = playerSprite.b();
			float animPosY = playerSprite.c();

			float animPosX2 = shadowSprite.b();
			float animPosY2 = shadowSprite.c();

			float animPosX3 = airHazardHit.b();
			float animPosY3 = airHazardHit.c();

			float animPosX4 = arrowSprite2.b();
			float animPosY4 = arrowSprite2.c();

			float animPosX5 = ballSprite.b();
			float animPosY5 = ballSprite.c();

			float animPosX6 = backSprite.b();
			float animPosY6 = backSprite.c();



			if (adHandler != null) {
				float rndX = adHandler.b();
				float rndY = adHandler.c();

				gameScene.c(adHandler);

				adHandler = null;
				adHandler = new com.a.a.b.b.a(0, 0, skyChar2);
				gameScene.a(adHandler,5);
				adHandler.a(rndX, rndY);
			}




			float animPosX7 = coinSprite.b();
			float animPosY7 = coinSprite.c();

			float animPosX8 = blockSprite2.b();
			float animPosY8 = blockSprite2.c();



			bottomCamera.c(coinSprite);

			coinSprite = null;
			coinSprite = new org.a.a.d.e.a(0, 0, spriteList.get(142));
			coinSprite.a(false);
			coinSprite.a(100L);

			coinSprite.a(animPosX7, animPosY7);
			bottomCamera.a( coinSprite, 147 );



			bottomCamera.c(blockSprite2);

			blockSprite2 = null;
			blockSprite2 = new org.a.a.d.e.a(0, 0,  spriteList.get(144).w() );
			blockSprite2.a(false);
			blockSprite2.a(60L);

			blockSprite2.a(animPosX8, animPosY8);
			bottomCamera.a( blockSprite2, 153 );




			bottomCamera.c(backSprite);

			backSprite = null;
			backSprite = new org.a.a.d.e.a(0, 0 , spriteList.get(136));
			bottomCamera.a( backSprite, 152 );

			backSprite.a(animPosX6, animPosY6);



			bottomCamera.c(ballSprite);

			ballSprite = null;

			ballSprite = new org.a.a.d.e.a(0, 0, spriteList.get(132));
			bottomCamera.a( ballSprite, 150 );

			ballSprite.a(animPosX5, animPosY5);



			bottomCamera.c(airHazardHit);

			airHazardHit = null;
			airHazardHit = new org.a.a.d.e.a(0, 0, spriteList.get(131));
			bottomCamera.a( airHazardHit, 106 );

			airHazardHit.a(animPosX3, animPosY3);



			bottomCamera.c(arrowSprite2);

			arrowSprite2 = null;
			arrowSprite2 = new org.a.a.d.e.a(0, 0,  spriteList.get(130));
			bottomCamera.a( arrowSprite2, 156 );

			arrowSprite2.a(animPosX4, animPosY4);

			arrowSprite2.a((long) GameConfig.playerWidth);


			bottomCamera.c(playerSprite);

			playerSprite = null;
			playerSprite = new com.a.a.b.b.a(0, 0, crouchFrame);
			bottomCamera.a( playerSprite, 148 );

			playerSprite.a(animPosX, animPosY);

			bottomCamera.c(shadowSprite);

			shadowSprite = null;
			shadowSprite = new com.a.a.b.b.a(0, 0, ballFallingDown );
			bottomCamera.a( shadowSprite, 155 );

			shadowSprite.a(animPosX2, animPosY2);

			resourceLoader.setStage(2);
		}
	}

	private org.a.a.d.f.a hudText;
	private int elapsedTicks;

	private org.a.a.d.e.a[] badgeSprites;

	private org.a.a.d.e.a blockSprite;

	public org.a.a.d.c.b gameScene;

	public org.a.a.d.c.b topCamera;

	public org.a.a.d.c.b bottomCamera;
	private int lifeIndex;

	GameLevel resourceLoader;

	private int activeSlot;

	private int spinCounter;

	private int jumpFrames;
	private float jumpStartY;
	private float jumpSpeed;
	int countdownTicks;

	private int[] costsForAf;

	private org.a.a.d.f.a labelX3;

	private void updateLevelDisplay() {
		// The guard keeps the costsForAf index in range. This needs costsForAf to have at least 3
		// entries and activeSlot to be non-negative.
		if (activeSlot < 3 ) {
			levelBar.a(activeSlot);
			labelX3.a("" + costsForAf[ activeSlot ] );
		}

		if (activeSlot == 2) {
		}

	}

	private float meterMax;


}
