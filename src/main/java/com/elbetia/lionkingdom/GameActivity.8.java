package com.elbetia.lionkingdom;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class GameActivity extends org.a.a.h.a.b implements Runnable, org.a.a.d.c.b.a, org.a.a.d.c.b.b_2 {

	/**
	 * Eleven {0, 0} pairs at start.
	 */
	public static int[][] pairTable = {{0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}};

	org.a.a.d.e.a baseSprite;
	public org.a.a.d.e.a boxSprite2;
	public org.a.a.d.e.a boxSprite4;

	com.a.a.c.a.a.b bombSprite;
	com.a.a.c.a.a.b bubbleTexture;
	com.a.a.c.a.a.b ballTexture;
	com.a.a.c.a.a.b fishSprite;
	com.a.a.c.a.a.b crabSprite;
	com.a.a.c.a.a.b treeSprite;
	com.a.a.c.a.a.b beeSprite;
	com.a.a.c.a.a.b hillSprite2;
	com.a.a.c.a.a.b miniBush;
	com.a.a.c.a.a.b frogSprite;
	com.a.a.c.a.a.b geckoSprite;
	com.a.a.c.a.a.b birdSprite;
	com.a.a.c.a.a.b coinTile;
	com.a.a.c.a.a.b bushSprite;
	com.a.a.c.a.a.b bottomBody;
	com.a.a.c.a.a.b cloudSprite;
	com.a.a.c.a.a.b anvilSprite;
	com.a.a.c.a.a.b boxSprite;

	public org.a.a.d.e.a bubbleSprite;
	public org.a.a.d.e.a tokenSprite;

	protected org.a.a.a.b.a fontSmall2;
	protected org.a.a.a.b.a fontLarge2;
	protected org.a.a.a.b.a fontScore;

	com.a.a.c.a.a.b bladeSprite;
	com.a.a.c.a.a.b ceilingTile;
	com.a.a.c.a.a.b pipeTile;

	com.a.a.b.b.a playerSprite;
	com.a.a.b.b.a shadowSprite;
	com.a.a.b.b.a cursor;

	org.a.a.d.e.a auraWave, flash;
	org.a.a.d.e.a moundSprite;
	org.a.a.d.e.a backSprite;
	org.a.a.d.e.a bounceEffect;

	public boolean boosted;

	Timer gameTimer;

	int actionState;
	boolean dragging;

	private org.a.a.d.e.a bonusItem;
	private org.a.a.d.e.a ballSprite;
	private org.a.a.d.e.a bonusB;

	public org.a.a.d.c.b activeScene;

	private org.a.a.d.e.a hudSprite;

	private float jumpStartY;
	private float fallSpeed;

	private boolean spinning;
	private int elapsedTicks;
	private int spinCount;

	private boolean fading;
	private boolean airborne;
	private boolean dashing;
	private boolean climbing;

	HomeMenu dialogController;
	LevelMenu levelMenu;

	int gameState;

	org.a.a.d.e.a[] platforms;

	private org.a.a.d.e.a[] bonusSprites;
	private org.a.a.d.e.a[] enemies;
	private int[] enemyDirections;
	private com.a.a.b.b.a[][] tileGrid;
	private org.a.a.d.e.a[] animLabelsB;
	private com.a.a.b.b.a[] animImagesA;
	private com.a.a.b.b.a[] animImagesB;
	private com.a.a.b.b.a[] animImagesC;
	private com.a.a.b.b.a[] animImagesD;

	private int savedSpawn;

	int jumpHeight;

	private float jumpSpeed;

	int score;

	protected String playerName;
	protected String baseCode;

	private boolean spinFinished;
	private int spinCounter;

	// hit flags per animation layer (0 = A, 1 = B, 2 = C)
	private int[][] hitStates;

	public boolean isGameOver;

	private boolean canSwipe;
	private boolean falling;
	private boolean doubleJumpReady;
	private boolean crashed;
	private boolean dead;

	public int explosionFrame;

	private int phase;

	int countdownTicks;
	int comboStep;
	int countA;

	/**
	 * Runs one vertical step per call. While falling, c() drops by fallSpeed each call; once the
	 * climb is used up, or c() passes -10, the crashed branch moves it back by jumpSpeed until the
	 * ground line.
	 */
	private void updatePlayerMovement() {
		
		// Ends the climb early once c() is below -10, even if jumpHeight is not used up.
		if (playerSprite.c() < -10
				&& dead == false) {
			
			falling = false;
			crashed = true;
			
		}
		
		if (falling && dead == false
				&& bubbleSprite.g() == false) {
			// Climbs until c() is jumpHeight below jumpStartY. While fading, neither step branch
			// runs, so the position holds without ending the climb.
			if (jumpStartY < playerSprite.c() + jumpHeight
					&& fading == false && boosted == false) {

				fallSpeed = 6;
				playerSprite.a(playerSprite.b(),
						playerSprite.c() - fallSpeed);

			} else if (jumpStartY < playerSprite.c() + jumpHeight
					+ jumpHeight / 2
					&& fading == false && boosted == true) {
				
				fallSpeed = 8;
				playerSprite.a(playerSprite.b(),
						playerSprite.c() - fallSpeed);
				
			} else if (jumpStartY >= playerSprite.c() + jumpHeight) {
				falling = false;
				crashed = true;
			}
		} else if (crashed && dead == false
					&& fading == false && bubbleSprite.g() == false) {

			if (airborne) {

				if (crashed && auraWave != null) {

					// dragging latches, so countA rises only once while it stays true.
					if (dragging == false && comboStep == 5
							&& actionState > 0) {
						
						countA++;
						dragging = true;
						
					}

					playerSprite.a(false);
					shadowSprite.a(false);
					auraWave.a(true);
					backSprite.a(false);

				}
				
				// Descent speed is 2 while airborne and 7 otherwise; boosted overrides both with 9
				// below.
				jumpSpeed = 2;
			} else {

				if (auraWave != null) {

					airborne = false;
					auraWave.a(false);
					// Shows the player only if nothing else is standing in for it.
					if (isGameOver == false
							&& auraWave.g() == false
							&& ballSprite.g() == false
							&& bonusB.g() == false
							&& shadowSprite.g() == false) {
						playerSprite.a(true);
					}
					
					playerSprite.a(0);
					jumpSpeed = 7;

				}
				
			}

			if (boosted == true) {
				jumpSpeed = 9;
			}
			
			// keep falling until the player stands on the ground line
			if (playerSprite.c() + playerSprite.r() < platforms[0]
					.c() + jumpSpeed) {
				
				playerSprite.a(playerSprite.b(),
						playerSprite.c() + jumpSpeed);
			}
		}
		// Cursor and shadow follow the player at fixed offsets (+60/+40 and -30). The collision
		// checks test cursor, so this must stay after the move.
		cursor.a(playerSprite.b() + 60,
				playerSprite.c() + 40);
		shadowSprite.a(playerSprite.b(),
				playerSprite.c() - 30);
	}

	/**
	 * Order matters: D images, then bonus sprites, then ground pieces. myBool records any landing,
	 * and the x() 1/3 checks run only when nothing was landed on.
	 */
	private void checkCollisions() {
		boolean myBool = false;
		for (int i = 0; i < animImagesD.length; i++) {
			if (animImagesD[i] != null 
					&& animImagesD[i].g()
					&& cursor.a((com.a.a.b.a.a) animImagesD[i])) {
					
				jumpSpeed = 7;
				dashing = false;
				climbing = false;
				airborne = false;
				boosted = false;
				crashed = false;
				canSwipe = true;
					
				if (auraWave != null 
						&& auraWave.g()
						&& ballSprite.g() == false
						&& bonusB.g() == false) {
					playerSprite.a(true);
					auraWave.a(false);
				}
				// crashed was just cleared, so this always passes false.
				setRunning(crashed);

				// Snaps the player onto the object: object c() minus player r(), plus 10 here, 24
				// for bonus sprites and 5 for ground.
				playerSprite.a(
						playerSprite.b(),
						animImagesD[i].c() - playerSprite.r()
								+ 10);
				myBool = true;
			}

		}
		
		for (int i = 0; i < bonusSprites.length; i++) {
			if (bonusSprites[i] != null 
					&& bonusSprites[i].g()
					&& cursor.a(bonusSprites[i])) {
				jumpSpeed = 7;
				dashing = false;
				climbing = false;
				airborne = false;
				crashed = false;
				canSwipe = true;

				if (isGameOver == false
						&& auraWave != null 
						&& auraWave.g()
						&& ballSprite.g() == false
						&& bonusB.g() == false) {
					playerSprite.a(true);
					auraWave.a(false);
				}
				
				setRunning(crashed);
				
				playerSprite.a(
						playerSprite.b(),
						bonusSprites[i].c() - playerSprite.r() + 24);
				myBool = true;

			}

		}
		
		bounceEffect.a(false);
		if (fading == false) {
			for (int i = 0; i < platforms.length; i++) {
				// Only pieces with x() 0 or 2 count here. Landing always snaps to platforms[0]'s
				// c(), whichever piece was hit.
				if (!dead
						&& gameTimer == null
						&& playerSprite != null
						&& platforms[i] != null
						&& (platforms[i].x() == 0 || platforms[i]
								.x() == 2)
						&& platforms[i].g()
						&& cursor
								.a(platforms[i])) {
					
					// landed on a ground piece
					jumpSpeed = 7;
					dashing = false;
					climbing = false;
					boosted = false;
					airborne = false;
					crashed = false;
					
					if (auraWave != null &&
							auraWave.g()
							&& ballSprite.g() == false
							&& bonusB.g() == false) {
						resetAura(0);
					}
							
					setRunning(crashed);
					playerSprite
							.a(playerSprite
									.b(),
									platforms[0]
											.c()
											- playerSprite
													.r()
											+ 5);
							
					myBool = true;
							
					// One landing per call is enough.
					break;
				} else if (score > 10 && isGameOver == false
						&& dead == false
						&& gameTimer == null
						&& countdownTicks == 0 && playerSprite != null
						&& platforms[i] != null
						&& (platforms[i].x() == 0 || platforms[i]
								.x() == 2)
						&& platforms[i].g() == false
						&& cursor.a(platforms[i])) {
					
					// fell into a gap
					jumpSpeed = 7;
					dashing = false;
					climbing = false;
					airborne = false;
					crashed = true;
					boosted = false;
					if (auraWave != null 
							&& auraWave.g()
							&& ballSprite.g() == false
							&& bonusB.g() == false) {
						resetAura(0);
					}

					stopSounds();
					startMenuAnimation();

					a(fontLarge2);
					GameConfig.currentLevel = 0;

					bonusB
							.a(playerSprite.b()
									+ GameConfig.jumpVelocity,
									platforms[0].c() - 45);
					// Returns at once, so tiles, labels, token and bonus item are not checked on
					// this call.
					return;
					
				} 
			}
			
			if (myBool == false) {
				
				for (int i = 0; i < platforms.length; i++) {
					if (score > 10 && isGameOver == false
							&& dead == false
							&& gameTimer == null
							&& countdownTicks == 0 && playerSprite != null
							&& platforms[i] != null && platforms[i]
							.g()
							&& (platforms[i].x() == 1 || 
							platforms[i].x() == 3)
							&& cursor.a(platforms[i])) {
						jumpSpeed = 7;
						dashing = false;
						climbing = false;
						airborne = false;
						crashed = true;

						if (auraWave != null 
								&& auraWave.g()
								&& ballSprite.g() == false
								&& bonusB.g() == false) {
							resetAura(0);
						}
						stopSounds();
						a(fontLarge2);
						GameConfig.currentLevel = 0;

						startMenuAnimation();
						bonusB.a(playerSprite.b()
								+ GameConfig.jumpVelocity,
								platforms[0].c() - 45);
						return;
					} else if (gameTimer != null && playerSprite != null && 
							platforms[i] != null && (platforms[i].x() == 1
									|| platforms[i].x() == 3) 
									&& cursor.a(platforms[i])) {

						// Takes 4 off savedSpawn on every call while the overlap lasts, not once
						// per contact.
						savedSpawn -= 4;
						
						bounceEffect.a(true);
						bounceEffect
						.a(playerSprite.b(),
								playerSprite.c()
										+ playerSprite.r() / 2.0F);
						
					} else if (countdownTicks > 0 && platforms[i] != null
							&& cursor.a(platforms[i])) {

						bounceEffect.a(true);
						bounceEffect
								.a(playerSprite.b(),
										playerSprite.c()
												+ playerSprite.r() / 2.0F);
						
					}
				}
				
			}
			
		}

		// tileGrid must be at least GameConfig.maxLives by GameConfig.ageThreshold.
		for (int i = 0; i < GameConfig.maxLives; i++) {
			for (int j = 0; j < GameConfig.ageThreshold; j++) {
				// The off-edge test comes first, so a tile past it is hidden and never collected
				// in the same call.
				if (tileGrid[i][j] != null
						&& tileGrid[i][j].b() < 0
								- bombSprite.b()) {
					// scrolled off the left edge
					tileGrid[i][j].a(false);
				} else if (tileGrid[i][j] != null && tileGrid[i][j].g()
						&& playerSprite
							.a((com.a.a.b.a.a) tileGrid[i][j])) {
						
					tileGrid[i][j].a(false);

					placeBubble(tileGrid[i][j].b(),
							tileGrid[i][j].c(), tileGrid[i][j].w());

				}

			}

		}

		
		for (int i = 0; i < animLabelsB.length; i++) {
			if (animLabelsB[i] != null 
					&& animLabelsB[i].g()
					&& cursor.a(animLabelsB[i])) {
				animLabelsB[i].a(false);
				// The value stored in playerName gains 100 per label.
				String temp = Integer
						.toString(parseStoredInt(playerName) + 100);
				setPlayerName(temp); //add pts
				a(fontSmall2);
			}
		}

		if (tokenSprite != null && tokenSprite.g()
				&& cursor.a(tokenSprite)) {
			tokenSprite.a(false);
			// baseCode counts up by one per token; play state is saved right after.
			String temp = Integer.toString(parseIntOrZero(baseCode) + 1);
			setHostName(temp);
			savePlayState();
		}

		if (bonusItem != null
				&& playerSprite != null
				&& bonusItem.g()
				&& cursor.a(bonusItem)) { //starts the spin
			bonusItem.a(false);

			a(fontScore);

			Random rand = new Random();

			// Counters restart before the timer starts, so TickTask counts this spin from zero.
			elapsedTicks = 0;
			spinCounter = 0;

			spinFinished = false;
			
			// nextInt() % 5 lies in -4..4, so spinCount is 15..19.
			spinCount = Math.abs(rand.nextInt() % 5) + 15;
			spinning = true;

			hudSprite.d(1f);
			hudSprite.a(true);
			hudSprite.a(360f, 0f);
			
			resetSpinSprites();
			
			startSecondTimer();
			
		}
	}

	/**
	 * Runs on the Timer's own thread, not the caller's; ticks stop while paused or after game
	 * over.
	 */
	class TickTask extends TimerTask { //second tick update

		@Override
		public void run() {
			
			if (!paused
					&& isGameOver == false) {

				elapsedTicks++;

			}
			
		}

	}
	
	/**
	 * Moves only after game over, by GameConfig.maxNests per run.
	 */
	class SpinTask extends TimerTask { //scrolls the banner left, pausing once it reaches the center

		@Override
		public void run() {

			if (isGameOver) {

				bannerSprite.a(
						bannerSprite.b() - GameConfig.maxNests,
						bannerSprite.c());
				
				updateSprites();

				// The window (360 - q/2 - maxNests, 360 - q/2] is one step wide, so exactly one
				// run lands in it and pauses once per pass. E.g. q() 200 and step 8 gives (252,
				// 260].
				if (bannerSprite.b() <= 360
						- bannerSprite.q() / 2
						&& bannerSprite.b() > 360
								- bannerSprite.q() / 2
								- GameConfig.maxNests) {
					
					try {
						// Holds this Timer's thread for 1.5 s, delaying every task on the same
						// Timer.
						Thread.sleep(1500);
					} catch (InterruptedException e) {

						e.printStackTrace();
					}
				}

			}
			
		}

	}

	/**
	 * Only cloudSprite images change, by 3, 2 and 4 per call for layers A, B and C. They freeze
	 * during a countdown or while gameTimer exists.
	 */
	private void animateSpinners() {
		for (int i = 0; i < animImagesA.length; i++) {
			if (gameTimer == null && countdownTicks == 0
					&& animImagesA[i] != null 
					&& animImagesA[i].g() 
					&& animImagesA[i].w() == cloudSprite ) {
				animImagesA[i].b(animImagesA[i].i() + 3);
				// Wraps at 360, e.g. layer C goes 352, 356, 360, then 0.
				if (animImagesA[i].i() >= 360) {
					animImagesA[i].b(0.0f);
				}

			}
		}
		for (int i = 0; i < animImagesB.length; i++) {
			if (gameTimer == null && countdownTicks == 0
					&& animImagesB[i] != null 
					&& animImagesB[i].g() 
					&& animImagesB[i].w() == cloudSprite ) {
				animImagesB[i].b(animImagesB[i].i() + 2);
				if (animImagesB[i].i() >= 360) {
					animImagesB[i].b(0.0f);
				}

			}
		}
		for (int i = 0; i < animImagesC.length; i++) {
			if (gameTimer == null && countdownTicks == 0
					&& animImagesC[i] != null 
					&& animImagesC[i].g() 
					&& animImagesC[i].w() == cloudSprite ) {
				animImagesC[i].b(animImagesC[i].i() + 4);
				if (animImagesC[i].i() >= 360) {
					animImagesC[i].b(0.0f);
				}

			}
		}

	}

	/**
	 * value2 is 0..149. Phase 0 spawns only when it equals 1, about one call in 150. Phase 1
	 * spawns on about half the calls.
	 */
	private void spawnEnemies() { //moving enemies
		
		Random rand1 = new Random();
		
		int value1;
		int value2;
		
		value2 = Math.abs(rand1.nextInt() % 150) + 0;
		
		if (phase == 0) {

			if (value2 == 1) {
				// k <= value1 lets value1 + 1 enemies start: 1 to 3 here, 1 to 6 in phase 1. Only
				// non-null, inactive slots are reused; if too few are free, fewer start.
				value1 = Math.abs(rand1.nextInt() % 3)
						+ 0;
				int k = 0;
				for (int i = 0; i < enemies.length; i++) {

					if (k <= value1
							&& enemies[i] != null
							&& enemies[i].g() == false) {

						k++;

						// 0 or 1.
						enemyDirections[i] = Math.abs(rand1.nextInt() % 2);

						enemies[i].a(true);
						enemies[i]
								.a(Math.abs(rand1
										.nextInt() % 4));
						if (phase == 1) {
							enemies[i]
									.a(Math.abs(rand1
											.nextInt() % 8));

						}
						// First argument lies in 250..969, second is 0.
						enemies[i].a(Math
								.abs(rand1.nextInt()
										% (720)) + 250,
								0);

					}

				}
			}
		} else if (phase == 1 && value2 % 2 == 0) {

			value1 = Math.abs(rand1.nextInt() % 6)
					+ 0;
			int k = 0;
			for (int i = 0; i < enemies.length; i++) {

				if (k <= value1
						&& enemies[i] != null
						&& enemies[i].g() == false) {

					k++;

					enemyDirections[i] = Math.abs(rand1.nextInt() % 2);

					enemies[i].a(true);
					enemies[i]
							.a(Math.abs(rand1
									.nextInt() % 8));
					enemies[i].a(Math
							.abs(rand1.nextInt()
									% (720)) + 250,
							0);

				}

			}
		}
	}
	
	private void playDeathAnimation() {
		
		airborne = false;
		playerSprite.a(false);

		if (flash != null) {

			flash.a(false);
		}

		if (auraWave != null) {
			auraWave.a(false);

		}
		
		backSprite.a(true);
		backSprite.a(playerSprite.b(), playerSprite.c());
		
		// Any running animation is stopped before the new one starts.
		if (backSprite.s()) {
			backSprite.u();
		} 
		
		// Eight durations for frames 0 to 7, the first held for 0.
		backSprite.a(new long[] {
				0,
				explosionFrame,
				explosionFrame,
				explosionFrame,
				explosionFrame,
				explosionFrame,
				explosionFrame,
				explosionFrame}, 0, 7, 0, new org.a.a.d.e.a.a_2() {
					
					@Override
					public void a(org.a.a.d.e.a pSprite) { //called when the animation ends
						
						backSprite.a(false);
						// After game over the player stays hidden.
						if (isGameOver == false) {
							playerSprite.a(true);	
						}
						
					}});
	}
	
	/**
	 * Collision pass over layers A, B, C; the layer index passed on matches the hitStates row.
	 */
	private void updateLandingState() {
		
		// Must read fading before it is cleared two lines below.
		if (fading) {
			doubleJumpReady = true;
		} else {
			doubleJumpReady = false;
		}
		
		canSwipe = false;
		fading = false;
		
		for (int i = 0; i < animImagesA.length; i++) {
			// Fish and crab need a cursor overlap and playerSprite.b() below the object's b() +
			// q(); their hitStates entry is left alone.
			if (animImagesA[i] != null && animImagesA[i].g()
					 && (animImagesA[i].w() == fishSprite 
					 || animImagesA[i].w() == crabSprite)) {
						
				 if (cursor.a((com.a.a.b.a.a) animImagesA[i])
							&& playerSprite.b() < animImagesA[i].b()
									+ animImagesA[i].q()) {
					 
					 handleTileCollision(animImagesA[i], 0, i);
				 }
			} else if (animImagesA[i] != null && animImagesA[i].g()
					 && (animImagesA[i].w() == anvilSprite 
					 || animImagesA[i].w() == bladeSprite
					 || animImagesA[i].w() == boxSprite 
					 || animImagesA[i].w() == bottomBody
					 || animImagesA[i].w() == ceilingTile
					 || animImagesA[i].w() == bombSprite
					 || animImagesA[i].w() == bubbleTexture
					 || animImagesA[i].w() == ballTexture
					 || animImagesA[i].w() == hillSprite2
					 || animImagesA[i].w() == beeSprite
					 || animImagesA[i].w() == bushSprite)) {
				// These kinds test the player sprite itself, not the cursor.
				if (playerSprite
						.a((com.a.a.b.a.a) animImagesA[i])) {
					
					handleTileCollision(animImagesA[i], 0, i);
					hitStates[0][i] = 0;
				}
				
				if (moundSprite != null
						&& moundSprite.g()
						&& moundSprite
								.a(animImagesA[i])) {
					
					moundSprite.a(moundSprite.b()+0.0f, moundSprite.c());
				}

			} else if (animImagesA[i] != null && animImagesA[i].g()
					&& cursor.a((com.a.a.b.a.a) animImagesA[i])) {
				
				handleTileCollision(animImagesA[i], 0, i);
				hitStates[0][i] = 0;

			} else if (animImagesA[i] != null && animImagesA[i].g()
					&& moundSprite != null
					&& moundSprite.g()
					&& moundSprite
							.a(animImagesA[i])) {
				
				moundSprite.a(moundSprite.b()+0.0f, moundSprite.c());
			}
			
		}
		
		for (int i = 0; i < animImagesB.length; i++) {
			if (animImagesB[i] != null && animImagesB[i].g()
					 && (animImagesB[i].w() == fishSprite 
					 || animImagesB[i].w() == crabSprite)) {
				 if (cursor.a((com.a.a.b.a.a) animImagesB[i])
						 && playerSprite.b() < animImagesB[i].b()
						 		+ animImagesB[i].q()) {
						
					handleTileCollision(animImagesB[i], 1, i);
				 }
			}
			
			else if (animImagesB[i] != null && animImagesB[i].g()
					 && (animImagesB[i].w() == anvilSprite 
					 || animImagesB[i].w() == bladeSprite
					 || animImagesB[i].w() == boxSprite
					 || animImagesB[i].w() == bottomBody
					 || animImagesB[i].w() == ceilingTile
					 || animImagesB[i].w() == bombSprite
					 || animImagesB[i].w() == bubbleTexture
					 || animImagesB[i].w() == ballTexture
					 || animImagesB[i].w() == hillSprite2
					 || animImagesB[i].w() == beeSprite
					 || animImagesB[i].w() == bushSprite)) {
				if (playerSprite
						.a((com.a.a.b.a.a) animImagesB[i])) {
					
					handleTileCollision(animImagesB[i], 1, i);
					hitStates[1][i] = 0;

				}
				
				if (moundSprite != null
						&& moundSprite.g()
						&& moundSprite
								.a(animImagesB[i])) {
					
					moundSprite.a(moundSprite.b()+0.0f, moundSprite.c());
				}

			} else if (animImagesB[i] != null && animImagesB[i].g()
					&& cursor.a((com.a.a.b.a.a) animImagesB[i])) {
				
				handleTileCollision(animImagesB[i], 1, i);
				hitStates[1][i] = 0;

			} else if (animImagesB[i] != null && animImagesB[i].g()
					&& moundSprite != null
					&& moundSprite.g()
					&& moundSprite
							.a(animImagesB[i])) {
				
				moundSprite.a(moundSprite.b()+0.0f, moundSprite.c());
			}
		}
		
		for (int i = 0; i < animImagesC.length; i++) {
			if (animImagesC[i] != null && animImagesC[i].g()
					 && (animImagesC[i].w() == fishSprite 
					 || animImagesC[i].w() == crabSprite)) {
				 if (cursor.a((com.a.a.b.a.a) animImagesC[i])
						 && playerSprite.b() < animImagesC[i].b()
								 + animImagesC[i].q()) {
					 
					handleTileCollision(animImagesC[i], 2, i);
				 }
			} else if (animImagesC[i] != null && animImagesC[i].g()
					 && (animImagesC[i].w() == anvilSprite 
					 || animImagesC[i].w() == bladeSprite
					 || animImagesC[i].w() == boxSprite
					 || animImagesC[i].w() == bottomBody
					 || animImagesC[i].w() == ceilingTile
					 || animImagesC[i].w() == bombSprite
					 || animImagesC[i].w() == bubbleTexture
					 || animImagesC[i].w() == ballTexture
					 || animImagesC[i].w() == hillSprite2
					 || animImagesC[i].w() == beeSprite
					 || animImagesC[i].w() == bushSprite)) {
				if (playerSprite
						.a((com.a.a.b.a.a) animImagesC[i])) {
					
					handleTileCollision(animImagesC[i], 2, i);
					hitStates[2][i] = 0;
				}
				
				if (moundSprite != null
						&& moundSprite.g()
						&& moundSprite
								.a(animImagesC[i])) {
					
					moundSprite.a(moundSprite.b()+0.0f, moundSprite.c());
				}

			} else if (animImagesC[i] != null && animImagesC[i].g()
					&& cursor.a((com.a.a.b.a.a) animImagesC[i])) {
				
				handleTileCollision(animImagesC[i], 2, i);
				hitStates[2][i] = 0;

			} else if (animImagesC[i] != null && animImagesC[i].g()
					&& moundSprite != null
					&& moundSprite.g()
					&& moundSprite
							.a(animImagesC[i])) {
				
				moundSprite.a(moundSprite.b()+0.0f, moundSprite.c());
			}
		}
		
		cursor.a(playerSprite.b() + 60,
				playerSprite.c() + 40);
		shadowSprite.a(playerSprite.b(),
				playerSprite.c() - 30);

		if (auraWave != null) {

			auraWave.a(playerSprite.b(),
					playerSprite.c()
							- 10);
		}

		// canSwipe and fading start false in this call, so crashed is set unless something during
		// the loops set one of them.
		if (!canSwipe && fading == false) {
			crashed = true;
		} else {
			falling = false;
			crashed = false;
			
			// Starts the idle animation only if none is running, so an animation already in
			// progress is not restarted.
			if (playerSprite.s() == false) {
				playIdleAnimation();
			}
			
		}

	}

}
