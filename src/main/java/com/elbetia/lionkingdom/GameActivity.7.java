package com.elbetia.lionkingdom;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class GameActivity extends org.a.a.h.a.b implements
        Runnable, org.a.a.d.c.b.a, org.a.a.d.c.b.b_2 {
    org.a.a.d.e.a dropSprite;
    com.a.a.c.a.a.b eagleSprite, beeSprite, barrelSprite, bounceTile,
            cloudSprite, bgTexture, boxSprite;
    public org.a.a.d.e.a secondBubbleSprite;
    public org.a.a.d.e.a arrowSprite;
    public org.a.a.d.e.a bossSprite2;
    public org.a.a.d.e.a banner1Sprite;
    public org.a.a.d.e.a resumeSprite;
    protected org.a.a.a.b.a hudLayer;
    com.a.a.b.b.a playerSprite;
    com.a.a.b.b.a cursor;
    org.a.a.d.e.a bounceEffect;
    float difficulty;
    Timer gameTimer;
    boolean boostMode, spawnedFlag;
    org.a.a.d.e.a backdrop;
    private org.a.a.d.e.a ballSpriteBack, groundSprite, gaugeLeft,
            bonusItem;
    public org.a.a.d.c.b activeScene;
    private org.a.a.d.e.a hudSprite;
    private org.a.a.a.b.a alarmEffect, indicatorRight, indicatorLeft;
    private boolean airborne;
    public org.a.a.d.c.b bottomCamera, gameScene, overlayLayer;
    org.a.a.d.c.b pauseScene, backLayer;
    ResourceLoader resourceLoader;
    GameState gameState2;
    boolean gameEnded;
    private org.a.a.d.e.a[] groundTiles, bushes, clouds;
    org.a.a.d.e.a[] platforms;
    private org.a.a.d.e.a[] blocks, buttonLabelsB, buttonLabelsC;
    private org.a.a.d.e.a[] ballRowSprites, burstSparks, burstCenters,
            burstLeft, burstRight, bonusSprites, hazards, bats,
            enemies;
    private int[] enemyDirections;
    private com.a.a.b.b.a[][] tileGrid;
    private org.a.a.d.e.a[] animLabelsA, animLabelsB;
    private com.a.a.b.b.a[] animImagesA, animImagesB, animImagesC,
            animImagesD;
    private int[] animIndexes;
    private org.a.a.d.b.c[] animData;
    public List<org.a.a.f.c.c.d> spriteList;
    boolean collisionGuard;
    int invulnFrames;
    private int savedSpawn;
    int score;
    private boolean falling;
    boolean arrowsEnabled;
    private boolean crashed, dead;
    private int phase;
    int countdownTicks, bobCounter;
    org.a.a.d.e.a[] bgLayers;
    int baseScore;

    // Moves the bubble sprite left while the game is over and pauses once it reaches the screen centre.
    class SpinTask extends TimerTask {
        @Override
        public void run() {
            if (isGameOver) {
                bubbleSprite.a(bubbleSprite.b()
                        - Globals.maxNests, bubbleSprite.c());
                updateSprites();
                // With a step of Globals.maxNests the bubble lands in this window once per pass,
                // so the pause happens once. java.util.Timer runs its tasks on one thread, so the
                // 1.5 s sleep holds back every other task on that Timer.
                if (bubbleSprite.b() <= 360.f
                        - bubbleSprite.q() / 2
                        && bubbleSprite.b() > 360.f
                        - bubbleSprite.q()
                        / 2 - Globals.maxNests) {
                    try {
                        Thread.sleep(1500);
                    } catch (final InterruptedException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }

    // Scrolls every level object left by the current speed and recycles what leaves the screen.
    private void scrollObjects() {
        // Both flags are gathered across all three image arrays and acted on once after the loops.
        // doBob wins over arrowLeft because the arrowLeft branch requires !doBob.
        boolean doBob = false, arrowLeft = false;
        float scrollOffset = 0.f;
        int o;
        for (o = 0; o < animImagesA.length; o++) {
            if (animImagesA[o] != null) {
                if (animImagesA[o].w() == eagleSprite
                        || animImagesA[o].w() == boxSprite) {
                    if (animImagesA[o].w() == eagleSprite) {
                        animImagesA[o].b(animImagesA[o].i() - 2.f);
                    } else if (animImagesA[o].w() == boxSprite
                            && animImagesA[o].b() < 720.f
                            && animImagesA[o].b() > 0.f) {
                        doBob = true;
                    }
                    if (animImagesA[o].w() == boxSprite
                            && animImagesA[o].b() < 920.f
                            && animImagesA[o].b() > 820.f) {
                        arrowLeft = true;
                    }
                    scrollOffset = 2.f;
                } else if (animImagesA[o].w() == barrelSprite) {
                    scrollOffset = 2.5f;
                } else if (animImagesA[o].w() == bounceTile) {
                    scrollOffset = -1.f;
                }
                animImagesA[o].a(
                        animImagesA[o].b() - (scrollOffset
                                + difficulty), animImagesA[o].c());
            }
            // Reset after every element, so an entry matching none of the three sprites moves by
            // difficulty alone instead of reusing the previous entry's offset. With difficulty 3:
            // barrel 5.5, eagle or box 5, bounceTile 2.
            scrollOffset = 0.f;
        }
        for (o = 0; o < animImagesB.length; o++) {
            if (animImagesB[o] != null) {
                if (animImagesB[o].w() == eagleSprite
                        || animImagesB[o].w() == boxSprite) {
                    if (animImagesB[o].w() == eagleSprite) {
                        animImagesB[o].b(animImagesB[o].i() - 2.f);
                    } else if (animImagesB[o].w() == boxSprite
                            && animImagesB[o].b() < 720.f
                            && animImagesB[o].b() > 0.f) {
                        doBob = true;
                    }
                    if (animImagesB[o].w() == boxSprite
                            && animImagesB[o].b() < 920.f
                            && animImagesB[o].b() > 820.f) {
                        arrowLeft = true;
                    }
                    scrollOffset = 2.f;
                } else if (animImagesB[o].w() == barrelSprite) {
                    scrollOffset = 2.5f;
                } else if (animImagesB[o].w() == bounceTile) {
                    scrollOffset = -1.f;
                }
                animImagesB[o].a(
                        animImagesB[o].b() - (scrollOffset
                                + difficulty), animImagesB[o].c());
            }
            scrollOffset = 0.f;
        }
        for (o = 0; o < animImagesC.length; o++) {
            if (animImagesC[o] != null) {
                if (animImagesC[o].w() == eagleSprite
                        || animImagesC[o].w() == boxSprite) {
                    if (animImagesC[o].w() == eagleSprite) {
                        animImagesC[o].b(animImagesC[o].i() - 2.f);
                    } else if (animImagesC[o].w() == boxSprite
                            && animImagesC[o].b() < 720.f
                            && animImagesC[o].b() > 0.f) {
                        doBob = true;
                    }
                    if (animImagesC[o].w() == boxSprite
                            && animImagesC[o].b() < 920.f
                            && animImagesC[o].b() > 820.f) {
                        arrowLeft = true;
                    }
                    scrollOffset = 2.f;
                } else if (animImagesC[o].w() == barrelSprite) {
                    scrollOffset = 2.5f;
                } else if (animImagesC[o].w() == bounceTile) {
                    scrollOffset = -1.f;
                }
                animImagesC[o].a(
                        animImagesC[o].b() - (scrollOffset
                                + difficulty), animImagesC[o].c());
            }
            scrollOffset = 0.f;
        }
        for (o = 0; o < bgLayers.length; o++) {
            // The guard tests c(), not the value being changed, while backdrop stops once its b()
            // reaches -720.
            if (bgLayers[o] != null && bgLayers[o].c() > -720.f) {
                bgLayers[o].a(
                        bgLayers[o].b() - difficulty, bgLayers[o].c());
            }
        }

        if (backdrop != null && backdrop.b() > -720.f) {
            backdrop.a(backdrop.b() - difficulty, backdrop.c());
        }

        // Each indicator switches c() between Globals.speedMultiplier and Globals.accelRate.
        // Matching the current value first means each switch is applied only once, not every call.
        if (!doBob && arrowLeft) {
            if (!(indicatorLeft == null)
                    && indicatorLeft.c() == Globals.speedMultiplier
                    && arrowsEnabled) {
                indicatorLeft.a(Globals.accelRate);
                indicatorLeft.h();
            }
            if (!(indicatorRight == null)
                    && indicatorRight.c() == Globals.accelRate
                    && arrowsEnabled) {
                indicatorRight.a(Globals.speedMultiplier);
                indicatorRight.a(2);
                indicatorRight.g();
            }
        } else if (doBob) {
            if (!(indicatorLeft == null)
                    && indicatorLeft.c() == Globals.accelRate
                    && arrowsEnabled) {
                indicatorLeft.a(Globals.speedMultiplier);
                indicatorLeft.g();
            }
            if (!(indicatorRight == null)
                    && indicatorRight.c() == Globals.speedMultiplier
                    && arrowsEnabled) {
                indicatorRight.a(Globals.accelRate);
            }
            // Ten-call cycle: at 5 bottomCamera's c() goes up by 5, at 10 it goes back down by 5,
            // and at 11 the counter drops to 1. The cycle's net offset is zero. Leaving this
            // branch sets the counter to 0 and puts bottomCamera back at (0, 0).
            bobCounter++;
            if (bobCounter == 5) {
                bottomCamera.a(
                        bottomCamera.b(), bottomCamera.c() + 5.f);
            } else if (bobCounter == 10) {
                bottomCamera.a(
                        bottomCamera.b(), bottomCamera.c() - 5.f);
            } else if (bobCounter > 10) {
                bobCounter = 1;
            }
        } else {
            if (!(indicatorLeft == null)
                    && indicatorLeft.c() == Globals.speedMultiplier
                    && arrowsEnabled) {
                indicatorLeft.a(Globals.accelRate);
                indicatorLeft.h();
            }
            if (!(indicatorRight == null)
                    && indicatorRight.c() == Globals.speedMultiplier
                    && arrowsEnabled) {
                indicatorRight.a(Globals.accelRate);
            }
            bobCounter = 0;
            bottomCamera.a(0.f, 0.f);
        }

        for (o = 0; o < hazards.length; o++) {
            // Moves only while g() is true, but the hide check runs either way, so a hidden entry
            // past -q() is hidden again harmlessly.
            if (hazards[o] != null && hazards[o].g()) {
                hazards[o].a(hazards[o].b() - difficulty, hazards[o].c());
            }
            if (hazards[o] != null
                    && hazards[o].b() < -hazards[o].q()) {

                hazards[o].a(false);
            }
        }
        for (o = 0; o < bats.length; o++) {
            if (bats[o] != null && bats[o].g()) {
                bats[o].a(bats[o].b() - difficulty, bats[o].c());
            }
            if (bats[o] != null
                    && bats[o].b() < -bats[o].q()) {
                bats[o].a(false);
            }
        }
        for (o = 0; o < blocks.length; o++) {
            if (blocks[o] != null && blocks[o].g()) {
                blocks[o].a(blocks[o].b() - difficulty, blocks[o].c());
            }
            if (blocks[o] != null && blocks[o].b() < -blocks[o].q()) {

                blocks[o].a(false);
            }
        }

        for (o = 0; o < burstSparks.length; o++) {
            if (burstSparks[o] != null && burstSparks[o].g()) {
                burstSparks[o].a(burstSparks[o].b()
                        - difficulty, burstSparks[o].c());
            }
            if (burstSparks[o] != null && burstSparks[o].b()
                    < 0.f - burstSparks[o].q()) {

                burstSparks[o].a(false);
            }
        }
        for (o = 0; o < burstCenters.length; o++) {
            if (burstCenters[o] != null && burstCenters[o].g()) {
                burstCenters[o].a(burstCenters[o].b()
                        - difficulty, burstCenters[o].c());
                // The band is one step plus 2 wide, so the alarm stops on about the one call in
                // which the centre crosses 720. With difficulty 3 the band is (715, 720).
                if (burstCenters[o].b() > 720.f - difficulty - 2.f
                        && burstCenters[o].b() < 720.f) {
                    stopEffect(alarmEffect);
                }

            }
            if (burstCenters[o] != null && burstCenters[o].b()
                    < -burstCenters[o].q()) {

                burstCenters[o].a(false);
            }
        }
        for (o = 0; o < burstLeft.length; o++) {
            if (burstLeft[o] != null && burstLeft[o].g()) {
                burstLeft[o].a(
                        burstLeft[o].b() - difficulty, burstLeft[o].c());
            }
            if (burstLeft[o] != null
                    && burstLeft[o].b() < -burstLeft[o].q()) {

                burstLeft[o].a(false);
            }
        }
        for (o = 0; o < burstRight.length; o++) {
            if (burstRight[o] != null && burstRight[o].g()) {
                burstRight[o].a(
                        burstRight[o].b() - difficulty, burstRight[o].c());
            }
            if (burstRight[o] != null
                    && burstRight[o].b() < -burstRight[o].q()) {

                burstRight[o].a(false);
            }
        }

        for (o = 0; o < ballRowSprites.length; o++) {
            if (ballRowSprites[o] != null && ballRowSprites[o].g()) {
                ballRowSprites[o].a(ballRowSprites[o].b() - difficulty, ballRowSprites[o].c());
            }
        }
        if (ballSpriteBack != null && ballSpriteBack.g()) {
            ballSpriteBack.a(ballSpriteBack.b()
                    - difficulty, ballSpriteBack.c());
        }
        if (secondBubbleSprite.g()) {
            secondBubbleSprite.a(secondBubbleSprite.b()
                    - difficulty, secondBubbleSprite.c());
        }

        for (o = 0; o < bonusSprites.length; o++) {
            if (bonusSprites[o] != null && bonusSprites[o].g()) {
                bonusSprites[o].a(bonusSprites[o].b()
                        - difficulty, bonusSprites[o].c());
            }
            if (bonusSprites[o].b() < -bonusSprites[o].q()) {
                bonusSprites[o].a(false);
            }
        }
        for (o = 0; o < buttonLabelsB.length; o++) {
            if (buttonLabelsB[o] != null && buttonLabelsB[o].g()) {
                // buttonLabelsC is indexed in step with buttonLabelsB and must be at least as
                // long. Its partner sits 65 and 20 from the label.
                buttonLabelsC[o].a(true);
                if (buttonLabelsB[o].b() < -buttonLabelsB[o].q()) {
                    buttonLabelsB[o].a(false);
                    buttonLabelsC[o].a(false);
                    if (buttonLabelsC[o].s()) {
                        buttonLabelsC[o].u();
                    }
                } else {
                    buttonLabelsB[o].a(buttonLabelsB[o].b()
                            - difficulty, buttonLabelsB[o].c());
                    buttonLabelsC[o].a(buttonLabelsB[o].b() + 65.f,
                            buttonLabelsB[o].c() + 20.f);
                }
            }
        }
        // tileGrid must be at least Globals.maxLives by Globals.ageThreshold.
        for (int row = 0; row < Globals.maxLives; row++) {
            for (int col = 0; col < Globals.ageThreshold; col++) {
                if (tileGrid[row][col] != null && tileGrid[row][col].g()) {
                    tileGrid[row][col].a(
                            tileGrid[row][col].b() - difficulty, tileGrid[row][col].c());
                }
            }
        }
        // These labels fly towards the HUD sprite.
        for (o = 0; o < animLabelsA.length; o++) {
            if (animLabelsA[o].g()) {
                final float dx = hudSprite.b()
                        - animLabelsA[o].b();
                // atan2 gives the direction to the HUD sprite. Each call then advances the label
                // 14 units along it until its c() is 0 or below.
                final double angle = Math
                        .toRadians((float) Math.toDegrees(Math.atan2(
                                hudSprite.c() - animLabelsA[o].c(),
                                dx)));
                final float cosVal = (float) Math.cos(angle);
                final float sinVal = (float) Math.sin(angle);
                animLabelsA[o].a(
                        animLabelsA[o].b() + 14.f * cosVal,
                        animLabelsA[o].c() + 14 * sinVal);
                if (animLabelsA[o].c() <= 0.f) {
                    animLabelsA[o].a(false);
                }
            }
        }

        if (arrowSprite != null && arrowSprite.g()) {
            // Same homing as the labels but 11 units per call. Once the arrow passes gaugeLeft by
            // 20 or reaches c() <= 0 it is hidden, and updateGauge runs in that same call.
            final float dx = gaugeLeft.b()
                    - arrowSprite.b();
            final double angle = Math
                    .toRadians((float) Math.toDegrees(Math.atan2(
                            gaugeLeft.c() - arrowSprite.c(), dx)));
            final float cosVal = (float) Math.cos(angle);
            final float sinVal = (float) Math.sin(angle);
            arrowSprite.a(
                    arrowSprite.b() + 11.f * cosVal,
                    arrowSprite.c() + 11 * sinVal);
            if (arrowSprite.c() <= 0.f
                    || arrowSprite.b() > gaugeLeft.b()
                    + 20) {
                arrowSprite.a(false);
                updateGauge();
            }
        }

        for (o = 0; o < animLabelsB.length; o++) {
            if (animLabelsB[o] != null && animLabelsB[o].g()) {
                animLabelsB[o].a(animLabelsB[o].b()
                        - difficulty, animLabelsB[o].c());
                if (animLabelsB[o].b() < 0.f
                        - animLabelsB[o].q()) {
                    animLabelsB[o].a(false);
                }
            }
        }

        if (bossSprite2 != null && bossSprite2.g()) {
            bossSprite2.a(bossSprite2.b()
                    - difficulty, bossSprite2.c());
            if (bossSprite2.b() < 0.f - bossSprite2.q()) {
                bossSprite2.a(false);
            }
        }

        if (bonusItem != null && bonusItem.g()) {
            bonusItem.a(bonusItem.b()
                    - difficulty, bonusItem.c());
            if (bonusItem.b() < -bonusItem.q()) {
                bonusItem.a(false);
            }
        }

        for (o = 0; o < enemies.length; o++) {
            if (enemies[o] != null && enemies[o].g()) {
                if (phase == 1) {
                    enemies[o].a(enemies[o].x());
                }
                // Direction 0 raises i() by 1, direction 1 lowers it, and any other value leaves
                // it unchanged. enemyDirections must be at least as long as enemies.
                if (enemyDirections[o] == 0) {
                    enemies[o].b(enemies[o].i()
                            + 1.f);
                } else if (enemyDirections[o] == 1) {
                    enemies[o].b(enemies[o].i()
                            - 1.f);
                }
                enemies[o].a(
                        enemies[o].b() - difficulty, enemies[o].c() + 2);
                // Also hidden once its c(), rising by 2 per call, passes platforms[0].c().
                if (enemies[o].b() < 0.f - enemies[o].q()
                        || enemies[o].c() > platforms[0].c()) {
                    enemies[o].a(false);
                }
            }
        }
        for (o = 0; o < groundTiles.length; o++) {
        }

        // Tiles that left the screen are placed behind the previous one.
        for (o = 0; o < groundTiles.length; o++) {
            if (groundTiles[o].b() < -720.f) {
                if (o == 0) {
                    groundTiles[o].a(
                            groundTiles[groundTiles.length - 1].b()
                                    + 720.f - 1,
                            groundTiles[o].c());
                } else {
                    groundTiles[o].a(
                            groundTiles[o - 1].b() + 720.f - 1,
                            groundTiles[o].c());
                }
            }
        }

        for (o = 0; o < animData.length; o++) {
            animData[o].a(
                    animData[o].b() - difficulty, animData[o].c());
        }
        // Wraps only below -1440, two 720 widths, so a section stays put until it has fully left
        // the previous slot. It is placed 720 - 1 after its neighbour. Section 0 follows the last
        // section, and later sections follow the one already moved in this loop.
        for (o = 0; o < animData.length; o++) {
            if (animData[o].b() < -1440.f) {
                if (o == 0) {
                    animData[o].a(
                            animData[animData.length - 1].b() + 720.f
                                    - 1,
                            animData[o].c());
                } else {
                    animData[o].a(
                            animData[o - 1].b() + 720.f - 1,
                            animData[o].c());
                }
                // Each section carries eight platforms, which are reset when it wraps.
                for (int index = o * 8; index < (o + 1) * 8; index++) {
                    if (platforms[index] != null) {
                        platforms[index].a(0);
                        platforms[index].a(true);
                    }
                    if (o == animData.length - 1) {
                        if (platforms[platforms.length - 1] != null) {
                            platforms[platforms.length - 1].a(0);
                            platforms[platforms.length - 1].a(true);
                        }
                    }
                }
                // Runs after the section is repositioned, so loadLevel sees the new b().
                loadLevel(o);
            }
        }

        // Bushes drift 0.5 per call and wrap only in phase 1. Their spacing is q() - 2.
        for (o = 0; o < bushes.length; o++) {
            if (phase == 1) {
                if (bushes[o] != null) {
                    bushes[o].a(
                            (float) (bushes[o].b() - 0.5), bushes[o].c());
                }
            }
        }
        for (o = 0; o < bushes.length; o++) {
            if (phase == 1) {
                if (bushes[o] != null) {
                    if (bushes[o].b() < -bushes[o]
                            .q()) {
                        if (o == 0) {
                            if (bushes[o] != null) {
                                bushes[o].a(bushes[bushes.length
                                        - 1].b()
                                        + bushes[o].q()
                                        - 2, bushes[o].c());
                            }
                        } else {
                            bushes[o].a(bushes[o - 1].b()
                                    + bushes[o]
                                    .q()
                                    - 2, bushes[o].c());
                        }
                    }
                }
            }
        }
        for (o = 0; o < clouds.length; o++) {
            if (clouds[o] != null) {
                clouds[o].a((float) (clouds[o].b()
                                - 0.5)
                        , clouds[o].c());
            }
        }

        // Clouds drift 0.5 in every phase and wrap with a spacing of q() - 1.
        for (o = 0; o < clouds.length; o++) {
            if (clouds[o].b() < -clouds[o].q()) {
                if (o == 0) {
                    if (clouds[o] != null) {
                        // The first cloud is swapped for another sprite once.
                        if (!spawnedFlag && !boostMode) {
                            spawnedFlag = true;
                            final float xPos = clouds[0].b();
                            // The old cloud leaves bottomCamera before its slot is replaced. The
                            // new sprite keeps the old b() and is attached with 5, and spawnedFlag
                            // keeps this to one swap.
                            bottomCamera.c(clouds[0]);
                            clouds[0] = null;
                            clouds[0] = new org.a.a.d.e.a(xPos, 0,
                                    spriteList.get(13));
                            bottomCamera.a(clouds[0], 5);
                        }
                        clouds[o].a(clouds[clouds.length - 1].b() + clouds[o].q() - 1,
                                clouds[o].c());
                    }
                } else {
                    clouds[o].a(clouds[o - 1].b() + clouds[o].q() - 1,
                            clouds[o].c());
                }
            }
        }
        // Platforms 16 onward follow animData[2], 8–15 follow animData[1], and 0–7 follow
        // animData[0]. With spriteList.get(16).b() = 100 and an origin of 0, platform 9 (k = 1)
        // gets 100*1/4 + 0 - 8 = 17.
        for (o = 16; o < platforms.length; o++) {
            final org.a.a.d.e.a plank = platforms[o];
            final float xOrigin = animData[2].b();
            plank.a(
                    spriteList.get(16)
                            .b()
                            * (o - 16) / 4 + xOrigin - (o - 1),
                    platforms[o].c());
            // While gameTimer exists, bounceEffect is shown or a countdown is running, platforms
            // inside (650, 820) are forced back to state 0.
            if (gameTimer != null || bounceEffect.g() || countdownTicks != 0) {
                if (platforms[o].b() < 820.f
                        && platforms[o].b() > 650.f) {
                    platforms[o].a(0);
                }
            }
        }

        for (o = 8; o < 16; o++) {
            final org.a.a.d.e.a plank = platforms[o];
            final float xOrigin = animData[1].b();
            plank.a(
                    spriteList.get(16)
                            .b()
                            * (o - 8) / 4 + xOrigin - (o - 1),
                    platforms[o].c());
            if (gameTimer != null || bounceEffect.g() || countdownTicks != 0) {
                if (platforms[o].b() < 820.f
                        && platforms[o].b() > 650.f) {
                    platforms[o].a(0);

                }
            }
        }

        for (o = 0; o < 8; o++) {
            final org.a.a.d.e.a plank = platforms[o];
            final float xOrigin = animData[0].b();
            plank.a(
                    spriteList.get(16)
                            .b() * o / 4 + xOrigin - (o - 1),
                    platforms[o].c());
            if (gameTimer != null || bounceEffect.g() || countdownTicks != 0) {
                if (platforms[o].b() < 820.f
                        && platforms[o].b() > 650.f) {
                    platforms[o].a(0);

                }
            }
        }

        // In phase 1, states 0 and 1 become 2 and 3. The check at 709 therefore treats 1 and 3 the
        // same.
        for (o = 0; o < platforms.length; o++) {
            if (platforms[o] != null && phase == 1) {
                if (platforms[o].x() == 0) {
                    platforms[o].a(2);
                } else if (platforms[o].x() == 1) {
                    platforms[o].a(3);

                }
            }
        }

        if (!boostMode) {
            if (dropSprite != null && dropSprite.g()) {
                if (dropSprite.b() > -dropSprite.q()) {
                }
            }
        }

        // Java binds && tighter than ||, so this branch runs for a non-null entry with g() true
        // when (it does not hit cursor and its index is below 5), or its index exceeds 100, or b()
        // exceeds 100. Otherwise the index counts up while below 100 and b() drifts by only 0.1.
        for (o = 0; o < animImagesD.length; o++) {
            if (animImagesD[o] != null && animImagesD[o].g()
                    && (!animImagesD[o].a((org.a.a.d.d.a) cursor) && animIndexes[o] < 5
                    || animIndexes[o] > 100 || animImagesD[o].b() > 100.f)) {
                animImagesD[o].a(
                        animImagesD[o].b() - difficulty,
                        animImagesD[o].c());
            } else if (animImagesD[o] != null
                    && animImagesD[o].g()
                    && (animIndexes[o] <= 100 && animIndexes[o] < 100
                    || animImagesD[o].b() <= 100.f)) {
                animIndexes[o]++;
                animImagesD[o].a(
                        (float) (animImagesD[o].b() - 0.1),
                        animImagesD[o].c());
            } else {
                animIndexes[o] = 0;
            }

            // The exit limit is bgTexture's b(), not the entry's own q(). Leaving resets the index
            // so a reused entry starts from 0.
            if (animImagesD[o].b() < -bgTexture.b()) {
                animImagesD[o].a(false);
                animIndexes[o] = 0;
            }
        }

        if (bounceEffect.g() && !bounceEffect.a(cursor)) {
            // Adds 1 - difficulty, so this effect moves 1 unit per call less than the general
            // scroll.
            bounceEffect.a(
                    bounceEffect.b() - (-1.f + difficulty),
                    bounceEffect.c());
            if (bounceEffect.b() < -720.f) {
                bounceEffect.a(false);
            }
        } else if (bounceEffect.g() && bounceEffect.a(cursor)) {
            // Runs only while no gameTimer exists. The cleanup timer is stopped before dropSprite
            // and the player are repositioned.
            if (gameTimer == null) {
                stopCleanupTimer();
                dropSprite.a(-dropSprite.q(),
                        platforms[0].c() - dropSprite.r()
                                + 10);
                bounceEffect
                        .a(
                                playerSprite
                                        .b()
                                        + playerSprite
                                        .q()
                                        - bounceEffect
                                        .q()
                                        / 2,
                                bounceEffect.c());
                if (playerSprite.s()) {
                    playerSprite.u();
                }
                playerSprite.a(4);
                playerSprite.a(playerSprite.b(),
                        bounceEffect.c());
                airborne = false;
                falling = false;
                crashed = true;
                dead = true;
                savedSpawn = score;
                invulnFrames = 3;
                // Overwritten just below from baseScore unless boostMode is set, so score is used
                // only in boost mode.
                Globals.eagleTimer = score + Globals.maxHeight;
                if (!boostMode) {
                    Globals.eagleTimer = baseScore
                            + Globals.maxHeight;
                }
                // Stop comes before start so the spawner is restarted, not run twice.
                stopSpawner();
                startSpawner();

                stopEffect(hudLayer);
            }
        }
        // Defaults to dropSprite shown and groundSprite hidden on every call. They swap on the
        // first platform in state 1 or 3 that dropSprite hits, and the break stops any later
        // platform from undoing the swap.
        dropSprite.a(true);
        groundSprite.a(false);
        int z = 0;
        for (z = 0; z < platforms.length; z++) {
            if (platforms[z] != null) {

                if (dropSprite.a(platforms[z])) {
                    if (platforms[z].x() == 1
                            || platforms[z].x() == 3) {
                        dropSprite.a(false);
                        groundSprite
                                .a(true);
                        break;
                    }
                }
            }
        }
        if (groundSprite != null && groundSprite.g()) {
            groundSprite.a(dropSprite.b(),
                    groundSprite.c());
        }
        if (resumeSprite != null) {
            // Hidden on every call and shown again only while banner1Sprite is shown, so it never
            // outlives the banner.
            resumeSprite.a(false);
        }
        if (banner1Sprite != null && banner1Sprite.g()) {
            resumeSprite.a(true);
            // Net step is difficulty - 2.5. With difficulty 4 it moves 1.5 per call, and below 2.5
            // the sign reverses.
            banner1Sprite.a(
                    banner1Sprite.b() - difficulty + 2.5f,
                    banner1Sprite.c());
            resumeSprite.a(banner1Sprite.b(),
                    banner1Sprite.c());
            // A hit counts only when the banner's b() is below -200 and the game has not ended.
            // collisionGuard is false only while deathCount, the loader and the scene switch are
            // updated.
            if (!gameEnded && playerSprite.a(banner1Sprite)
                    && banner1Sprite.b() < -200.f) {
                collisionGuard = false;
                gameState2.deathCount++;
                resourceLoader.c();
                gameEngine.a(pauseScene);
                collisionGuard = true;
            } else if (banner1Sprite.b() < -banner1Sprite.q()) {
                banner1Sprite.a(false);
            }
        }
    }
}
