package com.elbetia.lionkingdom;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class GameActivity extends org.a.a.h.a.b implements Runnable, org.a.a.d.c.b.a, org.a.a.d.c.b.b_2
{
    public static int[][] pairTable;
    private static int rowCount = 3;
    org.a.a.d.e.a introSprite;
    org.a.a.d.e.a headerLabel;
    org.a.a.d.e.a footerLabel;
    public org.a.a.d.c.b activeScene;
    private org.a.a.a.b.a idleState;
    DailyBonus dailyBonus;
    /**
     * isLoaded is final and set to true in the constructor, so it never changes after
     * construction.
     */
    final boolean isLoaded;
    boolean isLoading;
    int frameCounter2;
    private String[] levelScoreTexts;
    int tickCount;
    private String[] codes;
    private int[] keyCodes;
    private int[] keyCodesAlt;
    String lastMessage;
    int level;
    private int lifeIndex;
    private int codeIndex;
    private int itemCount;
    private org.a.a.d.e.a[] badgeSprites;
    private org.a.a.d.e.a[] lionCells;
    private org.a.a.d.e.a[] lionHitCells;
    private org.a.a.d.f.a[] lionPriceLabels;
    private int[] costsForAg;
    private int[] costsForAf;
    private int[] costsForAe;
    private int[] unlockFlags;
    private int activeSlot;
    private int tileCount;
    private org.a.a.d.e.a[] tileLabelsA;
    private org.a.a.d.e.a[] tileLabelsB;
    private org.a.a.d.e.a[] tileLabelsC;
    private org.a.a.d.e.a[] tileLabelsD;
    private org.a.a.d.f.a[] tileSprites;
    com.a.a.b.b.a adHandler;
    private com.a.a.b.b.a[] coinSprites;
    private org.a.a.d.e.a[] cloudSprites;
    private com.a.a.b.b.a[] fruitImages;
    private com.a.a.b.b.a[] fruitImagesAlt;
    private com.a.a.b.b.a[] coinImages;
    int[][] gridA;
    int[][] gridB;
    int[] fruitCounts;
    int[] columnScores;
    int currentLane;
    float lastObstacleX;
    int comboCount;
    double elapsedTime;
    boolean gameOver;
    boolean gameEnded;
    private org.a.a.d.e.a[] coinSprites2;
    private org.a.a.d.e.a[] groundTiles;
    private org.a.a.d.e.a[] bushes;
    private org.a.a.d.e.a[] clouds;
    org.a.a.d.e.a[] platforms;
    private org.a.a.d.e.a[] blocks;
    private org.a.a.d.e.a[] buttonLabelsB;
    private org.a.a.d.e.a[] buttonLabelsC;
    private org.a.a.d.e.a[] buttonLabelsD;
    private org.a.a.d.e.a[] ballRowSprites;
    private org.a.a.d.e.a[] burstSparks;
    private org.a.a.d.e.a[] burstCenters;
    private org.a.a.d.e.a[] burstLeft;
    private org.a.a.d.e.a[] burstRight;
    private org.a.a.d.e.a[] bonusSprites;
    private org.a.a.d.e.a[] hazards;
    private org.a.a.d.e.a[] bats;
    private org.a.a.d.e.a[] enemies;
    private org.a.a.d.e.a[] dropSprites;
    private int[] enemyDirections;
    private org.a.a.d.e.a blockSprite;
    private com.a.a.b.b.a[][] tileGrid;
    private org.a.a.d.e.a[] animLabelsA;
    private org.a.a.d.e.a[] animLabelsB;
    private com.a.a.b.b.a[] animImagesA;
    private com.a.a.b.b.a[] animImagesB;
    private com.a.a.b.b.a[] animImagesC;
    private com.a.a.b.b.a[] animImagesD;
    private int[] animIndexes;
    private org.a.a.d.b.c[] animData;
    private int[] animCounters;
    float pulseScale;
    int animPhase;
    boolean isAnimating;
    private org.a.a.d.f.a[] sprites;
    org.a.a.d.b.c[] regionData;
    public List<org.a.a.f.c.c.d> spriteList;
    int scrollOffset;
    String moveDirection;
    boolean collisionGuard;
    int lives;
    int cloudSpeed;
    int invulnFrames;
    private int timerTicks;
    private int spawnDelay;
    private int savedSpawn;
    private int hitCount;
    private int bestScore;
    private int bonusPoints;
    int fontSize;
    int jumpHeight;
    private float jumpSpeed;
    private float scrollHeight;
    int score;
    private int bonusScore;
    protected String playerName;
    public String bestScoreText;
    String languageCode;
    protected String baseCode;
    private int fadeLevel;
    float alpha;
    boolean isVibrating;
    int parachuteCount;
    int boundary;
    int comboCount2;
    public boolean isSoundOn;
    private boolean isMusicOn;
    private int spinCounter;
    private int lastRowIndex;
    private String[][] categoryGrid;
    private String[][] localeCodes;
    private int[][] rowOffsetX;
    private int[][] rowOffsetY;
    private int[][] rowSpriteIndex;
    private int[][] hitStates;
    private String[][] categoryNames;
    private boolean flagA;
    public boolean paused;
    public boolean isGameOver;
    private boolean actionPending;
    boolean isDirty;
    private boolean canSwipe;
    private boolean falling;
    private boolean doubleJumpReady;
    boolean arrowsEnabled;
    private boolean effectsMuted;
    private boolean crashed;
    private boolean flagJ;
    private boolean dead;
    public int explosionFrame;
    private int shadowDelay;
    private int thresholdB;
    private int hintDelay;
    private int frameDelay;
    private int phase;
    int countdownTicks;
    int bobCounter;
    private int gameState;
    boolean ballVisible;
    float angleOffset;
    boolean canPlay;
    boolean actionLocked;
    org.a.a.d.e.a[] bgLayers;
    org.a.a.d.e.a[] barSprites;
    org.a.a.d.e.a barBackdrop;
    org.a.a.d.e.a dropSprite2;
    float fadeAlpha;
    int comboStep;
    int maxLives;
    int countA;
    int countB;
    int baseScore;
    int countD;
    boolean bonusTriggered;
    float bonusScale;
    boolean inMenu;
    boolean isPowered;
    org.a.a.d.e.a[] menuItemSprites;
    
    public GameActivity() {
        isLoaded = true;
        isLoading = false;
        frameCounter2 = 0;
        // levelScoreTexts, codes, keyCodes and keyCodesAlt each hold 13 entries, equal to
        // tileCount. An entry added to one of them needs matching entries in the others.
        levelScoreTexts = new String[] { "1000", "1700", "2500", "1000", "1500", "2000", "2500", "3000", "3500", "4000", "4500", "5000", "5500" };
        tickCount = 0;
        codes = new String[] { "", "", "", "", "", "", "", "", "", "", "", "", "" };
        keyCodes = new int[] { 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 116, 117 };
        keyCodesAlt = new int[] { 35, 35, 35, 93, 97, 96, 98, 94, 35, 92, 95, 114, 115 };
        lastMessage = "lion";
        level = 0;
        lifeIndex = 0;
        codeIndex = -1;
        itemCount = 10;
        badgeSprites = new org.a.a.d.e.a[3];
        lionCells = new org.a.a.d.e.a[3];
        lionHitCells = new org.a.a.d.e.a[3];
        lionPriceLabels = new org.a.a.d.f.a[3];
        // There are ten costs, one per itemCount, rising in steps of 500 from 1000 to 5500.
        costsForAg = new int[] { 1000, 1500, 2000, 2500, 3000, 3500, 4000, 4500, 5000, 5500 };
        // costsForAf, costsForAe and unlockFlags have four entries each and line up by index. Only
        // slot 0 starts with a flag of 1.
        costsForAf = new int[] { 1000, 1700, 2500, 0 };
        costsForAe = new int[] { 0, 7500, 12500, 0 };
        unlockFlags = new int[] { 1, 0, 0, 0 };
        activeSlot = 0;
        // tileCount must be assigned before the five tile arrays below, which take their length
        // from it. If it is moved later, they are all created with length 0.
        tileCount = 13;
        tileLabelsA = new org.a.a.d.e.a[this.tileCount];
        tileLabelsB = new org.a.a.d.e.a[this.tileCount];
        tileLabelsC = new org.a.a.d.e.a[this.tileCount];
        tileLabelsD = new org.a.a.d.e.a[this.tileCount];
        tileSprites = new org.a.a.d.f.a[this.tileCount];
        adHandler = null;
        coinSprites = new com.a.a.b.b.a[30];
        cloudSprites = new org.a.a.d.e.a[4];
        fruitImages = new com.a.a.b.b.a[10];
        fruitImagesAlt = new com.a.a.b.b.a[10];
        coinImages = new com.a.a.b.b.a[10];
        gridA = new int[][] { { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 } };
        gridB = new int[][] { { 1, 2, 0, 2, 1, 0, 0, 3, 1, 2 }, { 0, 2, 0, 3, 1, 2, 1, 2, 1, 0 }, { 1, 2, 1, 0, 1, 2, 0, 3, 1, 0 }, { 1, 0, 0, 0, 0, 3, 0, 2, 0, 3 } };
        // fruitCounts and columnScores take their lengths from fruitImages (10) and gridB (4
        // rows). Both of those must already be assigned here, or reading their length throws
        // NullPointerException.
        fruitCounts = new int[this.fruitImages.length];
        columnScores = new int[this.gridB.length];
        currentLane = 0;
        lastObstacleX = 0.0f;
        comboCount = 0;
        elapsedTime = 60.0;
        gameOver = false;
        gameEnded = false;
        coinSprites2 = new org.a.a.d.e.a[3];
        groundTiles = new org.a.a.d.e.a[2];
        bushes = new org.a.a.d.e.a[3];
        clouds = new org.a.a.d.e.a[3];
        platforms = new org.a.a.d.e.a[25];
        blocks = new org.a.a.d.e.a[3];
        buttonLabelsB = new org.a.a.d.e.a[3];
        buttonLabelsC = new org.a.a.d.e.a[3];
        buttonLabelsD = new org.a.a.d.e.a[2];
        ballRowSprites = new org.a.a.d.e.a[2];
        burstSparks = new org.a.a.d.e.a[3];
        burstCenters = new org.a.a.d.e.a[3];
        burstLeft = new org.a.a.d.e.a[3];
        burstRight = new org.a.a.d.e.a[3];
        bonusSprites = new org.a.a.d.e.a[2];
        hazards = new org.a.a.d.e.a[3];
        bats = new org.a.a.d.e.a[3];
        enemies = new org.a.a.d.e.a[10];
        dropSprites = new org.a.a.d.e.a[10];
        enemyDirections = new int[10];
        blockSprite = null;
        tileGrid = new com.a.a.b.b.a[GameConfig.maxLives][GameConfig.ageThreshold];
        animLabelsA = new org.a.a.d.e.a[10];
        animLabelsB = new org.a.a.d.e.a[2];
        animImagesA = new com.a.a.b.b.a[GameConfig.startSpeed];
        animImagesB = new com.a.a.b.b.a[GameConfig.startSpeed];
        animImagesC = new com.a.a.b.b.a[GameConfig.startSpeed];
        animImagesD = new com.a.a.b.b.a[3];
        animIndexes = new int[3];
        animData = new org.a.a.d.b.c[3];
        animCounters = new int[GameConfig.minSpeed];
        pulseScale = 1.0f;
        animPhase = 0;
        isAnimating = false;
        sprites = new org.a.a.d.f.a[GameConfig.minSpeed];
        regionData = null;
        spriteList = new ArrayList<>();
        scrollOffset = 0;
        moveDirection = "up";
        collisionGuard = false;
        lives = 5;
        cloudSpeed = 0;
        invulnFrames = 0;
        timerTicks = 0;
        spawnDelay = 10;
        savedSpawn = 0;
        hitCount = 0;
        bestScore = 0;
        bonusPoints = 0;
        fontSize = 100;
        jumpHeight = 160;
        jumpSpeed = 0.0f;
        scrollHeight = 0.0f;
        score = 0;
        bonusScore = 0;
        playerName = null;
        bestScoreText = null;
        languageCode = null;
        baseCode = null;
        fadeLevel = 0;
        alpha = 0.0f;
        isVibrating = false;
        parachuteCount = -1;
        boundary = 310;
        comboCount2 = 0;
        isSoundOn = false;
        isMusicOn = false;
        spinCounter = 0;
        lastRowIndex = 0;
        // These six tables share the shape rowCount (3) by GameConfig.startSpeed, so a row and
        // column index valid in one is valid in all.
        categoryGrid = new String[GameActivity.rowCount][GameConfig.startSpeed];
        localeCodes = new String[GameActivity.rowCount][GameConfig.startSpeed];
        rowOffsetX = new int[GameActivity.rowCount][GameConfig.startSpeed];
        rowOffsetY = new int[GameActivity.rowCount][GameConfig.startSpeed];
        rowSpriteIndex = new int[GameActivity.rowCount][GameConfig.startSpeed];
        hitStates = new int[GameActivity.rowCount][GameConfig.startSpeed];
        // Each row pairs a name with its region name. "coin" reuses "foodReg" rather than having a
        // region of its own.
        categoryNames = new String[][] { { "food", "foodReg" }, { "obstacle", "obsReg" }, { "land", "landReg" }, { "land1", "landReg1" }, { "stone", "stoneReg" }, { "hill", "hillReg" }, { "hillFlip", "hillFlipReg" }, { "nest", "nestReg" }, { "cactus", "cactusReg" }, { "bWood", "bwReg" }, { "tail", "tailReg" }, { "porcupine", "porcupineReg" }, { "bush", "bushReg" }, { "porcupineRight", "porcupineRightReg" }, { "octopus", "octopusReg" }, { "wheel", "wheelReg" }, { "spike", "spikeReg" }, { "hippo", "hippoReg" }, { "spikeObs", "spikeObsReg" }, { "flower", "flowerReg" }, { "pathObs", "pathObsReg" }, { "coin", "foodReg" } };
        flagA = false;
        paused = false;
        isGameOver = false;
        actionPending = false;
        isDirty = false;
        canSwipe = false;
        falling = false;
        doubleJumpReady = false;
        arrowsEnabled = true;
        effectsMuted = true;
        crashed = true;
        flagJ = false;
        dead = false;
        explosionFrame = 60;
        shadowDelay = 165;
        thresholdB = 180;
        hintDelay = 80;
        frameDelay = 300;
        phase = 0;
        countdownTicks = 0;
        bobCounter = 0;
        gameState = -1;
        ballVisible = false;
        angleOffset = 0.3f;
        canPlay = true;
        actionLocked = false;
        bgLayers = new org.a.a.d.e.a[3];
        barSprites = new org.a.a.d.e.a[3];
        barBackdrop = null;
        dropSprite2 = null;
        fadeAlpha = 0.0f;
        comboStep = 1;
        maxLives = 3;
        countA = 0;
        countB = 0;
        baseScore = 0;
        countD = 4;
        bonusTriggered = false;
        bonusScale = 0.0f;
        inMenu = false;
        isPowered = false;
        menuItemSprites = new org.a.a.d.e.a[2];
        menuItemIcons = new org.a.a.d.e.a[2];
        menuItemTouchers = new org.a.a.d.e.a[2];
        coinLabel = null;
        popupSpritesA = new org.a.a.d.f.a[2];
        menuItemLabels = new org.a.a.d.f.a[2];
        menuItemSubLabels = new org.a.a.d.f.a[2];
        // The item names and price texts pair up by index. The third, empty entry in each lies
        // past the two-element menu sprite and label arrays.
        menuItemNames = new String[] { "5000", "20000", "" };
        menuItemSubNames = new String[] { "$ 0.99", "$ 2.99", "" };
        helpOpen = false;
        rankName = null;
        storeState = 0;
        sessionButton = null;
        storeSlots = 10;
        // storeSlots is set just above so these three arrays get 10 entries each. Assigning it
        // afterwards would leave them with length 0.
        storeSpritesA = new org.a.a.d.f.a[this.storeSlots];
        storeSpritesB = new org.a.a.d.f.a[this.storeSlots];
        storeSpritesC = new org.a.a.d.f.a[this.storeSlots];
        storeSpritesD = new org.a.a.d.f.a[3];
        storeSpritesE = new org.a.a.d.f.a[3];
        storeSpritesF = new org.a.a.d.f.a[3];
        storeSpritesG = new org.a.a.d.f.a[3];
        isStoreOpen = false;
        isLocaleSet = false;
        languageLabels = new org.a.a.d.e.a[9];
        // languageNames, languageCodesIso and alertTitles are matched by index, with nine entries
        // each, one per slot of languageLabels. For example, index 2 pairs "português" with "pt"
        // and "Alerta".
        languageNames = new String[] { "English", "Español", "português", "Russian", "Italiano", "China", "Deutsch", "Français", "Arabic" };
        languageCodesIso = new String[] { "en", "es", "pt", "ru", "it", "zh", "de", "fr", "ar" };
        alertTitles = new String[] { "Alert", "Aviso", "Alerta", "Оповещение", "Avviso", "警告", "Achtung", "Alerte", "تنبيه" };
        languageIndex = 0;
        pendingCount = 0;
        random = new Random();
        rateShown = 0;
        hintCount = 0;
        isHinted = false;
    }
    
    // Intentionally does nothing.
    private void resetPending() {
    }
    
    /**
     * Shows the numbers parsed from playerName and baseCode on their labels, then sets and places
     * the bottom text and button.
     */
    private void refreshLabels() {
        this.scoreLabel2.a("" + this.parseStoredInt(this.playerName));
        this.coinLabel.a("" + parseIntOrZero(this.baseCode));
        this.bottomTextSprite.a("***  " + GameConfig.adsRemovedMessage);
        this.bottomButtonSprite.a(GameConfig.shopLabel);
        // The x position is 360 less half of q(), read after the new text is assigned. For
        // example, if q() gives 200, x is 260.
        this.bottomTextSprite.a(360.0f - this.bottomTextSprite.q() / 2.0f, 370.0f);
        this.bottomButtonSprite.a(360.0f - this.bottomButtonSprite.q() / 2.0f, 0.0f);
        // This runs after the bottom text was set and positioned above. So when rankName parses to
        // 1, the text ends up empty but keeps the position computed for the message.
        if (parseIntOrZero(this.rankName) == 1) {
            this.bottomTextSprite.a("");
        }
    }
    
    /**
     * Clears paused before the in-game sprites and sounds are loaded.
     */
    private void resetState() {
        this.paused = false;
        this.loadIngameSprites();
        this.loadSounds();
    }
    
    static {
        // pairTable is static, so every instance shares this one 11-by-2 table of zeros, filled
        // once when the class loads. The constructor never resets it. It has the same shape as
        // gridA, which belongs to each instance.
        GameActivity.pairTable = new int[][] { { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 } };
    }
}
