package com.elbetia.lionkingdom;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.a.a.f.c.c.b_2;

/**
 * Holds the state for every scene. Fields read inside the nested TimerTasks are also touched from
 * Timer threads, not only from the thread that owns the activity.
 */
public class GameActivity extends org.a.a.h.a.b implements Runnable, org.a.a.d.c.b.a, org.a.a.d.c.b.b_2 {
    /**
     * Read once when the class is initialised. A later reassignment of GameConfig.gameTitle is not
     * seen through this field.
     */
    static final String gameTitleRef = GameConfig.gameTitle;
    /**
     * Static and mutable, so all instances share these eleven pairs. Values written here survive
     * the activity being recreated, for as long as the process lives.
     */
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
    private static int defaultAngle = 90;
    /**
     * Starts as null, so anything reading it must handle null until it is assigned.
     */
    protected static String cachedTitle = null;
    public static int likeFbState = 0;

    /**
     * Package-visible statics, shared by all instances and changeable from anywhere in the
     * package.
     */
    static int startX = 100;
    static int startY = 265;

    /**
     * Private and static, so only this class can change it, but the change applies to every
     * instance.
     */
    private static int slotCount = 3;

    /**
     * Static, so the count is not reset when a new activity instance is created.
     */
    static int bonusCounter = 0;

    /**
     * The array reference is final, but its elements can still be reassigned by any code in the
     * package.
     */
    static final String[] productIds = {"coins_5000", "coins_20000", "", ""};

    /**
     * Public and static, so any class can change it. The value is shared by every instance and
     * kept across activity recreation within the process.
     */
    public static boolean soundEnabled = true;

    /**
     * Same scope as soundEnabled: process-wide and writable from any class.
     */
    public static boolean debugEnabled = false;

    org.a.a.d.e.a buttonA;
    org.a.a.d.e.a backgroundSprite;
    org.a.a.d.e.a aaBase;
    org.a.a.d.e.a buttonD;
    org.a.a.d.e.a bossSprite;
    org.a.a.d.e.a scoreIcon;
    org.a.a.d.e.a timeIcon;
    org.a.a.d.e.a hudAnim;
    org.a.a.d.e.a buttonI;
    org.a.a.d.e.a prevLifeButton;
    org.a.a.d.e.a headerLabel;
    org.a.a.d.e.a footerLabel;
    org.a.a.d.e.a hintLabel;
    org.a.a.d.f.a labelP;
    org.a.a.d.f.a scoreLabel;
    org.a.a.d.f.a labelR;
    org.a.a.d.f.a labelS;
    org.a.a.d.b.c backgroundLayer;
    org.a.a.d.e.a dropSprite;
    public org.a.a.d.e.a aaMain;
    public org.a.a.d.e.a aaOverlay;
    public org.a.a.d.e.a buttonSpriteX;
    public org.a.a.d.e.a bannerSprite;
    public org.a.a.d.e.a buttonSpriteZ;
    com.a.a.c.a.a.b bombFrameA;
    com.a.a.c.a.a.b ballTypeA;
    com.a.a.c.a.a.b bombSprite;
    com.a.a.c.a.a.b bubbleTexture;
    com.a.a.c.a.a.b ballTexture;
    com.a.a.c.a.a.b chickenSprite;
    com.a.a.c.a.a.b fishSprite;
    com.a.a.c.a.a.b crabSprite;
    com.a.a.c.a.a.b doorTile;
    com.a.a.c.a.a.b eagleSprite;
    com.a.a.c.a.a.b beeSprite;
    com.a.a.c.a.a.b hillSprite2;
    com.a.a.c.a.a.b frogSprite;
    com.a.a.c.a.a.b birdSprite;
    com.a.a.c.a.a.b bubbleType;
    com.a.a.c.a.a.b breakableWood;
    com.a.a.c.a.a.b coinTile;
    com.a.a.c.a.a.b barrelSprite;
    com.a.a.c.a.a.b bushSprite;
    com.a.a.c.a.a.b bounceTile;
    com.a.a.c.a.a.b bottomBody;
    com.a.a.c.a.a.b cloudSprite;
    com.a.a.c.a.a.b bgTexture;
    com.a.a.c.a.a.b anvilSprite;
    com.a.a.c.a.a.b boxSprite;
    com.a.a.c.a.a.b ballTexture2;
    public org.a.a.d.e.a bubbleSpriteAa;
    public org.a.a.d.e.a bubbleSpriteAb;
    public org.a.a.d.e.a bubbleSpriteAc;
    public org.a.a.d.e.a backButton;
    int frameCounter;
    public org.a.a.d.e.a bubbleSpriteAr;
    public org.a.a.d.e.a arrowSprite;
    public org.a.a.d.e.a bossSprite2;
    public org.a.a.d.e.a banner1Sprite;
    public org.a.a.d.e.a resumeSprite;
    com.a.a.c.a.a.b firstFrameSprite;
    com.a.a.c.a.a.b ballTypeB;
    com.a.a.c.a.a.b lionRun2;
    com.a.a.c.a.a.b ballTypeC;
    protected org.a.a.f.b.a fontRegular;
    protected org.a.a.f.b.a fontSmall;
    protected org.a.a.f.b.a fontItalic;
    protected org.a.a.f.b.a fontLarge;
    protected org.a.a.f.b.a bigLogoFont;
    protected org.a.a.f.b.a fontDigits;
    protected org.a.a.f.b.a plainFont;
    protected org.a.a.f.b.a bigGreyFont;
    org.a.a.f.b.a candaraGreyFont;
    public org.a.a.f.b.f outlinedFont;
    protected org.a.a.a.b.a hitSoundA;
    protected org.a.a.a.b.a hitSoundB;
    protected org.a.a.a.b.a hitSoundC;
    protected org.a.a.a.b.a hitSoundD;
    protected org.a.a.a.b.a fontSmall2;
    protected org.a.a.a.b.a clickSound;
    protected org.a.a.a.b.a pressState;
    protected org.a.a.a.b.a releaseState;
    protected org.a.a.a.b.a backSoundEffect;
    protected org.a.a.a.b.a hudLayer;
    protected org.a.a.a.b.a fontLarge2;
    protected org.a.a.a.b.a fontScore;
    com.a.a.c.a.a.b bladeSprite;
    com.a.a.c.a.a.b ceilingTile;
    com.a.a.c.a.a.b cavePath;
    com.a.a.c.a.a.b caveBreak;
    com.a.a.c.a.a.b crouchFrame;
    com.a.a.c.a.a.b gapTile;
    com.a.a.c.a.a.b caveStone;
    com.a.a.b.b.a playerSprite;
    com.a.a.b.b.a shadowSprite;
    com.a.a.c.a.a.b playerTexture;
    com.a.a.c.a.a.b obstacleTexture;
    com.a.a.c.a.a.b lowBlockTexture;
    com.a.a.c.a.a.b highBlockTexture;
    com.a.a.c.a.a.b spikeTextureA;
    com.a.a.c.a.a.b longZirNeck;
    com.a.a.c.a.a.b skyChar1;
    com.a.a.c.a.a.b skyChar2;
    com.a.a.b.b.a cursor;
    org.a.a.d.e.a arrowSprite2;
    org.a.a.d.e.a flash;
    org.a.a.d.e.a bounceEffect;
    org.a.a.d.e.a coinSprite;
    org.a.a.d.e.a backSprite;
    org.a.a.d.e.a groundSpriteBx;
    org.a.a.d.e.a dimLayer;
    org.a.a.d.e.a finalSprite;
    int cycleCount;
    float difficulty;
    float speedFactor;
    boolean collisionFlag;
    public boolean rhinoFlag;
    public boolean boosted;
    public boolean eagleFlag;
    protected org.a.a.a.b.a landState;
    protected org.a.a.a.b.a soundAlarm;
    protected org.a.a.a.b.a kickState;
    protected org.a.a.a.b.a shootState;
    org.a.a.a.b.a shieldEffect;
    org.a.a.a.b.a musicCf;
    /**
     * Each java.util.Timer runs its tasks one after another on its own thread. A slow task holds
     * back the others on the same Timer but not those on a different one. A cancelled Timer
     * accepts no further tasks.
     */
    Timer ticker;
    Timer gameTimer;
    Timer cleanupTimer;
    Timer secondTimer;
    Timer animTimer;
    Timer gameTimer2;
    Timer scrollTimer;
    /**
     * A java.util.TimerTask can be scheduled only once, and scheduling it again throws
     * IllegalStateException. Starting a task a second time needs a new instance in these fields.
     */
    HintTimerTask tickTask;
    LevelEndTask spawnTask;
    CollisionTask dropTask;
    TickTask frameTask;
    GameTickTask stateCs;
    SpinTask scrollTaskField;
    boolean flyTapped;
    boolean boostMode;
    boolean spawnedFlag;
    org.a.a.d.e.a bonusSprite;
    org.a.a.d.e.a backdrop;
    org.a.a.d.e.a bubbleSprite;
    org.a.a.d.e.a glideSprite;
    org.a.a.d.f.a banner;
    org.a.a.d.f.a goalText;
    org.a.a.d.f.a balanceText;
    float progressValue;
    int phaseTicks;
    int actionState;
    boolean dialogOpen;
    float touchStartX;
    float touchX;
    float touchStartY;
    float touchY;
    float deltaX;
    float deltaY;
    float baseY;
    float lastX;
    float lastY;
    SharedPreferences prefs;
    ObstacleSpawner adManager;
    String profileName;
    String bestCoinsKey;
    String bestScoreKey;
    String noAdsKey;
    org.a.a.d.e.c aimer;
    boolean dragging;
    org.a.a.d.f.a hintText;
    org.a.a.d.f.a gameOverMenu;
    org.a.a.d.f.a hintValue;
    org.a.a.d.e.a overlayButton;
    org.a.a.d.e.a pauseButton;
    float baseX;
    float baseY2;
    org.a.a.d.e.a dialogFrame;
    org.a.a.d.e.a dialogHeader;
    org.a.a.d.e.a dialogCloseButton;
    org.a.a.d.e.a scoreIcon2;
    org.a.a.d.e.a coinIcon;
    org.a.a.d.f.a bottomTextSprite;
    org.a.a.d.f.a bottomButtonSprite;
    org.a.a.d.f.a scoreLabel2;
    boolean exitConfirm;
    private org.a.a.d.e.a rightPanel;
    private org.a.a.d.e.a placeholderSprite;
    private org.a.a.d.f.a lifePriceLabel;
    private org.a.a.d.f.a indexLabel;
    private org.a.a.d.f.a cloudSprite2;
    private org.a.a.d.f.a birdSprite2;
    private org.a.a.d.f.a countLabel;
    private org.a.a.d.f.a countLabelRight;
    private org.a.a.d.e.a headerSprite;
    private org.a.a.d.e.a closeButton;
    private org.a.a.d.e.a gemSprite;
    private org.a.a.d.e.a tileCount;
    private org.a.a.d.e.a ballSpriteFx;
    private org.a.a.d.e.a titleSprite;
    private Context activityContext;
    private org.a.a.c.a.d camera;
    private org.a.a.c.b.a_2 updateListener;
    private org.a.a.f.c.c.d cloudTexture;
    private b_2 backgroundTexture;
    private org.a.a.d.e.c backgroundSprite2;
    private org.a.a.d.e.a cloudSprite3;
    private int levelIndex;
    private org.a.a.d.e.a levelBar;
    private org.a.a.d.e.a lifeSelectArea;
    private org.a.a.d.e.a highlightSprite;
    private org.a.a.d.e.a counterSprite;
    private org.a.a.d.e.a decorOne;
    private org.a.a.d.e.a decorTwo;
    private org.a.a.d.e.a leftPanel;
    public org.a.a.d.c.b cameraA;
    private org.a.a.d.e.a ballSpriteBack;
    private org.a.a.d.e.a ballSpriteGb;
    private org.a.a.d.e.a titleGlowSprite;
    private org.a.a.d.e.a ballSpriteGd;
    private org.a.a.d.e.a titleShadowSprite;
    private org.a.a.d.e.a groundSprite;
    private org.a.a.d.e.a skyBackground;
    private org.a.a.d.e.a groundSprite2;
    private org.a.a.d.e.a helpSprite;
    private org.a.a.d.e.a helpCloseSprite;
    private org.a.a.d.e.a gaugeLeft;
    private org.a.a.d.e.a downArrow;
    private org.a.a.d.e.a bottomBar;
    private org.a.a.d.e.a backgroundSprite3;
    private org.a.a.d.e.a overlaySprite;
    private org.a.a.d.e.a bonusSprite2;
    private org.a.a.d.e.a scoreShadow;
    private org.a.a.d.e.a rightPanel2;
    private org.a.a.d.e.a rightPanelIcon;
    private org.a.a.d.e.a bonusItem;
    private org.a.a.d.e.a soundToggle;
    private org.a.a.d.e.a nextButton;
    private org.a.a.d.e.a prevButton;
    private org.a.a.d.e.a musicToggle;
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
    private org.a.a.d.e.a extraSpriteA;
    private org.a.a.d.e.a extraSpriteB;
    private org.a.a.d.e.a extraSpriteC;
    private org.a.a.d.e.a extraSpriteD;
    private org.a.a.d.e.a extraSpriteE;
    private org.a.a.d.e.a extraSpriteF;
    private org.a.a.d.e.a extraSpriteG;
    private org.a.a.d.e.a meterTrack;
    private org.a.a.d.e.a meterFill;
    private org.a.a.d.e.a ballSprite;
    private org.a.a.d.e.a bonusB;
    public org.a.a.d.c.b activeScene;
    private org.a.a.d.f.a pauseScoreText;
    private org.a.a.d.f.a bestScoreLabel;
    private org.a.a.d.f.a pauseCountText;
    private org.a.a.d.f.a creditText;
    private org.a.a.d.f.a tipText;
    private org.a.a.d.f.a helpText;
    private org.a.a.d.f.a gameOverText;
    private org.a.a.d.f.a aboutText;
    private org.a.a.d.f.a appNameText;
    private org.a.a.d.f.a menuHintLabel;
    private org.a.a.d.f.a pauseText;
    private org.a.a.d.f.a backAlertText;
    private org.a.a.d.f.a hudText;
    private org.a.a.d.f.a extraText;
    private org.a.a.d.f.a distanceLabel;
    private org.a.a.d.f.a backgroundLabel;
    private org.a.a.d.f.a nameLabel;
    private org.a.a.d.f.a menuButton;
    private org.a.a.d.f.a scoreLabel3;
    private org.a.a.d.f.a flyButton;
    private org.a.a.d.e.a hudSprite;
    private org.a.a.d.e.a groundTileA;
    private org.a.a.d.e.a groundTileB;
    public org.a.a.d.c.b menuScene;
    private float scrollX;
    private float scrollY;
    private float scrollStep;
    private int scoreCount;
    private int coinCount;
    private int lifeCount;
    private int starCount;
    private boolean levelCleared;
    private int elapsedTicks;
    private int tickLimit;
    private org.a.a.f.b.a fontTitle;
    private org.a.a.f.b.a fontMenu;
    private org.a.a.f.b.a fontHud;
    private org.a.a.f.b.a fontButton;
    private org.a.a.f.b.a fontDialog;
    private org.a.a.f.b.a fontStore;
    private org.a.a.a.a.a menuMusic;
    private org.a.a.a.a.a gameMusic;
    private org.a.a.a.a.a bossMusic;
    private org.a.a.a.a.a winMusic;
    private org.a.a.a.b.a jumpSound;
    private org.a.a.a.b.a coinSound;
    private org.a.a.a.b.a hurtSound;
    private org.a.a.a.b.a roarSound;
    private org.a.a.a.b.a bonusSound;
    private org.a.a.a.b.a levelUpSound;
    private org.a.a.a.b.a gameOverSound;
    private org.a.a.a.b.a buttonSound;
    private org.a.a.a.b.a splashSound;
    private int highScore;
    private int totalCoins;
    public org.a.a.d.c.b levelSelectScene;
    private org.a.a.d.c.b overlayScene;
    private boolean soundPlaying;
    private boolean menuShown;
    private boolean storeShown;
    private boolean helpShown;
    private boolean settingsShown;
    private org.a.a.d.f.a coinCountText;
    private b_2 menuBackgroundTexture;
    private org.a.a.d.c.b childScene;
    public org.a.a.d.c.b pauseScene;
    public org.a.a.d.c.b gameOverScene;
    public org.a.a.d.c.b helpScene;
    public org.a.a.d.c.b storeScene;
    public org.a.a.d.c.b settingsScene;
    org.a.a.d.c.b popupScene;
    org.a.a.d.c.b exitScene;
    LevelManager levelManager;
    ScoreManager scoreManager;
    SoundManager soundManager;
    StoreManager storeManager;
    PreferenceManager preferenceManager;
    org.a.a.d.b.c foregroundLayer;
    org.a.a.d.e.a menuBackground;
    org.a.a.d.e.a menuTitle;
    org.a.a.d.e.a playButton;
    /**
     * A blank final field, so every constructor must assign it exactly once, and it cannot change
     * afterwards.
     */
    final boolean releaseBuild;
    boolean menuReady;
    int menuIndex;
    private String[] levelScoreTexts;
    int selectedLevel;
    private String[] codes;
    private int[] keyCodes;
    private int[] keyCodesAlt;
    String statusText;
    int statusCode;
    private int rowCount;
    private int columnCount;
    private int cellSize;
    private org.a.a.d.e.a[] lifeIcons;
    private org.a.a.d.e.a[] starIcons;
    private org.a.a.d.e.a[] lockIcons;
    private org.a.a.d.f.a[] levelLabels;
    private int[] levelScores;
    private int[] levelStarCounts;
    private int[] levelCoinCounts;
    private int[] levelLockStates;
    private int levelCount;
    private int pageIndex;
    private org.a.a.d.e.a[] pageSprites;
    private org.a.a.d.e.a[] pageDots;
    private org.a.a.d.e.a[] levelButtons;
    private org.a.a.d.e.a[] levelLocks;
    private org.a.a.d.f.a[] pageLabels;
    com.a.a.b.b.a heroSprite;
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
    private org.a.a.d.e.a[] groundTiles;
    private org.a.a.d.e.a[] bushes;
    private org.a.a.d.e.a[] clouds;
    private org.a.a.d.e.a[] blocks;
    org.a.a.d.e.a[] platforms;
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
    private org.a.a.d.e.a[] enemyDirections;
    private org.a.a.d.e.a[] tileGrid;
    private org.a.a.d.e.a[] animLabelsA;
    private org.a.a.d.e.a[] animLabelsB;
    private int[] laneOffsets;
    private org.a.a.d.e.a blockSprite;
    private com.a.a.b.b.a[][] spriteGrid;
    private org.a.a.d.e.a[] animImagesA;
    private org.a.a.d.e.a[] animImagesB;
    private com.a.a.b.b.a[] animImagesC;
    private com.a.a.b.b.a[] animImagesD;
    private com.a.a.b.b.a[] animImagesE;
    private com.a.a.b.b.a[] animImagesF;
    private int[] animIndexes;
    private org.a.a.d.b.c[] animData;
    private int[] animCounters;
    float pulseScale;
    int animPhase;
    boolean isAnimating;
    private org.a.a.d.f.a[] sprites;
    org.a.a.d.b.c[] regionData;
    public List<org.a.a.f.c.c.d> spriteList;
    int cloudCount;
    String moveDirection;
    boolean collisionGuard;
    int lives;
    int cloudSpeed;
    int raptorCount;
    private int invulnFrames;
    private int fontSize;
    private int jumpHeight;
    private int jumpSpeed;
    private int fallSpeed;
    private int groundY;
    int runSpeed;
    int runFrame;
    private float gravity;
    private float jumpVelocity;
    int jumpCount;
    private int landTicks;
    protected String cachedTitleValue;
    public String bestScoreText;
    String languageCode;
    protected String baseCode;
    private int textIndex;
    float alpha;
    boolean isVibrating;
    int parachuteCount;
    int boundary;
    int comboCount2;
    public boolean menuVisible;
    private boolean introShown;
    private int introStep;
    private int introTicks;
    private String[][] levelTitles;
    private String[][] levelHints;
    private int[][] levelTargets;
    private int[][] levelRewards;
    private int[][] levelTimes;
    private int[][] levelSpeeds;
    private String[][] levelMessages;
    private boolean levelsLoaded;
    public boolean paused;
    public boolean isGameOver;
    private boolean isLoaded;
    boolean isDirty;
    private boolean soundMuted;
    private boolean musicMuted;
    private boolean vibrationOn;
    boolean arrowsEnabled;
    private boolean tutorialShown;
    private boolean ratePromptShown;
    private boolean sharePromptShown;
    private boolean exitPromptShown;
    public int explosionFrame;
    private int explosionX;
    private int explosionY;
    private int shakeTicks;
    private int shakeOffset;
    private int bonusTicks;
    int countdownTicks;
    int bobCounter;
    private int idleTicks;
    boolean ballVisible;
    float angleOffset;
    boolean canPlay;
    boolean dragging2;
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
    org.a.a.d.e.a[] menuItemIcons;
    org.a.a.d.e.a[] menuItemTouchers;
    org.a.a.d.f.a scoreLabelExtra;
    org.a.a.d.f.a[] menuItemLabels;
    org.a.a.d.f.a[] menuItemSubLabels;
    org.a.a.d.f.a[] menuItemNames;
    String[] menuItemSubNameList;
    String[] menuItemSubNameList2;
    boolean helpOpen;
    private String shareMessage;
    private int shareCount;
    org.a.a.d.e.a sessionButton;
    int storeSlots;
    org.a.a.d.f.a[] storeSpritesA;
    org.a.a.d.f.a[] storeSpritesB;
    org.a.a.d.f.a[] storeSpritesC;
    org.a.a.d.f.a[] storeSpritesD;
    org.a.a.d.f.a[] storeSpritesE;
    org.a.a.d.f.a[] storeSpritesF;
    org.a.a.d.f.a[] storeSpritesG;
    private boolean storeOpen;
    private boolean purchasePending;
    org.a.a.d.e.a[] languageLabels;
    private String[] languageNames;
    private String[] languageCodes;
    public String[] alertTitles;
    private int languageIndex;
    int pendingCount;
    Random random;
    int rateShown;
    int hintCount;
    boolean isHinted;

    // Counts ticks while the game is neither paused nor over.
    class TickTask extends TimerTask {
        @Override
        public void run() {
            if (!paused && !isGameOver) {
                // Runs on the Timer thread. The count never resets here, and either flag alone
                // freezes it.
                elapsedTicks++;
            }
        }
    }

    /**
     * Does nothing until isGameOver is set. From then on, each run steps bubbleSpriteAa by
     * GameConfig.maxNests and refreshes the sprites. It runs on its Timer's background thread, not
     * the thread that owns the activity.
     */
    class SpinTask extends TimerTask {
        @Override
        public void run() {
            if (isGameOver) {
                // The first argument drops by one fixed step per run, and the second is passed
                // back unchanged from c(). How often the task is scheduled therefore sets how fast
                // the value moves.
                bubbleSpriteAa.a(bubbleSpriteAa.b() - GameConfig.maxNests, bubbleSpriteAa.c());

                // Called after the move so it works from the value just set.
                updateSprites();

                // Hold briefly once the sprite has reached the centre of the screen.
                if (bubbleSpriteAa.b() <= 360.0f - bubbleSpriteAa.q() / 2.0f
                        && bubbleSpriteAa.b() > 360.0f - bubbleSpriteAa.q() / 2.0f - GameConfig.maxNests) {

                    // The test above accepts a window exactly GameConfig.maxNests wide, ending at
                    // 360 minus half of q(). With q() at 100 and a step of 10, values above 290
                    // and up to 300 pause. A value that falls by that step on every run lands in
                    // the window on one run only, so the pause happens once per pass.
                    try {
                        // This sleep blocks the Timer's single thread, so every task scheduled on
                        // the same Timer is held back for the 1.5 s as well. A task scheduled at a
                        // fixed rate then runs its missed executions back to back.
                        Thread.sleep(1500L);
                    } catch (InterruptedException e) {
                        // An interrupt cuts the pause short. The exception is only printed, and
                        // the run carries on and returns normally.
                        e.printStackTrace();
                    }
                }
            }
        }
    }

}
