package com.elbetia.lionkingdom;
import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.TimerTask;

import org.a.a.f.c.a.a.a_2;
import org.a.a.f.c.d_2;

public class GameActivity extends org.a.a.h.a.b implements Runnable, org.a.a.d.c.b.a, org.a.a.d.c.b.b_2 {
    protected static final String ASSET_PATH = "gfx/pixel/";

    org.a.a.d.e.a animatedSprite;
    org.a.a.d.b.c bonusPanel;
    public org.a.a.d.e.a scoreValueThree;

    com.a.a.c.a.a.b jump1Region;
    com.a.a.c.a.a.b jump2Region;
    com.a.a.c.a.a.b food0Region;
    com.a.a.c.a.a.b food1Region;
    com.a.a.c.a.a.b food2Region;
    com.a.a.c.a.a.b chickenRegion;
    com.a.a.c.a.a.b landRegion;
    com.a.a.c.a.a.b land1Region;
    com.a.a.c.a.a.b obsRegion;
    com.a.a.c.a.a.b stoneRegion;
    com.a.a.c.a.a.b hillRegion;
    com.a.a.c.a.a.b hillRegion2;
    com.a.a.c.a.a.b nestRegion;
    com.a.a.c.a.a.b cactusRegion;
    com.a.a.c.a.a.b rectRegion;
    com.a.a.c.a.a.b breakableWoodRegion;
    com.a.a.c.a.a.b tailRegion;
    com.a.a.c.a.a.b porcupineRegion;
    com.a.a.c.a.a.b bushRegion;
    com.a.a.c.a.a.b porcupineRegion2;
    com.a.a.c.a.a.b octopusRegion;
    com.a.a.c.a.a.b wheelRegion;
    com.a.a.c.a.a.b landRegion2;
    com.a.a.c.a.a.b spikesRegion;
    com.a.a.c.a.a.b rhinoRegion;
    com.a.a.c.a.a.b spikeObsRegion;
    com.a.a.c.a.a.b lionRegion;
    com.a.a.c.a.a.b lion1Region;
    com.a.a.c.a.a.b lion2Region;
    com.a.a.c.a.a.b jumpRegion;
    com.a.a.c.a.a.b mashroomRegion;
    com.a.a.c.a.a.b pathObsRegion;
    com.a.a.c.a.a.b cavePathRegion;
    com.a.a.c.a.a.b caveBreakRegion;
    com.a.a.c.a.a.b rollerRegion;
    com.a.a.c.a.a.b topRollRegion;
    com.a.a.c.a.a.b caveStoneRegion;
    com.a.a.c.a.a.b skyCharRegion;
    com.a.a.c.a.a.b parachuteRegion;
    com.a.a.c.a.a.b zirRegion;
    com.a.a.c.a.a.b longZirRegion;
    com.a.a.c.a.a.b zirNeckRegion;
    com.a.a.c.a.a.b longZirNeckRegion;
    com.a.a.c.a.a.b skyChar1Region;
    com.a.a.c.a.a.b skyChar2Region;

    org.a.a.d.e.a flash;
    private org.a.a.d.e.a placeholderSprite;
    private org.a.a.d.f.a indexLabel;
    private org.a.a.d.e.a headerSprite;
    private org.a.a.d.e.a closeButton;
    private org.a.a.d.e.a gemSprite;
    private org.a.a.d.e.a highlightSprite;
    private org.a.a.d.e.a counterSprite;

    public org.a.a.d.c.b activeScene;

    private org.a.a.d.e.a gameScene;
    private org.a.a.d.e.a extraSpriteB;
    private org.a.a.d.e.a extraSpriteC;
    private org.a.a.d.e.a extraSpriteD;
    private org.a.a.d.e.a extraSpriteE;
    private org.a.a.d.e.a extraSpriteF;
    private org.a.a.d.e.a extraSpriteG;

    public org.a.a.d.c.b secondScene;

    private org.a.a.d.f.a creditText;
    private org.a.a.d.f.a backAlertText;
    private org.a.a.d.f.a backgroundLabel;
    private org.a.a.d.f.a nameLabel;
    private org.a.a.d.f.a menuButton;
    public org.a.a.d.c.b bottomCamera;
    public org.a.a.d.c.b hudScene;
    org.a.a.d.c.b pauseScene;
    int mode;

    private String[] codes;

    private int[] keyCodesAlt;
    private int keyCodeIndex;
    private int itemCount;
    private int[] costsForAg;

    public List<org.a.a.f.c.c.d> spriteList;

    public String bestScoreText;
    String languageCode;
    protected String baseCode;
    int parachuteCount;
    private String[][] categoryGrid;
    private String[][] localeCodes;
    private int[][] rowOffsetX;
    private int[][] rowOffsetY;
    private int[][] rowSpriteIndex;
    private int[][] hitStates;

    public boolean paused;

    public boolean isGameOver;
    private int frameDelay;


    /**
     * Counts only while the game is neither paused nor over, so elapsedTicks excludes time spent
     * in either state.
     */
    class TickTask extends TimerTask {
        @Override
        public void run() {
            if (!paused && !isGameOver) {
                elapsedTicks++;
            }
        }
    }

    /**
     * Moves bubbleSprite only after game over. Paused time alone does not move it.
     */
    class SpinTask extends TimerTask {
        @Override
        public void run() {
            if (isGameOver) {
                // The first coordinate drops by GameConfig.maxNests on each run. The window below
                // is exactly one step wide, so with a positive step the pause fires on a single
                // run per pass. For example, width 200 and step 20 give a window of (240, 260].
                bubbleSprite.a(bubbleSprite.b() - GameConfig.maxNests,bubbleSprite.c());
                updateSprites();
                // Pause briefly once the sprite has scrolled to the screen centre
                if (bubbleSprite.b() <= 360.0F - bubbleSprite.q() / 2 && bubbleSprite.b() > 360.0F - bubbleSprite.q() / 2 - GameConfig.maxNests) {
                    try {
                        // The sleep runs on the timer's own thread, so every task on that timer
                        // waits the full 1500 ms. An interrupt is only printed, and the run then
                        // carries on.
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

    }


    private void loadSprites() {
        // This is called with ASSET_PATH before any load below, and the loads pass bare file names
        // only.
        com.a.a.c.a.a.a.a(ASSET_PATH);


        a_2 lionTexture = new a_2(1024, 1024, d_2.g);
        a_2 lionTexture1 = new a_2(1024, 1024, d_2.g);
        a_2 lionTexture2 = new a_2(1024, 1024, d_2.g);
        a_2 jumpTexture = new a_2(1024, 1024, d_2.e);
        a_2 jumpTexture1 = new a_2(1024, 1024, d_2.e);
        a_2 jumpTexture2 = new a_2(1024, 1024, d_2.e);
        a_2 food0Texture = new a_2(256, 256, d_2.e);
        a_2 food1Texture = new a_2(256, 256, d_2.e);
        a_2 food2Texture = new a_2(256, 256, d_2.e);
        a_2 obsTexture = new a_2(256, 256, d_2.e);
        a_2 landTexture = new a_2(1024, 256, d_2.e);
        a_2 land1Texture = new a_2(1024, 256, d_2.e);
        a_2 stoneTexture = new a_2(128, 128, d_2.e);
        a_2 hillTexture = new a_2(512, 256, d_2.e);
        a_2 hillTexture1 = new a_2(512, 256, d_2.e);
        a_2 nestTexture = new a_2(512, 128, d_2.e);
        a_2 cactusTexture = new a_2(256, 128, d_2.e);
        a_2 rectTexture = new a_2(128, 128, d_2.e);
        a_2 breakableWoodTexture = new a_2(1024, 512, d_2.e);
        a_2 tailTexture = new a_2(1024, 512, d_2.e);
        a_2 porcupineTexture = new a_2(1024, 512, d_2.e);
        a_2 porcupineTexture1 = new a_2(1024, 512, d_2.e);
        a_2 bushTexture = new a_2(128, 128, d_2.e);
        a_2 octopusTexture = new a_2(1024, 512, d_2.e);
        a_2 wheelTexture = new a_2(512, 512, d_2.e);
        a_2 landTexture2 = new a_2(1024, 256, d_2.e);
        a_2 spikesTexture = new a_2(512, 512, d_2.e);
        a_2 rhinoTexture = new a_2(1024, 512, d_2.e);
        a_2 spikeObsTexture = new a_2(512, 256, d_2.e);
        a_2 mashroomTexture = new a_2(1024, 256, d_2.e);
        a_2 pathObsTexture = new a_2(512, 512, d_2.e);
        a_2 rollerTexture = new a_2(128, 128, d_2.e);
        a_2 topRollTexture = new a_2(256, 512, d_2.e);
        a_2 caveStoneTexture = new a_2(128, 128, d_2.e);


        lionRegion = com.a.a.c.a.a.a.a(lionTexture, this, "lion.png", 0, 0, 4, 2);
        lion1Region = com.a.a.c.a.a.a.a(lionTexture1, this, "lion1.png", 0, 0, 4, 2);
        lion2Region = com.a.a.c.a.a.a.a(lionTexture2, this, "lion2.png", 0, 0, 4, 2);

        jumpRegion = com.a.a.c.a.a.a.a(jumpTexture, this, "jump.png", 0, 0, 3, 2);
        jump1Region = com.a.a.c.a.a.a.a(jumpTexture1, this, "jump1.png", 0, 0, 3, 2);
        jump2Region = com.a.a.c.a.a.a.a(jumpTexture2, this, "jump2.png", 0, 0, 3, 2);

        food0Region = com.a.a.c.a.a.a.a(food0Texture, this, "food0.png", 0, 0, 4, 1);
        food1Region = com.a.a.c.a.a.a.a(food1Texture, this, "food1.png", 0, 0, 4, 1);
        food2Region = com.a.a.c.a.a.a.a(food2Texture, this, "food2.png", 0, 0, 4, 1);

        obsRegion = com.a.a.c.a.a.a.a(obsTexture, this, "obs.png", 0, 0, 2, 1);


        landRegion = com.a.a.c.a.a.a.a(landTexture, this, "land.png", 0, 0, 1, 2);
        land1Region = com.a.a.c.a.a.a.a(land1Texture, this, "land1.png", 0, 0, 1, 2);
        stoneRegion = com.a.a.c.a.a.a.a(stoneTexture, this, "stone.png", 0, 0, 1, 1);
        // Hill
        hillRegion = com.a.a.c.a.a.a.a(hillTexture, this, "hill.png", 0, 0, 1, 1);
        // hill.png is loaded a second time into its own texture, and only hillRegion2 later gets
        // a(true). The two regions must therefore stay separate objects.
        hillRegion2 = com.a.a.c.a.a.a.a(hillTexture1, this, "hill.png", 0, 0, 1, 1);
        // Nest
        nestRegion = com.a.a.c.a.a.a.a(nestTexture, this, "nest.png", 0, 0, 3, 1);

        cactusRegion = com.a.a.c.a.a.a.a(cactusTexture, this, "cactus.png", 0, 0, 2, 1);
        // b(1) is called on this region only after it has been created. mashroomRegion gets the
        // same call further down.
        cactusRegion.b(1);
        rectRegion= com.a.a.c.a.a.a.a(rectTexture, this, "rect.png", 0, 0, 1, 1);
        breakableWoodRegion = com.a.a.c.a.a.a.a(breakableWoodTexture, this, "breakableWood.png", 0, 0, 3, 2);
        tailRegion = com.a.a.c.a.a.a.a(tailTexture, this, "tail.png", 0, 0, 1, 1);
        porcupineRegion = com.a.a.c.a.a.a.a(porcupineTexture, this, "porcupine.png", 0, 0, 4, 2);
        // This is the same file as porcupineRegion, in a separate texture, so that the a(true)
        // below applies to this copy alone.
        porcupineRegion2 = com.a.a.c.a.a.a.a(porcupineTexture1, this, "porcupine.png", 0, 0, 4, 2);
        porcupineRegion2.a(true);
        bushRegion= com.a.a.c.a.a.a.a(bushTexture, this, "bush.png", 0, 0, 1, 1);
        octopusRegion = com.a.a.c.a.a.a.a(octopusTexture, this, "octopus.png", 0, 0, 4, 1);
        wheelRegion= com.a.a.c.a.a.a.a(wheelTexture, this, "wheel.png", 0, 0, 1, 1);
        // land.png is loaded a third time into its own texture, this time with no extra call after
        // it.
        landRegion2= com.a.a.c.a.a.a.a(landTexture2, this, "land.png", 0, 0, 1, 2);
        spikesRegion= com.a.a.c.a.a.a.a(spikesTexture, this, "spikes.png", 0, 0, 2, 2);
        rhinoRegion= com.a.a.c.a.a.a.a(rhinoTexture, this, "rhino.png", 0, 0, 4, 1);
        spikeObsRegion= com.a.a.c.a.a.a.a(spikeObsTexture, this, "spikeObs.png", 0, 0, 1, 1);
        mashroomRegion= com.a.a.c.a.a.a.a(mashroomTexture, this, "mashroom.png", 0, 0, 2, 1);
        pathObsRegion= com.a.a.c.a.a.a.a(pathObsTexture, this, "pathobs.png", 0, 0, 1, 1);
        mashroomRegion.b(1);
        hillRegion2.a(true);


        a_2 skycharTexture= new a_2(512, 256, d_2.e);
        a_2 skychar1Texture=new a_2(512, 256, d_2.e);
        a_2 skychar2Texture=new a_2(512, 256, d_2.e);
        a_2 parachuteTexture= new a_2(64, 128, d_2.e);
        a_2 zirTexture= new a_2(128, 256, d_2.e);
        a_2 zirNeckTexture= new a_2(512, 128, d_2.e);
        a_2 longZirTexture= new a_2(128, 256, d_2.e);
        a_2 longZirNeckTexture= new a_2(512, 64, d_2.e);
        a_2 chickenTexture= new a_2(256, 64, d_2.e);

        chickenRegion = com.a.a.c.a.a.a.a(chickenTexture, this, "chicken.png", 0, 0, 3, 1); // Chicken
        skyCharRegion = com.a.a.c.a.a.a.a(skycharTexture, this, "skychar.png", 0, 0, 4, 1); // Sky Char
        skyChar1Region = com.a.a.c.a.a.a.a(skychar1Texture, this, "skychar1.png", 0, 0, 4, 1); // Sky Char1
        skyChar2Region = com.a.a.c.a.a.a.a(skychar2Texture, this, "skychar2.png", 0, 0, 4, 1); // Sky Char2
        parachuteRegion = com.a.a.c.a.a.a.a(parachuteTexture, this, "parachute.png", 0, 0, 1, 1); // Parachute
        zirRegion = com.a.a.c.a.a.a.a(zirTexture,this,"zir.png",0,0,1,1);
        zirNeckRegion = com.a.a.c.a.a.a.a(zirNeckTexture,this,"zirNeck.png",0,0,4,1);
        longZirRegion = com.a.a.c.a.a.a.a(longZirTexture,this,"longzir.png",0,0,1,1);
        longZirNeckRegion = com.a.a.c.a.a.a.a(longZirNeckTexture,this,"longzirNeck.png",0,0,4,1);
        a_2 cavePathTexture= new a_2(512, 512, d_2.e);

        a_2 caveBreakTexture= new a_2(512, 512, d_2.e);

        cavePathRegion = com.a.a.c.a.a.a.a(cavePathTexture, this, "cavepath.png", 0,
                0, 1, 1);

        caveBreakRegion = com.a.a.c.a.a.a.a(caveBreakTexture, this, "cavebreak.png", 0,
                0, 1, 1);
        rollerRegion= com.a.a.c.a.a.a.a(rollerTexture,this,"roller.png",0,0,1,1);
        topRollRegion= com.a.a.c.a.a.a.a(topRollTexture,this,"topRoll.png",0,0,1,1);
        caveStoneRegion= com.a.a.c.a.a.a.a(caveStoneTexture,this,"caveStone.png",0,0,1,1);


        // Every one of the 45 textures built above is passed in this one call. A texture added to
        // this method has to be added here too, or it will be the only one left out.
        fi.i().a(lionTexture,lionTexture1,lionTexture2,food0Texture,food1Texture,food2Texture,landTexture,land1Texture,obsTexture,stoneTexture,hillTexture,hillTexture1,nestTexture,cactusTexture,jumpTexture,jumpTexture1,jumpTexture2,rectTexture,breakableWoodTexture,tailTexture,porcupineTexture,bushTexture,porcupineTexture1,octopusTexture,wheelTexture,landTexture2,spikesTexture,rhinoTexture,spikeObsTexture,mashroomTexture,pathObsTexture,skycharTexture,skychar1Texture,skychar2Texture,parachuteTexture,zirNeckTexture,zirTexture,longZirTexture,longZirNeckTexture,chickenTexture,cavePathTexture,caveBreakTexture,rollerTexture,topRollTexture,caveStoneTexture);
    }

    private void showGameHud() {
        stopSounds();
        if (gameScene != null) gameScene.a(true);
        if (backAlertText != null) {
            // paused is checked first, so when both flags are set the paused label wins. The x
            // position centres the text on 360. For example, a width of 200 gives x 160.
            if (paused) {
                backAlertText.a(GameConfig.pausedLabel);
                backAlertText.a(360.0F - backAlertText.q() / 2, 110.0F);
            } else if (isGameOver) {
                backAlertText.a(GameConfig.gameOverLabel);
                backAlertText.a(360.0F - backAlertText.q() / 2, 60.0F);
            }
            backAlertText.a(true);
        }
        // Each sprite is added to hudScene only while g() is false, and hideGameHud removes it
        // only while g() is true. This keeps every add paired with a single remove.
        if (extraSpriteG != null && !extraSpriteG.g()) {
            extraSpriteG.a(true);
            extraSpriteD.a(true);
            hudScene.a((org.a.a.d.c.b.c) extraSpriteG);
        }
        if (extraSpriteF != null && !extraSpriteF.g()) {
            extraSpriteF.a(true);
            extraSpriteC.a(true);
            hudScene.a((org.a.a.d.c.b.c) extraSpriteF);
        }
        // This group appears only while paused. The game-over screen shows G and F only.
        if (extraSpriteE != null && paused && !extraSpriteE.g()) {
            extraSpriteE.a(true);
            extraSpriteB.a(true);
            hudScene.a((org.a.a.d.c.b.c) extraSpriteE);
        }

        if (creditText != null && !creditText.g()) {
            creditText.a(true);
            // The best score is shown as the result of parseIntOrZero on bestScoreText, turned
            // back into a string.
            creditText.a("" + GameActivity.parseIntOrZero(bestScoreText));
        }
        if (scoreValueThree != null && !scoreValueThree.g()) {
            scoreValueThree.a(true);
        }
    }

    private void hideGameHud() {
        if (gameScene != null) gameScene.a(false);

        if (backAlertText != null && backAlertText.g()) backAlertText.a(false);
        if (extraSpriteG != null && extraSpriteG.g()) {
            extraSpriteG.a(false);
            hudScene.b((org.a.a.d.c.b.c) extraSpriteG);
        }
        if (extraSpriteF != null && extraSpriteF.g()) {
            extraSpriteF.a(false);
            hudScene.b((org.a.a.d.c.b.c) extraSpriteF);
        }
        if (extraSpriteE != null && extraSpriteE.g()) {
            extraSpriteE.a(false);
            hudScene.b((org.a.a.d.c.b.c) extraSpriteE);
        }
        if (extraSpriteC != null) extraSpriteC.a(false);

        if (extraSpriteB != null) extraSpriteB.a(false);
        if (extraSpriteD != null) extraSpriteD.a(false);

        if (scoreValueThree != null) scoreValueThree.a(false);
        if (creditText != null) creditText.a(false);
        // Clearing both flags lets TickTask count again and stops SpinTask from moving
        // bubbleSprite.
        paused = false;
        isGameOver = false;
    }

    private String readAssetText2(Context ctx, String path) {
        try {
            StringBuilder sb = new StringBuilder();
            InputStream is = getAssets().open(path);
            BufferedReader br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            String line;
            boolean first = true;
            // A newline goes between lines but never after the last one, so "a\r\nb\n" becomes
            // "a\nb". An empty file gives "".
            while ((line = br.readLine()) != null) {
                if (first) {
                    first = false;
                } else {
                    sb.append('\n');
                }
                sb.append(line);
            }
            br.close();
            return sb.toString();
        } catch (IOException e) {
            // A read failure yields null rather than text, so callers must handle null.
            return null;
        }
    }

    /**
     * Resets row num over the first GameConfig.startSpeed columns. null and -1 mark an empty slot.
     * num must be a valid row, every row needs at least startSpeed entries, and any columns past
     * that are left untouched.
     */
    private void clearTileRow(int num) {
        for (int i = 0; i < GameConfig.startSpeed; i++) {
            categoryGrid[num][i] = null;
            rowOffsetX[num][i] = -1;
            rowOffsetY[num][i] = -1;
            localeCodes[num][i] = null;
            rowSpriteIndex[num][i] = -1;
            hitStates[num][i] = -1;
        }
    }

    private void setOverlayVisible(boolean visible) {
        // Sounds are stopped only when the overlay is shown. Hiding it leaves them as they are.
        if (visible) {
            stopSounds();
        }
        if (bonusPanel != null) bonusPanel.a(visible);
        if (headerSprite != null) headerSprite.a(visible);
        if (closeButton != null) closeButton.a(visible);

        if (gemSprite != null) gemSprite.a(visible);

        if (nameLabel != null) {
            nameLabel.a(visible);
            nameLabel.a("" + GameActivity.parseIntOrZero(languageCode));
        }
        if (menuButton != null) {
            menuButton.a("" + GameActivity.parseIntOrZero(baseCode));
            menuButton.a(visible);
        }
        if (backgroundLabel != null) backgroundLabel.a(visible);


        if (visible) {
            bottomCamera.a((org.a.a.d.c.b.c) closeButton);
            bottomCamera.a((org.a.a.d.c.b.c) headerSprite);
            // The array holds 16 copies of frameDelay, matching the range 0 to 15 that follows.
            // Changing either one means changing the other. With frameDelay 100 the durations add
            // up to 1600.
            gemSprite.a(new long[]{(long) frameDelay,
                            (long) frameDelay,
                            (long) frameDelay,
                            (long) frameDelay,
                            (long) frameDelay,
                            (long) frameDelay,
                            (long) frameDelay,
                            (long) frameDelay,
                            (long) frameDelay,
                            (long) frameDelay,
                            (long) frameDelay,
                            (long) frameDelay,
                            (long) frameDelay,
                            (long) frameDelay,
                            (long) frameDelay,
                            (long) frameDelay},
                    0, 15, 0,
                    new org.a.a.d.e.a.a_2() {
                        @Override
                        public void a(org.a.a.d.e.a sprite) {
                            // When the listener fires with g() true, it stops the timer, runs this
                            // method with false, which takes both sprites off bottomCamera, and
                            // then shows the game view.
                            if (sprite.g()) {
                                stopAnimTimer();
                                setOverlayVisible(false);
                                showGameView();
                            }
                        }
                    });
        } else {
            // The sprites are removed in the reverse of the order they were added above.
            bottomCamera.b((org.a.a.d.c.b.c) headerSprite);
            bottomCamera.b((org.a.a.d.c.b.c) closeButton);
        }

    }


    private void refreshItemSelection() {
        // Only an index in [0, itemCount) moves the highlight and updates the cost label. -1 is
        // handled separately below.
        if (keyCodeIndex < itemCount && keyCodeIndex >= 0) {
            highlightSprite.a(keyCodeIndex);
            indexLabel.a("" + costsForAg[keyCodeIndex]);
            placeholderSprite.a(false);
            highlightSprite.a(true);
            counterSprite.a(0);
        }
        // Unlike the block above, this one has no upper bound check against itemCount. codes must
        // be indexable at every non-negative keyCodeIndex.
        if (keyCodeIndex != -1 && parseIntOrZero(codes[keyCodeIndex]) == 1) {
            parachuteCount = keyCodeIndex;
            indexLabel.a(false);
            counterSprite.a(1);
            if (flash != null) {
                float posX = flash.b();
                float posY = flash.c();
                // The position is read before the old sprite is taken off bottomCamera, so the new
                // sprite takes its place at the same spot. Nothing is rebuilt when flash is null.
                bottomCamera.c(flash);
                flash = null;
                // The sprite index comes from keyCodesAlt three places past the selected index,
                // less one. For example, keyCodeIndex 2 reads keyCodesAlt[5], and a stored value
                // of 7 picks spriteList.get(6). keyCodesAlt must therefore hold at least itemCount
                // + 3 entries.
                flash = new org.a.a.d.e.a(posX, posY, spriteList.get(keyCodesAlt[parachuteCount+3] - 1));
                bottomCamera.a(flash, 156);
                flash.a(false);
                flash.a((long) GameConfig.playerWidth);
            }
        }
        if (keyCodeIndex == -1) {
            placeholderSprite.a(true);
            highlightSprite.a(false);
            indexLabel.a(false);
            counterSprite.a(1);
            if (flash != null) {
                float posX = flash.b();
                float posY = flash.c();
                bottomCamera.c(flash);
                flash = null;
                // A keyCodeIndex of -1 always selects entry 111, so spriteList must hold at least
                // 112 entries.
                flash = new org.a.a.d.e.a(posX, posY, spriteList.get(111));
                bottomCamera.a(flash, 156);
                flash.a(false);
                flash.a((long) GameConfig.playerWidth);
            }
        }
    }

}
