package com.elbetia.lionkingdom;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import java.util.Random;
import java.util.TimerTask;

public class GameActivity extends org.a.a.h.a.b implements Runnable, org.a.a.d.c.b.a, org.a.a.d.c.b.b_2
{
    /**
     * Eleven pairs, all starting at zero; static, so shared by every instance and kept across
     * activity restarts.
     */
    public static int[][] pairTable = { { 0, 0 }, { 0, 0 }, { 0,
        0 }, { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 },
        { 0, 0 }, { 0, 0 } };
    /**
     * Static, so the loaded value outlives this instance.
     */
    public static int likeFbState = 0;
    org.a.a.d.e.a buttonA, backgroundSprite, aaBase, buttonD;

    org.a.a.d.f.a labelS;
    org.a.a.d.b.c backgroundLayer;

    org.a.a.d.e.a dropSprite;

    public org.a.a.d.e.a bannerSprite, buttonSpriteZ;

    com.a.a.c.a.a.b fishSprite, beeSprite, hillSprite2, frogSprite, birdSprite,
    bubbleType, coinTile, barrelSprite, bushSprite, bounceTile,
    bottomBody, cloudSprite;

    public org.a.a.d.e.a bubbleSpriteAa, bubbleSpriteAb;

    com.a.a.c.a.a.b firstFrameSprite;

    protected org.a.a.f.b.a fontSmall;

    protected org.a.a.a.b.a crashSound;

    com.a.a.c.a.a.b gapTile;

    com.a.a.b.b.a playerSprite, shadowSprite;

    org.a.a.d.e.a arrowSprite2, flash, bounceEffect, coinSprite, backSprite;
    boolean flyTapped, boostMode;
    org.a.a.d.e.a bonusSprite, bubbleSprite;

    org.a.a.d.f.a banner, goalText, balanceText;
    float progressValue;

    int comboStep;

    boolean dialogOpen;

    SharedPreferences prefs;

    String bestCoinsKey, bestScoreKey, noAdsKey;

    org.a.a.d.f.a hintText, hintValue;

    float baseX;

    private org.a.a.d.f.a cloudSprite2, birdSprite2;

    public org.a.a.d.c.b activeScene;

    private org.a.a.d.e.a backgroundSprite3, musicToggle, fireButton, ballSprite, bonusB;

    public org.a.a.d.c.b menuScene;

    private org.a.a.d.f.a hudText, extraText;

    private org.a.a.d.f.a distanceLabel;

    private int introFrames;

    private int highScore;

    private int elapsedTicks;

    private org.a.a.a.a.a musicTrack;

    private org.a.a.a.b.a jumpEffect, tickEffect;

    private int comboCount3;

    private int levelIndex2;

    private boolean airborne, dashing;

    private boolean climbing;

    private org.a.a.d.f.a countdownText;

    public org.a.a.d.c.b bottomCamera, overlayLayer, gameScene;

    org.a.a.d.c.b pauseScene, backLayer;

    ResourceLoader resourceLoader;

    GameState gameState2;

    DialogView dialogView;

    BonusTask bonusTask;

    org.a.a.d.b.c camera2;
    org.a.a.d.e.a ballMenu;
    org.a.a.d.e.a headerSprite2;
    org.a.a.d.e.a birdSpriteY;

    int tickCount;

    private String[] codes;

    private int[] unlockFlags;

    com.a.a.b.b.a flyerSprite;

    double elapsedTime;

    boolean speedFlag;

    org.a.a.d.e.a[] platforms;

    private org.a.a.d.e.a blockSprite;

    private int[] animCounters;

    int scrollOffset;

    String moveDirection;

    int stageIndex;

    private float jumpSpeed;

    int score;

    private int bonusScore;

    protected String playerName;

    public String bestScoreText;

    protected String baseCode;

    boolean isVibrating;

    int parachuteCount;

    private int lastRowIndex;

    public boolean paused;

    public boolean isGameOver;

    boolean flyStarted;

    boolean arrowsEnabled;

    private boolean crashed, dead;

    int countdownTicks;

    boolean canPlay, actionLocked;

    float fadeAlpha;

    int actionState, countA, countB, baseScore;

    private String rankName;

    private boolean isLocaleSet;

    private int languageIndex;

    int rateShown, hintCount;

    /**
     * Every value is stored as a string; keys that are absent leave their fields unchanged.
     * Integer.parseInt throws NumberFormatException on a non-numeric value, and a null prefs loads
     * nothing.
     */
    public void loadPreferences()
    {

        if (prefs != null)
        {

            String str = prefs.getString(bestCoinsKey, null);
            String str2 = prefs.getString("tapFly", null);
            String str3 = prefs.getString("diamonds", null);
            String str4 = prefs.getString("tutorial", null);
            String str5 = prefs.getString(bestScoreKey, null);
            String str6 = prefs.getString("parachute", null);
            String str7 = prefs.getString("remind", null);
            String str8 = prefs.getString(
                    "lanCode", null);

            String str9 = prefs.getString(noAdsKey, null);
            String str10 = prefs.getString("rateus", null);
            String str11 = prefs.getString("rateint", null);
            String str12 = prefs.getString("lion1unlocked", null);
            String str13 = prefs.getString("lion2unlocked", null);
            String str14 = prefs.getString("likefb", null);
            String str15 = prefs.getString("prevdate", null);
            String str16 = prefs.getString("taskno", null);
            String str17 = prefs.getString("challenge", null);

            if (str != null)
            {

                highScore = parseStoredInt(str);

                setPlayerName(Integer.toString(highScore));
            }

            if (str2 != null)
            {

                flyTapped = true;

            }

            if (str3 != null)
            {

                baseCode = str3;

            }

            if (str4 != null)
            {

                int n = Integer.parseInt(str4);

                if (n > 0)
                {

                    boostMode = true;

                    canPlay = true;

                }

            }

            if (str5 != null)
            {

                bestScoreText = str5;

                bonusScore = parseIntOrZero(bestScoreText);
            }

            if (str6 != null)
            {

                parachuteCount = Integer.parseInt(str6);

            }

            if (str7 != null)
            {

                isLocaleSet = true;
            }

            if (str8 != null)
            {

                languageIndex = Integer.parseInt(str8);
            }

            if (str9 != null)
            {

                rankName = str9;
            }

            if (str10 != null)
            {

                rateShown = Integer.parseInt(str10);

            }

            if (str11 != null)
            {

                hintCount = Integer.parseInt(str11);

            }

            if (str12 != null)
            {

                // unlockFlags needs length of at least 3; slot 0 is never loaded here.
                unlockFlags[1] = Integer.parseInt(str12);

            }

            if (str13 != null)
            {

                unlockFlags[2] = Integer.parseInt(str13);

            }

            if (str14 != null)
            {

                likeFbState = Integer.parseInt(str14);

            }

            if (str15 != null)
            {

                GameConfig.lastCheckedDate = str15;

            }

            if (str16 != null)
            {

                GameConfig.selectedSlot = Integer.parseInt(str16);

            }

            if (str17 != null)
            {

                GameConfig.dailyPlays = Integer.parseInt(str17);

                if (GameConfig.dailyPlays == 1)
                {
                    // dialogView must be non-null when "challenge" is stored as 1.
                    dialogView.setEnabled(false);
                }

            }

            int k = 0;
            // Loads keys "shop0" up to "shop" + (codes.length - 1); missing keys keep the existing
            // entry.
            while (k < codes.length)
            {
                String str18 = prefs.getString("shop" + k, null);
                if (str18 != null)
                {
                    codes[k] = str18;
                }

                k++;
            }

        }

    }

    public void updateSprites()
    {

        // bubbleSpriteAb and birdSprite2 are placed at fixed offsets from bubbleSpriteAa, e.g. Ab
        // at b()+10 and c() + Ab.r()/4 - 10.
        bubbleSpriteAb.a(bubbleSpriteAa
                .b()
                + 10, (bubbleSpriteAa.c() + (bubbleSpriteAb
                .r() / 4)) - 10);

        birdSprite2.a(bubbleSpriteAa
                .b()
                + (birdSprite2.q() / 2), bubbleSpriteAa
                .c()
                + (bubbleSpriteAa.r() / 4));

        // The resourceLoader copies follow the same positions only while pauseScene is active.
        if (fi.c() == pauseScene
                && resourceLoader.bonusPanel != null)
        {

            resourceLoader.bonusPanel
                    .a(bubbleSpriteAa.b(),
                            bubbleSpriteAa.c());

            resourceLoader.bonusBadge
                    .a(bubbleSpriteAb.b(),
                            bubbleSpriteAb.c());
            resourceLoader.hintLabel.a(cloudSprite2
                    .b(), cloudSprite2.c());
            resourceLoader.extraLabel.a(birdSprite2
                    .b(), birdSprite2.c());

        }

        // once the panel has scrolled off the left edge, show the next unlocked item
        if (bubbleSpriteAa.b() < (0 - bubbleSpriteAa
                .q()))
        {
            stopScrollTimer();

            refreshItemDisplay();

        }

    }

    public void refreshItemDisplay()
    {

        // levelFlags must be at least as long as unlockState. Copying the state into levelFlags
        // marks the item as shown, so each unlock is displayed once and only the first pending one
        // per call.
        for (int i = 0; i < gameState2.unlockState.length; i++)
        {

            if (gameState2.unlockState[i] == 1
                    && gameState2.unlockState[i] != gameState2.levelFlags[i])
            {

                GameConfig.diamondCount = i;
                String itemInfo = GameConfig.achievementDescriptions[i];
                itemInfo.replace("\n", "");
                birdSprite2.a(itemInfo);
                resourceLoader.extraLabel.a(itemInfo);

                gameState2.levelFlags[i] = gameState2.unlockState[i];

                // Restarts the panel at 720 for its next pass.
                bubbleSpriteAa.a(720,
                        480 - bubbleSpriteAa.r());

                updateSprites();

                startScrollTimer();

                break;

            }
        }

    }

    public void updateGame()
    {
        if (!this.paused && !this.isGameOver && !this.flyStarted && this.canPlay && !this.actionLocked)
        {
            if (this.goalText.a().equals(GameConfig.speedUpLabel))
            {
                this.goalText.a(true);

                // Rises 0.01 per call, so the text clears after about 100 calls.
                this.progressValue += 0.01f;
                if (this.progressValue > 1.0F)
                {
                    this.goalText.a("");

                }

                this.goalText.d(this.progressValue);

            }

            // bonusScore 0 means no stored best, so no banner; isVibrating keeps this to once
            // until it is cleared.
            if (this.goalText != null && !this.isVibrating && this.score > this.bonusScore && this.bonusScore != 0)
            {
                this.isVibrating = true;
                // fadeAlpha starts at 0.2 and rises 0.01 per call, so the banner clears after
                // about 91 calls once it passes 1.1.
                this.fadeAlpha = 0.2f;
                this.balanceText.a(GameConfig.bestScoreLabel);
                // Centred on a 720 by 480 layout; when goalText.g() holds the banner is offset by
                // 50 on the second axis.
                if (!this.goalText.g())
                {
                    this.balanceText.a(360.0F - (this.balanceText.q() / 2.0F), 240.0F - (this.balanceText.r() / 2.0F));

                }

                else
                {
                    this.balanceText.a(360.0F - (this.balanceText.q() / 2.0F), (240.0F - (this.balanceText.r() / 2.0F)) - 50.0F);

                }

                this.a(this.jumpEffect);

            }

            if (this.balanceText.a().equals(GameConfig.bestScoreLabel))
            {
                this.balanceText.a(true);
                this.fadeAlpha += 0.01f;
                if (this.fadeAlpha > 1.1F)
                {
                    this.fadeAlpha = 0.0F;
                    this.balanceText.a("");

                }

                this.balanceText.d(this.fadeAlpha);

            }

            if (!this.boostMode)
            {
                this.updatePhaseMachine();

            }

            if (this.dropSprite != null && !this.dropSprite.s())
            {
                this.dropSprite.a(100L);

            }

            this.scrollObjects();
            this.updatePlayerMovement();
            this.animateSpinners();
            this.spawnEnemies();
            this.updateLandingState();
            this.updateSpawns();

            // paused and isGameOver are checked again because the calls above can change them
            // within this frame.
            if (!this.paused && !this.isGameOver)
            {
                this.updateGuardStates();
                this.checkCollisions();
                this.updateTimer();
                this.checkHeroCollision();

            }

            if (this.arrowSprite2 != null && this.arrowSprite2.g())
            {
                this.playerSprite.a(false);
                this.backSprite.a(false);
                if (this.flash != null)
                {
                    this.flash.a(true);
                    this.flash.a(this.arrowSprite2.b(), this.arrowSprite2.c());

                }

            }

            else if (this.flash != null && this.arrowSprite2 != null && !this.arrowSprite2.g())
            {
                this.flash.a(false);

            }

            // The volume is raised and playback restarted only when it is at the low level, so
            // this fires once per flash rather than every frame.
            if (this.flash != null && this.flash.g() && this.tickEffect != null && this.tickEffect.c() == GameConfig.soundVolumeLow && this.arrowsEnabled)
            {
                this.tickEffect.a(GameConfig.soundVolumeHigh);
                this.tickEffect.g();

            }

            // Once the flash hides, volume drops back to the low level and playback is stopped,
            // but only if above GameConfig.soundVolumeLimit.
            if (this.flash != null && !this.flash.g() && this.tickEffect != null && this.tickEffect.c() > GameConfig.soundVolumeLimit)
            {
                this.tickEffect.a(GameConfig.soundVolumeLow);
                this.tickEffect.h();

            }

            if (this.blockSprite != null && this.blockSprite.g())
            {
                this.playerSprite.a(false);

            }

            // countdown shown above the player while it blinks back in
            if (this.countdownTicks > 0)
            {
                this.countdownTicks++;
                // Integer division: ticks 1 to 9 show "10", 10 to 19 show "9", 90 to 99 show "1";
                // the reset at 100 means "0" is never shown.
                this.countdownText.a("" + (10 - this.countdownTicks / 10));
                this.countdownText.d(0.5f);
                this.countdownText.a(this.playerSprite.b() + (this.playerSprite.q() / 2.0F), (this.playerSprite.c() - (this.playerSprite.r() / 2.0F)));
                // Multiples of 12 are also multiples of 6, so at ticks 12, 24 and so on the
                // a(true) here is immediately overridden by the a(false) below, giving a blink
                // with a 6-tick on phase.
                if (this.countdownTicks % 6 == 0 && this.shadowSprite != null && !this.shadowSprite.g() && this.arrowSprite2 != null && !this.arrowSprite2.g())
                {
                    this.playerSprite.a(true);

                }

                if (this.countdownTicks % 12 == 0)
                {
                    this.playerSprite.a(false);

                }

                if (this.countdownTicks == 100)
                {
                    this.countdownTicks = 0;
                    this.countdownText.a("");
                    if (this.shadowSprite != null && !this.shadowSprite.g() && this.arrowSprite2 != null && !this.arrowSprite2.g())
                    {
                        this.playerSprite.a(true);

                    }

                }

            }

            if (this.shadowSprite != null && this.shadowSprite.g())
            {
                this.playerSprite.a(false);
                this.backSprite.a(false);

            }

            if (this.backSprite != null && this.backSprite.g())
            {
                this.playerSprite.a(false);
                this.backSprite.a(this.playerSprite.b(), this.playerSprite.c());

            }

            else if ((this.flash != null && this.flash.g()) || this.ballSprite.g() || this.bonusB.g() || this.blockSprite.g())
            {
                this.backSprite.a(false);

            }

        }

        if (!this.flyStarted && this.canPlay && this.actionLocked)
        {
            if (this.actionState == 2)
            {
                this.playerSprite.a(4);
                this.playerSprite.a(this.playerSprite.b(), (this.platforms[0].c() - this.playerSprite.r()) + 15.0F);
                if (this.bubbleSprite != null && this.bubbleSprite.g())
                {
                    if (this.bubbleSprite.s())
                    {
                        this.bubbleSprite.u();
                        this.bubbleSprite.a(0);
                    }

                    this.bubbleSprite.a(this.bubbleSprite.b() + 2.0F, this.bubbleSprite.c());
                    if (this.bubbleSprite.b() > this.baseX + 100.0F)
                    {
                        this.bubbleSprite.a(this.baseX, this.bubbleSprite.c());
                    }

                }

            }

            if (this.actionState == 8)
            {
                this.playerSprite.a(4);
                this.playerSprite.a(this.playerSprite.b(), (this.platforms[0].c() - this.playerSprite.r()) + 15.0F);
                this.actionLocked = true;
                this.goalText.a(true);
                if (this.goalText.a().equals(GameConfig.goLabel))
                {
                    this.progressValue += 0.01f;
                    if (this.progressValue > 1.0F)
                    {
                        this.goalText.a(GameConfig.readyLabel);
                    }

                    this.goalText.d(this.progressValue);

                }

                else if (this.goalText.a().equals(GameConfig.readyLabel))
                {
                    this.progressValue -= 0.01f;
                    if (this.progressValue < 0.1f)
                    {
                        this.boostMode = true;
                        if (!this.boostMode)
                        {
                            GameConfig.maxPowerDash = 2;
                            GameConfig.powerDashCharges = 3;

                        } else
                        {
                            GameConfig.maxPowerDash = 8;
                            GameConfig.powerDashCharges = 50;

                        }

                        // The commit must happen before loadPreferences, which re-reads "tutorial"
                        // and, for a value above 0, sets boostMode and canPlay.
                        SharedPreferences.Editor editor = this.prefs.edit();
                        editor.remove("tutorial");
                        editor.putString("tutorial", Integer.toString(1));
                        editor.commit();
                        this.loadPreferences();
                        this.dialogOpen = false;
                        this.resetLevel();
                        this.countB = 0;
                        this.actionState = 0;
                        this.countdownTicks = 0;
                        this.goalText.a(false);
                        this.levelIndex2 = 0;
                        this.hudText.a(" : " + this.score);
                        this.extraText.a("");
                        this.distanceLabel.a(" : " + parseStoredInt(this.playerName));
                        this.updateMeter();
                        this.updateGauge();
                        this.countdownText.a("");
                        // Fills animCounters with 1..length before shuffling, e.g. length 3 gives
                        // [1,2,3].
                        for (int i = 0; i < this.animCounters.length; i++)
                        {
                            this.animCounters[i] = i + 1;

                        }

                        this.shuffleArray(this.animCounters);
                        // keep 1 in the first slot after shuffling
                        if (this.animCounters[0] != 1)
                        {
                            int j = this.animCounters[0];

                            for (int i = 0; i < this.animCounters.length; i++)
                            {
                                if (this.animCounters[i] == 1)
                                {
                                    this.animCounters[i] = j;
                                    this.animCounters[0] = 1;
                                    break;

                                }

                            }

                        }

                        this.comboCount3 = 0;
                        this.actionLocked = false;
                        this.lastRowIndex = this.score;

                        this.resetObstacles();
                        this.updateDropper();

                    }

                    this.goalText.d(this.progressValue);

                }

                this.goalText.a(360.0F - (this.goalText.q() / 2.0F), 240.0F - (this.goalText.r() / 2.0F));

            }

        }

        else if (!this.canPlay && !this.boostMode)
        {
            if (this.arrowsEnabled && this.bonusSprite != null && this.bonusSprite.x() > 2 && this.musicTrack != null && !this.musicTrack.f())
            {
                this.musicTrack.h();

            }

            this.playerSprite.a(false);
            if (this.playerSprite.s())
            {
                this.playerSprite.u();

            }

        }

    }

    void updateToggles()
    {

        // Index 0 on both toggles when arrowsEnabled, 1 otherwise.
        if (arrowsEnabled)
        {

            musicToggle.a(0);
            fireButton.a(0);

        } else
        {

            musicToggle.a(1);
            fireButton.a(1);
        }

    }

    class GameTickTask extends TimerTask
    {
        @Override
        public void run()
        {

            if (!paused && !isGameOver && fi.c() == overlayLayer
                    && flyTapped && flyStarted)
            {

                scrollOffset++;

                // In boostMode jumpCount grows once every 101 ticks, because the reset happens
                // only after scrollOffset passes 100.
                if (scrollOffset > 100 && boostMode)
                {
                    gameState2.jumpCount++;
                    scrollOffset = 0;
                }

                // moveDirection must be non-null here; any value other than "down" or "up" leaves
                // flyerSprite where it is.
                if (moveDirection.equals("down"))
                {
                    // Moves 1.5 per tick, and only while c() is below 480 minus r(); the upward
                    // branch stops once c() is no longer above 0.
                    if (flyerSprite.c() < (480 - flyerSprite.r()))
                    {
                        flyerSprite.a(flyerSprite.b(), 1.5f
                                + flyerSprite.c());

                    }
                } else if (moveDirection.equals("up") && flyerSprite.c() > 0)
                {
                    flyerSprite.a(flyerSprite.b(), flyerSprite.c()
                            - 1.5f);

                }

                if (backgroundSprite3 != null
                        && !backgroundSprite3.g())
                {
                    backgroundSprite3.a(true);
                    // nextInt() can be negative, so the remainder lies in -229..229; abs makes it
                    // 0..229 and the +70 gives a range of 70 to 299.
                    float yPos = Math.abs(new Random().nextInt() % 230) + 70;

                    backgroundSprite3.a(1440, yPos);

                }

                elapsedTime = elapsedTime - 0.03;

                updateSpeed();

            } else if (fi.c() != overlayLayer)
            {
                stopTickTimer();
            }
        }
    }

    class TickTask extends TimerTask
    {

        @Override
        public void run()
        {

            // Ticks are counted only while play is neither paused nor over.
            if (paused || isGameOver)
            {
                return;
            }

            elapsedTicks++;

        }
    }

    class CollisionTask extends TimerTask
    {
        @Override
        public final void run()
        {

            // Collisions are checked only while bottomCamera is the active scene.
            if (fi.c() != bottomCamera)
            {
                return;
            }

            // Until b() reaches -q()/2 the sprite moves 1 per tick and no collision is tested.
            if (dropSprite != null && dropSprite.g()
                    && dropSprite.b() < (-dropSprite.q() / 2))
            {
                dropSprite
                        .a(dropSprite.b() + 1, dropSprite.c());

            } else if (dropSprite != null
                    && dropSprite.g() && playerSprite != null
                    && playerSprite.g()
                    && dropSprite.b() >= (-dropSprite.q() / 2))
            {

                // coinSprite and blockSprite must be non-null here; a hit counts only while
                // neither is shown.
                if (dropSprite.a(playerSprite)
                        && !coinSprite.g()
                        && !blockSprite.g())
                {

                    jumpSpeed = 7;
                    dashing = false;
                    climbing = false;
                    airborne = false;

                    crashed = true;

                    if (arrowSprite2 != null
                            && arrowSprite2.g()
                            && !ballSprite.g()
                            && !bonusB.g())
                    {
                        showPanel(0);

                    }

                    GameConfig.hitState = 1;

                    // Sounds and setRunning are handled once; after isGameOver only the state
                    // flags and ballSprite position change.
                    if (!isGameOver)
                    {

                        stopSounds();

                        a(crashSound);

                        crashed = true;
                        setRunning(crashed);

                    }

                    ballSprite.a(
                            playerSprite.b() + 10,
                            ((dropSprite.c() + dropSprite
                                    .r())
                                    - playerSprite.r() + GameConfig.collisionOffsetY));

                }
            }
        }
    }

    class SpinTask extends TimerTask
    {
        @Override
        public void run()
        {

            if (isGameOver)
            {

                bubbleSpriteAa
                        .a(
                                bubbleSpriteAa.b()
                                        - GameConfig.maxNests, bubbleSpriteAa
                                        .c());

                updateSprites();

                // pause briefly when the panel reaches the middle of the screen
                if (bubbleSpriteAa
                        .b() <= (360 - (bubbleSpriteAa
                                .q() / 2))
                        && bubbleSpriteAa.b() > ((360 - (bubbleSpriteAa
                                .q() / 2)) - GameConfig.maxNests))
                {
                    try
                    {
                        // This blocks the timer thread for 1.5 s; no further SpinTask runs start
                        // until the sleep ends.
                        Thread.sleep(1500L);

                    } catch (InterruptedException e)
                    {

                        e.printStackTrace();
                    }

                }

            }

        }

    }

    class RespawnTask extends TimerTask
    {
        @Override
        public final void run()
        {

            if (fi.c() == bottomCamera)
            {
                resetObstacles();
                dropSprite.a(-dropSprite.q(), dropSprite.c());
                // Exactly one of this branch and the one below runs: boostMode compares score,
                // otherwise baseScore, against GameConfig.scoreLimit.
                if (boostMode && score <= GameConfig.scoreLimit
                        || !boostMode && baseScore <= GameConfig.scoreLimit)
                {
                    try
                    {
                        // updateGame skips most of its work while actionLocked is set, so the lock
                        // is cleared first.
                        if (actionLocked)
                        {
                            actionLocked = false;
                        }
                        comboStep = 0;
                        // updateGame runs on this timer thread here; any exception is printed and
                        // the respawn continues.
                        updateGame();
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    bounceEffect.a(false);
                    coinSprite.a(true);
                    // Stage 10 shows blockSprite in place of coinSprite.
                    if (stageIndex == 10)
                    {
                        blockSprite.a(true);
                        coinSprite.a(false);
                    } else
                    {
                        coinSprite.a(playerSprite.b(),
                                platforms[0].c() - coinSprite.r() + 5);
                    }
                    airborne = false;
                    playerSprite.a(false);
                    shadowSprite.a(false);
                    if (arrowSprite2 != null)
                    {
                        arrowSprite2.a(false);
                    }
                    backSprite.a(false);
                    if (flash != null)
                    {
                        flash.a(false);
                    }
                    ballSprite.a(false);
                    blockSprite.a(playerSprite.b() - blockSprite.q() / 2,
                            platforms[0].c() - blockSprite.r() + 5);
                } else if (boostMode && score > GameConfig.scoreLimit
                        || !boostMode && baseScore > GameConfig.scoreLimit)
                {
                    bounceEffect.a(false);
                    coinSprite.a(false);
                    playerSprite.a(true);
                    playerSprite.a(GameConfig.playerStartX, GameConfig.playerStartY);
                    if (blockSprite.g())
                    {
                        blockSprite.a(false);
                        playerSprite.a(GameConfig.playerStartX, platforms[0].c() - playerSprite.r());
                    }
                    // Advances the tutorial: state 2 moves to 3 with countB 6, state 7 moves to 8
                    // with countB 12.
                    if (!boostMode && actionState == 2)
                    {
                        actionState = 3;
                        countA = 0;
                        banner.a(GameConfig.tutorialHint);
                        banner.a(360 - banner.q() / 2, 70);
                        countB = 6;
                        comboStep = 0;
                    }
                    if (!boostMode && actionState == 7)
                    {
                        actionState = 8;
                        countA = 0;
                        countB = 12;
                        comboStep = 0;
                    }
                    dead = false;
                    // A value of 1 starts the countdown that updateGame advances each call; 0
                    // means no countdown.
                    countdownTicks = 1;
                    resumeRun();
                }
            }
        }
    }

    class FrameCountTask extends TimerTask
    {
        @Override
        public final void run()
        {

            introFrames++;
            if (fi.c() == bottomCamera)
            {
                // Once introFrames passes 18 this runs on every tick while isGameOver holds.
                if (introFrames > 18 && isGameOver)
                {
                    finishRound();
                    showResultPanel();
                }
            } else if (fi.c() == rewardScene)
            {
                if (introFrames == 20 && rewardScene.g() && !rewardClaimed)
                {
                }
                // cycle through the reward texts while the reward sprite is shown
                if (rewardSprite != null && rewardSprite.g())
                {
                    if (introFrames == 55)
                    {
                        if (GameConfig.rewardTexts[1] != null && GameConfig.rewardTexts[1].length() > 0)
                        {
                            hintText.a("" + GameConfig.rewardTexts[1]);
                            hintValue.a("30");
                        }
                    } else if (introFrames == 85)
                    {
                        if (GameConfig.rewardTexts[2] != null && GameConfig.rewardTexts[2].length() > 0)
                        {
                            hintText.a("" + GameConfig.rewardTexts[2]);
                            hintValue.a("20");
                        }
                    } else if (introFrames == 115 && GameConfig.rewardTexts[0] != null && GameConfig.rewardTexts[0].length() > 0)
                    {
                        // Resetting to 21 restarts the cycle, so the texts change 34, 30 and 30
                        // ticks apart. If rewardTexts[0] is null or empty there is no reset,
                        // introFrames keeps rising and the cycle stops after one pass.
                        introFrames = 21;
                        hintText.a("" + GameConfig.rewardTexts[0]);
                        hintValue.a("50");
                    }
                }
            }
        }
    }

    public class ResourceLoadTask extends AsyncTask
    {
        ScreenCallback[] tasks;

        public ResourceLoadTask(Context context)
        {

        }

        /**
         * Runs on the AsyncTask background thread; each onShow is called in array order and any
         * exception ends the remaining calls.
         */
        protected Boolean runTasks(
                ScreenCallback... params)
        {

            int i = 0, n = params.length;
            // Kept so finishTasks can call onHide on the same callbacks after the background work.
            tasks = params;
            while (i < n)
            {
                params[i].onShow();

                i++;

            }

            return true;

        }

        /**
         * Runs on the UI thread via onPostExecute, only after runTasks has set tasks.
         */
        protected void finishTasks(Boolean result)
        {

            int i = 0, n = tasks.length;
            for (i = 0; i < n; i++)
            {
                tasks[i].onHide();

            }

        }

        protected void reportProgress(Integer... progress)
        {

            super.onProgressUpdate(progress);

        }

        @Override
        protected Object doInBackground(Object[] params)
        {

            // The cast only succeeds when execute was given a ScreenCallback[] array; any other
            // array type throws ClassCastException here.
            return runTasks((ScreenCallback[]) params);

        }

        @Override
        protected void onCancelled()
        {

            super.onCancelled();

        }

        @Override
        protected void onPostExecute(Object result)
        {

            finishTasks((Boolean) result);

        }

        @Override
        protected void onPreExecute()
        {

            super.onPreExecute();

        }

        @Override
        protected void onProgressUpdate(Object[] values)
        {

            // Progress values must be published as Integer, or this cast throws.
            reportProgress((Integer[]) values);

        }

    }

}
