package com.elbetia.lionkingdom;

import java.util.Random;
import java.util.TimerTask;

public class GameActivity extends org.a.a.h.a.b implements Runnable, org.a.a.d.c.b.a, org.a.a.d.c.b.b_2 {

    /**
     * Also the left bound in the step-6 flyer pass check.
     */
    static int startX = 100;

    org.a.a.d.e.a coverSprite;

    org.a.a.d.e.a curtainSprite;

    org.a.a.d.e.a frameSprite;

    public org.a.a.d.e.a logoSprite;

    public org.a.a.d.e.a titleSprite;

    com.a.a.c.a.a.b baseTile;

    com.a.a.c.a.a.b caveBlock;

    com.a.a.c.a.a.b caveTile;

    com.a.a.c.a.a.b caveStone;

    com.a.a.c.a.a.b crabLeft;

    com.a.a.c.a.a.b doorReveal;

    public org.a.a.d.e.a readySprite;

    com.a.a.c.a.a.b platformRegion;

    com.a.a.c.a.a.b ledgeRegion;

    com.a.a.c.a.a.b pitRegion;

    com.a.a.c.a.a.b spikeRegion;

    com.a.a.c.a.a.b rockRegion;

    com.a.a.c.a.a.b vineRegion;

    com.a.a.b.b.a playerSprite;

    com.a.a.b.b.a jumpSprite;

    org.a.a.d.e.a dashSprite;

    org.a.a.d.e.a pigSprite;

    org.a.a.d.e.a trailSprite;

    org.a.a.a.b.a jumpSound;

    org.a.a.a.b.a loopSound;

    boolean tutorialFinished;

    org.a.a.d.e.a handSprite;

    org.a.a.d.e.a arrowSprite;

    org.a.a.d.f.a hintText;

    int stepProgress;

    int hintState;

    boolean airborne;

    float handX;

    float handY;

    public org.a.a.d.c.b menuScene;

    private org.a.a.d.e.a bonusEffect;

    private org.a.a.d.e.a bonusIcon;

    private org.a.a.d.e.a bonusBar;

    private org.a.a.d.e.a hitSprite;

    private org.a.a.d.e.a deathSprite;

    public org.a.a.d.c.b activeScene;

    private org.a.a.a.b.a readySound;

    public org.a.a.d.c.b gameScene;

    org.a.a.d.c.b backLayer;

    LevelData levelData;

    PlayerProgress progress;

    ObstacleSpawner spawner;

    ScoreBoard scoreBoard;

    int levelIndex;

    boolean started;

    org.a.a.d.e.a[] groundTiles;

    private org.a.a.d.e.a[] flyers;

    private org.a.a.d.e.a[] guardDirections;

    private org.a.a.d.e.a[] guards;

    private org.a.a.d.e.a[] dropSprites;

    private com.a.a.b.b.a[] laneOneObstacles;

    private com.a.a.b.b.a[] laneTwoObstacles;

    private com.a.a.b.b.a[] laneThreeObstacles;

    boolean inputEnabled;

    private int bonusPoints;

    public boolean isPaused;

    public boolean isGameOver;

    boolean bonusTriggered;

    public int runFrameDuration;

    private int jumpFrameDuration;

    private int readyFrameDuration;

    private int dropMode;

    boolean actionLocked;

    org.a.a.d.e.a[] progressMarks;

    org.a.a.d.e.a tapSprite;

    org.a.a.d.e.a holdSprite;

    int tutorialStep;

    int stepTarget;

    int stepCount;

    int hintIndex;

    boolean obstaclePassed;

    float passTracking;

    // Counts ticks while the game is running.
    class TickTask extends TimerTask {

        @Override
        public void run() {
            if (!isPaused && !isGameOver) {
                // Ticks stop while paused or after game over, so elapsedTicks counts only active
                // play.
                elapsedTicks++;
            }
        }
    }

    // Slides the bubble sprite to the left after game over, pausing once it reaches the centre.
    class SpinTask extends TimerTask {

        @Override
        public void run() {
            if (isGameOver) {
                // Each run moves the sprite by GameConfig.maxNests. The pause window below is
                // exactly that wide, so at most one step lands in it and the 1.5 s sleep happens
                // once per pass.
                bubbleSprite.a(bubbleSprite.b() - GameConfig.maxNests, bubbleSprite.c());
                updateSprites();
                if (bubbleSprite.b() <= 360.0f - bubbleSprite.q() / 2.0f
                        && bubbleSprite.b() > 360.0f - bubbleSprite.q() / 2.0f - GameConfig.maxNests) {
                    try {
                        Thread.sleep(1500L);
                    } catch (InterruptedException interruptedException) {
                        interruptedException.printStackTrace();
                    }
                }
            }
        }
    }

    private void startPhaseSequence() {
        bonusEffect.a(true);
        // Eight equal durations for frame indices 0 through 7.
        bonusEffect.a(new long[]{GameConfig.eagleDuration, GameConfig.eagleDuration, GameConfig.eagleDuration, GameConfig.eagleDuration, GameConfig.eagleDuration, GameConfig.eagleDuration, GameConfig.eagleDuration, GameConfig.eagleDuration}, 0, 7, 0, new org.a.a.d.e.a.a_2() {

            @Override
            public void a(org.a.a.d.e.a sprite) {
                if (sprite != null) {
                    sprite.a(false);
                }
                if (sprite != null && !sprite.g() && !isPaused && !isGameOver) {
                    sprite.u();
                }
                // The bonus completes only once bonusPoints reaches GameConfig.maxPowerDash with
                // the game neither paused nor over. A completion during step 6 also advances the
                // tutorial to step 7.
                if (sprite != null && bonusPoints >= GameConfig.maxPowerDash && !isPaused && !isGameOver) {
                    if (!tutorialFinished && tutorialStep == 6) {
                        tutorialStep = 7;
                        stepCount = 0;
                        hintText.a(GameConfig.catchPigLabel);
                        hintText.a(360.0f - hintText.q() / 2.0f, 70.0f);
                        hintIndex = 12;
                        stepProgress = 0;
                        hintState = 0;
                        if (!pigSprite.g()) {
                            pigSprite.a(true);
                            pigSprite.a(1440.0f, groundTiles[0].c() - pigSprite.r());
                        }
                    }
                    bonusTriggered = true;
                    bonusPoints = 0;
                    bonusBar.h(0.0f);
                    bonusIcon.a(0);
                    // Input stays disabled for the whole reset so no touch is handled between
                    // stopSounds, resetGame and fi.a.
                    inputEnabled = false;
                    stopSounds();
                    resetGame();
                    fi.a(gameScene);
                    // collectCount and jumpCount change only after the tutorial; bonuses in the
                    // tutorial are not recorded.
                    if (tutorialFinished) {
                        progress.collectCount++;
                        progress.jumpCount = 0;
                    }
                    inputEnabled = true;
                }
            }
        });
    }

    private void startReadyPhase() {
        a(readySound);
        jumpSprite.a(false);
        if (dashSprite != null) {
            dashSprite.a(false);
        }
        playerSprite.a(false);
        readySprite.a(true);
        // Seven equal durations for frame indices 0 through 6.
        readySprite.a(new long[]{readyFrameDuration, readyFrameDuration, readyFrameDuration, readyFrameDuration, readyFrameDuration, readyFrameDuration, readyFrameDuration}, 0, 6, 0, new org.a.a.d.e.a.a_2() {

            @Override
            public void a(org.a.a.d.e.a sprite) {
                readySprite.a(false);
                // The player is restored only if the game did not end while this animation ran.
                if (!isGameOver) {
                    playerSprite.a(true);
                }
            }
        });
    }

    private void playIdleAnimation() {
        // Nothing happens while actions are locked, the game is paused or over, or the hit or
        // death sprite answers true to g(). This keeps the idle loop from overriding those states.
        if (!actionLocked && !isGameOver && !isPaused && !hitSprite.g() && !deathSprite.g()) {
            if (playerSprite.s()) {
                playerSprite.u();
            }
            jumpSprite.a(false);
            if (!isGameOver) {
                playerSprite.a(true);
            }
            playerSprite.a(0);
            playerSprite.a(new long[]{runFrameDuration, runFrameDuration, runFrameDuration, runFrameDuration, runFrameDuration, runFrameDuration, runFrameDuration, runFrameDuration}, 0, 7, -1, new org.a.a.d.e.a.a_2() {

                @Override
                public void a(org.a.a.d.e.a sprite) {
                }
            });
        }
    }

    private void animateDropShadow() {
        // loopSound is reset only once c() exceeds GameConfig.bounceFactor, then given
        // GameConfig.accelRate.
        if (loopSound != null && loopSound.c() > GameConfig.bounceFactor) {
            loopSound.h();
            loopSound.a(GameConfig.accelRate);
        }
        if (!isGameOver && !isPaused) {
            if (playerSprite.s()) {
                playerSprite.u();
                playerSprite.a(0);
            }
            playerSprite.a(false);
            trailSprite.a(false);
            if (dashSprite != null && !dashSprite.g()) {
                jumpSprite.a(true);
            }
            a(jumpSound);
            // The jump sprite starts 30 less than the player's c() value.
            jumpSprite.a(playerSprite.b(), playerSprite.c() - 30.0f);
            jumpSprite.a(new long[]{jumpFrameDuration, jumpFrameDuration, jumpFrameDuration, jumpFrameDuration, jumpFrameDuration, jumpFrameDuration}, 0, 5, 0, new org.a.a.d.e.a.a_2() {

                @Override
                public void a(org.a.a.d.e.a sprite) {
                    // The player comes back only when neither the hit nor the death sprite is
                    // active and the game is not over.
                    if (dashSprite != null && (jumpSprite.g() || !dashSprite.g())
                            && !hitSprite.g() && !deathSprite.g()) {
                        jumpSprite.a(false);
                        trailSprite.a(false);
                        if (!isGameOver) {
                            playerSprite.a(true);
                        }
                    }
                }
            });
        }
    }

    private void updateGuardStates() {
        if (!isGameOver && !isPaused) {
            for (int index = 0; index < guards.length; index++) {
                if (guards[index] != null && guards[index].g()) {
                    // Direction 0 uses frames 0 to 2 and direction 1 uses frames 3 to 5. Any other
                    // value starts no animation.
                    if (guardDirections[index].c() == 0.0f) {
                        if (!guards[index].s()) {
                            guards[index].a(new long[]{GameConfig.eagleDuration, GameConfig.eagleDuration, GameConfig.eagleDuration}, 0, 2, 0, new org.a.a.d.e.a.a_2() {

                                @Override
                                public void a(org.a.a.d.e.a sprite) {
                                    if (!sprite.g()) {
                                        sprite.u();
                                    }
                                }
                            });
                        }
                    } else if (guardDirections[index].c() == 1.0f && !guards[index].s()) {
                        guards[index].a(new long[]{GameConfig.eagleDuration, GameConfig.eagleDuration, GameConfig.eagleDuration}, 3, 5, 0, new org.a.a.d.e.a.a_2() {

                            @Override
                            public void a(org.a.a.d.e.a sprite) {
                                if (!sprite.g()) {
                                    sprite.u();
                                }
                            }
                        });
                    }
                }
            }
        }
    }

    // Sets hintState (1 or 2) when an obstacle relevant to the current tutorial step comes near.
    private void checkTutorialCollisions() {
        // One pass over the obstacle slots. The first branch that matches ends the whole loop, so
        // at most one hint change happens per call. If nothing matches, hintState keeps its
        // previous value; it is never cleared here.
        int index = 0;
        // Lanes two and three are read with the same index as lane one, so both arrays must be at
        // least as long as laneOneObstacles.
        while (index < laneOneObstacles.length) {
            // Two-stage pass check for step 6. passTracking is set to 1 while a flyer is between
            // 360 and 720. The pass only counts once a flyer drops below 310 while still above
            // startX plus q() of the player, so a flyer must be seen in both ranges.
            if (tutorialStep == 6 && !obstaclePassed && airborne) {
                for (int flyer = 0; flyer < flyers.length; flyer++) {
                    if (flyers[flyer] != null && flyers[flyer].g() && flyers[flyer].b() < 720.0f && flyers[flyer].b() > 360.0f) {
                        passTracking = 1.0f;
                    }
                    if (flyers[flyer] != null && flyers[flyer].g() && flyers[flyer].b() < 310.0f && flyers[flyer].b() > startX + playerSprite.q() && passTracking == 1.0f) {
                        passTracking = 0.0f;
                        obstaclePassed = true;
                        actionLocked = true;
                        hintState = 2;
                        // This break leaves only the flyer loop. The lane checks below still run
                        // for this index.
                        break;
                    }
                }
            }
            if (tutorialStep == 1 && laneOneObstacles[index] != null && laneOneObstacles[index].g() && laneOneObstacles[index].b() < 360.0f
                    && (laneOneObstacles[index].w() == caveBlock || laneOneObstacles[index].w() == caveTile || laneOneObstacles[index].w() == caveStone)) {
                hintState = 1;
                break;
            }
            if (tutorialStep == 1 && laneTwoObstacles[index] != null && laneTwoObstacles[index].g() && laneTwoObstacles[index].b() < 360.0f
                    && (laneTwoObstacles[index].w() == caveBlock || laneTwoObstacles[index].w() == caveTile || laneTwoObstacles[index].w() == caveStone)) {
                hintState = 1;
                break;
            }
            if (tutorialStep == 1 && laneThreeObstacles[index] != null && laneThreeObstacles[index].g() && laneThreeObstacles[index].b() < 360.0f
                    && (laneThreeObstacles[index].w() == caveBlock || laneThreeObstacles[index].w() == caveTile || laneThreeObstacles[index].w() == caveStone)) {
                hintState = 1;
                break;
            }
            // Step 2 locks player actions as soon as a doorReveal obstacle is below 480, earlier
            // than the 360 threshold used for steps 1, 3 and 5.
            if (tutorialStep == 2 && laneOneObstacles[index] != null && laneOneObstacles[index].g() && laneOneObstacles[index].b() < 480.0f && laneOneObstacles[index].w() == doorReveal) {
                hintState = 2;
                actionLocked = true;
                break;
            }
            if (tutorialStep == 2 && laneTwoObstacles[index] != null && laneTwoObstacles[index].g() && laneTwoObstacles[index].b() < 480.0f && laneTwoObstacles[index].w() == doorReveal) {
                hintState = 2;
                actionLocked = true;
                break;
            }
            if (tutorialStep == 2 && laneThreeObstacles[index] != null && laneThreeObstacles[index].g() && laneThreeObstacles[index].b() < 480.0f && laneThreeObstacles[index].w() == doorReveal) {
                hintState = 2;
                actionLocked = true;
                break;
            }
            if (tutorialStep == 3 && laneOneObstacles[index] != null && laneOneObstacles[index].g() && laneOneObstacles[index].b() < 360.0f && laneOneObstacles[index].w() == crabLeft) {
                hintState = 2;
            } else if (tutorialStep == 3 && laneTwoObstacles[index] != null && laneTwoObstacles[index].g() && laneTwoObstacles[index].b() < 360.0f && laneTwoObstacles[index].w() == crabLeft) {
                hintState = 2;
            } else if (tutorialStep == 3 && laneThreeObstacles[index] != null && laneThreeObstacles[index].g() && laneThreeObstacles[index].b() < 360.0f && laneThreeObstacles[index].w() == crabLeft) {
                hintState = 2;
            } else if (tutorialStep == 4 && laneOneObstacles[index] != null && laneOneObstacles[index].g() && laneOneObstacles[index].b() < 180.0f && laneOneObstacles[index].w() == crabLeft
                    && laneOneObstacles[index].c() > 140.0f && laneOneObstacles[index].c() < 200.0f) {
                hintState = 2;
            } else if (tutorialStep == 4 && laneTwoObstacles[index] != null && laneTwoObstacles[index].g() && laneTwoObstacles[index].b() < 180.0f && laneTwoObstacles[index].w() == crabLeft
                    && laneTwoObstacles[index].c() > 140.0f && laneTwoObstacles[index].c() < 200.0f) {
                hintState = 2;
            } else if (tutorialStep == 4 && laneThreeObstacles[index] != null && laneThreeObstacles[index].g() && laneThreeObstacles[index].b() < 180.0f && laneThreeObstacles[index].w() == crabLeft
                    && laneThreeObstacles[index].c() > 140.0f && laneThreeObstacles[index].c() < 200.0f) {
                hintState = 2;
            } else if (tutorialStep == 5 && laneOneObstacles[index] != null && laneOneObstacles[index].g() && laneOneObstacles[index].b() < 360.0f
                    && (laneOneObstacles[index].w() == caveBlock || laneOneObstacles[index].w() == caveTile || laneOneObstacles[index].w() == caveStone)) {
                hintState = 1;
            } else if (tutorialStep == 5 && laneTwoObstacles[index] != null && laneTwoObstacles[index].g() && laneTwoObstacles[index].b() < 360.0f
                    && (laneTwoObstacles[index].w() == caveBlock || laneTwoObstacles[index].w() == caveTile || laneTwoObstacles[index].w() == caveStone)) {
                hintState = 1;
            } else if (tutorialStep == 5 && laneThreeObstacles[index] != null && laneThreeObstacles[index].g() && laneThreeObstacles[index].b() < 360.0f
                    && (laneThreeObstacles[index].w() == caveBlock || laneThreeObstacles[index].w() == caveTile || laneThreeObstacles[index].w() == caveStone)) {
                hintState = 1;
            } else if (tutorialStep == 6 && laneOneObstacles[index] != null && laneOneObstacles[index].g() && laneOneObstacles[index].b() < 120.0f && laneOneObstacles[index].w() == crabLeft
                    && laneOneObstacles[index].c() == 240.0f) {
                // When airborne, only the hint text changes. When grounded, the hint is raised
                // only within 15 of groundTiles[0].c() minus r(), and actions are locked. Neither
                // holds in between, yet the loop still ends.
                if (airborne) {
                    hintText.a(GameConfig.bonusEagleHint);
                    hintText.a(360.0f - hintText.q() / 2.0f, 120.0f);
                } else if (playerSprite.c() > groundTiles[0].c() - playerSprite.r() - 15.0f) {
                    actionLocked = true;
                    stepCount = 0;
                    hintState = 1;
                    hintText.a(GameConfig.jumpHint);
                    hintText.a(360.0f - hintText.q() / 2.0f, 70.0f);
                }
            } else if (tutorialStep == 6 && laneTwoObstacles[index] != null && laneTwoObstacles[index].g() && laneTwoObstacles[index].b() < 120.0f && laneTwoObstacles[index].w() == crabLeft
                    && laneTwoObstacles[index].c() == 240.0f) {
                if (airborne) {
                    hintText.a(GameConfig.bonusEagleHint);
                    hintText.a(360.0f - hintText.q() / 2.0f, 120.0f);
                } else if (playerSprite.c() > groundTiles[0].c() - playerSprite.r() - 15.0f) {
                    actionLocked = true;
                    hintState = 1;
                    stepCount = 0;
                    hintText.a(GameConfig.jumpHint);
                    hintText.a(360.0f - hintText.q() / 2.0f, 70.0f);
                }
            } else if (tutorialStep == 6 && laneThreeObstacles[index] != null && laneThreeObstacles[index].g() && laneThreeObstacles[index].b() < 120.0f && laneThreeObstacles[index].w() == crabLeft
                    && laneThreeObstacles[index].c() == 240.0f) {
                if (airborne) {
                    hintText.a(GameConfig.bonusEagleHint);
                    hintText.a(360.0f - hintText.q() / 2.0f, 120.0f);
                } else if (playerSprite.c() > groundTiles[0].c() - playerSprite.r() - 15.0f) {
                    actionLocked = true;
                    hintState = 1;
                    stepCount = 0;
                    hintText.a(GameConfig.jumpHint);
                    hintText.a(360.0f - hintText.q() / 2.0f, 70.0f);
                }
            } else {
                // Any step other than 7, or a pig at 540 or beyond, moves on to the next slot. A
                // step-7 match sets hintState 2 and falls through to the break.
                if (tutorialStep != 7 || pigSprite == null || !pigSprite.g() || !(pigSprite.b() < 540.0f)) {
                    index++;
                    continue;
                }
                hintState = 2;
            }
            break;
        }
    }

    // Advances the tutorial steps and shows the matching hint sprites.
    private void updatePhaseMachine() {
        // Collision checks run first so the visibility switch below uses this frame's hintState.
        checkTutorialCollisions();
        // hintState 1 shows the tap sprite, except in step 6. hintState 2 shows the hand without
        // it. Any other value hides every hint sprite and all progress marks.
        if (hintState == 1) {
            if (tutorialStep != 6) {
                tapSprite.a(true);
            }
            handSprite.a(true);
            hintText.a(true);
            holdSprite.a(false);
        } else if (hintState == 2) {
            handSprite.a(true);
            tapSprite.a(false);
            hintText.a(true);
            holdSprite.a(false);
        } else {
            arrowSprite.a(false);
            handSprite.a(false);
            tapSprite.a(false);
            hintText.a(false);
            holdSprite.a(false);
            for (int index = 0; index < progressMarks.length; index++) {
                progressMarks[index].a(false);
            }
        }
        if (tutorialStep == 1) {
            if (!handSprite.s()) {
                handSprite.a(200L);
            }
            handSprite.a(handX, handY);
            hintText.a(GameConfig.collectHint);
            hintText.a(360.0f - hintText.q() / 2.0f, 70.0f);
            // In step 1, stepCount mirrors stepProgress, so the progress marks track collected
            // items directly.
            stepCount = stepProgress;
            stepTarget = GameConfig.powerDashCharges;
            // Each step change resets stepCount and hintState to 0 so the next step starts with
            // hidden hints and empty marks.
            if (stepProgress >= stepTarget) {
                tutorialStep = 2;
                stepCount = 0;
                hintText.a(GameConfig.powerDashHint);
                hintText.a(360.0f - hintText.q() / 2.0f, 70.0f);
                hintIndex = 5;
                stepProgress = 0;
                hintState = 0;
            }
        } else if (tutorialStep == 2) {
            // Step 2 has no completion check here. Leaving it depends on tutorialStep being
            // changed elsewhere.
            if (playerSprite.s() && hintState == 2) {
                playerSprite.u();
                playerSprite.a(0);
            }
            if (handSprite != null && handSprite.g()) {
                // The hand moves 1 per frame and jumps back after passing handX + 50. For example,
                // from handX = 200 it returns on reaching 251.
                handSprite.a(handSprite.b() + 1.0f, handSprite.c());
                if (handSprite.b() > handX + 50.0f) {
                    handSprite.a(handX, handSprite.c());
                }
            }
        } else if (tutorialStep == 3) {
            if (!handSprite.s()) {
                handSprite.a(200L);
            }
            handSprite.a(handX, handY);
            stepTarget = 2;
            if (stepCount >= stepTarget) {
                tutorialStep = 4;
                stepCount = 0;
                hintText.a(GameConfig.swipeDownHint);
                hintText.a(360.0f - hintText.q() / 2.0f, 70.0f);
                hintIndex = 7;
                hintState = 0;
            }
        } else if (tutorialStep == 4) {
            stepTarget = 1;
            if (handSprite.s()) {
                handSprite.u();
            }
            // The hand moves down 2 per frame and restarts at handY once it is more than 100
            // below, which is 51 frames per cycle.
            handSprite.a(handX, handSprite.c() + 2.0f);
            if (handSprite.c() > handY + 100.0f) {
                handSprite.a(handX, handY);
            }
            if (stepCount >= stepTarget) {
                tutorialStep = 5;
                stepCount = 0;
                hintText.a(GameConfig.glideHint);
                hintText.a(360.0f - hintText.q() / 2.0f, 70.0f);
                hintIndex = 9;
                hintState = 0;
            }
        } else if (tutorialStep == 5) {
            if (!holdSprite.s()) {
                holdSprite.a(500L);
            }
            holdSprite.a(handX, handY);
            if (hintState > 0) {
                handSprite.a(false);
                holdSprite.a(true);
            }
            stepTarget = 3;
            if (stepCount >= stepTarget) {
                tutorialStep = 6;
                hintIndex = 11;
                stepProgress = 0;
                hintState = 0;
            }
        } else if (tutorialStep == 6 && airborne) {
            stepTarget = 2;
            handSprite.a(false);
            if (hintState == 2) {
                handSprite.a(true);
                arrowSprite.a(true);
                if (!handSprite.s()) {
                    handSprite.a(200L);
                }
                handSprite.a(handX + 200.0f, handY - 30.0f);
            }
            arrowSprite.b(-45.0f);
            arrowSprite.a(handX + 50.0f, handY);
            // This transition repeats the state set in startPhaseSequence when a bonus completes
            // during step 6; the two must stay in sync.
            if (stepCount >= stepTarget) {
                tutorialStep = 7;
                stepCount = 0;
                hintText.a(GameConfig.catchPigLabel);
                hintText.a(360.0f - hintText.q() / 2.0f, 70.0f);
                hintIndex = 12;
                stepProgress = 0;
                hintState = 0;
                if (!pigSprite.g()) {
                    pigSprite.a(true);
                    // The pig is placed at 1440, twice the 720 bound used in the collision checks,
                    // and resting on groundTiles[0].
                    pigSprite.a(1440.0f, groundTiles[0].c() - pigSprite.r());
                }
            }
        } else if (tutorialStep == 6 && !airborne && hintState == 1 && playerSprite.c() > groundTiles[0].c() - playerSprite.r() - 15.0f) {
            actionLocked = true;
        } else if (tutorialStep == 7) {
            handSprite.a(handX, handY);
        } else if (tutorialStep == 8) {
            actionLocked = true;
        }
        // Progress marks are redrawn every frame: a mark is shown only if its index is below
        // stepCount, in hintState 1, outside step 6. With stepCount 2, marks 0 and 1 show.
        for (int index = 0; index < progressMarks.length; index++) {
            progressMarks[index].a(false);
            if (index < stepCount && hintState == 1 && tutorialStep != 6) {
                progressMarks[index].a(true);
            }
        }
    }

    private void spawnRandomDrops() {
        if (dropMode == 1 && 0 < new Random().nextInt() % 5) {
            for (int drop = 0; drop < dropSprites.length; drop++) {
                if (dropSprites[drop] != null && !dropSprites[drop].g()) {
                    dropSprites[drop].a(true);
                    // Drops are only placed when dropMode is 1. A drop overlapping a type 1 or 3
                    // ground tile is hidden right after placement, but its animation still starts.
                    dropSprites[drop].a(new Random().nextInt() % 720, groundTiles[0].c() - dropSprites[drop].r() + 5.0f);
                    // Hide drops that land on ground tiles of type 1 or 3.
                    for (int tile = 0; tile < groundTiles.length; tile++) {
                        if (groundTiles[tile] != null && groundTiles[tile].a(dropSprites[drop]) && (groundTiles[tile].x() == 1 || groundTiles[tile].x() == 3)) {
                            dropSprites[drop].a(false);
                        }
                    }
                    dropSprites[drop].a(new long[]{100, 100, 100, 100}, 0, 3, 1, new org.a.a.d.e.a.a_2() {

                        @Override
                        public void a(org.a.a.d.e.a sprite) {
                            if (sprite != null && sprite.g()) {
                                sprite.u();
                                sprite.a(false);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Returns 0 when the string is null or when decrypting or parsing it throws, so callers never
     * see an exception. A failed value and a stored 0 look the same.
     */
    public static int parseIntOrZero(String str) {
        int value = 0;
        if (str != null) {
            try {
                // The string is decrypted before parsing. A plain numeric string only parses if
                // CryptoUtil.decrypt passes it through unchanged.
                value = Integer.parseInt(CryptoUtil.decrypt(str));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        return value;
    }
}
