package com.elbetia.lionkingdom;

import android.content.SharedPreferences;
import java.util.List;
import java.util.TimerTask;

/**
 * Builds and drives the purchase screen; buildScreen must run after spriteList, the cost arrays
 * and the button arrays are filled.
 */
public class GameActivity extends org.a.a.h.a.b
        implements Runnable, org.a.a.d.c.b.a, org.a.a.d.c.b.b_2 {
    /**
     * Eleven zeroed pairs. Because the array is static, values written into it are shared by every
     * instance of this class.
     */
    public static int[][] positions = {
            {0, 0},
            {0, 0},
            {0, 0},
            {0, 0},
            {0, 0},
            {0, 0},
            {0, 0},
            {0, 0},
            {0, 0},
            {0, 0},
            {0, 0},
    };

    org.a.a.d.e.a mainMenuButton;
    org.a.a.d.e.a dialogPanel;
    org.a.a.d.e.a backButton;
    org.a.a.d.e.a cancelButton;
    org.a.a.d.e.a confirmButton;
    org.a.a.d.e.a scoreIcon;
    org.a.a.d.e.a timeIcon;
    org.a.a.d.e.a prevLevelButton;
    org.a.a.d.e.a nextLevelButton;
    org.a.a.d.e.a prevLifeButton;
    org.a.a.d.e.a nextLifeButton;
    org.a.a.d.e.a dialogButton3;
    org.a.a.d.e.a dialogButton4;
    org.a.a.d.f.a msgBox1;
    org.a.a.d.f.a titleLabel;
    org.a.a.d.f.a scoreValueLabel;
    org.a.a.d.f.a scoreLabel;
    com.a.a.c.a.a.b extraRegion;
    public org.a.a.d.e.a firstExtraSprite;
    public org.a.a.d.e.a secondExtraSprite;
    public org.a.a.d.e.a thirdExtraSprite;
    com.a.a.c.a.a.b firstBadgeRegion;
    com.a.a.c.a.a.b secondBadgeRegion;
    com.a.a.c.a.a.b thirdBadgeRegion;
    protected org.a.a.f.b.a bitmap;
    protected org.a.a.f.b.a bitmapB;
    protected org.a.a.a.b.a clickSound;
    SharedPreferences prefs;
    private org.a.a.d.e.a rightPanel;
    private org.a.a.d.e.a img1;
    private org.a.a.d.f.a dialogLabel2;
    private org.a.a.d.f.a dialogLabel1;
    private int levelIndex;
    private org.a.a.d.e.a levelBar;
    private org.a.a.d.e.a dialogButton2;
    private org.a.a.d.e.a img2;
    private org.a.a.d.e.a dialogButton1;
    private org.a.a.d.e.a img3;
    private org.a.a.d.e.a img4;
    private org.a.a.d.e.a leftPanel;
    public org.a.a.d.c.b primaryScene;
    private org.a.a.d.e.a popupSprite;
    public org.a.a.d.c.b secondaryScene;
    public org.a.a.d.c.b mainMenuScene;
    private org.a.a.d.c.b levelScene;
    public org.a.a.d.c.b gameScene;
    public org.a.a.d.c.b shopScene;
    org.a.a.d.c.b auxiliaryScene;
    GameManager gameManager;
    GameState gameState;
    org.a.a.d.b.c dimOverlay;
    org.a.a.d.e.a backdropSprite;
    org.a.a.d.e.a msgBox2;
    org.a.a.d.e.a playButton;
    int mode;
    String lastMessage;
    int level;
    private int lifeIndex;
    private int codeIndex;
    private int itemCount;
    private org.a.a.d.e.a[] badgeSprites;
    private org.a.a.d.e.a[] leftButtons;
    private org.a.a.d.e.a[] rightButtons;
    private org.a.a.d.f.a[] leftLabels;
    private int[] costsForAg;
    private int[] costsForAf;
    private int[] costsForAe;
    com.a.a.b.b.a extraResource;
    int[][] primaryTable;
    int[][] secondaryTable;
    int[] primaryValues;
    int[] secondaryValues;
    boolean gameActive;
    public List<org.a.a.f.c.c.d> spriteList;
    int fontSize;
    protected String playerName;
    protected String levelsKey;
    boolean inMenu;
    int rateShown;
    int hintCount;


    /**
     * Counts elapsed ticks while the game is neither paused nor over.
     */
    class TickTask extends TimerTask {
        @Override
        public void run() {
            // Ticks accumulate only while both flags are false, so paused time and time after game
            // over are not counted.
            if (!paused && !isGameOver) {
                elapsedTicks++;
            }
        }
    }

    /**
     * Moves the sprite leftwards while the game is over.
     */
    class SpinTask extends TimerTask {
        @Override
        public void run() {
            if (isGameOver) {
                // Each run while the game is over moves the sprite left by
                // Constants.backgroundSprite2 and keeps its c() value.
                movingSprite.a(movingSprite.b() - Constants.backgroundSprite2, movingSprite.c());
                updateSprites();

                // Pause once the sprite reaches the horizontal centre.
                if ((movingSprite.b() <= (360.0F - movingSprite.q() / 2.0F))
                        && (movingSprite.b() > (360.0F - movingSprite.q() / 2.0F) - Constants.backgroundSprite2)) {
                    try {
                        // Sleeping holds the thread running this task for 1.5 s, so no further
                        // move happens during the pause.
                        Thread.sleep(1500L);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }

    /** Builds the scene with the purchase panels */
    private void buildScreen() {
        shopScene = new org.a.a.d.c.b(1);

        backdropSprite = new org.a.a.d.e.a(0.0F, 0.0F, spriteList.get(74).w());
        msgBox2 = new org.a.a.d.e.a(0.0F, 0.0F, spriteList.get(88).w());

        // Return to main menu button
        mainMenuButton = new org.a.a.d.e.a(0.0F, 0.0F, spriteList.get(71).w());
        // 360 is half of 720, the full extent given to dimOverlay and used for timeIcon. A q() of
        // 200 places the button at x = 260.
        mainMenuButton.a(360.0F - mainMenuButton.q() / 2.0F, 340.0F);


        // Starts the game, or returns to the main menu once the menu button shows
        playButton = new org.a.a.d.e.a(0.0F, 0.0F, spriteList.get(84).w()) {
            @Override
            public boolean a(org.a.a.e.a.a_2 event, float x, float y) {
                // While dimOverlay is null or its g() is true, the press is consumed with no
                // effect. Like every handler here, it returns true on every path.
                if (dimOverlay == null || dimOverlay.g()) return true;

                if (event.e() == 0) {
                    GameActivity.this.a(clickSound);
                } else if (event.e() == 1) {

                    // mainMenuButton is never registered for touches; presses at its spot reach it
                    // through this handler. Both buttons are centred at y = 340, and the branch
                    // taken depends on mainMenuButton.g().
                    if (mainMenuButton.g()) {
                        gameActive = false;

                        // Launch the main menu
                        updateLayout(false);
                        GameActivity.this.a(false);
                        GameActivity.this.fi.a(mainMenuScene);

                        // Stop sounds
                        stopSounds();
                        updateSounds();
                    } else {
                        // Launch the game screen
                        gameState.a(2);

                        // Hide the popup if it is showing.
                        if (popupSprite != null && popupSprite.g()) {
                            resetView();
                        }

                        stopTicker();
                        resetLevel();
                        resetGame();

                        // The count is saved only while rateShown is 0. It is stored as a string
                        // under "rateint", and commit writes synchronously on this thread.
                        if (rateShown == 0) {
                            hintCount++;

                            // Save settings
                            SharedPreferences.Editor prefsEditor = prefs.edit();
                            prefsEditor.remove("rateint");
                            prefsEditor.putString("rateint", Integer.toString(hintCount));
                            prefsEditor.commit();
                        }

                        GameActivity.this.fi.a(gameScene);
                        // Toggling both buttons makes the next press at this spot take the
                        // main-menu branch.
                        mainMenuButton.a(true);
                        playButton.a(false);
                    }
                }

                return true;
            }
        };

        playButton.a(360.0F - playButton.q() / 2.0F, 340.0F);
        playButton.a(200L);

        // Dimming overlay shown behind dialogs
        dimOverlay = new org.a.a.d.b.c(0.0F, 0.0F, 720.0F, 480.0F);
        dimOverlay.a(0.0F, 0.0F, 0.0F);
        dimOverlay.e(0.8F);

        // Purchase dialog text
        msgBox1 = new org.a.a.d.f.a(0.0F, 0.0F, bitmap, Constants.oopsLabel + "\n" + Constants.notEnoughCoinsMessage, org.a.a.i.c.CENTER, fontSize);
        msgBox1.a(0.0F, 0.0F, 0.0F);

        // Dialog background
        dialogPanel = new org.a.a.d.e.a(0.0F, 0.0F, spriteList.get(88));
        // 240 is half of the overlay's 480, so the panel is placed at the point (360, 240) offset
        // by half its q() and r().
        dialogPanel.a(360.0F - dialogPanel.q() / 2.0F, 240.0F - dialogPanel.r() / 2.0F);

        // Back button
        backButton = new org.a.a.d.e.a(0.0F, 0.0F, spriteList.get(11).w()) {
            @Override
            public boolean a(org.a.a.e.a.a_2 event, float x, float y) {
                if (this != null && g()) {

                    if (event.e() == 0) {
                        GameActivity.this.a(clickSound);
                        a(1);
                    } else if (event.e() == 1) {
                        a(0);
                        // updateLayout(false) closes the dialog before leaving. While inMenu is
                        // set, the scene stays and an error dialog is shown instead.
                        if (!inMenu) {
                            updateLayout(false);
                            refreshLabels();
                            GameActivity.this.fi.a(levelScene);
                        } else {
                            showErrorDialog();
                        }
                    } else {
                        a(0);
                    }
                }
                return true;
            }
        };

        // Closes the purchase dialog
        cancelButton = new org.a.a.d.e.a(0.0F, 0.0F, spriteList.get(89).w()) {
            @Override
            public boolean a(org.a.a.e.a.a_2 event, float x, float y) {
                if (this != null && g()) {
                    if (event.e() == 0) {
                        a(1);
                        GameActivity.this.a(clickSound);
                    } else if (event.e() == 1) {
                        // Closing leaves lastMessage and level as they were.
                        updateLayout(false);
                        a(0);
                    } else {
                        a(0);
                    }
                }
                return true;
            }
        };


        // Confirms the pending purchase
        confirmButton = new org.a.a.d.e.a(0.0F, 0.0F, spriteList.get(90).w()) {
            @Override
            public boolean a(org.a.a.e.a.a_2 event, float x, float y) {
                if (this != null && g()) {
                    if (event.e() == 0) {
                        a(1);
                        GameActivity.this.a(clickSound);
                    } else if (event.e() == 1) {
                        a(0);
                        // lastMessage and level are set only by the purchase buttons, and they
                        // must be set before this fires because equals is called on lastMessage.
                        // An unmatched value does nothing.
                        if (lastMessage.equals("lion")) {
                            unlockLion();
                        } else if (lastMessage.equals("life")) {
                            advanceLevel();
                        } else if (lastMessage.equals("parachute")) {
                            redeemReward();
                        }
                    } else {
                        a(0);
                    }
                }
                return true;
            }
        };

        titleLabel = new org.a.a.d.f.a(0.0F, 0.0F, bitmapB, "", fontSize);
        titleLabel.a(360.0F - titleLabel.q() / 2.0F, 0.0F);

        scoreIcon = new org.a.a.d.e.a(25.0F, 20.0F, spriteList.get(76).w());
        // spriteList must hold at least 161 entries, because index 160 is read. With
        // spriteList.get(160).b() = 100, the x position is 720 - 100 - 20 = 600.
        timeIcon = new org.a.a.d.e.a(720 - spriteList.get(160).b() - 20, 30.0F, spriteList.get(77).w());

        // Coins Text
        scoreValueLabel = new org.a.a.d.f.a(60.0F + scoreIcon.b(), 17.0F + scoreIcon.c(), bitmap, "" + parseStoredInt(playerName), fontSize);

        // parseIntOrZero reads levelsKey, and parseStoredInt reads playerName, which is also the
        // balance checked by every purchase button.
        scoreLabel = new org.a.a.d.f.a(50.0F + timeIcon.b(), 9.0F + timeIcon.c(), bitmap, "" + parseIntOrZero(levelsKey), fontSize);

        // Buttons that browse the image panels
        prevLevelButton = new org.a.a.d.e.a(0.0F, 0.0F, spriteList.get(81).w()) {
            @Override
            public boolean a(org.a.a.e.a.a_2 event, float x, float y) {
                if (dimOverlay == null || dimOverlay.g()) return true;
                if (g()) {
                    if (event.e() == 0) {
                        a(1);
                        GameActivity.this.a(clickSound);
                    } else if (event.e() == 1) {
                        a(0);
                        // levelIndex stays within 0 to badgeSprites.length - 1, the range both
                        // level buttons allow.
                        if (levelIndex > 0) {
                            levelIndex -= 1;
                        }
                        resetSlots();
                    } else {
                        a(0);
                    }
                }
                return true;
            }
        };
        // The previous-buttons reuse the sprite of their next-buttons and differ only by
        // b(180.0F).
        prevLevelButton.b(180.0F);

        nextLevelButton = new org.a.a.d.e.a(0.0F, 0.0F, spriteList.get(81).w()) {
            @Override
            public boolean a(org.a.a.e.a.a_2 event, float x, float y) {
                if (dimOverlay == null || dimOverlay.g()) return true;

                if (g()) {
                    if (event.e() == 0) {
                        a(1);
                        GameActivity.this.a(clickSound);
                    } else if (event.e() == 1) {
                        a(0);
                        if (levelIndex < badgeSprites.length - 1) {
                            levelIndex += 1;
                        }
                        resetSlots();
                    } else {
                        a(0);
                    }
                }
                return true;
            }
        };


        // Life slot counter buttons
        prevLifeButton = new org.a.a.d.e.a(0.0F, 0.0F, spriteList.get(80).w()) {
            @Override
            public boolean a(org.a.a.e.a.a_2 event, float x, float y) {
                if (g()) {
                    if (event.e() == 0) {
                        a(1);
                        GameActivity.this.a(clickSound);
                    } else if (event.e() == 1) {
                        a(0);
                        if (lifeIndex >= 1) {
                            lifeIndex -= 1;
                        }
                        resetSlots();
                    } else {
                        a(0);
                    }
                }
                return true;
            }
        };
        prevLifeButton.b(180.0F);

        nextLifeButton = new org.a.a.d.e.a(0.0F, 0.0F, spriteList.get(80).w()) {
            @Override
            public boolean a(org.a.a.e.a.a_2 event, float x, float y) {
                if (g()) {
                    if (event.e() == 0) {
                        a(1);
                        GameActivity.this.a(clickSound);
                    } else if (event.e() == 1) {
                        a(0);
                        // lifeIndex stays within 0 to 2 and indexes costsForAf, which needs at
                        // least three entries.
                        if (lifeIndex < 2) {
                            lifeIndex += 1;
                        }
                        resetSlots();
                    } else {
                        a(0);
                    }
                }
                return true;
            }
        };

        // Purchase life slot buttons
        levelBar = new org.a.a.d.e.a(0.0F, 0.0F, spriteList.get(138).w());

        dialogButton2 = new org.a.a.d.e.a(0.0F, 0.0F, spriteList.get(79).w()) {
            @Override
            public boolean a(org.a.a.e.a.a_2 event, float x, float y) {
                if (event.e() == 1) {
                    if (this != null && g()) {
                        GameActivity.this.a(clickSound);
                        lastMessage = "life";
                        level = lifeIndex;
                        // level records lifeIndex so the confirm step uses the slot shown when the
                        // dialog opened, even if lifeIndex changes before confirming.
                        if (parseStoredInt(playerName) != 0 && parseStoredInt(playerName) >= costsForAf[lifeIndex]) {
                            msgBox1.a(Constants.confirmPurchaseMessage);
                            // The confirm text sits 40 below the dialog top. The not-enough text
                            // is centred vertically and raised by 30: with r() = 60 it lands at y
                            // = 240 - 30 - 30 = 180.
                            msgBox1.a(360.0F - msgBox1.q() / 2.0F, dialogPanel.c() + 40.0F);
                            updateLayout(true);
                        } else if (parseStoredInt(playerName) < costsForAf[lifeIndex]) {
                            msgBox1.a(Constants.oopsLabel + "\n" + Constants.notEnoughCoinsMessage);
                            msgBox1.a(360.0F - msgBox1.q() / 2.0F, 240.0F - msgBox1.r() / 2.0F - 30.0F);
                            updateLayout(true);
                        }
                    }
                }
                return true;
            }
        };

        // The cost shown is taken from lifeIndex as it stands when the screen is built.
        dialogLabel2 = new org.a.a.d.f.a(0.0F, 0.0F, bitmap, "" + costsForAf[lifeIndex], fontSize);

        levelBar.a(75.0F, 290.0F);
        dialogButton2.a(60.0F, 374.0F);
        dialogLabel2.a(110.0F, 387.0F);

        // Side panels
        leftPanel = new org.a.a.d.e.a(0.0F, 0.0F, spriteList.get(73).w());
        rightPanel = new org.a.a.d.e.a(0.0F, 0.0F, spriteList.get(73).w());
        leftPanel.a(30.0F, 260.0F);
        rightPanel.a(494.0F, 260.0F);

        img1 = new org.a.a.d.e.a(0.0F, 0.0F, spriteList.get(133));

        img2 = new org.a.a.d.e.a(0.0F, 0.0F, spriteList.get(139).w());
        dialogButton1 = new org.a.a.d.e.a(0.0F, 0.0F, spriteList.get(79).w()) {
            @Override
            public boolean a(org.a.a.e.a.a_2 event, float x, float y) {
                if (event.e() == 0) {
                    if (this != null && g()) {
                        if (x() == 0) {
                            if (x() == 1) {
                                resetSlots();
                            } else {
                                GameActivity.this.a(clickSound);
                                // codeIndex is -1 when no item is selected, and then pressing does
                                // nothing. Otherwise it indexes costsForAg.
                                if (codeIndex != -1) {
                                    lastMessage = "parachute";
                                    level = codeIndex;
                                    if (parseStoredInt(playerName) != 0 && parseStoredInt(playerName) >= costsForAg[codeIndex]) {
                                        msgBox1.a(Constants.confirmPurchaseMessage);
                                        msgBox1.a(360.0F - msgBox1.q() / 2.0F, dialogPanel.c() + 40.0F);
                                        updateLayout(true);
                                    } else if (parseStoredInt(playerName) < costsForAg[codeIndex]) {
                                        msgBox1.a(Constants.oopsLabel + "\n" + Constants.notEnoughCoinsMessage);
                                        msgBox1.a(360.0F - msgBox1.q() / 2.0F, 240.0F - msgBox1.r() / 2.0F - 30.0F);
                                        updateLayout(true);
                                    }
                                }
                            }
                        }
                    }
                }
                return true;
            }
        };

        dialogLabel1 = new org.a.a.d.f.a(0.0F, 0.0F, bitmap, "" + costsForAf[lifeIndex], fontSize);
        img2.a(false);
        img2.a(524.0F, 280.0F);
        img1.a(534.0F, 284.0F);
        dialogButton1.a(525.0F, 374.0F);
        dialogLabel1.a(570.0F, 387.0F);


        dialogButton3 = new org.a.a.d.e.a(0.0F, 0.0F, spriteList.get(80).w()) {
            @Override
            public boolean a(org.a.a.e.a.a_2 event, float x, float y) {
                if (g()) {
                    if (event.e() == 0) {
                        a(1);
                        GameActivity.this.a(clickSound);
                    } else if (event.e() == 1) {
                        a(0);
                        // codeIndex can go down to -1, the value dialogButton1 treats as no
                        // selection.
                        if (codeIndex >= 0) {
                            codeIndex -= 1;
                        }
                        resetSlots();
                    } else {
                        a(0);
                    }
                }
                return true;
            }
        };
        dialogButton3.b(180.0F);


        dialogButton4 = new org.a.a.d.e.a(0.0F, 0.0F, spriteList.get(80).w()) {
            @Override
            public boolean a(org.a.a.e.a.a_2 event, float x, float y) {
                if (g()) {
                    if (event.e() == 0) {
                        a(1);
                        GameActivity.this.a(clickSound);
                    } else if (event.e() == 1) {
                        a(0);
                        // codeIndex can reach itemCount, so costsForAg is indexed from 0 to
                        // itemCount.
                        if (codeIndex < itemCount) {
                            codeIndex += 1;
                        }
                        resetSlots();
                    } else {
                        a(0);
                    }
                }
                return true;
            }
        };


        // Lion selection panels
        for (int i = 0; i < leftButtons.length; i++) {
            leftButtons[i] = new org.a.a.d.e.a(0.0F, 0.0F, spriteList.get(75).w());
            leftButtons[i].a(0.0F, 0.0F);
            leftButtons[i].a(false);


            rightButtons[i] = new org.a.a.d.e.a(0.0F, 0.0F, spriteList.get(78).w()) {
                @Override
                public boolean a(org.a.a.e.a.a_2 event, float x, float y) {
                    if (!g() || x() != 0 || event.e() != 1) {
                        return true;
                    }

                    // Find which of the buttons this one is by its position
                    for (int i = 0; i < rightButtons.length; i++) {


                        if (b() == rightButtons[i].b() && c() == rightButtons[i].c()) {

                            GameActivity.this.a(clickSound);
                            lastMessage = "lion";
                            level = i;
                            // With a zero balance and a zero cost neither branch runs and no
                            // dialog opens. A zero balance against a positive cost shows the
                            // not-enough message.
                            if (parseStoredInt(playerName) != 0 && parseStoredInt(playerName) >= costsForAe[i]) {
                                msgBox1.a(Constants.confirmPurchaseMessage);
                                msgBox1.a(360.0F - msgBox1.q() / 2.0F, dialogPanel.c() + 40.0F);
                                updateLayout(true);
                            } else if (parseStoredInt(playerName) < costsForAe[i]) {
                                msgBox1.a(Constants.oopsLabel + "\n" + Constants.notEnoughCoinsMessage);
                                msgBox1.a(360.0F - msgBox1.q() / 2.0F, 240.0F - msgBox1.r() / 2.0F - 30.0F);
                                updateLayout(true);
                            }
                        }
                    }

                    return true;
                }
            };
            // The label text is the cost at build time.
            leftLabels[i] = new org.a.a.d.f.a(0.0F, 0.0F, bitmap, "" + costsForAe[i], fontSize);
            leftLabels[i].a(false);
        }

        // Animated image panels
        for (int i = 0; i < badgeSprites.length; i++) {
            // Index 0 uses the first region and index 1 the second. Every later index uses the
            // third region.
            if (i == 0) {
                badgeSprites[i] = new org.a.a.d.e.a(0.0F, 0.0F, firstBadgeRegion.w());
                badgeSprites[i].a(100L);
                badgeSprites[i].a(360.0F - badgeSprites[i].q() / 2.0F, 240.0F - badgeSprites[i].r() / 2.0F);
                badgeSprites[i].a(false);
            } else if (i == 1) {
                badgeSprites[i] = new org.a.a.d.e.a(0.0F, 0.0F, secondBadgeRegion.w());
                badgeSprites[i].a(100L);
                badgeSprites[i].a(360.0F - badgeSprites[i].q() / 2.0F, 240.0F - badgeSprites[i].r() / 2.0F);
                badgeSprites[i].a(false);
            } else {
                badgeSprites[i] = new org.a.a.d.e.a(0.0F, 0.0F, thirdBadgeRegion.w());
                badgeSprites[i].a(100L);
                badgeSprites[i].a(360.0F - badgeSprites[i].q() / 2.0F, 240.0F - badgeSprites[i].r() / 2.0F);
                badgeSprites[i].a(false);
            }
        }

        img3 = new org.a.a.d.e.a(0.0F, 0.0F, spriteList.get(140).w());
        img4 = new org.a.a.d.e.a(0.0F, 0.0F, spriteList.get(140).w());
        img4.a(1);

        msgBox2.a(360.0F - msgBox2.q() / 2.0F, 240.0F - msgBox2.r() / 2.0F);
        prevLevelButton.a(180.0F, 120.0F);

        nextLevelButton.a(505.0F, 123.0F);

        prevLifeButton.a(40.0F, 310.0F);
        nextLifeButton.a(180.0F, 310.0F);

        dialogButton3.a(503.0F, 310.0F);
        dialogButton4.a(648.0F, 310.0F);

        // Attach the sprites and labels to the scene

        shopScene.b((org.a.a.d.b_2) backdropSprite);
        shopScene.b((org.a.a.d.b_2) mainMenuButton);
        shopScene.b((org.a.a.d.b_2) playButton);
        shopScene.b((org.a.a.d.b_2) scoreIcon);
        shopScene.b((org.a.a.d.b_2) timeIcon);

        shopScene.b((org.a.a.d.b_2) titleLabel);
        shopScene.b((org.a.a.d.b_2) scoreValueLabel);
        shopScene.b((org.a.a.d.b_2) scoreLabel);

        shopScene.b((org.a.a.d.b_2) prevLevelButton);
        shopScene.b((org.a.a.d.b_2) nextLevelButton);
        shopScene.b((org.a.a.d.b_2) leftPanel);
        shopScene.b((org.a.a.d.b_2) rightPanel);
        shopScene.b((org.a.a.d.b_2) prevLifeButton);

        shopScene.b((org.a.a.d.b_2) nextLifeButton);
        shopScene.b((org.a.a.d.b_2) levelBar);
        shopScene.b((org.a.a.d.b_2) dialogButton2);

        shopScene.b((org.a.a.d.b_2) dialogLabel2);

        shopScene.b((org.a.a.d.b_2) img1);

        shopScene.b((org.a.a.d.b_2) img2);

        shopScene.b((org.a.a.d.b_2) dialogButton1);
        shopScene.b((org.a.a.d.b_2) dialogLabel1);

        shopScene.b((org.a.a.d.b_2) dialogButton3);
        shopScene.b((org.a.a.d.b_2) dialogButton4);

        for (int i = 0; i < leftButtons.length; i++) {
            shopScene.b((org.a.a.d.b_2) leftButtons[i]);
        }

        for (int i = 0; i < badgeSprites.length; i++) {
            shopScene.b((org.a.a.d.b_2) badgeSprites[i]);
        }

        shopScene.b((org.a.a.d.b_2) img3);
        shopScene.b((org.a.a.d.b_2) img4);

        for (int i = 0; i < leftButtons.length; i++) {
            shopScene.b((org.a.a.d.b_2) rightButtons[i]);
            shopScene.b((org.a.a.d.b_2) leftLabels[i]);
        }
        shopScene.b((org.a.a.d.b_2) dimOverlay);
        shopScene.b((org.a.a.d.b_2) dialogPanel);
        shopScene.b((org.a.a.d.b_2) cancelButton);
        shopScene.b((org.a.a.d.b_2) confirmButton);
        shopScene.b((org.a.a.d.b_2) backButton);
        shopScene.b((org.a.a.d.b_2) msgBox1);

        // Only the objects passed here receive touches; labels, panels, icons and mainMenuButton
        // are added for display only.
        shopScene.a((org.a.a.d.c.b.c) playButton);
        shopScene.a((org.a.a.d.c.b.c) prevLevelButton);
        shopScene.a((org.a.a.d.c.b.c) nextLevelButton);
        shopScene.a((org.a.a.d.c.b.c) prevLifeButton);
        shopScene.a((org.a.a.d.c.b.c) nextLifeButton);

        shopScene.a((org.a.a.d.c.b.c) dialogButton2);
        shopScene.a((org.a.a.d.c.b.c) dialogButton3);
        shopScene.a((org.a.a.d.c.b.c) dialogButton4);
        shopScene.a((org.a.a.d.c.b.c) dialogButton1);

        for (int i = 0; i < leftButtons.length; i++) {
            shopScene.a((org.a.a.d.c.b.c) rightButtons[i]);
        }
        shopScene.a((org.a.a.d.c.b.c) cancelButton);
        shopScene.a((org.a.a.d.c.b.c) backButton);
        shopScene.a((org.a.a.d.c.b.c) confirmButton);

        // Start with the dialog hidden
        updateLayout(false);
    }
}
