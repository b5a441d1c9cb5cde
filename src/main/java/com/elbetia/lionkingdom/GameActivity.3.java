package com.elbetia.lionkingdom;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.a.a.f.c.c.b_2;
import org.a.a.f.c.d_2;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the game's scenes, sprites, sounds and several java.util.Timer tasks. Each TimerTask runs
 * on its own Timer's background thread, not on the thread that builds the scenes, so the tasks and
 * the scene code touch the same fields from different threads.
 */
public class GameActivity extends org.a.a.h.a.b implements Runnable, org.a.a.d.c.b.a, org.a.a.d.c.b.b_2
{
        public static int[][] pairTable = {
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

        org.a.a.d.e.a bossSprite;
        org.a.a.d.e.a bossSprite2;
        org.a.a.d.f.a scoreLabel;
        org.a.a.d.f.a pauseLabel;
        org.a.a.d.f.a levelLabel;
        org.a.a.d.b.c backgroundLayer;
        org.a.a.d.e.a dropSprite;
        public org.a.a.d.e.a bannerSprite;
        public org.a.a.d.e.a arrowSprite;
        public org.a.a.d.e.a leftButtonSprite;
        public org.a.a.d.e.a titleSprite;
        public org.a.a.d.e.a rightButtonSprite;
        com.a.a.c.a.a.b maskBody;
        public org.a.a.d.e.a gameOverBanner;
        public org.a.a.d.e.a bubbleSprite;
        public org.a.a.d.e.a jumpButton;
        public org.a.a.d.e.a backButton;
        public org.a.a.d.e.a sideBubble;
        public org.a.a.d.e.a hintSprite;
        public org.a.a.d.e.a tipSprite;
        public org.a.a.d.e.a banner1Sprite;
        public org.a.a.d.e.a markerSprite;
        protected org.a.a.a.b.a hitSoundA;
        protected org.a.a.a.b.a hitSoundB;
        protected org.a.a.a.b.a hitSoundC;
        protected org.a.a.a.b.a hitSoundD;
        protected org.a.a.a.b.a crashSound;
        com.a.a.b.b.a playerSprite;
        org.a.a.d.e.a arrowSprite2;
        org.a.a.d.e.a coinSprite;
        protected org.a.a.a.b.a soundAlarm;
        protected org.a.a.a.b.a kickState;
        Timer gameTimer;
        Timer cleanupTimer;
        Timer secondTimer;
        Timer gameTimer2;
        Timer scrollTimer;
        CollisionTask dropTask;
        TickTask frameTask;
        GameTickTask gameTickTask;
        SpinTask scrollTaskField;
        boolean boostMode;
        int phaseTicks;
        org.a.a.d.e.c aimer;
        private org.a.a.d.e.a splashSprite;
        private Context activityContext;
        private org.a.a.d.e.a splashSprite2;
        private org.a.a.d.e.a splashSprite3;
        private org.a.a.d.e.a ballSprite;
        private org.a.a.d.e.a bonusB;
        public org.a.a.d.c.b activeScene;
        private org.a.a.d.f.a distanceLabel;
        public org.a.a.d.c.b mainMenuScene;
        private int introFrames;
        private int countB;
        private int comboCount3;
        private int levelIndex2;
        private boolean airborne;
        private boolean dashing;
        private boolean climbing;
        private b_2 wheelTexture;
        public org.a.a.d.c.b bottomCamera;
        public org.a.a.d.c.b effectLayer;
        org.a.a.d.c.b backLayer;
        AchievementScreen gameState2;
        DailyBonus bonusTask;
        org.a.a.d.e.a shadowSprite;
        int tickCount;
        int[] fruitCounts;
        int animCounter;
        boolean gameEnded;
        org.a.a.d.e.a[] platforms;
        private org.a.a.d.e.a[] ballRowSprites;
        private org.a.a.d.e.a blockSprite;
        private org.a.a.d.e.a[] collectedSprites;
        private int[] animCounters;
        public List<org.a.a.f.c.c.d> spriteList;
        int tickCounter;
        private int savedSpawn;
        private int hitCount;
        private float jumpSpeed;
        int score;
        protected String playerName;
        int comboCount2;
        private int lastRowIndex;
        private String[][] categoryGrid;
        private String[][] localeCodes;
        private int[][] rowOffsetX;
        private int[][] rowOffsetY;
        private int[][] rowSpriteIndex;
        private String[][] categoryNames;
        public boolean paused;
        public boolean isGameOver;
        private boolean crashed;
        boolean ballVisible;
        float angleOffset;
        int maxScreenIndex;

        class TickTask extends TimerTask
        {
                @Override
                public void run()
                {
                        if (!paused && !isGameOver)
                        {
                                // This counts only while play is running. With the 1000 ms period
                                // set in startSecondTimer, it counts seconds of active play.
                                elapsedTicks++;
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
                                // Each run moves the banner by GameConfig.maxNests. The hold
                                // window below is exactly one step wide, so exactly one run lands
                                // in it. For example, with q() = 200 and maxNests = 4, the window
                                // is b() above 256 and up to 260.
                                gameOverBanner.a(gameOverBanner.b() - GameConfig.maxNests, gameOverBanner.c());
                                updateSprites();
                                // hold the banner for a moment once it reaches the screen center
                                if (gameOverBanner.b() <= 360.0f - gameOverBanner.q() / 2.0f && gameOverBanner.b() > 360.0f - gameOverBanner.q() / 2.0f - GameConfig.maxNests)
                                {
                                        try
                                        {
                                                // The sleep blocks this Timer's only thread, so no
                                                // further runs happen during the hold. schedule uses
                                                // a fixed delay, so the next run comes 5 ms after
                                                // the sleep ends.
                                                Thread.sleep(1500);
                                        }
                                        catch (InterruptedException e)
                                        {
                                                e.printStackTrace();
                                        }
                                }
                        }
                }
        }

        /**
         * Reads every image under gfx/Ingame/ and appends one entry per file to spriteList. The
         * tile layout for each image is chosen by its exact file name, case included.
         */
        private void loadIngameSprites()
        {
                try
                {
                        List<org.a.a.f.c.a.a.a_2> textureList = new ArrayList<org.a.a.f.c.a.a.a_2>();
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        String[] dirList = {new String("gfx/Ingame/")};
                        int widthTemp, heightTemp;
                        for (int i1 = 0; i1 < dirList.length; i1++)
                        {
                                org.a.a.f.c.a.a.b.a(dirList[i1]);

                                String[] directoryListing = activityContext.getResources().getAssets().list(dirList[i1].substring(0, dirList[i1].lastIndexOf("/")));
                                // Sorting fixes the order in which images are appended to
                                // spriteList. Fixed indices elsewhere, such as spriteList.get(1)
                                // in initStage, rely on this order, so adding or renaming a file
                                // can shift them.
                                Arrays.sort(directoryListing);
                                for (int i = 0; i < directoryListing.length; ++i)
                                {
                                        String imageFilePath = dirList[i1].concat(directoryListing[i]);
                                        InputStream imageFileStream;
                                        imageFileStream = activityContext.getResources().getAssets().open(imageFilePath);

                                        // only the bounds are decoded, to size the texture
                                        BitmapFactory.decodeStream(imageFileStream, null, options);
                                        widthTemp = options.outWidth;
                                        heightTemp = options.outHeight;

                                        if (!org.a.a.i.d.a(widthTemp))
                                        {
                                                widthTemp = org.a.a.i.d.b(options.outWidth);
                                        }

                                        if (!org.a.a.i.d.a(heightTemp))
                                        {
                                                heightTemp = org.a.a.i.d.b(options.outHeight);
                                        }

                                        textureList.add(new org.a.a.f.c.a.a.a_2(widthTemp, heightTemp, d_2.e));

                                        // tile columns and rows per image
                                        if (directoryListing[i].equals("c04.png") || directoryListing[i].equals("c05.png") || directoryListing[i].equals("c06.png") || directoryListing[i].equals("c07.png") || directoryListing[i].equals("c08.png") || directoryListing[i].equals("c09.png") || directoryListing[i].equals("c10.png") || directoryListing[i].equals("c19.png") || directoryListing[i].equals("c24.png") || directoryListing[i].equals("c33.png") || directoryListing[i].equals("c35.png") || directoryListing[i].equals("c36.png") || directoryListing[i].equals("c37.png") || directoryListing[i].equals("c42.png") || directoryListing[i].equals("c45.png") || directoryListing[i].equals("c53.png") || directoryListing[i].equals("c55.png") || directoryListing[i].equals("c57.png") || directoryListing[i].equals("c65.png") || directoryListing[i].equals("c66.png") || directoryListing[i].equals("c67.png")
                                            || directoryListing[i].equals("c69.png") || directoryListing[i].equals("c72.png") || directoryListing[i].equals("c79.png")
                                            || directoryListing[i].equals("c80.png") || directoryListing[i].equals("c81.png") || directoryListing[i].equals("c82.png")
                                            || directoryListing[i].equals("c84.png") || directoryListing[i].equals("c85.png") || directoryListing[i].equals("c86.png")
                                            || directoryListing[i].equals("c90.png") || directoryListing[i].equals("c91.png") || directoryListing[i].equals("c92.png")
                                            || directoryListing[i].equals("c93.png") || directoryListing[i].equals("c94.png") || directoryListing[i].equals("c95.png")
                                            || directoryListing[i].equals("c96.png") || directoryListing[i].equals("c97.png") || directoryListing[i].equals("c98.png")
                                            || directoryListing[i].equals("ca7.png") || directoryListing[i].equals("ca8.png") || directoryListing[i].equals("cb0.png")
                                            || directoryListing[i].equals("cb2.png") || directoryListing[i].equals("cb4.png") || directoryListing[i].equals("cb5.png")
                                            || directoryListing[i].equals("cc3.png") || directoryListing[i].equals("cc7.png") || directoryListing[i].equals("cc8.png")
                                            || directoryListing[i].equals("cd2.png") || directoryListing[i].equals("ce2.png") || directoryListing[i].equals("ce3.png")
                                            || directoryListing[i].equals("ce4.png") || directoryListing[i].equals("ce5.png") || directoryListing[i].equals("ce6.png")
                                            || directoryListing[i].equals("cf9.png") || directoryListing[i].equals("cg0.png") || directoryListing[i].equals("cg9.png")
                                        )
                                        {
                                                // textureList.get(i) pairs with the i-th file only
                                                // because textureList is never cleared and dirList
                                                // holds one directory. A second directory would
                                                // offset the indices.
                                                spriteList.add(org.a.a.f.c.a.a.b.a(textureList.get(i), activityContext, directoryListing[i], 0, 0, 2, 1));
                                        }
                                        else if (directoryListing[i].equals("c43.png") || directoryListing[i].equals("cd6.png") || directoryListing[i].equals("cd0.png"))
                                        {
                                                spriteList.add(org.a.a.f.c.a.a.b.a(textureList.get(i), activityContext, directoryListing[i], 0, 0, 2, 2));
                                        }
                                        else if (directoryListing[i].equals("c11.png") || directoryListing[i].equals("ce9.png"))
                                        {
                                                spriteList.add(org.a.a.f.c.a.a.b.a(textureList.get(i), activityContext, directoryListing[i], 0, 0, 6, 1));
                                        }
                                        else if (directoryListing[i].equals("c63.png"))
                                        {
                                                spriteList.add(org.a.a.f.c.a.a.b.a(textureList.get(i), activityContext, directoryListing[i], 0, 0, 1, 3));
                                        }
                                        else if (directoryListing[i].equals("c64.png"))
                                        {
                                                spriteList.add(org.a.a.f.c.a.a.b.a(textureList.get(i), activityContext, directoryListing[i], 0, 0, 8, 2));
                                        }
                                        else if (directoryListing[i].equals("c21.png") || directoryListing[i].equals("c27.png") || directoryListing[i].equals("c32.png") || directoryListing[i].equals("c56.png") || directoryListing[i].equals("cc9.png") || directoryListing[i].equals("cd3.png"))
                                        {
                                                spriteList.add(org.a.a.f.c.a.a.b.a(textureList.get(i), activityContext, directoryListing[i], 0, 0, 3, 2));
                                        }
                                        else if (directoryListing[i].equals("c23.png") || directoryListing[i].equals("c40.png") || directoryListing[i].equals("ca4.png") || directoryListing[i].equals("c39.png") || directoryListing[i].equals("cc4.png") || directoryListing[i].equals("cd7.png") || directoryListing[i].equals("cd8.png"))
                                        {
                                                spriteList.add(org.a.a.f.c.a.a.b.a(textureList.get(i), activityContext, directoryListing[i], 0, 0, 4, 2));
                                        }
                                        else if (directoryListing[i].equals("c26.png"))
                                        {
                                                spriteList.add(org.a.a.f.c.a.a.b.a(textureList.get(i), activityContext, directoryListing[i], 0, 0, 7, 1));
                                        }
                                        else if (directoryListing[i].equals("c12.png") || directoryListing[i].equals("c38.png") || directoryListing[i].equals("c28.png") || directoryListing[i].equals("c17.png") || directoryListing[i].equals("c29.png") || directoryListing[i].equals("c34.png") || directoryListing[i].equals("ca1.png") || directoryListing[i].equals("ca2.png") || directoryListing[i].equals("ca9.png") || directoryListing[i].equals("cf0.png") || directoryListing[i].equals("cg6.png"))
                                        {
                                                spriteList.add(org.a.a.f.c.a.a.b.a(textureList.get(i), activityContext, directoryListing[i], 0, 0, 4, 1));
                                        }
                                        else if (directoryListing[i].equals("c22.png") || directoryListing[i].equals("ca0.png") || directoryListing[i].equals("cd1.png") || directoryListing[i].equals("cd4.png") || directoryListing[i].equals("ce0.png") || directoryListing[i].equals("cf8.png") || directoryListing[i].equals("cg5.png"))
                                        {
                                                spriteList.add(org.a.a.f.c.a.a.b.a(textureList.get(i), activityContext, directoryListing[i], 0, 0, 3, 1));
                                        }
                                        else if (directoryListing[i].equals("cc6.png"))
                                        {
                                                spriteList.add(org.a.a.f.c.a.a.b.a(textureList.get(i), activityContext, directoryListing[i], 0, 0, 1, 2));
                                        }
                                        else if (directoryListing[i].equals("ce1.png"))
                                        {
                                                spriteList.add(org.a.a.f.c.a.a.b.a(textureList.get(i), activityContext, directoryListing[i], 0, 0, 5, 2));
                                        }
                                        else if (directoryListing[i].equals("ca3.png"))
                                        {
                                                spriteList.add(org.a.a.f.c.a.a.b.a(textureList.get(i), activityContext, directoryListing[i], 0, 0, 3, 4));
                                        }
                                        else
                                        {
                                                // Any file name not listed above is loaded as a
                                                // single 1 by 1 tile.
                                                spriteList.add(org.a.a.f.c.a.a.b.a(textureList.get(i), activityContext, directoryListing[i], 0, 0, 1, 1));
                                        }
                                        fi.i().a((org.a.a.f.c.a_2) textureList.get(i));
                                        System.gc();
                                }
                        }
                }
                catch (final Exception e)
                {
                        // One failing asset ends the whole loop, so later images are never added
                        // and spriteList stays shorter.
                        e.printStackTrace();
                }
        }

        private void initAllScreens()
        {
                // initStage reads spriteList.get(1) and wheelTexture, so both must be loaded
                // before this runs.
                initStage();
                buildMainMenu();
                buildAboutScene();
                buildPauseScene();
                buildLevelSelectScene();
                initMainScene();
                loadResources();
                createStartScene();
                buildScreen();
                initScene();
                createPopupScene();
                // The bonus check runs only after every scene above has been built.
                bonusTask.checkBonus();
        }

        private void startScrollTimer()
        {
                if (scrollTimer == null)
                {
                        scrollTimer = new Timer();
                        scrollTaskField = new SpinTask();
                        // The null check makes repeated calls harmless. Only one SpinTask runs,
                        // every 5 ms.
                        scrollTimer.schedule(scrollTaskField, 0, 5);
                }
        }

        private void stopScrollTimer()
        {
                try
                {
                        if (scrollTimer != null)
                        {
                                scrollTimer.cancel();
                                // A cancelled Timer cannot be scheduled again. Clearing the field
                                // lets startScrollTimer create a fresh one.
                                scrollTimer = null;
                        }
                }
                catch (Exception e)
                {
                        e.printStackTrace();
                }
        }

        /**
         * The first call starts the one-second CollisionTask and places dropSprite at -q()/1.5.
         * Each later call either moves it back there, steps it right, or checks it against the
         * player.
         */
        private void updateDropper()
        {
                if (cleanupTimer == null)
                {
                        cleanupTimer = new Timer();
                        dropTask = new CollisionTask();
                        // CollisionTask runs every 1000 ms, starting at once.
                        cleanupTimer.schedule(dropTask, 0, 1000);
                        a(soundAlarm);

                        // The start point is two-thirds of q() below zero. With q() = 120 it is
                        // -80.
                        dropSprite.a((float) (0.0 - dropSprite.q() / 1.5), dropSprite.c());
                }
                else if (cleanupTimer != null)
                {
                        // A sprite pushed further left than the start point is moved back to it.
                        if (dropSprite != null && dropSprite.b() < (float) (0.0 - dropSprite.q() / 1.5))
                        {
                                a(soundAlarm);
                                dropSprite.a((float) (0.0 - dropSprite.q() / 1.5), dropSprite.c());
                        }
                        else if (dropSprite.b() < -dropSprite.q() / 2.0f)
                        {
                                a(soundAlarm);
                                // With q() = 120, one step moves it from -80 to -60. That is no
                                // longer below -q()/2, so the next call reaches the collision
                                // check. The alarm plays on every step.
                                dropSprite.a(dropSprite.b() + 20, dropSprite.c());
                        }
                        else if (dropSprite != null && dropSprite.g() && playerSprite != null && playerSprite.g()
                                && dropSprite.b() >= -dropSprite.q() / 2.0f && dropSprite.a(playerSprite)
                                && !coinSprite.g() && !blockSprite.g())
                        {// collision
                                // A hit counts only once dropSprite has reached -q()/2 and
                                // coinSprite and blockSprite are both hidden.
                                jumpSpeed = 7;
                                dashing = false;
                                climbing = false;
                                airborne = false;
                                crashed = true;

                                if (arrowSprite2 != null && arrowSprite2.g() && !ballSprite.g() && !bonusB.g())
                                {
                                        showPanel(0);
                                }
                                // The crash sound and setRunning happen only while the game is not
                                // already over.
                                if (!isGameOver)
                                {
                                        stopSounds();
                                        a(crashSound);
                                        crashed = true;
                                        setRunning(crashed);
                                }
                                GameConfig.currentLevel = 1;
                                ballSprite.a(playerSprite.b() + 10, dropSprite.c()
                                        + dropSprite.r() - playerSprite.r() + GameConfig.glideTime);
                        }
                        // Every call after the first copies score into lastRowIndex, whether or
                        // not a hit happened.
                        lastRowIndex = score;
                }
        }

        private void startSecondTimer()
        {
                if (secondTimer == null)
                {
                        savedSpawn = 0;
                        secondTimer = new Timer();
                        frameTask = new TickTask();
                        // savedSpawn is reset only when a new timer is created, not on every call.
                        secondTimer.schedule(frameTask, 0, 1000);
                }
        }

        private void stopSecondTimer()
        {
                try
                {
                        if (secondTimer != null)
                        {
                                secondTimer.cancel();
                                secondTimer = null;
                        }
                }
                catch (Exception e)
                {
                        e.printStackTrace();
                }
        }

        private void startTickTimer()
        {
                if (gameTimer2 == null)
                {
                        tickCounter = 0;
                        gameTimer2 = new Timer();
                        gameTickTask = new GameTickTask();
                        // tickCounter starts from 0 with each new timer. GameTickTask then runs
                        // every 10 ms.
                        gameTimer2.schedule(gameTickTask, 0, 10);
                }
        }

        private void stopTickTimer()
        {
                if (gameTimer2 != null)
                {
                        gameTimer2.cancel();
                        gameTimer2 = null;
                }
        }

        private void initStage()
        {
                activeScene = new org.a.a.d.c.b(1);

                // All three splash sprites are built from the same spriteList entry.
                splashSprite = new org.a.a.d.e.a(0, 0, spriteList.get(1));
                splashSprite2 = new org.a.a.d.e.a(0, 0, spriteList.get(1));
                splashSprite3 = new org.a.a.d.e.a(0, 0, spriteList.get(1));
                activeScene.b(splashSprite);
                activeScene.b(splashSprite2);
                activeScene.b(splashSprite3);

                aimer = new org.a.a.d.e.c(360 - wheelTexture.b() / 2, 240 - wheelTexture.c() / 2, wheelTexture);
                activeScene.b(aimer);
                aimer.e(angleOffset);
                aimer.a(ballVisible);

                // This handler runs on every scene update. applyLanguageText is called each time,
                // before the scene check.
                activeScene.a(new org.a.a.c.b.a_2()
                {
                        @Override
                        public void a(float secondsElapsed)
                        {
                                applyLanguageText();
                                if (fi.c() == activeScene)
                                {
                                        introFrames += 0.1f;
                                        if (introFrames > 30 && comboCount2 > 0)
                                        {
                                                if (!GameConfig.bonusClaimedToday)
                                                {
                                                        bonusTask.checkBonus();
                                                        fi.a(backLayer);
                                                }
                                                else
                                                {
                                                        paused = false;
                                                        updateToggles();
                                                        a(false);
                                                        fi.a(mainMenuScene);
                                                        stopSounds();
                                                        updateSounds();
                                                        stopTicker();
                                                }
                                        }
                                }
                        }
                });
        }

        private String readAssetText(Context context, String assetName)
        {
                String result = null;
                try
                {
                        StringBuilder sb = new StringBuilder();
                        InputStream is = getAssets().open(assetName);
                        BufferedReader br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                        boolean first = true;
                        // readLine drops the line endings, and they are rejoined with '\n' with
                        // none after the last line. For example, "a\r\nb\n" becomes "a\nb". An
                        // empty file gives "".
                        for (String line = br.readLine(); line != null; line = br.readLine())
                        {
                                if (first)
                                {
                                        first = false;
                                }
                                else
                                {
                                        sb.append('\n');
                                }
                                sb.append(line);
                        }
                        br.close();
                        return sb.toString();
                }
                catch (IOException e)
                {
                }
                // An IOException returns null, so callers must check for null.
                return result;
        }

        /**
         * Launches every hidden sprite in ballRowSprites at the same point, not just one.
         * kickState plays once for each sprite launched.
         */
        private void launchBalls(float newX, float newY)
        {
                for (int i = 0; i < ballRowSprites.length; i++)
                {
                        if (ballRowSprites[i] != null && !ballRowSprites[i].g())
                        {
                                a(kickState);
                                ballRowSprites[i].a(true);
                                ballRowSprites[i].a(0);
                                ballRowSprites[i].a(newX, newY);
                                ballRowSprites[i].a(new long[]{GameConfig.diamondValue, GameConfig.diamondValue, GameConfig.diamondValue, GameConfig.diamondValue, GameConfig.diamondValue,
                                        GameConfig.diamondValue}, 0, 5, 0, new org.a.a.d.e.a.a_2()
                                {
                                        @Override
                                        public void a(org.a.a.d.e.a mS)
                                        {
                                                // hide the sprite once its animation has finished
                                                mS.a(false);
                                                if (!mS.g())
                                                {
                                                        mS.u();
                                                }
                                        }
                                });
                        }
                }
        }

        /**
         * Uses only the first hidden slot in collectedSprites and returns after it. If every slot
         * is visible or null, nothing changes.
         */
        private void placeBubble(float newX, float newY, org.a.a.f.c.c.d bubble)
        {
                try
                {
                        for (int i = 0; i < collectedSprites.length; i++)
                        {
                                if (collectedSprites[i] != null && !collectedSprites[i].g())
                                {
                                        if (!boostMode)
                                        {
                                                // phaseTicks counts hits only outside boost mode.
                                                phaseTicks++;
                                        }

                                        // playerName holds the running count as text. It is
                                        // parsed, raised by one and written back.
                                        int tempText = parseStoredInt(playerName);
                                        tempText = tempText + 1;
                                        gameState2.hitCount++;
                                        setPlayerName(Integer.toString(tempText));
                                        tempText = new Random().nextInt() % 4;

                                        if (tempText == 0)
                                        {
                                                a(hitSoundA);
                                        } else if (tempText == 1)
                                        {
                                                a(hitSoundB);
                                        } else if (tempText == 2)
                                        {
                                                a(hitSoundC);
                                        } else
                                        {
                                                a(hitSoundD);
                                        }
                                        // The slot's sprite is replaced only while gameTimer is
                                        // null. The label below is updated either way.
                                        if (gameTimer == null)
                                        {
                                                countB++;
                                                updateMeter();
                                                bottomCamera.c(collectedSprites[i]);
                                                collectedSprites[i] = null;
                                                collectedSprites[i] = new org.a.a.d.e.a(newX, newY, bubble.w());
                                                // The new sprite goes back into slot i, so the array
                                                // and bottomCamera stay in step.
                                                bottomCamera.a(collectedSprites[i], i + 167);
                                        }

                                        distanceLabel.a(" : " + parseStoredInt(playerName));
                                        // Returning here stops after one slot, so each call
                                        // handles at most one hit.
                                        return;
                                }
                        }
                        return;
                } catch (IllegalStateException iex)
                {
                        iex.printStackTrace();
                }
        }

        /**
         * Loads the level and screen described by the JSON asset into row tempLevel, then spawns
         * it. In boost mode this also decides when to move to the next level.
         */
        private void loadLevel(int tempLevel)
        {
                String jsonFile = null;

                if (boostMode)
                {
                        try
                        {
                                if (levelIndex2 == 17)
                                {
                                        // Level 17 is read by name. Every other level is looked up
                                        // through the shuffled animCounters, so the file number
                                        // differs from levelIndex2.
                                        jsonFile = readAssetText2(getApplicationContext(), "levelDesigns/level17" + ".json");
                                }
                                else
                                {
                                        jsonFile = readAssetText2(getApplicationContext(), "levelDesigns/level" + animCounters[levelIndex2] + ".json");
                                }
                        }
                        catch (Exception e2)
                        {
                                e2.printStackTrace();
                                // Any failure in choosing or reading the file, such as levelIndex2
                                // falling outside animCounters, falls back to level1.json.
                                jsonFile = readAssetText2(getApplicationContext(), "levelDesigns/level1.json");
                        }
                }
                else
                {
                        // Without boost mode the same file, level0.json, is always used. Only the
                        // screen number changes.
                        jsonFile = readAssetText2(getApplicationContext(), "levelDesigns/level" + 0 + ".json");
                }

                if (jsonFile != null)
                {
                        JSONObject obj = null;
                        JSONArray jsonArray = null;

                        try
                        {
                                obj = new JSONObject(jsonFile);
                                int listCount = 0;

                                if (boostMode)
                                {
                                        comboCount3 = comboCount3 + 1;
                                        // comboCount3 is raised before this check, so an ordinary
                                        // level plays screens 1 to 15 and the 16th call rolls
                                        // over. Level 17 rolls over on its 5th call, so it plays
                                        // screens 1 to 4.
                                        if (comboCount3 > 15 || (comboCount3 >= 5 && levelIndex2 == 17))
                                        {
                                                comboCount3 = 0;
                                                if (levelIndex2 == 17)
                                                {
                                                        // Coming back from level 17 restores the index saved
                                                        // in hitCount when 17 was entered, so the shuffled
                                                        // order carries on where it stopped.
                                                        levelIndex2 = hitCount;
                                                }
                                                // totalScore works as a countdown to the special
                                                // level 17. When it is zero or more, it is reset to
                                                // -4, raised to -3 on the next line, and tickCount
                                                // is set so this rollover switches to level 17.
                                                // Starting from 0, rollovers go: level 17 (-3), next
                                                // level (-2), next level (-1), next level (0), then
                                                // level 17 again. So level 17 comes every fourth
                                                // rollover.
                                                if (GameConfig.totalScore >= 0)
                                                {
                                                        tickCount = 1;
                                                        GameConfig.totalScore = -4;
                                                }

                                                GameConfig.totalScore = GameConfig.totalScore + 1;
                                                if (tickCount == 0)
                                                {
                                                        levelIndex2 = levelIndex2 + 1;
                                                }
                                                else
                                                {
                                                        hitCount = levelIndex2;
                                                        levelIndex2 = 17;
                                                        tickCount = 0;
                                                }

                                                // Running past GameConfig.minSpeed starts a new
                                                // shuffled pass from index 0. animCounters is
                                                // refilled with 1..length first, so it is always a
                                                // permutation of the level numbers.
                                                if (levelIndex2 > GameConfig.minSpeed
                                                        && levelIndex2 != 17)
                                                {
                                                        levelIndex2 = 0;
                                                        for (int index = 0; index < animCounters.length; index++)
                                                        {
                                                                animCounters[index] = index + 1;
                                                        }
                                                        shuffleArray(animCounters);

                                                        // level 1 always comes first
                                                        if (animCounters[0] != 1)
                                                        {
                                                                // Swapping, rather than overwriting, keeps every
                                                                // level number in the array exactly once.
                                                                int holder = animCounters[0];
                                                                for (int index = 0; index < animCounters.length; index++)
                                                                {
                                                                        if (animCounters[index] == 1)
                                                                        {
                                                                                animCounters[index] = holder;
                                                                                animCounters[0] = 1;
                                                                                break;
                                                                        }
                                                                }
                                                        }
                                                }
                                                else if (levelIndex2 == 17)
                                                {
                                                        // Entering level 17 loads no screen on this call. It
                                                        // only shows banner1Sprite, and only if the banner
                                                        // is hidden, so it is not placed twice.
                                                        if (!banner1Sprite.g())
                                                        {
                                                                gameEnded = false;
                                                                banner1Sprite.a(true);
                                                                banner1Sprite.a(1020, platforms[0].c() - banner1Sprite.r() + 25);
                                                        }
                                                }
                                                // The recursive call loads the first screen of the
                                                // newly chosen level. comboCount3 was reset to 0, so
                                                // that call raises it to 1.
                                                if (levelIndex2 != 17)
                                                {
                                                        loadLevel(tempLevel);
                                                }
                                                return;
                                        }
                                }
                                else
                                {
                                        if (!boostMode)
                                        {
                                                comboCount3 = comboCount3 + 1;
                                                // Outside boost mode, comboCount3 stops at
                                                // maxScreenIndex, so the last screen repeats from
                                                // then on.
                                                if (comboCount3 > maxScreenIndex)
                                                {
                                                        comboCount3 = maxScreenIndex;
                                                }
                                        }
                                }
                                try
                                {
                                        jsonArray = obj.getJSONArray("screen" + comboCount3);
                                }
                                catch (Exception e2)
                                {
                                        // If the file has no key for the current screen number,
                                        // screen1 is used.
                                        jsonArray = obj.getJSONArray("screen1");
                                }

                                listCount = jsonArray.length();
                                // The row is cleared before it is refilled, so entries from a
                                // longer earlier screen do not remain.
                                clearTileRow(tempLevel);
                                for (int i = 0; i < listCount; i++)
                                {
                                        JSONObject o2 = jsonArray.getJSONObject(i);
                                        categoryGrid[tempLevel][i] = (o2.getString("category"));
                                        rowOffsetX[tempLevel][i] = Integer.parseInt(o2.getString("x"));
                                        rowOffsetY[tempLevel][i] = Integer.parseInt(o2.getString("y"));
                                        localeCodes[tempLevel][i] = (o2.getString("width"));

                                        for (int i2 = 0; i2 < categoryNames.length; i2++)
                                        {
                                                // If several names match, the last one wins. If none
                                                // matches, rowSpriteIndex for this entry is not
                                                // written here.
                                                if (categoryNames[i2][0].equals(categoryGrid[tempLevel][i]))
                                                {
                                                        rowSpriteIndex[tempLevel][i] = i2;
                                                }
                                        }
                                }

                                spawnRow(tempLevel);
                        }
                        catch (JSONException e)
                        {
                                e.printStackTrace();
                        }
                        catch (Exception e)
                        {
                                // A bad entry, such as a non-numeric "x" or more entries than the
                                // row arrays hold, stops the loop part-way. spawnRow is then
                                // skipped for this call.
                                e.printStackTrace();
                        }
                }
        }
}
