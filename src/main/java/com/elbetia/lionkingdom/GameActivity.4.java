package com.elbetia.lionkingdom;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class GameActivity extends org.a.a.h.a.b implements Runnable, org.a.a.d.c.b.a, org.a.a.d.c.b.b_2 {

    public org.a.a.d.c.b activeScene;
    org.a.a.d.c.b backLayer;

    private int bonusPoints;
    int score;
    public boolean isGameOver;

    private float jumpStartY;
    private int lastRowIndex;
    private boolean crashed, dashing, airborne, climbing, fading, falling, dead, doubleJumpReady;
    private boolean canSwipe;

    // Collision state per tile; a platform the player has landed on is set to 2
    private int[][] hitStates;

    GameLevel resourceLoader;
    AchievementScreen gameState2;
    HomeMenu dialogController;

    public org.a.a.d.c.b cameraA;
    org.a.a.d.b.c camera2;

    public org.a.a.d.e.a bubbleSpriteAr;
    org.a.a.d.e.a hintLabel;
    org.a.a.d.e.a roundEnded;
    org.a.a.d.e.a timeLeft;
    org.a.a.d.e.a pauseMenuPanel;
    org.a.a.d.e.a bonusBadge;

    public org.a.a.d.e.a arrowSprite;
    public org.a.a.d.e.a arrowSprite2;

    org.a.a.d.e.a ballMenu;
    org.a.a.d.e.a[] platforms;

    private org.a.a.d.e.a[] blocks;
    private org.a.a.d.e.a[] buttonLabelsB;
    private org.a.a.d.e.a[] buttonLabelsC;
    private org.a.a.d.e.a[] buttonLabelsD;

    private org.a.a.d.e.a[] hazards;
    private org.a.a.d.e.a[] bats;

    private org.a.a.d.f.a extraText;

    private org.a.a.d.e.a ballSprite;
    private org.a.a.d.e.a ballSpriteBack;
    private org.a.a.d.e.a pickupSprite;

    private org.a.a.a.b.a idleState;
    private org.a.a.a.b.a fallState;
    protected org.a.a.a.b.a landState;
    protected org.a.a.a.b.a pressState;
    protected org.a.a.a.b.a releaseState;
    protected org.a.a.a.b.a fontLarge2;
    protected org.a.a.a.b.a kickState;
    protected org.a.a.a.b.a shootState;

    int bonusB;
    int countdownTicks;

    com.a.a.c.a.a.b bladeSprite;
    com.a.a.c.a.a.b coinTile;
    com.a.a.c.a.a.b frogSprite;
    com.a.a.c.a.a.b beeSprite;
    com.a.a.c.a.a.b hillSprite2;
    com.a.a.c.a.a.b barrelSprite;
    com.a.a.c.a.a.b cloudSprite;
    com.a.a.c.a.a.b boxSprite;
    com.a.a.c.a.a.b birdSprite;
    com.a.a.c.a.a.b bottomBody;
    com.a.a.c.a.a.b breakableWood;
    com.a.a.c.a.a.b bushSprite;
    com.a.a.c.a.a.b bounceTile;
    com.a.a.c.a.a.b ceilingTile;
    com.a.a.c.a.a.b cavePath;
    com.a.a.c.a.a.b ballTexture2;
    com.a.a.c.a.a.b gapTile;
    com.a.a.c.a.a.b springTile;
    com.a.a.c.a.a.b ledgeTile;
    com.a.a.c.a.a.b platformTile;
    com.a.a.c.a.a.b platformTileLow;
    com.a.a.c.a.a.b ballRiseSpeed;
    com.a.a.c.a.a.b ballFallSpeed;
    com.a.a.c.a.a.b laneSpeedRatio;
    com.a.a.c.a.a.b anvilSprite;
    com.a.a.b.b.a playerSprite;
    com.a.a.b.b.a shadowSprite;

    public boolean boosted;
    private org.a.a.d.e.a[] burstCenters;

    Timer gameTimer;

    class ElapsedTimeTask extends TimerTask {
        @Override
        public void run() {
            // This runs on the Timer's background thread. Ticks are counted only while the game is
            // neither paused nor over.
            if(!paused && !isGameOver) {
                elapsedTicks++;
            }
        }
    }

    // While the game is over, moves bubbleSpriteAa left and holds briefly as it passes the centre (x = 360)
    class BannerSlideTask extends TimerTask {
        @Override
        public void run() {
            if(isGameOver){
                bubbleSpriteAa.a(bubbleSpriteAa.b() - GameConfig.maxNests, bubbleSpriteAa.c());
                updateSprites();
                // The window is one step wide, so a value that falls by GameConfig.maxNests each
                // tick hits it once per pass when the step is positive. For example, q() = 200 and
                // a step of 20 give 220 < b() <= 240.
                if(bubbleSpriteAa.b() <= 360-bubbleSpriteAa.q()/2 && bubbleSpriteAa.b() > 360-bubbleSpriteAa.q()/2 - GameConfig.maxNests){
                    try {
                        // This blocks the Timer's background thread for 1.5 s. Every task on that
                        // Timer waits too.
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Each contact is routed by comparing mSprite.w() against the texture fields, and the first
     * matching arm wins. The same texture can therefore land in different arms depending on state,
     * gameTimer and countdownTicks. x and y must index into hitStates.
     */
    private void handleTileCollision(com.a.a.b.b.a mSprite, int x, int y) {
        // The value is read once. The platform arm below writes 2 back, so the next contact with
        // that tile takes the state == 2 arm instead of the first-landing arm.
        int state = hitStates[x][y];
        if ((mSprite.w() == ballRiseSpeed || mSprite.w() == ballFallSpeed || mSprite.w() == laneSpeedRatio) && state == 1) {
            placeBubble(mSprite.b(), mSprite.c(), mSprite.w());
            mSprite.a(false);
        } else if (mSprite.w() == breakableWood && state == 1) {
            mSprite.a(false);
            launchBalls(mSprite.b(), mSprite.c());
            // The wood is hidden and the balls launched in any case. Death follows only with no
            // timer and no countdown.
            if (gameTimer == null &&
                    countdownTicks == 0) {
                // The score is copied before the death sequence starts.
                lastRowIndex = score;
                playDeathAnimation();
                updateDropper();
            }
        } else if (mSprite.w() == bushSprite && state == 1) {
            if (gameTimer == null && countdownTicks == 0) {
                lastRowIndex = score;
                playDeathAnimation();
                updateDropper();
            }
        } else if (mSprite.w() == boxSprite && gameTimer == null && countdownTicks == 0) {
            // For example, with mSprite.c() = 400 and playerSprite.r() = 100, the landing arm
            // applies while playerSprite.c() <= 350.
            if (playerSprite.c() <= mSprite.c() - playerSprite.r()/2) {
                fading = true;
                if (playerSprite.s()) {
                    playerSprite.u();
                }

                // With the same numbers, the player is set to 400 - 100 + 20 = 320.
                playerSprite.a(playerSprite.b(), mSprite.c() - playerSprite.r() + 20);
                setScreen(landState);
                tryJump();
            } else if (!isGameOver && playerSprite.c() > mSprite.c() - playerSprite.r()/2 && !(mSprite.b() < playerSprite.b())) {
                if (state == 0) {
                    // Box crashes record 3 where the other hazard crashes below record 2.
                    GameConfig.currentLevel = 3;
                    // The isGameOver guard runs the stop, screen change and setRunning only while
                    // the game is not yet over. ballSprite is still repositioned on every contact.
                    if (!isGameOver) {
                        stopSounds();
                        setScreen(fontLarge2);
                        crashed = true;
                        setRunning(crashed);
                    }
                    ballSprite.a(playerSprite.b() + GameConfig.jumpVelocity, mSprite.c() + mSprite.r() - ballSprite.r() + GameConfig.glideTime);
                }
            }
        } else if (((mSprite.w() == anvilSprite && mSprite.x() > 0)
                || (mSprite.w() == ballTexture2)) && state == 1 && gameTimer == null && countdownTicks == 0) {
            GameConfig.currentLevel = 2;
            if (!isGameOver) {
                stopSounds();
                setScreen(fontLarge2);
                crashed = true;
                setRunning(crashed);
            }
            ballSprite.a(playerSprite.b() + GameConfig.jumpVelocity, mSprite.c() + mSprite.r() - ballSprite.r() + GameConfig.glideTime);
        } else if (mSprite.w() == cloudSprite && state == 1 && gameTimer == null && countdownTicks == 0) {
            setScreen(fallState);
            GameConfig.currentLevel = 2;
            if (!isGameOver) {
                stopSounds();
                setScreen(fontLarge2);
                crashed = true;
                setRunning(crashed);
            }
            // Only these three exact values use the cloud's own position. Any other value reads
            // platforms[0], which must then be non-null.
            if (mSprite.c() == 191 || mSprite.c() == 201 || mSprite.c() == 211) {
                ballSprite.a(playerSprite.b() + GameConfig.jumpVelocity, mSprite.c() + mSprite.r() - ballSprite.r() + GameConfig.glideTime);
            }else {
                ballSprite.a(playerSprite.b() + GameConfig.jumpVelocity, platforms[0].c() - ballSprite.r() + 10);
            }
        } else if (mSprite.w() == bottomBody && state == 1 && gameTimer == null && countdownTicks == 0) {
            setScreen(fallState);
            GameConfig.currentLevel = 2;
            if (!isGameOver) {
                stopSounds();
                setScreen(fontLarge2);
                crashed = true;
                setRunning(crashed);
            }
            ballSprite.a(playerSprite.b() + GameConfig.jumpVelocity, mSprite.c() + mSprite.r() - ballSprite.r() + GameConfig.glideTime);
        } else if (state == 1 && gameTimer == null && countdownTicks == 0 && (mSprite.w() == barrelSprite || mSprite.w() == bounceTile)) {
            airborne = false;
            if (playerSprite.s()) {
                playerSprite.u();
            }

            if (!isGameOver && bonusBadge != null && bonusBadge.g()  && !ballSprite.g() && !ballSpriteBack.g()) {
                bonusBadge.a(false);
                playerSprite.a(true);
            }
            playerSprite.a(0);
            if (playerSprite.c() < mSprite.c() - playerSprite.r()/2) {
                fading = true;
                if (playerSprite.s()) {
                    playerSprite.u();
                }

                playerSprite.a(playerSprite.b(), mSprite.c() - playerSprite.r() + 20);
            }else if (playerSprite.c()>mSprite.c()-30 && gameTimer==null && countdownTicks==0) {
                setScreen(kickState);
                lastRowIndex = score;
                playDeathAnimation();
                updateDropper();
            }
        } else if (mSprite.w() == coinTile && state == 1) {
            mSprite.a(false);
            // Null entries are skipped, and only the first entry with a matching b() is hidden.
            for (int i = 0; i < burstCenters.length; i++) {
                if (burstCenters[i] != null) {
                    if (mSprite.b() == burstCenters[i].b()) {
                        burstCenters[i].a(false);
                        break;
                    }
                }
            }
            showPanel(4);
            bubbleSpriteAr.a(mSprite.b() - 165, 36);
            doubleJumpReady = true;
            startReadyPhase();
        } else if (mSprite.w() == frogSprite && state == 1) {
            mSprite.a(false);
            setScreen(pressState);
            bonusPoints++;
            arrowSprite2.a(true);
            arrowSprite2.a(0);
            arrowSprite2.a(mSprite.b(), mSprite.c());
            arrowSprite2.a(new long[]{100, 100, 100, 100, 100, 100}, 0, 5, 0, new org.a.a.d.e.a.a_2() {
                @Override
                public void a(org.a.a.d.e.a sprite) {
                    setScreen(releaseState);
                }
            });
            extraText.a("");
            // Unlike burstCenters, there is no break here, so every block with a matching b() is
            // hidden.
            for(int i=0;i<blocks.length;i++){
                if(blocks[i]!=null){
                    if(blocks[i].b()==mSprite.b()){
                        blocks[i].a(false);
                    }
                }
            }
            pickupSprite.a(mSprite.b(), mSprite.c()+20);
            startPhaseSequence();
            for(int i = 0; i<buttonLabelsB.length; i++){
                // This is exact equality. With buttonLabelsB[i].b() = 100 and q() = 80, it matches
                // mSprite.b() = 110. Entries are not null-checked, and buttonLabelsC needs at
                // least as many entries.
                if(mSprite.b() == (buttonLabelsB[i].b() + buttonLabelsB[i].q()/2 - 30)){
                    buttonLabelsB[i].a(buttonLabelsB[i].b(), 1);
                    buttonLabelsC[i].u();
                    updateGuardStates();
                    break;
                }
            }
            if (playerSprite.c() + playerSprite.r() - 20 < mSprite.c()) {
            }
            if(bonusPoints >= GameConfig.maxPowerDash){
                return;
            }

        } else if (mSprite.w() == birdSprite && state == 1 && gameTimer != null) {
            // Only the first hidden buttonLabelsD slot is used. If all slots are shown, nothing
            // happens and the bird stays visible.
            for (int i = 0; i < buttonLabelsD.length; i++) {
                if (!buttonLabelsD[i].g()) {
                    setScreen(kickState);
                    buttonLabelsD[i].a(mSprite.b(), mSprite.c());
                    mSprite.a(false);
                    playFrames(i);
                    break;
                }
            }
        } else if (mSprite.w() == ceilingTile && gameTimer == null && countdownTicks==0) {
            // A crash needs playerSprite.b() < mSprite.b() and playerSprite.c() >= mSprite.c().
            // Any other contact clears the movement flags and places the player on the tile.
            if (playerSprite.b() < mSprite.b() && !(playerSprite.c() < mSprite.c())) {
                GameConfig.currentLevel = 2;
                if (!isGameOver) {
                    stopSounds();
                    setScreen(fontLarge2);
                    crashed = true;
                    setRunning(crashed);
                }
                ballSprite.a(playerSprite.b() + GameConfig.jumpVelocity, mSprite.c() + mSprite.r() - ballSprite.r() + GameConfig.glideTime);
            } else {
                dashing = false;
                climbing = false;
                dead = false;
                falling = false;
                crashed = false;
                airborne = false;
                fading = true;
                if(bonusBadge!=null && bonusBadge.g()){
                    bonusBadge.a(false);
                }

                if (!isGameOver && !ballSprite.g() && !ballSpriteBack.g()){
                    playerSprite.a(true);
                }
                playerSprite.a(playerSprite.b(), mSprite.c()-playerSprite.r());
            }
        } else if ((mSprite.w() == ballRiseSpeed || mSprite.w() == ballFallSpeed || mSprite.w() == laneSpeedRatio) && mSprite.g()) {
            mSprite.a(false);
            placeBubble(mSprite.b(), mSprite.c(), mSprite.w());

        }else if (mSprite.w() == birdSprite && gameTimer == null && countdownTicks == 0) {
            if (playerSprite.c() < mSprite.c()) {

                fading = true;
                airborne = false;
                if (bonusBadge!=null && bonusBadge.g() && !ballSprite.g() && !ballSpriteBack.g()) {
                    bonusBadge.a(false);
                }
                if (playerSprite.s()) {
                    playerSprite.u();
                }


                if (!isGameOver) {
                    playerSprite.a(true);
                }
                playerSprite.a(0);
                playerSprite.a(playerSprite.b(), mSprite.c() - playerSprite.r());
            } else if (!(playerSprite.c() > mSprite.c() + mSprite.r() - 20) && state==1) {
                GameConfig.currentLevel = 2;
                if (!isGameOver) {
                    setScreen(fontLarge2);
                    crashed = true;
                    setRunning(crashed);
                }
                ballSprite.a(playerSprite.b() + GameConfig.jumpVelocity, mSprite.c() + mSprite.r() - ballSprite.r() + GameConfig.glideTime);
            }

        } else if (mSprite.w() == springTile && gameTimer == null) {
            if (playerSprite.c() <= mSprite.c() - playerSprite.r()/2) {
                fading = true;
                if (playerSprite.s()) {
                    playerSprite.u();
                }

                showPanel(0);
                if (!isGameOver) {
                    playerSprite.a(true);
                }else{
                    playerSprite.a(false);
                }
                playerSprite.a(playerSprite.b(), mSprite.c() - playerSprite.r() + 30);
                setScreen(landState);
                tryJump();
                // The spring is used up and boosted set only when a hidden bat slot exists. With
                // every bat shown, the landing still happens but the spring stays.
                for (int i = 0; i < bats.length; i++) {
                    if (!bats[i].g()) {
                        bats[i].a(0);
                        bats[i].a(true);
                        bats[i].a(mSprite.b(), mSprite.c());
                        bats[i].a(new long[]{250, 250}, 0, 1, 0, new org.a.a.d.e.a.a_2() {
                            @Override
                            public void a(org.a.a.d.e.a sprite) {

                            }
                        });
                        boosted = true;
                        mSprite.a(false);
                        break;
                    }
                }
            }
        } else if (mSprite.w() == bladeSprite && gameTimer == null && countdownTicks == 0) {
            airborne = false;
            if (playerSprite.s()) {
                playerSprite.u();
            }
            if (!isGameOver && bonusBadge != null && bonusBadge.g() && !ballSprite.g() && !ballSpriteBack.g()) {
                bonusBadge.a(false);
                playerSprite.a(true);
            }
            playerSprite.a(0);
            if (playerSprite.c() < mSprite.c() - playerSprite.r()/2) {
                fading = true;
                if (playerSprite.s()) {
                    playerSprite.u();
                }
                playerSprite.a(playerSprite.b(), mSprite.c() - playerSprite.r()-30);
                // The blade is hidden only when a free hazard slot is found, which takes the first
                // hidden one.
                for( int i = 0; i < hazards.length; i++){
                    if(!hazards[i].g()){
                        mSprite.a(false);
                        setScreen(shootState);
                        hazards[i].a(0);
                        hazards[i].a(true);
                        hazards[i].a(mSprite.b(), mSprite.c());
                        hazards[i].a(new long[]{250, 250}, 0, 1, 0, new org.a.a.d.e.a.a_2() {
                            @Override
                            public void a(org.a.a.d.e.a sprite) {

                            }
                        });
                        break;
                    }
                }

            }else if (playerSprite.c() > mSprite.c() - 20) {
                if (state == 1 && countdownTicks == 0 && gameTimer == null) {
                    GameConfig.currentLevel = 2;
                    if (!isGameOver) {
                        setScreen(fontLarge2);
                        crashed = true;
                        setRunning(crashed);
                    }
                    ballSprite.a(playerSprite.b() + GameConfig.jumpVelocity, mSprite.c() + mSprite.r() - ballSprite.r() + GameConfig.glideTime);
                }
            }
        } else if ((mSprite.w() == beeSprite || mSprite.w() == hillSprite2) && countdownTicks==0 && gameTimer==null) {
            // The flags are cleared before the tests, so a crash below also starts from cleared
            // flags.
            dashing = false;
            climbing = false;
            dead = false;
            falling = false;
            crashed = false;
            airborne = false;
            if (playerSprite.b() > mSprite.b() && !(playerSprite.c() < mSprite.c() + playerSprite.r()/2) && mSprite.w() == beeSprite) {
                if(countdownTicks==0 && gameTimer==null) {
                    GameConfig.currentLevel = 2;
                    if (!isGameOver) {
                        setScreen(fontLarge2);
                        crashed = true;
                        setRunning(crashed);
                    }
                    ballSprite.a(playerSprite.b() + GameConfig.jumpVelocity, mSprite.c() + mSprite.r() - ballSprite.r() + GameConfig.glideTime);
                }
            } else if (playerSprite.b() > mSprite.b()+100 && !(playerSprite.c() < mSprite.c() + playerSprite.r()/2) && mSprite.w() == hillSprite2) {
                if(countdownTicks==0 && gameTimer==null) {
                    GameConfig.currentLevel = 2;
                    if (!isGameOver) {
                        setScreen(fontLarge2);
                        crashed = true;
                        setRunning(crashed);
                    }
                    ballSprite.a(playerSprite.b() + GameConfig.jumpVelocity, mSprite.c() + mSprite.r() - ballSprite.r() + GameConfig.glideTime);
                }
            } else if (!(playerSprite.b() > mSprite.b() + 100) && playerSprite.c() < mSprite.c() + playerSprite.r()/2 && mSprite.w() == hillSprite2) {
                fading = true;
                if(bonusBadge!=null && bonusBadge.g()){
                    bonusBadge.a(false);
                }

                if (!isGameOver && !ballSprite.g() && !ballSpriteBack.g()) {
                    playerSprite.a(true);
                }
                playerSprite.a(playerSprite.b(), mSprite.c()+10-playerSprite.r());
            }else if(playerSprite.c() < mSprite.c() + playerSprite.r()/2 && mSprite.w() == beeSprite){
                fading = true;
                airborne = false;
                if(bonusBadge!=null && bonusBadge.g()){
                    bonusBadge.a(false);
                }

                if (!isGameOver && !ballSprite.g() && !ballSpriteBack.g()) {
                    playerSprite.a(true);
                }
                // When state is not 1, each contact lowers playerSprite.c() by 1 instead of
                // snapping to the tile.
                if(state==1){
                    playerSprite.a(playerSprite.b(), mSprite.c()-playerSprite.r()+25);
                }else{
                    playerSprite.a(playerSprite.b(), playerSprite.c()-1);
                }
            }
        } else if (mSprite.w() == ledgeTile && state == 1 && gameTimer != null) {
            airborne = false;
            if (playerSprite.s()) {
                playerSprite.u();
            }
            if (bonusBadge != null && bonusBadge.g() && !ballSprite.g() && !ballSpriteBack.g()) {
                bonusBadge.a(false);
            }

            if (!isGameOver) {
                playerSprite.a(true);
            }
            playerSprite.a(0);
            // There is no break here, so every hidden buttonLabelsD slot is placed at the ledge
            // and playFrames runs for each index.
            for (int i = 0; i < buttonLabelsD.length; i++) {
                if (!buttonLabelsD[i].g()) {
                    buttonLabelsD[i].a(mSprite.b(), mSprite.c());
                    mSprite.a(false);
                    playFrames(i);
                }
            }
        }else if (mSprite.w() == ledgeTile && gameTimer == null && countdownTicks==0) {
            if (playerSprite.c() < mSprite.c()-playerSprite.r()/2) {
                airborne = false;
                if (playerSprite.s()) {
                    playerSprite.u();
                }
                if (!isGameOver && bonusBadge != null && bonusBadge.g() && !ballSprite.g() && !ballSpriteBack.g()) {
                    bonusBadge.a(false);
                    playerSprite.a(true);
                }
                playerSprite.a(playerSprite.b(), mSprite.c() - playerSprite.r());
            } else if (state == 1  && countdownTicks==0) {
                airborne = false;
                if(bonusBadge!=null && bonusBadge.g()){
                    bonusBadge.a(false);
                }
                playerSprite.a(playerSprite.b(), mSprite.c() - 20);
                GameConfig.currentLevel = 2;
                if (!isGameOver) {
                    setScreen(fontLarge2);
                    crashed = true;
                    setRunning(crashed);
                }
                ballSprite.a(playerSprite.b() + GameConfig.jumpVelocity, mSprite.c() + mSprite.r() - ballSprite.r() + GameConfig.glideTime);
            }
        }else if((mSprite.w()==platformTile||mSprite.w()==platformTileLow) && !dead) {
            if (state == 1 && crashed && playerSprite.c() < mSprite.c() - playerSprite.r()/2) {
                dashing = false;
                climbing = false;
                airborne = false;
                boosted = false;
                if(bonusBadge!=null && bonusBadge.g()){
                    bonusBadge.a(false);
                }

                if (!isGameOver && bonusBadge != null && !bonusBadge.g() && !ballSprite.g() && !ballSpriteBack.g() && !shadowSprite.g()){
                    playerSprite.a(true);
                }
                // platformTile uses an offset of +15 and platformTileLow +5. With c() = 400 and
                // r() = 100, that gives 315 or 305.
                if(mSprite.w()==platformTile) {
                    playerSprite.a(playerSprite.b(), mSprite.c() - playerSprite.r() + 15);
                }else{
                    playerSprite.a(playerSprite.b(), mSprite.c() - playerSprite.r() + 5);
                }
                // The landing height is kept in jumpStartY, and canSwipe is re-enabled.
                jumpStartY = playerSprite.c();
                canSwipe = true;
                // Marking the tile 2 means this arm runs only once per tile. Later contacts need
                // !dashing and !climbing and skip the crashed check.
                hitStates[x][y] = 2;
            }else if (state != 1 && state==2 && !dashing && !dead && !climbing && playerSprite.c() < mSprite.c() - playerSprite.r()/2){
                dashing = false;
                climbing = false;
                airborne = false;
                boosted = false;
                if(bonusBadge!=null && bonusBadge.g()){
                    bonusBadge.a(false);
                }

                if (!isGameOver && bonusBadge != null && !bonusBadge.g() && !ballSprite.g() && !ballSpriteBack.g() && !shadowSprite.g()) {
                    playerSprite.a(true);
                }
                if(mSprite.w()==platformTile) {
                    playerSprite.a(playerSprite.b(), mSprite.c() - playerSprite.r() + 15);
                }else{
                    playerSprite.a(playerSprite.b(), mSprite.c() - playerSprite.r() + 5);
                }
                jumpStartY = playerSprite.c();
                canSwipe = true;
            }
        }
    }


    // Fisher-Yates shuffle in place
    private void shuffleArray(int[] array) {
        // Each call makes a new Random. A null array throws, and arrays of length 0 or 1 are left
        // unchanged.
        Random random = new Random();
        for(int i = array.length-1; i > 0;i--){
            // j can equal i, which keeps every permutation equally likely.
            int j = random.nextInt(i+1);
            int temp = array[j];
            array[j] = array[i];
            array[i] = temp;
        }
    }
}
