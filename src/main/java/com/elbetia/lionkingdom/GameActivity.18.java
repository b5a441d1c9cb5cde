package com.elbetia.lionkingdom;

import java.util.Random;
import java.util.TimerTask;

public class GameActivity extends org.a.a.h.a.b implements Runnable,
        org.a.a.d.c.b.a, org.a.a.d.c.b.b_2 {
    org.a.a.d.e.a overlaySprite;
    org.a.a.d.e.a hudSprite;
    org.a.a.d.e.a menuSprite;
    org.a.a.d.e.a dropSprite;
    com.a.a.c.a.a.b bombSprite;
    com.a.a.c.a.a.b bubbleTexture;
    com.a.a.c.a.a.b ballTexture;
    com.a.a.c.a.a.b pearlTexture;
    com.a.a.c.a.a.b crabSprite;
    com.a.a.c.a.a.b fishSprite;
    com.a.a.c.a.a.b eagleSprite;
    com.a.a.c.a.a.b beeSprite;
    com.a.a.c.a.a.b hillSprite2;
    com.a.a.c.a.a.b frogSprite;
    com.a.a.c.a.a.b birdSprite;
    com.a.a.c.a.a.b breakableWood;
    com.a.a.c.a.a.b coinTile;
    com.a.a.c.a.a.b barrelSprite;
    com.a.a.c.a.a.b bushSprite;
    com.a.a.c.a.a.b bounceTile;
    com.a.a.c.a.a.b bottomBody;
    com.a.a.c.a.a.b cloudSprite;
    com.a.a.c.a.a.b anvilSprite;
    com.a.a.c.a.a.b boxSprite;
    com.a.a.c.a.a.b ballTexture2;
    public org.a.a.d.e.a bubbleSprite;
    com.a.a.c.a.a.b bladeSprite;
    com.a.a.c.a.a.b ceilingTile;
    com.a.a.c.a.a.b doorTile;
    com.a.a.b.b.a playerSprite;
    com.a.a.b.b.a shadowSprite;
    org.a.a.d.e.a arrowSprite2;
    org.a.a.d.e.a flash;
    org.a.a.d.e.a backSprite;
    public org.a.a.d.c.b menuScene;
    private org.a.a.d.e.a ballSprite;
    private org.a.a.d.e.a bonusSprite;
    public org.a.a.d.c.b hudScene;
    private boolean fading;
    public org.a.a.d.c.b gameScene;
    public org.a.a.d.c.b pauseScene;
    public org.a.a.d.c.b gameOverScene;
    org.a.a.d.c.b helpScene;
    GameHelper helper;
    GameStore store;
    org.a.a.d.b.c backgroundShape;
    org.a.a.d.e.a[] platforms;
    private org.a.a.d.e.a[] blocks;
    private org.a.a.d.e.a[] blockLabels;
    private org.a.a.d.e.a[] burstSparks;
    private org.a.a.d.e.a[] burstCenters;
    private org.a.a.d.e.a[] burstLeft;
    private org.a.a.d.e.a[] burstRight;
    private org.a.a.d.e.a[] bonusSprites;
    private com.a.a.b.b.a[][] tileGrid;
    private com.a.a.b.b.a[] animImagesA;
    private com.a.a.b.b.a[] animImagesB;
    private com.a.a.b.b.a[] animImagesC;
    private com.a.a.b.b.a[] animImagesD;
    private org.a.a.d.b.c[] animData;
    private String[][] categoryGrid;
    private String[][] cellData;
    private int[][] rowOffsetX;
    private int[][] rowOffsetY;
    private int[][] rowSpriteIndex;
    private int[][] hitStates;
    public boolean paused;
    public boolean isGameOver;
    private int frameDuration;

    private void setRunning(boolean newState) {
        // Passing false always takes this branch. Passing true also takes it if isGameOver or
        // paused is already set. Because this branch clears isGameOver, two calls with true in a
        // row end with isGameOver false.
        if (!newState || this.isGameOver || this.paused) {
            stopTicker();
            this.isGameOver = false;
            // playIdleAnimation() runs only when playerSprite.s() returns false and fading is
            // false.
            if ((!this.playerSprite.s()) && (!this.fading)) {
                playIdleAnimation();
            }
        } else {
            stopSounds();
            if (this.playerSprite.s()) {
                this.playerSprite.u();
            }
            this.playerSprite.a(0);
            if (this.flash != null) {
                this.flash.a(false);
            }
            if ((this.dropSprite != null) && (this.dropSprite.s())) {
                this.dropSprite.u();
            }
            showPanel(2);
            // isGameOver is set only after showPanel(2) has run. Setting it is what makes a later
            // call with true take the first branch.
            this.isGameOver = true;

            // The array holds three entries, all equal to frameDuration. The callback is empty, so
            // nothing runs when it is invoked.
            this.ballSprite.a(new long[]{this.frameDuration,
                    this.frameDuration, this.frameDuration}, 0, 2, 0,
                    new org.a.a.d.e.a.a_2() {
                        public void a(org.a.a.d.e.a animation) {
                        }
                    });

            stopSpawner();

            // The ticker is stopped and then started again, so this branch always finishes with a
            // fresh startTicker() call.
            stopTicker();
            startTicker();
        }
    }


    // Scrolls the banner leftwards and holds it briefly once it reaches the screen centre.
    class SpinTask extends TimerTask {
        /**
         * A tick does nothing unless isGameOver is true, so while it is false the banner keeps its
         * position.
         */
        public void run() {
            if (GameActivity.this.isGameOver) {

                // Each tick subtracts GameConfig.maxNests from b() and passes c() back unchanged,
                // so the step size is maxNests per run.
                GameActivity.this.bannerSprite.a(
                        GameActivity.this.bannerSprite.b()
                                - GameConfig.maxNests, GameActivity.this.bannerSprite
                        .c());
                GameActivity.this.updateSprites();
                // This is true for only one tick per pass: each tick moves b() by maxNests, so b()
                // lands once in the window (360 - q()/2 - maxNests, 360 - q()/2]. For example,
                // with q() = 200 and maxNests = 10, the pause happens when b() is in (250, 260].
                if ((GameActivity.this.bannerSprite.b() <= 360.0F
                        - GameActivity.this.bannerSprite.q() / 2.0F)
                        && (GameActivity.this.bannerSprite.b() > 360.0F
                        - GameActivity.this.bannerSprite.q()
                        / 2.0F - GameConfig.maxNests)) {
                    try {
                        // Sleeping for 1.5 s blocks the timer thread, so this task and any other
                        // task on the same Timer are delayed. An interrupt prints the trace, and
                        // the run then ends normally.
                        Thread.sleep(1500L);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }


    /**
     * Every panel sprite first gets a(false), and then only the one picked by n gets a(true): 0
     * player, 1 arrowSprite2, 2 ballSprite, 3 shadowSprite, 4 bubbleSprite, 5 bonusSprite. Any
     * other n leaves all of them at false. arrowSprite2 may be null, but the other six must not
     * be.
     */
    private void showPanel(int n) {
        this.playerSprite.a(false);
        if (this.arrowSprite2 != null) {
            this.arrowSprite2.a(false);
        }
        this.ballSprite.a(false);
        this.bonusSprite.a(false);
        this.backSprite.a(false);
        this.shadowSprite.a(false);
        this.bubbleSprite.a(false);
        if (n == 0) {
            this.playerSprite.a(true);
        } else if (n == 1) {
            if (this.arrowSprite2 != null) {
                this.arrowSprite2.a(true);
            }
        } else if (n == 2) {
            this.ballSprite.a(true);
        } else if (n == 3) {
            this.shadowSprite.a(true);
        } else if (n == 4) {
            this.bubbleSprite.a(true);
        } else if (n == 5) {
            this.bonusSprite.a(true);
        }
    }

    /**
     * For rows 0, 1 and 2, the sprite rebuild for each eligible cell goes to a(Runnable) rather
     * than running inline. The boat, water, spike and coin loop at the end runs on the calling
     * thread for every row value, so categoryGrid[row], cellData[row], animData[row] and the
     * offset rows must exist. Columns run from 0 to GameConfig.startSpeed - 1, so every per-row
     * array needs at least that many entries.
     */
    private void spawnRow(final int row) {
        // Index 0 and index 21 both hold bombSprite, but index 0 is replaced by a random pick
        // below. Both this array and points are indexed by rowSpriteIndex[row][slot], so the two
        // must keep the same length of 22, and every index used must be between 0 and 21.
        final com.a.a.c.a.a.b[] spriteTypes = new com.a.a.c.a.a.b[]{
                this.bombSprite, this.fishSprite, this.pearlTexture,
                this.crabSprite, this.eagleSprite, this.beeSprite,
                this.hillSprite2, this.frogSprite, this.birdSprite,
                this.breakableWood, this.coinTile, this.barrelSprite,
                this.bushSprite, this.bounceTile, this.bottomBody,
                this.cloudSprite, this.anvilSprite, this.boxSprite,
                this.ballTexture2, this.bladeSprite, this.ceilingTile, this.bombSprite
        };
        // Animation frame duration per sprite type; 0 means not animated.
        final int[] points = new int[]{100, 0, 0, 0, 0, 0, 0, 80, 0, 0, 100, 100,
                0, 100, 50, 0, 300, 200, 0, 0, 0, 100};
        // Cells that are null, blank, water, boat or coins get no sprite here, because the loop at
        // the end of the method handles those kinds.
        if (row == 0) {
            for (int i = 0; i < GameConfig.startSpeed; i++) {
                if ((this.categoryGrid[row][i] != null)
                        && (this.categoryGrid[row][i] != " ")
                        && (!this.categoryGrid[row][i].equals("water"))
                        && (!this.categoryGrid[row][i].equals("boat"))
                        && (!this.categoryGrid[row][i].equals("coins"))) {
                    // This copies the loop index into a final local so the Runnable captures the
                    // value it had on this pass.
                    final int slot = i;
                    a(new Runnable() {
                        protected void finalize() throws Throwable {
                            super.finalize();
                        }

                        public void run() {
                            try {
                                // Only a slot that already holds a sprite is rebuilt. The old one
                                // is passed to gameScene.c() before the new one is built, and a
                                // null slot stays null.
                                if (GameActivity.this.animImagesA[slot] != null) {
                                    GameActivity.this.gameScene
                                            .c(GameActivity.this.animImagesA[slot]);

                                    // The type is read before the slot is cleared, and
                                    // rowSpriteIndex is read when the Runnable runs, not when it
                                    // was queued.
                                    com.a.a.c.a.a.b type = spriteTypes[GameActivity.this.rowSpriteIndex[row][slot]];

                                    GameActivity.this.animImagesA[slot] = null;
                                    if (GameActivity.this.rowSpriteIndex[row][slot] == 0) {
                                        // Math.abs drops the sign of the remainder, so the result
                                        // is 0, 1 or 2. For example, -7 % 3 = -1 becomes 1. In row
                                        // 0 this maps to bomb, bubble or ball.
                                        int type_index = Math.abs(new Random()
                                                .nextInt() % 3);

                                        if (type_index == 0) {
                                            GameActivity.this.animImagesA[slot] = new com.a.a.b.b.a(
                                                    GameActivity.this.animData[row]
                                                            .b()
                                                            + GameActivity.this.rowOffsetX[row][slot],
                                                    GameActivity.this.rowOffsetY[row][slot],
                                                    GameActivity.this.bombSprite);
                                        } else if (type_index == 1) {
                                            GameActivity.this.animImagesA[slot] = new com.a.a.b.b.a(
                                                    GameActivity.this.animData[row]
                                                            .b()
                                                            + GameActivity.this.rowOffsetX[row][slot],
                                                    GameActivity.this.rowOffsetY[row][slot],
                                                    GameActivity.this.bubbleTexture);
                                        } else {
                                            GameActivity.this.animImagesA[slot] = new com.a.a.b.b.a(
                                                    GameActivity.this.animData[row]
                                                            .b()
                                                            + GameActivity.this.rowOffsetX[row][slot],
                                                    GameActivity.this.rowOffsetY[row][slot],
                                                    GameActivity.this.ballTexture);
                                        }

                                    } else {
                                        GameActivity.this.animImagesA[slot] = new com.a.a.b.b.a(
                                                GameActivity.this.animData[row]
                                                        .b()
                                                        + GameActivity.this.rowOffsetX[row][slot],
                                                GameActivity.this.rowOffsetY[row][slot], type);
                                    }

                                    // The second argument is slot + 45 here, + 60 in row 1 and +
                                    // 75 in row 2. These bands stay apart only while
                                    // GameConfig.startSpeed is at most 15.
                                    GameActivity.this.gameScene.a(
                                            GameActivity.this.animImagesA[slot],
                                            slot + 45);
                                    // hitStates is reset to 1 every time a slot is rebuilt,
                                    // whatever its type.
                                    GameActivity.this.hitStates[row][slot] = 1;

                                    // Only types with a non-zero entry in points get a(long), and
                                    // only when w().q() is at least 2.
                                    if ((points[GameActivity.this.rowSpriteIndex[row][slot]] > 0)
                                            && (GameActivity.this.animImagesA[slot]
                                            .w().q() >= 2)) {

                                        GameActivity.this.animImagesA[slot]
                                                .a((long) points[GameActivity.this.rowSpriteIndex[row][slot]]);
                                    }

                                    // Type 4 keeps its b() and is set 4 past rowOffsetY.
                                    if (GameActivity.this.rowSpriteIndex[row][slot] == 4) {
                                        GameActivity.this.animImagesA[slot]
                                                .a(GameActivity.this.animImagesA[slot]
                                                        .b(), GameActivity.this.rowOffsetY[row][slot] + 4);
                                    }


                                    // Type 7 uses the first j where both blocks[j] and
                                    // blockLabels[j] return false from g(). If no j qualifies,
                                    // nothing is placed. blockLabels must be at least as long as
                                    // blocks.
                                    if (GameActivity.this.rowSpriteIndex[row][slot] == 7) {
                                        for (int j = 0; j < GameActivity.this.blocks.length; j++) {
                                            if ((!GameActivity.this.blocks[j].g())
                                                    && (!GameActivity.this.blockLabels[j]
                                                    .g())) {
                                                GameActivity.this.blocks[j].a(true);
                                                GameActivity.this.blocks[j]
                                                        .a(GameActivity.this.animImagesA[slot]
                                                                .b(), GameActivity.this.animImagesA[slot]
                                                                .c() - 50.0F);
                                                GameActivity.this.blockLabels[j].a(true);
                                                // The label's first coordinate is b() - q()/2 + 30.
                                                // For example, b() = 400 and q() = 100 give 380.
                                                GameActivity.this.blockLabels[j]
                                                        .a(GameActivity.this.animImagesA[slot]
                                                                .b()
                                                                - GameActivity.this.blockLabels[j].q()
                                                                / 2.0F
                                                                + 30.0F, 0.0F);
                                                break;
                                            }
                                        }
                                    }

                                    // Type 10 uses the first j whose burstSparks entry is non-null
                                    // and returns false from g(). burstCenters, burstLeft and
                                    // burstRight must hold non-null entries at that j.
                                    if (GameActivity.this.rowSpriteIndex[row][slot] == 10) {
                                        for (int j = 0; j < GameActivity.this.burstSparks.length; j++) {
                                            if ((GameActivity.this.burstSparks[j] == null)
                                                    || (GameActivity.this.burstSparks[j]
                                                    .g())) {
                                                continue;
                                            }
                                            GameActivity.this.burstSparks[j].a(true);
                                            // The spark's first coordinate is b() - q()/2 + 80, so
                                            // with q() = 60 and b() = 400 it is 450.
                                            GameActivity.this.burstSparks[j]
                                                    .a(GameActivity.this.animImagesA[slot]
                                                            .b()
                                                            - GameActivity.this.burstSparks[j].q()
                                                            / 2.0F
                                                            + 80.0F, -20.0F);

                                            GameActivity.this.burstCenters[j].a(true);
                                            // The centre is placed before burstLeft and burstRight
                                            // because both read burstCenters[j].b(). For example,
                                            // a centre at 400 puts left at 330 and right at 470.
                                            GameActivity.this.burstCenters[j]
                                                    .a(GameActivity.this.animImagesA[slot]
                                                            .b(), 30.0F);

                                            GameActivity.this.burstLeft[j].a(true);
                                            GameActivity.this.burstLeft[j]
                                                    .a(GameActivity.this.burstCenters[j]
                                                            .b() - 70.0F, 20.0F);

                                            GameActivity.this.burstRight[j].a(true);
                                            GameActivity.this.burstRight[j]
                                                    .a(GameActivity.this.burstCenters[j]
                                                            .b() + 70.0F, 5.0F);
                                            break;
                                        }

                                    }

                                }

                            } catch (IllegalStateException e) {
                                // Only IllegalStateException is caught here. Index errors and null
                                // dereferences escape the Runnable.
                                e.printStackTrace();
                            }

                        }
                    });
                }

            }
        } else if (row == 1) {
            for (int c = 0; c < GameConfig.startSpeed; c++) {
                if ((this.categoryGrid[row][c] != null)
                        && (this.categoryGrid[row][c] != " ")
                        && (!this.categoryGrid[row][c].equals("water"))
                        && (!this.categoryGrid[row][c].equals("boat"))
                        && (!this.categoryGrid[row][c].equals("coins"))) {
                    final int slot = c;
                    a(new Runnable() {
                        protected void finalize() throws Throwable {
                            super.finalize();
                        }

                        public void run() {
                            try {
                                if (GameActivity.this.animImagesB[slot] != null) {
                                    GameActivity.this.gameScene
                                            .c(GameActivity.this.animImagesB[slot]);

                                    com.a.a.c.a.a.b type = spriteTypes[GameActivity.this.rowSpriteIndex[row][slot]];

                                    GameActivity.this.animImagesB[slot] = null;
                                    if (GameActivity.this.rowSpriteIndex[row][slot] == 0) {
                                        // Row 1 uses the same 0 to 2 range as row 0, but the
                                        // mapping is 0 bomb, 1 ball, 2 bubble.
                                        int type_index = Math.abs(new Random()
                                                .nextInt() % 3);

                                        if (type_index == 0) {
                                            GameActivity.this.animImagesB[slot] = new com.a.a.b.b.a(
                                                    GameActivity.this.animData[row]
                                                            .b()
                                                            + GameActivity.this.rowOffsetX[row][slot],
                                                    GameActivity.this.rowOffsetY[row][slot],
                                                    GameActivity.this.bombSprite);
                                        } else if (type_index == 1) {
                                            GameActivity.this.animImagesB[slot] = new com.a.a.b.b.a(
                                                    GameActivity.this.animData[row]
                                                            .b()
                                                            + GameActivity.this.rowOffsetX[row][slot],
                                                    GameActivity.this.rowOffsetY[row][slot],
                                                    GameActivity.this.ballTexture);
                                        } else {
                                            GameActivity.this.animImagesB[slot] = new com.a.a.b.b.a(
                                                    GameActivity.this.animData[row]
                                                            .b()
                                                            + GameActivity.this.rowOffsetX[row][slot],
                                                    GameActivity.this.rowOffsetY[row][slot],
                                                    GameActivity.this.bubbleTexture);
                                        }

                                    } else {
                                        GameActivity.this.animImagesB[slot] = new com.a.a.b.b.a(
                                                GameActivity.this.animData[row]
                                                        .b()
                                                        + GameActivity.this.rowOffsetX[row][slot],
                                                GameActivity.this.rowOffsetY[row][slot], type);
                                    }

                                    // Row 1 uses slot + 60.
                                    GameActivity.this.gameScene.a(
                                            GameActivity.this.animImagesB[slot],
                                            slot + 60);
                                    GameActivity.this.hitStates[row][slot] = 1;

                                    if ((points[GameActivity.this.rowSpriteIndex[row][slot]] > 0)
                                            && (GameActivity.this.animImagesB[slot]
                                            .w().q() >= 2)) {

                                        GameActivity.this.animImagesB[slot]
                                                .a((long) points[GameActivity.this.rowSpriteIndex[row][slot]]);
                                    }

                                    if (GameActivity.this.rowSpriteIndex[row][slot] == 4) {
                                        GameActivity.this.animImagesB[slot]
                                                .a(GameActivity.this.animImagesB[slot]
                                                        .b(), GameActivity.this.rowOffsetY[row][slot] + 4);
                                    }


                                    if (GameActivity.this.rowSpriteIndex[row][slot] == 7) {
                                        for (int j = 0; j < GameActivity.this.blocks.length; j++) {
                                            if ((!GameActivity.this.blocks[j].g())
                                                    && (!GameActivity.this.blockLabels[j]
                                                    .g())) {
                                                GameActivity.this.blocks[j].a(true);
                                                GameActivity.this.blocks[j]
                                                        .a(GameActivity.this.animImagesB[slot]
                                                                .b(), GameActivity.this.animImagesB[slot]
                                                                .c() - 50.0F);
                                                GameActivity.this.blockLabels[j].a(true);
                                                GameActivity.this.blockLabels[j]
                                                        .a(GameActivity.this.animImagesB[slot]
                                                                .b()
                                                                - GameActivity.this.blockLabels[j].q()
                                                                / 2.0F
                                                                + 30.0F, 0.0F);
                                                break;
                                            }
                                        }
                                    }

                                    if (GameActivity.this.rowSpriteIndex[row][slot] == 10) {
                                        for (int j = 0; j < GameActivity.this.burstSparks.length; j++) {
                                            if ((GameActivity.this.burstSparks[j] == null)
                                                    || (GameActivity.this.burstSparks[j]
                                                    .g())) {
                                                continue;
                                            }
                                            GameActivity.this.burstSparks[j].a(true);
                                            GameActivity.this.burstSparks[j]
                                                    .a(GameActivity.this.animImagesB[slot]
                                                            .b()
                                                            - GameActivity.this.burstSparks[j].q()
                                                            / 2.0F
                                                            + 80.0F, -20.0F);

                                            GameActivity.this.burstCenters[j].a(true);
                                            GameActivity.this.burstCenters[j]
                                                    .a(GameActivity.this.animImagesB[slot]
                                                            .b(), 30.0F);

                                            GameActivity.this.burstLeft[j].a(true);
                                            GameActivity.this.burstLeft[j]
                                                    .a(GameActivity.this.burstCenters[j]
                                                            .b() - 70.0F, 20.0F);

                                            GameActivity.this.burstRight[j].a(true);
                                            GameActivity.this.burstRight[j]
                                                    .a(GameActivity.this.burstCenters[j]
                                                            .b() + 70.0F, 5.0F);
                                            break;
                                        }

                                    }

                                }

                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }

                        }
                    });
                }

            }
        } else if (row == 2) {
            for (int c = 0; c < GameConfig.startSpeed; c++) {
                if ((this.categoryGrid[row][c] == null)
                        || (this.categoryGrid[row][c] == " ")
                        || (this.categoryGrid[row][c].equals("water"))
                        || (this.categoryGrid[row][c].equals("boat"))
                        || (this.categoryGrid[row][c].equals("coins")))
                    continue;
                final int slot = c;
                a(new Runnable() {
                    protected void finalize() throws Throwable {
                        super.finalize();
                    }

                    public void run() {
                        try {
                            if (GameActivity.this.animImagesC[slot] != null) {
                                GameActivity.this.gameScene
                                        .c(GameActivity.this.animImagesC[slot]);

                                com.a.a.c.a.a.b type = spriteTypes[GameActivity.this.rowSpriteIndex[row][slot]];

                                GameActivity.this.animImagesC[slot] = null;
                                if (GameActivity.this.rowSpriteIndex[row][slot] == 0) {
                                    // With % 2, Math.abs gives only 0 or 1, so row 2 chooses
                                    // between two outcomes.
                                    int type_index = Math.abs(new Random()
                                            .nextInt() % 2);
                                    if (type_index == 0) {
                                        GameActivity.this.animImagesC[slot] = new com.a.a.b.b.a(
                                                GameActivity.this.animData[row].b()
                                                        + GameActivity.this.rowOffsetX[row][slot],
                                                GameActivity.this.rowOffsetY[row][slot],
                                                GameActivity.this.bubbleTexture);
                                    } else if (type_index == 0) {
                                        GameActivity.this.animImagesC[slot] = new com.a.a.b.b.a(
                                                GameActivity.this.animData[row].b()
                                                        + GameActivity.this.rowOffsetX[row][slot],
                                                GameActivity.this.rowOffsetY[row][slot],
                                                GameActivity.this.ballTexture);
                                    } else {
                                        GameActivity.this.animImagesC[slot] = new com.a.a.b.b.a(
                                                GameActivity.this.animData[row].b()
                                                        + GameActivity.this.rowOffsetX[row][slot],
                                                GameActivity.this.rowOffsetY[row][slot],
                                                GameActivity.this.bombSprite);
                                    }
                                } else {
                                    GameActivity.this.animImagesC[slot] = new com.a.a.b.b.a(
                                            GameActivity.this.animData[row].b()
                                                    + GameActivity.this.rowOffsetX[row][slot],
                                            GameActivity.this.rowOffsetY[row][slot], type);
                                }

                                // Row 2 uses slot + 75.
                                GameActivity.this.gameScene.a(
                                        GameActivity.this.animImagesC[slot],
                                        slot + 75);
                                GameActivity.this.hitStates[row][slot] = 1;

                                if ((points[GameActivity.this.rowSpriteIndex[row][slot]] > 0)
                                        && (GameActivity.this.animImagesC[slot]
                                        .w().q() >= 2)) {

                                    GameActivity.this.animImagesC[slot]
                                            .a((long) points[GameActivity.this.rowSpriteIndex[row][slot]]);
                                }


                                // Row 2 does the type 7 step before the type 4 step. The two steps
                                // touch different objects, so their order does not matter.
                                if (GameActivity.this.rowSpriteIndex[row][slot] == 7) {
                                    for (int j = 0; j < GameActivity.this.blocks.length; j++) {
                                        if ((!GameActivity.this.blocks[j]
                                                .g())
                                                && (!GameActivity.this.blockLabels[j]
                                                .g())) {
                                            GameActivity.this.blocks[j].a(true);
                                            GameActivity.this.blocks[j]
                                                    .a(GameActivity.this.animImagesC[slot]
                                                            .b(), GameActivity.this.animImagesC[slot]
                                                            .c() - 50.0F);
                                            GameActivity.this.blockLabels[j].a(true);
                                            GameActivity.this.blockLabels[j]
                                                    .a(GameActivity.this.animImagesC[slot]
                                                            .b()
                                                            - GameActivity.this.blockLabels[j]
                                                            .q()
                                                            / 2.0F + 30.0F,
                                                            0.0F);
                                            break;
                                        }
                                    }
                                }

                                if (GameActivity.this.rowSpriteIndex[row][slot] == 4) {
                                    GameActivity.this.animImagesC[slot]
                                            .a(GameActivity.this.animImagesC[slot]
                                                    .b(), GameActivity.this.rowOffsetY[row][slot] + 4);
                                }

                                if (GameActivity.this.rowSpriteIndex[row][slot] == 10) {
                                    for (int j = 0; j < GameActivity.this.burstSparks.length; j++) {
                                        if ((GameActivity.this.burstSparks[j] == null)
                                                || (GameActivity.this.burstSparks[j]
                                                .g())) {
                                            continue;
                                        }
                                        GameActivity.this.burstSparks[j].a(true);
                                        GameActivity.this.burstSparks[j]
                                                .a(GameActivity.this.animImagesC[slot]
                                                        .b()
                                                        - GameActivity.this.burstSparks[j].q()
                                                        / 2.0F
                                                        + 80.0F, -20.0F);

                                        GameActivity.this.burstCenters[j].a(true);
                                        GameActivity.this.burstCenters[j]
                                                .a(GameActivity.this.animImagesC[slot]
                                                        .b(), 30.0F);

                                        GameActivity.this.burstLeft[j].a(true);
                                        GameActivity.this.burstLeft[j]
                                                .a(GameActivity.this.burstCenters[j]
                                                        .b() - 70.0F, 20.0F);

                                        GameActivity.this.burstRight[j].a(true);
                                        GameActivity.this.burstRight[j]
                                                .a(GameActivity.this.burstCenters[j]
                                                        .b() + 70.0F, 5.0F);
                                        break;
                                    }

                                }

                            }

                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }

                    }
                });

            }
        }

        // This loop runs for every row, after all of this row's Runnables have been handed to a().
        for (int cc = 0; cc < GameConfig.startSpeed; cc++) {
            if ((this.categoryGrid[row][cc] != null)
                    && (this.categoryGrid[row][cc] != " ")
                    && (this.categoryGrid[row][cc].equals("boat"))) {
                // Each boat cell uses the first animImagesD entry that is non-null and returns
                // false from g(). If every entry fails that test, the boat is not placed.
                for (int k = 0; k < this.animImagesD.length; k++) {
                    if ((this.animImagesD[k] == null)
                            || (this.animImagesD[k].g()))
                        continue;
                    this.animImagesD[k].a(true);
                    this.animImagesD[k].a(
                            this.animData[row].b()
                                    + this.rowOffsetX[row][cc],
                            this.rowOffsetY[row][cc]);
                    break;
                }

            } else if ((this.categoryGrid[row][cc] != null)
                    && (this.categoryGrid[row][cc] != " ")
                    && (this.categoryGrid[row][cc].equals("water"))) {
                // Each digit selects one of the row's eight platform tiles.
                String indexStr = this.cellData[row][cc];
                // Each character must be a decimal digit, or Integer.parseInt throws. The index is
                // row * 8 + digit, so for row 1 the string "135" gives platforms 9, 11 and 13. An
                // index past the array, or one that holds null, is skipped. cellData must be
                // non-null for water cells.
                for (int s = 0; s < indexStr.length(); s++) {
                    int val = Integer.parseInt(indexStr.charAt(s) + "");
                    if ((row * 8 + val >= this.platforms.length)
                            || (this.platforms[(row * 8 + val)] == null))
                        continue;
                    this.platforms[(val + row * 8)].a(1);
                }
            } else if ((this.categoryGrid[row][cc] != null)
                    && (this.categoryGrid[row][cc].equals("spike"))) {
                for (int k = 0; k < this.bonusSprites.length; k++) {
                    if ((this.bonusSprites[k] == null)
                            || (this.bonusSprites[k].g()))
                        continue;
                    this.bonusSprites[k].a(true);
                    this.bonusSprites[k].a(
                            this.animData[row].b()
                                    + this.rowOffsetX[row][cc],
                            this.rowOffsetY[row][cc] + 80);
                    break;
                }
            } else {
                // Any category other than coins is ignored at this point.
                if ((this.categoryGrid[row][cc] == null)
                        || (!this.categoryGrid[row][cc].equals("coins")))
                    continue;
                // tileGrid[0][0] is positioned before layoutTileGrid() is called. If it is null,
                // layoutTileGrid() is still called.
                if (this.tileGrid[0][0] != null) {
                    this.tileGrid[0][0]
                            .a(this.animData[row]
                                    .b()
                                    + this.rowOffsetX[row][cc],
                                    this.rowOffsetY[row][cc]);
                }
                layoutTileGrid();

                // Comma-separated flat indices into the coin grid.
                String[] indexStr = this.cellData[row][cc].split("\\,");
                for (int s = 0; s < indexStr.length; s++) {
                    Integer val = Integer.parseInt(indexStr[s]);
                    Integer row2 = Integer.valueOf(0);
                    Integer col2 = Integer.valueOf(0);
                    // This finds the first v with val < (v + 1) * ageThreshold, which is val /
                    // ageThreshold, and takes the column as val % ageThreshold. For example, with
                    // ageThreshold 5, val 12 gives row 2, column 2. Values at or above maxLives *
                    // ageThreshold match no v and are skipped. A negative val gives row 0 with a
                    // negative column, which throws.
                    for (int v = 0; v < GameConfig.maxLives; v++) {
                        if (val.intValue() >= (v + 1) * GameConfig.ageThreshold)
                            continue;
                        row2 = Integer.valueOf(v);
                        col2 = Integer.valueOf(val.intValue()
                                % GameConfig.ageThreshold);
                        // A null grid cell is skipped, but the search still stops at the matching
                        // v.
                        if (this.tileGrid[row2.intValue()][col2.intValue()] != null) {
                            this.tileGrid[row2.intValue()][col2.intValue()]
                                    .a(true);
                        }
                        break;
                    }
                }
            }
        }
    }
}
