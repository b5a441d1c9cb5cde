/*
 * Runs one round of a runner game: a ring of ten steps slides by scrollSpeed and fallSpeed each
 * tick, pooled hazards and coins spawn on recycled steps, and the ball jumps over them against a
 * countdown bar. create() builds every sprite and pool once, hands them to game.pauseScene and
 * installs a per-tick handler that calls updateTimer, updateDistance, scrollBackground, moveSteps,
 * updateJump, the four hazard movers, moveCoins and, last, checkCollisions. reset() must follow
 * create() to restore speeds, the timer, the staircase and the pools before a round starts. A
 * crash goes through onCrash either to the revive dialog or to showMenu, and hideMenus clears
 * game.paused and game.isGameOver so the handler runs again. Hit flags and dropStates are
 * per-index arrays that the spawning, moving and collision code all share.
 */
package com.elbetia.lionkingdom;

import android.content.SharedPreferences;

import java.util.Random;
import java.util.Timer;

import org.a.a.d.b_2;

public class GameLevel {
    /**
     * Owning activity: every sound, texture region, score string, preference and screen switch
     * goes through it, and its paused and isGameOver flags gate the per-tick handler.
     */
    GameActivity game;
    /**
     * Set only when an air hazard ends the round and cleared by reset(); while it is set, a revive
     * puts the ball back without calling jump().
     */
    boolean gameOverFlag = false;

    /**
     * Per-tick decrease of the background copies' b(); bgSpeedY is the clouds' b() step, not a
     * vertical one, so at 0.5 a copy whose q() is 720 wraps after 1441 ticks.
     */
    float bgSpeedX = 0.5f;
    float bgSpeedY = 0.5f;

    /**
     * Each step's c() is rowHeight more than its ring predecessor's, both in layoutSteps and in
     * recycleStep.
     */
    float rowHeight = 17;
    float columnSpacing = 7;
    /**
     * fallSpeed works out to rowHeight * scrollSpeed / screenHeightRef, so c() shifts by 17 for
     * every 111 of b() travel.
     */
    float screenHeightRef = 111f;

    float spawnX = 720;
    float scrollSpeed = 6;
    /**
     * 17 / (111 / 6) is about 0.919 per tick; because the steps, ground hazards and coins all use
     * this pair, they keep the staircase's 17 to 111 slope while they scroll. reset() recomputes
     * it from GameConfig.maxSpeed.
     */
    float fallSpeed = rowHeight / (screenHeightRef / scrollSpeed);

    /**
     * Used by swing hazards in dropStates 2: 8 on b() and 17 * 8 / 111, about 1.225, on c(), the
     * same slope as the steps but faster.
     */
    float diagonalSpeedX = scrollSpeed + 2;
    float diagonalSpeedY = rowHeight / (screenHeightRef / diagonalSpeedX);

    /**
     * The c() the ball returns to after each jump; updateJump snaps to it and the jump-end
     * callback sets it again.
     */
    float groundY = 235;

    /**
     * Value for each of the four entries of the swing release sequence started by releaseSwingOne
     * to releaseSwingFive, 400 in sum.
     */
    private int hazardFrameDelay = 100;
    /**
     * Value for each of the six entries of jump()'s sequence, 600 in sum; the ball only comes back
     * through that sequence's callback.
     */
    private int bounceDuration = 100;

    /**
     * Jump phase flags read by updateJump; jump() sets exactly one of them, and both false means
     * the ball rests at groundY.
     */
    private boolean ballFallingUp = false;
    private boolean ballFallingDown = false;
    /**
     * Per-tick change of the ball's c() while rising and while falling; updateJump traces a full
     * jump with these values.
     */
    private float ballRiseSpeed = 7f;
    private float ballFallSpeed = 8f;

    /**
     * Built with 0, 0, 720, 480 and 0.7 passed to e(); pauseMenuButtonTwo acts on release only
     * while dimmer.g() holds.
     */
    org.a.a.d.b.c dimmer;
    /**
     * Revive dialog parts: button one accepts the offer, button two declines it, and button three
     * runs the countdown whose end declines on the player's behalf.
     */
    private org.a.a.d.e.a pauseMenuButtonOne;
    private org.a.a.d.e.a pauseMenuButtonTwo;
    private org.a.a.d.e.a pauseMenuButtonThree;
    org.a.a.d.f.a reviveTitle;
    org.a.a.d.f.a reviveCostText;
    org.a.a.d.f.a diamondText;

    /**
     * Pause and game-over overlay parts, all built in createMenus, started with false through a(),
     * and switched by showMenu and hideMenus.
     */
    org.a.a.d.e.a pauseMenuPanel;
    org.a.a.d.e.a resultPanel;
    org.a.a.d.e.a resultPanelExtra;
    org.a.a.d.e.a resultBadge;
    org.a.a.d.e.a pauseIconOne;
    org.a.a.d.e.a pauseIconTwo;
    org.a.a.d.e.a pauseIconThree;
    org.a.a.d.e.a pauseIconFour;
    /**
     * Left resumes, Center restarts, Right goes to game.mainMenuScene and Far flips
     * game.arrowsEnabled; Far is given Left's spot, and showMenu never passes true to it.
     */
    org.a.a.d.e.a menuButtonLeft;
    org.a.a.d.e.a menuButtonCenter;
    org.a.a.d.e.a menuButtonRight;
    org.a.a.d.e.a menuButtonFar;
    org.a.a.d.e.a bonusPanel;
    org.a.a.d.e.a bonusBadge;
    /**
     * When showMenu fills them, scoreValueOne holds the count kept in game.playerName,
     * scoreValueTwo the round score and scoreValueThree the best score.
     */
    public org.a.a.d.f.a scoreLabelPanel;
    public org.a.a.d.f.a scoreValueOne;
    public org.a.a.d.f.a scoreValueTwo;
    public org.a.a.d.f.a scoreValueThree;
    public org.a.a.d.f.a hintLabel;
    public org.a.a.d.f.a extraLabel;

    /**
     * Two copies each of the background and cloud sprites, set end to end by reset() and
     * leapfrogged by scrollBackground.
     */
    org.a.a.d.e.a backgroundOne;
    org.a.a.d.e.a backgroundTwo;
    org.a.a.d.e.a cloudOne;
    org.a.a.d.e.a cloudTwo;
    org.a.a.d.e.a groundSprite;
    org.a.a.d.e.a skyLeftSprite;

    /**
     * Its release handler, set up in create(), pauses the round and opens showMenu.
     */
    org.a.a.d.e.a ballButton;
    /**
     * updateTimer passes the remaining fraction of time, scaled by laneSpeedRatio, to
     * timerBarFill.g().
     */
    org.a.a.d.e.a timerBarFrame;
    org.a.a.d.e.a timerBarFill;

    /**
     * HUD texts, always rewritten with a leading ": " when the stored count or game.score changes.
     */
    org.a.a.d.f.a coinText;
    org.a.a.d.f.a distanceText;
    org.a.a.d.e.a[] hudSprites = new org.a.a.d.e.a[3];
    /**
     * Ring of ten steps: slot i follows slot i - 1 and slot 0 follows slot 9. Recycling and
     * reset() replace the objects instead of reusing them.
     */
    com.a.a.b.b.a[] towerSlots = new com.a.a.b.b.a[10];
    /**
     * One blink sprite per slot; moveSteps sets it onto its step every tick.
     */
    org.a.a.d.e.a[] towerBlinkSprites = new org.a.a.d.e.a[towerSlots.length];
    /**
     * Fixed pools of five; spawning takes the first entry whose g() is false, so a roll that finds
     * every g() true spawns nothing.
     */
    com.a.a.b.b.a[] groundHazards = new com.a.a.b.b.a[5];
    com.a.a.b.b.a[] airHazards = new com.a.a.b.b.a[5];
    /**
     * dropHazards[j], swingHazards[j], swingHazardHitboxes[j] and dropStates[j] together make up
     * one hazard, spawned together by recycleStep at the same index.
     */
    org.a.a.d.e.a[] dropHazards = new org.a.a.d.e.a[5];
    org.a.a.d.e.a[] swingHazards = new org.a.a.d.e.a[5];
    com.a.a.b.b.a[] swingHazardHitboxes = new com.a.a.b.b.a[5];
    /**
     * Twenty-five pooled coins; each wave from spawnCoins takes three to eight of them.
     */
    com.a.a.b.b.a[] coins = new com.a.a.b.b.a[25];

    /**
     * setPlayerSkin replaces both objects, and every method reaches them through these fields.
     */
    com.a.a.b.b.a ball;
    com.a.a.b.b.a ballShadow;

    public GameLevel(GameActivity game) {
        this.game = game;
    }

    /**
     * Each coin whose g() holds is shifted by scrollSpeed on b() and fallSpeed on c(), matching
     * the steps, and gets false through a() once its b() is below -100. b records whether any coin
     * was out at its check, so a new wave starts only when none was.
     */
    private synchronized void moveCoins() {
        boolean b = false;
        for (int i = 0; i < coins.length; i++) {
            spawnX -= scrollSpeed;
            if (coins[i] != null && coins[i].g()) {
                b = true;
                coins[i].a(coins[i].b() - scrollSpeed, coins[i].c() - fallSpeed);
            }
            if (coins[i] != null && coins[i].g() && (coins[i].b() < -100)) {
                coins[i].a(false);
            }
        }

        if (!b) {
            spawnCoins();
        }
    }

    /**
     * Built once from create(); the closing showReviveDialog(false) starts every part switched off
     * and passes both buttons to pauseScene.b.
     */
    private void createReviveDialog()
    {
        dimmer = new org.a.a.d.b.c(0, 0, 720, 480);
        dimmer.a(0f, 0f, 0f);
        dimmer.e(0.7f);

        // Centred on 360 and 240, the halves of the dimmer's 720 and 480, by subtracting half of
        // region 43's b() and c().
        pauseMenuButtonOne = new org.a.a.d.e.a(360 - game.textureRegions.get(43).b() / 2, 240 - game.textureRegions.get(43).c() / 2, game.textureRegions.get(43).w()) {
            @Override
            public boolean a(org.a.a.e.a.a_2 arg0, float arg1, float arg2) {
                // An e() of 0 only plays the click, 1 performs the revive, and any other value
                // does nothing; every case returns true.
                if (arg0.e() == 0) {
                    game.playSound(game.clickSound);
                } else if (arg0.e() == 1) {
                    // The dialog closes first: all its parts get false, and both buttons are
                    // passed to pauseScene.b.
                    reviveShown = false;
                    showReviveDialog(reviveShown);
                    game.gameState2.reviveCount++;
                    // baseCode minus languageCode goes to setHostName; for example "500" and "100"
                    // give "400". parseIntOrZero reads both strings.
                    game.setHostName(Integer.toString(GameActivity.parseIntOrZero(game.baseCode) - GameActivity.parseIntOrZero(game.languageCode)));
                    // remove and putString share one editor, and commit() writes the "diamonds"
                    // entry synchronously before the handler continues.
                    SharedPreferences.Editor editor = game.prefs.edit();
                    editor.remove("diamonds");
                    editor.putString("diamonds", game.baseCode);
                    editor.commit();
                    // The cost grows 100, 200, 400 and so on, held at GameConfig.baseSpeed.
                    int i = GameActivity.parseIntOrZero(game.languageCode) * 2;
                    // Example: a languageCode of "400" gives 800, cut down to GameConfig.baseSpeed
                    // when that is smaller; the result goes to setServerKey.
                    if (i > GameConfig.baseSpeed) {
                        i = GameConfig.baseSpeed;
                    }
                    game.setServerKey(Integer.toString(i));
                    coinText.a(": " + Integer.toString(game.parseStoredInt(game.playerName)));
                    cancelTimer();
                    // Both flags are cleared before jump(), which returns at once while either is
                    // set; the tick handler checks the same two flags.
                    game.paused = false;
                    game.isGameOver = false;
                    ball.a(true);
                    // After an air-hazard crash gameOverFlag skips the automatic jump; either way
                    // the ball is then set to startX, groundY.
                    if (!gameOverFlag)
                        jump();
                    game.updateSounds();
                    ball.a(GameActivity.startX, groundY);
                    reviveShown = false;
                }
                return true;
            }
        };

        // The constructor's coordinates are replaced at once by a centring on 360 plus 30 that
        // uses q(); showReviveDialog reapplies it after each text change.
        reviveTitle = new org.a.a.d.f.a(pauseMenuButtonOne.b() + 50, pauseMenuButtonOne.c() + 15, game.fontItalic, GameConfig.saveMeLabel, game.fontSize);
        reviveTitle.a(360 - reviveTitle.q() / 2 + 30, pauseMenuButtonOne.c() + 15);
        // Starts as "1000"; showReviveDialog overwrites it with the parsed languageCode every time
        // it runs.
        reviveCostText = new org.a.a.d.f.a(pauseMenuButtonOne.b() + pauseMenuButtonOne.q() / 2 - 5, pauseMenuButtonOne.c() + 100, game.fontDigits, "1000", game.fontSize);
        reviveCostText.d(1.5f);
        diamondText = new org.a.a.d.f.a(pauseMenuButtonOne.b() + 70, pauseMenuButtonOne.c() + 22, game.fontDigits, "", game.fontSize);
        diamondText.d(1.5f);
        pauseMenuButtonTwo = new org.a.a.d.e.a(pauseMenuButtonOne.b() + pauseMenuButtonOne.q() - 50, pauseMenuButtonOne.c() - 18, game.textureRegions.get(44).w()) {
            @Override
            public boolean a(org.a.a.e.a.a_2 arg0, float arg1, float arg2) {
                if (arg0.e() == 0) {
                    pauseMenuButtonTwo.a(1);
                    game.playSound(game.clickSound);
                }
                // showReviveDialog passes the same value to dimmer and to this button, so a
                // release after the dialog has closed returns here and does nothing.
                if (!dimmer.g() || arg0.e() != 1)
                    return true;
                pauseMenuButtonTwo.a(0);

                // Declining: the timer is cancelled and the dialog closed before showMenu, which
                // then picks the game-over layout because game.isGameOver is still set from the
                // crash.
                cancelTimer();
                showReviveDialog(false);
                showMenu();
                return true;
            }
        };
        pauseMenuButtonThree = new org.a.a.d.e.a(pauseMenuButtonOne.b(), pauseMenuButtonTwo.c() - 5, game.textureRegions.get(63));
        // The countdown sprite's b() is 80 past the cost text's and its c() is 4 less.
        pauseMenuButtonThree.a(pauseMenuButtonOne.b() + pauseMenuButtonOne.q() / 2 + 75, pauseMenuButtonOne.c() + 96);
        pauseMenuButtonOne.a(false);
        pauseMenuButtonTwo.a(false);
        showReviveDialog(false);
    }

    /**
     * Switches every revive part with the same value, so dimmer.g() stands for the whole dialog;
     * the null checks let it run for parts not yet built. Cost and diamond texts are refreshed on
     * every call, even when closing.
     */
    private void showReviveDialog(final boolean show) {
        // Sounds stop only when opening; on closing, the callers handle sound themselves.
        if (show)
            game.stopSounds();
        if (dimmer != null)
            dimmer.a(show);
        if (pauseMenuButtonOne != null)
            pauseMenuButtonOne.a(show);
        if (pauseMenuButtonTwo != null)
            pauseMenuButtonTwo.a(show);
        if (pauseMenuButtonThree != null)
            pauseMenuButtonThree.a(show);
        if (reviveCostText != null) {
            reviveCostText.a(show);
            // The cost shown is the parsed languageCode and the diamonds shown are the parsed
            // baseCode, the two values onCrash compares.
            reviveCostText.a("" + GameActivity.parseIntOrZero(this.game.languageCode));
        }
        if (diamondText != null) {
            diamondText.a("" + GameActivity.parseIntOrZero(this.game.baseCode));
            diamondText.a(show);
        }
        if (reviveTitle != null) {
            reviveTitle.a(GameConfig.saveMeLabel);
            // Centred again after the text is set, because the centring uses q() of the current
            // text.
            reviveTitle.a(360 - reviveTitle.q() / 2 + 30, pauseMenuButtonOne.c() + 15);
            reviveTitle.a(show);
        }
        if (show) {
            // The buttons go to pauseScene.a only while the dialog is open and to pauseScene.b in
            // the else branch, the same pairing showMenu and hideMenus use for the menu buttons.
            game.pauseScene.a((org.a.a.d.c.b.c) pauseMenuButtonTwo);
            game.pauseScene.a((org.a.a.d.c.b.c) pauseMenuButtonOne);
            // countdown: when the animation ends the revive offer expires
            pauseMenuButtonThree.a(new long[]{hazardStepDuration, hazardStepDuration, hazardStepDuration, hazardStepDuration, hazardStepDuration, hazardStepDuration, hazardStepDuration, hazardStepDuration, hazardStepDuration, hazardStepDuration, hazardStepDuration, hazardStepDuration, hazardStepDuration, hazardStepDuration, hazardStepDuration, hazardStepDuration}, 0, 15, 0,
                    new org.a.a.d.e.a.a_2() {
                        @Override
                        public void a(org.a.a.d.e.a sprite) {
                            // Sixteen entries of hazardStepDuration, 4800 in sum, run before this
                            // callback; the g() test makes it do nothing once accepting or
                            // declining has passed false to this sprite through showReviveDialog.
                            if (sprite.g()) {
                                cancelTimer();
                                showReviveDialog(false);
                                showMenu();
                            }
                        }
                    });
        } else {
            game.pauseScene.b((org.a.a.d.c.b.c) pauseMenuButtonOne);
            game.pauseScene.b((org.a.a.d.c.b.c) pauseMenuButtonTwo);
        }
    }

    /**
     * Value for each of the six entries of blinkStep's sequence, 900 in sum.
     */
    int hazardHitDelay = 150;
    // jump height above the ground line
    int bounceHeight = 80;
    /**
     * Recycles since the last spawn; with spawnGap 3 the first three recycles after a spawn never
     * roll, and the fourth does.
     */
    int consecutiveSpawns = 0;
    /**
     * Counts rolls since reset(); the drop and swing pair needs two earlier rolls, so the first
     * two rolls that land on 4 to 6 spawn nothing.
     */
    int spawnCounter = 0;
    int spawnGap = 3; // steps to pass before a hazard may spawn
    /**
     * When true and no roll happens, the next recycled step becomes a spike step; reset() clears
     * it.
     */
    boolean bonusPending = false;

    /**
     * While true the tick handler returns at once; reset() and menuButtonLeft clear it.
     */
    boolean roundEnded = false;

    /**
     * Full time for a round, set to 1500 by reset(); updateTimer divides by it.
     */
    float startTimeLeft = 0;

    /**
     * Taken from region 151's b() in reset(); it scales the remaining-time fraction before
     * timerBarFill.g().
     */
    private float laneSpeedRatio = 0;
    /**
     * Value for each of the sixteen entries of the revive countdown.
     */
    private int hazardStepDuration = 300;

    boolean paused = false;
    /**
     * True from the moment onCrash opens the revive dialog until accepting it closes the dialog.
     */
    boolean reviveShown = false;

    /**
     * Replaces slot i, which moveSteps found below -q(), with a fresh plain step after its ring
     * predecessor and may make it a spawn point. v from 0 to 6 turns it into a spike step (1 in
     * 7), puts a ground hazard on it (1 in 7), an air hazard (2 in 7) or, from the third roll on,
     * a drop and swing pair (3 in 7).
     */
    private void recycleStep(final int i) {
        // The new object starts with its hit flag at 0 and its blink sprite switched off.
        towerHit[i] = 0;
        towerBlinkSprites[i].a(false);
        game.pauseScene.c(towerSlots[i]);
        towerSlots[i] = null;
        towerSlots[i] = new com.a.a.b.b.a(0, 0, this.game.stepRegion);
        // i + 12 is the same value reset() passes when it rebuilds the slots.
        this.game.pauseScene.a(towerSlots[i], i + 12);

        consecutiveSpawns++;
        if (i == 0) {
            // Slot 0 follows slot 9 because the ring wraps; for example, slot 9 at b() 600 and c()
            // 300 with a q() of 60 puts slot 0 at 660, 317.
            towerSlots[i].a(towerSlots[towerSlots.length - 1].b() + towerSlots[i].q(), towerSlots[towerSlots.length - 1].c() + rowHeight);
        } else {
            towerSlots[i].a(towerSlots[i - 1].b() + towerSlots[i].q(), towerSlots[i - 1].c() + rowHeight);
        }
        Random rn0 = new Random();
        Math.abs(rn0.nextInt() % 2);
        if (consecutiveSpawns > spawnGap) {
            new Random();
            // The remainder runs from -6 to 6, and Math.abs folds it into 0 to 6.
            int v = Math.abs(rn0.nextInt() % 7);
            // A spike step is a new object built from game.spikeStepRegion; checkCollisions and
            // moveSteps recognise it by comparing w() with that value.
            if (v == 0) {
                consecutiveSpawns = 0;
                game.pauseScene.c(towerSlots[i]);
                towerSlots[i] = null;
                towerSlots[i] = new com.a.a.b.b.a(0, 0, game.spikeStepRegion);
                game.pauseScene.a(towerSlots[i], i + 12);
            } else if (v < 2) {
                consecutiveSpawns = 0;
                // Takes the first ground hazard whose g() is false; if every one is out, nothing
                // spawns, but consecutiveSpawns has already gone to 0.
                for (int j = 0; j < groundHazards.length; j++) {
                    if (groundHazards[j] != null && !groundHazards[j].g()) {
                        groundHazardHit[j] = 0;
                        groundHazards[j].a(true);
                        // Example: with an r() of 40 the hazard's c() is the step's c() - 20 - 10
                        // + 10, that is the step's c() - 20, and its b() is one q() past the
                        // step's.
                        groundHazards[j].a(
                                towerSlots[i].b()
                                        + groundHazards[j].q(),
                                towerSlots[i].c()
                                        - (groundHazards[j].r() / 2)
                                        - (groundHazards[j].r() / 4)
                                        + 10
                        );
                        break;
                    }
                }
            } else if (v < 4) {
                consecutiveSpawns = 0;
                for (int j = 0; j < airHazards.length; j++) {
                    if (airHazards[j] != null && !airHazards[j].g()) {
                        airHazardHit[j] = 0;
                        airHazards[j].a(true);
                        // Air hazards start at c() -60, and moveAirHazards never changes their
                        // c(), so they do not follow the slope.
                        airHazards[j].a(
                                towerSlots[i].b() + airHazards[j].q(),
                                -60
                        );
                        break;
                    }
                }
            } else {
                // When spawnCounter is below 2, consecutiveSpawns is not reset, so the next
                // recycle rolls again.
                if (spawnCounter >= 2) {
                    consecutiveSpawns = 0;
                    for (int j = 0; j < dropHazards.length; j++) {
                        if (dropHazards[j] != null && !dropHazards[j].g()) {
                            dropHazards[j].a(true);
                            dropHazards[j].a(
                                    towerSlots[i].b() + dropHazards[j].q(),
                                    -60
                            );
                            // The paired swing hazard starts in dropStates 0 with false passed to
                            // its hitbox; its c() is the drop hazard's c() + r() minus the swing
                            // sprite's r() / 1.2.
                            swingHazards[j].a(true);
                            swingHazardHitboxes[j].a(false);
                            dropStates[j] = 0;
                            swingHazards[j].a(dropHazards[j].b(), dropHazards[j].c() + dropHazards[j].r() - swingHazards[j].r() / 1.2f);
                            break;
                        }
                    }
                }
            }
            // Counted for every roll, whether or not anything spawns.
            spawnCounter++;
        } else if (bonusPending) {
            consecutiveSpawns = 0;
            bonusPending = false;
            game.pauseScene.c(towerSlots[i]);
            towerSlots[i] = null;
            towerSlots[i] = new com.a.a.b.b.a(0, 0, game.spikeStepRegion);
            game.pauseScene.a(towerSlots[i], i + 12);
        }
    }

    /**
     * Passes false to the step's a() and runs the blink sprite through six entries of
     * hazardHitDelay, after which the callback passes false to the blink sprite. moveSteps starts
     * this for spike steps once they reach b() < 720.
     */
    private void blinkStep(int i) {
        this.towerSlots[i].a(false);
        towerBlinkSprites[i].a(new long[]{hazardHitDelay, hazardHitDelay, hazardHitDelay, hazardHitDelay, hazardHitDelay, hazardHitDelay}, 0, 5, 0, new org.a.a.d.e.a.a_2() {
            @Override
            public void a(org.a.a.d.e.a arg0) {
                arg0.a(false);
            }
        });
    }

    /**
     * Adds one point on every second tick: to game.score and the distance text in boostMode, to
     * game.baseScore otherwise. cycleCount counts every tick in both modes, so ten ticks give five
     * points.
     */
    private void updateDistance() {
        if (this.game.boostMode) {
            this.game.cycleCount++;
            if (this.game.cycleCount % 2 == 0) {
                this.game.score++;
                distanceText.a(": " + game.score);
            }
        } else {
            this.game.cycleCount++;
            if (this.game.cycleCount % 2 == 0) {
                this.game.baseScore++;
            }
        }
    }

    float timeLeft;

    /**
     * Counts timeLeft down by one per tick; at 750 of 1500 the fill gets half of laneSpeedRatio.
     * The 1500th tick after reset() reaches 0 and calls onTimeUp. timeLeft then stays below 1, but
     * onTimeUp switches screens and the tick handler returns while another screen is current.
     */
    private void updateTimer() {
        timeLeft -= 1;
        if (timeLeft >= 1) {
            float v = (timeLeft / startTimeLeft) * laneSpeedRatio;
            timerBarFill.g(v);
        } else if (timeLeft < 1) {
            onTimeUp();
        }
    }

    /**
     * Builds the staircase from scratch: slot 0 at b() 0 with c() 480 - r() + 80, and each later
     * slot one q() past and rowHeight more than the one before. Every slot must be non-null, which
     * reset() makes sure of just before the call.
     */
    private void layoutSteps() {
        for (int i = 0; i < towerSlots.length; i++) {
            if (i == 0) {
                towerSlots[i].a(0, 480 - towerSlots[i].r() + 80);
            } else {
                towerSlots[i].a(towerSlots[i - 1].b() + towerSlots[i].q(), towerSlots[i - 1].c() + rowHeight);
            }
        }
    }

    /**
     * Runs last in each tick, so it sees positions after every mover has run; it returns before
     * create() has built backgroundOne, while backgroundOne.g() is false, once game.isGameOver is
     * set, or when another screen is current.
     */
    private void checkCollisions() {
        if (game.isGameOver) return;
        if (backgroundOne == null) return;
        if (!backgroundOne.g())
            return;

        if (game.getCurrentScreen() == game.pauseScene) {
            for (int i = 0; i < towerSlots.length; i++) {
                if (towerSlots[i] != null
                        && towerSlots[i].w() == game.spikeStepRegion) {
                    // A spike step ends the round only when ball.g() holds, the ball's b() is
                    // below the step's and towerHit[i] is 0; the flag is set first, so the same
                    // step cannot end a revived round.
                    if (ball.a((com.a.a.b.a.a) towerSlots[i])) {
                        if (ball.g()) {
                            if (ball.b() < towerSlots[i].b() && towerHit[i] == 0) {
                                towerHit[i] = 1;
                                game.playSound(game.crashSound);
                                game.isGameOver = true;
                                onCrash();
                            }
                        }
                    }
                }
            }

            for (int i = 0; i < groundHazards.length; i++) {
                if (groundHazards[i] != null && ball != null) {
                    if (groundHazards[i].g()) {
                        if (ball.a((com.a.a.b.a.a) groundHazards[i])) {
                            // groundHazardHit[i] is set on the first overlap whatever ball.g()
                            // returns, so an overlap while g() is false uses up the hazard and
                            // later overlaps with it never crash.
                            if (groundHazardHit[i] == 0) {
                                if (ball.g()) {
                                    game.playSound(game.crashSound);
                                    game.isGameOver = true;
                                    onCrash();
                                }
                            }
                            groundHazardHit[i] = 1;
                        }
                    }
                }
            }
            for (int f = 0; f < coins.length; f++) {
                if (coins[f] != null && coins[f].g()) {
                    if (ball != null && ball.a((com.a.a.b.a.a) coins[f])) {
                        // A touched coin gets false through a() and is not counted again;
                        // nextInt(4) picks one of four sounds, each with a 1 in 4 chance.
                        coins[f].a(false);
                        Random r = new Random();
                        int rand = r.nextInt(4);
                        if (rand == 0)
                            game.playSound(game.hitSoundA);
                        else if (rand == 1)
                            game.playSound(game.hitSoundB);
                        else if (rand == 2)
                            game.playSound(game.hitSoundC);
                        else
                            game.playSound(game.hitSoundD);
                        // The count lives as a string behind game.playerName: it is parsed, raised
                        // by one, written back with setPlayerName and read again for the HUD.
                        int total = game.parseStoredInt(game.playerName) + 1;
                        game.gameState2.hitCount++;
                        game.setPlayerName(Integer.toString(total));
                        coinText.a(": " + game.parseStoredInt(game.playerName));
                    }
                }
            }
            // Because of the break, only the first hitbox whose overlap meets ball.g() is handled
            // per tick. It crashes only if the ball's c() is below the hitbox's, and
            // swingHazardHit[i] is set either way.
            for (int i = 0; i < swingHazardHitboxes.length; i++) {
                if (swingHazardHitboxes[i] != null) {
                    if (!(swingHazardHit[i] != 0)) {
                        if (ball != null) {
                            if (swingHazardHitboxes[i].g()) {
                                if (ball.a((com.a.a.b.a.a) swingHazardHitboxes[i])) {
                                    if (ball.g()) {
                                        if (ball.c() < swingHazardHitboxes[i].c()) {
                                            if (swingHazardHit[i] == 0) {
                                                game.playSound(game.crashSound);
                                                game.isGameOver = true;
                                                onCrash();
                                            }
                                        }
                                        swingHazardHit[i] = 1;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            for (int i = 0; i < airHazards.length; i++) {
                if (airHazards[i] != null && ball != null) {
                    if (airHazards[i].g()) {
                        if (ball.a((com.a.a.b.a.a) airHazards[i])) {
                            if (airHazardHit[i] == 0) {
                                airHazardHit[i] = 1;
                                game.playSound(game.crashSound);
                                game.isGameOver = true;
                                // Air hazards alone also set gameOverFlag, which keeps the revive
                                // handler from calling jump().
                                gameOverFlag = true;
                                onCrash();
                            }
                        }
                    }
                }
            }
        }
    }

    private void onCrash() {
        // No revive is offered when the cost exceeds the diamonds held or has reached
        // GameConfig.baseSpeed. Since each revive doubles the cost and clamps it at that
        // maximum, reaching the cap ends all further offers.
        if ((GameActivity.parseIntOrZero(game.languageCode) > GameActivity
                .parseIntOrZero(game.baseCode))
                || GameActivity.parseIntOrZero(game.languageCode) >= GameConfig.baseSpeed) {
            // In this branch the calling thread sleeps for one second before showMenu; an
            // interrupt only prints the stack trace, and the menu still opens.
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            showMenu();
        } else {
            // Revive branch: reviveShown is set and false goes to ball.a() before the dialog
            // opens; the tick handler is already stopped because game.isGameOver is set.
            reviveShown = true;
            ball.a(false);
            showReviveDialog(reviveShown);
        }
    }

    /**
     * Builds the pause and game-over overlay and its four buttons once; every part ends with false
     * through a(), and showMenu later arranges them for the paused or the game-over layout.
     */
    private void createMenus() {
        pauseMenuPanel = new org.a.a.d.e.a(0, 0, game.textureRegions.get(60).w());
        pauseMenuPanel.a(360 - pauseMenuPanel.q() / 2, 240 - pauseMenuPanel.r() / 2);
        resultPanel = new org.a.a.d.e.a(0, 0, game.textureRegions.get(62).w());
        resultPanel.a(this.pauseMenuPanel.b() + 30, 240 - resultPanel.r() / 2 - 20);
        resultPanelExtra = new org.a.a.d.e.a(0, 0, game.textureRegions.get(110).w());
        resultPanelExtra.a(360 - resultPanelExtra.q() / 2, 240 - resultPanelExtra.r() / 2 - 30);
        scoreLabelPanel = new org.a.a.d.f.a(0, 0, game.bigGreyFont, GameConfig.pausedLabel, game.fontSize);
        scoreLabelPanel.a(360 - scoreLabelPanel.q() / 2, 60);
        scoreValueOne = new org.a.a.d.f.a(0, 0, game.fontDigits, "10000", game.fontSize);
        scoreValueTwo = new org.a.a.d.f.a(0, 0, game.fontSmall, "10000", game.fontSize);
        scoreValueThree = new org.a.a.d.f.a(0, 0, game.fontDigits, "10000", game.fontSize);
        // Resume: hideMenus clears game.paused and game.isGameOver, so the tick handler runs again
        // from the next tick, and roundEnded is cleared as well.
        menuButtonLeft = new org.a.a.d.e.a(0, 0, game.textureRegions.get(4).w()) {
            @Override
            public boolean a(org.a.a.e.a.a_2 arg0, float arg1, float arg2) {
                if (arg0.e() == 0) {
                    this.a(1);
                    game.playSound(game.clickSound);
                } else if (arg0.e() == 1) {
                    this.a(0);
                    hideMenus();
                    game.updateSounds();
                    if (roundEnded)
                        roundEnded = false;
                } else
                    this.a(0);
                return true;
            }
        };
        // Returns to game.mainMenuScene after hideMenus; it uses the same press and release split
        // as the other buttons but plays game.backSoundEffect.
        menuButtonRight = new org.a.a.d.e.a(0, 0, game.textureRegions.get(8).w()) {
            @Override
            public boolean a(org.a.a.e.a.a_2 arg0, float arg1, float arg2) {
                if (arg0.e() == 0) {
                    this.a(1);
                    game.playSound(game.backSoundEffect);
                } else if (arg0.e() == 1) {
                    this.a(0);
                    hideMenus();


                    game.a(false);
                    game.setScreen(game.mainMenuScene);
                    game.stopSounds();
                    game.updateSounds();
                } else
                    this.a(0);
                return true;
            }
        };
        // Acts on e() 0 alone: it flips game.arrowsEnabled and lets game.updateToggles apply the
        // change, and unlike the other buttons it never passes 1 or 0 to a().
        menuButtonFar = new org.a.a.d.e.a(0, 0, game.textureRegions.get(5).w()) {
            @Override
            public boolean a(org.a.a.e.a.a_2 arg0, float arg1, float arg2) {
                if (arg0.e() == 0) {
                    if (game.arrowsEnabled)
                        game.arrowsEnabled = false;
                    else
                        game.arrowsEnabled = true;
                    game.updateToggles();
                    game.playSound(game.clickSound);
                }
                return true;
            }
        };
        // Restart: switches to game.bottomCamera, then calls game.resetLevel and game.resetGame.
        menuButtonCenter = new org.a.a.d.e.a(0, 0, game.textureRegions.get(9).w()) {
            @Override
            public boolean a(org.a.a.e.a.a_2 arg0, float arg1, float arg2) {
                if (arg0.e() == 0) {
                    this.a(1);
                    game.playSound(game.clickSound);
                } else if (arg0.e() == 1) {
                    this.a(0);
                    hideMenus();
                    game.setScreen(game.bottomCamera);
                    game.resetLevel();
                    game.resetGame();
                } else
                    this.a(0);
                return true;
            }
        };
        pauseIconOne = new org.a.a.d.e.a(0, 0, game.textureRegions.get(61).w());
        pauseIconTwo = new org.a.a.d.e.a(0, 0, game.textureRegions.get(61).w());
        pauseIconThree = new org.a.a.d.e.a(0, 0, game.textureRegions.get(61).w());
        pauseIconFour = new org.a.a.d.e.a(0, 0, game.textureRegions.get(61).w());
        bonusPanel = new org.a.a.d.e.a(0, 0, game.textureRegions.get(154).w());
        bonusBadge = new org.a.a.d.e.a(0, 0, game.textureRegions.get(137).w());
        hintLabel = new org.a.a.d.f.a(0, 0, game.fontLarge, "", game.fontSize);
        extraLabel = new org.a.a.d.f.a(0, 0, game.fontDigits, "", (game.fontSize * 3));
        resultBadge = new org.a.a.d.e.a(0, 0, game.textureRegions.get(112).w());
        resultBadge.a(0f, 0f);
        scoreValueOne.a(500, 222f);
        scoreValueTwo.a(scoreValueOne.b() - 20, 125f);
        scoreValueThree.a(scoreValueOne.b(), 292f);
        // All four buttons share one row at 480 minus 3.5 times Left's r(). Left sits two of its
        // q() in, Right three of its q() before 720, and Center on 360 using Left's q().
        menuButtonLeft.a(menuButtonLeft.q() * 2, 480 - menuButtonLeft.r() * 3.5f);
        menuButtonCenter.a(360 - menuButtonLeft.q() / 2, 480 - menuButtonLeft.r() * 3.5f);
        menuButtonRight.a(720 - (menuButtonRight.q() * 3), 480 - menuButtonLeft.r() * 3.5f);
        menuButtonFar.a(menuButtonLeft.q() * 2, 480 - menuButtonLeft.r() * 3.5f);
        // Each icon sits a quarter of region 61's b() before its button's b() and 4 less than its
        // c(); showMenu's paused layout uses a seventh instead of a quarter for three of them.
        pauseIconOne.a(
                menuButtonLeft.b() - game.textureRegions.get(61).b() / 4,
                menuButtonLeft.c() - 4);
        pauseIconTwo.a(
                menuButtonCenter.b() - game.textureRegions.get(61).b() / 4 + 4,
                menuButtonCenter.c() - 4);
        pauseIconThree.a(
                menuButtonRight.b() - game.textureRegions.get(61).b() / 4,
                menuButtonRight.c() - 4);
        pauseIconFour.a(
                menuButtonFar.b() - game.textureRegions.get(61).b() / 4,
                menuButtonFar.c() - 4);
        pauseMenuPanel.a(false);
        resultPanel.a(false);
        resultPanelExtra.a(false);
        scoreLabelPanel.a(false);
        menuButtonLeft.a(false);
        menuButtonRight.a(false);
        menuButtonFar.a(false);
        menuButtonCenter.a(false);
        pauseIconOne.a(false);
        pauseIconTwo.a(false);
        pauseIconThree.a(false);
        pauseIconFour.a(false);
        bonusPanel.a(false);
        bonusBadge.a(false);
        hintLabel.a(false);
        extraLabel.a(false);
        resultBadge.a(false);
        scoreValueOne.a(false);
        scoreValueThree.a(false);
        scoreValueTwo.a(false);
    }

    /**
     * Ground hazards are shifted like the steps, by scrollSpeed on b() and fallSpeed on c(), so
     * they stay on the step they spawned on. Once a hazard's b() is below -q() it gets false and
     * is free again for recycleStep.
     */
    private void moveGroundHazards() {
        for (int i = 0; i < groundHazards.length; i++) {
            if (groundHazards[i] != null && groundHazards[i].g()) {
                groundHazards[i].a(groundHazards[i].b() - scrollSpeed, groundHazards[i].c() - fallSpeed);
                if (groundHazards[i].b() < 0 - groundHazards[i].q()) {
                    groundHazards[i].a(false);
                }
            }
        }
    }

    /**
     * Only b() changes, so air hazards keep the -60 they were spawned at.
     */
    private void moveAirHazards() {
        for (int i = 0; i < airHazards.length; i++) {
            if (airHazards[i] != null && airHazards[i].g()) {
                airHazards[i].a(airHazards[i].b() - scrollSpeed, airHazards[i].c());
                if (airHazards[i].b() < 0 - airHazards[i].q()) {
                    airHazards[i].a(false);
                }
            }
        }
    }

    /**
     * A drop hazard changes only b() until its paired swing reaches dropStates 2; from then on its
     * c() also loses fallSpeed each tick, like the steps.
     */
    private void moveDropHazards() {
        for (int i = 0; i < dropHazards.length; i++) {
            if (dropHazards[i] != null && dropHazards[i].g()) {
                dropHazards[i].a(dropHazards[i].b() - scrollSpeed, dropHazards[i].c());
                if (dropStates[i] == 2)
                    dropHazards[i].a(dropHazards[i].b(), dropHazards[i].c() - fallSpeed);
                if (dropHazards[i].b() < 0 - dropHazards[i].q()) {
                    dropHazards[i].a(false);
                }
            }
        }
    }

    /**
     * Drives each swing hazard: state 0 scrolls with the steps until b() is below 630, 90 short of
     * 720; state 1 adds 5 to c() each tick while the release sequence runs; state 2, set by that
     * sequence's callback or by the hitbox touching any step, uses diagonalSpeedX and
     * diagonalSpeedY. The hitbox is set onto the swing sprite at the end of every tick.
     */
    private void moveSwingHazards() {
        for (int i = 0; i < swingHazards.length; i++) {
            if (swingHazards[i] != null) {
                // Runs while either the sprite's or the hitbox's g() holds, so the pair keeps
                // moving until it is retired together.
                if (swingHazards[i].g() || swingHazardHitboxes[i].g()) {
                    for (int j = 0; j < towerSlots.length; j++) {
                        if (towerSlots[j] != null) {
                            // A hitbox overlapping any step forces state 2 and clears the hit flag
                            // on every tick of the overlap.
                            if (swingHazardHitboxes[i].a((com.a.a.b.a.a) towerSlots[j])) {
                                dropStates[i] = 2;
                                swingHazardHit[i] = 0;
                                swingHazardHitboxes[i].a(true);
                            }
                        }
                    }

                    if (dropStates[i] == 2) {
                        swingHazardHitboxes[i].b(swingHazardHitboxes[i].i() - 2);
                        swingHazards[i].a(swingHazards[i].b()
                                        - diagonalSpeedX,
                                swingHazards[i].c()
                                        - diagonalSpeedY
                        );
                    } else {
                        swingHazards[i].a(swingHazards[i].b() - scrollSpeed, swingHazards[i].c());
                    }

                    // Retired only once b() is below twice q() past 0, later than the single q()
                    // the other pools use.
                    if (swingHazards[i].b() < 0 - (swingHazards[i].q() * 2)) {
                        swingHazards[i].a(false);
                        swingHazardHitboxes[i].a(false);
                    }
                    if (swingHazards[i].g()) {
                        if (dropStates[i] == 0) {
                            // dropStates moves to 1 here, and each releaseSwing method starts its
                            // sequence only in state 1, so the release fires once per spawn.
                            if (swingHazards[i].b() < 630) {
                                dropStates[i] = 1;
                                if (i == 0) releaseSwingOne();
                                else if (i == 1) releaseSwingTwo();
                                else if (i == 2) releaseSwingThree();
                                else if (i == 3) releaseSwingFour();
                                else if (i == 4) releaseSwingFive();
                            }
                        }
                    }
                    // State 1 adds 5 to c() on each tick until the release callback sets state 2.
                    if (dropStates[i] == 1) {
                        swingHazards[i].a(swingHazards[i].b(), swingHazards[i].c() + 5);
                    }
                    swingHazardHitboxes[i].a(swingHazards[i].b(), swingHazards[i].c());
                }
            }
        }
    }

    /**
     * Per swing hazard: 0 waiting, 1 releasing, 2 following the slope; set to 0 at spawn and by
     * reset().
     */
    int[] dropStates = new int[5];
    /**
     * 0 until checkCollisions handles the first overlap, then 1; cleared when the object spawns
     * again and by reset().
     */
    int[] groundHazardHit = new int[groundHazards.length];
    int[] airHazardHit = new int[groundHazards.length];
    int[] swingHazardHit = new int[swingHazardHitboxes.length];
    int[] towerHit = new int[towerSlots.length];

    /**
     * Runs swing sprite 0 through four entries of hazardFrameDelay, but only while dropStates[0]
     * is 1. The callback sets state 2, rests the sprite on the step below its b(), and hands over
     * to the hitbox with a fresh hit flag.
     */
    private void releaseSwingOne() {
        final int i = 0;
        if (swingHazards[i] != null) {
            if (dropStates[i] == 1) {
                swingHazards[i].a(new long[]{
                                hazardFrameDelay,
                                hazardFrameDelay, hazardFrameDelay, hazardFrameDelay},
                        0, 3, 0, new org.a.a.d.e.a.a_2() {
                            @Override
                            public void a(org.a.a.d.e.a arg0) {
                                dropStates[i] = 2; // diagonal
                                arg0.a(0); // idle frame

                                // rest the hazard on the step it is above
                                for (int j = 0; j < towerSlots.length; j++) {
                                    // Finds the step pair whose b() values bracket the sprite's
                                    // b(); for example, steps at 200 and 260 with the sprite at
                                    // 230 pick the first, and the sprite's c() becomes that step's
                                    // c() - r() + 20.
                                    if (j != towerSlots.length - 1) {
                                        if (towerSlots[j] != null && towerSlots[j + 1] != null) {
                                            if (swingHazards[i].b() <= towerSlots[j + 1].b() &&
                                                    swingHazards[i].b() >= towerSlots[j].b()) {
                                                swingHazards[i].a(swingHazards[i].b(),
                                                        towerSlots[j].c() - swingHazards[i].r() + 20);
                                                break;
                                            }
                                        }
                                    } else {
                                        if (towerSlots[j] != null) {
                                            if (swingHazards[i].b() >= towerSlots[j].b()
                                                    && swingHazards[i].b() <= towerSlots[0].b()) {
                                                swingHazards[i].a(swingHazards[i].b(), towerSlots[j].c() - swingHazards[i].r() + 20);
                                                break;
                                            }
                                        }
                                    }
                                }

                                // The callback's sprite gets 75 added to c() and then false
                                // through a(), while the hitbox is set onto swingHazards[0] and
                                // takes over with true.
                                arg0.a(arg0.b(), swingHazards[i].c() + 75);
                                swingHazardHitboxes[i].a(swingHazards[i].b(), swingHazards[i].c());
                                arg0.a(false);
                                swingHazardHit[i] = 0;
                                swingHazardHitboxes[i].a(true);
                            }
                        });
            }
        }
    }

    /**
     * Same body as releaseSwingOne, for index 1.
     */
    private void releaseSwingTwo() {
        final int i = 1;
        if (swingHazards[i] != null) {
            if (dropStates[i] == 1) {
                swingHazards[i].a(new long[]{
                                hazardFrameDelay,
                                hazardFrameDelay, hazardFrameDelay, hazardFrameDelay},
                        0, 3, 0, new org.a.a.d.e.a.a_2() {
                            @Override
                            public void a(org.a.a.d.e.a arg0) {
                                dropStates[i] = 2; // diagonal
                                arg0.a(0); // idle frame

                                // rest the hazard on the step it is above
                                for (int j = 0; j < towerSlots.length; j++) {
                                    if (j != towerSlots.length - 1) {
                                        if (towerSlots[j] != null && towerSlots[j + 1] != null) {
                                            if (swingHazards[i].b() <= towerSlots[j + 1].b() &&
                                                    swingHazards[i].b() >= towerSlots[j].b()) {
                                                swingHazards[i].a(swingHazards[i].b(),
                                                        towerSlots[j].c() - swingHazards[i].r() + 20);
                                                break;
                                            }
                                        }
                                    } else {
                                        if (towerSlots[j] != null) {
                                            if (swingHazards[i].b() >= towerSlots[j].b()
                                                    && swingHazards[i].b() <= towerSlots[0].b()) {
                                                swingHazards[i].a(swingHazards[i].b(), towerSlots[j].c() - swingHazards[i].r() + 20);
                                                break;
                                            }
                                        }
                                    }
                                }

                                arg0.a(arg0.b(), swingHazards[i].c() + 75);
                                swingHazardHitboxes[i].a(swingHazards[i].b(), swingHazards[i].c());
                                arg0.a(false);
                                swingHazardHit[i] = 0;
                                swingHazardHitboxes[i].a(true);
                            }
                        });
            }
        }
    }

    /**
     * Same body as releaseSwingOne, for index 2.
     */
    private void releaseSwingThree() {
        final int i = 2;
        if (swingHazards[i] != null) {
            if (dropStates[i] == 1) {
                swingHazards[i].a(new long[]{
                                hazardFrameDelay,
                                hazardFrameDelay, hazardFrameDelay, hazardFrameDelay},
                        0, 3, 0, new org.a.a.d.e.a.a_2() {
                            @Override
                            public void a(org.a.a.d.e.a arg0) {
                                dropStates[i] = 2; // diagonal
                                arg0.a(0); // idle frame

                                // rest the hazard on the step it is above
                                for (int j = 0; j < towerSlots.length; j++) {
                                    if (j != towerSlots.length - 1) {
                                        if (towerSlots[j] != null && towerSlots[j + 1] != null) {
                                            if (swingHazards[i].b() <= towerSlots[j + 1].b() &&
                                                    swingHazards[i].b() >= towerSlots[j].b()) {
                                                swingHazards[i].a(swingHazards[i].b(),
                                                        towerSlots[j].c() - swingHazards[i].r() + 20);
                                                break;
                                            }
                                        }
                                    } else {
                                        if (towerSlots[j] != null) {
                                            if (swingHazards[i].b() >= towerSlots[j].b()
                                                    && swingHazards[i].b() <= towerSlots[0].b()) {
                                                swingHazards[i].a(swingHazards[i].b(), towerSlots[j].c() - swingHazards[i].r() + 20);
                                                break;
                                            }
                                        }
                                    }
                                }

                                arg0.a(arg0.b(), swingHazards[i].c() + 75);
                                swingHazardHitboxes[i].a(swingHazards[i].b(), swingHazards[i].c());
                                arg0.a(false);
                                swingHazardHit[i] = 0;
                                swingHazardHitboxes[i].a(true);
                            }
                        });
            }
        }
    }

    /**
     * Same body as releaseSwingOne, for index 3.
     */
    private void releaseSwingFour() {
        final int i = 3;
        if (swingHazards[i] != null) {
            if (dropStates[i] == 1) {
                swingHazards[i].a(new long[]{
                                hazardFrameDelay,
                                hazardFrameDelay, hazardFrameDelay, hazardFrameDelay},
                        0, 3, 0, new org.a.a.d.e.a.a_2() {
                            @Override
                            public void a(org.a.a.d.e.a arg0) {
                                dropStates[i] = 2; // diagonal
                                arg0.a(0); // idle frame

                                // rest the hazard on the step it is above
                                for (int j = 0; j < towerSlots.length; j++) {
                                    if (j != towerSlots.length - 1) {
                                        if (towerSlots[j] != null && towerSlots[j + 1] != null) {
                                            if (swingHazards[i].b() <= towerSlots[j + 1].b() &&
                                                    swingHazards[i].b() >= towerSlots[j].b()) {
                                                swingHazards[i].a(swingHazards[i].b(),
                                                        towerSlots[j].c() - swingHazards[i].r() + 20);
                                                break;
                                            }
                                        }
                                    } else {
                                        if (towerSlots[j] != null) {
                                            if (swingHazards[i].b() >= towerSlots[j].b()
                                                    && swingHazards[i].b() <= towerSlots[0].b()) {
                                                swingHazards[i].a(swingHazards[i].b(), towerSlots[j].c() - swingHazards[i].r() + 20);
                                                break;
                                            }
                                        }
                                    }
                                }

                                arg0.a(arg0.b(), swingHazards[i].c() + 75);
                                swingHazardHitboxes[i].a(swingHazards[i].b(), swingHazards[i].c());
                                arg0.a(false);
                                swingHazardHit[i] = 0;
                                swingHazardHitboxes[i].a(true);
                            }
                        });
            }
        }
    }

    /**
     * Same body as releaseSwingOne, for index 4.
     */
    private void releaseSwingFive() {
        final int i = 4;
        if (swingHazards[i] != null) {
            if (dropStates[i] == 1) {
                swingHazards[i].a(new long[]{
                                hazardFrameDelay,
                                hazardFrameDelay, hazardFrameDelay, hazardFrameDelay},
                        0, 3, 0, new org.a.a.d.e.a.a_2() {
                            @Override
                            public void a(org.a.a.d.e.a arg0) {
                                dropStates[i] = 2; // diagonal
                                arg0.a(0); // idle frame

                                // rest the hazard on the step it is above
                                for (int j = 0; j < towerSlots.length; j++) {
                                    if (j != towerSlots.length - 1) {
                                        if (towerSlots[j] != null && towerSlots[j + 1] != null) {
                                            if (swingHazards[i].b() <= towerSlots[j + 1].b() &&
                                                    swingHazards[i].b() >= towerSlots[j].b()) {
                                                swingHazards[i].a(swingHazards[i].b(),
                                                        towerSlots[j].c() - swingHazards[i].r() + 20);
                                                break;
                                            }
                                        }
                                    } else {
                                        if (towerSlots[j] != null) {
                                            if (swingHazards[i].b() >= towerSlots[j].b()
                                                    && swingHazards[i].b() <= towerSlots[0].b()) {
                                                swingHazards[i].a(swingHazards[i].b(), towerSlots[j].c() - swingHazards[i].r() + 20);
                                                break;
                                            }
                                        }
                                    }
                                }

                                arg0.a(arg0.b(), swingHazards[i].c() + 75);
                                swingHazardHitboxes[i].a(swingHazards[i].b(), swingHazards[i].c());
                                arg0.a(false);
                                swingHazardHit[i] = 0;
                                swingHazardHitboxes[i].a(true);
                            }
                        });
            }
        }
    }

    /**
     * Starts a wave of 3 to 8 coins from the first pooled coins whose g() is false. One set of
     * random values serves the whole wave: addX from 50 to 149, minY from 225 to 374, and addbtX
     * from 0 to 25 in steps of five. Example: addX 80, addbtX 10 and a q() of 30 put the first
     * coin at 80 + 720 + 30 + 10 = 840 and the second at 880.
     */
    private void spawnCoins() {
        Random rn0 = new Random();
        int count = Math.abs(rn0.nextInt() % 6) + 3;
        int addX = Math.abs(rn0.nextInt() % 100) + 50;
        int minY = Math.abs(rn0.nextInt() % 150) + 225;
        int addbtX = Math.abs(rn0.nextInt() % 6) * 5;
        int spawned = 0;
        for (int i = 0; i < coins.length; i++) {
            if (coins[i] != null && !coins[i].g() && spawned < count) {
                spawned++;
                spawnX = addX + 720 + (coins[i].q() * spawned) + (spawned * addbtX);
                coins[i].a(true);
                // c() is minY plus 7 per array index i, so coin 0 is at minY and coin 5 at minY +
                // 35.
                coins[i].a(spawnX, minY + (i * columnSpacing));
            }
        }
    }

    /**
     * Must run once, before reset() and before the first tick: it creates game.pauseScene, every
     * pool with false through a(), the ball, and both dialogs and menus. It passes them all to
     * pauseScene.b in the order below and installs the tick handler.
     */
    public void create() {
        game.pauseScene = new org.a.a.d.c.b(1);
        backgroundOne = new org.a.a.d.e.a(0, 0, game.textureRegions.get(145).w());
        backgroundTwo = new org.a.a.d.e.a(0, 0, game.textureRegions.get(145).w());
        cloudOne = new org.a.a.d.e.a(0, 0, game.textureRegions.get(146).w());
        cloudTwo = new org.a.a.d.e.a(0, 0, game.textureRegions.get(146).w());

        ballButton = new org.a.a.d.e.a(0, 0, game.textureRegions.get(109).w()) {
            @Override
            public boolean a(org.a.a.e.a.a_2 arg0, float arg1, float arg2) {
                if (arg0.e() == 0) {
                    // Both branches do nothing once the round is paused or over; game.paused is
                    // set before showMenu, which reads it to pick the paused layout.
                    if (!game.paused && !game.isGameOver)
                        this.a(1);
                } else if (arg0.e() == 1) {
                    this.a(0);
                    if (!game.paused && !game.isGameOver) {
                        game.paused = true;
                        showMenu();
                    }
                } else
                    this.a(0);
                return true;
            }
        };
        ballButton.a(10f, 0f);
        timerBarFrame = new org.a.a.d.e.a(50, 15, game.textureRegions.get(151).w());
        timerBarFill = new org.a.a.d.e.a(50, 15, game.textureRegions.get(153).w());
        groundSprite = new org.a.a.d.e.a(0, 90, this.game.textureRegions.get(45).w());
        skyLeftSprite = new org.a.a.d.e.a(0, 50, this.game.textureRegions.get(46).w());

        distanceText = new org.a.a.d.f.a(40, 55, game.fontRegular, " : " + game.score, game.fontSize);
        coinText = new org.a.a.d.f.a(40, 95, game.fontRegular, ": " + Integer.toString(game.parseStoredInt(game.playerName)), game.fontSize);

        // Ten plain steps with placeholder coordinates; reset() replaces them and lays them out
        // before play.
        for (int i = 0; i < towerSlots.length; i++) {
            towerSlots[i] = new com.a.a.b.b.a(0, 0, game.stepRegion);
        }
        for (int i = 0; i < groundHazards.length; i++) {
            groundHazards[i] = new com.a.a.b.b.a(0, 0, game.groundHazardRegion);
            groundHazards[i].a(false);
        }
        for (int i = 0; i < airHazards.length; i++) {
            airHazards[i] = new com.a.a.b.b.a(0, 0, game.airHazardRegion);
            airHazards[i].a(false);
        }
        for (int i = 0; i < dropHazards.length; i++) {
            dropHazards[i] = new org.a.a.d.e.a(0, 0, game.textureRegions.get(152).w());
            dropHazards[i].a(false);
        }
        for (int i = 0; i < swingHazards.length; i++) {
            swingHazards[i] = new org.a.a.d.e.a(0, 0, game.textureRegions.get(148).w());
            swingHazards[i].a(false);
        }
        for (int i = 0; i < swingHazardHitboxes.length; i++) {
            swingHazardHitboxes[i] = new com.a.a.b.b.a(0, 0, game.swingHitRegion);
            swingHazardHitboxes[i].a(false);
        }
        for (int i = 0; i < coins.length; i++) {
            coins[i] = new com.a.a.b.b.a(0, 0, game.coinRegion);
            coins[i].a(false);
        }
        for (int i = 0; i < towerBlinkSprites.length; i++) {
            towerBlinkSprites[i] = new org.a.a.d.e.a(0, 0, game.textureRegions.get(147).w());
            towerBlinkSprites[i].a(false);
        }

        ball = new com.a.a.b.b.a(0, 0, game.lionRegion);
        ball.a((long) game.runFrameDuration);
        ball.a(GameActivity.startX, groundY);
        // setPlayerSkin repeats this same setup for the replacement ball and ballShadow.
        ball.b(14f);
        ballShadow = new com.a.a.b.b.a(GameActivity.startX, groundY, game.jumpRegion);
        ballShadow.a(false);

        for (int i = 0; i < hudSprites.length; i++) {
            hudSprites[i] = new org.a.a.d.e.a(0, 0, game.textureRegions.get(147).w());
            hudSprites[i].a(false);
        }

        // Both dialogs are built here because the calls below pass their parts to pauseScene.b.
        this.createReviveDialog();
        this.createMenus();

        this.game.pauseScene.b((b_2) backgroundOne);
        this.game.pauseScene.b((b_2) backgroundTwo);
        this.game.pauseScene.b((b_2) cloudOne);
        this.game.pauseScene.b((b_2) cloudTwo);
        this.game.pauseScene.b((b_2) ballButton);
        this.game.pauseScene.b((b_2) timerBarFrame);
        this.game.pauseScene.b((b_2) timerBarFill);
        this.game.pauseScene.b((b_2) groundSprite);
        this.game.pauseScene.b((b_2) skyLeftSprite);
        this.game.pauseScene.b(coinText);
        this.game.pauseScene.b(distanceText);

        for (int i = 0; i < towerSlots.length; i++) {
            this.game.pauseScene.b((b_2) towerSlots[i]);
        }

        for (int i = 0; i < towerSlots.length; i++) {
            this.game.pauseScene.b((b_2) towerBlinkSprites[i]);
        }

        this.game.pauseScene.b((b_2) ball);
        this.game.pauseScene.b((b_2) ballShadow);

        for (int i = 0; i < hudSprites.length; i++) {
            this.game.pauseScene.b((b_2) hudSprites[i]);
        }

        for (int i = 0; i < groundHazards.length; i++) {
            this.game.pauseScene.b((b_2) groundHazards[i]);
        }
        for (int i = 0; i < airHazards.length; i++) {
            this.game.pauseScene.b((b_2) airHazards[i]);
        }
        for (int i = 0; i < swingHazards.length; i++) {
            this.game.pauseScene.b((b_2) swingHazards[i]);
        }

        for (int i = 0; i < swingHazards.length; i++) {
            this.game.pauseScene.b((b_2) swingHazardHitboxes[i]);
        }

        for (int i = 0; i < dropHazards.length; i++) {
            this.game.pauseScene.b((b_2) dropHazards[i]);
        }
        for (int i = 0; i < coins.length; i++) {
            this.game.pauseScene.b((b_2) coins[i]);
        }
        this.game.pauseScene.b(dimmer);
        this.game.pauseScene.b((b_2) pauseMenuButtonOne);
        this.game.pauseScene.b((b_2) pauseMenuButtonTwo);
        this.game.pauseScene.b((b_2) pauseMenuButtonThree);
        this.game.pauseScene.b(reviveCostText);
        this.game.pauseScene.b(diamondText);
        this.game.pauseScene.b(reviveTitle);
        this.game.pauseScene.b((b_2) pauseMenuPanel);
        this.game.pauseScene.b((b_2) resultPanelExtra);
        this.game.pauseScene.b((b_2) resultPanel);
        this.game.pauseScene.b(scoreLabelPanel);
        this.game.pauseScene.b((b_2) pauseIconOne);
        this.game.pauseScene.b((b_2) pauseIconThree);
        this.game.pauseScene.b((b_2) pauseIconFour);
        this.game.pauseScene.b((b_2) pauseIconTwo);
        this.game.pauseScene.b((b_2) menuButtonLeft);
        this.game.pauseScene.b((b_2) menuButtonRight);
        this.game.pauseScene.b((b_2) menuButtonFar);
        this.game.pauseScene.b((b_2) menuButtonCenter);

        this.game.pauseScene.b((b_2) resultBadge);
        this.game.pauseScene.b(scoreValueOne);
        this.game.pauseScene.b(scoreValueTwo);
        this.game.pauseScene.b(scoreValueThree);

        this.game.pauseScene.b((b_2) bonusPanel);
        this.game.pauseScene.b((b_2) bonusBadge);
        this.game.pauseScene.b(hintLabel);
        this.game.pauseScene.b(extraLabel);

        // Only ballButton goes to pauseScene.a here; the dialog and menu buttons go there only
        // while they are shown.
        this.game.pauseScene.a((org.a.a.d.c.b.c) ballButton);

        this.game.pauseScene.a(new org.a.a.c.b.a_2() {


            @Override
            public void a(float arg0) {
                // The guards stop the round while it is paused or over, once roundEnded is set, on
                // another screen, or while resultPanel is null or its g() holds.
                if (game.paused || game.isGameOver)
                    return;
                if (roundEnded)
                    return;
                if (game.getCurrentScreen() != game.pauseScene) return;
                if (resultPanel == null || resultPanel.g())
                    return;
                game.updateSounds();
                if (ball != null) {
                    // showMenu calls u() on the ball when s() holds; this branch starts the ball's
                    // sequence again with runFrameDuration whenever s() is false.
                    if (ball.s() == false) {
                        ball.a((long) game.runFrameDuration);
                    }
                }

                // Order matters: movement runs before checkCollisions, so collisions are tested
                // against this tick's positions.
                updateTimer();
                updateDistance();
                scrollBackground();
                moveSteps();
                updateJump();
                moveGroundHazards();
                moveAirHazards();
                moveDropHazards();
                moveSwingHazards();
                moveCoins();
                checkCollisions();
            }
        });
    }

    /**
     * Swaps the ball and ballShadow for the skin picked by sequence: 0 and 1 choose their own
     * regions, and any other value, negatives included, gets the third. Both old objects go to
     * pauseScene.c before the new ones are added with 32 and 33 and given the same setup as in
     * create().
     */
    public void setPlayerSkin(int sequence) {
        game.pauseScene.c(ball);
        game.pauseScene.c(ballShadow);
        ball = null;
        ballShadow = null;
        if (sequence == 0) {
            ball = new com.a.a.b.b.a(0, 0, game.lionRegion);
            ballShadow = new com.a.a.b.b.a(GameActivity.startX, groundY, game.jumpRegion);
        } else if (sequence == 1) {
            ball = new com.a.a.b.b.a(0, 0, game.lion1Region);
            ballShadow = new com.a.a.b.b.a(GameActivity.startX, groundY, game.firstFrameSprite);
        } else {
            ball = new com.a.a.b.b.a(0, 0, game.lion2Region);
            ballShadow = new com.a.a.b.b.a(GameActivity.startX, groundY, game.ballFallingDown);
        }
        ball.a((long) game.runFrameDuration);
        ball.a(GameActivity.startX, groundY);
        ball.b(14f);
        ballShadow.a(false);
        game.pauseScene.a(ball, 32);
        game.pauseScene.a(ballShadow, 33);
    }

    public void onTimeUp() {
        // the banner that led here goes, or the run would touch it again at once
        game.banner1Sprite.a(false);
        game.countdownTicks = 1;
        coinText.a(": " + game.parseStoredInt(game.playerName));
        // Once the screen switches, the tick handler's screen check stops further calls, even
        // though timeLeft stays below 1.
        game.setScreen(game.bottomCamera);
        game.stopSounds();
        game.updateSounds();
        game.stopCleanupTimer();
        // dropSprite's b() is set to minus its own q(), and its c() to 10 past platforms[0]'s c()
        // minus its r().
        game.dropSprite.a(
                -game.dropSprite.q(),
                game.platforms[0].c() - game.dropSprite.r() + 10
        );
        game.isDirty = false;
    }

    /**
     * Prepares a new round and needs create() first, since the pool loops below call a() on every
     * entry without null checks. It restores speeds from GameConfig.maxSpeed, the 1500-tick timer,
     * a fresh laid-out staircase, cleared hit flags and dropStates, every pool switched off, and
     * the ball at startX, groundY.
     */
    public void reset() {
        spawnGap = 3;
        spawnCounter = 0;
        // Example: a maxSpeed of 6 gives fallSpeed 17 * 6 / 111, about 0.919, diagonalSpeedX 8 and
        // diagonalSpeedY about 1.225.
        scrollSpeed = GameConfig.maxSpeed;
        // These are the same formulas as the field initialisers, now driven by GameConfig.maxSpeed;
        // keep the two in step.
        fallSpeed = rowHeight / (screenHeightRef / scrollSpeed);
        diagonalSpeedX = scrollSpeed + 2;
        diagonalSpeedY = rowHeight / (screenHeightRef / diagonalSpeedX);
        game.updateSounds();
        gameOverFlag = false;
        paused = false;

        // 1500 ticks of play before onTimeUp; updateTimer divides by this value, so it must not be
        // 0.
        startTimeLeft = 1500f;
        timeLeft = startTimeLeft;
        if (game.loopSound != null) {
            // The music goes back to GameConfig.accelRate once c() exceeds GameConfig.bounceFactor.
            if (game.loopSound.c() > GameConfig.bounceFactor) {
                game.loopSound.h();
                game.loopSound.a(GameConfig.accelRate);
            }
        }
        spawnX = 720;

        // Steps and backgrounds are rebuilt only once create() has built backgroundOne; the second
        // copy of each pair is set at the first one's q().
        if (backgroundOne != null) {
            roundEnded = false;
            backgroundOne.a(0f, 0f);
            backgroundTwo.a(backgroundOne.q() + 0, 0);
            cloudOne.a(0f, 0f);
            cloudTwo.a(cloudOne.q() + 0, 0);

            // Each slot gets a fresh plain step, which drops any spike step left from the last
            // round, before layoutSteps arranges them.
            for (int i = 0; i < towerSlots.length; i++) {
                consecutiveSpawns = 0;
                bonusPending = false;
                game.pauseScene.c(towerSlots[i]);
                towerSlots[i] = null;
                towerSlots[i] = new com.a.a.b.b.a(0, 0, game.stepRegion);
                game.pauseScene.a(towerSlots[i], i + 12);
            }
            coinText.a(": " + game.parseStoredInt(game.playerName));
            distanceText.a(": " + game.score);

            layoutSteps();
        }

        for (int i = 0; i < groundHazardHit.length; i++) {
            groundHazardHit[i] = 0;
        }
        for (int i = 0; i < swingHazardHit.length; i++) {
            swingHazardHit[i] = 0;
        }
        for (int i = 0; i < towerHit.length; i++) {
            towerHit[i] = 0;
        }
        for (int i = 0; i < dropStates.length; i++) {
            dropStates[i] = 0;
        }
        for (int i = 0; i < airHazardHit.length; i++) {
            airHazardHit[i] = 0;
        }

        for (int i = 0; i < groundHazards.length; i++) {
            groundHazards[i].a(false);
        }
        for (int i = 0; i < airHazards.length; i++) {
            airHazards[i].a(false);
        }
        for (int i = 0; i < dropHazards.length; i++) {
            dropHazards[i].a(false);
            // Drop and swing objects also get b() -720 with their c() unchanged.
            dropHazards[i].a(-720, dropHazards[i].c());
        }
        for (int i = 0; i < swingHazards.length; i++) {
            swingHazards[i].a(false);
            // u() runs for any swing sprite whose s() holds, the same step showMenu takes.
            if (swingHazards[i].s()) {
                swingHazards[i].u();
            }
            swingHazards[i].a(-720, swingHazards[i].c());
            swingHazardHitboxes[i].a(false);
            swingHazardHitboxes[i].a(-720, swingHazards[i].c());
        }
        for (int i = 0; i < coins.length; i++) {
            coins[i].a(false);
        }


        ballFallingUp = false;
        ballFallingDown = false;
        ball.a(true);
        ball.a(GameActivity.startX, groundY);

        // Read here rather than in create(), so reset() must run before the first tick or the
        // bar's scale stays 0.
        laneSpeedRatio = game.textureRegions.get(151).b();
        ballBaseY = game.textureRegions.get(153).b();
    }

    /**
     * First recycles every slot whose b() is below -q(), then shifts all ten by scrollSpeed and
     * fallSpeed in a second loop. Because the shift comes after recycling, a recycled slot and its
     * predecessor move by the same amount and keep the spacing set at recycle. Spike steps
     * reaching b() < 720 start their blink here.
     */
    public void moveSteps() {
        for (int i = 0; i < this.towerSlots.length; i++) {
            if (i == 0) {
                if (this.towerSlots[i].b() < 0 - this.towerSlots[i].q()) {
                    recycleStep(i);
                    this.towerSlots[i].a(this.towerSlots[this.towerSlots.length - 1].b() + this.towerSlots[i].q(), this.towerSlots[this.towerSlots.length - 1].c() + rowHeight);
                }
            } else {
                if (this.towerSlots[i].b() < 0 - this.towerSlots[i].q()) {
                    recycleStep(i);
                    this.towerSlots[i].a(this.towerSlots[i - 1].b() + this.towerSlots[i].q(), this.towerSlots[i - 1].c() + rowHeight);
                }
            }
        }

        for (int i = 0; i < towerSlots.length; i++) {
            this.towerSlots[i].a(this.towerSlots[i].b() - scrollSpeed, this.towerSlots[i].c() - fallSpeed);
            // The blink sprite is set onto the step before the test, so its b() is the step's b()
            // for this tick.
            towerBlinkSprites[i].a(towerSlots[i].b(), towerSlots[i].c());
            if (towerSlots[i].g() && !towerBlinkSprites[i].g() && towerBlinkSprites[i].b() < 720) {
                if (towerSlots[i].w() == game.spikeStepRegion) {
                    towerBlinkSprites[i].a(true);
                    blinkStep(i);
                }
            }
        }
    }

    /**
     * Lowers b() of both copies of each pair, and a copy whose b() falls below -q() is set right
     * after the other. Example: at 0.5 per tick with a q() of 720, backgroundOne drops below -720
     * on tick 1441 and is set to backgroundTwo's b() + 720.
     */
    public void scrollBackground() {
        backgroundOne.a(backgroundOne.b() - bgSpeedX, backgroundOne.c());
        backgroundTwo.a(backgroundTwo.b() - bgSpeedX, backgroundTwo.c());
        cloudOne.a(cloudOne.b() - bgSpeedY, cloudOne.c());
        cloudTwo.a(cloudTwo.b() - bgSpeedY, cloudTwo.c());

        if (backgroundOne.b() < -backgroundOne.q())
            backgroundOne.a(backgroundTwo.b() + backgroundTwo.q(), backgroundOne.c());
        if (backgroundTwo.b() < -backgroundTwo.q())
            backgroundTwo.a(backgroundOne.b() + backgroundOne.q(), backgroundTwo.c());
        if (cloudOne.b() < -cloudOne.q())
            cloudOne.a(cloudTwo.b() + cloudTwo.q(), cloudOne.c());
        if (cloudTwo.b() < -cloudTwo.q())
            cloudTwo.a(cloudOne.b() + cloudOne.q(), cloudTwo.c());
    }

    /**
     * Starts a jump only while the round runs and ball.g() holds: it passes false to the ball,
     * sets the rising phase and starts ballShadow's six-entry sequence of bounceDuration. The
     * inner updateJump call applies the first rise step at once. The sequence's callback gives the
     * ball true and sets it to startX, groundY, wherever updateJump has got to.
     */
    public void jump() {

        if (!game.isGameOver && !game.paused) {
            if (ball != null) {
                if (ball.g()) {
                    ball.a(false);

                    ballShadow.a(true);
                    ballShadow.a(0);

                    game.playSound(game.jumpSound);

                    ballFallingUp = true;
                    ballFallingDown = false;

                    updateJump();

                    // ballShadow's c() is 60 less than the ball's, the same offset updateJump
                    // keeps every tick.
                    ballShadow.a(ball.b(), ball.c() - 60);
                    ballShadow.a(new long[]{bounceDuration, bounceDuration, bounceDuration, bounceDuration, bounceDuration, bounceDuration},
                            0, 5, 0, new org.a.a.d.e.a.a_2() {
                                @Override
                                public void a(org.a.a.d.e.a arg0) {
                                    ball.a(true);
                                    ballShadow.a(false);
                                    ball.a(GameActivity.startX, groundY);
                                    ballFallingUp = false;
                                }
                            });
                }
            }
        }
    }

    /**
     * Changes the ball's c() by phase: rising subtracts 7 until it is at most groundY -
     * bounceHeight, 155, and falling adds 8 until it reaches groundY. From 235 that is 12 rises to
     * 151, one tick to switch, 11 falls to 239 and one tick that snaps back to 235.
     */
    public void updateJump() {
        if (ballFallingUp) {
            if (ball.c() > groundY - bounceHeight) {
                ball.a(ball.b(), ball.c() - ballRiseSpeed);
            } else if (ball.c() <= groundY - bounceHeight) {
                ballFallingUp = false;
                ballFallingDown = true;
            }
        } else if (ballFallingDown) {
            if (ball.c() < groundY) {
                ball.a(ball.b(), ball.c() + ballFallSpeed);
            } else if (ball.c() >= groundY) {
                ballFallingUp = false;
                ballFallingDown = false;
                ball.a(ball.b(), groundY);
            }
        }

        if (ball != null && ballShadow != null)
            ballShadow.a(ball.b(), ball.c() - 60);
    }

    Timer timer;

    /**
     * Cancels the timer and sets it to null, so a second call finds null and does nothing; any
     * exception is printed rather than thrown.
     */
    public void cancelTimer() {
        try {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Undoes showMenu: clears this class's paused flag, game.paused, game.isGameOver and
     * game.isLoading, which reopens the tick handler, and passes false to every overlay part.
     * Buttons go to pauseScene.b only when their g() holds, mirroring showMenu, which passes them
     * to pauseScene.a only when it does not.
     */
    public void hideMenus() {
        paused = false;
        if (pauseMenuPanel != null)
            pauseMenuPanel.a(false);
        if (resultPanel != null)
            resultPanel.a(false);
        if (resultPanelExtra != null)
            resultPanelExtra.a(false);
        if (scoreLabelPanel != null) {
            if (scoreLabelPanel.g())
                scoreLabelPanel.a(false);
        }
        if (menuButtonRight != null) {
            if (menuButtonRight.g()) {
                menuButtonRight.a(false);
                game.pauseScene.b((org.a.a.d.c.b.c) menuButtonRight);
            }
        }
        if (menuButtonCenter != null) {
            if (menuButtonCenter.g()) {
                menuButtonCenter.a(false);
                game.pauseScene.b((org.a.a.d.c.b.c) menuButtonCenter);
            }
        }
        if (menuButtonLeft != null) {
            if (menuButtonLeft.g()) {
                menuButtonLeft.a(false);
                game.pauseScene.b((org.a.a.d.c.b.c) menuButtonLeft);
            }
        }
        if (menuButtonFar != null) {
            if (menuButtonFar.g()) {
                menuButtonFar.a(false);
                game.pauseScene.b((org.a.a.d.c.b.c) menuButtonFar);
            }
        }
        if (pauseIconTwo != null)
            pauseIconTwo.a(false);
        if (pauseIconOne != null)
            pauseIconOne.a(false);
        if (pauseIconThree != null)
            pauseIconThree.a(false);
        if (pauseIconFour != null)
            pauseIconFour.a(false);
        if (resultBadge != null)
            resultBadge.a(false);
        if (scoreValueOne != null)
            scoreValueOne.a(false);
        if (scoreValueTwo != null)
            scoreValueTwo.a(false);
        if (scoreValueThree != null)
            scoreValueThree.a(false);
        if (bonusPanel != null)
            bonusPanel.a(false);
        if (bonusBadge != null)
            bonusBadge.a(false);
        if (extraLabel != null)
            extraLabel.a(false);
        if (hintLabel != null)
            hintLabel.a(false);
        game.paused = false;
        game.isGameOver = false;
        game.isLoading = false;
    }

    private float ballBaseY = 0;

    /**
     * Opens the overlay for whichever of game.paused and game.isGameOver is set, paused winning if
     * both are. Paused offers resume, restart and main menu with the best score; game over adds
     * the result panels, the stored count and round score, and offers only restart and main menu.
     * It then saves progress on game over and advances game.frameCounter2.
     */
    public void showMenu() {
        this.game.stopSounds();

        // Each swing sprite whose s() holds gets u(), as the ball does below.
        for (int i = 0; i < swingHazards.length; i++) {
            if (swingHazards[i] != null) {
                if (swingHazards[i].s()) {
                    swingHazards[i].u();
                }
            }
        }
        if (pauseMenuPanel != null)
            pauseMenuPanel.a(true);
        // The label is set only while its g() is false, so a second call keeps the first text; if
        // neither flag is set, it is switched on with whatever text it already had.
        if (scoreLabelPanel != null && !scoreLabelPanel.g()) {
            if (game.paused) {
                scoreLabelPanel.a(GameConfig.pausedLabel);
                scoreLabelPanel.a(360 - scoreLabelPanel.q() / 2, 90);
            } else if (game.isGameOver) {
                scoreLabelPanel.a(GameConfig.gameOverLabel);
                scoreLabelPanel.a(360 - scoreLabelPanel.q() / 2,
                        57);
            }
            scoreLabelPanel.a(true);
        }
        if (game.paused && ball != null) {
            if (ball.s())
                ball.u();
        } else if (game.isGameOver && resultPanel != null) {
            if (ball != null) {
                if (ball.s())
                    ball.u();
            }
            if (game.hudOverlay != null) {
                game.hudOverlay.a(false);
            }
            cancelTimer();
            resultPanel.a(true);
            if (resultPanelExtra != null) {
                resultPanelExtra.a(true);
            }
            resultPanel.a(1);
        }



        if (menuButtonRight != null) {
            if (!menuButtonRight.g()) {
                menuButtonRight.a(true);
                pauseIconThree.a(true);
                game.pauseScene.a((org.a.a.d.c.b.c) menuButtonRight);
            }
        }
        if (menuButtonCenter != null) {
            if (!menuButtonCenter.g()) {
                menuButtonCenter.a(true);
                pauseIconTwo.a(true);
                game.pauseScene.a((org.a.a.d.c.b.c) menuButtonCenter);
            }
        }
        // Resume is offered only when paused, never after a crash.
        if (menuButtonLeft != null && game.paused) {
            if (!menuButtonLeft.g()) {
                menuButtonLeft.a(true);
                pauseIconOne.a(true);
                game.pauseScene.a((org.a.a.d.c.b.c) menuButtonLeft);
            }
        }
        if (resultBadge != null) {
            if (game.paused) {
                if (!resultBadge.g())
                    resultBadge.a(true);
            }
        }
        if (scoreValueOne != null) {
            // Filled only on the first call per showing, while its g() is false.
            if (game.isGameOver
                    && !scoreValueOne.g()) {
                scoreValueOne.a("" + game.parseStoredInt(game.playerName));
                scoreValueOne.a(true);
            }
        }
        if (scoreValueTwo != null) {
            if (game.isGameOver && !scoreValueTwo.g()) {
                // The score goes through setCachedTitle and is read back from the static
                // GameActivity.cachedTitle, which the best-score check below also reads.
                game.setCachedTitle(Integer.toString(game.score));
                scoreValueTwo.a(
                        "" + GameActivity
                                .parseIntOrZero(GameActivity.cachedTitle));
                scoreValueTwo.a(true);
            }
        }

        if (scoreValueThree != null) {
            // Example: a score of 120 against a bestScoreText of "100" makes bestScoreText the
            // cached "120", while a lower score leaves it unchanged. Unlike the two values above,
            // this one runs when paused too.
            if (!scoreValueThree.g()) {
                game.setCachedTitle(Integer.toString(game.score));
                if (GameActivity.parseIntOrZero(GameActivity.cachedTitle) > GameActivity
                        .parseIntOrZero(game.bestScoreText)) {
                    game.bestScoreText = GameActivity.cachedTitle;
                }
                scoreValueThree.a(
                        "" + GameActivity
                                .parseIntOrZero(game.bestScoreText));
                scoreValueThree.a(true);
            }
        }

        // The layout runs only when all eight controls exist. Paused sets the badge from the
        // panel's c() + r(), the best score 20 past the badge's c(), and restores the createMenus
        // row; game over sets the scores at 490 and puts Center and Right on a row at 480 minus
        // twice Left's r().
        if (menuButtonLeft != null) {
            if (menuButtonCenter != null) {
                if (menuButtonRight != null) {
                    if (menuButtonFar != null) {
                        if (pauseIconOne != null) {
                            if (pauseIconTwo != null) {
                                if (pauseIconThree != null) {
                                    if (pauseIconFour != null) {
                                        if (game.paused) {
                                            resultBadge.a(360 - resultBadge.q() / 2, pauseMenuPanel.c() + pauseMenuPanel.r() - resultBadge.r() * 1.5f);
                                            scoreValueThree.a(360 - scoreValueThree.q() / 2,
                                                    resultBadge.c() + 20);

                                            menuButtonLeft.a(menuButtonLeft.q() * 2, 480 - menuButtonLeft.r() * 3.5f);
                                            menuButtonCenter.a(360 - menuButtonCenter.q() / 2, 480 - menuButtonLeft.r() * 3.5f);
                                            menuButtonRight.a(720 - (menuButtonRight.q() * 3), 480 - menuButtonLeft.r() * 3.5f);
                                            menuButtonFar.a(menuButtonLeft.q() * 2, 480 - menuButtonLeft.r() * 3.5f);


                                            pauseIconOne.a(menuButtonLeft.b() - game.textureRegions.get(61).b() / 7,
                                                    menuButtonLeft.c() - 4);
                                            pauseIconTwo.a(menuButtonCenter.b() - game.textureRegions.get(61).b() / 7 + 4,
                                                    menuButtonCenter.c() - 4);
                                            pauseIconThree.a(menuButtonRight.b() - game.textureRegions.get(61).b() / 7,
                                                    menuButtonRight.c() - 4);
                                            pauseIconFour.a(menuButtonFar.b() - game.textureRegions.get(61).b() / 4,
                                                    menuButtonFar.c() - 4);
                                        } else if (game.isGameOver) {
                                            scoreValueOne.a(490, 243f);
                                            scoreValueThree.a(scoreValueOne.b(), 183f);
                                            menuButtonCenter.a(pauseMenuPanel.b() + pauseMenuPanel.q() / 4 - 10
                                                    + menuButtonCenter.q() / 2 - 30, 480 - menuButtonLeft.r() * 2);

                                            pauseIconTwo.a(menuButtonCenter.b()
                                                    - game.textureRegions.get(61).b() / 7 + 4,
                                                    menuButtonCenter.c() - 6);
                                            menuButtonRight.a(menuButtonCenter.b() + menuButtonCenter.q() * 1.8f + 45, 480 - menuButtonLeft.r() * 2);
                                            pauseIconThree.a(menuButtonRight.b()
                                                    - game.textureRegions.get(61).b() / 7,
                                                    menuButtonRight.c() - 6);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Switched on in both states, at 720 and 480 minus its r(), with game.bubbleSpriteAa set
        // to the same spot before game.updateSprites.
        if (bonusPanel != null) {
            bonusPanel.a(true);
            game.bubbleSpriteAa.a(720, 480
                    - bonusPanel
                    .r());
            bonusPanel.a(720, 480
                    - bonusPanel.r());
            game.updateSprites();
        }
        if (bonusBadge != null) {
            bonusBadge.a(true);
        }
        if (extraLabel != null) {
            extraLabel.a(true);
        }
        if (hintLabel != null) {
            // The hint text is cleared on every showing.
            hintLabel.a(true);
            hintLabel.a("");


        }
        // Progress is saved only on game over; if the selected slot is unlocked after
        // checkUnlocks, GameConfig.dailyPlays becomes 1, dialogView is disabled and the play dates
        // are saved.
        if (game.isGameOver) {
            game.savePlayState();
            game.gameState2.checkUnlocks();
            if (game.gameState2.unlockState[GameConfig.selectedSlot] != 0) {
                GameConfig.dailyPlays = 1;
                game.dialogView.setEnabled(false);
                game.savePlayDates();
            }
        }
        // Example: with a starCount of 3, every third call takes the first branch, and setting the
        // counter back to 0 there keeps it small.
        game.frameCounter2++;
        // Every GameConfig.starCount-th menu goes to onMenuMilestone and restarts the count; the
        // others go to onMenuShown.
        if (game.frameCounter2 % GameConfig.starCount == 0) {
            game.frameCounter2 = 0;
            game.onReset();
        } else {
            game.refreshItemDisplay();
        }
        game.stopSounds();
    }
}
