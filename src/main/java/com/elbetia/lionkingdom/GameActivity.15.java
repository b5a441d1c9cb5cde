package com.elbetia.lionkingdom;
import android.content.SharedPreferences;
import java.util.List;
import java.util.Random;

public class GameActivity extends org.a.a.h.a.b implements Runnable, org.a.a.d.c.b.a, org.a.a.d.c.b.b_2 {
    /**
     * There are eleven {0, 0} pairs. The array is public and static, so every instance shares it
     * and any class can change it.
     */
    public static int[][] pairTable = {
            {0, 0}, {0, 0}, {0, 0}, {0, 0},
            {0, 0}, {0, 0}, {0, 0}, {0, 0},
            {0, 0}, {0, 0}, {0, 0}
    };

    // Start position shared by the player, its shadow and the cursor
    static int startX = 100;
    static int startY = 265;

    SharedPreferences prefs;
    org.a.a.d.e.a objectSprite, jumpEffectSprite, dropSprite, arrowSprite2, flash,
            bounceEffect, coinSprite, backSprite, groundSpriteBx, finalSprite;
    public org.a.a.d.e.a bubbleSpriteAr, arrowSprite, bossSprite2, banner1Sprite, resumeSprite;
    private org.a.a.d.e.a headerSprite, closeButton, gemSprite, ballSpriteBack, groundSprite,
            helpSprite, helpCloseSprite, gaugeLeft, downArrow, bonusItem, gameOverSprite,
            meterTrack, meterFill, ballSprite, bonusB, hudSprite, blockSprite;
    org.a.a.d.f.a titleLabel, scoreLabel, hintLabel;
    private org.a.a.d.f.a labelS, extraText, distanceLabel, hudText, nameLabel, menuButton,
            countdownText;
    org.a.a.d.b.c backgroundLayer, dimLayer;
    com.a.a.c.a.a.b caveBreak, bombSprite, bubbleTexture, ballTexture, chickenSprite,
            birdSprite, bubbleType, breakableWood, bgTexture,
            ballTypeA, ballTypeB, ballTypeC, bladeSprite, bombTexture;
    protected org.a.a.f.b.a fontRegular, fontSmall, fontItalic, fontDigits;
    protected org.a.a.a.b.a clickSound;
    com.a.a.b.b.a playerSprite, shadowSprite, cursor;
    public boolean rhinoFlag, boosted, eagleFlag;
    public org.a.a.d.c.b activeScene, menuScene;
    org.a.a.d.c.b pauseScene, popupScene;
    private boolean fading, airborne, dashing, climbing;
    ResourceLoader resourceLoader;
    GameState gameState2;
    DialogController dialogController;
    int tickCount;
    private int[] keyCodesAlt;
    boolean jumpReady;
    private org.a.a.d.e.a[] groundTiles, bushes, clouds;
    org.a.a.d.e.a[] platforms;
    private org.a.a.d.e.a[] blocks, buttonLabelsB, buttonLabelsC, buttonLabelsD,
            ballRowSprites, burstSparks, burstCenters, burstLeft, burstRight,
            bonusSprites, hazards, bats, enemies, dropSprites;
    private int[] enemyDirections;
    private com.a.a.b.b.a[][] tileGrid;
    private org.a.a.d.e.a[] animLabelsA, animLabelsB;
    private com.a.a.b.b.a[] animImagesA, animImagesB, animImagesC, animImagesD;
    private int[] animIndexes;
    private org.a.a.d.b.c[] animData;
    public List<org.a.a.f.c.c.d> spriteList;
    private int bestScore, bonusPoints;

    /**
     * Builds every sprite, label and overlay. The arrays must already be allocated and spriteList
     * must reach index 150. Order matters: platforms come before groundSprite, meterTrack before
     * meterFill, headerSprite before the dialog parts placed from it, and gaugeLeft before
     * gameOverSprite.
     */
    private void initSprites() {
        for (int i = 0; i < groundTiles.length; i++) {
            float posX = 0;
            // Each tile is placed one unit closer than b() of entry 2. With b() = 100 the tiles
            // sit at 0, 99 and 198.
            posX += i * (spriteList.get(2).b() - 1);
            groundTiles[i] = new org.a.a.d.e.a(posX, 0, spriteList.get(2).w());
        }

        for (int i = 0; i < bushes.length; i++) {
            float posX = 0;
            int adjust = (i > 0) ? 2 : 0;
            // For i = 0 the shift is already 0, so x is i * (b() - 2). With b() = 50 that gives 0,
            // 48 and 96.
            posX += i * spriteList.get(123).b() - (i * adjust);
            bushes[i] = new org.a.a.d.e.a(posX, 0, spriteList.get(123).w());
        }

        for (int i = 0; i < clouds.length; i++) {
            float posX = 0;
            posX += i * spriteList.get(13).b();
            // The clouds use consecutive entries from index 13 but are spaced by entry 13's b()
            // alone.
            clouds[i] = new org.a.a.d.e.a(posX, 0, spriteList.get(i + 13));
        }

        for (int i = 0; i < platforms.length; i++) {
            float posX = 0;
            float posY = 0;
            // With b() = 200 the platforms sit at 0, 49 and 98. The double in posY is narrowed to
            // float by +=, so c() = 120 gives 400.
            posX += i * spriteList.get(16).b() / 4 - i;
            posY += 480 - spriteList.get(16).c() / 1.5;
            platforms[i] = new org.a.a.d.e.a(posX, posY, spriteList.get(16).w());
        }

        for (int i = 0; i < animData.length; i++) {
            float posX = 0;
            posX += i * spriteList.get(13).b();
            // Spacing matches the clouds minus i, so with b() = 100 the x values are 0, 99 and
            // 198.
            animData[i] = new org.a.a.d.b.c(posX - i, 20, 720, 480);
            animData[i].a(0f, 0f, 0f);
            animData[i].e(0f);
        }

        for (int i = 0; i < animImagesA.length; i++) {
            animImagesA[i] = new com.a.a.b.b.a(0, -480, bombSprite);
            animImagesA[i].a(false);
        }

        for (int i = 0; i < animImagesB.length; i++) {
            animImagesB[i] = new com.a.a.b.b.a(0, -480, bombSprite);
            animImagesB[i].a(false);
        }

        for (int i = 0; i < animImagesC.length; i++) {
            animImagesC[i] = new com.a.a.b.b.a(0, -480, bombSprite);
            animImagesC[i].a(false);
        }

        for (int i = 0; i < blocks.length; i++) {
            blocks[i] = new org.a.a.d.e.a(0, 0, spriteList.get(11).w());
            blocks[i].a(false);
            blocks[i].a(130L);

        }

        for (int i = 0; i < animImagesD.length; i++) {
            animImagesD[i] = new com.a.a.b.b.a(0, 0, bgTexture);
            animImagesD[i].a(false);
            // animIndexes must be at least as long as animImagesD.
            animIndexes[i] = 0;
        }

        for (int i = 0; i < hazards.length; i++) {
            hazards[i] = new org.a.a.d.e.a(0, 0, birdSprite.w());
            hazards[i].a(false);
            hazards[i].a(0);
        }

        for (int i = 0; i < bats.length; i++) {
            bats[i] = new org.a.a.d.e.a(0, 0, bladeSprite.w());
            bats[i].a(false);
        }

        playerSprite = new com.a.a.b.b.a(startX, startY, ballTypeB);
        groundSpriteBx = new org.a.a.d.e.a(0, 0, spriteList.get(56).w()); groundSpriteBx.a(100L); ballSprite = new org.a.a.d.e.a(0, 0, spriteList.get(21).w());ballSprite.a(false);
        bonusB = new org.a.a.d.e.a(0, 0, spriteList.get(42).w()); bonusB.a(false);
        backSprite = new org.a.a.d.e.a(0, 0, spriteList.get(39)); backSprite.a(false);
        ballSpriteBack = new org.a.a.d.e.a(0, 0, spriteList.get(22).w()); ballSpriteBack.a(false);

        shadowSprite =new com.a.a.b.b.a(startX,startY,ballTypeC);
        shadowSprite.a(false);

        arrowSprite2 = new org.a.a.d.e.a(-2000, 0, spriteList.get(23).w());
        arrowSprite2.a(false);
        arrowSprite2.a((long) GameConfig.playerWidth);

        // keyCodesAlt maps the current count to a 1-based sprite index
        if(parachuteCount > 0 && parachuteCount < keyCodesAlt.length)
            flash = new org.a.a.d.e.a(0, 0, spriteList.get(keyCodesAlt[parachuteCount] - 1));
        else
            flash = new org.a.a.d.e.a(0, 0, spriteList.get(111));
        flash.a(false);
        flash.a((long) GameConfig.playerWidth);

        cursor = new com.a.a.b.b.a(startX, startY, bubbleType);
        cursor.a(0f, 0f, 0f);
        cursor.a(false);

        blockSprite = new org.a.a.d.e.a(0, 0, spriteList.get(36).w());
        blockSprite.a(false);
        blockSprite.a(60L);

        dropSprite = new org.a.a.d.e.a(0, 0, spriteList.get(31).w());
        dropSprite.a(100L);

        // Reads platforms[0], so platforms must be non-empty and built by the loop above first.
        groundSprite = new org.a.a.d.e.a(0, 15 + (platforms[0].c() - spriteList.get(41).c()), spriteList.get(41).w());
        groundSprite.a(100L);

        arrowSprite = new org.a.a.d.e.a(0, 0, spriteList.get(55).w());

        for (int i = 0; i < buttonLabelsD.length; i++) {
            buttonLabelsD[i] = new org.a.a.d.e.a(0, 0, spriteList.get(10).w());
            buttonLabelsD[i].a(false);
        }

        for (int i = 0; i < ballRowSprites.length; i++) {
            ballRowSprites[i] = new org.a.a.d.e.a(0, 0, breakableWood.w());
            ballRowSprites[i].a(false);
        }

        for (int i = 0; i < burstSparks.length; i++) {
            burstSparks[i] = new org.a.a.d.e.a(0, 0, spriteList.get(24).w());
            burstSparks[i].a(false);
        }

        for (int i = 0; i < burstCenters.length; i++) {
            burstCenters[i] = new org.a.a.d.e.a(0, 0, spriteList.get(25).w());
            burstCenters[i].a(100L);
            burstCenters[i].a(false);

            // burstLeft and burstRight are filled by this index, so both must be at least as long
            // as burstCenters.
            burstLeft[i] = new org.a.a.d.e.a(0, 0, spriteList.get(27).w());
            burstLeft[i].a(100L);
            burstLeft[i].a(false);

            burstRight[i] = new org.a.a.d.e.a(0, 0, spriteList.get(28).w());
            burstRight[i].a(100L);
            burstRight[i].a(false);
        }

        meterTrack = new org.a.a.d.e.a(44, 0, spriteList.get(17).w());

        // x is taken from meterTrack, which must already exist.
        meterFill = new org.a.a.d.e.a(4 + meterTrack.b(), 3, spriteList.get(18).w());

        for (int i = 0; i < buttonLabelsB.length; i++) {
            buttonLabelsB[i] = new org.a.a.d.e.a(0, 0, spriteList.get(19).w());
            buttonLabelsB[i].a(false);
        }

        for (int i = 0; i < buttonLabelsC.length; i++) {
            buttonLabelsC[i] = new org.a.a.d.e.a(0, 0, spriteList.get(20).w());
            buttonLabelsC[i].a(false);
        }

        bubbleSpriteAr = new org.a.a.d.e.a(0, 0, spriteList.get(26).w());
        bubbleSpriteAr.a(false);

        for (int i = 0; i < bonusSprites.length; i++) {
            bonusSprites[i] = new org.a.a.d.e.a(0, 0, spriteList.get(29).w());
            bonusSprites[i].a(false);
        }

        // Each grid cell gets one of three textures at random and a slightly varied frame duration
        for (int i = 0; i < GameConfig.maxLives; i++) {
            // tileGrid must be at least maxLives by ageThreshold, or this throws
            // ArrayIndexOutOfBoundsException.
            for (int j = 0; j < GameConfig.ageThreshold; j++) {
                // Taking the remainder before Math.abs keeps the value in 0..3 for every int,
                // including Integer.MIN_VALUE. Values 2 and 3 both fall to bombSprite, so about
                // half the cells get it and a quarter get each of the other two.
                int val = Math.abs(new Random().nextInt() % 4);

                if (val == 0)
                    tileGrid[i][j] = new com.a.a.b.b.a(0, 0, bubbleTexture);
                else if (val == 1)
                    tileGrid[i][j] = new com.a.a.b.b.a(0, 0, ballTexture);
                else
                    tileGrid[i][j] = new com.a.a.b.b.a(0, 0, bombSprite);

                tileGrid[i][j].a(false);
                // The extra term is 0..49, so with baseDuration 100 each cell gets a value from
                // 100 to 149.
                tileGrid[i][j].a((long) (GameConfig.baseDuration + Math.abs(new Random().nextInt() % 50)));
            }
        }

        for (int i = 0; i < animLabelsA.length; i++) {
            animLabelsA[i] = new org.a.a.d.e.a(0, 0, bombSprite.w());
            animLabelsA[i].a(false);
        }

        for (int i = 0; i < animLabelsB.length; i++) {
            animLabelsB[i] = new org.a.a.d.e.a(0, 0, spriteList.get(33).w());
            animLabelsB[i].a(100L);
            animLabelsB[i].a(false);
        }

        bossSprite2 = new org.a.a.d.e.a(0, 0, spriteList.get(32));
        bossSprite2.a(100L);

        for (int i = 0; i < enemies.length; i++) {
            enemies[i] = new org.a.a.d.e.a(0, 0, spriteList.get(38).w());
            enemies[i].a(false);
            // Every enemy direction starts at -1. enemyDirections must be at least as long as
            // enemies.
            enemyDirections[i] = -1;
        }

        for (int i = 0; i < dropSprites.length; i++) {
            dropSprites[i] = new org.a.a.d.e.a(0, 0, spriteList.get(128).w());
            dropSprites[i].a(false);
        }

        helpSprite = new org.a.a.d.e.a(0, 90, spriteList.get(45).w());

        helpCloseSprite = new org.a.a.d.e.a(0, 50, spriteList.get(46));
        // With b() = 80 this gives x = 685 on the 720-wide layout.
        gaugeLeft = new org.a.a.d.e.a(720 - spriteList.get(52).b()/2 + 5, -5, spriteList.get(52));

        downArrow = new org.a.a.d.e.a(720 - spriteList.get(53).b() - 20, 8, spriteList.get(53));

        hudSprite = new org.a.a.d.e.a(0, 0, spriteList.get(54).w());
        hudSprite.a(false);

        bonusItem = new org.a.a.d.e.a(0, 0, spriteList.get(54).w());
        bonusItem.a(100L);
        bonusItem.a(false);

        bounceEffect = new org.a.a.d.e.a(0, 0, spriteList.get(37));
        bounceEffect.a(false);
        bounceEffect.a(100L);

        coinSprite = new org.a.a.d.e.a(0, 0, spriteList.get(35));
        coinSprite.a(false);
        coinSprite.a(100L);

        backgroundLayer = new org.a.a.d.b.c(0, 0, 720, 480);
        backgroundLayer.a(0f, 0f, 0f);
        backgroundLayer.e(0.7f);

        // Dialog: pays diamonds to continue and resets the run state
        headerSprite = new org.a.a.d.e.a(360 - spriteList.get(43).b()/2, 240 - spriteList.get(43).c()/2, spriteList.get(43).w()) {
            @Override
            public boolean a(org.a.a.e.a.a_2 ace, float x, float y) {
                // An e() of 0 only plays the click. Only 1 runs the continue. Any other value does
                // nothing, and every case still returns true.
                if (ace.e() == 0)
                    GameActivity.this.a(clickSound);
                else if (ace.e() == 1) {
                    eagleFlag = false;
                    setOverlayVisible(eagleFlag);

                    gameState2.flagCount++;

                    // parseIntOrZero treats an unparsable count as 0, so a bad value never throws
                    // here.
                    String diamondsLeft = Integer.toString(parseIntOrZero(baseCode) - parseIntOrZero(languageCode));
                    setHostName(diamondsLeft);
                    SharedPreferences.Editor ed = prefs.edit();
                    ed.remove("diamonds");
                    ed.putString("diamonds", baseCode);
                    ed.commit();

                    // The bonus is twice languageCode, capped at baseSpeed. For example, 30
                    // doubles to 60 and is cut to 50 when baseSpeed is 50.
                    final int maxBonus = 2 * parseIntOrZero(languageCode);
                    final int bonus = (maxBonus > GameConfig.baseSpeed) ? GameConfig.baseSpeed : maxBonus;
                    setServerKey(Integer.toString(bonus));
                    // distanceLabel is assigned later in this method. This handler runs only on
                    // touch, after that assignment.
                    distanceLabel.a(" : " + parseStoredInt(playerName));

                    stopAnimTimer();

                    paused = false;
                    isGameOver = false;
                    fading = false;
                    doubleJumpReady = false;
                    falling = false;

                    crashed = true;
                    canSwipe = false;
                    flagJ = false;

                    dashing = false;
                    climbing = false;

                    dead = false;
                    airborne = false;
                    rhinoFlag = false;
                    boosted = false;
                    eagleFlag = false;

                    lastRowIndex = 0;

                    showPanel(0);
                    countdownTicks = 1;

                    playIdleAnimation();
                }
                return true;
            }
        };

        hudText = new org.a.a.d.f.a(headerSprite.b() + 50, headerSprite.c() + 15, fontItalic, GameConfig.saveMeLabel, fontSize);
        // hudText is re-placed after creation, centred on 360 and then shifted 30 right.
        hudText.a(360 - hudText.q()/2 + 30, headerSprite.c() + 15);
        nameLabel = new org.a.a.d.f.a(headerSprite.b() + headerSprite.q()/2 - 5, headerSprite.c() + 100, fontDigits, "1000", fontSize);
        nameLabel.d(1.5f);
        menuButton = new org.a.a.d.f.a(headerSprite.b() + 70, headerSprite.c() + 22, fontDigits, "", fontSize);
        menuButton.d(1.5f);
        closeButton = new org.a.a.d.e.a(headerSprite.b() + headerSprite.q() - 50, headerSprite.c() - 18, spriteList.get(44).w()) {
            @Override
            public boolean a(org.a.a.e.a.a_2 ace, float x, float y) {
                if (ace.e() == 0) {
                    closeButton.a(1);
                    GameActivity.this.a(clickSound);
                }

                if (ace.e() == 1) {
                    // On release the close acts only when backgroundLayer.g() is true.
                    if (backgroundLayer.g()) {
                        closeButton.a(0);
                        stopAnimTimer();
                        setOverlayVisible(false);

                        showGameView();
                    }
                }

                return true;
            }
        };

        gemSprite =  new org.a.a.d.e.a(headerSprite.b(), closeButton.c() - 5, spriteList.get(63));
        gemSprite.a(headerSprite.b() + headerSprite.q()/2 + 75, headerSprite.c() + 96);

        meterFill.g(bestScore);

        labelS = new org.a.a.d.f.a(40, 55, fontRegular, " : " + score, fontSize);

        extraText = new org.a.a.d.f.a(620, 5, fontRegular, ": " + Integer.toString(bonusPoints), fontSize);
        extraText.a("");

        distanceLabel = new org.a.a.d.f.a(40, 95, fontRegular, " : " + Integer.toString(parseStoredInt(playerName)), fontSize);

        countdownText = new org.a.a.d.f.a(0.0f, 0.0f, fontSmall, "", fontSize);
        countdownText.a(255.0f, 255.0f, 255.0f);

        // x uses half of entry 109's b(). y starts at gaugeLeft.c() + gaugeLeft.r().
        gameOverSprite = new org.a.a.d.e.a(720 - spriteList.get(109).b()/2, gaugeLeft.c() + gaugeLeft.r(), spriteList.get(109).w()) {
            @Override
            public boolean a(org.a.a.e.a.a_2 ace, float x, float y) {
                // The pressed state is set only while play is neither paused nor over.
                if (ace.e() == 0) {
                    if (!paused && !isGameOver)
                        a(1);
                } else if (ace.e() == 1) {
                    a(0);
                    // Setting paused before showGameView means later releases skip this block and
                    // the view is shown only once.
                    if (!paused && !isGameOver) {
                        paused = true;
                        showGameView();
                    }
                } else
                    a(0);

                return true;
            }
        };

        gameOverSprite.a(10f, 0f);
        initReelScreen();
        initPauseScreen();
        dialogController.buildMenu();

        resumeSprite = new org.a.a.d.e.a(0, 0, spriteList.get(150).w());
        resumeSprite.a(false);

        banner1Sprite = new org.a.a.d.e.a(0, 0, spriteList.get(149).w());
        banner1Sprite.a(false);

        finalSprite = new org.a.a.d.e.a(0, 0, spriteList.get(124));
        finalSprite.a(200L);
        // The sprite is centred on the 720 by 480 area: x = 360 - q()/2 and y = 240 - r()/2.
        finalSprite.a(360 - finalSprite.q() / 2, 240 - finalSprite.r() / 2);
        finalSprite.a(false);
    }
}
