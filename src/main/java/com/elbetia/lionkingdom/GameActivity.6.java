package com.elbetia.lionkingdom;

public class GameActivity extends org.a.a.h.a.b implements Runnable, org.a.a.d.c.b.a, org.a.a.d.c.b.b_2 {
    /**
     * This field is static, so the last score written through setCachedTitle is shared by every
     * instance.
     */
    protected static String cachedTitle = null;
    org.a.a.d.e.a decorSprite;
    org.a.a.d.b.c overlayShape;
    org.a.a.d.e.a trailSprite;
    public org.a.a.d.e.a buttonSpriteX;
    public org.a.a.d.e.a gameOverOverlay;
    com.a.a.c.a.a.b bgTexture;
    com.a.a.c.a.a.b bubbleTexture;
    com.a.a.c.a.a.b panelTexture;
    com.a.a.c.a.a.b buttonTexture;
    public org.a.a.d.e.a aaBase;
    public org.a.a.d.e.a bubbleSpriteAb;
    public org.a.a.d.e.a bubbleSpriteAc;
    public org.a.a.d.e.a backButton;
    public org.a.a.d.e.a bubbleSpriteAr;
    public org.a.a.d.e.a arrowSprite;
    public org.a.a.d.e.a hudSprite;
    public org.a.a.d.e.a banner1Sprite;
    public org.a.a.d.e.a resumeSprite;
    com.a.a.b.b.a playerSprite;
    com.a.a.b.b.a shadowSprite;
    com.a.a.b.b.a dropSprite;
    org.a.a.d.e.a flash;
    org.a.a.d.e.a cursor;
    org.a.a.d.e.a bounceEffect;
    org.a.a.d.e.a coinSprite;
    org.a.a.d.e.a backSprite;
    org.a.a.d.e.a groundSpriteBx;
    org.a.a.d.e.a frontSprite;
    org.a.a.d.e.a dropSprite2;
    org.a.a.d.e.a backdrop;
    org.a.a.d.e.a bubbleSprite;
    org.a.a.d.e.a dropSprite3;
    org.a.a.d.f.a banner;
    org.a.a.d.f.a goalText;
    org.a.a.d.f.a balanceText;
    private org.a.a.d.f.a cloudSprite2;
    private org.a.a.d.f.a birdSprite2;
    private org.a.a.d.f.a countLabel;
    private org.a.a.d.f.a countLabelRight;
    private org.a.a.d.e.a panelTop;
    private org.a.a.d.e.a panelMiddle;
    private org.a.a.d.e.a panelBottom;
    private org.a.a.d.e.a ballSpriteBack;
    private org.a.a.d.e.a impactSprite;
    private org.a.a.d.e.a helpSprite;
    private org.a.a.d.e.a helpCloseSprite;
    private org.a.a.d.e.a gaugeLeft;
    private org.a.a.d.e.a downArrow;
    private org.a.a.d.e.a bonusItem;
    private org.a.a.d.e.a helpButton;
    private org.a.a.d.e.a pauseHeader;
    private org.a.a.d.e.a leftButton;
    private org.a.a.d.e.a closeButton2;
    private org.a.a.d.e.a fireButton;
    private org.a.a.d.e.a jumpButton;
    private org.a.a.d.e.a leftMarker;
    private org.a.a.d.e.a closeLabel;
    private org.a.a.d.e.a fireMarker;
    private org.a.a.d.e.a jumpMarker;
    private org.a.a.d.e.a gameOverSprite;
    private org.a.a.d.e.a meterTrack;
    private org.a.a.d.e.a meterFill;
    private org.a.a.d.e.a ballSprite;
    private org.a.a.d.e.a bonusB;
    public org.a.a.d.c.b activeScene;
    private org.a.a.d.f.a pauseScoreText;
    private org.a.a.d.f.a bestScoreLabel;
    private org.a.a.d.f.a pauseCountText;
    private org.a.a.d.f.a pauseText;
    private org.a.a.d.f.a hudText;
    private org.a.a.d.f.a extraText;
    private org.a.a.d.f.a distanceLabel;
    private org.a.a.d.f.a backgroundLabel;
    private org.a.a.d.f.a nameLabel;
    private org.a.a.d.f.a menuButton;
    private org.a.a.d.e.a hudBackground;
    private org.a.a.d.f.a countdownText;
    public org.a.a.d.c.b bottomCamera;
    org.a.a.d.c.b pauseScene;
    com.elbetia.lionkingdom.GameProgress gameState2;
    com.elbetia.lionkingdom.GameDialog dialogView;
    com.elbetia.lionkingdom.DialogController dialogController;
    boolean isLoading;
    /**
     * resetView sets this back to 1.
     */
    int comboCount;
    private org.a.a.d.e.a[] groundTiles;
    private org.a.a.d.e.a[] bushes;
    private org.a.a.d.e.a[] clouds;
    org.a.a.d.e.a[] platforms;
    private org.a.a.d.e.a[] blocks;
    private org.a.a.d.e.a[] buttonLabelsB;
    private org.a.a.d.e.a[] buttonLabelsC;
    private org.a.a.d.e.a[] ballRowSprites;
    private org.a.a.d.e.a[] ballColumnSprites;
    private org.a.a.d.e.a[] burstSparks;
    private org.a.a.d.e.a[] burstCenters;
    private org.a.a.d.e.a[] burstLeft;
    private org.a.a.d.e.a[] burstRight;
    private org.a.a.d.e.a[] bonusSprites;
    private org.a.a.d.e.a[] hazards;
    private org.a.a.d.e.a[] bats;
    private org.a.a.d.e.a[] enemies;
    private org.a.a.d.e.a[] dropSprites;
    private org.a.a.d.e.a blockSprite;
    private com.a.a.b.b.a[][] tileGrid;
    private org.a.a.d.e.a[] animLabelsA;
    private org.a.a.d.e.a[] animLabelsB;
    private com.a.a.b.b.a[] animImagesA;
    private com.a.a.b.b.a[] animImagesB;
    private com.a.a.b.b.a[] animImagesC;
    private com.a.a.b.b.a[] animImagesD;
    public boolean paused;
    public boolean isGameOver;
    private int gameState;
    org.a.a.d.e.a[] bgLayers;
    org.a.a.d.e.a[] barSprites;
    org.a.a.d.e.a barBackdrop;
    org.a.a.d.e.a glideSprite;

    /**
     * Hands every game sprite to bottomCamera.b in one fixed sequence. Moving a block changes
     * where it falls in that sequence. tileGrid must already hold maxLives by ageThreshold cells.
     */
    private void addAllSprites() {
        int index;
        for (index = 0; index < this.groundTiles.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.groundTiles[index]);
            // tickCounter is called once per sprite in most loops. The bushes, animLabels,
            // enemies, dropSprites and bgLayers loops, and most single sprites after hudSprite, do
            // not tick. Adding or moving a call changes the total count.
            tickCounter();
        }
        for (index = 0; index < this.bushes.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.bushes[index]);
        }
        for (index = 0; index < this.clouds.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.clouds[index]);
            tickCounter();
        }
        for (index = 0; index < this.platforms.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.platforms[index]);
            tickCounter();
        }
        for (index = 0; index < this.buttonLabelsB.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.buttonLabelsB[index]);
            tickCounter();
        }
        for (index = 0; index < this.buttonLabelsC.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.buttonLabelsC[index]);
            tickCounter();
        }
        for (index = 0; index < this.burstSparks.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.burstSparks[index]);
            tickCounter();
        }
        for (index = 0; index < this.burstCenters.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.burstCenters[index]);
            tickCounter();
        }
        for (index = 0; index < this.animImagesA.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.animImagesA[index]);
            tickCounter();
        }
        for (index = 0; index < this.animImagesB.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.animImagesB[index]);
            tickCounter();
        }
        for (index = 0; index < this.animImagesC.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.animImagesC[index]);
            tickCounter();
        }
        for (index = 0; index < this.animImagesD.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.animImagesD[index]);
            tickCounter();
        }
        for (index = 0; index < this.hazards.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.hazards[index]);
            tickCounter();
        }
        for (index = 0; index < this.bats.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.bats[index]);
            tickCounter();
        }
        for (index = 0; index < this.burstLeft.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.burstLeft[index]);
            tickCounter();
        }
        for (index = 0; index < this.burstRight.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.burstRight[index]);
            tickCounter();
        }

        this.bottomCamera.b((org.a.a.d.b_2) this.bubbleSpriteAr);
        tickCounter();
        for (index = 0; index < this.bonusSprites.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.bonusSprites[index]);
            tickCounter();
        }

        this.bottomCamera.b((org.a.a.d.b_2) this.resumeSprite);
        int row;
        int col;
        // This loop contributes maxLives times ageThreshold ticks.
        for (row = 0; row < GameConfig.maxLives; row++) {
            for (col = 0; col < GameConfig.ageThreshold; col++) {
                this.bottomCamera.b((org.a.a.d.b_2) this.tileGrid[row][col]);
                tickCounter();
            }
        }
        this.bottomCamera.b((org.a.a.d.b_2) this.bounceEffect);
        tickCounter();
        this.bottomCamera.b((org.a.a.d.b_2) this.coinSprite);
        tickCounter();
        this.bottomCamera.b((org.a.a.d.b_2) this.playerSprite);
        tickCounter();
        this.bottomCamera.b((org.a.a.d.b_2) this.groundSpriteBx);
        tickCounter();
        this.bottomCamera.b((org.a.a.d.b_2) this.ballSprite);
        tickCounter();
        this.bottomCamera.b((org.a.a.d.b_2) this.bonusB);
        tickCounter();
        this.bottomCamera.b((org.a.a.d.b_2) this.backSprite);
        tickCounter();
        this.bottomCamera.b((org.a.a.d.b_2) this.blockSprite);
        tickCounter();
        this.bottomCamera.b((org.a.a.d.b_2) this.ballSpriteBack);
        tickCounter();
        this.bottomCamera.b((org.a.a.d.b_2) this.shadowSprite);
        tickCounter();
        this.bottomCamera.b((org.a.a.d.b_2) this.flash);
        tickCounter();
        this.bottomCamera.b((org.a.a.d.b_2) this.cursor);
        tickCounter();
        this.bottomCamera.b((org.a.a.d.b_2) this.dropSprite);
        tickCounter();
        this.bottomCamera.b((org.a.a.d.b_2) this.trailSprite);
        tickCounter();
        this.bottomCamera.b((org.a.a.d.b_2) this.impactSprite);
        tickCounter();

        for (index = 0; index < this.ballRowSprites.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.ballRowSprites[index]);
            tickCounter();
        }
        for (index = 0; index < this.ballColumnSprites.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.ballColumnSprites[index]);
            tickCounter();
        }
        for (index = 0; index < this.blocks.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.blocks[index]);
            tickCounter();
        }
        logError("inGameStart==" + this.gameState);

        for (index = 0; index < this.animLabelsA.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.animLabelsA[index]);
        }
        for (index = 0; index < this.animLabelsB.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.animLabelsB[index]);
        }

        this.bottomCamera.b((org.a.a.d.b_2) this.hudSprite);
        for (index = 0; index < this.enemies.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.enemies[index]);
        }
        for (index = 0; index < this.dropSprites.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.dropSprites[index]);
        }

        this.bottomCamera.b((org.a.a.d.b_2) this.hudBackground);
        this.bottomCamera.b((org.a.a.d.b_2) this.bonusItem);
        this.bottomCamera.b((org.a.a.d.b_2) this.helpSprite);
        this.bottomCamera.b((org.a.a.d.b_2) this.helpCloseSprite);
        this.bottomCamera.b((org.a.a.d.b_2) this.downArrow);
        this.bottomCamera.b((org.a.a.d.b_2) this.gaugeLeft);
        this.bottomCamera.b((org.a.a.d.b_2) this.arrowSprite);
        tickCounter();
        this.bottomCamera.b((org.a.a.d.b_2) this.gameOverSprite);
        this.bottomCamera.b((org.a.a.d.b_2) this.hudText);
        this.bottomCamera.b((org.a.a.d.b_2) this.extraText);
        this.bottomCamera.b((org.a.a.d.b_2) this.distanceLabel);
        this.bottomCamera.b((org.a.a.d.b_2) this.countdownText);
        this.bottomCamera.b((org.a.a.d.b_2) this.meterFill);
        this.bottomCamera.b((org.a.a.d.b_2) this.meterTrack);
        this.bottomCamera.b((org.a.a.d.b_2) this.overlayShape);
        this.bottomCamera.b((org.a.a.d.b_2) this.panelTop);
        this.bottomCamera.b((org.a.a.d.b_2) this.panelMiddle);
        this.bottomCamera.b((org.a.a.d.b_2) this.panelBottom);
        this.bottomCamera.b((org.a.a.d.b_2) this.nameLabel);
        this.bottomCamera.b((org.a.a.d.b_2) this.menuButton);
        this.bottomCamera.b((org.a.a.d.b_2) this.backgroundLabel);
        this.bottomCamera.b((org.a.a.d.b_2) this.dropSprite2);
        this.bottomCamera.b((org.a.a.d.b_2) this.backdrop);

        for (index = 0; index < this.bgLayers.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.bgLayers[index]);
        }

        this.bottomCamera.b((org.a.a.d.b_2) this.goalText);
        this.bottomCamera.b((org.a.a.d.b_2) this.balanceText);
        this.bottomCamera.b((org.a.a.d.b_2) this.bubbleSprite);
        this.bottomCamera.b((org.a.a.d.b_2) this.glideSprite);
        this.bottomCamera.b((org.a.a.d.b_2) this.dropSprite3);
        this.bottomCamera.b((org.a.a.d.b_2) this.barBackdrop);
        this.bottomCamera.b((org.a.a.d.b_2) this.banner);
        for (index = 0; index < this.barSprites.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.barSprites[index]);
        }

        this.bottomCamera.b((org.a.a.d.b_2) this.banner1Sprite);
        this.bottomCamera.b((org.a.a.d.b_2) this.helpButton);
        this.bottomCamera.b((org.a.a.d.b_2) this.gameOverOverlay);
        this.bottomCamera.b((org.a.a.d.b_2) this.pauseHeader);
        this.bottomCamera.b((org.a.a.d.b_2) this.pauseText);
        this.bottomCamera.b((org.a.a.d.b_2) this.leftMarker);
        this.bottomCamera.b((org.a.a.d.b_2) this.closeLabel);
        this.bottomCamera.b((org.a.a.d.b_2) this.fireMarker);
        this.bottomCamera.b((org.a.a.d.b_2) this.jumpMarker);
        this.bottomCamera.b((org.a.a.d.b_2) this.leftButton);
        this.bottomCamera.b((org.a.a.d.b_2) this.closeButton2);
        this.bottomCamera.b((org.a.a.d.b_2) this.fireButton);
        this.bottomCamera.b((org.a.a.d.b_2) this.jumpButton);
        this.bottomCamera.b((org.a.a.d.b_2) this.buttonSpriteX);
        this.bottomCamera.b((org.a.a.d.b_2) this.pauseScoreText);
        this.bottomCamera.b((org.a.a.d.b_2) this.bestScoreLabel);
        this.bottomCamera.b((org.a.a.d.b_2) this.pauseCountText);
        this.bottomCamera.b((org.a.a.d.b_2) this.aaBase);
        this.bottomCamera.b((org.a.a.d.b_2) this.bubbleSpriteAb);
        this.bottomCamera.b((org.a.a.d.b_2) this.cloudSprite2);
        this.bottomCamera.b((org.a.a.d.b_2) this.birdSprite2);
        this.bottomCamera.b((org.a.a.d.b_2) this.bubbleSpriteAc);
        this.bottomCamera.b((org.a.a.d.b_2) this.backButton);
        this.bottomCamera.b((org.a.a.d.b_2) this.countLabel);
        this.bottomCamera.b((org.a.a.d.b_2) this.countLabelRight);
        // The dialog is attached and its touch areas registered only after every sprite has been
        // passed in.
        this.dialogController.attachToScene();
        this.dialogController.registerTouchAreas();
        // gameOverSprite goes through bottomCamera.a once here. None of the code in this class
        // passes it to the matching bottomCamera.b call.
        this.bottomCamera.a((org.a.a.d.c.b.c) this.gameOverSprite);
        this.bottomCamera.b((org.a.a.d.b_2) this.frontSprite);
    }

    /**
     * Puts the screen back to plain play. It hides every overlay, removes the four buttons
     * registered by showGameView, and clears paused, isGameOver and isLoading last. Null checks
     * allow a call before the sprites exist.
     */
    private void resetView() {
        // The combo restarts at 1, not 0.
        this.comboCount = 1;
        stopScrollTimer();
        if (this.helpButton != null) {
            this.helpButton.a(false);
        }
        if (this.pauseHeader != null) {
            this.pauseHeader.a(false);
        }
        if (this.aaBase != null) {
            this.aaBase.a(false);
        }
        if (this.bubbleSpriteAb != null) {
            this.bubbleSpriteAb.a(false);
        }
        if (this.birdSprite2 != null) {
            this.birdSprite2.a(false);
        }
        if (this.cloudSprite2 != null) {
            this.cloudSprite2.a(false);
        }
        if (this.bubbleSpriteAc != null) {
            this.bubbleSpriteAc.a(false);
        }
        if (this.backButton != null) {
            this.backButton.a(false);
        }
        if (this.countLabelRight != null) {
            this.countLabelRight.a(false);
        }
        if (this.countLabel != null) {
            this.countLabel.a(false);
        }
        if (this.gameOverOverlay != null) {
            this.gameOverOverlay.a(false);
        }
        if (this.pauseText != null && this.pauseText.g()) {
            this.pauseText.a(false);
        }

        // Each button is passed to bottomCamera.b here only while g() is true, and showGameView
        // passes it to bottomCamera.a only while g() is false. Keeping both guards ensures a
        // button is never registered twice or removed twice across repeated pause and resume
        // cycles.
        if (this.closeButton2 != null && this.closeButton2.g()) {
            this.closeButton2.a(false);
            this.bottomCamera.b((org.a.a.d.c.b.c) this.closeButton2);
        }

        if (this.jumpButton != null && this.jumpButton.g()) {
            this.jumpButton.a(false);
            this.bottomCamera.b((org.a.a.d.c.b.c) this.jumpButton);
        }
        if (this.leftButton != null && this.leftButton.g()) {
            this.leftButton.a(false);
            this.bottomCamera.b((org.a.a.d.c.b.c) this.leftButton);
        }
        if (this.fireButton != null && this.fireButton.g()) {
            this.fireButton.a(false);
            this.bottomCamera.b((org.a.a.d.c.b.c) this.fireButton);
        }
        if (this.jumpMarker != null) {
            this.jumpMarker.a(false);
        }
        if (this.leftMarker != null) {
            this.leftMarker.a(false);
        }
        if (this.closeLabel != null) {
            this.closeLabel.a(false);
        }

        if (this.fireMarker != null) {
            this.fireMarker.a(false);
        }
        if (this.buttonSpriteX != null) {
            this.buttonSpriteX.a(false);
        }
        if (this.pauseScoreText != null) {
            this.pauseScoreText.a(false);
        }
        if (this.bestScoreLabel != null) {
            this.bestScoreLabel.a(false);
        }
        if (this.pauseCountText != null) {
            this.pauseCountText.a(false);
        }
        this.paused = false;
        this.isGameOver = false;
        this.isLoading = false;
    }

    /**
     * Builds the pause or game-over screen from the current paused and isGameOver flags. It relies
     * on resetView having hidden the same sprites so the g() checks let them be shown again.
     */
    private void showGameView() {
        updateSounds();
        if (this.helpButton != null) {
            this.helpButton.a(true);
        }
        // The title text changes only when the label is hidden. If neither flag is set, the label
        // is shown with whatever text it already had.
        if (this.pauseText != null && !this.pauseText.g()) {
            if (this.paused) {
                this.pauseText.a(GameConfig.pausedLabel);
                // Subtracting half the text width centres the label on x = 360, the middle of the
                // 720-wide frame. A width of 200 gives x = 260. The paused title sits at y 90 and
                // the game-over title at y 57.
                this.pauseText.a(360.0F - (this.pauseText.q() / 2.0F), 90.0F);
            } else if (this.isGameOver) {
                this.pauseText.a(GameConfig.gameOverLabel);
                this.pauseText.a(360.0F - (this.pauseText.q() / 2.0F), 57.0F);
            }
            this.pauseText.a(true);
        }

        if (this.paused && this.playerSprite != null) {
            if (this.playerSprite.s()) {
                this.playerSprite.u();
            }
        } else if (this.isGameOver && this.pauseHeader != null) {
            if (this.ballSpriteBack != null && this.ballSpriteBack.s()) {
                this.ballSpriteBack.u();
            }
            if (this.bonusB != null && this.bonusB.s()) {
                this.bonusB.u();
            }
            stopAnimTimer();
            this.pauseHeader.a(true);
            if (this.gameOverOverlay != null) {
                this.gameOverOverlay.a(true);
            }
            // The header value depends on the level: level 3 gives 0, level 1 gives 2, and every
            // other level gives 1.
            if (GameConfig.currentLevel == 3) {
                this.pauseHeader.a(0);
            } else if (GameConfig.currentLevel == 1) {
                this.pauseHeader.a(2);
            } else {
                this.pauseHeader.a(1);
            }
        }
        // This is the counterpart to the removal in resetView. The g() check keeps a second
        // showGameView call from registering closeButton2 again.
        if (this.closeButton2 != null && !this.closeButton2.g()) {
            this.closeButton2.a(true);
            this.closeLabel.a(true);
            this.bottomCamera.a((org.a.a.d.c.b.c) this.closeButton2);
        }

        if (this.jumpButton != null && !this.jumpButton.g()) {
            this.jumpButton.a(true);
            this.jumpMarker.a(true);
            this.bottomCamera.a((org.a.a.d.c.b.c) this.jumpButton);
        }
        // The left button and buttonSpriteX appear only on pause, not on game over.
        if (this.leftButton != null && this.paused && !this.leftButton.g()) {
            this.leftButton.a(true);
            this.leftMarker.a(true);
            this.bottomCamera.a((org.a.a.d.c.b.c) this.leftButton);
        }

        if (this.buttonSpriteX != null && this.paused && !this.buttonSpriteX.g()) {
            this.buttonSpriteX.a(true);
        }

        if (this.pauseScoreText != null && this.isGameOver && !this.pauseScoreText.g()) {
            this.pauseScoreText.a("" + getStoredNumber(this.playerName));
            this.pauseScoreText.a(true);
        }
        if (this.bestScoreLabel != null && this.isGameOver && !this.bestScoreLabel.g()) {
            setCachedTitle(Integer.toString(this.score));
            this.bestScoreLabel.a("" + parseIntOrZero(cachedTitle));
            this.bestScoreLabel.a(true);
        }
        if (this.pauseCountText != null && !this.pauseCountText.g()) {
            setCachedTitle(Integer.toString(this.score));
            // The shown best is the larger of this run's score and the stored bestScoreText, both
            // compared through parseIntOrZero rather than as strings. bestScoreText is only
            // overwritten when the new score is strictly greater.
            if (parseIntOrZero(cachedTitle) > parseIntOrZero(this.bestScoreText)) {
                this.bestScoreText = cachedTitle;
            }
            this.pauseCountText.a("" + parseIntOrZero(this.bestScoreText));
            this.pauseCountText.a(true);
        }

        // The layout below runs only when all eight buttons and markers exist. When neither paused
        // nor isGameOver is set, nothing is moved.
        if (this.leftButton != null) {
            if (this.jumpButton != null) {
                if (this.closeButton2 != null) {
                    if (this.fireButton != null) {
                        if (this.leftMarker != null) {
                            if (this.jumpMarker != null) {
                                if (this.closeLabel != null) {
                                    if (this.fireMarker != null) {
                                        if (this.paused) {
                                            this.buttonSpriteX.a(360.0F - (this.buttonSpriteX.q() / 2.0F), this.helpButton.c() + this.helpButton.r() - (this.buttonSpriteX.r() * 1.5F));

                                            this.pauseCountText.a(360.0F - (this.pauseCountText.q() / 2.0F), this.buttonSpriteX.c() + 20.0f);

                                            // All paused buttons share one row, lifted 3.5
                                            // leftButton heights above the 480 bottom edge. With a
                                            // height of 60 the row sits at y = 480 - 210 = 270.
                                            this.leftButton.a(this.leftButton.q() * 2.0f, 480.0F - (this.leftButton.r() * 3.5F));
                                            this.jumpButton.a(360.0F - this.jumpButton.q() / 2.0F, 480.0F - (this.leftButton.r() * 3.5F));

                                            // closeButton2 is placed three of its own widths in
                                            // from the 720 right edge.
                                            this.closeButton2.a(720.0f - (this.closeButton2.q() * 3.0f), 480.0F - (this.leftButton.r() * 3.5F));
                                            this.fireButton.a(this.leftButton.q() * 2.0f, 480.0F - (this.leftButton.r() * 3.5F));
                                            // Markers sit left of their button by a fraction of
                                            // the width of texture region 61, and 4 units above
                                            // it. fireMarker uses a quarter instead of a seventh.
                                            this.leftMarker.a((this.leftButton.b() - (this.textureRegions.get(61).b() / 7)), this.leftButton.c() - 4.0F);
                                            this.jumpMarker.a(((this.jumpButton.b() - (this.textureRegions.get(61).b() / 7)) + 4.0F), this.jumpButton.c() - 4.0F);
                                            this.closeLabel.a(this.closeButton2.b() - (this.textureRegions.get(61).b() / 7), this.closeButton2.c() - 4.0F);
                                            this.fireMarker.a(this.fireButton.b() - (this.textureRegions.get(61).b() / 4), this.fireButton.c() - 4.0F);
                                        } else if (this.isGameOver) {

                                            this.pauseScoreText.a(490.0F, 243.0F);

                                            this.pauseCountText.a(this.pauseScoreText.b(), 183.0F);

                                            float xAxisA = this.helpButton.b() + (this.helpButton.q() / 4.0f) - 10.0F;

                                            // On game over the row rises only 2 button heights.
                                            // The x position is derived from helpButton, so moving
                                            // helpButton shifts this row too.
                                            this.jumpButton.a(xAxisA + (this.jumpButton.q() / 2.0F) - 30.0F, 480.0F - (this.leftButton.r() * 2.0F));
                                            this.jumpMarker.a(((this.jumpButton.b() - (this.textureRegions.get(61).b() / 7)) + 4.0F), this.jumpButton.c() - 6.0F);

                                            // closeButton2 follows jumpButton at 1.8 jumpButton
                                            // widths plus 45.
                                            this.closeButton2.a(this.jumpButton.b() + (this.jumpButton.q() * 1.8F) + 45.0F, 480.0F - (this.leftButton.r() * 2.0F));
                                            this.closeLabel.a(this.closeButton2.b() - (this.textureRegions.get(61).b() / 7), this.closeButton2.c() - 6.0F);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        if (this.aaBase != null) {
            this.aaBase.a(true);
            // aaBase starts at x = 720, on the right edge, and bubbleSpriteAc is placed one aaBase
            // width further right. updateSprites runs after each placement.
            this.aaBase.a(720.0F, 480.0F - this.aaBase.r());
            updateSprites();
        }
        if (this.bubbleSpriteAb != null) {
            this.bubbleSpriteAb.a(true);
        }
        if (this.birdSprite2 != null) {
            this.birdSprite2.a(true);
        }
        if (this.cloudSprite2 != null) {
            this.cloudSprite2.a(true);
            this.cloudSprite2.a("");
        }
        if (this.bubbleSpriteAc != null) {
            this.bubbleSpriteAc.a(true);
            this.bubbleSpriteAc.a((720.0F + this.aaBase.q()), 480.0F - this.aaBase.r());
            updateSprites();
        }
        if (this.backButton != null) {
        }

        // Progress is saved on every game over. The daily play count and dialog change only when
        // the selected slot has a nonzero unlock state.
        if (this.isGameOver) {
            savePlayState();
            // checkUnlocks has to run before unlockState is read on the next line, or the check
            // sees the values from the previous game.
            this.gameState2.checkUnlocks();
            if (this.gameState2.unlockState[GameConfig.selectedSlot] != 0) {
                GameConfig.dailyPlays = 1;
                this.dialogView.setEnabled(false);
                savePlayDates();
            }
        }
        // Every starCount-th call runs onReset and rewinds the counter, and all other calls only
        // refresh the item display. With starCount 3, calls 1 and 2 refresh and call 3 resets.
        // starCount must not be zero, or the modulo throws ArithmeticException.
        this.frameCounter2++;
        if (this.frameCounter2 % GameConfig.starCount == 0) {
            this.frameCounter2 = 0;
            onReset();
        } else {
            refreshItemDisplay();
        }
    }

    /**
     * The view is shown when languageCode is greater than baseCode or has reached baseSpeed.
     * Otherwise the player is hidden and the overlay follows eagleFlag, which this path always
     * sets to true.
     */
    private void checkTimeout() {
        if (parseIntOrZero(this.languageCode) > parseIntOrZero(this.baseCode) || parseIntOrZero(this.languageCode) >= GameConfig.baseSpeed) {
            showGameView();
        } else {
            this.eagleFlag = true;
            this.playerSprite.a(false);
            setOverlayVisible(this.eagleFlag);
        }
    }

    /**
     * soundToggle gets 0 while effects are muted and 1 otherwise, so it stays in step with the
     * sound calls beside it.
     */
    private void toggleState() {
        if (this.effectsMuted) {
            stopSounds();
            this.soundToggle.a(0);
        } else {
            updateSounds();
            this.soundToggle.a(1);
        }
    }

    /**
     * The isGameOver guard makes this run once per game. The flag is set before the bonusB
     * animation starts, so a second call while it plays does nothing.
     */
    private void startMenuAnimation() {
        if (!this.isGameOver) {
            if (this.playerSprite.s()) {
                this.playerSprite.u();
            }
            this.playerSprite.a(0);

            showPanel(5);
            this.isGameOver = true;
            // Frame durations are thresholdB three times, then thresholdB + 30. With thresholdB
            // 100 the durations are 100, 100, 100 and 130.
            this.bonusB.a(new long[]{(long) this.thresholdB, (long) this.thresholdB, (long) this.thresholdB, (long) (this.thresholdB + 30)}, 0, 3, 0, new org.a.a.d.e.a.a_2() {
                @Override
                public void a(org.a.a.d.e.a sprite) {
                    // The callback reads bonusB when it fires, not when it is registered, so the
                    // field is checked again at that point.
                    if (GameActivity.this.bonusB != null) {
                        GameActivity.this.bonusB.a(false);
                    }
                }
            });
            // The ticker is stopped before being started again, so only one ticker runs
            // afterwards.
            stopSpawner();
            stopTicker();
            startTicker();
        }
    }

    // Hides every grid cell and lines the cells up relative to the first one.
    private void layoutTileGrid() {
        int row;
        int col;
        // tileGrid needs at least maxLives rows of ageThreshold cells. A smaller grid throws
        // ArrayIndexOutOfBoundsException.
        float startX = this.tileGrid[0][0].b();
        float startY = this.tileGrid[0][0].c();
        for (row = 0; row < GameConfig.maxLives; row++) {
            for (col = 0; col < GameConfig.ageThreshold; col++) {
                this.tileGrid[row][col].a(false);

                // Cell [0][0] is never moved, because it is the anchor for every other cell.
                if (!(row == 0 && col == 0)) {
                    if (col == 0) {
                        // For column 0 the x term is multiplied by col, so it is always zero and
                        // every row starts at startX. The division by 1.0 only turns the y term
                        // into floating point, so rows are one tileTexture.c() apart.
                        this.tileGrid[row][col].a(this.tileTexture.b() * col / 4 + startX, (float) (startY + this.tileTexture.c() * row / 1.0));
                    } else if (col % 3 == 0) {
                        // Every third column uses a fifth of the texture width plus 15 as its
                        // step, instead of a quarter. With a width of 100 the steps are 25, 25,
                        // 35, 25, 25, 35.
                        this.tileGrid[row][col].a(this.tileGrid[row][col - 1].b() + this.tileTexture.b() / 5 + 15.0F, (float) (startY + this.tileTexture.c() * row / 1.0));
                    } else {
                        // Each cell is placed relative to the cell on its left, so columns must be
                        // laid out left to right within a row.
                        this.tileGrid[row][col].a(this.tileGrid[row][col - 1].b() + this.tileTexture.b() / 4, (float) (startY + this.tileTexture.c() * row / 1.0));
                    }
                }
            }
        }
    }
}
