package com.elbetia.lionkingdom;

import java.util.Random;
import java.util.TimerTask;

import org.a.a.f.c.c.b_2;
import org.json.JSONException;
import org.json.JSONObject;

public class GameActivity extends org.a.a.h.a.b implements Runnable, org.a.a.d.c.b.a, org.a.a.d.c.b.b_2 {
    /**
     * The x that adHandler starts from on every reset.
     */
    static int startX = 100;
    org.a.a.d.e.a playButton;
    org.a.a.d.e.a settingsButton;
    public org.a.a.d.e.a soundButton;
    public org.a.a.d.e.a musicButton;
    public org.a.a.d.e.a rateButton;
    public org.a.a.d.e.a shareButton;
    com.a.a.c.a.a.b buttonFrames;
    int frameCounter;
    public org.a.a.d.e.a bubbleSprite;
    public org.a.a.d.e.a arrowSprite;
    public org.a.a.d.e.a bossSprite;
    public org.a.a.d.e.a bannerSprite;
    public org.a.a.d.e.a resumeSprite;
    com.a.a.c.a.a.b playerFrames;
    com.a.a.c.a.a.b coinFrames;
    protected org.a.a.f.b.a fontRegular;
    protected org.a.a.f.b.a fontSmall;
    protected org.a.a.f.b.a fontItalic;
    protected org.a.a.f.b.a fontLarge;
    protected org.a.a.f.b.a bigLogoFont;
    protected org.a.a.f.b.a bigGreyFont;
    com.a.a.b.b.a eventSprite;
    org.a.a.d.e.a backgroundSprite;
    org.a.a.d.e.a bottomButtonSprite;
    org.a.a.a.b.a backgroundMusic;
    boolean flyTapped;
    org.a.a.d.f.a banner;
    org.a.a.d.f.a goalText;
    org.a.a.d.f.a balanceText;
    org.a.a.d.e.c aimer;
    org.a.a.d.f.a bottomTextSprite;
    org.a.a.d.f.a shopText;
    private org.a.a.d.e.a headerSprite;
    private org.a.a.c.b.a_2 updateListener;
    public org.a.a.d.c.b mainMenuScene;
    private org.a.a.d.e.a groundSprite;
    private org.a.a.d.e.a gaugeLeft;
    private org.a.a.d.e.a bottomBar;
    private org.a.a.d.e.a bonusSprite1;
    private org.a.a.d.e.a bonusSprite2;
    private org.a.a.d.e.a overlaySprite;
    private org.a.a.d.e.a rightPanelIcon;
    public org.a.a.d.c.b loadingScene;
    private org.a.a.d.f.a tipText;
    private org.a.a.d.f.a helpText;
    private org.a.a.d.f.a gameOverText;
    private org.a.a.d.f.a aboutText;
    private org.a.a.d.f.a appNameText;
    private org.a.a.d.f.a pauseText;
    private org.a.a.d.f.a backAlertText;
    private org.a.a.d.f.a backgroundLabel;
    private org.a.a.d.f.a scoreLabel3;
    private org.a.a.d.f.a flyButton;
    private org.a.a.d.e.a groundTileA;
    private org.a.a.d.e.a groundTileB;
    private org.a.a.f.b.a candaraGreenFont;
    private org.a.a.f.b.a candaraOrangeFont;
    private org.a.a.f.b.a candaraSmallFont;
    private org.a.a.f.b.a candaraLargeFont;
    private org.a.a.f.b.a candaraLogoFont;
    private org.a.a.f.b.a candaraPlainFont;
    private org.a.a.a.b.a coinTween;
    public org.a.a.d.c.b aboutScene;
    private org.a.a.d.c.b levelScene;
    private b_2 wheelTexture;
    public org.a.a.d.c.b helpScene;
    public org.a.a.d.c.b bottomCamera;
    public org.a.a.d.c.b gameScene;
    public org.a.a.d.c.b overlayLayer;
    org.a.a.d.c.b pauseScene;
    org.a.a.d.c.b backLayer;
    ResourceLoader resourceLoader;
    GameState gameState2;
    StartScreen startScreen;
    org.a.a.d.e.a loadingSprite;
    int currentScreen;
    com.a.a.b.b.a adHandler;
    private com.a.a.b.b.a[] coinSprites;
    private org.a.a.d.e.a[] cloudSprites;
    private com.a.a.b.b.a[] fruitImages;
    int[] columnScores;
    /**
     * After each reset this holds a shuffled permutation of its own indexes.
     */
    int[] fruitCounts;
    int currentLane;
    float lastObstacleX;
    /**
     * The update listener uses this as 0 or 1. It must be above 0 for updateGame to run.
     */
    int comboCount;
    /**
     * Set to 60.0 at each reset. Once it falls below 1.0, updateSpeed hands over to
     * resumeFromGameOver.
     */
    double elapsedTime;
    boolean gameOver;
    boolean gameEnded;
    private org.a.a.d.e.a[] coinSprites2;
    org.a.a.d.e.a[] lifeIcons;
    String moveDirection;
    int lives;
    int cloudSpeed;
    int fontSize;
    private float scrollHeight;
    protected String playerName;
    /**
     * 0 while applyLanguageText rebuilds the texts, 1 after.
     */
    int comboCount2;
    public boolean paused;
    public boolean isGameOver;
    boolean arrowsEnabled;
    private boolean dead;
    boolean ballVisible;
    float angleOffset;
    boolean canPlay;
    private String[] languageCodesIso;
    private int languageIndex;
    int pendingCount;

    // Counts the seconds played while the game is running
    class PlayTimeTask extends TimerTask {
        @Override
        public void run() {
            // Runs that land while paused or after game over add nothing, so playSeconds counts
            // only the runs made during active play.
            if (!GameActivity.this.paused && !GameActivity.this.isGameOver) {
                GameActivity.this.playSeconds++;
            }
        }
    }

    // Slides the game over board in from the right
    class GameOverSlideTask extends TimerTask {
        @Override
        public void run() {
            if (GameActivity.this.isGameOver) {
                // Each run moves x left by GameData.slideStep and keeps the value from c().
                // Nothing here stops the movement; it continues on every run while isGameOver is
                // true.
                GameActivity.this.gameOverBoard.a(GameActivity.this.gameOverBoard.b() - GameData.slideStep, GameActivity.this.gameOverBoard.c());
                GameActivity.this.refreshGameOverBoard();
                // pause briefly once the board reaches the centre of the screen
                if (GameActivity.this.gameOverBoard.b() <= 360.0F - GameActivity.this.gameOverBoard.q() / 2.0F
                        && GameActivity.this.gameOverBoard.b() > 360.0F - GameActivity.this.gameOverBoard.q() / 2.0F - GameData.slideStep) {
                    // The window is exactly slideStep wide, so a board moving left by slideStep
                    // per run falls in it on one run only. For example, with q() at 400 and
                    // slideStep 20 the window is x in (140, 160], and the 1500 ms sleep happens
                    // once per slide.
                    try {
                        Thread.sleep(1500L);
                    } catch (InterruptedException e) {
                        // An interrupt only cuts the hold short; the slide goes on with the next
                        // run.
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Puts every round value back to its starting state. Most sprites and arrays here are used
     * without a null check, so this runs only after they are created.
     */
    private void resetGame2() {
        // Filling with 0 to n-1 before the shuffle makes fruitCounts always a permutation of its
        // own indexes. With 4 entries it may become 2, 0, 3, 1.
        for (int idx = 0; idx < this.fruitCounts.length; ++idx) {
            this.fruitCounts[idx] = idx;
        }

        this.shuffleArray(this.fruitCounts);

        int fruitCount = this.fruitImages.length;

        this.currentLane = 0;

        // columnScores is indexed up to fruitImages.length - 1, so it needs at least as many
        // entries as fruitImages. Every slot starts at -1.
        for (int idx = 0; idx < fruitCount; ++idx) {
            this.columnScores[idx] = -1;
            this.fruitImages[idx].a(false);
        }

        // respawnObstacles runs with lastObstacleX at 720. Afterwards lastObstacleX is taken from
        // b() of the last fruit image, so these three lines must stay in this order.
        this.lastObstacleX = 720.0F;
        this.respawnObstacles();
        this.lastObstacleX = this.fruitImages[this.fruitImages.length - 1].b();

        if (this.rightPanelIcon != null) {
            this.rightPanelIcon.g(this.scrollHeight);
        }

        if (this.gaugeLeft != null) {
            this.gaugeLeft.a(0);
        }
        this.frameCounter = 0;

        // seconds left for the round
        this.elapsedTime = 60.0;
        this.moveDirection = "none";
        this.lives = 7;
        // cloudSpeed must be set before the cloud loop below, which uses it as the spacing.
        this.cloudSpeed = 660;

        this.scoreLabel3.a(": " + this.parseStoredInt(this.playerName));

        this.bottomBar.a(0.0F, 480.0F);
        if (this.adHandler != null) {
            if (this.adHandler.s()) {
                this.adHandler.u();
            }
        }

        // place the coins at random offsets, most of them hidden
        for (int idx = 0; idx < this.coinSprites2.length; idx++) {
            Random random = new Random();
            // nextInt() % 200 lies in -199..199, so xPos is 0..199, and Math.abs never sees
            // Integer.MIN_VALUE.
            int xPos = Math.abs(random.nextInt() % 200);

            // Each coin starts one 720 span further right per index, plus the offset: coin 0 at
            // 720..919, coin 1 at 1440..1639.
            this.coinSprites2[idx].a((idx + 1) * 720 + xPos, this.coinSprites2[idx].c());
            this.coinSprites2[idx].a(true);

            // The absolute value is 0..49. Only 0 or 1 skip the a(false) call, about 3 draws in
            // 50, since 0 comes from one remainder and 1 from both +1 and -1.
            if (Math.abs(random.nextInt() % 50) > 1) {
                this.coinSprites2[idx].a(false);
            }
        }

        if (!this.flyTapped) {
            this.flyButton.a(true);
            this.bottomButtonSprite.a(true);
        } else {
            this.flyButton.a(false);
            this.bottomButtonSprite.a(false);
        }

        int i;
        for (i = 0; i < this.cloudSprites.length; i++) {
            // With cloudSpeed at 660 the clouds start at x 0, 660, 1320 and so on; the other
            // coordinate is 480 minus r() of each cloud.
            this.cloudSprites[i].a(i * this.cloudSpeed, 480.0F - this.cloudSprites[i].r());
        }

        this.groundTileA.a(0.0F, 0.0F);
        // The two tiles sit side by side, A at 0 and B one 720 span later.
        this.groundTileB.a(720.0F, 0.0F);

        // When flyTapped is false, adHandler starts at 100, and flyButton and bottomButtonSprite
        // got a(true) above. When it is true, adHandler starts at 0 with moveDirection "down".
        if (!this.flyTapped) {
            this.adHandler.a(startX, 100.0F);
        } else {
            this.moveDirection = "down";
            this.adHandler.a(startX, 0.0F);
        }

        this.adHandler.a(true);
        this.bonusSprite1.a(false);
        this.bonusSprite2.a(false);

        for (int ic = 0; ic < this.coinSprites.length; ic++) {
            this.coinSprites[ic].a(false);
        }
        this.prepareRound();

        this.overlaySprite.a(false);
        this.stopTickTimer();
        this.startTickTimer();
    }

    /**
     * g() gets scrollHeight scaled by elapsedTime / GameData.totalTime. For example, scrollHeight
     * 300, totalTime 60 and elapsedTime 15 give 75. Below 1.0, resumeFromGameOver is called
     * instead, on every call until elapsedTime is reset. A NaN elapsedTime takes neither branch.
     */
    private void updateSpeed() {
        if (this.elapsedTime >= 1.0) {
            float bottomPosition = (float) (this.scrollHeight / GameData.totalTime * this.elapsedTime);
            this.rightPanelIcon.g(bottomPosition);
        } else if (this.elapsedTime < 1.0) {
            this.resumeFromGameOver();
        }
    }

    /**
     * Reads the texts of the selected language from its JSON asset.
     */
    private void loadLanguage() {
        // For an ISO code X the asset read is languages/lang_X.json. languageIndex must be a valid
        // index into languageCodesIso.
        String json_text = readAssetText(getApplicationContext(), "languages/lang_" + this.languageCodesIso[this.languageIndex] + ".json");
        // With no text the method returns, and every GameData string keeps its previous value.
        if (json_text == null) return;
        try {
            JSONObject json_obj = new JSONObject(json_text);

            // All keys are read from the nested "values" object. A missing key throws
            // JSONException at that line. The fields above it are already updated, and the ones
            // after it keep their old values.
            json_obj = json_obj.getJSONObject("values");

            GameData.lang = json_obj.getString("lang").toString();
            GameData.language = json_obj.getString("language").toString();
            GameData.appName = json_obj.getString("appName").toString();
            GameData.helpText = json_obj.getString("help_Text").toString();
            GameData.aboutText = json_obj.getString("about_Text").toString();
            GameData.helpDesc = json_obj.getString("help_desc").toString();
            GameData.gamePauseText = json_obj.getString("gamePause_Text").toString();
            GameData.gameOverText = json_obj.getString("gameOver_Text").toString();
            GameData.backAlertText = json_obj.getString("backAlert_Text").toString();
            GameData.scoreText = json_obj.getString("score_Text").toString();
            GameData.coinsText = json_obj.getString("coins_Text").toString();
            GameData.saveMeText = json_obj.getString("saveMe_Text").toString();
            GameData.skyTapText = json_obj.getString("skyTap_Text").toString();
            GameData.shopText = json_obj.getString("shop_Text").toString();
            GameData.inSuffCoins = json_obj.getString("inSuffCoins").toString();
            GameData.inSuffCoins1 = json_obj.getString("inSuffCoins1").toString();
            GameData.confirmMsg = json_obj.getString("confirmMsg").toString();
            GameData.collectTap = json_obj.getString("collectTap").toString();
            GameData.jumpTap = json_obj.getString("jumpTap").toString();
            GameData.swipeDownTap = json_obj.getString("swipeDownTap").toString();
            GameData.swipeRightTap = json_obj.getString("swipeRightTap").toString();
            GameData.holdTap = json_obj.getString("holdTap").toString();
            GameData.nestTap = json_obj.getString("nestTap").toString();
            GameData.pigTap = json_obj.getString("pigTap").toString();
            GameData.readyText = json_obj.getString("readyText").toString();
            GameData.goText = json_obj.getString("goText").toString();
            GameData.speedUpText = json_obj.getString("speedUpText").toString();
            GameData.selectLangText = json_obj.getString("selectLangText").toString();
            GameData.rememberText = json_obj.getString("rememberText").toString();
            GameData.internetAlert = json_obj.getString("internetAlert").toString();
            GameData.setUpMsg = json_obj.getString("setUpMsg").toString();
            GameData.purchaseCancelMsg = json_obj.getString("purchaseCancelMsg").toString();
            // Key spellings such as "autenticError", "help_Text", "ok", "dailygamebonus" and
            // "signintext" differ from the field names and must match the JSON files exactly.
            GameData.authenticError = json_obj.getString("autenticError").toString();
            GameData.okText = json_obj.getString("ok").toString();
            GameData.ageText = json_obj.getString("ageText").toString();
            GameData.aboveAge = json_obj.getString("aboveAge").toString();
            GameData.belowAge = json_obj.getString("belowAge").toString();
            GameData.noAds = json_obj.getString("noAds").toString();
            GameData.loading = json_obj.getString("loading").toString();
            GameData.bestScoreText = json_obj.getString("bestScoreText").toString();

            GameData.alertText = json_obj.getString("alertText").toString();
            GameData.yesText = json_obj.getString("yesText").toString();
            GameData.notNowText = json_obj.getString("notNowText").toString();
            GameData.neverText = json_obj.getString("neverText").toString();

            GameData.watchVideoText = json_obj.getString("watchVideoText").toString();
            GameData.watchVideoText1 = json_obj.getString("watchVideoText1").toString();
            GameData.noText = json_obj.getString("noText").toString();
            GameData.adsText = json_obj.getString("adsText").toString();
            GameData.alertText1 = json_obj.getString("alertText1").toString();

            GameData.achievementsText = json_obj.getString("achievementsText").toString();
            GameData.achUnlockText = json_obj.getString("achUnlockText").toString();

            GameData.dailyGameBonus = json_obj.getString("dailygamebonus").toString();
            GameData.playEveryDay = json_obj.getString("playeveryday").toString();
            GameData.dayText = json_obj.getString("dayText").toString();

            // Reads keys achievement1 to achievementN, where N is slotCount.
            // achievementDescriptions needs at least slotCount entries. Otherwise the
            // out-of-bounds exception lands in the generic catch and signInText is not set.
            for (int i = 0; i < this.gameState2.slotCount; i++)
                GameData.achievementDescriptions[i] = json_obj.getString("achievement" + Integer.toString(i + 1)).toString();

            GameData.signInText = json_obj.getString("signintext").toString();

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Recreates the text entities with the fonts of the current language and sets their texts.
     */
    private void applyLanguageText() {
        // comboCount2 is 0 while the entities are rebuilt and 1 once a branch finishes. An
        // exception along the way leaves it at 0.
        this.comboCount2 = 0;
        // GameData.lang is set by loadLanguage, so that must run first. The value "Russia" selects
        // the candara fonts; any other value selects the default fonts. Both branches rebuild the
        // same entities in the same scenes with the same numbers.
        if (GameData.lang.equals("Russia")) {
            // An entity is rebuilt only if it already exists. It is taken out of its scene with
            // c(), recreated with the new font and added back with the same number as before (5,
            // 4, 2, 3, 70, 84, 233, 227, 228, 221, 240). Changing a number in one branch but not
            // the other makes the two font sets diverge.
            if (this.bottomTextSprite != null) {
                this.levelScene.c(this.bottomTextSprite);
                this.bottomTextSprite = null;
                this.bottomTextSprite = new org.a.a.d.f.a(0.0F, 0.0F, candaraGreenFont, "", org.a.a.i.c.CENTER, this.fontSize);
                this.levelScene.a(this.bottomTextSprite, 5);
                this.bottomTextSprite.a(0.0F, 0.0F, 0.0F);
            }

            if (this.shopText != null) {
                this.levelScene.c(this.shopText);
                this.shopText = null;
                this.shopText = new org.a.a.d.f.a(0.0F, 0.0F, candaraLogoFont, GameData.shopText, this.fontSize);
                this.levelScene.a(this.shopText, 4);
            }

            if (this.tipText != null) {
                this.aboutScene.c(this.tipText);
                this.tipText = null;
                this.tipText = new org.a.a.d.f.a(0.0F, 20.0F, candaraSmallFont, GameData.helpText, this.fontSize);
                this.tipText.d(1.4f);
                this.aboutScene.a(this.tipText, 2);
            }

            if (this.helpText != null) {
                this.aboutScene.c(this.helpText);
                this.helpText = null;
                this.helpText = new org.a.a.d.f.a(0.0F, 130.0F, candaraGreenFont, GameData.helpDesc, org.a.a.i.c.LEFT, this.fontSize * 8);
                this.helpText.a(0.0F, 0.0F, 0.0F);
                this.helpText.d(1.2f);
                this.helpText.e(0.6f);
                this.aboutScene.a(this.helpText, 3);
            }

            if (this.aboutText != null) {
                this.helpScene.c(this.aboutText);
                this.aboutText = null;
                this.aboutText = new org.a.a.d.f.a(0.0F, 20.0F, candaraSmallFont, GameData.aboutText, this.fontSize);
                this.aboutText.d(1.4f);
                this.helpScene.a(this.aboutText, 2);
            }

            if (this.appNameText != null) {
                this.helpScene.c(this.appNameText);
                this.appNameText = null;
                this.appNameText = new org.a.a.d.f.a(0.0F, 0.0F, candaraOrangeFont, GameData.appName, this.fontSize);
                this.appNameText.d(1.4f);
                this.helpScene.a(this.appNameText, 3);
            }

            if (this.flyButton != null) {
                this.gameScene.c(this.flyButton);
                this.flyButton = null;
                this.flyButton = new org.a.a.d.f.a(0.0F, 0.0F, candaraSmallFont, GameData.skyTapText, this.fontSize);
                this.flyButton.a(false);
                this.gameScene.a(this.flyButton, 70);
            }

            if (this.backAlertText != null) {
                this.gameScene.c(this.backAlertText);
                this.backAlertText = null;
                this.backAlertText = new org.a.a.d.f.a(0.0F, 0.0F, candaraPlainFont, GameData.gamePauseText, this.fontSize);
                this.backAlertText.a(360.0F - backAlertText.q() / 2.0F, 60.0f);
                this.backAlertText.a(false);
                this.gameScene.a(this.backAlertText, 84);
            }

            if (this.banner != null) {
                this.bottomCamera.c(this.banner);
                this.banner = null;
                this.banner = new org.a.a.d.f.a(0.0F, 0.0F, candaraSmallFont, "", this.fontSize);
                this.bottomCamera.a(this.banner, 233);
            }

            if (this.goalText != null) {
                this.bottomCamera.c(this.goalText);
                this.goalText = null;
                this.goalText = new org.a.a.d.f.a(0.0F, 0.0F, candaraLargeFont, GameData.readyText, this.fontSize);
                this.bottomCamera.a(this.goalText, 227);
                this.goalText.a(false);
            }

            if (this.balanceText != null) {
                this.bottomCamera.c(this.balanceText);
                this.balanceText = null;
                this.balanceText = new org.a.a.d.f.a(0.0F, 0.0F, candaraLargeFont, "", this.fontSize);
                this.bottomCamera.a(this.balanceText, 228);
            }

            if (this.backgroundLabel != null) {
                this.bottomCamera.c(this.backgroundLabel);
                this.backgroundLabel = null;
                this.backgroundLabel = new org.a.a.d.f.a(50.0F + this.headerSprite.b(), 15.0F + this.headerSprite.c(), candaraSmallFont, GameData.saveMeText, this.fontSize);
                this.backgroundLabel.a(360.0F - backgroundLabel.q() / 2.0F + 30.0F, this.headerSprite.c() + 15.0F);
                this.bottomCamera.a(this.backgroundLabel, 221);
                this.backgroundLabel.a(false);
            }

            if (this.pauseText != null) {
                this.bottomCamera.c(this.pauseText);
                this.pauseText = null;
                this.pauseText = new org.a.a.d.f.a(0.0F, 0.0F, candaraPlainFont, GameData.gamePauseText, this.fontSize);
                this.pauseText.a(360.0F - pauseText.q() / 2.0F, 60.0f);
                this.bottomCamera.a(this.pauseText, 240);
                this.pauseText.a(false);
            }
            this.comboCount2 = 1;
        } else {
            if (this.bottomTextSprite != null) {
                this.levelScene.c(this.bottomTextSprite);
                this.bottomTextSprite = null;
                this.bottomTextSprite = new org.a.a.d.f.a(0.0F, 0.0F, this.fontRegular, "", org.a.a.i.c.CENTER, this.fontSize);
                this.levelScene.a(this.bottomTextSprite, 5);
                this.bottomTextSprite.a(0.0F, 0.0F, 0.0F);
            }

            if (this.shopText != null) {
                this.levelScene.c(this.shopText);
                this.shopText = null;
                this.shopText = new org.a.a.d.f.a(0.0F, 0.0F, this.bigLogoFont, GameData.shopText, this.fontSize);
                this.levelScene.a(this.shopText, 4);
            }

            if (this.tipText != null) {
                this.aboutScene.c(this.tipText);
                this.tipText = null;
                this.tipText = new org.a.a.d.f.a(0.0F, 20.0F, this.fontItalic, GameData.helpText, this.fontSize);
                this.tipText.d(1.4f);
                this.aboutScene.a(this.tipText, 2);
            }

            if (this.helpText != null) {
                this.aboutScene.c(this.helpText);
                this.helpText = null;
                this.helpText = new org.a.a.d.f.a(0.0F, 130.0F, this.fontRegular, GameData.helpDesc, org.a.a.i.c.LEFT, this.fontSize * 8);
                this.helpText.a(0.0F, 0.0F, 0.0F);
                this.helpText.d(1.2f);
                this.helpText.e(0.6f);
                this.aboutScene.a(this.helpText, 3);
            }

            if (this.aboutText != null) {
                this.helpScene.c(this.aboutText);
                this.aboutText = null;
                this.aboutText = new org.a.a.d.f.a(0.0F, 20.0F, this.fontItalic, GameData.aboutText, this.fontSize);
                this.aboutText.d(1.4f);
                this.helpScene.a(this.aboutText, 2);
            }

            if (this.appNameText != null) {
                this.helpScene.c(this.appNameText);
                this.appNameText = null;
                this.appNameText = new org.a.a.d.f.a(0.0F, 0.0F, this.fontSmall, GameData.appName, this.fontSize);
                this.appNameText.d(1.2f);
                this.helpScene.a(this.appNameText, 3);
            }

            if (this.flyButton != null) {
                this.gameScene.c(this.flyButton);
                this.flyButton = null;
                this.flyButton = new org.a.a.d.f.a(0.0F, 0.0F, this.fontItalic, GameData.skyTapText, this.fontSize);
                this.flyButton.a(false);
                this.gameScene.a(this.flyButton, 70);
            }

            if (this.backAlertText != null) {
                this.gameScene.c(this.backAlertText);
                this.backAlertText = null;
                this.backAlertText = new org.a.a.d.f.a(0.0F, 0.0F, this.bigGreyFont, GameData.gamePauseText, this.fontSize);
                this.backAlertText.a(360.0F - backAlertText.q() / 2.0F, 60.0f);
                this.backAlertText.a(false);
                this.gameScene.a(this.backAlertText, 84);
            }

            if (this.banner != null) {
                this.bottomCamera.c(this.banner);
                this.banner = null;
                this.banner = new org.a.a.d.f.a(0.0F, 0.0F, this.fontItalic, "", this.fontSize);
                this.bottomCamera.a(this.banner, 233);
            }

            if (this.goalText != null) {
                this.bottomCamera.c(this.goalText);
                this.goalText = null;
                this.goalText = new org.a.a.d.f.a(0.0F, 0.0F, this.fontLarge, GameData.readyText, this.fontSize);
                this.bottomCamera.a(this.goalText, 227);
                this.goalText.a(false);
            }

            if (this.balanceText != null) {
                this.bottomCamera.c(this.balanceText);
                this.balanceText = null;
                this.balanceText = new org.a.a.d.f.a(0.0F, 0.0F, this.fontLarge, "", this.fontSize);
                this.bottomCamera.a(this.balanceText, 228);
            }

            if (this.backgroundLabel != null) {
                this.bottomCamera.c(this.backgroundLabel);
                this.backgroundLabel = null;
                this.backgroundLabel = new org.a.a.d.f.a(50.0F + this.headerSprite.b(), 15.0F + this.headerSprite.c(), this.fontItalic, GameData.saveMeText, this.fontSize);
                this.backgroundLabel.a(360.0F - backgroundLabel.q() / 2.0F + 30.0F, this.headerSprite.c() + 15.0F);
                this.bottomCamera.a(this.backgroundLabel, 221);
                this.backgroundLabel.a(false);
            }

            if (this.pauseText != null) {
                this.bottomCamera.c(this.pauseText);
                this.pauseText = null;
                this.pauseText = new org.a.a.d.f.a(0.0F, 0.0F, this.bigGreyFont, GameData.gamePauseText, this.fontSize);
                this.pauseText.a(360.0F - pauseText.q() / 2.0F, 60.0f);
                this.bottomCamera.a(this.pauseText, 240);
                this.pauseText.a(false);
            }
            this.comboCount2 = 1;
        }

        // Texts are set after the rebuild, and all positions are computed after that. Each
        // position therefore uses q() read after its new text.
        this.tipText.a(GameData.helpText);
        // helpDesc is followed by a blank line and five bullet lines, one each for jumpTap,
        // swipeDownTap, swipeRightTap, holdTap and nestTap.
        this.helpText.a(GameData.helpDesc + "\n\n *  " + GameData.jumpTap + "\n *  " + GameData.swipeDownTap +
                "\n *  " + GameData.swipeRightTap + "\n *  " + GameData.holdTap + "\n *  " + GameData.nestTap);
        this.aboutText.a(GameData.aboutText);
        this.appNameText.a(GameData.appName);
        this.backgroundLabel.a(GameData.saveMeText);
        this.flyButton.a(GameData.skyTapText);

        // centre the texts horizontally
        this.flyButton.a(360.0F - flyButton.q() / 2.0F, 70.0f);
        this.tipText.a(360.0F - tipText.q() / 2.0F, 20.0f);
        this.helpText.a(360.0F - helpText.q() / 2.0F, 140.0f);
        this.gameOverText.a(360.0F - gameOverText.q() / 2.0F, 240.0f);
        this.aboutText.a(360.0F - aboutText.q() / 2.0F, 20.0f);
        this.appNameText.a(360.0F - appNameText.q() / 2.0F, 90.0f);
        this.backgroundLabel.a(360.0F - backgroundLabel.q() / 2.0F + 30.0F, this.headerSprite.c() + 15.0F);
        this.bottomTextSprite.a("***  " + GameData.noAds);
        this.shopText.a(GameData.shopText);
        this.shopText.a(360.0F - this.shopText.q() / 2.0F, 0.0F);
        this.bottomTextSprite.a(360.0F - this.bottomTextSprite.q() / 2.0F, 370.0F);
    }

    private void createStartScene() {
        this.backLayer = new org.a.a.d.c.b(1);
        this.startScreen.build();
    }

    private void loadResources() {
        this.resourceLoader.load();
        this.pauseScene.a(this);
    }

    private void createPopupScene() {
        this.overlayLayer = new org.a.a.d.c.b(1);
        this.gameState2.build();
        this.overlayLayer.a(this);
    }

    /**
     * bottomCamera is created before the sprite setup, and the aimer only after addAllSprites.
     */
    private void initMainScene() {
        this.bottomCamera = new org.a.a.d.c.b(1);
        this.prepareMainScene();

        this.initSprites();
        this.loadSprites();

        this.addAllSprites();

        // The aimer is placed at 360 and 240 minus half of wheelTexture's b() and c(). 360 and 240
        // are the middle of the 720 by 480 area the other positions use.
        this.aimer = new org.a.a.d.e.c(360 - this.wheelTexture.b() / 2, 240 - this.wheelTexture.c() / 2, this.wheelTexture);
        this.bottomCamera.b((org.a.a.d.b_2) this.aimer);
        this.aimer.a(this.ballVisible);
        this.aimer.e(this.angleOffset);

        this.bottomCamera.a(this);

        this.updateListener = new org.a.a.c.b.a_2() {
            @Override
            public void a(float secondsElapsed) {
                // pendingCount grows on every call, including calls where the rest of the body is
                // skipped.
                pendingCount++;
                if (!paused && !isGameOver && !dead && comboCount > 0) {
                    // comboCount is 0 while updateGame and the sound checks run, and goes back to
                    // 1 only after updateSounds returns. An exception from any of them leaves it
                    // at 0, so this branch is skipped on every later call until comboCount is set
                    // above 0 again.
                    try {
                        // guard against running the update twice at once
                        comboCount = 0;
                        updateGame();

                        if (canPlay) {
                            // This check shares its conditions with the one below. When both hold,
                            // volumeLoud is passed to backgroundMusic here first, and the inner
                            // check then compares c() with volumeMuted again.
                            if (eventSprite.g() && arrowsEnabled && eventSprite.s()
                                    && arrowsEnabled && backgroundMusic != null
                                    && backgroundMusic.c() == GameData.volumeMuted && backgroundSprite != null
                                    && !backgroundSprite.g()) {
                                backgroundMusic.a(GameData.volumeLoud);
                                backgroundMusic.g();
                            }
                            if (eventSprite.g() && arrowsEnabled && eventSprite.s()) {
                                if (arrowsEnabled && backgroundMusic != null
                                        && backgroundMusic.c() == GameData.volumeMuted && backgroundSprite != null
                                        && !backgroundSprite.g()) {
                                    backgroundMusic.a(GameData.volumeLoud);
                                    backgroundMusic.g();
                                    if (coinTween != null && coinTween.c() > GameData.volumeMin) {
                                        coinTween.a(GameData.volumeMuted);
                                        coinTween.h();
                                    }
                                } else if (arrowsEnabled && coinTween != null
                                        && coinTween.c() == GameData.volumeMuted && backgroundSprite != null
                                        && (backgroundSprite.g()
                                        || groundSprite.g() && groundSprite.b() > -200.0F)) {
                                    coinTween.a(GameData.volumeSoft);
                                    coinTween.g();
                                }
                            } else if (groundSprite != null && groundSprite.g()
                                    && groundSprite.b() > -200.0F) {
                                if (coinTween != null && coinTween.c() == GameData.volumeMuted
                                        && arrowsEnabled) {
                                    coinTween.a(GameData.volumeSoft);
                                    coinTween.g();
                                }
                            } else if (backgroundMusic != null && backgroundMusic.c() > GameData.volumeMin) {
                                backgroundMusic.h();
                                backgroundMusic.a(GameData.volumeMuted);
                                if (coinTween != null && coinTween.c() > GameData.volumeMin) {
                                    coinTween.h();
                                    coinTween.a(GameData.volumeMuted);
                                }
                            }
                        }
                        updateSounds();
                        comboCount = 1;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (isGameOver || paused) {
                    stopSounds();
                    if (backgroundMusic != null && backgroundMusic.c() > GameData.volumeMin) {
                        backgroundMusic.h();
                        backgroundMusic.a(GameData.volumeMuted);
                    }
                }
            }
        };

        this.bottomCamera.a(this.updateListener);
    }
}
