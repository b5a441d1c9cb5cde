package com.elbetia.lionkingdom;

import java.util.List;
import java.util.TimerTask;

/**
 * Builds and places the main menu, pause screen and reel screen elements. textureRegions must
 * already hold entries up to index 154, the highest one read here, and the fonts and fontSize must
 * be set before any init method runs.
 */
public class GameActivity extends org.a.a.h.a.b implements Runnable, org.a.a.d.c.b.a,
        org.a.a.d.c.b.b_2 {

    /**
     * Static, so these eleven pairs are shared by every instance and outlive any single activity
     * object.
     */
    public static int[][] pairValues = {{0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}};
    org.a.a.d.e.a barrierSpriteA;
    org.a.a.d.e.a barrierSpriteB;
    org.a.a.d.e.a barrierSpriteC;
    public org.a.a.d.e.a pauseBoardSprite;
    public org.a.a.d.e.a nestTravelSprite;
    public org.a.a.d.e.a pauseTitleSprite;
    com.a.a.c.a.a.b secondBody;
    com.a.a.c.a.a.b thirdBody;
    com.a.a.c.a.a.b fourthBody;
    com.a.a.c.a.a.b fifthBody;
    public org.a.a.d.e.a nestSprite1;
    public org.a.a.d.e.a bubbleSpriteA;
    public org.a.a.d.e.a nestSprite2;
    public org.a.a.d.e.a bubbleSpriteB;
    com.a.a.c.a.a.b firstBody;
    protected org.a.a.f.b.a fontSmall;
    protected org.a.a.f.b.a fontItalic;
    protected org.a.a.f.b.a fontLarge;
    protected org.a.a.f.b.a fontDigits;
    protected org.a.a.f.b.a bigGreyFont;
    protected org.a.a.a.b.a clickSound;
    protected org.a.a.a.b.a backSoundEffect;
    org.a.a.d.e.a playerSprite;
    org.a.a.d.e.a gameBg;
    org.a.a.d.e.a spacecraftSprite;
    org.a.a.d.e.a sideAnimSprite;
    org.a.a.d.f.a cooldownLabel;
    org.a.a.d.f.a readyText;
    org.a.a.d.f.a shotsText;
    private org.a.a.d.f.a nestLabel1;
    private org.a.a.d.f.a nestValue1;
    private org.a.a.d.f.a nestLabel2;
    private org.a.a.d.f.a nestValue2;
    private org.a.a.d.e.a pausePanel;
    private org.a.a.d.e.a pauseHeader;
    private org.a.a.d.e.a resumeButton;
    private org.a.a.d.e.a homeButton;
    private org.a.a.d.e.a soundButton;
    private org.a.a.d.e.a restartButton;
    private org.a.a.d.e.a resumeButtonFrame;
    private org.a.a.d.e.a homeButtonFrame;
    private org.a.a.d.e.a soundButtonFrame;
    private org.a.a.d.e.a restartButtonFrame;
    private org.a.a.d.e.a menuPanel;
    private org.a.a.d.e.a menuContinueFrame;
    private org.a.a.d.e.a menuRestartFrame;
    private org.a.a.d.e.a menuHomeFrame;
    private org.a.a.d.e.a menuContinueButton;
    private org.a.a.d.e.a menuRestartButton;
    private org.a.a.d.e.a menuHomeButton;
    public org.a.a.d.c.b activeScene;
    private org.a.a.d.f.a chinchillaScale;
    private org.a.a.d.f.a bestScoreLabel;
    private org.a.a.d.f.a streakText;
    private org.a.a.d.f.a creditText;
    private org.a.a.d.f.a estimateText;
    private org.a.a.d.f.a pauseScoreText;
    public org.a.a.d.c.b mainMenuScene;
    public org.a.a.d.c.b levelScene;
    public org.a.a.d.c.b gameScene;
    org.a.a.d.c.b backgroundScene;
    GameLevel resourceLoader;
    GameSession session;
    org.a.a.d.b.c camera;
    org.a.a.d.e.a backdropSprite;
    int tickCount;
    float lastObstacleX;
    org.a.a.d.e.a[] boardLayer1;
    public List<org.a.a.f.c.c.d> textureRegions;
    int fontSize;
    private boolean flagA;
    private boolean pauseMenuOpen;
    boolean arrowsEnabled;
    org.a.a.d.e.a[] bgImages;
    org.a.a.d.e.a[] starSprites;
    org.a.a.d.e.a topBanner;
    org.a.a.d.e.a normalSpacecraft;

    /**
     * Runs on the Timer's own thread, not the thread that handles touch events. elapsedTicks
     * advances only while the game is neither paused nor over.
     */
    class TickTask extends TimerTask {
        @Override
        public void run() {
            if (!GameActivity.this.paused && !GameActivity.this.isGameOver) {
                GameActivity.this.elapsedTicks++;
            }
        }
    }

    class SpinTask extends TimerTask {
        @Override
        public void run() {
            // Does nothing until the game is over, so scheduling this task early is harmless.
            if (GameActivity.this.isGameOver) {
                // Slide the banner to the left by one step per tick
                GameActivity.this.nestSprite1.a(GameActivity.this.nestSprite1.b() - GameConfig.maxNests,
                        GameActivity.this.nestSprite1.c());
                GameActivity.this.updateSprites();
                // Hold for a moment when the banner reaches the screen center
                if (GameActivity.this.nestSprite1.b() <= 360.0F - GameActivity.this.nestSprite1.q() / 2.0F
                        && GameActivity.this.nestSprite1.b() > 360.0F - GameActivity.this.nestSprite1.q() / 2.0F
                        - GameConfig.maxNests) {
                    try {
                        // This blocks the Timer thread, so later runs of this task and any other
                        // task on the same Timer are delayed by 1.5 s.
                        Thread.sleep(1500L);
                    } catch (InterruptedException e) {
                        // Catching the exception clears the thread's interrupt flag, and the task
                        // carries on.
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private void initMainMenu() {
        // Texture 60 and this placement are the same as pausePanel's in initPauseScreen.
        menuPanel = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(60).w());
        menuPanel.a(360.0F - menuPanel.q() / 2.0F, 240.0F - menuPanel.r() / 2.0F);

        pauseScoreText = new org.a.a.d.f.a(0.0F, 0.0F, bigGreyFont,
                GameConfig.pausedLabel, fontSize);
        pauseScoreText.a(360.0F - pauseScoreText.q() / 2.0F, 60.0F);

        nestTravelSprite = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(112).w());

        creditText = new org.a.a.d.f.a(0.0F, 0.0F, fontDigits, "10000", fontSize);

        // Touch action 0 = down, 1 = up
        menuContinueButton = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(4).w()) {
            @Override
            public boolean a(org.a.a.e.a.a_2 event, float x, float y) {
                // Any action other than down or up, such as a cancel, also calls a(0), so the
                // button never stays in state 1. Returning true consumes every event.
                if (event.e() == 0) {
                    a(1);
                } else if (event.e() == 1) {
                    a(0);
                    GameActivity.this.closeMainMenu();
                    if (GameActivity.this.flagA) {
                        GameActivity.this.flagA = false;
                    }
                } else {
                    a(0);
                }
                return true;
            }
        };

        menuHomeButton = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(8).w()) {
            @Override
            public boolean a(org.a.a.e.a.a_2 event, float x, float y) {
                if (event.e() == 0) {
                    a(1);
                } else if (event.e() == 1) {
                    a(0);
                    // Order: close the menu, call a(false), switch to mainMenuScene, then stop
                    // sounds before updateSounds runs.
                    GameActivity.this.closeMainMenu();
                    GameActivity.this.a(false);
                    GameActivity.this.fi.a(GameActivity.this.mainMenuScene);
                    GameActivity.this.stopSounds();
                    GameActivity.this.updateSounds();
                } else {
                    a(0);
                }
                return true;
            }
        };

        menuRestartButton = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(9).w()) {
            @Override
            public boolean a(org.a.a.e.a.a_2 event, float x, float y) {
                if (event.e() == 0) {
                    a(1);
                } else if (event.e() == 1) {
                    a(0);
                    GameActivity.this.closeMainMenu();
                    // The scene switches to levelScene before resetLevel and then resetGame run.
                    // Keep resetLevel first.
                    GameActivity.this.fi.a(GameActivity.this.levelScene);
                    GameActivity.this.resetLevel();
                    GameActivity.this.resetGame();
                } else {
                    a(0);
                }
                return true;
            }
        };

        menuContinueFrame = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(61).w());
        menuRestartFrame = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(61).w());
        menuHomeFrame = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(61).w());

        // All three buttons take y from menuContinueButton.r(), so they share one row even if the
        // textures differ. With q() = r() = 80: y = 480 - 280 = 200, continue x = 160, home x =
        // 720 - 240 = 480, which mirrors continue about 360.
        menuContinueButton.a(menuContinueButton.q() * 2.0F, 480.0F - menuContinueButton.r() * 3.5F);
        menuRestartButton.a(360.0F - menuRestartButton.q() / 2.0F, 480.0F - menuContinueButton.r() * 3.5F);
        menuHomeButton.a(720.0F - menuHomeButton.q() * 3.0F, 480.0F - menuContinueButton.r() * 3.5F);

        // Frames sit just behind their buttons
        menuContinueFrame.a(menuContinueButton.b() - textureRegions.get(61).b() / 7,
                menuContinueButton.c() - 4.0F);
        // The restart frame alone gets an extra 4 to the right.
        menuRestartFrame.a(menuRestartButton.b() - textureRegions.get(61).b() / 7 + 4.0F,
                menuRestartButton.c() - 4.0F);
        menuHomeFrame.a(menuHomeButton.b() - textureRegions.get(61).b() / 7,
                menuHomeButton.c() - 4.0F);

        // This reads menuPanel's position, so menuPanel must be placed first. creditText is placed
        // from this sprite, so it must follow.
        nestTravelSprite.a(360.0F - nestTravelSprite.q() / 2.0F,
                menuPanel.c() + menuPanel.r() - nestTravelSprite.r() * 1.5F);

        creditText.a(nestTravelSprite.b() + 80.0F, nestTravelSprite.c() + 20.0F);

        // Every element built in this method ends with a(false). Anything added here needs the
        // same call to match.
        menuPanel.a(false);
        pauseScoreText.a(false);
        menuContinueButton.a(false);
        menuHomeButton.a(false);
        menuRestartButton.a(false);
        menuContinueFrame.a(false);
        menuRestartFrame.a(false);
        menuHomeFrame.a(false);
        nestTravelSprite.a(false);
        creditText.a(false);
    }

    private void initReelScreen() {
        playerSprite = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(103));
        gameBg = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(102));

        // Uses textures 99 onward. More than three entries would reach 102 and 103, which gameBg
        // and playerSprite use. The array must be allocated before this runs.
        for (int i = 0; i < bgImages.length; i++) {
            bgImages[i] = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(i + 99));
        }

        // boardLayer1[0] must already exist and be placed, since both y values come from it.
        playerSprite.a(360.0F - playerSprite.q() / 4.0F - 30.0F,
                boardLayer1[0].c() - playerSprite.r() + 5.0F);
        gameBg.a(360.0F - gameBg.q(),
                boardLayer1[0].c() - gameBg.r() + 20.0F);

        topBanner = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(105));

        // starSprites needs at least three entries, because indices 0 to 2 are adjusted by hand
        // below.
        for (int i = 0; i < starSprites.length; i++) {
            starSprites[i] = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(104).w());
        }

        spacecraftSprite = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(106).w());
        spacecraftSprite.a(200L);

        normalSpacecraft = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(108).w());
        normalSpacecraft.a(500L);

        sideAnimSprite = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(107));
        sideAnimSprite.a(200L);

        cooldownLabel = new org.a.a.d.f.a(0.0F, 0.0F, fontItalic, "", fontSize);
        readyText = new org.a.a.d.f.a(0.0F, 0.0F, fontLarge, GameConfig.readyLabel, fontSize);
        shotsText = new org.a.a.d.f.a(0.0F, 0.0F, fontLarge, "", fontSize);

        topBanner.a(360.0F - topBanner.q() / 2.0F, 240.0F - topBanner.r() / 2.0F);

        for (int i = 0; i < starSprites.length; i++) {
            // Stars are laid side by side from the banner's x. With banner x 200 and q() 60, they
            // land at 200, 260 and 320, and after the tweaks below at 203, 258 and 309.
            starSprites[i].a(topBanner.b() + i * starSprites[i].q(),
                    240.0F - starSprites[i].r() / 2.0F);
        }

        // Fine-tune each star within the banner
        starSprites[0].a(starSprites[0].b() + 3.0F, starSprites[0].c() + 2.0F);
        starSprites[1].a(starSprites[1].b() - 2.0F, starSprites[1].c() + 2.0F);
        starSprites[2].a(starSprites[2].b() - 11.0F, starSprites[2].c() + 2.0F);

        // The banner and the stars shift by the same 100, keeping their relative offsets. Change
        // both amounts together.
        topBanner.a(topBanner.b(), topBanner.c() - 100.0F);
        for (int i = 0; i < starSprites.length; i++) {
            starSprites[i].a(starSprites[i].b(), starSprites[i].c() - 100.0F);
        }

        // Placed after the shift, so the spacecraft follows the banner's final position.
        spacecraftSprite.a(topBanner.b() - spacecraftSprite.q(), topBanner.c());
        normalSpacecraft.a(topBanner.b() - normalSpacecraft.q(), topBanner.c());

        playerSprite.a(false);
        gameBg.a(false);
        for (int i = 0; i < bgImages.length; i++) {
            bgImages[i].a(false);
        }
        topBanner.a(false);
        for (int i = 0; i < starSprites.length; i++) {
            starSprites[i].a(false);
        }
        spacecraftSprite.a(false);
        normalSpacecraft.a(false);
        sideAnimSprite.a(false);
        cooldownLabel.a(false);
        readyText.a(false);
    }

    private void initPauseScreen() {
        pausePanel = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(60).w());
        pausePanel.a(360.0F - pausePanel.q() / 2.0F, 240.0F - pausePanel.r() / 2.0F);

        pauseHeader = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(62).w());
        pauseHeader.a(pausePanel.b() + 30.0F, 240.0F - pauseHeader.r() / 2.0F - 20.0F);

        pauseTitleSprite = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(110).w());
        pauseTitleSprite.a(360.0F - pauseTitleSprite.q() / 2.0F,
                240.0F - pauseTitleSprite.r() / 2.0F - 30.0F);

        // Same label, font and y as pauseScoreText in the main menu.
        estimateText = new org.a.a.d.f.a(0.0F, 0.0F, bigGreyFont, GameConfig.pausedLabel, fontSize);
        estimateText.a(360.0F - estimateText.q() / 2.0F, 60.0F);

        chinchillaScale = new org.a.a.d.f.a(0.0F, 0.0F, fontDigits, "10000", fontSize);
        bestScoreLabel = new org.a.a.d.f.a(0.0F, 0.0F, fontSmall, "10000", fontSize);
        streakText = new org.a.a.d.f.a(0.0F, 0.0F, fontDigits, "10000", fontSize);

        resumeButton = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(4).w()) {
            @Override
            public boolean a(org.a.a.e.a.a_2 event, float x, float y) {
                if (event.e() == 0) {
                    a(1);
                    // Click sound plays on touch down, before the action runs on touch up.
                    GameActivity.this.a(GameActivity.this.clickSound);
                } else if (event.e() == 1) {
                    a(0);
                    GameActivity.this.pauseMenuOpen = false;
                    // The pause flag is cleared before resetView. Sounds stop and gameScene is set
                    // only when flagA was set, and flagA is cleared first.
                    GameActivity.this.resetView();
                    if (GameActivity.this.flagA) {
                        GameActivity.this.flagA = false;
                        GameActivity.this.stopSounds();
                        GameActivity.this.fi.a(GameActivity.this.gameScene);
                    }
                } else {
                    a(0);
                }
                return true;
            }
        };

        homeButton = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(8).w()) {
            @Override
            public boolean a(org.a.a.e.a.a_2 event, float x, float y) {
                if (event.e() == 0) {
                    a(1);
                    // Home plays backSoundEffect, not clickSound.
                    GameActivity.this.a(GameActivity.this.backSoundEffect);
                } else if (event.e() == 1) {
                    a(0);
                    GameActivity.this.resetView();
                    GameActivity.this.a(false);
                    GameActivity.this.fi.a(GameActivity.this.mainMenuScene);
                    GameActivity.this.stopSounds();
                    GameActivity.this.updateSounds();
                } else {
                    a(0);
                }
                return true;
            }
        };

        soundButton = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(5).w()) {
            @Override
            public boolean a(org.a.a.e.a.a_2 event, float x, float y) {
                // Toggles only on touch down and never changes the button state with a(1) or a(0).
                // updateToggles runs after the flip, so it sees the new value.
                if (event.e() == 0) {
                    if (GameActivity.this.arrowsEnabled) {
                        GameActivity.this.arrowsEnabled = false;
                    } else {
                        GameActivity.this.arrowsEnabled = true;
                    }
                    GameActivity.this.updateToggles();
                    GameActivity.this.a(GameActivity.this.clickSound);
                }
                return true;
            }
        };

        restartButton = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(9).w()) {
            @Override
            public boolean a(org.a.a.e.a.a_2 event, float x, float y) {
                if (event.e() == 0) {
                    a(1);
                    GameActivity.this.a(GameActivity.this.clickSound);
                } else if (event.e() == 1) {
                    a(0);
                    // Unlike the main-menu restart, this does not switch scenes. resetView runs
                    // before resetLevel and then resetGame.
                    GameActivity.this.resetView();
                    GameActivity.this.resetLevel();
                    GameActivity.this.resetGame();
                } else {
                    a(0);
                }
                return true;
            }
        };

        resumeButtonFrame = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(61).w());
        restartButtonFrame = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(61).w());
        homeButtonFrame = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(61).w());
        soundButtonFrame = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(61).w());

        pauseBoardSprite = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(112).w());
        pauseBoardSprite.a(0.0F, 0.0F);

        chinchillaScale.a(500.0F, 222.0F);
        // Both x values come from chinchillaScale.b(), so chinchillaScale must be placed first.
        bestScoreLabel.a(chinchillaScale.b() - 20.0F, 125.0F);
        streakText.a(chinchillaScale.b(), 292.0F);

        resumeButton.a(resumeButton.q() * 2.0F, 480.0F - resumeButton.r() * 3.5F);
        restartButton.a(360.0F - restartButton.q() / 2.0F, 480.0F - resumeButton.r() * 3.5F);
        homeButton.a(720.0F - homeButton.q() * 3.0F, 480.0F - resumeButton.r() * 3.5F);
        soundButton.a(resumeButton.q() * 2.0F, 480.0F - resumeButton.r() * 3.5F);

        // Frames sit just behind their buttons
        resumeButtonFrame.a(resumeButton.b() - textureRegions.get(61).b() / 4, resumeButton.c() - 4.0F);
        restartButtonFrame.a(restartButton.b() - textureRegions.get(61).b() / 4 + 4.0F,
                restartButton.c() - 4.0F);
        homeButtonFrame.a(homeButton.b() - textureRegions.get(61).b() / 4, homeButton.c() - 4.0F);
        soundButtonFrame.a(soundButton.b() - textureRegions.get(61).b() / 4, soundButton.c() - 4.0F);

        nestSprite1 = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(154).w());
        bubbleSpriteA = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(137).w());
        nestLabel1 = new org.a.a.d.f.a(0.0F, 0.0F, fontLarge, "", fontSize);
        // The last argument is three times the fontSize used by the other texts, for example 60
        // when fontSize is 20.
        nestValue1 = new org.a.a.d.f.a(0.0F, 0.0F, fontDigits, "", fontSize * 3);

        nestSprite2 = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(154).w());
        bubbleSpriteB = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(137).w());
        nestLabel2 = new org.a.a.d.f.a(0.0F, 0.0F, fontLarge, "", fontSize);
        nestValue2 = new org.a.a.d.f.a(0.0F, 0.0F, fontDigits, "", fontSize * 3);

        pausePanel.a(false);
        pauseHeader.a(false);
        pauseTitleSprite.a(false);
        estimateText.a(false);
        resumeButton.a(false);
        homeButton.a(false);
        soundButton.a(false);
        restartButton.a(false);
        resumeButtonFrame.a(false);
        restartButtonFrame.a(false);
        homeButtonFrame.a(false);
        soundButtonFrame.a(false);
        nestSprite1.a(false);
        bubbleSpriteA.a(false);
        nestLabel1.a(false);
        nestValue1.a(false);
        nestSprite2.a(false);
        bubbleSpriteB.a(false);
        nestLabel2.a(false);
        nestValue2.a(false);
        pauseBoardSprite.a(false);
        chinchillaScale.a(false);
        streakText.a(false);
        bestScoreLabel.a(false);
    }
}
