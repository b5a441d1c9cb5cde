package com.elbetia.lionkingdom;
import java.util.List;
import java.util.TimerTask;

import org.a.a.f.c.c.b_2;

public class GameActivity extends org.a.a.h.a.b implements Runnable, org.a.a.d.c.b.a, org.a.a.d.c.b.b_2 {

    /**
     * Eleven rows, each starting as {0, 0}.
     */
    public static int[][] pairTable = {{0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}};

    public org.a.a.d.e.a settingsButton;

    protected String playerName;
    protected String baseCode;

    /**
     * Flipped by the musicToggle handler, followed by updateToggles().
     */
    boolean arrowsEnabled;

    float angleOffset;

    boolean helpOpen;

    //GUI

    //sprites
    org.a.a.d.e.a birdSpriteY;
    private org.a.a.d.e.a pauseButton2;
    private org.a.a.d.e.a soundToggle;
    private org.a.a.d.e.a nextButton;
    private org.a.a.d.e.a prevButton;
    private org.a.a.d.e.a musicToggle;
    public org.a.a.d.c.b effectLayer;
    public org.a.a.d.c.b overlayLayer;
    public org.a.a.d.e.a altPlayButton;
    org.a.a.d.e.a buttonA;
    org.a.a.d.e.a buttonB;
    org.a.a.d.e.a buttonC;
    public org.a.a.d.c.b mainMenuScene;
    public org.a.a.d.c.b aboutScene;
    private org.a.a.d.c.b levelScene;
    public org.a.a.d.c.b helpScene;
    org.a.a.d.c.b backLayer;
    public org.a.a.d.c.b gameScene;
    public org.a.a.d.c.b gameOverScene;
    private org.a.a.d.e.a titleSprite;
    private b_2 wheelTexture;
    public org.a.a.d.e.a bubbleSprite;
    private org.a.a.d.e.a titleShadowSprite;
    public org.a.a.d.e.a secondBubbleSprite;
    public org.a.a.d.e.a thirdBubbleSprite;
    public org.a.a.d.e.a backButton;
    public org.a.a.d.e.a fourthBubbleSprite;
    org.a.a.d.e.a dialogFrame;
    org.a.a.d.e.a dialogHeader;
    org.a.a.d.e.a dialogCloseButton;
    org.a.a.d.e.a scoreIcon2;
    org.a.a.d.e.a coinIcon;
    org.a.a.d.e.a[] menuItemSprites;
    org.a.a.d.e.a sessionButton;
    org.a.a.d.e.a[] menuItemIcons;
    org.a.a.d.e.a[] menuItemTouchers;
    ResourceLoader resourceLoader;
    GameState gameState2;
    org.a.a.d.e.c aimer;
    com.a.a.c.a.a.b crabSprite;
    com.a.a.c.a.a.b secondCrabSprite;
    // while this is visible, the level dialog's close button ignores touches
    org.a.a.d.b.c blockingEntity;

    /**
     * Flipped by the soundToggle handler, followed by toggleState().
     */
    private boolean effectsMuted;

    //Text
    protected org.a.a.f.b.a fontSmall;
    protected org.a.a.f.b.a fontRegular;
    protected org.a.a.f.b.a fontDigits;
    protected org.a.a.f.b.a fontItalic;
    protected org.a.a.f.b.a fontMenu;

    private org.a.a.d.f.a helpText;
    private org.a.a.d.f.a appNameText;
    private org.a.a.d.f.a menuHintLabel;
    private org.a.a.d.f.a gameOverText;
    private org.a.a.d.f.a aboutTitleText;
    org.a.a.d.f.a bottomTextSprite;
    org.a.a.d.f.a bottomButtonSprite;
    org.a.a.d.f.a scoreLabel2;
    org.a.a.d.f.a coinLabel;
    org.a.a.d.f.a[] menuItemLabels;
    org.a.a.d.f.a[] menuItemSubLabels;
    private org.a.a.d.f.a tipText;

    //Sounds
    protected org.a.a.a.b.a backSoundEffect;

    //Audio
    protected org.a.a.a.b.a clickSound;

    String[] menuItemNames;
    String[] menuItemSubNames;

    private org.a.a.d.e.a titleGlowSprite;

    int maxTextLength;
    public List<org.a.a.f.c.c.d> spriteList;
    boolean ballVisible;
    //====================================================== Game code ===========================================================

    //game parameters
    int[][] gridA;
    int[][] gridB;
    int[] fruitCounts;
    int[] columnScores;
    int currentLane;

    /**
     * Set true on each start path and cleared on the exitConfirm branch of dialogCloseButton.
     */
    boolean inGame;

    int tickCount;

    /**
     * Takes priority over helpOpen in dialogCloseButton and is cleared once acted on.
     */
    boolean exitConfirm;

    private void createMenuScene() {
        this.mainMenuScene = new org.a.a.d.c.b(1);
        this.titleSprite = new org.a.a.d.e.a(0.0f, 0.0f, this.spriteList.get(1).w());
        this.titleGlowSprite = new org.a.a.d.e.a(0.0f, 0.0f, this.spriteList.get(1).w());
        this.titleShadowSprite = new org.a.a.d.e.a(0.0f, 0.0f, this.spriteList.get(1).w());
        this.soundToggle = new org.a.a.d.e.a(0.0f, 0.0f, this.spriteList.get(3)) {
            @Override
            public boolean a(org.a.a.e.a.a_2 pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                // Only event code 0 acts; every other code is still consumed by returning true.
                // The flag changes before toggleState() runs.
                if (this == null || !g() || pTouchEvent.e() != 0 || GameActivity.this.soundToggle == null || !GameActivity.this.soundToggle.g()) {
                    return true;
                }
                if (effectsMuted) {
                    effectsMuted = false;
                } else {
                    effectsMuted = true;
                }
                toggleState();
                GameActivity.this.a(GameActivity.this.clickSound);
                return true;
            }
        };
        this.pauseButton2 = new org.a.a.d.e.a(0.0f, 0.0f, this.spriteList.get(64).w()) {
            @Override
            public boolean a(org.a.a.e.a.a_2 pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (this == null || !g()) {
                    return true;
                }
                if (pTouchEvent.e() == 0) {
                    GameActivity.this.pauseButton2.a(1);
                    GameActivity.this.a(GameActivity.this.backSoundEffect);
                } else if (pTouchEvent.e() == 1) {
                    GameActivity.this.pauseButton2.a(0);
                    // This start path and altPlayButton's set buttonA and birdSpriteY the opposite
                    // way round. Apart from that, both run the same steps in the same order as the
                    // default branch of dialogCloseButton.
                    buttonA.a(false);
                    birdSpriteY.a(true);
                    GameActivity.this.stopSounds();
                    inGame = true;
                    resetSlots();
                    GameActivity.this.stopSounds();
                    updateLayout(false);
                    GameActivity.this.fi.a(GameActivity.this.effectLayer);
                } else {
                    GameActivity.this.pauseButton2.a(0);
                }
                return true;
            }
        };
        this.musicToggle = new org.a.a.d.e.a(0.0f, 0.0f, this.spriteList.get(5).w()) {
            @Override
            public boolean a(org.a.a.e.a.a_2 pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                // Same pattern as soundToggle, except that arrowsEnabled is flipped before
                // updateToggles().
                if (this == null || !g() || pTouchEvent.e() != 0 || GameActivity.this.musicToggle == null || !GameActivity.this.musicToggle.g()) {
                    return true;
                }
                if (arrowsEnabled) {
                    arrowsEnabled = false;
                } else {
                    arrowsEnabled = true;
                }
                updateToggles();
                GameActivity.this.a(GameActivity.this.clickSound);
                return true;
            }
        };
        // nextButton opens aboutScene and prevButton opens helpScene. helpScene is the scene built
        // by createPauseScene.
        this.nextButton = new org.a.a.d.e.a(0.0f, 0.0f, this.spriteList.get(6)) {
            @Override
            public boolean a(org.a.a.e.a.a_2 pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (this != null && g()) {
                    if (pTouchEvent.e() == 0) {
                        a(1);
                        GameActivity.this.a(GameActivity.this.clickSound);
                    } else if (pTouchEvent.e() == 1) {
                        a(0);
                        GameActivity.this.stopSounds();
                        GameActivity.this.fi.a(GameActivity.this.aboutScene);
                    } else {
                        a(0);
                    }
                }
                return true;
            }
        };
        this.prevButton = new org.a.a.d.e.a(0.0f, 0.0f, this.spriteList.get(7)) {
            @Override
            public boolean a(org.a.a.e.a.a_2 pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (this != null && g()) {
                    // Unlike nextButton, both acting codes here also require prevButton to be
                    // non-null and to pass g().
                    if (pTouchEvent.e() == 0 && GameActivity.this.prevButton != null && GameActivity.this.prevButton.g()) {
                        a(1);
                        GameActivity.this.a(GameActivity.this.clickSound);
                    } else if (pTouchEvent.e() == 1 && GameActivity.this.prevButton != null && GameActivity.this.prevButton.g()) {
                        a(0);
                        GameActivity.this.stopSounds();
                        GameActivity.this.fi.a(GameActivity.this.helpScene);
                    } else {
                        a(0);
                    }
                }
                return true;
            }
        };
        this.settingsButton = new org.a.a.d.e.a(0.0f, 0.0f, this.spriteList.get(65)) {
            @Override
            public boolean a(org.a.a.e.a.a_2 pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (this == null || !g()) {
                    return true;
                }
                if (pTouchEvent.e() == 0) {
                    GameActivity.this.settingsButton.a(1);
                    GameActivity.this.a(GameActivity.this.clickSound);
                } else if (pTouchEvent.e() == 1) {
                    GameActivity.this.settingsButton.a(0);
                    // This calls a(false) when soundToggle passes g() and a(true) when soundToggle
                    // exists but fails it. When soundToggle is null, neither call runs.
                    if (GameActivity.this.soundToggle == null || !GameActivity.this.soundToggle.g()) {
                        if (GameActivity.this.soundToggle != null && !GameActivity.this.soundToggle.g()) {
                            GameActivity.this.a(true);
                        }
                    } else {
                        GameActivity.this.a(false);
                    }
                } else {
                    GameActivity.this.settingsButton.a(0);
                }
                return true;
            }
        };
        this.altPlayButton = new org.a.a.d.e.a(0.0f, 0.0f, this.spriteList.get(66)) {
            @Override
            public boolean a(org.a.a.e.a.a_2 pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (this == null || !g()) {
                    return true;
                }
                if (pTouchEvent.e() == 0) {
                    GameActivity.this.altPlayButton.a(1);
                    GameActivity.this.a(GameActivity.this.clickSound);
                } else if (pTouchEvent.e() == 1) {
                    GameActivity.this.altPlayButton.a(0);
                    GameActivity.this.stopSounds();
                    inGame = true;
                    resetSlots();
                    GameActivity.this.stopSounds();
                    birdSpriteY.a(false);
                    buttonA.a(true);
                    updateLayout(false);
                    GameActivity.this.fi.a(GameActivity.this.effectLayer);
                } else {
                    GameActivity.this.altPlayButton.a(0);
                }
                return true;
            }
        };
        this.sessionButton = new org.a.a.d.e.a(0.0f, 0.0f, this.spriteList.get(158).w()) {
            @Override
            public boolean a(org.a.a.e.a.a_2 pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (this == null || !g()) {
                    return true;
                }
                // Code 0 is consumed without any action. Only code 1 acts: it calls gameState2.e()
                // before b() and then switches to overlayLayer.
                if (pTouchEvent.e() == 0) {
                    return true;
                }
                if (pTouchEvent.e() == 1) {
                    GameActivity.this.stopSounds();
                    GameActivity.this.gameState2.e();
                    GameActivity.this.gameState2.b();
                    GameActivity.this.fi.a(GameActivity.this.overlayLayer);
                }
                return true;
            }
        };
        // The button sits 1.5 times its own q() in from the right edge at 720, so with q() at 80
        // its x is 600.
        this.sessionButton.a(720.0f - this.sessionButton.q() * 1.5f, 0.0f);
        this.sessionButton.a(150L);
        // With q() at 60 and r() at 50, this lands at (630, 430).
        this.pauseButton2.a(720.0f - this.pauseButton2.q() - 30.0f, 480.0f - this.pauseButton2.r());
        this.settingsButton.a(2.0f, 480.0f - this.settingsButton.r());
        // musicToggle, soundToggle and prevButton each take their y from the one placed before
        // them, so these three lines must stay in this order. With settingsButton.c() at 400 and
        // r() at 80, the y values come out as 337, 274 and 211, a step of r() minus 17.
        this.musicToggle.a(this.settingsButton.b() + 5.0f, (this.settingsButton.c() - this.settingsButton.r()) + 17.0f);
        this.soundToggle.a(this.settingsButton.b() + 5.0f, (this.musicToggle.c() - this.settingsButton.r()) + 17.0f);
        this.prevButton.a(this.settingsButton.b() + 5.0f, (this.soundToggle.c() - this.settingsButton.r()) + 17.0f);
        // altPlayButton's x builds on nextButton's, so it has to be placed second. Both steps add
        // settingsButton.q(), not their own q(). With settingsButton at x 2 and q() 100, they land
        // at 102 and 202.
        this.nextButton.a(this.settingsButton.b() + this.settingsButton.q(), this.settingsButton.c());
        this.altPlayButton.a(this.nextButton.b() + this.settingsButton.q(), this.settingsButton.c());
        this.mainMenuScene.b((org.a.a.d.b_2) this.titleSprite);
        this.mainMenuScene.b((org.a.a.d.b_2) this.titleGlowSprite);
        this.mainMenuScene.b((org.a.a.d.b_2) this.titleShadowSprite);
        this.mainMenuScene.b((org.a.a.d.b_2) this.pauseButton2);
        this.mainMenuScene.b((org.a.a.d.b_2) this.settingsButton);
        this.mainMenuScene.b((org.a.a.d.b_2) this.soundToggle);
        this.mainMenuScene.b((org.a.a.d.b_2) this.musicToggle);
        this.mainMenuScene.b((org.a.a.d.b_2) this.prevButton);
        this.mainMenuScene.b((org.a.a.d.b_2) this.nextButton);
        this.mainMenuScene.b((org.a.a.d.b_2) this.altPlayButton);
        this.mainMenuScene.b((org.a.a.d.b_2) this.sessionButton);
        // Each scene builder assigns a new wheel, centred on (360, 240), to this.aimer. After all
        // builders run, the field holds only the last one built. The earlier wheels stay attached
        // to their own scenes but can no longer be reached through the field.
        this.aimer = new org.a.a.d.e.c(360 - this.wheelTexture.b() / 2, 240 - this.wheelTexture.c() / 2, this.wheelTexture);
        this.aimer.e(this.angleOffset);
        this.mainMenuScene.b((org.a.a.d.b_2) this.aimer);
        this.aimer.a(ballVisible);
        // Only these eight buttons are registered for touches. The title sprites and the aimer are
        // attached with b() but are not registered here.
        this.mainMenuScene.a((org.a.a.d.c.b.c) this.pauseButton2);
        this.mainMenuScene.a((org.a.a.d.c.b.c) this.musicToggle);
        this.mainMenuScene.a((org.a.a.d.c.b.c) this.soundToggle);
        this.mainMenuScene.a((org.a.a.d.c.b.c) this.nextButton);
        this.mainMenuScene.a((org.a.a.d.c.b.c) this.prevButton);
        this.mainMenuScene.a((org.a.a.d.c.b.c) this.settingsButton);
        this.mainMenuScene.a((org.a.a.d.c.b.c) this.altPlayButton);
        this.mainMenuScene.a((org.a.a.d.c.b.c) this.sessionButton);
        // This is the same a(false) that the settings handler issues while soundToggle passes g().
        a(false);
    }

    private void createAboutScene() {
        this.aboutScene = new org.a.a.d.c.b(1);
        org.a.a.d.e.a backSprite = new org.a.a.d.e.a(0.0f, 0.0f, this.spriteList.get(2).w());
        this.tipText = new org.a.a.d.f.a(0.0f, 20.0f, this.fontItalic, GameConfig.helpLabel, maxTextLength);
        this.tipText.d(1.4f);
        this.tipText.a(360.0f - (this.tipText.q() / 2.0f), 20.0f);
        this.helpText = new org.a.a.d.f.a(0.0f, 130.0f, this.fontRegular, GameConfig.gameDescription, org.a.a.i.c.LEFT, maxTextLength * 8);
        this.helpText.a(360.0f - (this.helpText.q() / 2.0f), 130.0f);
        this.helpText.a(0.0f, 0.0f, 0.0f);
        this.helpText.d(1.2f);
        this.helpText.e(0.6f);
        // gameOverText starts empty, so its x is centred on the q() of empty text. It is built at
        // y 130 and then moved to y 170.
        this.gameOverText = new org.a.a.d.f.a(0.0f, 130.0f, this.fontRegular, "", org.a.a.i.c.LEFT, maxTextLength * 8);
        this.gameOverText.a(360.0f - (this.gameOverText.q() / 2.0f), 170.0f);
        org.a.a.f.c.c.d closeTex = this.spriteList.get(8).w();
        // The button is placed at x 720 minus half of closeTex.b() and y 480 minus closeTex.c().
        // With b() 100 and c() 80, that gives (670, 400).
        org.a.a.d.e.a closeButton = new org.a.a.d.e.a(720 - closeTex.b() / 2, 480 - closeTex.c(), closeTex.w()) {
            @Override
            public boolean a(org.a.a.e.a.a_2 pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                // Code 1 goes through onKeyDown with a null event, so onKeyDown has to accept a
                // null KeyEvent for key 4. Code 2 calls a(0) only while g() holds.
                if (pTouchEvent.e() == 1) {
                    a(0);
                    // 4 is the back key code
                    GameActivity.this.onKeyDown(4, null);
                }
                if (pTouchEvent.e() == 0) {
                    a(1);
                    GameActivity.this.a(GameActivity.this.backSoundEffect);
                }
                if (pTouchEvent.e() == 2 && g()) {
                    a(0);
                }
                return true;
            }
        };
        if (backSprite != null) {
            this.aboutScene.b((org.a.a.d.b_2) backSprite);
        }
        if (this.tipText != null) {
            this.aboutScene.b((org.a.a.d.b_2) this.tipText);
        }
        if (this.helpText != null) {
            this.aboutScene.b((org.a.a.d.b_2) this.helpText);
        }
        if (this.gameOverText != null) {
            this.aboutScene.b((org.a.a.d.b_2) this.gameOverText);
        }
        if (closeButton != null) {
            this.aboutScene.b((org.a.a.d.b_2) closeButton);
        }
        this.aimer = new org.a.a.d.e.c(360 - this.wheelTexture.b() / 2, 240 - this.wheelTexture.c() / 2, this.wheelTexture);
        this.aboutScene.b((org.a.a.d.b_2) this.aimer);
        this.aimer.e(this.angleOffset);
        this.aimer.a(ballVisible);
        this.aboutScene.a((org.a.a.d.c.b.c) closeButton);
    }

    private void createPauseScene() {
        this.helpScene = new org.a.a.d.c.b(1);
        org.a.a.d.e.a backPauseSprite = new org.a.a.d.e.a(0.0f, 0.0f, this.spriteList.get(2).w());
        this.aboutTitleText = new org.a.a.d.f.a(0.0f, 20.0f, this.fontItalic, GameConfig.aboutLabel, maxTextLength);
        this.aboutTitleText.d(1.4f);
        this.aboutTitleText.a(360.0f - (this.aboutTitleText.q() / 2.0f), 20.0f);
        this.appNameText = new org.a.a.d.f.a(0.0f, 0.0f, this.fontSmall, GameConfig.gameTitle, maxTextLength);
        this.appNameText.a(360.0f - (this.appNameText.q() / 2.0f), 90.0f);
        this.menuHintLabel = new org.a.a.d.f.a(0.0f, 0.0f, this.fontRegular, GameConfig.aboutText, org.a.a.i.c.CENTER, maxTextLength * 5);
        this.menuHintLabel.a(360.0f - (this.menuHintLabel.q() / 2.0f), 200.0f);
        this.menuHintLabel.a(0.0f, 0.0f, 0.0f);
        this.menuHintLabel.d(1.2f);
        this.menuHintLabel.e(0.6f);
        org.a.a.f.c.c.d closeTex = this.spriteList.get(8).w();
        org.a.a.d.e.a closeButton = new org.a.a.d.e.a(720 - closeTex.b() / 2, 480 - closeTex.c(), closeTex.w()) {
            @Override
            public boolean a(org.a.a.e.a.a_2 pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (pTouchEvent.e() == 1) {
                    a(0);
                    // 4 is the back key code
                    GameActivity.this.onKeyDown(4, null);
                }
                if (pTouchEvent.e() == 0) {
                    a(1);
                    GameActivity.this.a(GameActivity.this.backSoundEffect);
                }
                if (pTouchEvent.e() == 2 && g()) {
                    a(0);
                }
                return true;
            }
        };
        if (backPauseSprite != null) {
            this.helpScene.b((org.a.a.d.b_2) backPauseSprite);
        }
        if (this.aboutTitleText != null) {
            this.helpScene.b((org.a.a.d.b_2) this.aboutTitleText);
        }
        // menuHintLabel is attached only inside the appNameText check.
        if (this.appNameText != null) {
            this.helpScene.b((org.a.a.d.b_2) this.appNameText);
            if (this.menuHintLabel != null) {
                this.helpScene.b((org.a.a.d.b_2) this.menuHintLabel);
            }
        }
        if (closeButton != null) {
            this.helpScene.b((org.a.a.d.b_2) closeButton);
        }
        this.aimer = new org.a.a.d.e.c(360 - this.wheelTexture.b() / 2, 240 - this.wheelTexture.c() / 2, this.wheelTexture);
        this.helpScene.b((org.a.a.d.b_2) this.aimer);
        this.aimer.e(this.angleOffset);
        this.aimer.a(ballVisible);
        this.helpScene.a((org.a.a.d.c.b.c) closeButton);
    }

    private void createGameScene2() {
        this.levelScene = new org.a.a.d.c.b(1);
        this.dialogFrame = new org.a.a.d.e.a(0.0f, 0.0f, this.spriteList.get(67).w());
        this.dialogHeader = new org.a.a.d.e.a(0.0f, 0.0f, this.spriteList.get(70).w());
        this.dialogCloseButton = new org.a.a.d.e.a(0.0f, 0.0f, this.spriteList.get(85).w()) {
            @Override
            public boolean a(org.a.a.e.a.a_2 pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                // A null blockingEntity also makes this button ignore every touch, not only a
                // blockingEntity for which g() holds.
                if (GameActivity.this.blockingEntity == null || GameActivity.this.blockingEntity.g()) {
                    return true;
                }
                if (pTouchEvent.e() == 0) {
                    a(1);
                    GameActivity.this.a(GameActivity.this.clickSound);
                    return true;
                } else if (pTouchEvent.e() == 1) {
                    a(0);
                    // The flags are checked in order, and exitConfirm wins over helpOpen. The exit
                    // branch clears both exitConfirm and inGame before returning to mainMenuScene.
                    // The helpOpen branch goes back to effectLayer without resetSlots(), so the
                    // current game keeps its state. The last branch starts over with resetSlots().
                    if (exitConfirm) {
                        exitConfirm = false;
                        inGame = false;
                        GameActivity.this.a(false);
                        GameActivity.this.fi.a(GameActivity.this.mainMenuScene);
                        GameActivity.this.stopSounds();
                        GameActivity.this.updateSounds();
                        return true;
                    } else if (helpOpen) {
                        helpOpen = false;
                        GameActivity.this.stopSounds();
                        updateLayout(false);
                        GameActivity.this.fi.a(GameActivity.this.effectLayer);
                        return true;
                    } else {
                        GameActivity.this.stopSounds();
                        inGame = true;
                        GameActivity.this.resetSlots();
                        GameActivity.this.stopSounds();
                        updateLayout(false);
                        GameActivity.this.fi.a(GameActivity.this.effectLayer);
                        return true;
                    }
                } else {
                    a(0);
                    return true;
                }
            }
        };
        this.dialogCloseButton.a(720.0f - this.dialogCloseButton.q(), 480.0f - this.dialogCloseButton.r());
        this.bottomTextSprite = new org.a.a.d.f.a(0.0f, 0.0f, this.fontRegular, "", org.a.a.i.c.CENTER, maxTextLength);
        this.bottomTextSprite.a(0.0f, 0.0f, 0.0f);
        this.bottomTextSprite.a(360.0f - (this.bottomTextSprite.q() / 2.0f), 370.0f);
        this.bottomButtonSprite = new org.a.a.d.f.a(0.0f, 0.0f, this.fontDigits, GameConfig.shopLabel, maxTextLength);
        this.bottomButtonSprite.a(360.0f - (this.bottomButtonSprite.q() / 2.0f), 0.0f);
        this.scoreIcon2 = new org.a.a.d.e.a(0.0f, 0.0f, this.spriteList.get(159).w());
        this.coinIcon = new org.a.a.d.e.a(720 - this.spriteList.get(13).b(), 10.0f, this.spriteList.get(160).w());
        // These labels first show the raw strings (the text "null" when a field is null, through
        // string concatenation). They are overwritten just below with the parsed numbers.
        this.scoreLabel2 = new org.a.a.d.f.a(60.0f + this.scoreIcon2.b(), 26.0f + this.scoreIcon2.c(), this.fontRegular, "" + this.playerName, maxTextLength);
        this.coinLabel = new org.a.a.d.f.a(70.0f + this.coinIcon.b(), 15.0f + this.coinIcon.c(), this.fontRegular, "" + this.baseCode, maxTextLength);
        // The text is set before x is recomputed because the centring formula reads q() of the
        // current text.
        this.bottomTextSprite.a("***  " + GameConfig.adsRemovedMessage);
        this.bottomButtonSprite.a(GameConfig.shopLabel);
        this.bottomButtonSprite.a(360.0f - (this.bottomButtonSprite.q() / 2.0f), 0.0f);
        this.bottomTextSprite.a(360.0f - (this.bottomTextSprite.q() / 2.0f), 370.0f);
        this.scoreLabel2.a("" + parseStoredInt(this.playerName));
        this.coinLabel.a("" + parseIntOrZero(this.baseCode));
        // Each parallel array (menuItemIcons, menuItemLabels, menuItemSubLabels, menuItemTouchers,
        // menuItemNames, menuItemSubNames) must be allocated before this runs and be at least as
        // long as menuItemSprites. Otherwise the loop throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < this.menuItemSprites.length; i++) {
            this.menuItemSprites[i] = new org.a.a.d.e.a(0.0f, 0.0f, this.spriteList.get(69).w());
            this.menuItemIcons[i] = new org.a.a.d.e.a(0.0f, 0.0f, this.spriteList.get(11).w());
            this.menuItemLabels[i] = new org.a.a.d.f.a(0.0f, 0.0f, this.fontMenu, this.menuItemNames[i], maxTextLength);
            this.menuItemSubLabels[i] = new org.a.a.d.f.a(0.0f, 0.0f, this.fontMenu, this.menuItemSubNames[i], maxTextLength);
            this.menuItemTouchers[i] = new org.a.a.d.e.a(0.0f, 0.0f, this.spriteList.get(14).w()) {
                @Override
                public boolean a(org.a.a.e.a.a_2 pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    // Code 0 plays the click and calls a(1). Code 1 leaves that state as it is,
                    // and any other code calls a(0). No item action is started from this handler.
                    if (pTouchEvent.e() == 0) {
                        GameActivity.this.a(GameActivity.this.clickSound);
                        a(1);
                    } else if (pTouchEvent.e() != 1) {
                        a(0);
                    }
                    return true;
                }
            };
        }
        // The frame is centred on (360, 240) and then shifted 28 larger in y. The header is
        // centred with no offset.
        this.dialogFrame.a(360.0f - (this.dialogFrame.q() / 2.0f), 240.0f - (this.dialogFrame.r() / 2.0f) + 28.0f);
        this.dialogHeader.a(360.0f - (this.dialogHeader.q() / 2.0f), 240.0f - (this.dialogHeader.r() / 2.0f));
        for (int i2 = 0; i2 < this.menuItemSprites.length; i2++) {
            // Rows are 120 apart, starting at y 150, so items 0, 1 and 2 land at 150, 270 and 390.
            // Each row's icon, labels and toucher are offset from that row's sprite, so the sprite
            // is placed first.
            this.menuItemSprites[i2].a(360.0f - (this.menuItemSprites[i2].q() / 2.0f), i2 * 120 + 150);
            this.menuItemIcons[i2].d(0.7f);
            this.menuItemIcons[i2].a(this.menuItemSprites[i2].b() + 20.0f, this.menuItemSprites[i2].c() + 10.0f);
            this.menuItemLabels[i2].a(this.menuItemIcons[i2].b() + 5.0f, this.menuItemIcons[i2].c() + 45.0f);
            this.menuItemSubLabels[i2].d(1.4f);
            this.menuItemSubLabels[i2].a(this.menuItemSprites[i2].b() + 120.0f, this.menuItemSprites[i2].c() + 35.0f);
            this.menuItemTouchers[i2].a(this.menuItemSprites[i2].b() + 210.0f, this.menuItemSprites[i2].c() + 26.0f);
        }
        this.levelScene.b((org.a.a.d.b_2) this.dialogFrame);
        this.levelScene.b((org.a.a.d.b_2) this.dialogHeader);
        this.levelScene.b((org.a.a.d.b_2) this.dialogCloseButton);
        this.levelScene.b((org.a.a.d.b_2) this.bottomTextSprite);
        this.levelScene.b((org.a.a.d.b_2) this.bottomButtonSprite);
        this.levelScene.b((org.a.a.d.b_2) this.scoreIcon2);
        this.levelScene.b((org.a.a.d.b_2) this.coinIcon);
        this.levelScene.b((org.a.a.d.b_2) this.scoreLabel2);
        this.levelScene.b((org.a.a.d.b_2) this.coinLabel);
        // In each row the attach order is sprite, icon, label, sub-label, toucher. Only the
        // touchers and dialogCloseButton are registered for touches.
        for (int i3 = 0; i3 < this.menuItemSprites.length; i3++) {
            this.levelScene.b((org.a.a.d.b_2) this.menuItemSprites[i3]);
            this.levelScene.b((org.a.a.d.b_2) this.menuItemIcons[i3]);
            this.levelScene.b((org.a.a.d.b_2) this.menuItemLabels[i3]);
            this.levelScene.b((org.a.a.d.b_2) this.menuItemSubLabels[i3]);
            this.levelScene.b((org.a.a.d.b_2) this.menuItemTouchers[i3]);
        }
        this.levelScene.a((org.a.a.d.c.b.c) this.dialogCloseButton);
        for (int i4 = 0; i4 < this.menuItemSprites.length; i4++) {
            this.levelScene.a((org.a.a.d.c.b.c) this.menuItemTouchers[i4]);
        }
    }

    /**
     * Acts only while isGameOver is set; otherwise each run returns at once.
     */
    class SpinTask extends TimerTask {
        @Override
        public void run() {
            if (isGameOver) {
                // Each run moves bubbleSprite left by GameConfig.maxNests, and the hold window
                // checked below is exactly that wide. With a positive step, one run per pass lands
                // in it. With a step of 8 and q() of 100, the window is x in (302, 310].
                bubbleSprite.a(bubbleSprite.b() - GameConfig.maxNests, bubbleSprite.c());
                updateSprites();
                // hold the sprite for a moment once it reaches the middle of the screen
                if (bubbleSprite.b() <= 360.0f - bubbleSprite.q() / 2.0f
                        && bubbleSprite.b() > 360.0f - bubbleSprite.q() / 2.0f - GameConfig.maxNests) {
                    try {
                        // This sleep blocks the thread running the task. If it shares a
                        // java.util.Timer with other tasks such as TickTask, they are held up by
                        // the same 1.5 seconds.
                        Thread.sleep(1500L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    class TickTask extends TimerTask {
        @Override
        public void run() {
            // elapsedTicks advances only while neither paused nor isGameOver is set. It therefore
            // counts task runs, not wall time, and stops during a pause or after game over.
            if (!paused && !isGameOver) {
                elapsedTicks += 1;
            }
        }
    }
}
