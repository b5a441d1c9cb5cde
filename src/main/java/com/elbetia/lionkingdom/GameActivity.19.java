package com.elbetia.lionkingdom;

import android.os.Build;
import android.text.TextUtils;
import java.util.List;
import java.util.TimerTask;

public class GameActivity extends org.a.a.h.a.b
implements Runnable, org.a.a.d.c.b.a, org.a.a.d.c.b.b_2 {

    /**
     * Eleven zeroed pairs in one static table, shared by every instance for the life of the class.
     */
    public static int[][] pairTable = new int[][]{
        {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}
    };
    /**
     * Start position for the player, used twice in resetGame.
     */
    static int startX = 100;
    static int startY = 265;
    /**
     * Sets the first dimension that resetGame clears in every slot array.
     */
    private static int slotCount = 3;
    org.a.a.d.e.a headerSprite;
    org.a.a.d.e.a dialogBackground;
    org.a.a.d.e.a dialogOkButton;
    org.a.a.d.e.a dialogCloseButton;
    org.a.a.d.e.a dialogConfirmButton;
    org.a.a.d.e.a levelBadge;
    org.a.a.d.f.a dialogMessageText;
    org.a.a.d.f.a dialogStoredValueText;
    org.a.a.d.f.a dialogBaseValueText;
    org.a.a.d.e.a walkerSprite;
    com.a.a.c.a.a.b primaryResource;
    com.a.a.c.a.a.b secondaryResource;
    public org.a.a.d.e.a hintSprite;
    public org.a.a.d.e.a warningSprite;
    public org.a.a.d.e.a alertSprite;
    public org.a.a.d.e.a overlaySprite;
    com.a.a.b.b.a playerSprite;
    com.a.a.b.b.a companionSprite;
    org.a.a.d.e.a overlayPanel;
    org.a.a.d.e.a overlayTitle;
    org.a.a.d.e.a overlayBadge;
    org.a.a.d.e.a overlayRibbon;
    org.a.a.d.e.a overlayFooter;
    org.a.a.a.b.a loopSound;
    CountdownTask countdownTask;
    boolean boostMode;
    org.a.a.d.f.a readyText;
    org.a.a.d.f.a statusText;
    private int levelImageIndex;
    public org.a.a.d.c.b splashScene;
    private org.a.a.d.e.a trailSprite;
    private org.a.a.d.e.a walkerShadowSprite;
    private org.a.a.d.e.a meterSprite;
    private org.a.a.d.e.a meterNeedle;
    private org.a.a.d.e.a comboSprite;
    private org.a.a.d.e.a barFrame;
    private org.a.a.d.e.a barFill;
    private org.a.a.d.e.a leftHintSprite;
    private org.a.a.d.e.a rightHintSprite;
    public org.a.a.d.c.b loadingScene;
    private org.a.a.d.f.a scoreText;
    private org.a.a.d.f.a infoText;
    private org.a.a.d.f.a storedValueText;
    private org.a.a.d.e.a comboLabel;
    public org.a.a.d.c.b shopScene;
    private org.a.a.a.a.a gameMusic;
    private org.a.a.a.a.a shopMusic;
    private org.a.a.a.a.a menuMusic;
    private int comboStep;
    private org.a.a.d.f.a bonusText;
    public org.a.a.d.c.b gameScene;
    public org.a.a.d.c.b menuScene;
    org.a.a.d.c.b pauseScene;
    org.a.a.d.c.b gameOverScene;
    org.a.a.d.b.c dialogLayer;
    int currentMode;
    private org.a.a.d.e.a[] levelImages;
    private int[] levelImageTypes;
    private org.a.a.d.e.a[] backgroundSprites;
    private org.a.a.d.e.a[] altForegroundSprites;
    private org.a.a.d.e.a[] foregroundSprites;
    org.a.a.d.e.a[] groundTiles;
    private org.a.a.d.e.a[] coinSprites;
    private org.a.a.d.e.a[] enemySprites;
    private org.a.a.d.e.a[] enemyShadowSprites;
    private org.a.a.d.e.a[] effectSprites;
    private org.a.a.d.e.a[] obstacleSprites;
    private org.a.a.d.e.a[] trapSprites;
    private org.a.a.d.e.a[] trapBaseSprites;
    private org.a.a.d.e.a[] trapGlowSprites;
    private org.a.a.d.e.a[] trapLabelSprites;
    private org.a.a.d.e.a[] fruitSprites;
    private org.a.a.d.e.a[] gemSprites;
    private org.a.a.d.e.a[] starSprites;
    private org.a.a.d.e.a[] spikeSprites;
    private org.a.a.d.e.a[] hazardSprites;
    private org.a.a.d.e.a pausedBanner;
    private com.a.a.b.b.a[][] tileGrid;
    private org.a.a.d.e.a[] leftMarkers;
    private org.a.a.d.e.a[] rightMarkers;
    private com.a.a.b.b.a[] bonusItems;
    private com.a.a.b.b.a[] powerItems;
    private com.a.a.b.b.a[] extraItems;
    private com.a.a.b.b.a[] movingItems;
    private int[] movingItemTimers;
    private org.a.a.d.b.c[] groundChunks;
    public List<org.a.a.f.c.c.d> spriteList;
    private int bestScore;
    int score;
    protected String playerName;
    protected String baseCode;
    private String[][] slotNames;
    private String[][] slotAltNames;
    private int[][] slotFirstValues;
    private int[][] slotSecondValues;
    private int[][] slotAltFirstValues;
    private int[][] slotAltSecondValues;
    private boolean musicEnabled;
    private int themeIndex;

    class TickTask extends TimerTask {
        @Override
        public void run() {
            // Ticks stop counting while paused or after game over, so elapsedTicks excludes those
            // periods.
            if (!GameActivity.this.paused && !GameActivity.this.isGameOver) {
                GameActivity.this.elapsedTicks++;
            }
        }
    }

    // Scrolls the banner to the left and holds it briefly once it reaches the screen centre.
    class SpinTask
    extends TimerTask {
        @Override
        public void run() {
            if (GameActivity.this.isGameOver) {
                GameActivity.this.scrollingBanner.a(GameActivity.this.scrollingBanner.b() - GameConfig.maxNests, GameActivity.this.scrollingBanner.c());
                GameActivity.this.updateSprites();
                // The band is exactly GameConfig.maxNests wide, the same as the step taken on each
                // run, so a banner moving left lands in it on one run per pass (if maxNests is
                // positive). That one run then sleeps 1500 ms on the timer thread, which holds up
                // every task sharing that timer.
                if (GameActivity.this.scrollingBanner.b() <= 360.0f - GameActivity.this.scrollingBanner.q() / 2.0f && GameActivity.this.scrollingBanner.b() > 360.0f - GameActivity.this.scrollingBanner.q() / 2.0f - GameConfig.maxNests) {
                    try {
                        Thread.sleep(1500L);
                    }
                    catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    return;
                }
            }
        }
    }

    private void setDialogVisible(boolean visible) {
        this.changeStage();
        // Showing moves the badge and level image to negative coordinates. Hiding centres the
        // image on x = 360, nudged by -4 for type 1 and +5 for other types.
        if (visible) {
            this.levelBadge.a(-145.0f, -120.0f);
            this.levelImages[this.levelImageIndex].a(-100.0f, -120.0f);
        } else {
            this.levelBadge.a(505.0f, 123.0f);
            if (this.levelImageTypes[this.levelImageIndex] == 1) {
                this.levelImages[this.levelImageIndex].a(360.0f - this.levelImages[this.levelImageIndex].q() / 2.0f - 4.0f, 220.0f);
            } else {
                this.levelImages[this.levelImageIndex].a(360.0f - this.levelImages[this.levelImageIndex].q() / 2.0f + 5.0f, 220.0f);
            }
        }
        if (this.dialogLayer != null) {
            this.dialogLayer.a(visible);
        }
        if (this.dialogBackground != null) {
            this.dialogBackground.a(visible);
        }
        if (this.dialogMessageText != null) {
            this.dialogMessageText.a(visible);
        }
        if (this.dialogCloseButton != null) {
            this.dialogCloseButton.a(visible);
        }
        if (this.dialogConfirmButton != null) {
            this.dialogConfirmButton.a(visible);
        }
        // The confirm layout places the confirm button 30 left of centre and the close button
        // right of it. With a confirm width q() of 100, x = 360 - 50 - 30 = 280.
        if (this.dialogMessageText != null && this.dialogMessageText.a().equals(GameConfig.confirmPurchaseMessage)) {
            this.dialogConfirmButton.a(360.0f - this.dialogConfirmButton.q() / 2.0f - 30.0f, this.dialogBackground.c() + this.dialogBackground.r() - this.dialogConfirmButton.r() - 20.0f);
            this.dialogCloseButton.a(this.dialogCloseButton.q() / 2.0f + 360.0f - 20.0f, this.dialogBackground.c() + this.dialogBackground.r() - this.dialogConfirmButton.r() - 23.0f);
        } else if (this.dialogConfirmButton != null && this.dialogCloseButton != null && this.dialogOkButton != null) {
            this.dialogOkButton.a(false);
            this.dialogOkButton.a(360.0f - this.dialogOkButton.q() / 2.0f, this.dialogBackground.c() + this.dialogBackground.r() - 90.0f);
            this.dialogConfirmButton.a(false);
            this.dialogCloseButton.a(this.dialogBackground.b() + this.dialogBackground.q() - this.dialogCloseButton.q() / 1.5f, this.dialogBackground.c() - this.dialogCloseButton.r() / 2.0f);
        }
        if (this.dialogStoredValueText != null && this.dialogBaseValueText != null) {
            // Both values are refreshed whether the dialog is being shown or hidden.
            this.dialogStoredValueText.a("" + this.parseStoredInt(this.playerName));
            this.dialogBaseValueText.a("" + GameActivity.parseIntOrZero(this.baseCode));
        }
    }

    private void playEffectAnimation(int index) {
        this.effectSprites[index].a(true);
        // Six equal durations cover frames 0 to 5. The array length must stay equal to the frame
        // count.
        this.effectSprites[index].a(new long[]{GameConfig.eagleDuration, GameConfig.eagleDuration, GameConfig.eagleDuration, GameConfig.eagleDuration, GameConfig.eagleDuration, GameConfig.eagleDuration}, 0, 5, 0, new org.a.a.d.e.a.a_2(){

            @Override
            public void a(org.a.a.d.e.a sprite) {
                sprite.a(false);
                if (!sprite.g()) {
                    sprite.u();
                }
            }
        });
    }

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // startsWith is case-sensitive. When the model already begins with the manufacturer, only
        // the model is used, so the name is not repeated. Otherwise only the manufacturer is
        // capitalized and the model is appended unchanged: "samsung" and "SM-G900" give "Samsung
        // SM-G900".
        return model.startsWith(manufacturer) ? GameActivity.capitalizeWords(model) : GameActivity.capitalizeWords(manufacturer) + " " + model;
    }

    /**
     * Null or empty input is returned as given. Letters are only raised to upper case, never
     * lowered, so "HTC one" becomes "HTC One".
     */
    private static String capitalizeWords(String string) {
        String result = string;
        if (!TextUtils.isEmpty((CharSequence)string)) {
            char[] chars = string.toCharArray();
            result = "";
            int capitalizeNext = 1;
            for (char c : chars) {
                int nextFlag;
                if (capitalizeNext != 0 && Character.isLetter(c)) {
                    result = result + Character.toUpperCase(c);
                    nextFlag = 0;
                } else {
                    // A non-letter that is not whitespace keeps the pending flag, so the next
                    // letter is still raised: "3rd" becomes "3Rd".
                    nextFlag = capitalizeNext;
                    if (Character.isWhitespace(c)) {
                        nextFlag = 1;
                    }
                    result = result + c;
                }
                capitalizeNext = nextFlag;
            }
        }
        return result;
    }

    private void logError(String string) {
    }

    void resetGame() {
        try {
            // Only posts a garbage-collection request to the UI thread. A failure to post is
            // routed to logError and the reset carries on.
            this.runOnUiThread(new Runnable(){

                @Override
                protected void finalize() throws Throwable {
                    super.finalize();
                }

                @Override
                public void run() {
                    System.gc();
                }
            });
        }
        catch (Exception e) {
            this.logError("Exception in restart");
        }
        // A single try covers the whole reset, so an exception in any step skips every step after
        // it and is only printed.
        try {
            this.updateSounds();
            this.setRunning(false);
            int bgIndex = 0;
            do {
                if (bgIndex >= this.backgroundSprites.length) {
                    break;
                }
                // The int product is reduced by the index, so each copy overlaps the previous one
                // by 1 unit: with b() = 720, x = 0, 719, 1438.
                this.backgroundSprites[bgIndex].a((float)(bgIndex * this.spriteList.get((int)2).b()) + 0.0f - (float)bgIndex, 0.0f);
                ++bgIndex;
            } while (true);
            int altIndex = 0;
            do {
                if (altIndex >= this.altForegroundSprites.length) {
                    break;
                }
                // Past index 0 each copy overlaps the previous one by 2 units, so with b() = 500
                // the x values are 0, 498 and 996.
                this.altForegroundSprites[altIndex].a((float)(altIndex > 0 ? altIndex * this.spriteList.get((int)123).b() - 2 * altIndex : altIndex * this.spriteList.get((int)123).b()) + 0.0f, this.altForegroundSprites[altIndex].c());
                ++altIndex;
            } while (true);
            int fgIndex = 0;
            do {
                if (fgIndex >= this.foregroundSprites.length) {
                    break;
                }
                // Under theme 0 every non-null foreground copy is placed 100 further right than
                // under other themes.
                if (this.foregroundSprites[fgIndex] != null && this.themeIndex == 0) {
                    this.foregroundSprites[fgIndex].a((float)(fgIndex * this.spriteList.get((int)13).b()) + 0.0f + 100, 0.0f);
                } else {
                    this.foregroundSprites[fgIndex].a((float)(fgIndex * this.spriteList.get((int)13).b()) + 0.0f, 0.0f);
                }
                ++fgIndex;
            } while (true);
            int themeLayerIndex = 0;
            do {
                // This bounds on foregroundSprites but also indexes altForegroundSprites, so the
                // alt array must be at least as long. Theme 0 enables the foreground copy and
                // every other theme enables the alt copy.
                if (themeLayerIndex >= this.foregroundSprites.length) break;
                if (this.foregroundSprites[themeLayerIndex] != null && this.altForegroundSprites[themeLayerIndex] != null) {
                    if (this.themeIndex == 0) {
                        this.foregroundSprites[themeLayerIndex].a(true);
                        this.altForegroundSprites[themeLayerIndex].a(false);
                    } else {
                        this.foregroundSprites[themeLayerIndex].a(false);
                        this.altForegroundSprites[themeLayerIndex].a(true);
                    }
                }
                ++themeLayerIndex;
            } while (true);
            int coinIndex = 0;
            do {
                if (coinIndex >= this.coinSprites.length) {
                    break;
                }
                this.coinSprites[coinIndex].a(false);
                ++coinIndex;
            } while (true);
            if (this.overlaySprite != null && this.overlaySprite.g()) {
                this.overlaySprite.a(false);
            }
            int bonusIndex = 0;
            do {
                if (bonusIndex >= this.bonusItems.length) break;
                if (this.bonusItems[bonusIndex] != null) {
                    this.bonusItems[bonusIndex].a(false);
                }
                ++bonusIndex;
            } while (true);
            int powerIndex = 0;
            do {
                if (powerIndex >= this.powerItems.length) {
                    break;
                }
                if (this.powerItems[powerIndex] != null) {
                    this.powerItems[powerIndex].a(false);
                }
                ++powerIndex;
            } while (true);
            int extraIndex = 0;
            do {
                if (extraIndex >= this.extraItems.length) break;
                if (this.extraItems[extraIndex] != null) {
                    this.extraItems[extraIndex].a(false);
                }
                ++extraIndex;
            } while (true);
            // Clears a slotCount by GameConfig.startSpeed block, with null names and -1 values.
            // Every slot array must be at least that size in both dimensions.
            int slot = 0;
            do {
                if (slot >= GameActivity.slotCount) break;
                int entry = 0;
                do {
                    if (entry >= GameConfig.startSpeed) break;
                    this.slotNames[slot][entry] = null;
                    this.slotFirstValues[slot][entry] = -1;
                    this.slotSecondValues[slot][entry] = -1;
                    this.slotAltNames[slot][entry] = null;
                    this.slotAltFirstValues[slot][entry] = -1;
                    this.slotAltSecondValues[slot][entry] = -1;
                    ++entry;
                } while (true);
                ++slot;
            } while (true);
            int obstacleIndex = 0;
            do {
                if (obstacleIndex >= this.obstacleSprites.length) {
                    break;
                }
                this.obstacleSprites[obstacleIndex].a(false);
                ++obstacleIndex;
            } while (true);
            int leftIndex = 0;
            do {
                if (leftIndex >= this.leftMarkers.length) {
                    break;
                }
                this.leftMarkers[leftIndex].a(false);
                ++leftIndex;
            } while (true);
            int rightIndex = 0;
            do {
                if (rightIndex >= this.rightMarkers.length) {
                    break;
                }
                this.rightMarkers[rightIndex].a(false);
                ++rightIndex;
            } while (true);
            int spikeIndex = 0;
            do {
                if (spikeIndex >= this.spikeSprites.length) break;
                this.spikeSprites[spikeIndex].a(false);
                ++spikeIndex;
            } while (true);
            int hazardIndex = 0;
            do {
                if (hazardIndex >= this.hazardSprites.length) {
                    break;
                }
                this.hazardSprites[hazardIndex].a(false);
                if (this.hazardSprites[hazardIndex] != null && this.hazardSprites[hazardIndex].s()) {
                    this.hazardSprites[hazardIndex].u();
                }
                ++hazardIndex;
            } while (true);
            int trapIndex = 0;
            do {
                if (trapIndex >= this.trapSprites.length) break;
                this.trapSprites[trapIndex].a(false);
                this.trapBaseSprites[trapIndex].a(false);
                this.trapGlowSprites[trapIndex].a(false);
                this.trapLabelSprites[trapIndex].a(false);
                ++trapIndex;
            } while (true);
            this.playerSprite.a((float)GameActivity.startX, (float)GameActivity.startY);
            this.playerSprite.a(true);
            this.scoreText.a(" : " + this.score);
            this.infoText.a("");
            this.storedValueText.a(" : " + this.parseStoredInt(this.playerName));
            this.meterSprite.a(0);
            this.meterNeedle.h(0.0f);
            this.comboLabel.a(false);
            this.comboSprite.a(false);
            this.overlayPanel.a(false);
            this.overlayTitle.a(false);
            this.companionSprite.a(false);
            this.leftHintSprite.a(false);
            this.rightHintSprite.a(false);
            this.overlayBadge.a(false);
            this.pausedBanner.a(false);
            this.overlayRibbon.a(false);
            this.warningSprite.a(false);
            this.alertSprite.a(false);
            if (this.overlayFooter != null) {
                this.overlayFooter.a(false);
            }
            this.barFill.a(this.barFrame.b() + 4.0f, this.barFill.c());
            this.barFill.a(0);
            this.stopCleanupTimer();
            this.walkerSprite.a(- this.walkerSprite.q(), this.groundTiles[0].c() - this.walkerSprite.r() + 10.0f);
            // The shadow takes its offsets from walkerSprite's q() and r(), not its own, so both
            // start at the same point.
            this.walkerShadowSprite.a(- this.walkerSprite.q(), this.groundTiles[0].c() - this.walkerSprite.r() + 10.0f);
            int enemyIndex = 0;
            do {
                if (enemyIndex >= this.enemySprites.length) break;
                this.enemySprites[enemyIndex].a(false);
                this.enemyShadowSprites[enemyIndex].a(false);
                ++enemyIndex;
            } while (true);
            this.trailSprite.a(false);
            this.hintSprite.a(false);
            int fruitIndex = 0;
            do {
                if (fruitIndex >= this.fruitSprites.length) break;
                this.fruitSprites[fruitIndex].a(false);
                ++fruitIndex;
            } while (true);
            // Covers GameConfig.maxLives rows by GameConfig.ageThreshold columns of tileGrid. Null
            // cells are skipped.
            int row = 0;
            do {
                if (row >= GameConfig.maxLives) break;
                int column = 0;
                do {
                    if (column >= GameConfig.ageThreshold) break;
                    if (this.tileGrid[row][column] != null) {
                        this.tileGrid[row][column].a(false);
                    }
                    ++column;
                } while (true);
                ++row;
            } while (true);
            this.comboStep = 0;
            int chunkIndex = 0;
            do {
                if (chunkIndex >= this.groundChunks.length) break;
                // Same 1-unit overlap at a fixed spacing of 720: x = 0, 719, 1438, all at y = 20.
                this.groundChunks[chunkIndex].a((float)(chunkIndex * 720 + 0 - chunkIndex), 20.0f);
                ++chunkIndex;
            } while (true);
            int tileIndex = 0;
            do {
                if (tileIndex >= this.groundTiles.length) break;
                this.groundTiles[tileIndex].a(0);
                this.groundTiles[tileIndex].a(true);
                ++tileIndex;
            } while (true);
            int movingIndex = 0;
            do {
                if (movingIndex >= this.movingItems.length) break;
                this.movingItems[movingIndex].a(false);
                this.movingItemTimers[movingIndex] = 0;
                ++movingIndex;
            } while (true);
            int gemIndex = 0;
            do {
                if (gemIndex >= this.gemSprites.length) break;
                this.gemSprites[gemIndex].a(false);
                ++gemIndex;
            } while (true);
            int starIndex = 0;
            do {
                if (starIndex >= this.starSprites.length) break;
                this.starSprites[starIndex].a(false);
                ++starIndex;
            } while (true);
            int levelChunk = 0;
            do {
                if (levelChunk >= this.groundChunks.length) break;
                // Chunks are positioned above and loaded here, and tiles are placed after this
                // from the chunk x values. Keep that order.
                this.loadLevel(levelChunk);
                ++levelChunk;
            } while (true);
            // Ground tiles 0-7, 8-15 and the rest line up on the first, second and third ground chunk.
            for (int tile = 0; tile < 8; ++tile) {
                // The product and the division by 4 are integer arithmetic before the cast: with
                // spriteList[16].b() = 360, tile 1 sits 90 - 1 = 89 past groundChunks[0].b(). Each
                // tile also shifts left by one per tile.
                this.groundTiles[tile].a((float)(this.spriteList.get((int)16).b() * tile / 4) + this.groundChunks[0].b() - (float)tile, this.groundTiles[tile].c());
            }
            for (int tile = 8; tile < 16; ++tile) {
                // The left shift uses the global tile index, not the local one: tile 9 is placed
                // at 90 + groundChunks[1].b() - 9 when b() = 360.
                this.groundTiles[tile].a((float)(this.spriteList.get((int)16).b() * (tile - 8) / 4) + this.groundChunks[1].b() - (float)tile, this.groundTiles[tile].c());
            }
            for (int tile = 16; tile < this.groundTiles.length; ++tile) {
                // Needs at least three ground chunks whenever there are more than 16 tiles, and
                // the two loops above need at least 16 tiles.
                this.groundTiles[tile].a((float)(this.spriteList.get((int)16).b() * (tile - 16) / 4) + this.groundChunks[2].b() - (float)tile, this.groundTiles[tile].c());
            }
            this.barFill.g(this.bestScore);
            this.bonusText.a("");
            this.overlayPanel.a(false);
            this.overlayTitle.a(false);
            this.setOverlayVisible(false);
            this.stopSounds();
            this.storedValueText.a(" : " + this.parseStoredInt(this.playerName));
            this.updateMeter();
            // Outside boost mode the first foreground layer is detached and rebuilt from
            // spriteList[98] at the same x, then added back to gameScene with 5 as the second
            // argument.
            if (!this.boostMode && this.foregroundSprites[0] != null) {
                float x = this.foregroundSprites[0].b();
                this.gameScene.c(this.foregroundSprites[0]);
                this.foregroundSprites[0] = null;
                this.foregroundSprites[0] = new org.a.a.d.e.a(x, 0.0f, this.spriteList.get((int)98));
                this.gameScene.a(this.foregroundSprites[0], 5);
            }
            // Placed at (startX, startY) a second time so the start position holds after the steps
            // in between.
            this.playerSprite.a((float)GameActivity.startX, (float)GameActivity.startY);
            this.statusText.a("");
            // The ready label is cleared only in boost mode; otherwise it keeps its text.
            if (this.boostMode) {
                this.readyText.a("");
            }
            return;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    void updateSounds() {
        // The game and pause scenes share the game music. Other scenes fall through without
        // playing anything.
        if (this.fi.c() != this.gameScene && this.fi.c() != this.pauseScene) {
            if (this.fi.c() == this.menuScene) {
                if (this.menuMusic != null && this.musicEnabled && !this.menuMusic.f()) {
                    this.menuMusic.h();
                }
                // The menu and shop branches apply the same loopSound threshold check as
                // stopSounds.
                if (this.loopSound != null && this.loopSound.c() > GameConfig.bounceFactor) {
                    this.loopSound.h();
                    this.loopSound.a(GameConfig.accelRate);
                }
            } else if (this.fi.c() == this.shopScene) {
                if (this.loopSound != null && this.loopSound.c() > GameConfig.bounceFactor) {
                    this.loopSound.h();
                    this.loopSound.a(GameConfig.accelRate);
                }
                if (this.shopMusic != null && this.musicEnabled && !this.shopMusic.f()) {
                    this.shopMusic.h();
                }
            }
        } else if (this.gameMusic != null && this.musicEnabled && !this.gameMusic.f()) {
            this.gameMusic.h();
        }
    }

    void stopSounds() {
        if (this.gameMusic != null && this.gameMusic.f()) {
            this.gameMusic.i();
        }
        if (this.shopMusic != null && this.shopMusic.f()) {
            this.shopMusic.i();
        }
        if (this.loopSound != null && this.loopSound.c() > GameConfig.bounceFactor) {
            // loopSound calls h() before a(). The other effects call a() first.
            this.loopSound.h();
            this.loopSound.a(GameConfig.accelRate);
        }
        if (this.hitSound != null && this.hitSound.c() > GameConfig.bounceFactor) {
            this.hitSound.a(GameConfig.accelRate);
            this.hitSound.h();
        }
        if (this.menuMusic != null && this.menuMusic.f()) {
            this.menuMusic.i();
        }
        if (this.jumpSound != null && this.jumpSound.c() > GameConfig.bounceFactor) {
            this.jumpSound.a(GameConfig.accelRate);
            this.jumpSound.h();
        }
        if (this.coinSound != null && this.coinSound.c() > GameConfig.bounceFactor) {
            this.coinSound.a(GameConfig.accelRate);
            this.coinSound.h();
        }
        // The roar uses a threshold 3.0 lower than the other effects.
        if (this.roarSound != null && this.roarSound.c() > GameConfig.bounceFactor - 3.0f) {
            this.roarSound.a(GameConfig.accelRate);
            this.roarSound.h();
        }
        if (this.fallSound != null && this.fallSound.c() > GameConfig.bounceFactor) {
            this.fallSound.a(GameConfig.accelRate);
            this.fallSound.h();
        }
    }

    public void resetSprites() {
        this.introTimer = 0.0f;
        this.introTicks = 0;
        this.introStep = 1;
        this.introFrame = 0;
        // The countdown and the repeat count both restart at 3, and the step at 1.
        this.introCountdown = 3;
        this.introHits = 0;
        this.introRepeats = 3;
        this.introMisses = 0;
        this.introCombo = 0;
        this.introFinished = false;
        this.introSkipped = false;
        this.introPointer.a(this.introTarget.b() - this.introPointer.q(), this.introTarget.c());
        this.introPointerShadow.a(this.introTarget.b() - this.introPointerShadow.q(), this.introTarget.c());
        // Records the same start point the pointer was just moved to.
        this.pointerStartX = this.introTarget.b() - this.introPointer.q();
        this.pointerStartY = this.introTarget.c();
        this.introTapped = false;
        this.introReady = false;
        this.introDragging = false;
        this.spawnedFlag = false;
        this.introSprites[0].a(260.0f, 230.0f);
        this.introSprites[1].a(100.0f, this.groundTiles[0].c() - this.introSprites[1].r() + 5.0f);
        this.introSprites[2].a(500.0f, this.groundTiles[0].c() - this.introSprites[2].r() + 5.0f);
        if (this.introFlagSprite.s()) {
            this.introFlagSprite.u();
        }
        if (this.introLeaderSprite.s()) {
            this.introLeaderSprite.u();
        }
        // Worked example: a leader q() of 400 gives x = 360 - 100 - 30 = 230.
        this.introLeaderSprite.a(360.0f - this.introLeaderSprite.q() / 4.0f - 30.0f, this.groundTiles[0].c() - this.introLeaderSprite.r() + 5.0f);
        this.introFlagSprite.a(360.0f - this.introFlagSprite.q(), this.groundTiles[0].c() - this.introFlagSprite.r() + 20.0f);
        // Plays the full flag animation once, then keeps looping its last frames.
        this.introFlagSprite.a(new long[]{120, 120, 120, 120, 120, 120, 120, 120, 120, 120}, 0, 9, 0, new org.a.a.d.e.a.a_2(){
            @Override
            public void a(org.a.a.d.e.a sprite) {
                GameActivity.this.introFlagSprite.a(new long[]{120, 120, 120, 120}, 6, 9, -1, new org.a.a.d.e.a.a_2(){
                    @Override
                    public void a(org.a.a.d.e.a loopedSprite) {
                    }
                });
            }
        });
        this.introLeaderSprite.a(0);
        // Seven durations cover frames 0 to 6, followed by a second run over frames 0 to 3 with
        // four durations.
        this.introLeaderSprite.a(new long[]{180, 180, 180, 180, 160, 160, 160}, 0, 6, 0, new org.a.a.d.e.a.a_2(){
            @Override
            public void a(org.a.a.d.e.a sprite) {
                GameActivity.this.introLeaderSprite.a(new long[]{180, 180, 180, 180}, 0, 3, 0, new org.a.a.d.e.a.a_2(){
                    @Override
                    public void a(org.a.a.d.e.a finishedSprite) {
                        // The walker enters and the alarm stops only after both leader animations
                        // finish.
                        GameActivity.this.walkerSprite.a(true);
                        GameActivity.this.walkerSprite.a(0.0f - GameActivity.this.walkerSprite.q() / 2.0f, GameActivity.this.walkerSprite.c());
                        GameActivity.this.stopEffect(GameActivity.this.soundAlarm);
                        finishedSprite.a(false);
                        // The player is enabled only if the game did not end during the intro.
                        if (!GameActivity.this.isGameOver) {
                            GameActivity.this.playerSprite.a(true);
                        }
                        // Set last, so introReady becomes true only after the walker and player
                        // have been set up.
                        GameActivity.this.introReady = true;
                    }
                });
            }
        });
        this.introSprites[0].a(130L);
        this.introSprites[1].a(120L);
        this.introSprites[2].a(130L);
        this.introLeaderSprite.a(true);
        this.introFlagSprite.a(true);
        for (int i = 0; i < this.introSprites.length; ++i) {
            this.introSprites[i].a(true);
        }
        this.introPointer.a(false);
        this.introPointerShadow.a(false);
        this.introHintText.a(false);
        this.introTarget.a(false);
        for (int i = 0; i < this.introMarkers.length; ++i) {
            this.introMarkers[i].a(false);
        }
        this.readyText.a(GameConfig.readyLabel);
        this.readyText.a(false);
    }

    public void onStageEnd() {
    }

    public org.a.a.d.c.b getCurrentScreen() {
        return this.fi.c();
    }

    public int parseStoredInt(String string) {
        int value = 0;
        try {
            // Any exception from decrypting or parsing yields 0, so a failed read cannot be told
            // apart from a stored 0.
            value = Integer.parseInt(CryptoHelper.decrypt(string));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public void onUpdate() {
    }

    void stopEffect(org.a.a.a.b.a sound) {
        // Does nothing unless the sound is non-null and arrowsEnabled is set.
        if (sound != null && this.arrowsEnabled) {
            sound.g();
        }
    }

    public void setScreen(org.a.a.d.c.b scene) {
        this.fi.a(scene);
    }

    // Shows exactly one item preview, chosen by the selected item.
    void setShopPanelVisible(boolean visible) {
        if (this.fi.c() != this.shopScene) {
            // Opening the shop from any other scene starts at page 0. Staying in the shop keeps
            // the current page.
            this.shopPage = 0;
        }
        if (this.defaultPreview != null) {
            this.defaultPreview.a(false);
            this.specialPreview.a(false);
            this.firstItemPreview.a(false);
            // Item 1 and item 7 have their own previews, and every other item uses the default.
            // Only defaultPreview is null-checked, so the other two must exist whenever it does.
            if (this.selectedItem == 1) {
                this.firstItemPreview.a(true);
            } else if (this.selectedItem == 7) {
                this.specialPreview.a(true);
            } else {
                this.defaultPreview.a(true);
            }
        }
        if (this.shopPanel != null) {
            this.shopPanel.a(visible);
        }
        if (this.shopTitle != null) {
            this.shopTitle.a(visible);
        }
        if (this.shopCloseButton != null) {
            this.shopCloseButton.a(visible);
        }
        // Runs whether the panel is being shown or hidden.
        this.checkPurchases();
    }

}
