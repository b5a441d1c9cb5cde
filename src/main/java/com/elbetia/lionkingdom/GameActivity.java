package com.elbetia.lionkingdom;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Toast;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import org.a.a.f.c.a.a.a_2;
import org.a.a.f.c.c.b_2;
import org.a.a.f.c.d_2;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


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

    org.a.a.d.e.a scoreIcon;

    org.a.a.d.e.a timeIcon;

    org.a.a.d.e.a hudAnim;

    org.a.a.d.e.a buttonI;

    org.a.a.d.e.a prevLifeButton;

    org.a.a.d.e.a headerLabel;

    org.a.a.d.e.a footerLabel;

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

    com.a.a.c.a.a.b cursorRegion;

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

    com.a.a.c.a.a.b lionRegion;

    com.a.a.c.a.a.b lion1Region;

    com.a.a.c.a.a.b jumpRegion;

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

    protected org.a.a.a.b.a coinBagSound;

    protected org.a.a.a.b.a clickSound;

    protected org.a.a.a.b.a hiveBreakSound;

    protected org.a.a.a.b.a honeySound;

    protected org.a.a.a.b.a backSoundEffect;

    protected org.a.a.a.b.a pigPowerUpSound;

    protected org.a.a.a.b.a fontLarge2;

    protected org.a.a.a.b.a magnetSound;

    com.a.a.c.a.a.b bladeSprite;

    com.a.a.c.a.a.b ceilingTile;

    com.a.a.c.a.a.b cavePath;

    com.a.a.c.a.a.b caveBreak;

    com.a.a.c.a.a.b lion2Region;

    com.a.a.c.a.a.b gapTile;

    com.a.a.c.a.a.b caveStone;

    com.a.a.b.b.a playerSprite;

    com.a.a.b.b.a shadowSprite;

    com.a.a.c.a.a.b playerTexture;

    com.a.a.c.a.a.b obstacleTexture;

    com.a.a.c.a.a.b lowBlockTexture;

    com.a.a.c.a.a.b highBlockTexture;

    com.a.a.c.a.a.b zirNeckRegion;

    com.a.a.c.a.a.b longZirNeck;

    com.a.a.c.a.a.b skyChar1;

    com.a.a.c.a.a.b skyChar2;

    com.a.a.b.b.a cursor;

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

    protected org.a.a.a.b.a rhinoJumpSound;

    protected org.a.a.a.b.a soundAlarm;

    protected org.a.a.a.b.a kickState;

    protected org.a.a.a.b.a cactusPopSound;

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
    FrameCountTask tickTask;

    RespawnTask spawnTask;

    CollisionTask dropTask;

    TickTask frameTask;

    GameTickTask stateCs;

    SpinTask scrollTaskField;

    boolean flyTapped;

    boolean boostMode;

    boolean spawnedFlag;

    org.a.a.d.e.a bonusSprite;

    org.a.a.d.e.a backdrop;

    org.a.a.d.e.a glideSprite;

    org.a.a.d.f.a banner;

    org.a.a.d.f.a goalText;

    org.a.a.d.f.a balanceText;

    float progressValue;

    int phaseTicks;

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

    private org.a.a.d.e.a closeButton;

    private org.a.a.d.e.a gemSprite;

    private org.a.a.d.e.a englishFlag;

    private Context activityContext;

    private org.a.a.c.a.d camera;

    private org.a.a.c.b.a_2 updateListener;

    private org.a.a.f.c.c.d cloudTexture;

    private b_2 backgroundTexture;

    private org.a.a.d.e.c backgroundSprite2;

    private org.a.a.d.e.a cloudSprite3;

    private org.a.a.d.e.a levelBar;

    private org.a.a.d.e.a lifeSelectArea;

    private org.a.a.d.e.a highlightSprite;

    private org.a.a.d.e.a counterSprite;

    private org.a.a.d.e.a decorOne;

    private org.a.a.d.e.a decorTwo;

    private org.a.a.d.e.a leftPanel;

    public org.a.a.d.c.b cameraA;

    private org.a.a.d.e.a frenchFlag;

    private org.a.a.d.e.a titleGlowSprite;

    private org.a.a.d.e.a spanishFlag;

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

    private org.a.a.d.e.a groundTileA;

    private org.a.a.d.e.a groundTileB;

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

    private org.a.a.a.a.a bossMusic;

    private org.a.a.a.a.a winMusic;

    private org.a.a.a.b.a coinSound;

    private org.a.a.a.b.a hurtSound;

    private org.a.a.a.b.a roarSound;

    private org.a.a.a.b.a bonusSound;

    private org.a.a.a.b.a levelUpSound;

    private org.a.a.a.b.a gameOverSound;

    private org.a.a.a.b.a buttonSound;

    private org.a.a.a.b.a splashSound;

    private int storedCoins;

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

    org.a.a.d.b.c foregroundLayer;

    org.a.a.d.e.a menuBackground;

    org.a.a.d.e.a menuTitle;

    org.a.a.d.e.a playButton;

    boolean menuReady;

    int menuIndex;

    private String[] levelScoreTexts;

    int selectedLevel;

    private String[] codes;

    private int[] keyCodes;

    private int[] keyCodesAlt;

    int statusCode;

    private int columnCount;

    private int cellSize;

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

    private org.a.a.d.e.a[] animLabelsA;

    private org.a.a.d.e.a[] animLabelsB;

    private int[] laneOffsets;

    private org.a.a.d.e.a blockSprite;

    private com.a.a.b.b.a[][] spriteGrid;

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

    int maxLives;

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

    int pendingCount;

    Random random;

    int rateShown;

    int hintCount;

    boolean isHinted;

    private static int rowCount = 3;

    private org.a.a.a.b.a idleState;

    DailyBonus dailyBonus;

    /**
     * isLoaded is final and set to true in the constructor, so it never changes after
     * construction.
     */
    final boolean isLoaded;

    boolean isLoading;

    int frameCounter2;

    int tickCount;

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

    private org.a.a.d.e.a[] groundPieces;

    private org.a.a.d.e.a[] buttonLabelsB;

    private org.a.a.d.e.a[] buttonLabelsC;

    private org.a.a.d.e.a[] buttonLabelsD;

    private int[] enemyDirections;

    private com.a.a.b.b.a[][] tileGrid;

    private com.a.a.b.b.a[] animImagesA;

    private com.a.a.b.b.a[] animImagesB;

    int scrollOffset;

    private int timerTicks;

    private int spawnDelay;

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

    private int fadeLevel;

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

    private boolean actionPending;

    private boolean canSwipe;

    private boolean falling;

    private boolean doubleJumpReady;

    private boolean effectsMuted;

    private boolean crashed;

    private boolean flagJ;

    private boolean dead;

    private int shadowDelay;

    private int thresholdB;

    private int hintDelay;

    private int frameDelay;

    private int phase;

    boolean actionLocked;

    
    static {
        // pairTable is static, so every instance shares this one 11-by-2 table of zeros, filled
        // once when the class loads. The constructor never resets it. It has the same shape as
        // gridA, which belongs to each instance.
        GameActivity.pairTable = new int[][] { { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 } };
    }

        org.a.a.d.f.a pauseLabel;

        org.a.a.d.f.a levelLabel;

        public org.a.a.d.e.a leftButtonSprite;

        public org.a.a.d.e.a titleSprite;

        public org.a.a.d.e.a rightButtonSprite;

        com.a.a.c.a.a.b maskBody;

        public org.a.a.d.e.a gameOverBanner;

        public org.a.a.d.e.a bubbleSprite;

        public org.a.a.d.e.a jumpButton;

        public org.a.a.d.e.a sideBubble;

        public org.a.a.d.e.a hintSprite;

        public org.a.a.d.e.a tipSprite;

        public org.a.a.d.e.a markerSprite;

        protected org.a.a.a.b.a crashSound;

        GameTickTask gameTickTask;

        private org.a.a.d.e.a splashSprite;

        private org.a.a.d.e.a splashSprite2;

        private org.a.a.d.e.a splashSprite3;

        public org.a.a.d.c.b mainMenuScene;

        private float introFrames;

        private int comboCount3;

        private int levelIndex2;

        private boolean dashing;

        private boolean climbing;

        private b_2 wheelTexture;

        public org.a.a.d.c.b bottomCamera;

        org.a.a.d.c.b backLayer;

        AchievementScreen gameState2;

        DailyBonus bonusTask;

        int animCounter;

        private org.a.a.d.e.a[] collectedSprites;

        int tickCounter;

        int maxScreenIndex;


    private float jumpStartY;


    GameLevel resourceLoader;

    HomeMenu dialogController;

    org.a.a.d.b.c dimOverlay;

    org.a.a.d.e.a roundEnded;

    org.a.a.d.e.a timeLeft;

    org.a.a.d.e.a pauseMenuPanel;

    org.a.a.d.e.a bonusBadge;

    public org.a.a.d.e.a arrowSprite2;


    org.a.a.d.e.a ballMenu;

    private org.a.a.d.e.a pickupSprite;

    private org.a.a.a.b.a bladeDeathSound;

    com.a.a.c.a.a.b springTile;

    com.a.a.c.a.a.b ledgeTile;

    com.a.a.c.a.a.b platformTile;

    com.a.a.c.a.a.b platformTileLow;

    com.a.a.c.a.a.b ballRiseSpeed;

    com.a.a.c.a.a.b ballFallSpeed;

    com.a.a.c.a.a.b laneSpeedRatio;

    org.a.a.d.e.a barrierSpriteA;

    org.a.a.d.e.a barrierSpriteB;

    org.a.a.d.e.a barrierSpriteC;

    public org.a.a.d.e.a scoreValueThree;

    public org.a.a.d.e.a gameOverOverlay;

    com.a.a.c.a.a.b secondBody;

    com.a.a.c.a.a.b thirdBody;

    com.a.a.c.a.a.b fourthBody;

    com.a.a.c.a.a.b fifthBody;

    public org.a.a.d.e.a bubbleSpriteB;

    com.a.a.c.a.a.b firstBody;

    org.a.a.d.e.a introLeaderSprite;

    org.a.a.d.e.a introFlagSprite;

    org.a.a.d.e.a handSprite;

    org.a.a.d.e.a tapSprite;

    org.a.a.d.f.a readyText;

    org.a.a.d.f.a shotsText;

    public org.a.a.d.c.b levelScene;

    public org.a.a.d.c.b gameScene;

    org.a.a.d.c.b backgroundScene;

    org.a.a.d.e.a backdropSprite;

    public List<org.a.a.f.c.c.d> textureRegions;

    private boolean pauseMenuOpen;

    org.a.a.d.e.a[] introSprites;

    org.a.a.d.e.a[] starSprites;

    org.a.a.d.e.a topBanner;

    org.a.a.d.e.a holdSprite;

    org.a.a.d.e.a decorSprite;

    org.a.a.d.e.a trailSprite;

    com.a.a.c.a.a.b panelTexture;

    com.a.a.c.a.a.b buttonTexture;

    public org.a.a.d.e.a hudSprite;

    org.a.a.d.e.a frontSprite;

    org.a.a.d.e.a dropSprite3;

    private org.a.a.d.e.a impactSprite;

    private org.a.a.d.e.a hudBackground;

    private org.a.a.d.f.a countdownText;

    DayChangeTracker dialogView;

    public org.a.a.d.e.a secondBubbleSprite;


	org.a.a.d.e.a baseSprite;

	public org.a.a.d.e.a boxSprite2;

	public org.a.a.d.e.a boxSprite4;

	com.a.a.c.a.a.b treeSprite;

	com.a.a.c.a.a.b miniBush;

	com.a.a.c.a.a.b geckoSprite;

	public org.a.a.d.e.a tokenSprite;

	com.a.a.c.a.a.b pipeTile;

    org.a.a.d.e.a auraWave;

	org.a.a.d.e.a moundSprite;

	private float fallSpeed;


	private boolean spinning;

	private int spinCount;


	private boolean fading;


	int gameState;


	private boolean spinFinished;


	com.a.a.c.a.a.b ballFallingDown;

	com.a.a.c.a.a.b blackBall;


	public org.a.a.d.e.a overlaySprite;


	public org.a.a.d.e.a ballSpriteBack;



	public org.a.a.d.e.a towerHit;


	public org.a.a.d.c.b topCamera;


	private int jumpFrames;


	private org.a.a.d.f.a lifePriceText;


	private float meterMax;


    public org.a.a.d.e.a settingsButton;


    //GUI

    //sprites
    org.a.a.d.e.a birdSpriteY;

    private org.a.a.d.e.a pauseButton2;

    public org.a.a.d.c.b shopScene;

    public org.a.a.d.c.b overlayLayer;

    public org.a.a.d.e.a altPlayButton;

    org.a.a.d.e.a buttonB;

    org.a.a.d.e.a buttonC;

    public org.a.a.d.c.b aboutScene;

    public org.a.a.d.e.a thirdBubbleSprite;

    public org.a.a.d.e.a fourthBubbleSprite;

    com.a.a.c.a.a.b secondCrabSprite;

    org.a.a.d.f.a shopText;

    org.a.a.d.f.a coinLabel;


    String[] menuItemNames;

    String[] menuItemSubNames;


    int maxTextLength;


    /**
     * Set true on each start path and cleared on the exitConfirm branch of dialogCloseButton.
     */
    boolean inGame;


    org.a.a.d.e.a mainMenuButton;

    org.a.a.d.e.a dialogPanel;

    org.a.a.d.e.a cancelButton;

    org.a.a.d.e.a confirmButton;

    org.a.a.d.e.a prevLevelButton;

    org.a.a.d.e.a nextLevelButton;

    org.a.a.d.e.a nextLifeButton;

    org.a.a.d.e.a dialogButton3;

    org.a.a.d.e.a dialogButton4;

    org.a.a.d.f.a msgBox1;

    org.a.a.d.f.a titleLabel;

    org.a.a.d.f.a scoreValueLabel;

    com.a.a.c.a.a.b extraRegion;

    public org.a.a.d.e.a firstExtraSprite;

    public org.a.a.d.e.a secondExtraSprite;

    public org.a.a.d.e.a thirdExtraSprite;

    private org.a.a.d.e.a img1;

    private org.a.a.d.e.a dialogButton2;

    private org.a.a.d.e.a img2;

    private org.a.a.d.e.a dialogButton1;

    private org.a.a.d.e.a img4;

    public org.a.a.d.c.b primaryScene;

    private org.a.a.d.e.a popupSprite;

    public org.a.a.d.c.b secondaryScene;

    org.a.a.d.c.b auxiliaryScene;

    org.a.a.d.e.a msgBox2;

    int mode;

    com.a.a.b.b.a extraResource;

    int[][] primaryTable;

    int[][] secondaryTable;

    int[] primaryValues;

    int[] secondaryValues;

    boolean gameActive;

	public org.a.a.d.e.a headerSprite;

	com.a.a.c.a.a.b titleTexture;

	com.a.a.c.a.a.b ballBaseY;

	int stageCounter;

	com.a.a.c.a.a.b arrowTexture;

	org.a.a.d.b.c entityLayer;

	int gameMode;

	int laneOffset;

	org.a.a.d.e.a[] spriteRow;

    public org.a.a.d.e.a soundButton;

    public org.a.a.d.e.a musicButton;

    public org.a.a.d.e.a rateButton;

    public org.a.a.d.e.a shareButton;

    com.a.a.c.a.a.b buttonFrames;

    public org.a.a.d.e.a bossSprite;

    com.a.a.c.a.a.b playerFrames;

    com.a.a.c.a.a.b coinFrames;

    com.a.a.b.b.a eventSprite;

    org.a.a.a.b.a backgroundMusic;

    private org.a.a.d.e.a bonusSprite1;

    private org.a.a.f.b.a candaraGreenFont;

    private org.a.a.f.b.a candaraOrangeFont;

    private org.a.a.f.b.a candaraSmallFont;

    private org.a.a.f.b.a candaraGoldFont;

    private org.a.a.f.b.a candaraLogoFont;

    private org.a.a.f.b.a candaraPlainFont;

    private org.a.a.a.b.a coinTween;

    org.a.a.d.e.a loadingSprite;

    int currentScreen;

    org.a.a.d.e.a[] lifeIcons;

    private String[] languageCodesIso;

    org.a.a.d.e.a objectSprite, jumpEffectSprite;

    com.a.a.c.a.a.b bombTexture;

    boolean jumpReady;

    protected static final String ASSET_PATH = "gfx/pixel/";


    org.a.a.d.e.a animatedSprite;

    com.a.a.c.a.a.b chickenRegion;

    com.a.a.c.a.a.b landRegion;

    com.a.a.c.a.a.b rectRegion;

    com.a.a.c.a.a.b landRegion2;

    com.a.a.c.a.a.b cavePathRegion;

    com.a.a.c.a.a.b caveBreakRegion;

    com.a.a.c.a.a.b rollerRegion;

    com.a.a.c.a.a.b topRollRegion;

    com.a.a.c.a.a.b caveStoneRegion;

    com.a.a.c.a.a.b parachuteRegion;


    public org.a.a.d.c.b secondScene;


    org.a.a.d.e.a coverSprite;


    org.a.a.d.e.a curtainSprite;


    org.a.a.d.e.a frameSprite;


    public org.a.a.d.e.a logoSprite;


    com.a.a.c.a.a.b baseTile;


    com.a.a.c.a.a.b caveBlock;


    com.a.a.c.a.a.b caveTile;


    com.a.a.c.a.a.b crabLeft;


    com.a.a.c.a.a.b doorReveal;


    public org.a.a.d.e.a readySprite;


    com.a.a.c.a.a.b platformRegion;


    com.a.a.c.a.a.b ledgeRegion;


    com.a.a.c.a.a.b pitRegion;


    com.a.a.c.a.a.b spikeRegion;


    com.a.a.c.a.a.b rockRegion;


    com.a.a.c.a.a.b vineRegion;


    com.a.a.b.b.a jumpSprite;


    org.a.a.d.e.a dashSprite;


    org.a.a.d.e.a pigSprite;


    org.a.a.a.b.a jumpSound;


    org.a.a.a.b.a loopSound;


    boolean tutorialFinished;


    int stepProgress;


    int hintState;


    boolean airborne;


    float handX;


    float handY;


    private org.a.a.d.e.a bonusEffect;


    private org.a.a.d.e.a bonusIcon;


    private org.a.a.d.e.a bonusBar;


    private org.a.a.d.e.a hitSprite;


    private org.a.a.d.e.a deathSprite;


    private org.a.a.a.b.a readySound;


    int levelIndex;


    boolean started;


    private org.a.a.d.e.a[] flyers;


    private org.a.a.d.e.a[] guardDirections;


    private org.a.a.d.e.a[] guards;


    private com.a.a.b.b.a[] laneOneObstacles;


    private com.a.a.b.b.a[] laneTwoObstacles;


    private com.a.a.b.b.a[] laneThreeObstacles;


    boolean inputEnabled;


    public int runFrameDuration;


    private int jumpFrameDuration;


    private int readyFrameDuration;


    private int dropMode;


    int tutorialStep;


    int stepTarget;


    int stepCount;


    int hintIndex;


    boolean obstaclePassed;


    float passTracking;

    org.a.a.d.e.a menuSprite;

    org.a.a.d.b.c backgroundShape;

    private int frameDuration;

    org.a.a.d.e.a dialogOkButton;

    com.a.a.c.a.a.b primaryResource;

    com.a.a.c.a.a.b secondaryResource;

    public org.a.a.d.e.a warningSprite;

    public org.a.a.d.e.a alertSprite;

    com.a.a.b.b.a companionSprite;

    org.a.a.d.e.a overlayPanel;

    org.a.a.d.e.a overlayTitle;

    org.a.a.d.e.a overlayBadge;

    org.a.a.d.e.a overlayRibbon;

    org.a.a.d.e.a overlayFooter;

    org.a.a.d.f.a statusText;

    public org.a.a.d.c.b splashScene;

    private org.a.a.d.e.a comboSprite;

    private org.a.a.d.e.a leftHintSprite;

    private org.a.a.d.e.a rightHintSprite;

    private org.a.a.d.e.a comboLabel;

    private org.a.a.a.a.a inGameMusic;

    private org.a.a.a.a.a shopMusic;

    private org.a.a.d.f.a bonusText;

    int currentMode;

    private org.a.a.d.e.a[] enemySprites;

    private org.a.a.d.e.a[] enemyShadowSprites;

    private org.a.a.d.e.a[] obstacleSprites;

    private org.a.a.d.e.a[] fruitSprites;

    private org.a.a.d.e.a[] gemSprites;

    private org.a.a.d.e.a[] hazardSprites;

    private org.a.a.d.e.a pausedBanner;

    private int themeIndex;

	Timer timer;


	boolean dialogOpen = false;

	int invulnFrames = 0;

	private int resetCounter;

    private boolean doubleJump;

    public org.a.a.d.c.b backScene;

	private int savedSpawn = 0;

	private int languageIndex = 0;

	org.a.a.d.e.a buttonSprite;

	FrameCountTask hintTask;

	RespawnTask drawTask;

	org.a.a.d.e.a powerSprite;


	public org.a.a.d.f.a gameOverMenu;

	private org.a.a.d.e.a stageTwoSprite;

	private int backPressCount;

	private org.a.a.a.a.a skyStageMusic;

	private org.a.a.a.a.a musicTrack;


	// Sound effects
	private org.a.a.a.b.a monkeySound;

	private org.a.a.a.b.a introSprite;

	private org.a.a.a.b.a newBestSound;

	private org.a.a.a.b.a indicatorRight;

	private org.a.a.a.b.a indicatorLeft;

	private org.a.a.a.b.a tickEffect;

	private org.a.a.d.c.b continueScene;

	boolean inBackground;

	private String rankName;

	private boolean isStoreOpen;

    org.a.a.d.e.a headerSprite2;


    boolean speedFlag;


    int stageIndex;


    boolean flyStarted;


    private boolean remindStored;

    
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
        groundPieces = new org.a.a.d.e.a[3];
        groundTiles = new org.a.a.d.e.a[2];
        bushes = new org.a.a.d.e.a[3];
        clouds = new org.a.a.d.e.a[3];
        platforms = new org.a.a.d.e.a[25];
        introSprites = new org.a.a.d.e.a[3];
        starSprites = new org.a.a.d.e.a[3];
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
        textureRegions = spriteList;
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
        tutorialStep = 1;
        maxLives = 3;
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
        menuItemLabels = new org.a.a.d.f.a[2];
        menuItemSubLabels = new org.a.a.d.f.a[2];
        // The item names and price texts pair up by index. The third, empty entry in each lies
        // past the two-element menu sprite and label arrays.
        menuItemNames = new String[] { "5000", "20000", "" };
        menuItemSubNames = new String[] { "$ 0.99", "$ 2.99", "" };
        helpOpen = false;
        rankName = null;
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
        remindStored = false;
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
        this.shopText.a(GameConfig.shopLabel);
        // The x position is 360 less half of q(), read after the new text is assigned. For
        // example, if q() gives 200, x is 260.
        this.bottomTextSprite.a(360.0f - this.bottomTextSprite.q() / 2.0f, 370.0f);
        this.shopText.a(360.0f - this.shopText.q() / 2.0f, 0.0f);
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
                                        imageFileStream.close();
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
                createMenuScene();
                createAboutScene();
                createPauseScene();
                createLevelScene();
                initMainScene();
                loadResources();
                createStartScene();
                buildScreen();
                initScene();
                createPopupScene();
                buildContinueScene();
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
                                                        GameActivity.this.a(false);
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
                                        tempText = new Random().nextInt(4);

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
                                                jumpFrames = countB; // the meter reads the charge as jumpFrames
                                                stepProgress = countB; // the tutorial's collect step reads it as stepProgress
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
                                                if (levelIndex2 >= GameConfig.minSpeed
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
                                                maxScreenIndex = obj.length(); // the tutorial level's last screen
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


    /**
     * Each contact is routed by comparing mSprite.w() against the texture fields, and the first
     * matching arm wins. The same texture can therefore land in different arms depending on state,
     * gameTimer and countdownTicks. x and y must index into hitStates.
     */
    private void handleTileCollision(com.a.a.b.b.a mSprite, int x, int y) {
        // The value is read once. The platform arm below writes 2 back, so the next contact with
        // that tile takes the state == 2 arm instead of the first-landing arm.
        int state = hitStates[x][y];
        if ((mSprite.w() == ballRiseSpeed || mSprite.w() == ballFallSpeed || mSprite.w() == laneSpeedRatio) && state == 1) {
            placeBubble(mSprite.b(), mSprite.c(), mSprite.w());
            mSprite.a(false);
        } else if (mSprite.w() == breakableWood && state == 1) {
            mSprite.a(false);
            launchBalls(mSprite.b(), mSprite.c());
            // The wood is hidden and the balls launched in any case. Death follows only with no
            // timer and no countdown.
            if (gameTimer == null &&
                    countdownTicks == 0) {
                // The score is copied before the death sequence starts.
                lastRowIndex = score;
                playDeathAnimation();
                updateDropper();
            }
        } else if (mSprite.w() == bushSprite && state == 1) {
            if (gameTimer == null && countdownTicks == 0) {
                lastRowIndex = score;
                playDeathAnimation();
                updateDropper();
            }
        } else if (mSprite.w() == boxSprite && gameTimer == null && countdownTicks == 0) {
            // For example, with mSprite.c() = 400 and playerSprite.r() = 100, the landing arm
            // applies while playerSprite.c() <= 350.
            if (playerSprite.c() <= mSprite.c() - playerSprite.r()/2) {
                fading = true;
                if (playerSprite.s()) {
                    playerSprite.u();
                }

                // With the same numbers, the player is set to 400 - 100 + 20 = 320.
                playerSprite.a(playerSprite.b(), mSprite.c() - playerSprite.r() + 20);
                GameActivity.this.a(rhinoJumpSound);
                tryJump();
            } else if (!isGameOver && playerSprite.c() > mSprite.c() - playerSprite.r()/2 && !(mSprite.b() < playerSprite.b())) {
                if (state == 0) {
                    // Box crashes record 3 where the other hazard crashes below record 2.
                    GameConfig.currentLevel = 3;
                    // The isGameOver guard runs the stop, screen change and setRunning only while
                    // the game is not yet over. ballSprite is still repositioned on every contact.
                    if (!isGameOver) {
                        stopSounds();
                        GameActivity.this.a(fontLarge2);
                        crashed = true;
                        setRunning(crashed);
                    }
                    ballSprite.a(playerSprite.b() + GameConfig.jumpVelocity, mSprite.c() + mSprite.r() - ballSprite.r() + GameConfig.glideTime);
                }
            }
        } else if (((mSprite.w() == anvilSprite && mSprite.x() > 0)
                || (mSprite.w() == ballTexture2)) && state == 1 && gameTimer == null && countdownTicks == 0) {
            GameConfig.currentLevel = 2;
            if (!isGameOver) {
                stopSounds();
                GameActivity.this.a(fontLarge2);
                crashed = true;
                setRunning(crashed);
            }
            ballSprite.a(playerSprite.b() + GameConfig.jumpVelocity, mSprite.c() + mSprite.r() - ballSprite.r() + GameConfig.glideTime);
        } else if (mSprite.w() == cloudSprite && state == 1 && gameTimer == null && countdownTicks == 0) {
            GameActivity.this.a(bladeDeathSound);
            GameConfig.currentLevel = 2;
            if (!isGameOver) {
                stopSounds();
                GameActivity.this.a(fontLarge2);
                crashed = true;
                setRunning(crashed);
            }
            // Only these three exact values use the cloud's own position. Any other value reads
            // platforms[0], which must then be non-null.
            if (mSprite.c() == 191 || mSprite.c() == 201 || mSprite.c() == 211) {
                ballSprite.a(playerSprite.b() + GameConfig.jumpVelocity, mSprite.c() + mSprite.r() - ballSprite.r() + GameConfig.glideTime);
            }else {
                ballSprite.a(playerSprite.b() + GameConfig.jumpVelocity, platforms[0].c() - ballSprite.r() + 10);
            }
        } else if (mSprite.w() == bottomBody && state == 1 && gameTimer == null && countdownTicks == 0) {
            GameActivity.this.a(bladeDeathSound);
            GameConfig.currentLevel = 2;
            if (!isGameOver) {
                stopSounds();
                GameActivity.this.a(fontLarge2);
                crashed = true;
                setRunning(crashed);
            }
            ballSprite.a(playerSprite.b() + GameConfig.jumpVelocity, mSprite.c() + mSprite.r() - ballSprite.r() + GameConfig.glideTime);
        } else if (state == 1 && gameTimer == null && countdownTicks == 0 && (mSprite.w() == barrelSprite || mSprite.w() == bounceTile)) {
            airborne = false;
            if (playerSprite.s()) {
                playerSprite.u();
            }

            if (!isGameOver && bonusBadge != null && bonusBadge.g()  && !ballSprite.g() && !ballSpriteBack.g()) {
                bonusBadge.a(false);
                playerSprite.a(true);
            }
            playerSprite.a(0);
            if (playerSprite.c() < mSprite.c() - playerSprite.r()/2) {
                fading = true;
                if (playerSprite.s()) {
                    playerSprite.u();
                }

                playerSprite.a(playerSprite.b(), mSprite.c() - playerSprite.r() + 20);
            }else if (playerSprite.c()>mSprite.c()-30 && gameTimer==null && countdownTicks==0) {
                GameActivity.this.a(kickState);
                lastRowIndex = score;
                playDeathAnimation();
                updateDropper();
            }
        } else if (mSprite.w() == coinTile && state == 1) {
            mSprite.a(false);
            // Null entries are skipped, and only the first entry with a matching b() is hidden.
            for (int i = 0; i < burstCenters.length; i++) {
                if (burstCenters[i] != null) {
                    if (mSprite.b() == burstCenters[i].b()) {
                        burstCenters[i].a(false);
                        break;
                    }
                }
            }
            showPanel(4);
            bubbleSpriteAr.a(mSprite.b() - 165, 36);
            doubleJumpReady = true;
            startReadyPhase();
        } else if (mSprite.w() == frogSprite && state == 1) {
            mSprite.a(false);
            GameActivity.this.a(hiveBreakSound);
            bonusPoints++;
            arrowSprite2.a(true);
            arrowSprite2.a(0);
            arrowSprite2.a(mSprite.b(), mSprite.c());
            arrowSprite2.a(new long[]{100, 100, 100, 100, 100, 100}, 0, 5, 0, new org.a.a.d.e.a.a_2() {
                @Override
                public void a(org.a.a.d.e.a sprite) {
                    GameActivity.this.a(honeySound);
                }
            });
            extraText.a("");
            // Unlike burstCenters, there is no break here, so every block with a matching b() is
            // hidden.
            for(int i=0;i<blocks.length;i++){
                if(blocks[i]!=null){
                    if(blocks[i].b()==mSprite.b()){
                        blocks[i].a(false);
                    }
                }
            }
            pickupSprite.a(mSprite.b(), mSprite.c()+20);
            startPhaseSequence();
            for(int i = 0; i<buttonLabelsB.length; i++){
                // This is exact equality. With buttonLabelsB[i].b() = 100 and q() = 80, it matches
                // mSprite.b() = 110. Entries are not null-checked, and buttonLabelsC needs at
                // least as many entries.
                if(mSprite.b() == (buttonLabelsB[i].b() + buttonLabelsB[i].q()/2 - 30)){
                    buttonLabelsB[i].a(buttonLabelsB[i].b(), 1);
                    buttonLabelsC[i].u();
                    updateGuardStates();
                    break;
                }
            }
            if (playerSprite.c() + playerSprite.r() - 20 < mSprite.c()) {
            }
            if(bonusPoints >= GameConfig.maxPowerDash){
                return;
            }

        } else if (mSprite.w() == birdSprite && state == 1 && gameTimer != null) {
            // Only the first hidden buttonLabelsD slot is used. If all slots are shown, nothing
            // happens and the bird stays visible.
            for (int i = 0; i < buttonLabelsD.length; i++) {
                if (!buttonLabelsD[i].g()) {
                    GameActivity.this.a(kickState);
                    buttonLabelsD[i].a(mSprite.b(), mSprite.c());
                    mSprite.a(false);
                    playFrames(i);
                    break;
                }
            }
        } else if (mSprite.w() == ceilingTile && gameTimer == null && countdownTicks==0) {
            // A crash needs playerSprite.b() < mSprite.b() and playerSprite.c() >= mSprite.c().
            // Any other contact clears the movement flags and places the player on the tile.
            if (playerSprite.b() < mSprite.b() && !(playerSprite.c() < mSprite.c())) {
                GameConfig.currentLevel = 2;
                if (!isGameOver) {
                    stopSounds();
                    GameActivity.this.a(fontLarge2);
                    crashed = true;
                    setRunning(crashed);
                }
                ballSprite.a(playerSprite.b() + GameConfig.jumpVelocity, mSprite.c() + mSprite.r() - ballSprite.r() + GameConfig.glideTime);
            } else {
                dashing = false;
                climbing = false;
                dead = false;
                falling = false;
                crashed = false;
                airborne = false;
                fading = true;
                if(bonusBadge!=null && bonusBadge.g()){
                    bonusBadge.a(false);
                }

                if (!isGameOver && !ballSprite.g() && !ballSpriteBack.g()){
                    playerSprite.a(true);
                }
                playerSprite.a(playerSprite.b(), mSprite.c()-playerSprite.r());
            }
        } else if ((mSprite.w() == ballRiseSpeed || mSprite.w() == ballFallSpeed || mSprite.w() == laneSpeedRatio) && mSprite.g()) {
            mSprite.a(false);
            placeBubble(mSprite.b(), mSprite.c(), mSprite.w());

        }else if (mSprite.w() == birdSprite && gameTimer == null && countdownTicks == 0) {
            if (playerSprite.c() < mSprite.c()) {

                fading = true;
                airborne = false;
                if (bonusBadge!=null && bonusBadge.g() && !ballSprite.g() && !ballSpriteBack.g()) {
                    bonusBadge.a(false);
                }
                if (playerSprite.s()) {
                    playerSprite.u();
                }


                if (!isGameOver) {
                    playerSprite.a(true);
                }
                playerSprite.a(0);
                playerSprite.a(playerSprite.b(), mSprite.c() - playerSprite.r());
            } else if (!(playerSprite.c() > mSprite.c() + mSprite.r() - 20) && state==1) {
                GameConfig.currentLevel = 2;
                if (!isGameOver) {
                    GameActivity.this.a(fontLarge2);
                    crashed = true;
                    setRunning(crashed);
                }
                ballSprite.a(playerSprite.b() + GameConfig.jumpVelocity, mSprite.c() + mSprite.r() - ballSprite.r() + GameConfig.glideTime);
            }

        } else if (mSprite.w() == springTile && gameTimer == null) {
            if (playerSprite.c() <= mSprite.c() - playerSprite.r()/2) {
                fading = true;
                if (playerSprite.s()) {
                    playerSprite.u();
                }

                showPanel(0);
                if (!isGameOver) {
                    playerSprite.a(true);
                }else{
                    playerSprite.a(false);
                }
                playerSprite.a(playerSprite.b(), mSprite.c() - playerSprite.r() + 30);
                GameActivity.this.a(rhinoJumpSound);
                tryJump();
                // The spring is used up and boosted set only when a hidden bat slot exists. With
                // every bat shown, the landing still happens but the spring stays.
                for (int i = 0; i < bats.length; i++) {
                    if (!bats[i].g()) {
                        bats[i].a(0);
                        bats[i].a(true);
                        bats[i].a(mSprite.b(), mSprite.c());
                        bats[i].a(new long[]{250, 250}, 0, 1, 0, new org.a.a.d.e.a.a_2() {
                            @Override
                            public void a(org.a.a.d.e.a sprite) {

                            }
                        });
                        boosted = true;
                        mSprite.a(false);
                        break;
                    }
                }
            }
        } else if (mSprite.w() == bladeSprite && gameTimer == null && countdownTicks == 0) {
            airborne = false;
            if (playerSprite.s()) {
                playerSprite.u();
            }
            if (!isGameOver && bonusBadge != null && bonusBadge.g() && !ballSprite.g() && !ballSpriteBack.g()) {
                bonusBadge.a(false);
                playerSprite.a(true);
            }
            playerSprite.a(0);
            if (playerSprite.c() < mSprite.c() - playerSprite.r()/2) {
                fading = true;
                if (playerSprite.s()) {
                    playerSprite.u();
                }
                playerSprite.a(playerSprite.b(), mSprite.c() - playerSprite.r()-30);
                // The blade is hidden only when a free hazard slot is found, which takes the first
                // hidden one.
                for( int i = 0; i < hazards.length; i++){
                    if(!hazards[i].g()){
                        mSprite.a(false);
                        GameActivity.this.a(cactusPopSound);
                        hazards[i].a(0);
                        hazards[i].a(true);
                        hazards[i].a(mSprite.b(), mSprite.c());
                        hazards[i].a(new long[]{250, 250}, 0, 1, 0, new org.a.a.d.e.a.a_2() {
                            @Override
                            public void a(org.a.a.d.e.a sprite) {

                            }
                        });
                        break;
                    }
                }

            }else if (playerSprite.c() > mSprite.c() - 20) {
                if (state == 1 && countdownTicks == 0 && gameTimer == null) {
                    GameConfig.currentLevel = 2;
                    if (!isGameOver) {
                        GameActivity.this.a(fontLarge2);
                        crashed = true;
                        setRunning(crashed);
                    }
                    ballSprite.a(playerSprite.b() + GameConfig.jumpVelocity, mSprite.c() + mSprite.r() - ballSprite.r() + GameConfig.glideTime);
                }
            }
        } else if ((mSprite.w() == beeSprite || mSprite.w() == hillSprite2) && countdownTicks==0 && gameTimer==null) {
            // The flags are cleared before the tests, so a crash below also starts from cleared
            // flags.
            dashing = false;
            climbing = false;
            dead = false;
            falling = false;
            crashed = false;
            airborne = false;
            if (playerSprite.b() > mSprite.b() && !(playerSprite.c() < mSprite.c() + playerSprite.r()/2) && mSprite.w() == beeSprite) {
                if(countdownTicks==0 && gameTimer==null) {
                    GameConfig.currentLevel = 2;
                    if (!isGameOver) {
                        GameActivity.this.a(fontLarge2);
                        crashed = true;
                        setRunning(crashed);
                    }
                    ballSprite.a(playerSprite.b() + GameConfig.jumpVelocity, mSprite.c() + mSprite.r() - ballSprite.r() + GameConfig.glideTime);
                }
            } else if (playerSprite.b() > mSprite.b()+100 && !(playerSprite.c() < mSprite.c() + playerSprite.r()/2) && mSprite.w() == hillSprite2) {
                if(countdownTicks==0 && gameTimer==null) {
                    GameConfig.currentLevel = 2;
                    if (!isGameOver) {
                        GameActivity.this.a(fontLarge2);
                        crashed = true;
                        setRunning(crashed);
                    }
                    ballSprite.a(playerSprite.b() + GameConfig.jumpVelocity, mSprite.c() + mSprite.r() - ballSprite.r() + GameConfig.glideTime);
                }
            } else if (!(playerSprite.b() > mSprite.b() + 100) && playerSprite.c() < mSprite.c() + playerSprite.r()/2 && mSprite.w() == hillSprite2) {
                fading = true;
                if(bonusBadge!=null && bonusBadge.g()){
                    bonusBadge.a(false);
                }

                if (!isGameOver && !ballSprite.g() && !ballSpriteBack.g()) {
                    playerSprite.a(true);
                }
                playerSprite.a(playerSprite.b(), mSprite.c()+10-playerSprite.r());
            }else if(playerSprite.c() < mSprite.c() + playerSprite.r()/2 && mSprite.w() == beeSprite){
                fading = true;
                airborne = false;
                if(bonusBadge!=null && bonusBadge.g()){
                    bonusBadge.a(false);
                }

                if (!isGameOver && !ballSprite.g() && !ballSpriteBack.g()) {
                    playerSprite.a(true);
                }
                // When state is not 1, each contact lowers playerSprite.c() by 1 instead of
                // snapping to the tile.
                if(state==1){
                    playerSprite.a(playerSprite.b(), mSprite.c()-playerSprite.r()+25);
                }else{
                    playerSprite.a(playerSprite.b(), playerSprite.c()-1);
                }
            }
        } else if (mSprite.w() == ledgeTile && state == 1 && gameTimer != null) {
            airborne = false;
            if (playerSprite.s()) {
                playerSprite.u();
            }
            if (bonusBadge != null && bonusBadge.g() && !ballSprite.g() && !ballSpriteBack.g()) {
                bonusBadge.a(false);
            }

            if (!isGameOver) {
                playerSprite.a(true);
            }
            playerSprite.a(0);
            // Only the first hidden buttonLabelsD slot is placed at the ledge, as in the bird arm.
            for (int i = 0; i < buttonLabelsD.length; i++) {
                if (!buttonLabelsD[i].g()) {
                    buttonLabelsD[i].a(mSprite.b(), mSprite.c());
                    mSprite.a(false);
                    playFrames(i);
                    break;
                }
            }
        }else if (mSprite.w() == ledgeTile && gameTimer == null && countdownTicks==0) {
            if (playerSprite.c() < mSprite.c()-playerSprite.r()/2) {
                airborne = false;
                if (playerSprite.s()) {
                    playerSprite.u();
                }
                if (!isGameOver && bonusBadge != null && bonusBadge.g() && !ballSprite.g() && !ballSpriteBack.g()) {
                    bonusBadge.a(false);
                    playerSprite.a(true);
                }
                playerSprite.a(playerSprite.b(), mSprite.c() - playerSprite.r());
            } else if (state == 1  && countdownTicks==0) {
                airborne = false;
                if(bonusBadge!=null && bonusBadge.g()){
                    bonusBadge.a(false);
                }
                playerSprite.a(playerSprite.b(), mSprite.c() - 20);
                GameConfig.currentLevel = 2;
                if (!isGameOver) {
                    GameActivity.this.a(fontLarge2);
                    crashed = true;
                    setRunning(crashed);
                }
                ballSprite.a(playerSprite.b() + GameConfig.jumpVelocity, mSprite.c() + mSprite.r() - ballSprite.r() + GameConfig.glideTime);
            }
        }else if((mSprite.w()==platformTile||mSprite.w()==platformTileLow) && !dead) {
            if (state == 1 && crashed && playerSprite.c() < mSprite.c() - playerSprite.r()/2) {
                dashing = false;
                climbing = false;
                airborne = false;
                boosted = false;
                if(bonusBadge!=null && bonusBadge.g()){
                    bonusBadge.a(false);
                }

                if (!isGameOver && bonusBadge != null && !bonusBadge.g() && !ballSprite.g() && !ballSpriteBack.g() && !shadowSprite.g()){
                    playerSprite.a(true);
                }
                // platformTile uses an offset of +15 and platformTileLow +5. With c() = 400 and
                // r() = 100, that gives 315 or 305.
                if(mSprite.w()==platformTile) {
                    playerSprite.a(playerSprite.b(), mSprite.c() - playerSprite.r() + 15);
                }else{
                    playerSprite.a(playerSprite.b(), mSprite.c() - playerSprite.r() + 5);
                }
                // The landing height is kept in jumpStartY, and canSwipe is re-enabled.
                jumpStartY = playerSprite.c();
                canSwipe = true;
                // Marking the tile 2 means this arm runs only once per tile. Later contacts need
                // !dashing and !climbing and skip the crashed check.
                hitStates[x][y] = 2;
            }else if (state != 1 && state==2 && !dashing && !dead && !climbing && playerSprite.c() < mSprite.c() - playerSprite.r()/2){
                dashing = false;
                climbing = false;
                airborne = false;
                boosted = false;
                if(bonusBadge!=null && bonusBadge.g()){
                    bonusBadge.a(false);
                }

                if (!isGameOver && bonusBadge != null && !bonusBadge.g() && !ballSprite.g() && !ballSpriteBack.g() && !shadowSprite.g()) {
                    playerSprite.a(true);
                }
                if(mSprite.w()==platformTile) {
                    playerSprite.a(playerSprite.b(), mSprite.c() - playerSprite.r() + 15);
                }else{
                    playerSprite.a(playerSprite.b(), mSprite.c() - playerSprite.r() + 5);
                }
                jumpStartY = playerSprite.c();
                canSwipe = true;
            }
        }
    }



    // Fisher-Yates shuffle in place
    private void shuffleArray(int[] array) {
        // Each call makes a new Random. A null array throws, and arrays of length 0 or 1 are left
        // unchanged.
        Random random = new Random();
        for(int i = array.length-1; i > 0;i--){
            // j can equal i, which keeps every permutation equally likely.
            int j = random.nextInt(i+1);
            int temp = array[j];
            array[j] = array[i];
            array[i] = temp;
        }
    }


    private void initMainMenu() {
        // Texture 60 and this placement are the same as helpButton's in initPauseScreen.
        extraSpriteA = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(60).w());
        extraSpriteA.a(360.0F - extraSpriteA.q() / 2.0F, 240.0F - extraSpriteA.r() / 2.0F);

        backAlertText = new org.a.a.d.f.a(0.0F, 0.0F, bigGreyFont,
                GameConfig.pausedLabel, fontSize);
        backAlertText.a(360.0F - backAlertText.q() / 2.0F, 60.0F);

        scoreValueThree = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(112).w());

        creditText = new org.a.a.d.f.a(0.0F, 0.0F, fontDigits, "10000", fontSize);
        // onPause and a configuration change pause the sky stage only once this panel exists
        stageTwoSprite = extraSpriteA;

        // Touch action 0 = down, 1 = up
        extraSpriteE = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(4).w()) {
            @Override
            public boolean a(org.a.a.e.a.a_2 event, float x, float y) {
                // Any action other than down or up, such as a cancel, also calls a(0), so the
                // button never stays in state 1. Returning true consumes every event.
                if (event.e() == 0) {
                    a(1);
                } else if (event.e() == 1) {
                    a(0);
                    GameActivity.this.hideGameHud();
                    if (GameActivity.this.flagA) {
                        GameActivity.this.flagA = false;
                    }
                } else {
                    a(0);
                }
                return true;
            }
        };

        extraSpriteF = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(8).w()) {
            @Override
            public boolean a(org.a.a.e.a.a_2 event, float x, float y) {
                if (event.e() == 0) {
                    a(1);
                } else if (event.e() == 1) {
                    a(0);
                    // Order: close the menu, call a(false), switch to mainMenuScene, then stop
                    // sounds before updateSounds runs.
                    GameActivity.this.hideGameHud();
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

        extraSpriteG = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(9).w()) {
            @Override
            public boolean a(org.a.a.e.a.a_2 event, float x, float y) {
                if (event.e() == 0) {
                    a(1);
                } else if (event.e() == 1) {
                    a(0);
                    GameActivity.this.hideGameHud();
                    // The scene switches to the run (bottomCamera) before resetLevel and then resetGame run.
                    // Keep resetLevel first.
                    GameActivity.this.fi.a(GameActivity.this.bottomCamera);
                    GameActivity.this.resetLevel();
                    GameActivity.this.resetGame();
                } else {
                    a(0);
                }
                return true;
            }
        };

        extraSpriteB = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(61).w());
        extraSpriteD = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(61).w());
        extraSpriteC = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(61).w());

        // All three buttons take y from extraSpriteE.r(), so they share one row even if the
        // textures differ. With q() = r() = 80: y = 480 - 280 = 200, continue x = 160, home x =
        // 720 - 240 = 480, which mirrors continue about 360.
        extraSpriteE.a(extraSpriteE.q() * 2.0F, 480.0F - extraSpriteE.r() * 3.5F);
        extraSpriteG.a(360.0F - extraSpriteG.q() / 2.0F, 480.0F - extraSpriteE.r() * 3.5F);
        extraSpriteF.a(720.0F - extraSpriteF.q() * 3.0F, 480.0F - extraSpriteE.r() * 3.5F);

        // Frames sit just behind their buttons
        extraSpriteB.a(extraSpriteE.b() - textureRegions.get(61).b() / 7,
                extraSpriteE.c() - 4.0F);
        // The restart frame alone gets an extra 4 to the right.
        extraSpriteD.a(extraSpriteG.b() - textureRegions.get(61).b() / 7 + 4.0F,
                extraSpriteG.c() - 4.0F);
        extraSpriteC.a(extraSpriteF.b() - textureRegions.get(61).b() / 7,
                extraSpriteF.c() - 4.0F);

        // This reads extraSpriteA's position, so extraSpriteA must be placed first. creditText is placed
        // from this sprite, so it must follow.
        scoreValueThree.a(360.0F - scoreValueThree.q() / 2.0F,
                extraSpriteA.c() + extraSpriteA.r() - scoreValueThree.r() * 1.5F);

        creditText.a(scoreValueThree.b() + 80.0F, scoreValueThree.c() + 20.0F);

        // Every element built in this method ends with a(false). Anything added here needs the
        // same call to match.
        extraSpriteA.a(false);
        backAlertText.a(false);
        extraSpriteE.a(false);
        extraSpriteF.a(false);
        extraSpriteG.a(false);
        extraSpriteB.a(false);
        extraSpriteD.a(false);
        extraSpriteC.a(false);
        scoreValueThree.a(false);
        creditText.a(false);
    }


    private void initReelScreen() {
        introLeaderSprite = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(103));
        introFlagSprite = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(102));

        // Uses textures 99 onward. More than three entries would reach 102 and 103, which introFlagSprite
        // and introLeaderSprite use. The array must be allocated before this runs.
        for (int i = 0; i < introSprites.length; i++) {
            introSprites[i] = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(i + 99));
        }

        // platforms[0] must already exist and be placed, since both y values come from it.
        introLeaderSprite.a(360.0F - introLeaderSprite.q() / 4.0F - 30.0F,
                platforms[0].c() - introLeaderSprite.r() + 5.0F);
        introFlagSprite.a(360.0F - introFlagSprite.q(),
                platforms[0].c() - introFlagSprite.r() + 20.0F);

        topBanner = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(105));

        // starSprites needs at least three entries, because indices 0 to 2 are adjusted by hand
        // below.
        for (int i = 0; i < starSprites.length; i++) {
            starSprites[i] = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(104).w());
        }

        handSprite = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(106).w());
        handSprite.a(200L);

        holdSprite = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(108).w());
        holdSprite.a(500L);

        tapSprite = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(107));
        tapSprite.a(200L);

        hintText = new org.a.a.d.f.a(0.0F, 0.0F, fontItalic, "", fontSize);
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
        handSprite.a(topBanner.b() - handSprite.q(), topBanner.c());
        holdSprite.a(topBanner.b() - holdSprite.q(), topBanner.c());

        introLeaderSprite.a(false);
        introFlagSprite.a(false);
        for (int i = 0; i < introSprites.length; i++) {
            introSprites[i].a(false);
        }
        topBanner.a(false);
        for (int i = 0; i < starSprites.length; i++) {
            starSprites[i].a(false);
        }
        handSprite.a(false);
        holdSprite.a(false);
        tapSprite.a(false);
        hintText.a(false);
        readyText.a(false);
    }


    private void initPauseScreen() {
        helpButton = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(60).w());
        helpButton.a(360.0F - helpButton.q() / 2.0F, 240.0F - helpButton.r() / 2.0F);

        pauseHeader = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(62).w());
        pauseHeader.a(helpButton.b() + 30.0F, 240.0F - pauseHeader.r() / 2.0F - 20.0F);

        gameOverOverlay = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(110).w());
        gameOverOverlay.a(360.0F - gameOverOverlay.q() / 2.0F,
                240.0F - gameOverOverlay.r() / 2.0F - 30.0F);

        // Same label, font and y as backAlertText in the main menu.
        pauseText = new org.a.a.d.f.a(0.0F, 0.0F, bigGreyFont, GameConfig.pausedLabel, fontSize);
        pauseText.a(360.0F - pauseText.q() / 2.0F, 60.0F);

        pauseScoreText = new org.a.a.d.f.a(0.0F, 0.0F, fontDigits, "10000", fontSize);
        bestScoreLabel = new org.a.a.d.f.a(0.0F, 0.0F, fontSmall, "10000", fontSize);
        pauseCountText = new org.a.a.d.f.a(0.0F, 0.0F, fontDigits, "10000", fontSize);

        leftButton = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(4).w()) {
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

        closeButton2 = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(8).w()) {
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

        fireButton = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(5).w()) {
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

        jumpButton = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(9).w()) {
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

        leftMarker = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(61).w());
        jumpMarker = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(61).w());
        closeLabel = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(61).w());
        fireMarker = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(61).w());

        buttonSpriteX = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(112).w());
        buttonSpriteX.a(0.0F, 0.0F);

        pauseScoreText.a(500.0F, 222.0F);
        // Both x values come from pauseScoreText.b(), so pauseScoreText must be placed first.
        bestScoreLabel.a(pauseScoreText.b() - 20.0F, 125.0F);
        pauseCountText.a(pauseScoreText.b(), 292.0F);

        leftButton.a(leftButton.q() * 2.0F, 480.0F - leftButton.r() * 3.5F);
        jumpButton.a(360.0F - jumpButton.q() / 2.0F, 480.0F - leftButton.r() * 3.5F);
        closeButton2.a(720.0F - closeButton2.q() * 3.0F, 480.0F - leftButton.r() * 3.5F);
        fireButton.a(leftButton.q() * 2.0F, 480.0F - leftButton.r() * 3.5F);

        // Frames sit just behind their buttons
        leftMarker.a(leftButton.b() - textureRegions.get(61).b() / 4, leftButton.c() - 4.0F);
        jumpMarker.a(jumpButton.b() - textureRegions.get(61).b() / 4 + 4.0F,
                jumpButton.c() - 4.0F);
        closeLabel.a(closeButton2.b() - textureRegions.get(61).b() / 4, closeButton2.c() - 4.0F);
        fireMarker.a(fireButton.b() - textureRegions.get(61).b() / 4, fireButton.c() - 4.0F);

        bubbleSpriteAa = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(154).w());
        bubbleSpriteAb = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(137).w());
        cloudSprite2 = new org.a.a.d.f.a(0.0F, 0.0F, fontLarge, "", fontSize);
        // The last argument is three times the fontSize used by the other texts, for example 60
        // when fontSize is 20.
        birdSprite2 = new org.a.a.d.f.a(0.0F, 0.0F, fontDigits, "", fontSize * 3);

        bubbleSpriteAc = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(154).w());
        bubbleSpriteB = new org.a.a.d.e.a(0.0F, 0.0F, textureRegions.get(137).w());
        countLabel = new org.a.a.d.f.a(0.0F, 0.0F, fontLarge, "", fontSize);
        countLabelRight = new org.a.a.d.f.a(0.0F, 0.0F, fontDigits, "", fontSize * 3);

        helpButton.a(false);
        pauseHeader.a(false);
        gameOverOverlay.a(false);
        pauseText.a(false);
        leftButton.a(false);
        closeButton2.a(false);
        fireButton.a(false);
        jumpButton.a(false);
        leftMarker.a(false);
        jumpMarker.a(false);
        closeLabel.a(false);
        fireMarker.a(false);
        bubbleSpriteAa.a(false);
        bubbleSpriteAb.a(false);
        cloudSprite2.a(false);
        birdSprite2.a(false);
        bubbleSpriteAc.a(false);
        bubbleSpriteB.a(false);
        countLabel.a(false);
        countLabelRight.a(false);
        buttonSpriteX.a(false);
        pauseScoreText.a(false);
        pauseCountText.a(false);
        bestScoreLabel.a(false);
    }


    /**
     * Hands every game sprite to bottomCamera.b in one fixed sequence. Moving a block changes
     * where it falls in that sequence. tileGrid must already hold maxLives by ageThreshold cells.
     */
    private void addAllSprites() {
        int index;
        for (index = 0; index < this.groundTiles.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.groundTiles[index]);
            // tickCounter is called once per sprite in most loops. The bushes, animLabels,
            // enemies, dropSprites and bgLayers loops, and most single sprites after hudSprite, do
            // not tick. Adding or moving a call changes the total count.
            tickCounter();
        }
        for (index = 0; index < this.bushes.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.bushes[index]);
        }
        for (index = 0; index < this.clouds.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.clouds[index]);
            tickCounter();
        }
        for (index = 0; index < this.platforms.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.platforms[index]);
            tickCounter();
        }
        for (index = 0; index < this.buttonLabelsB.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.buttonLabelsB[index]);
            tickCounter();
        }
        for (index = 0; index < this.buttonLabelsC.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.buttonLabelsC[index]);
            tickCounter();
        }
        for (index = 0; index < this.burstSparks.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.burstSparks[index]);
            tickCounter();
        }
        for (index = 0; index < this.burstCenters.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.burstCenters[index]);
            tickCounter();
        }
        for (index = 0; index < this.animImagesA.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.animImagesA[index]);
            tickCounter();
        }
        for (index = 0; index < this.animImagesB.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.animImagesB[index]);
            tickCounter();
        }
        for (index = 0; index < this.animImagesC.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.animImagesC[index]);
            tickCounter();
        }
        for (index = 0; index < this.animImagesD.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.animImagesD[index]);
            tickCounter();
        }
        for (index = 0; index < this.hazards.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.hazards[index]);
            tickCounter();
        }
        for (index = 0; index < this.bats.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.bats[index]);
            tickCounter();
        }
        for (index = 0; index < this.burstLeft.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.burstLeft[index]);
            tickCounter();
        }
        for (index = 0; index < this.burstRight.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.burstRight[index]);
            tickCounter();
        }

        this.bottomCamera.b((org.a.a.d.b_2) this.bubbleSpriteAr);
        tickCounter();
        for (index = 0; index < this.bonusSprites.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.bonusSprites[index]);
            tickCounter();
        }

        this.bottomCamera.b((org.a.a.d.b_2) this.resumeSprite);
        int row;
        int col;
        // This loop contributes maxLives times ageThreshold ticks.
        for (row = 0; row < GameConfig.maxLives; row++) {
            for (col = 0; col < GameConfig.ageThreshold; col++) {
                this.bottomCamera.b((org.a.a.d.b_2) this.tileGrid[row][col]);
                tickCounter();
            }
        }
        this.bottomCamera.b((org.a.a.d.b_2) this.bounceEffect);
        tickCounter();
        this.bottomCamera.b((org.a.a.d.b_2) this.coinSprite);
        tickCounter();
        this.bottomCamera.b((org.a.a.d.b_2) this.playerSprite);
        tickCounter();
        this.bottomCamera.b((org.a.a.d.b_2) this.groundSpriteBx);
        tickCounter();
        this.bottomCamera.b((org.a.a.d.b_2) this.ballSprite);
        tickCounter();
        this.bottomCamera.b((org.a.a.d.b_2) this.bonusB);
        tickCounter();
        this.bottomCamera.b((org.a.a.d.b_2) this.backSprite);
        tickCounter();
        this.bottomCamera.b((org.a.a.d.b_2) this.blockSprite);
        tickCounter();
        this.bottomCamera.b((org.a.a.d.b_2) this.ballSpriteBack);
        tickCounter();
        this.bottomCamera.b((org.a.a.d.b_2) this.shadowSprite);
        tickCounter();
        this.bottomCamera.b((org.a.a.d.b_2) this.flash);
        tickCounter();
        this.bottomCamera.b((org.a.a.d.b_2) this.cursor);
        tickCounter();
        this.bottomCamera.b((org.a.a.d.b_2) this.dropSprite);
        tickCounter();
        this.bottomCamera.b((org.a.a.d.b_2) this.trailSprite);
        tickCounter();
        tickCounter();

        for (index = 0; index < this.ballRowSprites.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.ballRowSprites[index]);
            tickCounter();
        }
        for (index = 0; index < this.buttonLabelsD.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.buttonLabelsD[index]);
            tickCounter();
        }
        for (index = 0; index < this.blocks.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.blocks[index]);
            tickCounter();
        }
        logError("inGameStart==" + this.gameState);

        for (index = 0; index < this.animLabelsA.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.animLabelsA[index]);
        }
        for (index = 0; index < this.animLabelsB.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.animLabelsB[index]);
        }

        this.bottomCamera.b((org.a.a.d.b_2) this.hudSprite);
        for (index = 0; index < this.enemies.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.enemies[index]);
        }
        for (index = 0; index < this.dropSprites.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.dropSprites[index]);
        }

        this.bottomCamera.b((org.a.a.d.b_2) this.bonusItem);
        this.bottomCamera.b((org.a.a.d.b_2) this.bossSprite2);
        this.bottomCamera.b((org.a.a.d.b_2) this.helpSprite);
        this.bottomCamera.b((org.a.a.d.b_2) this.helpCloseSprite);
        this.bottomCamera.b((org.a.a.d.b_2) this.downArrow);
        this.bottomCamera.b((org.a.a.d.b_2) this.gaugeLeft);
        this.bottomCamera.b((org.a.a.d.b_2) this.arrowSprite);
        tickCounter();
        this.bottomCamera.b((org.a.a.d.b_2) this.gameOverSprite);
        this.bottomCamera.b((org.a.a.d.b_2) this.hudText);
        this.bottomCamera.b((org.a.a.d.b_2) this.extraText);
        this.bottomCamera.b((org.a.a.d.b_2) this.distanceLabel);
        this.bottomCamera.b((org.a.a.d.b_2) this.countdownText);
        this.bottomCamera.b((org.a.a.d.b_2) this.meterFill);
        this.bottomCamera.b((org.a.a.d.b_2) this.meterTrack);
        this.bottomCamera.b(this.backgroundLayer);
        this.bottomCamera.b((org.a.a.d.b_2) this.headerSprite);
        this.bottomCamera.b((org.a.a.d.b_2) this.closeButton);
        this.bottomCamera.b((org.a.a.d.b_2) this.gemSprite);
        this.bottomCamera.b((org.a.a.d.b_2) this.nameLabel);
        this.bottomCamera.b((org.a.a.d.b_2) this.menuButton);
        this.bottomCamera.b((org.a.a.d.b_2) this.backgroundLabel);
        this.bottomCamera.b((org.a.a.d.b_2) this.dropSprite2);
        this.bottomCamera.b((org.a.a.d.b_2) this.backdrop);

        for (index = 0; index < this.bgLayers.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.bgLayers[index]);
        }

        this.bottomCamera.b((org.a.a.d.b_2) this.goalText);
        this.bottomCamera.b((org.a.a.d.b_2) this.balanceText);
        this.bottomCamera.b((org.a.a.d.b_2) this.bubbleSprite);
        this.bottomCamera.b((org.a.a.d.b_2) this.glideSprite);
        this.bottomCamera.b((org.a.a.d.b_2) this.dropSprite3);
        this.bottomCamera.b((org.a.a.d.b_2) this.barBackdrop);
        this.bottomCamera.b((org.a.a.d.b_2) this.banner);
        for (index = 0; index < this.barSprites.length; index++) {
            this.bottomCamera.b((org.a.a.d.b_2) this.barSprites[index]);
        }

        this.bottomCamera.b((org.a.a.d.b_2) this.banner1Sprite);
        this.bottomCamera.b((org.a.a.d.b_2) this.helpButton);
        this.bottomCamera.b((org.a.a.d.b_2) this.gameOverOverlay);
        this.bottomCamera.b((org.a.a.d.b_2) this.pauseHeader);
        this.bottomCamera.b((org.a.a.d.b_2) this.pauseText);
        this.bottomCamera.b((org.a.a.d.b_2) this.leftMarker);
        this.bottomCamera.b((org.a.a.d.b_2) this.closeLabel);
        this.bottomCamera.b((org.a.a.d.b_2) this.fireMarker);
        this.bottomCamera.b((org.a.a.d.b_2) this.jumpMarker);
        this.bottomCamera.b((org.a.a.d.b_2) this.leftButton);
        this.bottomCamera.b((org.a.a.d.b_2) this.closeButton2);
        this.bottomCamera.b((org.a.a.d.b_2) this.fireButton);
        this.bottomCamera.b((org.a.a.d.b_2) this.jumpButton);
        this.bottomCamera.b((org.a.a.d.b_2) this.buttonSpriteX);
        this.bottomCamera.b((org.a.a.d.b_2) this.pauseScoreText);
        this.bottomCamera.b((org.a.a.d.b_2) this.bestScoreLabel);
        this.bottomCamera.b((org.a.a.d.b_2) this.pauseCountText);
        this.bottomCamera.b((org.a.a.d.b_2) this.bubbleSpriteAa);
        this.bottomCamera.b((org.a.a.d.b_2) this.bubbleSpriteAb);
        this.bottomCamera.b((org.a.a.d.b_2) this.cloudSprite2);
        this.bottomCamera.b((org.a.a.d.b_2) this.birdSprite2);
        this.bottomCamera.b((org.a.a.d.b_2) this.bubbleSpriteAc);
        this.bottomCamera.b((org.a.a.d.b_2) this.bubbleSpriteB);
        this.bottomCamera.b((org.a.a.d.b_2) this.countLabel);
        this.bottomCamera.b((org.a.a.d.b_2) this.countLabelRight);
        // The dialog is attached and its touch areas registered only after every sprite has been
        // passed in.
        this.dialogController.attachToScene();
        this.dialogController.registerTouchAreas();
        // gameOverSprite goes through bottomCamera.a once here. None of the code in this class
        // passes it to the matching bottomCamera.b call.
        this.bottomCamera.a((org.a.a.d.c.b.c) this.gameOverSprite);
        this.bottomCamera.b((org.a.a.d.b_2) this.frontSprite);
    }


    /**
     * Puts the screen back to plain play. It hides every overlay, removes the four buttons
     * registered by showGameView, and clears paused, isGameOver and isLoading last. Null checks
     * allow a call before the sprites exist.
     */
    private void resetView() {
        // The combo restarts at 1, not 0.
        this.comboCount = 1;
        stopScrollTimer();
        if (this.helpButton != null) {
            this.helpButton.a(false);
        }
        if (this.pauseHeader != null) {
            this.pauseHeader.a(false);
        }
        if (this.bubbleSpriteAa != null) {
            this.bubbleSpriteAa.a(false);
        }
        if (this.bubbleSpriteAb != null) {
            this.bubbleSpriteAb.a(false);
        }
        if (this.birdSprite2 != null) {
            this.birdSprite2.a(false);
        }
        if (this.cloudSprite2 != null) {
            this.cloudSprite2.a(false);
        }
        if (this.bubbleSpriteAc != null) {
            this.bubbleSpriteAc.a(false);
        }
        if (this.bubbleSpriteB != null) {
            this.bubbleSpriteB.a(false);
        }
        if (this.countLabelRight != null) {
            this.countLabelRight.a(false);
        }
        if (this.countLabel != null) {
            this.countLabel.a(false);
        }
        if (this.gameOverOverlay != null) {
            this.gameOverOverlay.a(false);
        }
        if (this.pauseText != null && this.pauseText.g()) {
            this.pauseText.a(false);
        }

        // Each button is passed to bottomCamera.b here only while g() is true, and showGameView
        // passes it to bottomCamera.a only while g() is false. Keeping both guards ensures a
        // button is never registered twice or removed twice across repeated pause and resume
        // cycles.
        if (this.closeButton2 != null && this.closeButton2.g()) {
            this.closeButton2.a(false);
            this.bottomCamera.b((org.a.a.d.c.b.c) this.closeButton2);
        }

        if (this.jumpButton != null && this.jumpButton.g()) {
            this.jumpButton.a(false);
            this.bottomCamera.b((org.a.a.d.c.b.c) this.jumpButton);
        }
        if (this.leftButton != null && this.leftButton.g()) {
            this.leftButton.a(false);
            this.bottomCamera.b((org.a.a.d.c.b.c) this.leftButton);
        }
        if (this.fireButton != null && this.fireButton.g()) {
            this.fireButton.a(false);
            this.bottomCamera.b((org.a.a.d.c.b.c) this.fireButton);
        }
        if (this.jumpMarker != null) {
            this.jumpMarker.a(false);
        }
        if (this.leftMarker != null) {
            this.leftMarker.a(false);
        }
        if (this.closeLabel != null) {
            this.closeLabel.a(false);
        }

        if (this.fireMarker != null) {
            this.fireMarker.a(false);
        }
        if (this.buttonSpriteX != null) {
            this.buttonSpriteX.a(false);
        }
        if (this.pauseScoreText != null) {
            this.pauseScoreText.a(false);
        }
        if (this.bestScoreLabel != null) {
            this.bestScoreLabel.a(false);
        }
        if (this.pauseCountText != null) {
            this.pauseCountText.a(false);
        }
        this.paused = false;
        this.isGameOver = false;
        this.isLoading = false;
    }


    /**
     * Builds the pause or game-over screen from the current paused and isGameOver flags. It relies
     * on resetView having hidden the same sprites so the g() checks let them be shown again.
     */
    private void showGameView() {
        updateSounds();
        if (this.helpButton != null) {
            this.helpButton.a(true);
        }
        // The title text changes only when the label is hidden. If neither flag is set, the label
        // is shown with whatever text it already had.
        if (this.pauseText != null && !this.pauseText.g()) {
            if (this.paused) {
                this.pauseText.a(GameConfig.pausedLabel);
                // Subtracting half the text width centres the label on x = 360, the middle of the
                // 720-wide frame. A width of 200 gives x = 260. The paused title sits at y 90 and
                // the game-over title at y 57.
                this.pauseText.a(360.0F - (this.pauseText.q() / 2.0F), 90.0F);
            } else if (this.isGameOver) {
                this.pauseText.a(GameConfig.gameOverLabel);
                this.pauseText.a(360.0F - (this.pauseText.q() / 2.0F), 57.0F);
            }
            this.pauseText.a(true);
        }

        if (this.paused && this.playerSprite != null) {
            if (this.playerSprite.s()) {
                this.playerSprite.u();
            }
        } else if (this.isGameOver && this.pauseHeader != null) {
            if (this.ballSpriteBack != null && this.ballSpriteBack.s()) {
                this.ballSpriteBack.u();
            }
            if (this.bonusB != null && this.bonusB.s()) {
                this.bonusB.u();
            }
            stopAnimTimer();
            this.pauseHeader.a(true);
            if (this.gameOverOverlay != null) {
                this.gameOverOverlay.a(true);
            }
            // The header value depends on the level: level 3 gives 0, level 1 gives 2, and every
            // other level gives 1.
            if (GameConfig.currentLevel == 3) {
                this.pauseHeader.a(0);
            } else if (GameConfig.currentLevel == 1) {
                this.pauseHeader.a(2);
            } else {
                this.pauseHeader.a(1);
            }
        }
        // This is the counterpart to the removal in resetView. The g() check keeps a second
        // showGameView call from registering closeButton2 again.
        if (this.closeButton2 != null && !this.closeButton2.g()) {
            this.closeButton2.a(true);
            this.closeLabel.a(true);
            this.bottomCamera.a((org.a.a.d.c.b.c) this.closeButton2);
        }

        if (this.jumpButton != null && !this.jumpButton.g()) {
            this.jumpButton.a(true);
            this.jumpMarker.a(true);
            this.bottomCamera.a((org.a.a.d.c.b.c) this.jumpButton);
        }
        // The left button and buttonSpriteX appear only on pause, not on game over.
        if (this.leftButton != null && this.paused && !this.leftButton.g()) {
            this.leftButton.a(true);
            this.leftMarker.a(true);
            this.bottomCamera.a((org.a.a.d.c.b.c) this.leftButton);
        }

        if (this.buttonSpriteX != null && this.paused && !this.buttonSpriteX.g()) {
            this.buttonSpriteX.a(true);
        }

        if (this.pauseScoreText != null && this.isGameOver && !this.pauseScoreText.g()) {
            this.pauseScoreText.a("" + parseStoredInt(this.playerName));
            this.pauseScoreText.a(true);
        }
        if (this.bestScoreLabel != null && this.isGameOver && !this.bestScoreLabel.g()) {
            setCachedTitle(Integer.toString(this.score));
            this.bestScoreLabel.a("" + parseIntOrZero(cachedTitle));
            this.bestScoreLabel.a(true);
        }
        if (this.pauseCountText != null && !this.pauseCountText.g()) {
            setCachedTitle(Integer.toString(this.score));
            // The shown best is the larger of this run's score and the stored bestScoreText, both
            // compared through parseIntOrZero rather than as strings. bestScoreText is only
            // overwritten when the new score is strictly greater.
            if (parseIntOrZero(cachedTitle) > parseIntOrZero(this.bestScoreText)) {
                this.bestScoreText = cachedTitle;
            }
            this.pauseCountText.a("" + parseIntOrZero(this.bestScoreText));
            this.pauseCountText.a(true);
        }

        // The layout below runs only when all eight buttons and markers exist. When neither paused
        // nor isGameOver is set, nothing is moved.
        if (this.leftButton != null) {
            if (this.jumpButton != null) {
                if (this.closeButton2 != null) {
                    if (this.fireButton != null) {
                        if (this.leftMarker != null) {
                            if (this.jumpMarker != null) {
                                if (this.closeLabel != null) {
                                    if (this.fireMarker != null) {
                                        if (this.paused) {
                                            this.buttonSpriteX.a(360.0F - (this.buttonSpriteX.q() / 2.0F), this.helpButton.c() + this.helpButton.r() - (this.buttonSpriteX.r() * 1.5F));

                                            this.pauseCountText.a(360.0F - (this.pauseCountText.q() / 2.0F), this.buttonSpriteX.c() + 20.0f);

                                            // All paused buttons share one row, lifted 3.5
                                            // leftButton heights above the 480 bottom edge. With a
                                            // height of 60 the row sits at y = 480 - 210 = 270.
                                            this.leftButton.a(this.leftButton.q() * 2.0f, 480.0F - (this.leftButton.r() * 3.5F));
                                            this.jumpButton.a(360.0F - this.jumpButton.q() / 2.0F, 480.0F - (this.leftButton.r() * 3.5F));

                                            // closeButton2 is placed three of its own widths in
                                            // from the 720 right edge.
                                            this.closeButton2.a(720.0f - (this.closeButton2.q() * 3.0f), 480.0F - (this.leftButton.r() * 3.5F));
                                            this.fireButton.a(this.leftButton.q() * 2.0f, 480.0F - (this.leftButton.r() * 3.5F));
                                            // Markers sit left of their button by a fraction of
                                            // the width of texture region 61, and 4 units above
                                            // it. fireMarker uses a quarter instead of a seventh.
                                            this.leftMarker.a((this.leftButton.b() - (this.textureRegions.get(61).b() / 7)), this.leftButton.c() - 4.0F);
                                            this.jumpMarker.a(((this.jumpButton.b() - (this.textureRegions.get(61).b() / 7)) + 4.0F), this.jumpButton.c() - 4.0F);
                                            this.closeLabel.a(this.closeButton2.b() - (this.textureRegions.get(61).b() / 7), this.closeButton2.c() - 4.0F);
                                            this.fireMarker.a(this.fireButton.b() - (this.textureRegions.get(61).b() / 4), this.fireButton.c() - 4.0F);
                                        } else if (this.isGameOver) {

                                            this.pauseScoreText.a(490.0F, 243.0F);

                                            this.pauseCountText.a(this.pauseScoreText.b(), 183.0F);

                                            float xAxisA = this.helpButton.b() + (this.helpButton.q() / 4.0f) - 10.0F;

                                            // On game over the row rises only 2 button heights.
                                            // The x position is derived from helpButton, so moving
                                            // helpButton shifts this row too.
                                            this.jumpButton.a(xAxisA + (this.jumpButton.q() / 2.0F) - 30.0F, 480.0F - (this.leftButton.r() * 2.0F));
                                            this.jumpMarker.a(((this.jumpButton.b() - (this.textureRegions.get(61).b() / 7)) + 4.0F), this.jumpButton.c() - 6.0F);

                                            // closeButton2 follows jumpButton at 1.8 jumpButton
                                            // widths plus 45.
                                            this.closeButton2.a(this.jumpButton.b() + (this.jumpButton.q() * 1.8F) + 45.0F, 480.0F - (this.leftButton.r() * 2.0F));
                                            this.closeLabel.a(this.closeButton2.b() - (this.textureRegions.get(61).b() / 7), this.closeButton2.c() - 6.0F);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        if (this.bubbleSpriteAa != null) {
            this.bubbleSpriteAa.a(true);
            // bubbleSpriteAa starts at x = 720, on the right edge, and bubbleSpriteAc is placed one bubbleSpriteAa
            // width further right. updateSprites runs after each placement.
            this.bubbleSpriteAa.a(720.0F, 480.0F - this.bubbleSpriteAa.r());
            updateSprites();
        }
        if (this.bubbleSpriteAb != null) {
            this.bubbleSpriteAb.a(true);
        }
        if (this.birdSprite2 != null) {
            this.birdSprite2.a(true);
        }
        if (this.cloudSprite2 != null) {
            this.cloudSprite2.a(true);
            this.cloudSprite2.a("");
        }
        if (this.bubbleSpriteAc != null) {
            this.bubbleSpriteAc.a(true);
            this.bubbleSpriteAc.a((720.0F + this.bubbleSpriteAa.q()), 480.0F - this.bubbleSpriteAa.r());
            updateSprites();
        }
        if (this.bubbleSpriteB != null) {
        }

        // Progress is saved on every game over. The daily play count and dialog change only when
        // the selected slot has a nonzero unlock state.
        if (this.isGameOver) {
            savePlayState();
            // checkUnlocks has to run before unlockState is read on the next line, or the check
            // sees the values from the previous game.
            this.gameState2.checkUnlocks();
            if (this.gameState2.unlockState[GameConfig.selectedSlot] != 0) {
                GameConfig.dailyPlays = 1;
                this.dialogView.setEnabled(false);
                savePlayDates();
            }
        }
        // Every starCount-th call runs onReset and rewinds the counter, and all other calls only
        // refresh the item display. With starCount 3, calls 1 and 2 refresh and call 3 resets.
        // starCount must not be zero, or the modulo throws ArithmeticException.
        this.frameCounter2++;
        if (this.frameCounter2 % GameConfig.starCount == 0) {
            this.frameCounter2 = 0;
            onReset();
        } else {
            refreshItemDisplay();
        }
    }


    /**
     * The view is shown when languageCode is greater than baseCode or has reached baseSpeed.
     * Otherwise the player is hidden and the overlay follows eagleFlag, which this path always
     * sets to true.
     */
    private void showResultPanel() {
        if (parseIntOrZero(this.languageCode) > parseIntOrZero(this.baseCode) || parseIntOrZero(this.languageCode) >= GameConfig.baseSpeed) {
            showGameView();
        } else {
            this.eagleFlag = true;
            this.playerSprite.a(false);
            setOverlayVisible(this.eagleFlag);
        }
    }


    // The continue screen onResume shows after a game over (India time zone); back leaves it for the main menu.
    private void buildContinueScene() {
        continueScene = new org.a.a.d.c.b(1);
        pauseButton = new org.a.a.d.e.a(0.0F, 0.0F, spriteList.get(109).w());
        pauseButton.a(360.0F - pauseButton.q() / 2.0F, 240.0F - pauseButton.r() / 2.0F);
        gameOverMenu = new org.a.a.d.f.a(0.0F, 0.0F, bigGreyFont, GameConfig.gameOverLabel, fontSize);
        gameOverMenu.a(360.0F - gameOverMenu.q() / 2.0F, 90.0F);
        continueScene.b((org.a.a.d.b_2) pauseButton);
        continueScene.b(gameOverMenu);
    }


    // The round is over: the ticker stops, so the result above is shown once, 1.8 s after the next crash.
    private void finishRound() {
        stopTicker();
        introFrames = 0;
    }


    /**
     * soundToggle gets 0 while effects are muted and 1 otherwise, so it stays in step with the
     * sound calls beside it.
     */
    private void toggleState() {
        if (this.effectsMuted) {
            stopSounds();
            this.soundToggle.a(0);
        } else {
            updateSounds();
            this.soundToggle.a(1);
        }
    }


    /**
     * The isGameOver guard makes this run once per game. The flag is set before the bonusB
     * animation starts, so a second call while it plays does nothing.
     */
    private void startMenuAnimation() {
        if (!this.isGameOver) {
            if (this.playerSprite.s()) {
                this.playerSprite.u();
            }
            this.playerSprite.a(0);

            showPanel(5);
            this.isGameOver = true;
            // Frame durations are thresholdB three times, then thresholdB + 30. With thresholdB
            // 100 the durations are 100, 100, 100 and 130.
            this.bonusB.a(new long[]{(long) this.thresholdB, (long) this.thresholdB, (long) this.thresholdB, (long) (this.thresholdB + 30)}, 0, 3, 0, new org.a.a.d.e.a.a_2() {
                @Override
                public void a(org.a.a.d.e.a sprite) {
                    // The callback reads bonusB when it fires, not when it is registered, so the
                    // field is checked again at that point.
                    if (GameActivity.this.bonusB != null) {
                        GameActivity.this.bonusB.a(false);
                    }
                }
            });
            // The ticker is stopped before being started again, so only one ticker runs
            // afterwards.
            stopSpawner();
            stopTicker();
            startTicker();
        }
    }


    // Hides every grid cell and lines the cells up relative to the first one.
    private void layoutTileGrid() {
        int row;
        int col;
        // tileGrid needs at least maxLives rows of ageThreshold cells. A smaller grid throws
        // ArrayIndexOutOfBoundsException.
        float startX = this.tileGrid[0][0].b();
        float startY = this.tileGrid[0][0].c();
        for (row = 0; row < GameConfig.maxLives; row++) {
            for (col = 0; col < GameConfig.ageThreshold; col++) {
                this.tileGrid[row][col].a(false);

                // Cell [0][0] is never moved, because it is the anchor for every other cell.
                if (!(row == 0 && col == 0)) {
                    if (col == 0) {
                        // For column 0 the x term is multiplied by col, so it is always zero and
                        // every row starts at startX. The division by 1.0 only turns the y term
                        // into floating point, so rows are one bombSprite.c() apart.
                        this.tileGrid[row][col].a(this.bombSprite.b() * col / 4 + startX, (float) (startY + this.bombSprite.c() * row / 1.0));
                    } else if (col % 3 == 0) {
                        // Every third column uses a fifth of the texture width plus 15 as its
                        // step, instead of a quarter. With a width of 100 the steps are 25, 25,
                        // 35, 25, 25, 35.
                        this.tileGrid[row][col].a(this.tileGrid[row][col - 1].b() + this.bombSprite.b() / 5 + 15.0F, (float) (startY + this.bombSprite.c() * row / 1.0));
                    } else {
                        // Each cell is placed relative to the cell on its left, so columns must be
                        // laid out left to right within a row.
                        this.tileGrid[row][col].a(this.tileGrid[row][col - 1].b() + this.bombSprite.b() / 4, (float) (startY + this.bombSprite.c() * row / 1.0));
                    }
                }
            }
        }
    }


    // Scrolls every level object left by the current speed and recycles what leaves the screen.
    private void scrollObjects() {
        // Both flags are gathered across all three image arrays and acted on once after the loops.
        // doBob wins over arrowLeft because the arrowLeft branch requires !doBob.
        boolean doBob = false, arrowLeft = false;
        float scrollOffset = 0.f;
        int o;
        for (o = 0; o < animImagesA.length; o++) {
            if (animImagesA[o] != null) {
                if (animImagesA[o].w() == eagleSprite
                        || animImagesA[o].w() == boxSprite) {
                    if (animImagesA[o].w() == eagleSprite) {
                        animImagesA[o].b(animImagesA[o].i() - 2.f);
                    } else if (animImagesA[o].w() == boxSprite
                            && animImagesA[o].b() < 720.f
                            && animImagesA[o].b() > 0.f) {
                        doBob = true;
                    }
                    if (animImagesA[o].w() == boxSprite
                            && animImagesA[o].b() < 920.f
                            && animImagesA[o].b() > 820.f) {
                        arrowLeft = true;
                    }
                    scrollOffset = 2.f;
                } else if (animImagesA[o].w() == barrelSprite) {
                    scrollOffset = 2.5f;
                } else if (animImagesA[o].w() == bounceTile) {
                    scrollOffset = -1.f;
                }
                animImagesA[o].a(
                        animImagesA[o].b() - (scrollOffset
                                + difficulty), animImagesA[o].c());
            }
            // Reset after every element, so an entry matching none of the three sprites moves by
            // difficulty alone instead of reusing the previous entry's offset. With difficulty 3:
            // barrel 5.5, eagle or box 5, bounceTile 2.
            scrollOffset = 0.f;
        }
        for (o = 0; o < animImagesB.length; o++) {
            if (animImagesB[o] != null) {
                if (animImagesB[o].w() == eagleSprite
                        || animImagesB[o].w() == boxSprite) {
                    if (animImagesB[o].w() == eagleSprite) {
                        animImagesB[o].b(animImagesB[o].i() - 2.f);
                    } else if (animImagesB[o].w() == boxSprite
                            && animImagesB[o].b() < 720.f
                            && animImagesB[o].b() > 0.f) {
                        doBob = true;
                    }
                    if (animImagesB[o].w() == boxSprite
                            && animImagesB[o].b() < 920.f
                            && animImagesB[o].b() > 820.f) {
                        arrowLeft = true;
                    }
                    scrollOffset = 2.f;
                } else if (animImagesB[o].w() == barrelSprite) {
                    scrollOffset = 2.5f;
                } else if (animImagesB[o].w() == bounceTile) {
                    scrollOffset = -1.f;
                }
                animImagesB[o].a(
                        animImagesB[o].b() - (scrollOffset
                                + difficulty), animImagesB[o].c());
            }
            scrollOffset = 0.f;
        }
        for (o = 0; o < animImagesC.length; o++) {
            if (animImagesC[o] != null) {
                if (animImagesC[o].w() == eagleSprite
                        || animImagesC[o].w() == boxSprite) {
                    if (animImagesC[o].w() == eagleSprite) {
                        animImagesC[o].b(animImagesC[o].i() - 2.f);
                    } else if (animImagesC[o].w() == boxSprite
                            && animImagesC[o].b() < 720.f
                            && animImagesC[o].b() > 0.f) {
                        doBob = true;
                    }
                    if (animImagesC[o].w() == boxSprite
                            && animImagesC[o].b() < 920.f
                            && animImagesC[o].b() > 820.f) {
                        arrowLeft = true;
                    }
                    scrollOffset = 2.f;
                } else if (animImagesC[o].w() == barrelSprite) {
                    scrollOffset = 2.5f;
                } else if (animImagesC[o].w() == bounceTile) {
                    scrollOffset = -1.f;
                }
                animImagesC[o].a(
                        animImagesC[o].b() - (scrollOffset
                                + difficulty), animImagesC[o].c());
            }
            scrollOffset = 0.f;
        }
        for (o = 0; o < bgLayers.length; o++) {
            // The guard tests c(), not the value being changed, while backdrop stops once its b()
            // reaches -720.
            if (bgLayers[o] != null && bgLayers[o].c() > -720.f) {
                bgLayers[o].a(
                        bgLayers[o].b() - difficulty, bgLayers[o].c());
            }
        }

        if (backdrop != null && backdrop.b() > -720.f) {
            backdrop.a(backdrop.b() - difficulty, backdrop.c());
        }

        // Each indicator switches c() between GameConfig.bounceFactor and GameConfig.accelRate.
        // Matching the current value first means each switch is applied only once, not every call.
        if (!doBob && arrowLeft) {
            if (!(indicatorLeft == null)
                    && indicatorLeft.c() == GameConfig.bounceFactor
                    && arrowsEnabled) {
                indicatorLeft.a(GameConfig.accelRate);
                indicatorLeft.h();
            }
            if (!(indicatorRight == null)
                    && indicatorRight.c() == GameConfig.accelRate
                    && arrowsEnabled) {
                indicatorRight.a(GameConfig.bounceFactor);
                indicatorRight.a(2);
                indicatorRight.g();
            }
        } else if (doBob) {
            if (!(indicatorLeft == null)
                    && indicatorLeft.c() == GameConfig.accelRate
                    && arrowsEnabled) {
                indicatorLeft.a(GameConfig.bounceFactor);
                indicatorLeft.g();
            }
            if (!(indicatorRight == null)
                    && indicatorRight.c() == GameConfig.bounceFactor
                    && arrowsEnabled) {
                indicatorRight.a(GameConfig.accelRate);
            }
            // Ten-call cycle: at 5 bottomCamera's c() goes up by 5, at 10 it goes back down by 5,
            // and at 11 the counter drops to 1. The cycle's net offset is zero. Leaving this
            // branch sets the counter to 0 and puts bottomCamera back at (0, 0).
            bobCounter++;
            if (bobCounter == 5) {
                bottomCamera.a(
                        bottomCamera.b(), bottomCamera.c() + 5.f);
            } else if (bobCounter == 10) {
                bottomCamera.a(
                        bottomCamera.b(), bottomCamera.c() - 5.f);
            } else if (bobCounter > 10) {
                bobCounter = 1;
            }
        } else {
            if (!(indicatorLeft == null)
                    && indicatorLeft.c() == GameConfig.bounceFactor
                    && arrowsEnabled) {
                indicatorLeft.a(GameConfig.accelRate);
                indicatorLeft.h();
            }
            if (!(indicatorRight == null)
                    && indicatorRight.c() == GameConfig.bounceFactor
                    && arrowsEnabled) {
                indicatorRight.a(GameConfig.accelRate);
            }
            bobCounter = 0;
            bottomCamera.a(0.f, 0.f);
        }

        for (o = 0; o < hazards.length; o++) {
            // Moves only while g() is true, but the hide check runs either way, so a hidden entry
            // past -q() is hidden again harmlessly.
            if (hazards[o] != null && hazards[o].g()) {
                hazards[o].a(hazards[o].b() - difficulty, hazards[o].c());
            }
            if (hazards[o] != null
                    && hazards[o].b() < -hazards[o].q()) {

                hazards[o].a(false);
            }
        }
        for (o = 0; o < bats.length; o++) {
            if (bats[o] != null && bats[o].g()) {
                bats[o].a(bats[o].b() - difficulty, bats[o].c());
            }
            if (bats[o] != null
                    && bats[o].b() < -bats[o].q()) {
                bats[o].a(false);
            }
        }
        for (o = 0; o < blocks.length; o++) {
            if (blocks[o] != null && blocks[o].g()) {
                blocks[o].a(blocks[o].b() - difficulty, blocks[o].c());
            }
            if (blocks[o] != null && blocks[o].b() < -blocks[o].q()) {

                blocks[o].a(false);
            }
        }

        for (o = 0; o < burstSparks.length; o++) {
            if (burstSparks[o] != null && burstSparks[o].g()) {
                burstSparks[o].a(burstSparks[o].b()
                        - difficulty, burstSparks[o].c());
            }
            if (burstSparks[o] != null && burstSparks[o].b()
                    < 0.f - burstSparks[o].q()) {

                burstSparks[o].a(false);
            }
        }
        for (o = 0; o < burstCenters.length; o++) {
            if (burstCenters[o] != null && burstCenters[o].g()) {
                burstCenters[o].a(burstCenters[o].b()
                        - difficulty, burstCenters[o].c());
                // The band is one step plus 2 wide, so the alarm stops on about the one call in
                // which the centre crosses 720. With difficulty 3 the band is (715, 720).
                if (burstCenters[o].b() > 720.f - difficulty - 2.f
                        && burstCenters[o].b() < 720.f) {
                    playIfMusicOn(monkeySound);
                }

            }
            if (burstCenters[o] != null && burstCenters[o].b()
                    < -burstCenters[o].q()) {

                burstCenters[o].a(false);
            }
        }
        for (o = 0; o < burstLeft.length; o++) {
            if (burstLeft[o] != null && burstLeft[o].g()) {
                burstLeft[o].a(
                        burstLeft[o].b() - difficulty, burstLeft[o].c());
            }
            if (burstLeft[o] != null
                    && burstLeft[o].b() < -burstLeft[o].q()) {

                burstLeft[o].a(false);
            }
        }
        for (o = 0; o < burstRight.length; o++) {
            if (burstRight[o] != null && burstRight[o].g()) {
                burstRight[o].a(
                        burstRight[o].b() - difficulty, burstRight[o].c());
            }
            if (burstRight[o] != null
                    && burstRight[o].b() < -burstRight[o].q()) {

                burstRight[o].a(false);
            }
        }

        for (o = 0; o < ballRowSprites.length; o++) {
            if (ballRowSprites[o] != null && ballRowSprites[o].g()) {
                ballRowSprites[o].a(ballRowSprites[o].b() - difficulty, ballRowSprites[o].c());
            }
        }
        if (ballSpriteBack != null && ballSpriteBack.g()) {
            ballSpriteBack.a(ballSpriteBack.b()
                    - difficulty, ballSpriteBack.c());
        }
        if (secondBubbleSprite.g()) {
            secondBubbleSprite.a(secondBubbleSprite.b()
                    - difficulty, secondBubbleSprite.c());
        }

        for (o = 0; o < bonusSprites.length; o++) {
            if (bonusSprites[o] != null && bonusSprites[o].g()) {
                bonusSprites[o].a(bonusSprites[o].b()
                        - difficulty, bonusSprites[o].c());
            }
            if (bonusSprites[o].b() < -bonusSprites[o].q()) {
                bonusSprites[o].a(false);
            }
        }
        for (o = 0; o < buttonLabelsB.length; o++) {
            if (buttonLabelsB[o] != null && buttonLabelsB[o].g()) {
                // buttonLabelsC is indexed in step with buttonLabelsB and must be at least as
                // long. Its partner sits 65 and 20 from the label.
                buttonLabelsC[o].a(true);
                if (buttonLabelsB[o].b() < -buttonLabelsB[o].q()) {
                    buttonLabelsB[o].a(false);
                    buttonLabelsC[o].a(false);
                    if (buttonLabelsC[o].s()) {
                        buttonLabelsC[o].u();
                    }
                } else {
                    buttonLabelsB[o].a(buttonLabelsB[o].b()
                            - difficulty, buttonLabelsB[o].c());
                    buttonLabelsC[o].a(buttonLabelsB[o].b() + 65.f,
                            buttonLabelsB[o].c() + 20.f);
                }
            }
        }
        // tileGrid must be at least GameConfig.maxLives by GameConfig.ageThreshold.
        for (int row = 0; row < GameConfig.maxLives; row++) {
            for (int col = 0; col < GameConfig.ageThreshold; col++) {
                if (tileGrid[row][col] != null && tileGrid[row][col].g()) {
                    tileGrid[row][col].a(
                            tileGrid[row][col].b() - difficulty, tileGrid[row][col].c());
                }
            }
        }
        // These labels fly towards the HUD sprite.
        for (o = 0; o < animLabelsA.length; o++) {
            if (animLabelsA[o].g()) {
                final float dx = hudSprite.b()
                        - animLabelsA[o].b();
                // atan2 gives the direction to the HUD sprite. Each call then advances the label
                // 14 units along it until its c() is 0 or below.
                final double angle = Math
                        .toRadians((float) Math.toDegrees(Math.atan2(
                                hudSprite.c() - animLabelsA[o].c(),
                                dx)));
                final float cosVal = (float) Math.cos(angle);
                final float sinVal = (float) Math.sin(angle);
                animLabelsA[o].a(
                        animLabelsA[o].b() + 14.f * cosVal,
                        animLabelsA[o].c() + 14 * sinVal);
                if (animLabelsA[o].c() <= 0.f) {
                    animLabelsA[o].a(false);
                }
            }
        }

        if (arrowSprite != null && arrowSprite.g()) {
            // Same homing as the labels but 11 units per call. Once the arrow passes gaugeLeft by
            // 20 or reaches c() <= 0 it is hidden, and updateGauge runs in that same call.
            final float dx = gaugeLeft.b()
                    - arrowSprite.b();
            final double angle = Math
                    .toRadians((float) Math.toDegrees(Math.atan2(
                            gaugeLeft.c() - arrowSprite.c(), dx)));
            final float cosVal = (float) Math.cos(angle);
            final float sinVal = (float) Math.sin(angle);
            arrowSprite.a(
                    arrowSprite.b() + 11.f * cosVal,
                    arrowSprite.c() + 11 * sinVal);
            if (arrowSprite.c() <= 0.f
                    || arrowSprite.b() > gaugeLeft.b()
                    + 20) {
                arrowSprite.a(false);
                updateGauge();
            }
        }

        for (o = 0; o < animLabelsB.length; o++) {
            if (animLabelsB[o] != null && animLabelsB[o].g()) {
                animLabelsB[o].a(animLabelsB[o].b()
                        - difficulty, animLabelsB[o].c());
                if (animLabelsB[o].b() < 0.f
                        - animLabelsB[o].q()) {
                    animLabelsB[o].a(false);
                }
            }
        }

        if (bossSprite2 != null && bossSprite2.g()) {
            bossSprite2.a(bossSprite2.b()
                    - difficulty, bossSprite2.c());
            if (bossSprite2.b() < 0.f - bossSprite2.q()) {
                bossSprite2.a(false);
            }
        }

        if (bonusItem != null && bonusItem.g()) {
            bonusItem.a(bonusItem.b()
                    - difficulty, bonusItem.c());
            if (bonusItem.b() < -bonusItem.q()) {
                bonusItem.a(false);
            }
        }

        for (o = 0; o < enemies.length; o++) {
            if (enemies[o] != null && enemies[o].g()) {
                if (phase == 1) {
                    enemies[o].a(enemies[o].x());
                }
                // Direction 0 raises i() by 1, direction 1 lowers it, and any other value leaves
                // it unchanged. enemyDirections must be at least as long as enemies.
                if (enemyDirections[o] == 0) {
                    enemies[o].b(enemies[o].i()
                            + 1.f);
                } else if (enemyDirections[o] == 1) {
                    enemies[o].b(enemies[o].i()
                            - 1.f);
                }
                enemies[o].a(
                        enemies[o].b() - difficulty, enemies[o].c() + 2);
                // Also hidden once its c(), rising by 2 per call, passes platforms[0].c().
                if (enemies[o].b() < 0.f - enemies[o].q()
                        || enemies[o].c() > platforms[0].c()) {
                    enemies[o].a(false);
                }
            }
        }
        for (o = 0; o < groundTiles.length; o++) {
        }

        // Tiles that left the screen are placed behind the previous one.
        for (o = 0; o < groundTiles.length; o++) {
            if (groundTiles[o].b() < -720.f) {
                if (o == 0) {
                    groundTiles[o].a(
                            groundTiles[groundTiles.length - 1].b()
                                    + 720.f - 1,
                            groundTiles[o].c());
                } else {
                    groundTiles[o].a(
                            groundTiles[o - 1].b() + 720.f - 1,
                            groundTiles[o].c());
                }
            }
        }

        for (o = 0; o < animData.length; o++) {
            animData[o].a(
                    animData[o].b() - difficulty, animData[o].c());
        }
        // Wraps only below -1440, two 720 widths, so a section stays put until it has fully left
        // the previous slot. It is placed 720 - 1 after its neighbour. Section 0 follows the last
        // section, and later sections follow the one already moved in this loop.
        for (o = 0; o < animData.length; o++) {
            if (animData[o].b() < -1440.f) {
                if (o == 0) {
                    animData[o].a(
                            animData[animData.length - 1].b() + 720.f
                                    - 1,
                            animData[o].c());
                } else {
                    animData[o].a(
                            animData[o - 1].b() + 720.f - 1,
                            animData[o].c());
                }
                // Each section carries eight platforms, which are reset when it wraps.
                for (int index = o * 8; index < (o + 1) * 8; index++) {
                    if (platforms[index] != null) {
                        platforms[index].a(0);
                        platforms[index].a(true);
                    }
                    if (o == animData.length - 1) {
                        if (platforms[platforms.length - 1] != null) {
                            platforms[platforms.length - 1].a(0);
                            platforms[platforms.length - 1].a(true);
                        }
                    }
                }
                // Runs after the section is repositioned, so loadLevel sees the new b().
                loadLevel(o);
            }
        }

        // Bushes drift 0.5 per call and wrap only in phase 1. Their spacing is q() - 2.
        for (o = 0; o < bushes.length; o++) {
            if (phase == 1) {
                if (bushes[o] != null) {
                    bushes[o].a(
                            (float) (bushes[o].b() - 0.5), bushes[o].c());
                }
            }
        }
        for (o = 0; o < bushes.length; o++) {
            if (phase == 1) {
                if (bushes[o] != null) {
                    if (bushes[o].b() < -bushes[o]
                            .q()) {
                        if (o == 0) {
                            if (bushes[o] != null) {
                                bushes[o].a(bushes[bushes.length
                                        - 1].b()
                                        + bushes[o].q()
                                        - 2, bushes[o].c());
                            }
                        } else {
                            bushes[o].a(bushes[o - 1].b()
                                    + bushes[o]
                                    .q()
                                    - 2, bushes[o].c());
                        }
                    }
                }
            }
        }
        for (o = 0; o < clouds.length; o++) {
            if (clouds[o] != null) {
                clouds[o].a((float) (clouds[o].b()
                                - 0.5)
                        , clouds[o].c());
            }
        }

        // Clouds drift 0.5 in every phase and wrap with a spacing of q() - 1.
        for (o = 0; o < clouds.length; o++) {
            if (clouds[o].b() < -clouds[o].q()) {
                if (o == 0) {
                    if (clouds[o] != null) {
                        // The first cloud is swapped for another sprite once.
                        if (!spawnedFlag && !boostMode) {
                            spawnedFlag = true;
                            final float xPos = clouds[0].b();
                            // The old cloud leaves bottomCamera before its slot is replaced. The
                            // new sprite keeps the old b() and is attached with 5, and spawnedFlag
                            // keeps this to one swap.
                            bottomCamera.c(clouds[0]);
                            clouds[0] = null;
                            clouds[0] = new org.a.a.d.e.a(xPos, 0,
                                    spriteList.get(13));
                            bottomCamera.a(clouds[0], 5);
                        }
                        clouds[o].a(clouds[clouds.length - 1].b() + clouds[o].q() - 1,
                                clouds[o].c());
                    }
                } else {
                    clouds[o].a(clouds[o - 1].b() + clouds[o].q() - 1,
                            clouds[o].c());
                }
            }
        }
        // Platforms 16 onward follow animData[2], 8–15 follow animData[1], and 0–7 follow
        // animData[0]. With spriteList.get(16).b() = 100 and an origin of 0, platform 9 (k = 1)
        // gets 100*1/4 + 0 - 8 = 17.
        for (o = 16; o < platforms.length; o++) {
            final org.a.a.d.e.a plank = platforms[o];
            final float xOrigin = animData[2].b();
            plank.a(
                    spriteList.get(16)
                            .b()
                            * (o - 16) / 4 + xOrigin - (o - 1),
                    platforms[o].c());
            // While gameTimer exists, bounceEffect is shown or a countdown is running, platforms
            // inside (650, 820) are forced back to state 0.
            if (gameTimer != null || bounceEffect.g() || countdownTicks != 0) {
                if (platforms[o].b() < 820.f
                        && platforms[o].b() > 650.f) {
                    platforms[o].a(0);
                }
            }
        }

        for (o = 8; o < 16; o++) {
            final org.a.a.d.e.a plank = platforms[o];
            final float xOrigin = animData[1].b();
            plank.a(
                    spriteList.get(16)
                            .b()
                            * (o - 8) / 4 + xOrigin - (o - 1),
                    platforms[o].c());
            if (gameTimer != null || bounceEffect.g() || countdownTicks != 0) {
                if (platforms[o].b() < 820.f
                        && platforms[o].b() > 650.f) {
                    platforms[o].a(0);

                }
            }
        }

        for (o = 0; o < 8; o++) {
            final org.a.a.d.e.a plank = platforms[o];
            final float xOrigin = animData[0].b();
            plank.a(
                    spriteList.get(16)
                            .b() * o / 4 + xOrigin - (o - 1),
                    platforms[o].c());
            if (gameTimer != null || bounceEffect.g() || countdownTicks != 0) {
                if (platforms[o].b() < 820.f
                        && platforms[o].b() > 650.f) {
                    platforms[o].a(0);

                }
            }
        }

        // In phase 1, states 0 and 1 become 2 and 3. The check at 709 therefore treats 1 and 3 the
        // same.
        for (o = 0; o < platforms.length; o++) {
            if (platforms[o] != null && phase == 1) {
                if (platforms[o].x() == 0) {
                    platforms[o].a(2);
                } else if (platforms[o].x() == 1) {
                    platforms[o].a(3);

                }
            }
        }

        if (!boostMode) {
            if (dropSprite != null && dropSprite.g()) {
                if (dropSprite.b() > -dropSprite.q()) {
                }
            }
        }

        // Java binds && tighter than ||, so this branch runs for a non-null entry with g() true
        // when (it does not hit cursor and its index is below 5), or its index exceeds 100, or b()
        // exceeds 100. Otherwise the index counts up while below 100 and b() drifts by only 0.1.
        for (o = 0; o < animImagesD.length; o++) {
            if (animImagesD[o] != null && animImagesD[o].g()
                    && (!animImagesD[o].a((org.a.a.d.d.a) cursor) && animIndexes[o] < 5
                    || animIndexes[o] > 100 || animImagesD[o].b() > 100.f)) {
                animImagesD[o].a(
                        animImagesD[o].b() - difficulty,
                        animImagesD[o].c());
            } else if (animImagesD[o] != null
                    && animImagesD[o].g()
                    && (animIndexes[o] <= 100 && animIndexes[o] < 100
                    || animImagesD[o].b() <= 100.f)) {
                animIndexes[o]++;
                animImagesD[o].a(
                        (float) (animImagesD[o].b() - 0.1),
                        animImagesD[o].c());
            } else {
                animIndexes[o] = 0;
            }

            // The exit limit is bgTexture's b(), not the entry's own q(). Leaving resets the index
            // so a reused entry starts from 0.
            if (animImagesD[o].b() < -bgTexture.b()) {
                animImagesD[o].a(false);
                animIndexes[o] = 0;
            }
        }

        if (bounceEffect.g() && !bounceEffect.a(cursor)) {
            // Adds 1 - difficulty, so this effect moves 1 unit per call less than the general
            // scroll.
            bounceEffect.a(
                    bounceEffect.b() - (-1.f + difficulty),
                    bounceEffect.c());
            if (bounceEffect.b() < -720.f) {
                bounceEffect.a(false);
            }
        } else if (bounceEffect.g() && bounceEffect.a(cursor)) {
            // Runs only while no gameTimer exists. The cleanup timer is stopped before dropSprite
            // and the player are repositioned.
            if (gameTimer == null) {
                stopCleanupTimer();
                dropSprite.a(-dropSprite.q(),
                        platforms[0].c() - dropSprite.r()
                                + 10);
                bounceEffect
                        .a(
                                playerSprite
                                        .b()
                                        + playerSprite
                                        .q()
                                        - bounceEffect
                                        .q()
                                        / 2,
                                bounceEffect.c());
                if (playerSprite.s()) {
                    playerSprite.u();
                }
                playerSprite.a(4);
                playerSprite.a(playerSprite.b(),
                        bounceEffect.c());
                airborne = false;
                falling = false;
                crashed = true;
                dead = true;
                savedSpawn = score;
                invulnFrames = 3;
                // Overwritten just below from baseScore unless boostMode is set, so score is used
                // only in boost mode.
                GameConfig.eagleTimer = score + GameConfig.maxHeight;
                if (!boostMode) {
                    GameConfig.eagleTimer = baseScore
                            + GameConfig.maxHeight;
                }
                // Stop comes before start so the spawner is restarted, not run twice.
                stopSpawner();
                startSpawner();

                playIfMusicOn(pigPowerUpSound);
            }
        }
        // Defaults to dropSprite shown and groundSprite hidden on every call. They swap on the
        // first platform in state 1 or 3 that dropSprite hits, and the break stops any later
        // platform from undoing the swap.
        dropSprite.a(true);
        groundSprite.a(false);
        int z = 0;
        for (z = 0; z < platforms.length; z++) {
            if (platforms[z] != null) {

                if (dropSprite.a(platforms[z])) {
                    if (platforms[z].x() == 1
                            || platforms[z].x() == 3) {
                        dropSprite.a(false);
                        groundSprite
                                .a(true);
                        break;
                    }
                }
            }
        }
        if (groundSprite != null && groundSprite.g()) {
            groundSprite.a(dropSprite.b(),
                    groundSprite.c());
        }
        if (resumeSprite != null) {
            // Hidden on every call and shown again only while banner1Sprite is shown, so it never
            // outlives the banner.
            resumeSprite.a(false);
        }
        if (banner1Sprite != null && banner1Sprite.g()) {
            resumeSprite.a(true);
            // Net step is difficulty - 2.5. With difficulty 4 it moves 1.5 per call, and below 2.5
            // the sign reverses.
            banner1Sprite.a(
                    banner1Sprite.b() - difficulty + 2.5f,
                    banner1Sprite.c());
            resumeSprite.a(banner1Sprite.b(),
                    banner1Sprite.c());
            // A hit counts only when the banner's b() is below -200 and the game has not ended.
            // collisionGuard is false only while deathCount, the loader and the scene switch are
            // updated.
            if (!gameEnded && playerSprite.a(banner1Sprite)
                    && banner1Sprite.b() < -200.f) {
                collisionGuard = false;
                gameState2.deathCount++;
                resourceLoader.reset();
                fi.a(pauseScene);
                collisionGuard = true;
            } else if (banner1Sprite.b() < -banner1Sprite.q()) {
                banner1Sprite.a(false);
            }
        }
    }


	/**
	 * Runs one vertical step per call. While falling, c() drops by fallSpeed each call; once the
	 * climb is used up, or c() passes -10, the crashed branch moves it back by jumpSpeed until the
	 * ground line.
	 */
	private void updatePlayerMovement() {
		
		// Ends the climb early once c() is below -10, even if jumpHeight is not used up.
		if (playerSprite.c() < -10
				&& dead == false) {
			
			falling = false;
			crashed = true;
			
		}
		
		if (falling && dead == false
				&& readySprite.g() == false) {
			// Climbs until c() is jumpHeight below jumpStartY. While fading, neither step branch
			// runs, so the position holds without ending the climb.
			if (jumpStartY < playerSprite.c() + jumpHeight
					&& fading == false && boosted == false) {

				fallSpeed = 6;
				playerSprite.a(playerSprite.b(),
						playerSprite.c() - fallSpeed);

			} else if (jumpStartY < playerSprite.c() + jumpHeight
					+ jumpHeight / 2
					&& fading == false && boosted == true) {
				
				fallSpeed = 8;
				playerSprite.a(playerSprite.b(),
						playerSprite.c() - fallSpeed);
				
			} else if (jumpStartY >= playerSprite.c() + jumpHeight) {
				falling = false;
				crashed = true;
			}
		} else if (crashed && dead == false
					&& fading == false && readySprite.g() == false) {

			if (airborne) {

				if (crashed && auraWave != null) {

					// dragging latches, so stepCount rises only once while it stays true.
					if (dragging == false && tutorialStep == 5
							&& hintState > 0) {
						
						stepCount++;
						dragging = true;
						
					}

					playerSprite.a(false);
					shadowSprite.a(false);
					auraWave.a(true);
					backSprite.a(false);

				}
				
				// Descent speed is 2 while airborne and 7 otherwise; boosted overrides both with 9
				// below.
				jumpSpeed = 2;
			} else {

				if (auraWave != null) {

					airborne = false;
					auraWave.a(false);
					// Shows the player only if nothing else is standing in for it.
					if (isGameOver == false
							&& auraWave.g() == false
							&& ballSprite.g() == false
							&& bonusB.g() == false
							&& shadowSprite.g() == false) {
						playerSprite.a(true);
					}
					
					playerSprite.a(0);
					jumpSpeed = 7;

				}
				
			}

			if (boosted == true) {
				jumpSpeed = 9;
			}
			
			// keep falling until the player stands on the ground line
			if (playerSprite.c() + playerSprite.r() < platforms[0]
					.c() + jumpSpeed) {
				
				playerSprite.a(playerSprite.b(),
						playerSprite.c() + jumpSpeed);
			}
		}
		// Cursor and shadow follow the player at fixed offsets (+60/+40 and -30). The collision
		// checks test cursor, so this must stay after the move.
		cursor.a(playerSprite.b() + 60,
				playerSprite.c() + 40);
		shadowSprite.a(playerSprite.b(),
				playerSprite.c() - 30);
	}


	/**
	 * Order matters: D images, then bonus sprites, then ground pieces. myBool records any landing,
	 * and the x() 1/3 checks run only when nothing was landed on.
	 */
	private void checkCollisions() {
		boolean myBool = false;
		for (int i = 0; i < animImagesD.length; i++) {
			if (animImagesD[i] != null 
					&& animImagesD[i].g()
					&& cursor.a((com.a.a.b.a.a) animImagesD[i])) {
					
				jumpSpeed = 7;
				dashing = false;
				climbing = false;
				airborne = false;
				boosted = false;
				crashed = false;
				canSwipe = true;
					
				if (auraWave != null 
						&& auraWave.g()
						&& ballSprite.g() == false
						&& bonusB.g() == false) {
					playerSprite.a(true);
					auraWave.a(false);
				}
				// crashed was just cleared, so this always passes false.
				setRunning(crashed);

				// Snaps the player onto the object: object c() minus player r(), plus 10 here, 24
				// for bonus sprites and 5 for ground.
				playerSprite.a(
						playerSprite.b(),
						animImagesD[i].c() - playerSprite.r()
								+ 10);
				myBool = true;
			}

		}
		
		for (int i = 0; i < bonusSprites.length; i++) {
			if (bonusSprites[i] != null 
					&& bonusSprites[i].g()
					&& cursor.a(bonusSprites[i])) {
				jumpSpeed = 7;
				dashing = false;
				climbing = false;
				airborne = false;
				crashed = false;
				canSwipe = true;

				if (isGameOver == false
						&& auraWave != null 
						&& auraWave.g()
						&& ballSprite.g() == false
						&& bonusB.g() == false) {
					playerSprite.a(true);
					auraWave.a(false);
				}
				
				setRunning(crashed);
				
				playerSprite.a(
						playerSprite.b(),
						bonusSprites[i].c() - playerSprite.r() + 24);
				myBool = true;

			}

		}
		
		if (fading == false) {
			for (int i = 0; i < platforms.length; i++) {
				// Only pieces with x() 0 or 2 count here. Landing always snaps to platforms[0]'s
				// c(), whichever piece was hit.
				if (!dead
						&& gameTimer == null
						&& playerSprite != null
						&& platforms[i] != null
						&& (platforms[i].x() == 0 || platforms[i]
								.x() == 2)
						&& platforms[i].g()
						&& cursor
								.a(platforms[i])) {
					
					// landed on a ground piece
					jumpSpeed = 7;
					dashing = false;
					climbing = false;
					boosted = false;
					airborne = false;
					crashed = false;
					
					if (auraWave != null &&
							auraWave.g()
							&& ballSprite.g() == false
							&& bonusB.g() == false) {
						showPanel(0);
					}
							
					setRunning(crashed);
					playerSprite
							.a(playerSprite
									.b(),
									platforms[0]
											.c()
											- playerSprite
													.r()
											+ 5);
							
					myBool = true;
							
					// One landing per call is enough.
					break;
				} else if (score > 10 && isGameOver == false
						&& dead == false
						&& gameTimer == null
						&& countdownTicks == 0 && playerSprite != null
						&& platforms[i] != null
						&& (platforms[i].x() == 0 || platforms[i]
								.x() == 2)
						&& platforms[i].g() == false
						&& cursor.a(platforms[i])) {
					
					// fell into a gap
					jumpSpeed = 7;
					dashing = false;
					climbing = false;
					airborne = false;
					crashed = true;
					boosted = false;
					if (auraWave != null 
							&& auraWave.g()
							&& ballSprite.g() == false
							&& bonusB.g() == false) {
						showPanel(0);
					}

					stopSounds();
					startMenuAnimation();

					a(fontLarge2);
					GameConfig.currentLevel = 0;

					bonusB
							.a(playerSprite.b()
									+ GameConfig.jumpVelocity,
									platforms[0].c() - 45);
					// Returns at once, so tiles, labels, token and bonus item are not checked on
					// this call.
					return;
					
				} 
			}
			
			if (myBool == false) {
				
				for (int i = 0; i < platforms.length; i++) {
					if (score > 10 && isGameOver == false
							&& dead == false
							&& gameTimer == null
							&& countdownTicks == 0 && playerSprite != null
							&& platforms[i] != null && platforms[i]
							.g()
							&& (platforms[i].x() == 1 || 
							platforms[i].x() == 3)
							&& cursor.a(platforms[i])) {
						jumpSpeed = 7;
						dashing = false;
						climbing = false;
						airborne = false;
						crashed = true;

						if (auraWave != null 
								&& auraWave.g()
								&& ballSprite.g() == false
								&& bonusB.g() == false) {
							showPanel(0);
						}
						stopSounds();
						a(fontLarge2);
						GameConfig.currentLevel = 0;

						startMenuAnimation();
						bonusB.a(playerSprite.b()
								+ GameConfig.jumpVelocity,
								platforms[0].c() - 45);
						return;
					} else if (gameTimer != null && playerSprite != null && 
							platforms[i] != null && (platforms[i].x() == 1
									|| platforms[i].x() == 3) 
									&& cursor.a(platforms[i])) {

						// Takes 4 off savedSpawn on every call while the overlap lasts, not once
						// per contact.
						savedSpawn -= 4;
						
						bounceEffect.a(true);
						bounceEffect
						.a(playerSprite.b(),
								playerSprite.c()
										+ playerSprite.r() / 2.0F);
						
					} else if (countdownTicks > 0 && platforms[i] != null
							&& cursor.a(platforms[i])) {

						bounceEffect.a(true);
						bounceEffect
								.a(playerSprite.b(),
										playerSprite.c()
												+ playerSprite.r() / 2.0F);
						
					}
				}
				
			}
			
		}

		// tileGrid must be at least GameConfig.maxLives by GameConfig.ageThreshold.
		for (int i = 0; i < GameConfig.maxLives; i++) {
			for (int j = 0; j < GameConfig.ageThreshold; j++) {
				// The off-edge test comes first, so a tile past it is hidden and never collected
				// in the same call.
				if (tileGrid[i][j] != null
						&& tileGrid[i][j].b() < 0
								- bombSprite.b()) {
					// scrolled off the left edge
					tileGrid[i][j].a(false);
				} else if (tileGrid[i][j] != null && tileGrid[i][j].g()
						&& playerSprite
							.a((com.a.a.b.a.a) tileGrid[i][j])) {
						
					tileGrid[i][j].a(false);

					placeBubble(tileGrid[i][j].b(),
							tileGrid[i][j].c(), tileGrid[i][j].w());

				}

			}

		}

		
		for (int i = 0; i < animLabelsB.length; i++) {
			if (animLabelsB[i] != null 
					&& animLabelsB[i].g()
					&& cursor.a(animLabelsB[i])) {
				animLabelsB[i].a(false);
				// The value stored in playerName gains 100 per label.
				String temp = Integer
						.toString(parseStoredInt(playerName) + 100);
				setPlayerName(temp); //add pts
				a(coinBagSound);
			}
		}

		if (tokenSprite != null && tokenSprite.g()
				&& cursor.a(tokenSprite)) {
			tokenSprite.a(false);
			// baseCode counts up by one per token; play state is saved right after.
			String temp = Integer.toString(parseIntOrZero(baseCode) + 1);
			setHostName(temp);
			savePlayState();
		}

		if (bonusItem != null
				&& playerSprite != null
				&& bonusItem.g()
				&& cursor.a(bonusItem)) { //starts the spin
			bonusItem.a(false);

			a(magnetSound);

			Random rand = new Random();

			// Counters restart before the timer starts, so TickTask counts this spin from zero.
			elapsedTicks = 0;
			spinCounter = 0;

			spinFinished = false;
			
			// nextInt() % 5 lies in -4..4, so spinCount is 15..19.
			spinCount = Math.abs(rand.nextInt() % 5) + 15;
			spinning = true;

			hudSprite.d(1f);
			hudSprite.a(true);
			hudSprite.a(360f, 0f);
			
			resetSpinSprites();
			
			startSecondTimer();
			
		}
	}


	/**
	 * Only cloudSprite images change, by 3, 2 and 4 per call for layers A, B and C. They freeze
	 * during a countdown or while gameTimer exists.
	 */
	private void animateSpinners() {
		for (int i = 0; i < animImagesA.length; i++) {
			if (gameTimer == null && countdownTicks == 0
					&& animImagesA[i] != null 
					&& animImagesA[i].g() 
					&& animImagesA[i].w() == cloudSprite ) {
				animImagesA[i].b(animImagesA[i].i() + 3);
				// Wraps at 360, e.g. layer C goes 352, 356, 360, then 0.
				if (animImagesA[i].i() >= 360) {
					animImagesA[i].b(0.0f);
				}

			}
		}
		for (int i = 0; i < animImagesB.length; i++) {
			if (gameTimer == null && countdownTicks == 0
					&& animImagesB[i] != null 
					&& animImagesB[i].g() 
					&& animImagesB[i].w() == cloudSprite ) {
				animImagesB[i].b(animImagesB[i].i() + 2);
				if (animImagesB[i].i() >= 360) {
					animImagesB[i].b(0.0f);
				}

			}
		}
		for (int i = 0; i < animImagesC.length; i++) {
			if (gameTimer == null && countdownTicks == 0
					&& animImagesC[i] != null 
					&& animImagesC[i].g() 
					&& animImagesC[i].w() == cloudSprite ) {
				animImagesC[i].b(animImagesC[i].i() + 4);
				if (animImagesC[i].i() >= 360) {
					animImagesC[i].b(0.0f);
				}

			}
		}

	}


	/**
	 * value2 is 0..149. Phase 0 spawns only when it equals 1, about one call in 150. Phase 1
	 * spawns on about half the calls.
	 */
	private void spawnEnemies() { //moving enemies
		
		Random rand1 = new Random();
		
		int value1;
		int value2;
		
		value2 = Math.abs(rand1.nextInt() % 150) + 0;
		
		if (phase == 0) {

			if (value2 == 1) {
				// k <= value1 lets value1 + 1 enemies start: 1 to 3 here, 1 to 6 in phase 1. Only
				// non-null, inactive slots are reused; if too few are free, fewer start.
				value1 = Math.abs(rand1.nextInt() % 3)
						+ 0;
				int k = 0;
				for (int i = 0; i < enemies.length; i++) {

					if (k <= value1
							&& enemies[i] != null
							&& enemies[i].g() == false) {

						k++;

						// 0 or 1.
						enemyDirections[i] = Math.abs(rand1.nextInt() % 2);

						enemies[i].a(true);
						enemies[i]
								.a(Math.abs(rand1
										.nextInt() % 4));
						if (phase == 1) {
							enemies[i]
									.a(Math.abs(rand1
											.nextInt() % 8));

						}
						// First argument lies in 250..969, second is 0.
						enemies[i].a(Math
								.abs(rand1.nextInt()
										% (720)) + 250,
								0);

					}

				}
			}
		} else if (phase == 1 && value2 % 2 == 0) {

			value1 = Math.abs(rand1.nextInt() % 6)
					+ 0;
			int k = 0;
			for (int i = 0; i < enemies.length; i++) {

				if (k <= value1
						&& enemies[i] != null
						&& enemies[i].g() == false) {

					k++;

					enemyDirections[i] = Math.abs(rand1.nextInt() % 2);

					enemies[i].a(true);
					enemies[i]
							.a(Math.abs(rand1
									.nextInt() % 8));
					enemies[i].a(Math
							.abs(rand1.nextInt()
									% (720)) + 250,
							0);

				}

			}
		}
	}

	
	private void playDeathAnimation() {
		
		airborne = false;
		playerSprite.a(false);

		if (flash != null) {

			flash.a(false);
		}

		if (auraWave != null) {
			auraWave.a(false);

		}
		
		backSprite.a(true);
		backSprite.a(playerSprite.b(), playerSprite.c());
		
		// Any running animation is stopped before the new one starts.
		if (backSprite.s()) {
			backSprite.u();
		} 
		
		// Eight durations for frames 0 to 7, the first held for 0.
		backSprite.a(new long[] {
				0,
				explosionFrame,
				explosionFrame,
				explosionFrame,
				explosionFrame,
				explosionFrame,
				explosionFrame,
				explosionFrame}, 0, 7, 0, new org.a.a.d.e.a.a_2() {
					
					@Override
					public void a(org.a.a.d.e.a pSprite) { //called when the animation ends
						
						backSprite.a(false);
						// After game over the player stays hidden.
						if (isGameOver == false) {
							playerSprite.a(true);	
						}
						
					}});
	}

	
	/**
	 * Collision pass over layers A, B, C; the layer index passed on matches the hitStates row.
	 */
	private void updateLandingState() {
		
		// Must read fading before it is cleared two lines below.
		if (fading) {
			doubleJumpReady = true;
		} else {
			doubleJumpReady = false;
		}
		
		canSwipe = false;
		fading = false;
		
		for (int i = 0; i < animImagesA.length; i++) {
			// Fish and crab need a cursor overlap and playerSprite.b() below the object's b() +
			// q(); their hitStates entry is left alone.
			if (animImagesA[i] != null && animImagesA[i].g()
					 && (animImagesA[i].w() == fishSprite 
					 || animImagesA[i].w() == crabSprite)) {
						
				 if (cursor.a((com.a.a.b.a.a) animImagesA[i])
							&& playerSprite.b() < animImagesA[i].b()
									+ animImagesA[i].q()) {
					 
					 handleTileCollision(animImagesA[i], 0, i);
				 }
			} else if (animImagesA[i] != null && animImagesA[i].g()
					 && (animImagesA[i].w() == anvilSprite 
					 || animImagesA[i].w() == bladeSprite
					 || animImagesA[i].w() == boxSprite 
					 || animImagesA[i].w() == bottomBody
					 || animImagesA[i].w() == ceilingTile
					 || animImagesA[i].w() == bombSprite
					 || animImagesA[i].w() == bubbleTexture
					 || animImagesA[i].w() == ballTexture
					 || animImagesA[i].w() == hillSprite2
					 || animImagesA[i].w() == beeSprite
					 || animImagesA[i].w() == bushSprite)) {
				// These kinds test the player sprite itself, not the cursor.
				if (playerSprite
						.a((com.a.a.b.a.a) animImagesA[i])) {
					
					handleTileCollision(animImagesA[i], 0, i);
					hitStates[0][i] = 0;
				}
				
				if (moundSprite != null
						&& moundSprite.g()
						&& moundSprite
								.a(animImagesA[i])) {
					
					moundSprite.a(moundSprite.b()+0.0f, moundSprite.c());
				}

			} else if (animImagesA[i] != null && animImagesA[i].g()
					&& cursor.a((com.a.a.b.a.a) animImagesA[i])) {
				
				handleTileCollision(animImagesA[i], 0, i);
				hitStates[0][i] = 0;

			} else if (animImagesA[i] != null && animImagesA[i].g()
					&& moundSprite != null
					&& moundSprite.g()
					&& moundSprite
							.a(animImagesA[i])) {
				
				moundSprite.a(moundSprite.b()+0.0f, moundSprite.c());
			}
			
		}
		
		for (int i = 0; i < animImagesB.length; i++) {
			if (animImagesB[i] != null && animImagesB[i].g()
					 && (animImagesB[i].w() == fishSprite 
					 || animImagesB[i].w() == crabSprite)) {
				 if (cursor.a((com.a.a.b.a.a) animImagesB[i])
						 && playerSprite.b() < animImagesB[i].b()
						 		+ animImagesB[i].q()) {
						
					handleTileCollision(animImagesB[i], 1, i);
				 }
			}
			
			else if (animImagesB[i] != null && animImagesB[i].g()
					 && (animImagesB[i].w() == anvilSprite 
					 || animImagesB[i].w() == bladeSprite
					 || animImagesB[i].w() == boxSprite
					 || animImagesB[i].w() == bottomBody
					 || animImagesB[i].w() == ceilingTile
					 || animImagesB[i].w() == bombSprite
					 || animImagesB[i].w() == bubbleTexture
					 || animImagesB[i].w() == ballTexture
					 || animImagesB[i].w() == hillSprite2
					 || animImagesB[i].w() == beeSprite
					 || animImagesB[i].w() == bushSprite)) {
				if (playerSprite
						.a((com.a.a.b.a.a) animImagesB[i])) {
					
					handleTileCollision(animImagesB[i], 1, i);
					hitStates[1][i] = 0;

				}
				
				if (moundSprite != null
						&& moundSprite.g()
						&& moundSprite
								.a(animImagesB[i])) {
					
					moundSprite.a(moundSprite.b()+0.0f, moundSprite.c());
				}

			} else if (animImagesB[i] != null && animImagesB[i].g()
					&& cursor.a((com.a.a.b.a.a) animImagesB[i])) {
				
				handleTileCollision(animImagesB[i], 1, i);
				hitStates[1][i] = 0;

			} else if (animImagesB[i] != null && animImagesB[i].g()
					&& moundSprite != null
					&& moundSprite.g()
					&& moundSprite
							.a(animImagesB[i])) {
				
				moundSprite.a(moundSprite.b()+0.0f, moundSprite.c());
			}
		}
		
		for (int i = 0; i < animImagesC.length; i++) {
			if (animImagesC[i] != null && animImagesC[i].g()
					 && (animImagesC[i].w() == fishSprite 
					 || animImagesC[i].w() == crabSprite)) {
				 if (cursor.a((com.a.a.b.a.a) animImagesC[i])
						 && playerSprite.b() < animImagesC[i].b()
								 + animImagesC[i].q()) {
					 
					handleTileCollision(animImagesC[i], 2, i);
				 }
			} else if (animImagesC[i] != null && animImagesC[i].g()
					 && (animImagesC[i].w() == anvilSprite 
					 || animImagesC[i].w() == bladeSprite
					 || animImagesC[i].w() == boxSprite
					 || animImagesC[i].w() == bottomBody
					 || animImagesC[i].w() == ceilingTile
					 || animImagesC[i].w() == bombSprite
					 || animImagesC[i].w() == bubbleTexture
					 || animImagesC[i].w() == ballTexture
					 || animImagesC[i].w() == hillSprite2
					 || animImagesC[i].w() == beeSprite
					 || animImagesC[i].w() == bushSprite)) {
				if (playerSprite
						.a((com.a.a.b.a.a) animImagesC[i])) {
					
					handleTileCollision(animImagesC[i], 2, i);
					hitStates[2][i] = 0;
				}
				
				if (moundSprite != null
						&& moundSprite.g()
						&& moundSprite
								.a(animImagesC[i])) {
					
					moundSprite.a(moundSprite.b()+0.0f, moundSprite.c());
				}

			} else if (animImagesC[i] != null && animImagesC[i].g()
					&& cursor.a((com.a.a.b.a.a) animImagesC[i])) {
				
				handleTileCollision(animImagesC[i], 2, i);
				hitStates[2][i] = 0;

			} else if (animImagesC[i] != null && animImagesC[i].g()
					&& moundSprite != null
					&& moundSprite.g()
					&& moundSprite
							.a(animImagesC[i])) {
				
				moundSprite.a(moundSprite.b()+0.0f, moundSprite.c());
			}
		}
		
		cursor.a(playerSprite.b() + 60,
				playerSprite.c() + 40);
		shadowSprite.a(playerSprite.b(),
				playerSprite.c() - 30);

		if (auraWave != null) {

			auraWave.a(playerSprite.b(),
					playerSprite.c()
							- 10);
		}

		// canSwipe and fading start false in this call, so crashed is set unless something during
		// the loops set one of them.
		if (!canSwipe && fading == false) {
			crashed = true;
		} else {
			falling = false;
			crashed = false;
			
			// Starts the idle animation only if none is running, so an animation already in
			// progress is not restarted.
			if (playerSprite.s() == false) {
				playIdleAnimation();
			}
			
		}

	}


	private void updateSpawns() {
		if (spinning) {
			// Exact equality: spinning ends only on the call where elapsedTicks equals spinCount.
			if (elapsedTicks == spinCount) {
				spinning = false;
				blockSprite.a(false);
				blockSprite.a(0, 0);

				stopSecondTimer();
			}

			// Pulse the block sprite between two scales
			if (!isMusicOn) {
				spinCounter++;
				if (spinCounter >= 20) {
					isMusicOn = true;
				}
				blockSprite.d(0.6f);
			} else if (isMusicOn) {
				spinCounter--;
				if (spinCounter <= 0) {
					isMusicOn = false;
				}
				blockSprite.d(0.8f);
			}
		}

		if (score != 0 &&  score % 2000 == 0 ) {
			java.util.Random randomGenerator = new java.util.Random();
			bonusItem.a(true);

			// The absolute value of a remainder by 720 is 0 to 719, so x falls in 720..1439 and y
			// in 80..379. For example, nextInt() = -1445 gives -5, then 5, so x = 725.
			bonusItem.a(
					720 + Math.abs(randomGenerator.nextInt() % 720),
					80 + Math.abs(randomGenerator.nextInt() % 300)
			);

		}

		// This chain is ordered: a score divisible by both 2500 and 1000, such as 5000, takes only
		// this branch.
		if (score != 0 &&  score % 2500 == 0 ) {
			if (towerHit != null) {
				towerHit.a(true);
				towerHit.a(1440, 240);
			}
		}else {
			if (score != 0 &&  score % 1000 == 0 && score % 2000 != 0) {
				if (!bounceEffect.g()) {
					bounceEffect.a(true);
					bounceEffect.a(1440, platforms[0].c() - bounceEffect.r());
				}
			} else {

				if (score != 0 && score % 2000 == 0) {

						for (int i = 0; i < animLabelsB.length; i++) {
							// is being drawn?
							if (animLabelsB[i] != null) {
								if (!animLabelsB[i].g()) {
									animLabelsB[i].a(true);
									animLabelsB[i].a(1440, 240);
								}
							}
						}

				}
			}
		}

		// Fires on odd multiples of 450 (450, 1350, 2250) and only when phase is 1. It restarts
		// the grow animation from scale 0.1.
		if (score > 0 &&  score % 450 == 0 && score % 900 != 0 && phase == 1) {

			animPhase = 0;
			isAnimating = false;

			pulseScale = 0.1f;
			finalSprite.e(pulseScale);
			finalSprite.a(true);
			if (finalSprite.s()) {
				finalSprite.u();
			}

		}

			if (finalSprite != null && finalSprite.g()) {

				int randomIndex = new java.util.Random().nextInt();
				// nextInt() can be negative, but a remainder of 0 still comes up for about one
				// value in ten of either sign.
				if ( randomIndex % 10 == 0 ) {
					spawnRandomDrops();
				}

				animPhase++;

				if ( !isAnimating ) {
					if (animPhase % 10 == 0 ) {
						// Growth adds 0.1 every 10th call, so going from 0.1 to 1.0 takes about 90
						// calls.
						if (pulseScale < 1.0f)  {
							pulseScale += 0.1f ;
							finalSprite.e(pulseScale);
						}
					}

					if (pulseScale >= 1.0f   ) {
						if (!finalSprite.s()) {
							finalSprite.a(200L);
							// Repeated 0.1f additions need not land exactly on 1.0, so the scale
							// is snapped back to 1.0f here.
							pulseScale = 1.0f;
							finalSprite.e(pulseScale);
						}
					}
				}else{
					// animate down
					if (animPhase % 10 == 0 ) {
						if (pulseScale >= 0.1f)  {
							pulseScale -= 0.1f ;
							if (finalSprite.s()) {
								finalSprite.u();
							}
							finalSprite.e(pulseScale);

							// The sprite is switched off on the same step that takes the scale
							// below 0.1.
							if (pulseScale < 0.1f) {
								finalSprite.a(false);
							}
						}
					}
				}
			}

		// Even multiples of 450 start the shrink, whatever phase is. So score 450 grows the
		// sprite, 900 shrinks it, and 1350 grows it again.
		if (score > 0 &&  score % 900 == 0 ) {
			finalSprite.e(1.0f);
			isAnimating = true;
		}

		// Replace visible sprites in the left part of the screen by spawned ones
		if (spinning) {

			// tileGrid must be at least maxLives by ageThreshold. Only entries whose x lies in (0,
			// 540] are replaced by a spawned copy, and the original is switched off.
			for (int i = 0; i < GameConfig.maxLives; i++) {
				for (int k = 0; k < GameConfig.ageThreshold; k++) {
					if (tileGrid[i][k] != null && tileGrid[i][k].g()) {
						if (tileGrid[i][k].b() > 0F &&  tileGrid[i][k].b() <= 540f) {
							placeBubble(tileGrid[i][k].b(), tileGrid[i][k].c(), tileGrid[i][k].w());


							tileGrid[i][k].a(false);

						}
					}
				}
			}

			for (int i = 0; i < animImagesA.length; i++) {
				if (animImagesA[i] != null && animImagesA[i].g()) {
					// Reference comparison: only sprites built on these exact texture objects are
					// replaced.
					if ( animImagesA[i].w() == ballRiseSpeed || animImagesA[i].w() == ballFallSpeed || animImagesA[i].w() == laneSpeedRatio) {

						if ( animImagesA[i].b() > 0f &&  animImagesA[i].b() <= 540f) {
							placeBubble(animImagesA[i].b(), animImagesA[i].c(), animImagesA[i].w());
							animImagesA[i].a(false);
						}
					}
				}
			}

			for (int i = 0; i < animImagesB.length; i++) {
				if (animImagesB[i] != null && animImagesB[i].g()) {
					if ( animImagesB[i].w() == ballRiseSpeed || animImagesB[i].w() == ballFallSpeed || animImagesB[i].w() == laneSpeedRatio) {

						if ( animImagesB[i].b() > 0f &&  animImagesB[i].b() <= 540f) {
							placeBubble(animImagesB[i].b(), animImagesB[i].c(), animImagesB[i].w());
							animImagesB[i].a(false);
						}
					}
				}
			}


			for (int i = 0; i < animImagesC.length; i++) {
				if (animImagesC[i] != null && animImagesC[i].g()) {
					if ( animImagesC[i].w() == ballRiseSpeed || animImagesC[i].w() == ballFallSpeed || animImagesC[i].w() == laneSpeedRatio) {

						if ( animImagesC[i].b() > 0f &&  animImagesC[i].b() <= 540f) {
							placeBubble(animImagesC[i].b(), animImagesC[i].c(), animImagesC[i].w());

							animImagesC[i].a(false);
						}
					}
				}
			}
		}

	}


	// === COLLISION DETECTION ===
	private void checkHeroCollision() {
		// Each time score passes the mark by more than levelLength, the badge moves 30 px left and
		// the mark resets. With levelLength 500, that happens at 501, then 1002.
		if (score > lastRowIndex + GameConfig.levelLength) {
			lastRowIndex = score;
			dropSprite.a(dropSprite.b() - 30f, dropSprite.c());
		}

		if (dropSprite != null && dropSprite.g()) {

			if ( playerSprite != null && playerSprite.g()) {
				if (playerSprite.c() > platforms[0].c() - playerSprite.r() - 20f) {
					if (dropSprite.a(cursor)) {
						if (!coinSprite.g()) {
							if (!blockSprite.g()) {
								jumpSpeed = 7;

								dashing = false;

								climbing = false;

								airborne = false;
								crashed = true;

								if (arrowSprite2 != null && arrowSprite2.g() && !ballSprite.g() && !bonusB.g()) {

									showPanel(0);
								}

								// Runs on every qualifying call. The a(fontLarge2) and setRunning
								// calls below run only while isGameOver is still false.
								GameConfig.currentLevel = 1;
								if (!isGameOver) {
									a(fontLarge2);
									crashed = true;
									setRunning(crashed);
								}

								ballSprite.a(playerSprite.b() + 10f, dropSprite.c() +
										dropSprite.r() - playerSprite.r() + GameConfig.glideTime);
							}
						}
					}
				}
			}
		}
	}


        // === TIMER ===
	private void updateTimer() {
		if (ballSpriteBack.g()) {

			playerSprite.a(false);

			playerSprite.a(playerSprite.b(), 30F);

			// === FOLLOW PLAYER ===
			cursor.a( playerSprite.b()+ 60f, playerSprite.c() +40f);

		}

		// The parity of cycleCount halves the rate: score rises by 1 every second call in
		// boostMode, and baseScore does the same otherwise. Calls 1 to 4 add 2.
		if (boostMode) {
			cycleCount ++;
			if (cycleCount % 2 == 0 ) {
				score++;
				hudText.a(" : " + score);
			}

			if (score != 0 && score % 2000 == 0) {
				// The cap is checked before adding. 0.5 is exact in binary, so from 0 the value
				// reaches exactly 10.0 after 20 steps and then stops.
				if (difficulty < 10.0f) {
					difficulty += 0.50f;

					goalText.a(true);
					goalText.a(GameConfig.speedUpLabel);

					// The label is centred on (360, 240) and raised 50 px when fadeAlpha is 0.1 or
					// more.
					if (fadeAlpha < 0.1f) {
						goalText.a(360f - goalText.q() / 2f, 240f - goalText.r() / 2f);
					} else {
						goalText.a(360f - goalText.q() / 2f, 240f - goalText.r() / 2f - 50f);
					}

					progressValue = 0f;
					goalText.d(0f);

				}

			}
		}else{

			cycleCount++;
			if (cycleCount % 2 == 0 ) {
				baseScore++;
			}
		}
	}



	private void updateMeter() {
		if (jumpFrames <= GameConfig.powerDashCharges) {
			if (meterFill.s()) {
				meterFill.u();

				meterFill.a(0);
			}

			// Fill width is proportional to jumpFrames. For example, meterMax 200 with 10 charges
			// and jumpFrames 4 gives 20 * 4 = 80, which is under half and over a quarter, so the
			// offset is +4.
			float width = (meterMax / GameConfig.powerDashCharges) * jumpFrames;
			meterFill.g(width);

			if ( width > meterMax / 2f ) {
				meterFill.a(meterTrack.b() - 2f , meterFill.c());

			}else{
				if ( width > meterMax / 4f ) {
					meterFill.a(meterTrack.b() + 4f , meterFill.c());

				}else{
					meterFill.a(meterTrack.b() + 10f , meterFill.c());
				}
			}
		}

		// Uses >= on purpose. At jumpFrames equal to powerDashCharges, both blocks run and this
		// one decides the final position.
		if (jumpFrames >= GameConfig.powerDashCharges)  {

			flagJ = true;

			meterFill.a(meterTrack.b() - 2f , meterFill.c());

			if ( !meterFill.s() ) {
				meterFill.a(200L);
			}
		}
	}


	private void updateGauge() {
		if (bonusPoints < GameConfig.maxPowerDash) {

			gaugeLeft.a(0);

			// spriteList must hold at least 54 entries. factor equals bonusPoints / maxPowerDash;
			// for example, 2 of 10 gives 0.2, so value is 0.8.
			float width = (spriteList.get(53).c() / GameConfig.maxPowerDash) * bonusPoints;
			downArrow.h(width);

			float factor = width / spriteList.get(53).c();

			float value = 0f;
			// If spriteList.get(53).c() is 0, factor is NaN, both comparisons are false and value
			// becomes 1.
			if (factor < 0.10f) {
				value = 0.5f;
			} else {
				if (factor < 0.30f) {
					value = 0.8f;
				} else {
					value = 1f;
				}

			}

			downArrow.c( value );

			downArrow.b(180F);

		}else{

			downArrow.h(0f);

			gaugeLeft.a(1);

		}
	}


	private void tickCounter() {
		gameState++;
	}


	private void tryJump() {
		// Jumps are ignored while paused, after game over, when dead or while climbing. Every
		// accepted path records jumpStartY before lifting the player 20 px.
		if (!paused && !isGameOver && !dead && !climbing) {
			if (playerSprite != null) {

				if (playerSprite.g() || countdownTicks > 0) {

					if (playerSprite.s() && canSwipe) {
						falling = true;
						crashed = false;

						canSwipe = false;

						jumpStartY = playerSprite.c();
						playerSprite.a(playerSprite.b(), playerSprite.c() - 20f);

						animateDropShadow();
					} else {

						if (doubleJumpReady) {
							falling = true;
							crashed = false;

							canSwipe = false;
							fading = false;

							jumpStartY = playerSprite.c();
							playerSprite.a(playerSprite.b(), playerSprite.c() - 20f);

							animateDropShadow();
						} else {
							if (!crashed) {
								if (!doubleJumpReady) {
									jumpStartY = playerSprite.c();

									if (playerSprite.s()) {
										playerSprite.u();
										playerSprite.a(0);
									}

									playerSprite.a(playerSprite.b(), playerSprite.c() - 20f);

									falling = true;
									fading = false;

									animateDropShadow();
								}
							}else {

								if (fading) {
									jumpStartY = playerSprite.c();

									if (playerSprite.s()) {
										playerSprite.u();
										playerSprite.a(0);
									}

									// When the player is crashed and fading, the 20 px lift is
									// applied only if falling was already set.
									if (falling) {
										playerSprite.a(playerSprite.b(), playerSprite.c() - 20f);
									}

									falling = true;
									fading = false;

									animateDropShadow();
								}
							}
						}
					}
				}
			}
		}
	}



	// Rebuilds the stage sprites with the textures of the selected stage, keeping their positions
	private void changeStage() {
		// Each stage branch first saves the current positions, then removes each sprite, rebuilds
		// it from the stage's texture, and moves it back. Reading positions after removal would
		// lose them.
		if (activeSlot == 0) {


			float animPosX = playerSprite.b();
			float animPosY = playerSprite.c();

			float animPosX2 = shadowSprite.b();
			float animPosY2 = shadowSprite.c();


			float animPosX3 = ballSpriteBack.b();
			float animPosY3 = ballSpriteBack.c();

			float animPosX4 = arrowSprite2.b();
			float animPosY4 = arrowSprite2.c();


			float animPosX5 = ballSprite.b();
			float animPosY5 = ballSprite.c();

			float animPosX6 = backSprite.b();
			float animPosY6 = backSprite.c();


			float animPosX7 = coinSprite.b();
			float animPosY7 = coinSprite.c();


			float animPosX8 = blockSprite.b();
			float animPosY8 = blockSprite.c();


			// Every stage branch passes the same second argument for the same sprite (147, 153,
			// 152 and so on) and uses 5 for adHandler on gameScene.
			bottomCamera.c(coinSprite);

			coinSprite = null;
			coinSprite = new org.a.a.d.e.a(0, 0, spriteList.get(35));
			coinSprite.a(false);
			coinSprite.a(100L);

			coinSprite.a(animPosX7, animPosY7);
			bottomCamera.a( coinSprite, 147 );



			bottomCamera.c(blockSprite);

			blockSprite = null;
			blockSprite = new org.a.a.d.e.a(0, 0,  spriteList.get(36).w() );
			blockSprite.a(false);
			blockSprite.a(60L);

			blockSprite.a(animPosX8, animPosY8);
			bottomCamera.a( blockSprite, 153 );


			if (adHandler != null) {
				float rndX = adHandler.b();
				float rndY = adHandler.c();

				gameScene.c(adHandler);

				adHandler = null;
				adHandler = new com.a.a.b.b.a(0, 0, playerTexture);
				gameScene.a(adHandler,5);
				adHandler.a(rndX, rndY);
			}



			bottomCamera.c(backSprite);

			backSprite = null;
			backSprite = new org.a.a.d.e.a(0, 0 , spriteList.get(39));
			bottomCamera.a( backSprite, 152 );

			backSprite.a(animPosX6, animPosY6);



			bottomCamera.c(ballSprite);

			ballSprite = null;

			ballSprite = new org.a.a.d.e.a(0, 0, spriteList.get(21));
			bottomCamera.a( ballSprite, 150 );

			ballSprite.a(animPosX5, animPosY5);




			bottomCamera.c(ballSpriteBack);

			ballSpriteBack = null;
			ballSpriteBack = new org.a.a.d.e.a(0, 0, spriteList.get(26));
			bottomCamera.a( ballSpriteBack, 106 );

			ballSpriteBack.a(animPosX3, animPosY3);



			bottomCamera.c(arrowSprite2);

			arrowSprite2 = null;
			arrowSprite2 = new org.a.a.d.e.a(0, 0,  spriteList.get(23));
			bottomCamera.a( arrowSprite2, 156 );

			arrowSprite2.a(animPosX4, animPosY4);

			arrowSprite2.a((long) GameConfig.playerWidth);
			auraWave = bonusBadge = arrowSprite2;


			bottomCamera.c(playerSprite);

			playerSprite = null;
			playerSprite = new com.a.a.b.b.a(0, 0, lionRegion);
			bottomCamera.a( playerSprite, 148 );

			playerSprite.a(animPosX, animPosY);

			bottomCamera.c(shadowSprite);

			shadowSprite = null;
			shadowSprite = new com.a.a.b.b.a(0, 0, jumpRegion );
			bottomCamera.a( shadowSprite, 155 );

			shadowSprite.a(animPosX2, animPosY2);

			resourceLoader.setPlayerSkin(0);
		}

		if (activeSlot == 1) {
			float animPosX = playerSprite.b();
			float animPosY = playerSprite.c();

			float animPosX2 = shadowSprite.b();
			float animPosY2 = shadowSprite.c();

			float animPosX3 = ballSpriteBack.b();
			float animPosY3 = ballSpriteBack.c();

			float animPosX4 = arrowSprite2.b();
			float animPosY4 = arrowSprite2.c();

			float animPosX5 = ballSprite.b();
			float animPosY5 = ballSprite.c();

			float animPosX6 = backSprite.b();
			float animPosY6 = backSprite.c();



			if (adHandler != null) {
				float rndX = adHandler.b();
				float rndY = adHandler.c();

				gameScene.c(adHandler);

				adHandler = null;
				adHandler = new com.a.a.b.b.a(0, 0, skyChar1);
				gameScene.a(adHandler,5);
				adHandler.a(rndX, rndY);
			}




			float animPosX7 = coinSprite.b();
			float animPosY7 = coinSprite.c();

			float animPosX8 = blockSprite.b();
			float animPosY8 = blockSprite.c();



			bottomCamera.c(coinSprite);

			coinSprite = null;
			coinSprite = new org.a.a.d.e.a(0, 0, spriteList.get(141));
			coinSprite.a(false);
			coinSprite.a(100L);

			coinSprite.a(animPosX7, animPosY7);
			bottomCamera.a( coinSprite, 147 );



			bottomCamera.c(blockSprite);

			blockSprite = null;
			blockSprite = new org.a.a.d.e.a(0, 0,  spriteList.get(143).w() );
			blockSprite.a(false);
			blockSprite.a(60L);

			blockSprite.a(animPosX8, animPosY8);
			bottomCamera.a( blockSprite, 153 );




			bottomCamera.c(backSprite);

			backSprite = null;
			backSprite = new org.a.a.d.e.a(0, 0 , spriteList.get(135));
			bottomCamera.a( backSprite, 152 );

			backSprite.a(animPosX6, animPosY6);



			bottomCamera.c(ballSprite);

			ballSprite = null;

			ballSprite = new org.a.a.d.e.a(0, 0, spriteList.get(129));
			bottomCamera.a( ballSprite, 150 );

			ballSprite.a(animPosX5, animPosY5);



			bottomCamera.c(ballSpriteBack);

			ballSpriteBack = null;
			ballSpriteBack = new org.a.a.d.e.a(0, 0, spriteList.get(127));
			bottomCamera.a( ballSpriteBack, 106 );

			ballSpriteBack.a(animPosX3, animPosY3);



			bottomCamera.c(arrowSprite2);

			arrowSprite2 = null;
			arrowSprite2 = new org.a.a.d.e.a(0, 0,  spriteList.get(126));
			bottomCamera.a( arrowSprite2, 156 );

			arrowSprite2.a(animPosX4, animPosY4);

			arrowSprite2.a((long) GameConfig.playerWidth);
			auraWave = bonusBadge = arrowSprite2;


			bottomCamera.c(playerSprite);

			playerSprite = null;
			playerSprite = new com.a.a.b.b.a(0, 0, lion1Region);
			bottomCamera.a( playerSprite, 148 );

			playerSprite.a(animPosX, animPosY);

			bottomCamera.c(shadowSprite);

			shadowSprite = null;
			shadowSprite = new com.a.a.b.b.a(0, 0, firstFrameSprite );
			bottomCamera.a( shadowSprite, 155 );

			shadowSprite.a(animPosX2, animPosY2);

			resourceLoader.setPlayerSkin(1);
		}

		// These checks are not exclusive. If badgeSprites has length 2, activeSlot 1 runs this
		// branch after the one above. If it has length 1, activeSlot 0 runs both.
		if (activeSlot == badgeSprites.length - 1) {
			float animPosX = playerSprite.b();
			float animPosY = playerSprite.c();

			float animPosX2 = shadowSprite.b();
			float animPosY2 = shadowSprite.c();

			float animPosX3 = ballSpriteBack.b();
			float animPosY3 = ballSpriteBack.c();

			float animPosX4 = arrowSprite2.b();
			float animPosY4 = arrowSprite2.c();

			float animPosX5 = ballSprite.b();
			float animPosY5 = ballSprite.c();

			float animPosX6 = backSprite.b();
			float animPosY6 = backSprite.c();



			if (adHandler != null) {
				float rndX = adHandler.b();
				float rndY = adHandler.c();

				gameScene.c(adHandler);

				adHandler = null;
				adHandler = new com.a.a.b.b.a(0, 0, skyChar2);
				gameScene.a(adHandler,5);
				adHandler.a(rndX, rndY);
			}




			float animPosX7 = coinSprite.b();
			float animPosY7 = coinSprite.c();

			float animPosX8 = blockSprite.b();
			float animPosY8 = blockSprite.c();



			bottomCamera.c(coinSprite);

			coinSprite = null;
			coinSprite = new org.a.a.d.e.a(0, 0, spriteList.get(142));
			coinSprite.a(false);
			coinSprite.a(100L);

			coinSprite.a(animPosX7, animPosY7);
			bottomCamera.a( coinSprite, 147 );



			bottomCamera.c(blockSprite);

			blockSprite = null;
			blockSprite = new org.a.a.d.e.a(0, 0,  spriteList.get(144).w() );
			blockSprite.a(false);
			blockSprite.a(60L);

			blockSprite.a(animPosX8, animPosY8);
			bottomCamera.a( blockSprite, 153 );




			bottomCamera.c(backSprite);

			backSprite = null;
			backSprite = new org.a.a.d.e.a(0, 0 , spriteList.get(136));
			bottomCamera.a( backSprite, 152 );

			backSprite.a(animPosX6, animPosY6);



			bottomCamera.c(ballSprite);

			ballSprite = null;

			ballSprite = new org.a.a.d.e.a(0, 0, spriteList.get(132));
			bottomCamera.a( ballSprite, 150 );

			ballSprite.a(animPosX5, animPosY5);



			bottomCamera.c(ballSpriteBack);

			ballSpriteBack = null;
			ballSpriteBack = new org.a.a.d.e.a(0, 0, spriteList.get(131));
			bottomCamera.a( ballSpriteBack, 106 );

			ballSpriteBack.a(animPosX3, animPosY3);



			bottomCamera.c(arrowSprite2);

			arrowSprite2 = null;
			arrowSprite2 = new org.a.a.d.e.a(0, 0,  spriteList.get(130));
			bottomCamera.a( arrowSprite2, 156 );

			arrowSprite2.a(animPosX4, animPosY4);

			arrowSprite2.a((long) GameConfig.playerWidth);
			auraWave = bonusBadge = arrowSprite2;


			bottomCamera.c(playerSprite);

			playerSprite = null;
			playerSprite = new com.a.a.b.b.a(0, 0, lion2Region);
			bottomCamera.a( playerSprite, 148 );

			playerSprite.a(animPosX, animPosY);

			bottomCamera.c(shadowSprite);

			shadowSprite = null;
			shadowSprite = new com.a.a.b.b.a(0, 0, ballFallingDown );
			bottomCamera.a( shadowSprite, 155 );

			shadowSprite.a(animPosX2, animPosY2);

			resourceLoader.setPlayerSkin(2);
		}
		joinPlayerSprites();
		// the rebuilt sprites start visible; the run starts with only the player shown
		showPanel(0);
	}


	private void updateLevelDisplay() {
		// The guard keeps the costsForAf index in range. This needs costsForAf to have at least 3
		// entries and lifeIndex to be non-negative.
		if (lifeIndex < 3 ) {
			levelBar.a(lifeIndex);
			lifePriceText.a("" + costsForAf[ lifeIndex ] );
		}

		if (lifeIndex == 2) {
		}

	}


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
                    // This start path and altPlayButton's set mainMenuButton and playButton the opposite
                    // way round. Apart from that, both run the same steps in the same order as the
                    // default branch of dialogCloseButton.
                    mainMenuButton.a(false);
                    playButton.a(true);
                    GameActivity.this.stopSounds();
                    inGame = true;
                    resetSlots();
                    GameActivity.this.stopSounds();
                    updateLayout(false);
                    GameActivity.this.fi.a(GameActivity.this.shopScene);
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
                    playButton.a(false);
                    mainMenuButton.a(true);
                    updateLayout(false);
                    GameActivity.this.fi.a(GameActivity.this.shopScene);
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
                // Code 0 is consumed without any action. Only code 1 acts: it calls gameState2.loadProgress()
                // before resetScroll() and then switches to overlayLayer.
                if (pTouchEvent.e() == 0) {
                    return true;
                }
                if (pTouchEvent.e() == 1) {
                    GameActivity.this.stopSounds();
                    GameActivity.this.gameState2.loadProgress();
                    GameActivity.this.gameState2.resetScroll();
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
        buildFlags();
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
        this.aboutText = new org.a.a.d.f.a(0.0f, 20.0f, this.fontItalic, GameConfig.aboutLabel, maxTextLength);
        this.aboutText.d(1.4f);
        this.aboutText.a(360.0f - (this.aboutText.q() / 2.0f), 20.0f);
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
        if (this.aboutText != null) {
            this.helpScene.b(this.aboutText);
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


    private void createLevelScene() {
        this.levelScene = new org.a.a.d.c.b(1);
        this.dialogFrame = new org.a.a.d.e.a(0.0f, 0.0f, this.spriteList.get(67).w());
        this.dialogHeader = new org.a.a.d.e.a(0.0f, 0.0f, this.spriteList.get(70).w());
        this.dialogCloseButton = new org.a.a.d.e.a(0.0f, 0.0f, this.spriteList.get(85).w()) {
            @Override
            public boolean a(org.a.a.e.a.a_2 pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                // A null dimOverlay also makes this button ignore every touch, not only a
                // dimOverlay for which g() holds.
                if (GameActivity.this.dimOverlay == null || GameActivity.this.dimOverlay.g()) {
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
                    // The helpOpen branch goes back to shopScene without resetSlots(), so the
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
                        GameActivity.this.fi.a(GameActivity.this.shopScene);
                        return true;
                    } else {
                        GameActivity.this.stopSounds();
                        inGame = true;
                        GameActivity.this.resetSlots();
                        GameActivity.this.stopSounds();
                        updateLayout(false);
                        GameActivity.this.fi.a(GameActivity.this.shopScene);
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
        this.shopText = new org.a.a.d.f.a(0.0f, 0.0f, this.fontDigits, GameConfig.shopLabel, maxTextLength);
        this.shopText.a(360.0f - (this.shopText.q() / 2.0f), 0.0f);
        this.scoreIcon2 = new org.a.a.d.e.a(0.0f, 0.0f, this.spriteList.get(159).w());
        this.coinIcon = new org.a.a.d.e.a(720 - this.spriteList.get(13).b(), 10.0f, this.spriteList.get(160).w());
        // These labels first show the raw strings (the text "null" when a field is null, through
        // string concatenation). They are overwritten just below with the parsed numbers.
        this.scoreLabel2 = new org.a.a.d.f.a(60.0f + this.scoreIcon2.b(), 26.0f + this.scoreIcon2.c(), this.fontRegular, "" + this.playerName, maxTextLength);
        this.coinLabel = new org.a.a.d.f.a(70.0f + this.coinIcon.b(), 15.0f + this.coinIcon.c(), this.fontRegular, "" + this.baseCode, maxTextLength);
        // The text is set before x is recomputed because the centring formula reads q() of the
        // current text.
        this.bottomTextSprite.a("***  " + GameConfig.adsRemovedMessage);
        this.shopText.a(GameConfig.shopLabel);
        this.shopText.a(360.0f - (this.shopText.q() / 2.0f), 0.0f);
        this.bottomTextSprite.a(360.0f - (this.bottomTextSprite.q() / 2.0f), 370.0f);
        this.scoreLabel2.a("" + parseStoredInt(this.playerName));
        this.coinLabel.a("" + parseIntOrZero(this.baseCode));
        // Each parallel array (menuItemIcons, menuItemLabels, menuItemSubLabels, menuItemTouchers,
        // menuItemNames, menuItemSubNames) must be allocated before this runs and be at least as
        // long as menuItemSprites. Otherwise the loop throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < this.menuItemSprites.length; i++) {
            this.menuItemSprites[i] = new org.a.a.d.e.a(0.0f, 0.0f, this.spriteList.get(69).w());
            this.menuItemIcons[i] = new org.a.a.d.e.a(0.0f, 0.0f, this.spriteList.get(11).w());
            this.menuItemLabels[i] = new org.a.a.d.f.a(0.0f, 0.0f, this.plainFont, this.menuItemNames[i], maxTextLength);
            this.menuItemSubLabels[i] = new org.a.a.d.f.a(0.0f, 0.0f, this.plainFont, this.menuItemSubNames[i], maxTextLength);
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
        this.levelScene.b(this.shopText);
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


	private void advanceLevel() {
		gameState2.incrementStat(1);
		// Deducts the level's cost from the stored count, e.g. "500" minus 200 gives "300".
		setPlayerName(Integer.toString(parseStoredInt(playerName)
				- costsForAf[level]));
		SharedPreferences.Editor editor = prefs.edit();
		editor.remove(bestCoinsKey);
		editor.putString(bestCoinsKey, playerName);
		editor.commit();
		// Example: baseCode "3" at level 2 becomes "6".
		setHostName((Integer.toString(parseIntOrZero(baseCode) + level + 1)));
		savePlayState();
		loadPreferences();
		updateLayout(false);
		resetSlots();
	}


	/**
	 * Only levels 1 and 2 deduct and unlock; other levels just refresh the layout.
	 */
	private void unlockLion() {
		if (level == 1) {
			setPlayerName(Integer.toString(parseStoredInt(playerName)
					- costsForAe[level]));
			unlockFlags[1] = 1;
			SharedPreferences.Editor editor = prefs.edit();
			editor.remove(bestCoinsKey);
			editor.putString(bestCoinsKey, playerName);
			editor.remove("lion1unlocked");
			editor.putString("lion1unlocked", "1");
			editor.commit();
			loadPreferences();
			gameState2.incrementStat(1);
		} else if (level == 2) {
			setPlayerName(Integer.toString(parseStoredInt(playerName)
					- costsForAe[level]));
			unlockFlags[2] = 1;
			SharedPreferences.Editor editor = prefs.edit();
			editor.remove(bestCoinsKey);
			editor.putString(bestCoinsKey, playerName);
			editor.remove("lion2unlocked");
			editor.putString("lion2unlocked", "1");
			editor.commit();
			loadPreferences();
			gameState2.incrementStat(1);
		}
		updateLayout(false);
		resetSlots();
	}


	private void redeemReward() {
		setPlayerName(Integer.toString(parseStoredInt(playerName)
				- costsForAg[level]));
		SharedPreferences.Editor editor = prefs.edit();
		editor.remove(bestCoinsKey);
		editor.putString(bestCoinsKey, playerName);
		editor.commit();
		// If encryption throws, the coins stay deducted and the remaining steps still run.
		try {
			codes[codeIndex] = CryptoUtil.encrypt("1");
		} catch (Exception e) {
			e.printStackTrace();
		}
		savePlayState();
		loadPreferences();
		updateLayout(false);
		resetSlots();
		gameState2.incrementStat(1);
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
                        gameState2.incrementStat(2);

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

                        GameActivity.this.fi.a(bottomCamera);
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
        msgBox1 = new org.a.a.d.f.a(0.0F, 0.0F, fontRegular, GameConfig.oopsLabel + "\n" + GameConfig.notEnoughCoinsMessage, org.a.a.i.c.CENTER, fontSize);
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

        // The dialog's OK button: updateLayout hides it, and the confirm button, for the not-enough message.
        dialogOkButton = new org.a.a.d.e.a(0.0F, 0.0F, spriteList.get(90).w());

        titleLabel = new org.a.a.d.f.a(0.0F, 0.0F, fontItalic, "", fontSize);
        titleLabel.a(360.0F - titleLabel.q() / 2.0F, 0.0F);

        scoreIcon = new org.a.a.d.e.a(25.0F, 20.0F, spriteList.get(76).w());
        // spriteList must hold at least 161 entries, because index 160 is read. With
        // spriteList.get(160).b() = 100, the x position is 720 - 100 - 20 = 600.
        timeIcon = new org.a.a.d.e.a(720 - spriteList.get(160).b() - 20, 30.0F, spriteList.get(77).w());

        // Coins Text
        scoreValueLabel = new org.a.a.d.f.a(60.0F + scoreIcon.b(), 17.0F + scoreIcon.c(), fontRegular, "" + parseStoredInt(playerName), fontSize);

        // parseIntOrZero reads baseCode, and parseStoredInt reads playerName, which is also the
        // balance checked by every purchase button.
        scoreLabel = new org.a.a.d.f.a(50.0F + timeIcon.b(), 9.0F + timeIcon.c(), fontRegular, "" + parseIntOrZero(baseCode), fontSize);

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
                            msgBox1.a(GameConfig.confirmPurchaseMessage);
                            // The confirm text sits 40 below the dialog top. The not-enough text
                            // is centred vertically and raised by 30: with r() = 60 it lands at y
                            // = 240 - 30 - 30 = 180.
                            msgBox1.a(360.0F - msgBox1.q() / 2.0F, dialogPanel.c() + 40.0F);
                            updateLayout(true);
                        } else if (parseStoredInt(playerName) < costsForAf[lifeIndex]) {
                            msgBox1.a(GameConfig.oopsLabel + "\n" + GameConfig.notEnoughCoinsMessage);
                            msgBox1.a(360.0F - msgBox1.q() / 2.0F, 240.0F - msgBox1.r() / 2.0F - 30.0F);
                            updateLayout(true);
                        }
                    }
                }
                return true;
            }
        };

        // The cost shown is taken from lifeIndex as it stands when the screen is built.
        lifePriceText = new org.a.a.d.f.a(0.0F, 0.0F, fontRegular, "" + costsForAf[lifeIndex], fontSize);

        levelBar.a(75.0F, 290.0F);
        dialogButton2.a(60.0F, 374.0F);
        lifePriceText.a(110.0F, 387.0F);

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
                                        msgBox1.a(GameConfig.confirmPurchaseMessage);
                                        msgBox1.a(360.0F - msgBox1.q() / 2.0F, dialogPanel.c() + 40.0F);
                                        updateLayout(true);
                                    } else if (parseStoredInt(playerName) < costsForAg[codeIndex]) {
                                        msgBox1.a(GameConfig.oopsLabel + "\n" + GameConfig.notEnoughCoinsMessage);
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

        indexLabel = new org.a.a.d.f.a(0.0F, 0.0F, fontRegular, "" + costsForAf[lifeIndex], fontSize);
        img2.a(false);
        img2.a(524.0F, 280.0F);
        img1.a(534.0F, 284.0F);
        dialogButton1.a(525.0F, 374.0F);
        indexLabel.a(570.0F, 387.0F);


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
                        // codeIndex stops at itemCount - 1, the last index of costsForAg.
                        if (codeIndex < itemCount - 1) {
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
        for (int i = 0; i < lionCells.length; i++) {
            lionCells[i] = new org.a.a.d.e.a(0.0F, 0.0F, spriteList.get(75).w());
            lionCells[i].a(0.0F, 0.0F);
            lionCells[i].a(false);


            lionHitCells[i] = new org.a.a.d.e.a(0.0F, 0.0F, spriteList.get(78).w()) {
                @Override
                public boolean a(org.a.a.e.a.a_2 event, float x, float y) {
                    if (!g() || x() != 0 || event.e() != 1) {
                        return true;
                    }

                    // Find which of the buttons this one is by its position
                    for (int i = 0; i < lionHitCells.length; i++) {


                        if (b() == lionHitCells[i].b() && c() == lionHitCells[i].c()) {

                            GameActivity.this.a(clickSound);
                            lastMessage = "lion";
                            level = i;
                            // With a zero balance and a zero cost neither branch runs and no
                            // dialog opens. A zero balance against a positive cost shows the
                            // not-enough message.
                            if (parseStoredInt(playerName) != 0 && parseStoredInt(playerName) >= costsForAe[i]) {
                                msgBox1.a(GameConfig.confirmPurchaseMessage);
                                msgBox1.a(360.0F - msgBox1.q() / 2.0F, dialogPanel.c() + 40.0F);
                                updateLayout(true);
                            } else if (parseStoredInt(playerName) < costsForAe[i]) {
                                msgBox1.a(GameConfig.oopsLabel + "\n" + GameConfig.notEnoughCoinsMessage);
                                msgBox1.a(360.0F - msgBox1.q() / 2.0F, 240.0F - msgBox1.r() / 2.0F - 30.0F);
                                updateLayout(true);
                            }
                        }
                    }

                    return true;
                }
            };
            // The label text is the cost at build time.
            lionPriceLabels[i] = new org.a.a.d.f.a(0.0F, 0.0F, fontRegular, "" + costsForAe[i], fontSize);
            lionPriceLabels[i].a(false);
        }

        // Animated image panels
        for (int i = 0; i < badgeSprites.length; i++) {
            // Index 0 uses the first region and index 1 the second. Every later index uses the
            // third region.
            if (i == 0) {
                badgeSprites[i] = new org.a.a.d.e.a(0.0F, 0.0F, lionRegion.w());
                badgeSprites[i].a(100L);
                badgeSprites[i].a(360.0F - badgeSprites[i].q() / 2.0F, 240.0F - badgeSprites[i].r() / 2.0F);
                badgeSprites[i].a(false);
            } else if (i == 1) {
                badgeSprites[i] = new org.a.a.d.e.a(0.0F, 0.0F, lion1Region.w());
                badgeSprites[i].a(100L);
                badgeSprites[i].a(360.0F - badgeSprites[i].q() / 2.0F, 240.0F - badgeSprites[i].r() / 2.0F);
                badgeSprites[i].a(false);
            } else {
                badgeSprites[i] = new org.a.a.d.e.a(0.0F, 0.0F, lion2Region.w());
                badgeSprites[i].a(100L);
                badgeSprites[i].a(360.0F - badgeSprites[i].q() / 2.0F, 240.0F - badgeSprites[i].r() / 2.0F);
                badgeSprites[i].a(false);
            }
        }

        decorOne = new org.a.a.d.e.a(0.0F, 0.0F, spriteList.get(140).w());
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

        shopScene.b(lifePriceText);

        shopScene.b((org.a.a.d.b_2) img1);

        shopScene.b((org.a.a.d.b_2) img2);

        shopScene.b((org.a.a.d.b_2) dialogButton1);
        shopScene.b(indexLabel);

        shopScene.b((org.a.a.d.b_2) dialogButton3);
        shopScene.b((org.a.a.d.b_2) dialogButton4);

        for (int i = 0; i < lionCells.length; i++) {
            shopScene.b((org.a.a.d.b_2) lionCells[i]);
        }

        for (int i = 0; i < badgeSprites.length; i++) {
            shopScene.b((org.a.a.d.b_2) badgeSprites[i]);
        }

        shopScene.b((org.a.a.d.b_2) decorOne);
        shopScene.b((org.a.a.d.b_2) img4);

        for (int i = 0; i < lionCells.length; i++) {
            shopScene.b((org.a.a.d.b_2) lionHitCells[i]);
            shopScene.b(lionPriceLabels[i]);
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

        for (int i = 0; i < lionCells.length; i++) {
            shopScene.a((org.a.a.d.c.b.c) lionHitCells[i]);
        }
        shopScene.a((org.a.a.d.c.b.c) cancelButton);
        shopScene.a((org.a.a.d.c.b.c) backButton);
        shopScene.a((org.a.a.d.c.b.c) confirmButton);

        // Start with the dialog hidden
        updateLayout(false);
    }


	private void resetSlots() {
		prevLevelButton.a(false);
		nextLevelButton.a(false);
		prevLifeButton.a(false);
		nextLifeButton.a(false);
		dialogButton3.a(false);
		dialogButton4.a(false);
		decorOne.a(false);
		img4.a(false);

		indexLabel.a(true);
		updateLevelDisplay();
		refreshItemSelection();
		// Each pair of controls is shown except at one end of its index range: levelIndex 0 and 2,
		// lifeIndex 0 and 2, codeIndex -1 and itemCount.
		if (levelIndex != 0) {
			prevLevelButton.a(true);
		}
		if (levelIndex != 2) {
			nextLevelButton.a(true);
		}
		if (lifeIndex != 0) {
			prevLifeButton.a(true);
		}
		if (lifeIndex != 2) {
			nextLifeButton.a(true);
		}
		if (codeIndex != -1) {
			dialogButton3.a(true);
		}
		if (codeIndex != itemCount - 1) {
			dialogButton4.a(true);
		}
		for (int a = 0; a < lionCells.length; a++) {
			lionCells[a].a(false);
			lionHitCells[a].a(-100f, -100f);
			lionPriceLabels[a].a(false);
		}
		for (int a = 0; a < badgeSprites.length; a++) {
			badgeSprites[a].a(false);
		}

		// levelIndex indexes lionCells, badgeSprites, lionHitCells and lionPriceLabels directly,
		// so it must be valid for all four arrays.
		lionCells[levelIndex].a(true);
		badgeSprites[levelIndex].a(true);
		lionCells[levelIndex].a(360.0F
				- lionCells[levelIndex].q() / 2.0F, 20.0F);
		badgeSprites[levelIndex].a(360.0F
				- badgeSprites[levelIndex].q() / 2.0F, 100.0F);
		lionHitCells[levelIndex].a(360.0F
				- lionHitCells[levelIndex].q() / 2.0F + 5.0F, 220.0F);
		decorOne.a(true);
		decorOne.a(360.0F - decorOne.q() / 2.0F + 13.0F,
				lionCells[levelIndex].c() + 50.0F);
		// Only an unlocked entry becomes activeSlot. A locked one shows its price label instead,
		// and its hit cell sits 9 further right (+5 instead of -4).
		if (unlockFlags[levelIndex] == 1) {
			lionHitCells[levelIndex].a(360.0F
					- lionHitCells[levelIndex].q() / 2.0F - 4.0F, 220.0F);
			decorOne.a(0);
			activeSlot = levelIndex;
			updateLayout(false);
			if (!badgeSprites[levelIndex].s()) {
				badgeSprites[levelIndex].a(100L);
			}
			lionHitCells[levelIndex].a(1);
		} else {
			decorOne.a(1);
			if (badgeSprites[levelIndex].s()) {
				badgeSprites[levelIndex].u();
			}
			badgeSprites[levelIndex].a(0);
			// Slot 2 is set to 0 and then overridden to 5.
			if (levelIndex == 2) {
				badgeSprites[levelIndex].a(5);
			}
			lionPriceLabels[levelIndex].a(true);
			lionHitCells[levelIndex].a(0);
			lionPriceLabels[levelIndex].a(350.0F, 247.0F);
		}
	}


	private void initScene() {
		int i1 = 0;
		gameScene = new org.a.a.d.c.b(1);
		gameScene.a(this);

		skyBackground = new org.a.a.d.e.a(0, 0, spriteList.get(40).w());

		for (int a = 0; a < groundPieces.length; a++) {
			// Pieces start at x = 720, 1440, 2160 and so on, one per 720 step, all right of x 0.
			groundPieces[a] = new org.a.a.d.e.a((a + 1) * 720, 480
					- spriteList.get(48).c() - 30,
					spriteList.get(48).w());
		}

		for (int a = 0; a < cloudSprites.length; a++) {
			cloudSprites[a] = new org.a.a.d.e.a(0, 0, spriteList.get(51).w());
		}

		adHandler = new com.a.a.b.b.a(0, 0, playerTexture);

		bonusSprite2 = new org.a.a.d.e.a(0, 0, spriteList.get(47));
		bonusSprite2.a(false);

		groundSprite2 = new org.a.a.d.e.a(5, 10, spriteList.get(45).w());
		this.groundSprite2.a(0, 0, 0);
		for (int a = 0; a < coinSprites.length; a++) {
			// nextInt() % 3 lies in -2..2, so the abs value is 0..2 and the value passed below is
			// 50, 100 or 150.
			int blinkNumber = Math.abs(new Random().nextInt() % 3) + 1;
			coinSprites[a] = new com.a.a.b.b.a(0, 0, ballBaseY);
			coinSprites[a].a((long) (blinkNumber * 50));
		}
		for (int a = 0; a < fruitImages.length; a++) {
			fruitImages[a] = new com.a.a.b.b.a(0, 0, obstacleTexture);
			fruitImages[a].a(false);
		}
		for (int a = 0; a < fruitImagesAlt.length; a++) {
			fruitImagesAlt[a] = new com.a.a.b.b.a(0, 0, zirNeckRegion);
			fruitImagesAlt[a].a(false);
			fruitImagesAlt[a].a(100L);
		}

		for (int a = 0; a < coinImages.length; a++) {
			coinImages[a] = new com.a.a.b.b.a(0, 0, longZirNeck);
			coinImages[a].a(false);
			coinImages[a].a(100L);
		}
		scoreLabel3 = new org.a.a.d.f.a(50, 10, fontRegular,
				": " + Integer.toString(parseStoredInt(playerName)), fontSize);
		this.scoreLabel3.a(0, 0, 0);

		flyButton = new org.a.a.d.f.a(0, 0, this.fontItalic,
				GameConfig.tapToFlyHint, this.fontSize);
		flyButton.a(360.0F - flyButton.q() / 2.0F, 70.0F);

		dimLayer = new org.a.a.d.e.a(baseX, baseY2, spriteList.get(106).w());
		dimLayer.a(300L);
		dimLayer.a(360.0F - dimLayer.q() / 2.0F,
				240.0F - dimLayer.r() / 2.0F);

		groundTileA = new org.a.a.d.e.a(0, 240, spriteList.get(49));
		groundTileB = new org.a.a.d.e.a(720, 240, spriteList.get(50));

		gameScene.b(skyBackground);
		int counter = 0;
		for (int a = 0; a < groundPieces.length; a++) {
			gameScene.b(groundPieces[a]);
			counter++;
		}

		rightPanel2 = new org.a.a.d.e.a(720 - spriteList.get(57).b(), 0,
				spriteList.get(57));

		rightPanelIcon = new org.a.a.d.e.a(rightPanel2.b(), 0,
				spriteList.get(58).w());
		scoreShadow = new org.a.a.d.e.a(rightPanel2.b() + 2, 0,
				spriteList.get(58).w());
		this.scoreShadow.a(0, 0, 0);
		overlaySprite = new org.a.a.d.e.a(0, 480, spriteList.get(2).w());

		backgroundSprite3 = new org.a.a.d.e.a(0, 0, spriteList.get(59));
		backgroundSprite3.a(false);
		// resetGame2 hides this time-bonus clock under the name bonusSprite1
		bonusSprite1 = backgroundSprite3;
		bottomBar = new org.a.a.d.e.a(0, 0, spriteList.get(30));
		bottomBar.a(false);
		// The extra sprites, backAlertText, scoreValueThree and creditText are attached below but not
		// assigned in this method, so initMainMenu() must run before those attach calls.
		initMainMenu();
		gameScene.b(adHandler);
		gameScene.b(groundSprite2);
		for (int a = 0; a < coinSprites.length; a++) {
			gameScene.b(coinSprites[a]);
		}
		for (int a = 0; a < fruitImages.length; a++) {
			gameScene.b(fruitImages[a]);
		}

		for (int a = 0; a < fruitImagesAlt.length; a++) {
			gameScene.b(fruitImagesAlt[a]);
		}
		for (int a = 0; a < coinImages.length; a++) {
			gameScene.b(coinImages[a]);
		}
		gameScene.b(bonusSprite2);
		gameScene.b(scoreLabel3);
		gameScene.b(groundTileA);
		gameScene.b(groundTileB);
		gameScene.b(flyButton);
		gameScene.b(dimLayer);

		for (; i1 < cloudSprites.length; i1++) {
			gameScene.b(cloudSprites[i1]);
		}

		gameScene.b(scoreShadow);
		gameScene.b(rightPanelIcon);
		gameScene.b(rightPanel2);
		gameScene.b(backgroundSprite3);
		gameScene.b(bottomBar);
		gameScene.b(overlaySprite);
		gameScene.b(extraSpriteA);
		gameScene.b(backAlertText);
		gameScene.b(extraSpriteD);
		gameScene.b(extraSpriteB);
		gameScene.b(extraSpriteC);
		gameScene.b(extraSpriteG);
		gameScene.b(extraSpriteE);
		gameScene.b(extraSpriteF);
		gameScene.b(scoreValueThree);
		gameScene.b(creditText);

		aimer = new org.a.a.d.e.c(360 - wheelTexture.b() / 2, 240 - wheelTexture.c() / 2,
				wheelTexture);
		gameScene.b(aimer);
		aimer.e(angleOffset);
		aimer.a(ballVisible);

		// Nothing scrolls until flyTapped is set. Once the game is over, fi.a(bottomCamera) is
		// called on every frame, not just once.
		gameScene.a(new org.a.a.c.b.a_2() {
			@Override
			public void a(float pSecondsElapsed) {
				if (!paused && !isGameOver && flyTapped) {
					if (adHandler != null && !adHandler.s()) {
						adHandler.a(80L);
					}
					updateScene();
				} else if (isGameOver) {
					fi.a(bottomCamera);
				}
			}
		});

	}


	private void placeCoins() {
		int y = 0;
		int c1, c2;
		if (isGameOver || paused)
			return;
		// between 3 and 7 coins per wave
		switch (((c1 = (new java.util.Random()).nextInt(5)) + (c2 = 3))) {
		default:
			// Any exception, including one from loadLevel, ends this wave silently, with only the
			// coins placed so far.
			try {
				adManager.loadLevel(c1 + c2);
				for (int a = 0; a < coinSprites.length; a++) {

					// y counts coins placed. It stays below c1 + c2, at most 7, which keeps it
					// inside pairTable's 11 rows. Coins already active are skipped, so a wave can
					// place fewer than planned.
					if (coinSprites[a] != null && (y < c1 + c2)) {
						if (coinSprites[a] != null) {
							if (!coinSprites[a].g()) {
								{
									coinSprites[a].a(true);
									coinSprites[a].a((float) pairTable[y][0],
											(float) pairTable[y][1]);
									y++;
								}
							}
						}
					}
				}
			} catch (Exception ex4) {
			}

		}
	}


	private void updateScene() {
		updateSounds();
		if (backgroundMusic != null && backgroundMusic.c() == GameConfig.accelRate && soundEnabled) {
			backgroundMusic.a(GameConfig.bounceFactor);
			backgroundMusic.g();
		}
		// The tick timer is started once, when gameScene is current and no timer exists yet.
		if (fi.c() == gameScene && gameTimer2 == null) {
			startTickTimer();
		}
		// Layers move left by lives per frame. The two ground tiles move by lives - 1, so with
		// lives 5 they step 4.
		for (int a = 0; a < groundPieces.length; a++) {
			groundPieces[a].a(groundPieces[a].b() - lives,
					groundPieces[a].c());
			// A piece past -720 is moved to a random 0..719 plus its neighbour's q() plus 720.
			// Piece 0 uses the last piece as its neighbour.
			if (groundPieces[a].b() < -720) {
				Random r = new Random();
				int xOffset = Math.abs(r.nextInt() % 720);
				if (a == 0) {
					groundPieces[a].a(xOffset
							+ (groundPieces[groundPieces.length - 1]
									.q() + 720),
							groundPieces[a].c());
				} else {
					groundPieces[a].a(xOffset
							+ (groundPieces[a - 1].q() + 720),
							groundPieces[a].c());
				}
				groundPieces[a].a(true);
				// abs(nextInt() % 50) is 0..49, and only 0 and 1 skip the a(false) call. That is
				// about 3 draws in 99.
				if (Math.abs(r.nextInt() % 50) > 1) {
					groundPieces[a].a(false);
				}
			}
		}
		for (int a = 0; a < cloudSprites.length; a++) {
			cloudSprites[a].a(cloudSprites[a].b() - lives,
					cloudSprites[a].c());
		}
		this.groundTileA.a(this.groundTileA.b() - (lives - 1),
				this.groundTileA.c());
		this.groundTileB.a(this.groundTileB.b() - (lives - 1),
				this.groundTileB.c());

		if (backgroundSprite3 != null && backgroundSprite3.g()) {
			backgroundSprite3
					.a(backgroundSprite3.b() - lives,
							backgroundSprite3.c());
			if (backgroundSprite3.b() < -1800) {
				backgroundSprite3.a(false);
			}
		}
		// A cloud past -q() is re-queued cloudSpeed after its neighbour and triggers a coin wave.
		// The else branch fires another wave while x is in [q()/2 - difficulty, q()/2). For
		// example, with q() 200 and difficulty 5 that is [95, 100). A step of lives can jump over
		// that band unless lives <= difficulty.
		for (int a = 0; a < cloudSprites.length; a++) {
			if ((cloudSprites[a] != null)
					&& (cloudSprites[a].b() < -cloudSprites[a]
							.q())) {
				if (a == 0) {
					cloudSprites[a].a(
							cloudSprites[cloudSprites.length - 1].b()
									+ cloudSpeed,
							cloudSprites[a].c());
				} else
					cloudSprites[a].a(cloudSprites[a - 1].b()
							+ cloudSpeed, cloudSprites[a].c());
				placeCoins();
			}
			else if (cloudSprites[a] != null
					&& (cloudSprites[a].b() >= (cloudSprites[a]
							.q() / 2 - difficulty))
					&& (cloudSprites[a].b() < (cloudSprites[a]
							.q() / 2))) {
				placeCoins();
			}
		}

		// Only one tile can wrap per frame because of the else-if chain.
		if (groundTileA.b() < -groundTileA.q()) {
			groundTileA.a(720, groundTileA.c());
		} else if (groundTileB.b() < -groundTileB.q()) {
			groundTileB.a(720, groundTileB.c());
		} else if ((groundTileA.b() >= (groundTileA.q() / 2 - difficulty))
				&& (groundTileA.b() < (groundTileA.q() / 2))) {

		} else if ((groundTileB.b() >= (groundTileB.q() / 2 - difficulty))
				&& (groundTileB.b() < (groundTileB.q() / 2))) {
		}

		for (int a = 0; a < coinSprites.length; a++)
		{
			// Each coin touched adds one to the stored score and one to gameState2.hitCount.
			if ((coinSprites[a].g())
					&& adHandler.a((org.a.a.d.d.a) coinSprites[a])) {
				// pick one of four pickup sounds at random
				int toPlay = new java.util.Random().nextInt(4);
				if (toPlay == 0) {
					a(hitSoundA);
				} else if (toPlay == 1) {
					a(hitSoundB);
				} else if (toPlay == 2) {
					a(hitSoundC);
				} else {
					a(hitSoundD);
				}
				int counter = parseStoredInt(playerName) + 1;
				gameState2.hitCount++;
				setPlayerName(Integer.toString(counter));

				coinSprites[a].a(false);
			}
		}

		scoreLabel3.a(": " + parseStoredInt(playerName));

		for (int a = 0; a < coinSprites.length; a++) {
			if (coinSprites[a] != null && (coinSprites[a].g())) {
				coinSprites[a].a(
						coinSprites[a].b() - lives,
						coinSprites[a].c());
				if (coinSprites[a].b() < -ballRiseSpeed.b()) {
					coinSprites[a].a(false);
				}
			}
		}

		// This runs after the coins move but before the obstacles move, so obstacle contacts use
		// last frame's obstacle positions.
		checkCollisions2();
		for (int a = 0; a < fruitImagesAlt.length; a++) {

			if (fruitImagesAlt[a] != null && (fruitImagesAlt[a].g())) {

				fruitImagesAlt[a].a(fruitImagesAlt[a].b()
						- lives, fruitImagesAlt[a].c());
			}
		}
		for (int a = 0; a < coinImages.length; a++) {

			if (coinImages[a] != null && (coinImages[a].g())) {

				coinImages[a].a(coinImages[a].b() - lives,
						coinImages[a].c());
			}
		}

		// Obstacles move even when hidden, so empty slots still drift left and reach the recycle
		// check below.
		for (int a = 0; a < fruitImages.length; a++) {

			if (fruitImages[a] != null) {

				fruitImages[a]
						.a(fruitImages[a].b() - lives,
								fruitImages[a].c());
			}
		}
		// mark the first obstacle that left the screen and rebuild the row
		for (int a = 0; a < fruitImages.length; a++) {
			if (fruitImages[a] != null
					&& (fruitImages[a].b() < -fruitImages[a]
							.q())) {
				fruitCounts[a] = -1;
				fruitImages[a].a(false);
				fruitImagesAlt[a].a(false);
				coinImages[a].a(false);
				// lastObstacleX is read before the rebuild, because respawnObstacles() places slot
				// 0 relative to it. The break limits recycling to one trigger per frame.
				lastObstacleX = fruitImages[fruitImages.length - 1].b();
				respawnObstacles();
				break;
			}
		}
		if (!bonusSprite2.g()
				|| bonusSprite2.b() <= -bonusSprite2.q()) {
			bonusSprite2.a(false);
		} else {
			bonusSprite2.a(
					bonusSprite2.b() - lives,
					bonusSprite2.c());
		}

		if (this.backgroundSprite3 != null && bottomBar != null) {
			if (backgroundSprite3.g()) {
				bottomBar.a(true);
				// The value cycles 2, 4, ... 360: it resets to 0 at 360, then gains 2.
				if (bottomBar.i() >= 360.0F) {
					bottomBar.b(0.0F);

				}
				bottomBar.b(bottomBar.i() + 2.0F);
				bottomBar.a(backgroundSprite3.b(),
						backgroundSprite3.c());
			} else {
				bottomBar.a(false);
			}
		}
	}


	private void checkCollisions2() {
		for (int a = 0; a < coinSprites.length; a++) {
			// fruitImagesAlt and coinImages are indexed with fruitImages' bound, so they must be
			// at least as long.
			for (int p2wrtme = 0; p2wrtme < fruitImages.length; p2wrtme++) {
				if ((coinSprites[a].g())
						&& (fruitImages[p2wrtme].g())
						&& (coinSprites[a]
								.a((com.a.a.b.a.a) fruitImages[p2wrtme]))) {
					coinSprites[a].a(false);
				}
				if ((coinSprites[a].g())
						&& (fruitImagesAlt[p2wrtme].g())
						&& coinSprites[a].a((com.a.a.b.a.a) fruitImagesAlt[p2wrtme])) {
					coinSprites[a].a(false);
				}

				if ((coinSprites[a].g())
						&& (coinImages[p2wrtme].g())
						&& coinSprites[a].a((com.a.a.b.a.a) coinImages[p2wrtme])) {
					coinSprites[a].a(false);
				}
				if ((coinSprites[a].g())
						&& (backgroundSprite3.g())
						&& coinSprites[a].a(backgroundSprite3)) {
					coinSprites[a].a(false);
				}
			}

			// Only the second coin of an overlapping pair is hidden. The hidden one is then
			// skipped, so the lower index survives.
			for (int innerLoop = 0; innerLoop < coinSprites.length; innerLoop++) {
				if ((a != innerLoop) // so as not to check collision against itself
						&& (coinSprites[a].g())
						&& (coinSprites[innerLoop].g())
						&& coinSprites[a]
								.a((org.a.a.d.d.a) (coinSprites[innerLoop]))) {
					coinSprites[innerLoop].a(false);
				}
			}
		}
		// Once adHandler.c() exceeds 480 - r() - 15, resumeFromGameOver() is called and no contact
		// checks run this frame.
		if ((adHandler.c() > 480.0F
				- adHandler.r() - 15.0F)) {
			resumeFromGameOver();
		} else {

			if ((backgroundSprite3 != null) && (adHandler != null)
					&& backgroundSprite3.g()
					&& adHandler.g() && adHandler
					.a(backgroundSprite3)) {

				// Moving it to x -100 prevents a second contact on the next frame. The bonus keeps
				// elapsedTime below eagleModeSeconds. With 60 seconds, 49 becomes 59, 52 becomes
				// 57, and 56 stays 56.
				backgroundSprite3.a(
						-100, backgroundSprite3.c());
				if (elapsedTime < GameConfig.eagleModeSeconds - 10) {
					elapsedTime += 10;
				} else if (elapsedTime < GameConfig.eagleModeSeconds - 5) {
					elapsedTime += 5;
				}

			}
			for (int a = 0; a < fruitImages.length; a++) {

				// The bonus appears at the coin's x and r()/1.5 above obstacle a, and adHandler is
				// lifted 50.
				if ((coinImages[a].g()
						&& adHandler.a((com.a.a.b.a.a) coinImages[a]))) {
					bonusSprite2.a(true);
					coinImages[a].a(false);
					bonusSprite2.a(coinImages[a].b(),
							(float) (fruitImages[a].c() - (bonusSprite2
									.r() / 1.5)));
					adHandler.a(adHandler.b(),
							adHandler.c() - 50);

				}

				// An overlapping backgroundSprite3 is pushed 100 right on each frame until it
				// clears the obstacle.
				if (fruitImages[a].g()
						&& backgroundSprite3.g()
						&& backgroundSprite3.a(fruitImages[a])) {

					backgroundSprite3.a(backgroundSprite3.b() + 100,
							backgroundSprite3.c());

				}

				if (fruitImages[a].g() && adHandler
						.a((com.a.a.b.a.a) fruitImages[a])) {

					resumeFromGameOver();
				}
			}
		}
	}


	/**
	 * This rebuilds every slot marked -1. Each new sprite is reinserted at 21 + idx, so every slot
	 * keeps its own fixed value. gridB needs a row per columnScores value and a column per slot.
	 */
	private void respawnObstacles() {
		for (int idx = 0; idx < fruitImages.length; idx++) {

			if (fruitCounts[idx] == -1 && fruitImages[idx] != null) {

				fruitImagesAlt[idx].a(false);
				coinImages[idx].a(false);
				fruitCounts[idx] = 0;
				gameScene.c(fruitImages[idx]);
				fruitImages[idx] = null;
				fruitImages[idx] = new com.a.a.b.b.a(0, 0, obstacleTexture);
				gameScene.a(fruitImages[idx], 21 + idx);
				fruitImages[idx].a(false);

				Random r = new Random();

				// A zero cell leaves the slot hidden.
				if (gridB[columnScores[currentLane]][idx] != 0) {
					fruitImages[idx].a(true);
				}

				// even slots are the upper obstacles, odd slots sit below their partner
				if (idx % 2 == 0)
				{
					// Even slots are spaced boundary plus 0..99 after the previous even slot, so
					// slots must be rebuilt in ascending order. Slot 0 follows lastObstacleX.
					float xPos = 0;
					if (idx == 0) {
						xPos = lastObstacleX + boundary;
						xPos = xPos + Math.abs(r.nextInt() % 100);
					} else {
						xPos = fruitImages[idx - 2].b()
								+ boundary;
						xPos = (int) (xPos + Math.abs(r
								.nextInt() % 100));
					}
					fruitImages[idx].a(xPos, 0);
				} else {
					if (idx % 2 != 0) {
						float xPos = 0;
						xPos = fruitImages[idx - 1].b();
						int yPos = (int) (480 - lowBlockTexture
								.c());
						fruitImages[idx].a(xPos, yPos);
						// Cell value 2 swaps in lowBlockTexture 40 higher with its fruitImagesAlt
						// companion. Value 3 swaps in highBlockTexture 30 higher with its
						// coinImages companion.
						if (gridB[columnScores[currentLane]][idx] == 2) {
							gameScene.c(fruitImages[idx]);
							fruitImages[idx] = null;
							fruitImages[idx] = new com.a.a.b.b.a(
									fruitImages[idx - 1].b(),
									480
											- lowBlockTexture.c()
											- 40,
									lowBlockTexture);
							gameScene.a(fruitImages[idx], 21 + idx);
							fruitImagesAlt[idx].a(true);
							fruitImagesAlt[idx].a(
									fruitImages[idx].b()
											- fruitImagesAlt[idx].q()
											/ 2f
											+ 10f,
									fruitImages[idx]
											.c()
											- (zirNeckRegion
													.c() / 2)
											+ 5f);
						} else if (gridB[columnScores[currentLane]][idx] == 3) {
							gameScene.c(fruitImages[idx]);
							fruitImages[idx] = null;
							fruitImages[idx] = new com.a.a.b.b.a(fruitImages[idx - 1].b(),
									480 - highBlockTexture.c()
											- 30, highBlockTexture);
							gameScene.a(fruitImages[idx], 21 + idx);
							coinImages[idx].a(true);
							coinImages[idx].a(fruitImages[idx].b()
									+ coinImages[idx].q() / 2f - 5f, fruitImages[idx]
									.c() - (longZirNeck.c() / 2) - 5f);
						}
					}
				}
				// The lane advances only when the last slot is rebuilt, and it wraps at
				// columnScores.length, so it cycles through 0..length - 1.
				if (idx == fruitImages.length - 1) {

					this.currentLane++;
					if (currentLane == columnScores.length) {
						currentLane = 0;
					}
				}
			}
		}
	}


    /**
     * Puts every round value back to its starting state. Most sprites and arrays here are used
     * without a null check, so this runs only after they are created.
     */
    private void resetGame2() {
        // Filling with 0 to n-1 before the shuffle makes columnScores always a permutation of its
        // own indexes. With 4 entries it may become 2, 0, 3, 1.
        for (int idx = 0; idx < this.columnScores.length; ++idx) {
            this.columnScores[idx] = idx;
        }

        this.shuffleArray(this.columnScores);

        int fruitCount = this.fruitImages.length;

        this.currentLane = 0;

        // fruitCounts is indexed up to fruitImages.length - 1, one entry per fruit
        //. Every slot starts at -1.
        for (int idx = 0; idx < fruitCount; ++idx) {
            this.fruitCounts[idx] = -1;
            this.fruitImages[idx].a(false);
        }

        // respawnObstacles runs with lastObstacleX at 720. Afterwards lastObstacleX is taken from
        // b() of the last fruit image, so these three lines must stay in this order.
        this.lastObstacleX = 720.0F;
        this.respawnObstacles();
        this.lastObstacleX = this.fruitImages[this.fruitImages.length - 1].b();

        if (this.rightPanelIcon != null) {
            this.rightPanelIcon.g(this.scrollHeight);
        }

        if (this.gaugeLeft != null) {
            this.gaugeLeft.a(0);
        }
        this.frameCounter = 0;

        // seconds left for the round
        this.elapsedTime = 60.0;
        this.moveDirection = "none";
        this.lives = 7;
        // cloudSpeed must be set before the cloud loop below, which uses it as the spacing.
        this.cloudSpeed = 660;

        this.scoreLabel3.a(": " + this.parseStoredInt(this.playerName));

        this.bottomBar.a(0.0F, 480.0F);
        if (this.adHandler != null) {
            if (this.adHandler.s()) {
                this.adHandler.u();
            }
        }

        // place the coins at random offsets, most of them hidden
        for (int idx = 0; idx < this.groundPieces.length; idx++) {
            Random random = new Random();
            // nextInt() % 200 lies in -199..199, so xPos is 0..199, and Math.abs never sees
            // Integer.MIN_VALUE.
            int xPos = Math.abs(random.nextInt() % 200);

            // Each coin starts one 720 span further right per index, plus the offset: coin 0 at
            // 720..919, coin 1 at 1440..1639.
            this.groundPieces[idx].a((idx + 1) * 720 + xPos, this.groundPieces[idx].c());
            this.groundPieces[idx].a(true);

            // The absolute value is 0..49. Only 0 or 1 skip the a(false) call, about 3 draws in
            // 50, since 0 comes from one remainder and 1 from both +1 and -1.
            if (Math.abs(random.nextInt() % 50) > 1) {
                this.groundPieces[idx].a(false);
            }
        }

        if (!this.flyTapped) {
            this.flyButton.a(true);
            this.dimLayer.a(true);
        } else {
            this.flyButton.a(false);
            this.dimLayer.a(false);
        }

        int i;
        for (i = 0; i < this.cloudSprites.length; i++) {
            // With cloudSpeed at 660 the clouds start at x 0, 660, 1320 and so on; the other
            // coordinate is 480 minus r() of each cloud.
            this.cloudSprites[i].a(i * this.cloudSpeed, 480.0F - this.cloudSprites[i].r());
        }

        this.groundTileA.a(0.0F, 0.0F);
        // The two tiles sit side by side, A at 0 and B one 720 span later.
        this.groundTileB.a(720.0F, 0.0F);

        // When flyTapped is false, adHandler starts at 100, and flyButton and bottomButtonSprite
        // got a(true) above. When it is true, adHandler starts at 0 with moveDirection "down".
        if (!this.flyTapped) {
            this.adHandler.a(startX, 100.0F);
        } else {
            this.moveDirection = "down";
            this.adHandler.a(startX, 0.0F);
        }

        this.adHandler.a(true);
        this.bonusSprite1.a(false);
        this.bonusSprite2.a(false);

        for (int ic = 0; ic < this.coinSprites.length; ic++) {
            this.coinSprites[ic].a(false);
        }
        this.prepareRound();

        this.overlaySprite.a(false);
        this.stopTickTimer();
        this.startTickTimer();
    }


    /**
     * g() gets scrollHeight scaled by elapsedTime / GameConfig.eagleModeSeconds. For example, scrollHeight
     * 300, totalTime 60 and elapsedTime 15 give 75. Below 1.0, resumeFromGameOver is called
     * instead, on every call until elapsedTime is reset. A NaN elapsedTime takes neither branch.
     */
    private void updateSpeed() {
        if (this.elapsedTime >= 1.0) {
            float bottomPosition = (float) (this.scrollHeight / GameConfig.eagleModeSeconds * this.elapsedTime);
            this.rightPanelIcon.g(bottomPosition);
        } else if (this.elapsedTime < 1.0) {
            this.resumeFromGameOver();
        }
    }


    /**
     * Reads the texts of the selected language from its JSON asset.
     */
    private void loadLanguage() {
        // For an ISO code X the asset read is languages/lang_X.json. languageIndex must be a valid
        // index into languageCodesIso.
        String json_text = readAssetText2(getApplicationContext(), "languages/lang_" + this.languageCodesIso[this.languageIndex] + ".json");
        // With no text the method returns, and every GameData string keeps its previous value.
        if (json_text == null) return;
        try {
            JSONObject json_obj = new JSONObject(json_text);

            // All keys are read from the nested "values" object. A missing key throws
            // JSONException at that line. The fields above it are already updated, and the ones
            // after it keep their old values.
            json_obj = json_obj.getJSONObject("values");

            GameConfig.lang = json_obj.getString("lang").toString();
            GameConfig.language = json_obj.getString("language").toString();
            GameConfig.gameTitle = json_obj.getString("appName").toString();
            GameConfig.helpLabel = json_obj.getString("help_Text").toString();
            GameConfig.aboutText = json_obj.getString("about_Text").toString();
            GameConfig.gameDescription = json_obj.getString("help_desc").toString();
            GameConfig.pausedLabel = json_obj.getString("gamePause_Text").toString();
            GameConfig.gameOverLabel = json_obj.getString("gameOver_Text").toString();
            GameConfig.exitPrompt = json_obj.getString("backAlert_Text").toString();
            GameConfig.scoreLabel = json_obj.getString("score_Text").toString();
            GameConfig.coinsText = json_obj.getString("coins_Text").toString();
            GameConfig.saveMeLabel = json_obj.getString("saveMe_Text").toString();
            GameConfig.tapToFlyHint = json_obj.getString("skyTap_Text").toString();
            GameConfig.shopLabel = json_obj.getString("shop_Text").toString();
            GameConfig.notEnoughCoinsMessage = json_obj.getString("inSuffCoins").toString();
            GameConfig.oopsLabel = json_obj.getString("inSuffCoins1").toString();
            GameConfig.confirmPurchaseMessage = json_obj.getString("confirmMsg").toString();
            GameConfig.collectHint = json_obj.getString("collectTap").toString();
            GameConfig.jumpHint = json_obj.getString("jumpTap").toString();
            GameConfig.swipeDownHint = json_obj.getString("swipeDownTap").toString();
            GameConfig.powerDashHint = json_obj.getString("swipeRightTap").toString();
            GameConfig.glideHint = json_obj.getString("holdTap").toString();
            GameConfig.nestTap = json_obj.getString("nestTap").toString();
            GameConfig.catchPigLabel = json_obj.getString("pigTap").toString();
            GameConfig.readyLabel = json_obj.getString("readyText").toString();
            GameConfig.goLabel = json_obj.getString("goText").toString();
            GameConfig.speedUpLabel = json_obj.getString("speedUpText").toString();
            GameConfig.selectLangText = json_obj.getString("selectLangText").toString();
            GameConfig.rememberText = json_obj.getString("rememberText").toString();
            GameConfig.internetAlert = json_obj.getString("internetAlert").toString();
            GameConfig.setUpMsg = json_obj.getString("setUpMsg").toString();
            GameConfig.purchaseCancelMsg = json_obj.getString("purchaseCancelMsg").toString();
            // Key spellings such as "autenticError", "help_Text", "ok", "dailygamebonus" and
            // "signintext" differ from the field names and must match the JSON files exactly.
            GameConfig.unauthorizedMessage = json_obj.getString("autenticError").toString();
            GameConfig.confirmLabel = json_obj.getString("ok").toString();
            GameConfig.ageText = json_obj.getString("ageText").toString();
            GameConfig.aboveAge = json_obj.getString("aboveAge").toString();
            GameConfig.belowAge = json_obj.getString("belowAge").toString();
            GameConfig.adsRemovedMessage = json_obj.getString("noAds").toString();
            GameConfig.loading = json_obj.getString("loading").toString();
            GameConfig.bestScoreLabel = json_obj.getString("bestScoreText").toString();

            GameConfig.alertTitle = json_obj.getString("alertText").toString();
            GameConfig.yesText = json_obj.getString("yesText").toString();
            GameConfig.notNowText = json_obj.getString("notNowText").toString();
            GameConfig.neverText = json_obj.getString("neverText").toString();

            GameConfig.watchVideoText = json_obj.getString("watchVideoText").toString();
            GameConfig.watchVideoText1 = json_obj.getString("watchVideoText1").toString();
            GameConfig.noText = json_obj.getString("noText").toString();
            GameConfig.adsText = json_obj.getString("adsText").toString();
            GameConfig.alertText1 = json_obj.getString("alertText1").toString();

            GameConfig.achievementsLabel = json_obj.getString("achievementsText").toString();
            GameConfig.achievementUnlockedLabel = json_obj.getString("achUnlockText").toString();

            GameConfig.dailyGameBonus = json_obj.getString("dailygamebonus").toString();
            GameConfig.playEveryDay = json_obj.getString("playeveryday").toString();
            GameConfig.dayText = json_obj.getString("dayText").toString();

            // Reads keys achievement1 to achievementN, where N is slotCount.
            // achievementDescriptions needs at least slotCount entries. Otherwise the
            // out-of-bounds exception lands in the generic catch and signInText is not set.
            for (int i = 0; i < this.gameState2.slotCount; i++)
                GameConfig.achievementDescriptions[i] = json_obj.getString("achievement" + Integer.toString(i + 1)).toString();

            GameConfig.signInText = json_obj.getString("signintext").toString();

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    /**
     * Recreates the text entities with the fonts of the current language and sets their texts.
     */
    private void applyLanguageText() {
        // comboCount2 is 0 while the entities are rebuilt and 1 once a branch finishes. An
        // exception along the way leaves it at 0.
        this.comboCount2 = 0;
        // GameConfig.lang is set by loadLanguage, so that must run first. The value "Russia" selects
        // the candara fonts; any other value selects the default fonts. Both branches rebuild the
        // same entities in the same scenes with the same numbers.
        if (GameConfig.lang.equals("Russia")) {
            // An entity is rebuilt only if it already exists. It is taken out of its scene with
            // c(), recreated with the new font and added back with the same number as before (5,
            // 4, 2, 3, 70, 84, 233, 227, 228, 221, 240). Changing a number in one branch but not
            // the other makes the two font sets diverge.
            if (this.bottomTextSprite != null) {
                this.levelScene.c(this.bottomTextSprite);
                this.bottomTextSprite = null;
                this.bottomTextSprite = new org.a.a.d.f.a(0.0F, 0.0F, candaraGreenFont, "", org.a.a.i.c.CENTER, this.fontSize);
                this.levelScene.a(this.bottomTextSprite, 5);
                this.bottomTextSprite.a(0.0F, 0.0F, 0.0F);
            }

            if (this.shopText != null) {
                this.levelScene.c(this.shopText);
                this.shopText = null;
                this.shopText = new org.a.a.d.f.a(0.0F, 0.0F, candaraLogoFont, GameConfig.shopLabel, this.fontSize);
                this.levelScene.a(this.shopText, 4);
            }

            if (this.tipText != null) {
                this.aboutScene.c(this.tipText);
                this.tipText = null;
                this.tipText = new org.a.a.d.f.a(0.0F, 20.0F, candaraSmallFont, GameConfig.helpLabel, this.fontSize);
                this.tipText.d(1.4f);
                this.aboutScene.a(this.tipText, 2);
            }

            if (this.helpText != null) {
                this.aboutScene.c(this.helpText);
                this.helpText = null;
                this.helpText = new org.a.a.d.f.a(0.0F, 130.0F, candaraGreenFont, GameConfig.gameDescription, org.a.a.i.c.LEFT, this.fontSize * 8);
                this.helpText.a(0.0F, 0.0F, 0.0F);
                this.helpText.d(1.2f);
                this.helpText.e(0.6f);
                this.aboutScene.a(this.helpText, 3);
            }

            if (this.aboutText != null) {
                this.helpScene.c(this.aboutText);
                this.aboutText = null;
                this.aboutText = new org.a.a.d.f.a(0.0F, 20.0F, candaraSmallFont, GameConfig.aboutText, this.fontSize);
                this.aboutText.d(1.4f);
                this.helpScene.a(this.aboutText, 2);
            }

            if (this.appNameText != null) {
                this.helpScene.c(this.appNameText);
                this.appNameText = null;
                this.appNameText = new org.a.a.d.f.a(0.0F, 0.0F, candaraOrangeFont, GameConfig.gameTitle, this.fontSize);
                this.appNameText.d(1.4f);
                this.helpScene.a(this.appNameText, 3);
            }

            if (this.flyButton != null) {
                this.gameScene.c(this.flyButton);
                this.flyButton = null;
                this.flyButton = new org.a.a.d.f.a(0.0F, 0.0F, candaraSmallFont, GameConfig.tapToFlyHint, this.fontSize);
                this.flyButton.a(false);
                this.gameScene.a(this.flyButton, 70);
            }

            if (this.backAlertText != null) {
                this.gameScene.c(this.backAlertText);
                this.backAlertText = null;
                this.backAlertText = new org.a.a.d.f.a(0.0F, 0.0F, candaraPlainFont, GameConfig.pausedLabel, this.fontSize);
                this.backAlertText.a(360.0F - backAlertText.q() / 2.0F, 60.0f);
                this.backAlertText.a(false);
                this.gameScene.a(this.backAlertText, 84);
            }

            if (this.banner != null) {
                this.bottomCamera.c(this.banner);
                this.banner = null;
                this.banner = new org.a.a.d.f.a(0.0F, 0.0F, candaraSmallFont, "", this.fontSize);
                this.bottomCamera.a(this.banner, 233);
                this.hintText = this.banner;
            }

            if (this.goalText != null) {
                this.bottomCamera.c(this.goalText);
                this.goalText = null;
                this.goalText = new org.a.a.d.f.a(0.0F, 0.0F, candaraGoldFont, GameConfig.readyLabel, this.fontSize);
                this.bottomCamera.a(this.goalText, 227);
                this.readyText = this.goalText;
                this.goalText.a(false);
            }

            if (this.balanceText != null) {
                this.bottomCamera.c(this.balanceText);
                this.balanceText = null;
                this.balanceText = new org.a.a.d.f.a(0.0F, 0.0F, candaraGoldFont, "", this.fontSize);
                this.bottomCamera.a(this.balanceText, 228);
                this.shotsText = this.balanceText;
            }

            if (this.backgroundLabel != null) {
                this.bottomCamera.c(this.backgroundLabel);
                this.backgroundLabel = null;
                this.backgroundLabel = new org.a.a.d.f.a(50.0F + this.headerSprite.b(), 15.0F + this.headerSprite.c(), candaraSmallFont, GameConfig.saveMeLabel, this.fontSize);
                this.backgroundLabel.a(360.0F - backgroundLabel.q() / 2.0F + 30.0F, this.headerSprite.c() + 15.0F);
                this.bottomCamera.a(this.backgroundLabel, 221);
                this.backgroundLabel.a(false);
            }

            if (this.pauseText != null) {
                this.bottomCamera.c(this.pauseText);
                this.pauseText = null;
                this.pauseText = new org.a.a.d.f.a(0.0F, 0.0F, candaraPlainFont, GameConfig.pausedLabel, this.fontSize);
                this.pauseText.a(360.0F - pauseText.q() / 2.0F, 60.0f);
                this.bottomCamera.a(this.pauseText, 240);
                this.pauseText.a(false);
            }
            this.comboCount2 = 1;
        } else {
            if (this.bottomTextSprite != null) {
                this.levelScene.c(this.bottomTextSprite);
                this.bottomTextSprite = null;
                this.bottomTextSprite = new org.a.a.d.f.a(0.0F, 0.0F, this.fontRegular, "", org.a.a.i.c.CENTER, this.fontSize);
                this.levelScene.a(this.bottomTextSprite, 5);
                this.bottomTextSprite.a(0.0F, 0.0F, 0.0F);
            }

            if (this.shopText != null) {
                this.levelScene.c(this.shopText);
                this.shopText = null;
                this.shopText = new org.a.a.d.f.a(0.0F, 0.0F, this.bigLogoFont, GameConfig.shopLabel, this.fontSize);
                this.levelScene.a(this.shopText, 4);
            }

            if (this.tipText != null) {
                this.aboutScene.c(this.tipText);
                this.tipText = null;
                this.tipText = new org.a.a.d.f.a(0.0F, 20.0F, this.fontItalic, GameConfig.helpLabel, this.fontSize);
                this.tipText.d(1.4f);
                this.aboutScene.a(this.tipText, 2);
            }

            if (this.helpText != null) {
                this.aboutScene.c(this.helpText);
                this.helpText = null;
                this.helpText = new org.a.a.d.f.a(0.0F, 130.0F, this.fontRegular, GameConfig.gameDescription, org.a.a.i.c.LEFT, this.fontSize * 8);
                this.helpText.a(0.0F, 0.0F, 0.0F);
                this.helpText.d(1.2f);
                this.helpText.e(0.6f);
                this.aboutScene.a(this.helpText, 3);
            }

            if (this.aboutText != null) {
                this.helpScene.c(this.aboutText);
                this.aboutText = null;
                this.aboutText = new org.a.a.d.f.a(0.0F, 20.0F, this.fontItalic, GameConfig.aboutText, this.fontSize);
                this.aboutText.d(1.4f);
                this.helpScene.a(this.aboutText, 2);
            }

            if (this.appNameText != null) {
                this.helpScene.c(this.appNameText);
                this.appNameText = null;
                this.appNameText = new org.a.a.d.f.a(0.0F, 0.0F, this.fontSmall, GameConfig.gameTitle, this.fontSize);
                this.appNameText.d(1.2f);
                this.helpScene.a(this.appNameText, 3);
            }

            if (this.flyButton != null) {
                this.gameScene.c(this.flyButton);
                this.flyButton = null;
                this.flyButton = new org.a.a.d.f.a(0.0F, 0.0F, this.fontItalic, GameConfig.tapToFlyHint, this.fontSize);
                this.flyButton.a(false);
                this.gameScene.a(this.flyButton, 70);
            }

            if (this.backAlertText != null) {
                this.gameScene.c(this.backAlertText);
                this.backAlertText = null;
                this.backAlertText = new org.a.a.d.f.a(0.0F, 0.0F, this.bigGreyFont, GameConfig.pausedLabel, this.fontSize);
                this.backAlertText.a(360.0F - backAlertText.q() / 2.0F, 60.0f);
                this.backAlertText.a(false);
                this.gameScene.a(this.backAlertText, 84);
            }

            if (this.banner != null) {
                this.bottomCamera.c(this.banner);
                this.banner = null;
                this.banner = new org.a.a.d.f.a(0.0F, 0.0F, this.fontItalic, "", this.fontSize);
                this.bottomCamera.a(this.banner, 233);
                this.hintText = this.banner;
            }

            if (this.goalText != null) {
                this.bottomCamera.c(this.goalText);
                this.goalText = null;
                this.goalText = new org.a.a.d.f.a(0.0F, 0.0F, this.fontLarge, GameConfig.readyLabel, this.fontSize);
                this.bottomCamera.a(this.goalText, 227);
                this.readyText = this.goalText;
                this.goalText.a(false);
            }

            if (this.balanceText != null) {
                this.bottomCamera.c(this.balanceText);
                this.balanceText = null;
                this.balanceText = new org.a.a.d.f.a(0.0F, 0.0F, this.fontLarge, "", this.fontSize);
                this.bottomCamera.a(this.balanceText, 228);
                this.shotsText = this.balanceText;
            }

            if (this.backgroundLabel != null) {
                this.bottomCamera.c(this.backgroundLabel);
                this.backgroundLabel = null;
                this.backgroundLabel = new org.a.a.d.f.a(50.0F + this.headerSprite.b(), 15.0F + this.headerSprite.c(), this.fontItalic, GameConfig.saveMeLabel, this.fontSize);
                this.backgroundLabel.a(360.0F - backgroundLabel.q() / 2.0F + 30.0F, this.headerSprite.c() + 15.0F);
                this.bottomCamera.a(this.backgroundLabel, 221);
                this.backgroundLabel.a(false);
            }

            if (this.pauseText != null) {
                this.bottomCamera.c(this.pauseText);
                this.pauseText = null;
                this.pauseText = new org.a.a.d.f.a(0.0F, 0.0F, this.bigGreyFont, GameConfig.pausedLabel, this.fontSize);
                this.pauseText.a(360.0F - pauseText.q() / 2.0F, 60.0f);
                this.bottomCamera.a(this.pauseText, 240);
                this.pauseText.a(false);
            }
            this.comboCount2 = 1;
        }

        // Texts are set after the rebuild, and all positions are computed after that. Each
        // position therefore uses q() read after its new text.
        this.tipText.a(GameConfig.helpLabel);
        // helpDesc is followed by a blank line and five bullet lines, one each for jumpTap,
        // swipeDownTap, swipeRightTap, holdTap and nestTap.
        this.helpText.a(GameConfig.gameDescription + "\n\n *  " + GameConfig.jumpHint + "\n *  " + GameConfig.swipeDownHint +
                "\n *  " + GameConfig.powerDashHint + "\n *  " + GameConfig.glideHint + "\n *  " + GameConfig.nestTap);
        this.aboutText.a(GameConfig.aboutText);
        this.appNameText.a(GameConfig.gameTitle);
        this.backgroundLabel.a(GameConfig.saveMeLabel);
        this.flyButton.a(GameConfig.tapToFlyHint);

        // centre the texts horizontally
        this.flyButton.a(360.0F - flyButton.q() / 2.0F, 70.0f);
        this.tipText.a(360.0F - tipText.q() / 2.0F, 20.0f);
        this.helpText.a(360.0F - helpText.q() / 2.0F, 140.0f);
        this.gameOverText.a(360.0F - gameOverText.q() / 2.0F, 240.0f);
        this.aboutText.a(360.0F - aboutText.q() / 2.0F, 20.0f);
        this.appNameText.a(360.0F - appNameText.q() / 2.0F, 90.0f);
        this.backgroundLabel.a(360.0F - backgroundLabel.q() / 2.0F + 30.0F, this.headerSprite.c() + 15.0F);
        this.bottomTextSprite.a("***  " + GameConfig.adsRemovedMessage);
        this.shopText.a(GameConfig.shopLabel);
        this.shopText.a(360.0F - this.shopText.q() / 2.0F, 0.0F);
        this.bottomTextSprite.a(360.0F - this.bottomTextSprite.q() / 2.0F, 370.0F);
    }


    private void createStartScene() {
        this.backLayer = new org.a.a.d.c.b(1);
        this.bonusTask.build();
    }


    private void loadResources() {
        this.resourceLoader.create();
        this.pauseScene.a(this);
    }


    private void createPopupScene() {
        this.overlayLayer = new org.a.a.d.c.b(1);
        this.gameState2.buildScreen();
        // The list keeps the swipe listener buildScreen gave it (GestureInputHandler); this activity's scene
        // listener has nothing for it and would replace it.
    }


    /**
     * bottomCamera is created before the sprite setup, and the aimer only after addAllSprites.
     */
    private void initMainScene() {
        this.bottomCamera = new org.a.a.d.c.b(1);

        this.loadSprites();
        this.initSprites();

        this.addAllSprites();

        // The aimer is placed at 360 and 240 minus half of wheelTexture's b() and c(). 360 and 240
        // are the middle of the 720 by 480 area the other positions use.
        this.aimer = new org.a.a.d.e.c(360 - this.wheelTexture.b() / 2, 240 - this.wheelTexture.c() / 2, this.wheelTexture);
        this.bottomCamera.b((org.a.a.d.b_2) this.aimer);
        this.aimer.a(this.ballVisible);
        this.aimer.e(this.angleOffset);

        this.bottomCamera.a(this);

        this.updateListener = new org.a.a.c.b.a_2() {
            @Override
            public void a(float secondsElapsed) {
                // pendingCount grows on every call, including calls where the rest of the body is
                // skipped.
                pendingCount++;
                if (!paused && !isGameOver && !dead && comboCount > 0) {
                    // comboCount is 0 while updateGame and the sound checks run, and goes back to
                    // 1 only after updateSounds returns. An exception from any of them leaves it
                    // at 0, so this branch is skipped on every later call until comboCount is set
                    // above 0 again.
                    try {
                        // guard against running the update twice at once
                        comboCount = 0;
                        updateGame();

                        if (canPlay) {
                            if (eventSprite.g() && arrowsEnabled && eventSprite.s()) {
                                if (arrowsEnabled && backgroundMusic != null
                                        && backgroundMusic.c() == GameConfig.accelRate && backgroundSprite != null
                                        && !backgroundSprite.g()) {
                                    backgroundMusic.a(GameConfig.bounceFactor);
                                    backgroundMusic.g();
                                    if (coinTween != null && coinTween.c() > GameConfig.volumeMin) {
                                        coinTween.a(GameConfig.accelRate);
                                        coinTween.h();
                                    }
                                } else if (arrowsEnabled && coinTween != null
                                        && coinTween.c() == GameConfig.accelRate && backgroundSprite != null
                                        && (backgroundSprite.g()
                                        || groundSprite.g() && groundSprite.b() > -200.0F)) {
                                    coinTween.a(GameConfig.volumeSoft);
                                    coinTween.g();
                                }
                            } else if (groundSprite != null && groundSprite.g()
                                    && groundSprite.b() > -200.0F) {
                                if (coinTween != null && coinTween.c() == GameConfig.accelRate
                                        && arrowsEnabled) {
                                    coinTween.a(GameConfig.volumeSoft);
                                    coinTween.g();
                                }
                            } else if (backgroundMusic != null && backgroundMusic.c() > GameConfig.volumeMin) {
                                backgroundMusic.h();
                                backgroundMusic.a(GameConfig.accelRate);
                                if (coinTween != null && coinTween.c() > GameConfig.volumeMin) {
                                    coinTween.h();
                                    coinTween.a(GameConfig.accelRate);
                                }
                            }
                        }
                        updateSounds();
                        comboCount = 1;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (isGameOver || paused) {
                    stopSounds();
                    if (backgroundMusic != null && backgroundMusic.c() > GameConfig.volumeMin) {
                        backgroundMusic.h();
                        backgroundMusic.a(GameConfig.accelRate);
                    }
                }
            }
        };

        this.bottomCamera.a(this.updateListener);
    }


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

        playerSprite = new com.a.a.b.b.a(startX, startY, lionRegion);
        groundSpriteBx = new org.a.a.d.e.a(0, 0, spriteList.get(56).w()); groundSpriteBx.a(100L); ballSprite = new org.a.a.d.e.a(0, 0, spriteList.get(21).w());ballSprite.a(false);
        bonusB = new org.a.a.d.e.a(0, 0, spriteList.get(42).w()); bonusB.a(false);
        backSprite = new org.a.a.d.e.a(0, 0, spriteList.get(39)); backSprite.a(false);
        ballSpriteBack = new org.a.a.d.e.a(0, 0, spriteList.get(22).w()); ballSpriteBack.a(false);

        shadowSprite =new com.a.a.b.b.a(startX,startY,jumpRegion);
        shadowSprite.a(false);

        arrowSprite2 = new org.a.a.d.e.a(-2000, 0, spriteList.get(23).w());
        arrowSprite2.a(false);
        arrowSprite2.a((long) GameConfig.playerWidth);
        auraWave = bonusBadge = arrowSprite2; // the glide sprite: updatePlayerMovement shows it as auraWave while the lion glides, handleTileCollision hides it as bonusBadge when the lion lands on a box, and the touch-up ends the glide by hiding arrowSprite2

        // keyCodesAlt maps the current count to a 1-based sprite index
        if(parachuteCount > 0 && parachuteCount + 3 < keyCodesAlt.length)
            flash = new org.a.a.d.e.a(0, 0, spriteList.get(keyCodesAlt[parachuteCount+3] - 1));
        else
            flash = new org.a.a.d.e.a(0, 0, spriteList.get(111));
        flash.a(false);
        flash.a((long) GameConfig.playerWidth);

        cursor = new com.a.a.b.b.a(startX, startY, cursorRegion);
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
        tokenSprite = towerHit = bossSprite2; // the token: updateSpawns shows it at 2500 as towerHit, scrollObjects scrolls it as bossSprite2, checkCollisions collects it as tokenSprite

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
        // The nest bonus (placed by handleTileCollision as pickupSprite, played by startPhaseSequence as bonusEffect) is the
        // 8-frame nest sprite that flies to this gauge; startPhaseSequence empties the gauge (bonusIcon, bonusBar) as updateGauge draws it.
        pickupSprite = arrowSprite; bonusEffect = arrowSprite; bonusIcon = gaugeLeft; bonusBar = downArrow;

        hudSprite = new org.a.a.d.e.a(0, 0, spriteList.get(54).w());
        hudSprite.a(false);

        bonusItem = new org.a.a.d.e.a(0, 0, spriteList.get(54).w());
        bonusItem.a(100L);
        bonusItem.a(false);

        bounceEffect = new org.a.a.d.e.a(0, 0, spriteList.get(37));
        bounceEffect.a(false);
        pigSprite = bounceEffect; // the tutorial's pig is the power-up the score places at 1440 on the ground and that scrollObjects moves and lets carry the lion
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

                    gameState2.reviveCount++;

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

        backgroundLabel = new org.a.a.d.f.a(headerSprite.b() + 50, headerSprite.c() + 15, fontItalic, GameConfig.saveMeLabel, fontSize);
        // backgroundLabel is re-placed after creation, centred on 360 and then shifted 30 right.
        backgroundLabel.a(360 - backgroundLabel.q()/2 + 30, headerSprite.c() + 15);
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

        hudText = new org.a.a.d.f.a(40, 55, fontRegular, " : " + score, fontSize);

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
        // addAllSprites and the run read the tutorial and walker sprites under these names too
        dropSprite2 = introLeaderSprite; backdrop = introFlagSprite; bgLayers = introSprites;
        goalText = readyText; balanceText = shotsText; bubbleSprite = handSprite; glideSprite = holdSprite; dropSprite3 = tapSprite;
        // The state-4 stand-in for the lion (showPanel(4), startReadyPhase's ready animation on a tail), which holds the lion's moves
        // while it shows; bubbleSprite is the tutorial's hand in addAllSprites and the step-2 lock.
        readySprite = new org.a.a.d.e.a(0, 0, lionRegion.w()); readySprite.a(false); bottomCamera.b((org.a.a.d.b_2) readySprite);
        barBackdrop = topBanner; banner = hintText; barSprites = starSprites;
        trailSprite = groundSprite; frontSprite = finalSprite;
        laneOneObstacles = animImagesA; laneTwoObstacles = animImagesB; laneThreeObstacles = animImagesC;
        secondBubbleSprite = bubbleSpriteAr;
        flyers = bats; obstacleSprites = bats; hazardSprites = hazards; enemySprites = enemies; enemyShadowSprites = dropSprites;
        collectedSprites = animLabelsA; fruitSprites = animLabelsA; gemSprites = animLabelsB; hintSprite = hudSprite;
        guards = new org.a.a.d.e.a[3]; guardDirections = new org.a.a.d.e.a[3];
        // resetGame hides these and nothing else reads them, so they are plain hidden sprites and texts.
        org.a.a.d.e.a[] hidden = new org.a.a.d.e.a[11];
        for (int i = 0; i < hidden.length; i++) {
            hidden[i] = new org.a.a.d.e.a(0, 0, spriteList.get(0));
            hidden[i].a(false);
        }
        comboLabel = hidden[0]; comboSprite = hidden[1]; overlayPanel = hidden[2]; overlayTitle = hidden[3]; leftHintSprite = hidden[4];
        rightHintSprite = hidden[5]; overlayBadge = hidden[6]; pausedBanner = hidden[7]; overlayRibbon = hidden[8]; warningSprite = hidden[9];
        alertSprite = hidden[10];
        companionSprite = new com.a.a.b.b.a(0, 0, lionRegion);
        companionSprite.a(false);
        bonusText = new org.a.a.d.f.a(0, 0, fontRegular, "", fontSize);
        statusText = new org.a.a.d.f.a(0, 0, fontRegular, "", fontSize);
        joinPlayerSprites();
    }

    /** The tutorial and showPanel read the player's sprites under these names; changeStage rebuilds them. */
    private void joinPlayerSprites() {
        jumpSprite = shadowSprite; hitSprite = ballSprite; deathSprite = backSprite; bonusSprite = bonusB;
        eventSprite = playerSprite;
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
        firstFrameSprite = com.a.a.c.a.a.a.a(jumpTexture1, this, "jump1.png", 0, 0, 3, 2);
        ballFallingDown = com.a.a.c.a.a.a.a(jumpTexture2, this, "jump2.png", 0, 0, 3, 2);

        bombSprite = com.a.a.c.a.a.a.a(food0Texture, this, "food0.png", 0, 0, 4, 1);
        bubbleTexture = com.a.a.c.a.a.a.a(food1Texture, this, "food1.png", 0, 0, 4, 1);
        ballTexture = com.a.a.c.a.a.a.a(food2Texture, this, "food2.png", 0, 0, 4, 1);

        fishSprite = com.a.a.c.a.a.a.a(obsTexture, this, "obs.png", 0, 0, 2, 1);


        landRegion = com.a.a.c.a.a.a.a(landTexture, this, "land.png", 0, 0, 1, 2);
        crabSprite = com.a.a.c.a.a.a.a(land1Texture, this, "land1.png", 0, 0, 1, 2);
        eagleSprite = com.a.a.c.a.a.a.a(stoneTexture, this, "stone.png", 0, 0, 1, 1);
        // Hill
        beeSprite = com.a.a.c.a.a.a.a(hillTexture, this, "hill.png", 0, 0, 1, 1);
        // hill.png is loaded a second time into its own texture, and only hillSprite2 later gets
        // a(true). The two regions must therefore stay separate objects.
        hillSprite2 = com.a.a.c.a.a.a.a(hillTexture1, this, "hill.png", 0, 0, 1, 1);
        // Nest
        frogSprite = com.a.a.c.a.a.a.a(nestTexture, this, "nest.png", 0, 0, 3, 1);

        birdSprite = com.a.a.c.a.a.a.a(cactusTexture, this, "cactus.png", 0, 0, 2, 1);
        // b(1) is called on this region only after it has been created. bladeSprite gets the
        // same call further down.
        birdSprite.b(1);
        rectRegion= com.a.a.c.a.a.a.a(rectTexture, this, "rect.png", 0, 0, 1, 1);
        breakableWood = com.a.a.c.a.a.a.a(breakableWoodTexture, this, "breakableWood.png", 0, 0, 3, 2);
        coinTile = com.a.a.c.a.a.a.a(tailTexture, this, "tail.png", 0, 0, 1, 1);
        barrelSprite = com.a.a.c.a.a.a.a(porcupineTexture, this, "porcupine.png", 0, 0, 4, 2);
        // This is the same file as barrelSprite, in a separate texture, so that the a(true)
        // below applies to this copy alone.
        bounceTile = com.a.a.c.a.a.a.a(porcupineTexture1, this, "porcupine.png", 0, 0, 4, 2);
        bounceTile.a(true);
        bushSprite= com.a.a.c.a.a.a.a(bushTexture, this, "bush.png", 0, 0, 1, 1);
        bottomBody = com.a.a.c.a.a.a.a(octopusTexture, this, "octopus.png", 0, 0, 4, 1);
        cloudSprite= com.a.a.c.a.a.a.a(wheelTexture, this, "wheel.png", 0, 0, 1, 1);
        // land.png is loaded a third time into its own texture, this time with no extra call after
        // it.
        landRegion2= com.a.a.c.a.a.a.a(landTexture2, this, "land.png", 0, 0, 1, 2);
        anvilSprite= com.a.a.c.a.a.a.a(spikesTexture, this, "spikes.png", 0, 0, 2, 2);
        boxSprite= com.a.a.c.a.a.a.a(rhinoTexture, this, "rhino.png", 0, 0, 4, 1);
        ballTexture2= com.a.a.c.a.a.a.a(spikeObsTexture, this, "spikeObs.png", 0, 0, 1, 1);
        bladeSprite= com.a.a.c.a.a.a.a(mashroomTexture, this, "mashroom.png", 0, 0, 2, 1);
        ceilingTile= com.a.a.c.a.a.a.a(pathObsTexture, this, "pathobs.png", 0, 0, 1, 1);
        bladeSprite.b(1);
        hillSprite2.a(true);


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
        playerTexture = com.a.a.c.a.a.a.a(skycharTexture, this, "skychar.png", 0, 0, 4, 1); // Sky Char
        skyChar1 = com.a.a.c.a.a.a.a(skychar1Texture, this, "skychar1.png", 0, 0, 4, 1); // Sky Char1
        skyChar2 = com.a.a.c.a.a.a.a(skychar2Texture, this, "skychar2.png", 0, 0, 4, 1); // Sky Char2
        parachuteRegion = com.a.a.c.a.a.a.a(parachuteTexture, this, "parachute.png", 0, 0, 1, 1); // Parachute
        lowBlockTexture = com.a.a.c.a.a.a.a(zirTexture,this,"zir.png",0,0,1,1);
        zirNeckRegion = com.a.a.c.a.a.a.a(zirNeckTexture,this,"zirNeck.png",0,0,4,1);
        highBlockTexture = com.a.a.c.a.a.a.a(longZirTexture,this,"longzir.png",0,0,1,1);
        longZirNeck = com.a.a.c.a.a.a.a(longZirNeckTexture,this,"longzirNeck.png",0,0,4,1);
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
        loadUnloadedTextures();
    }


    private void showGameHud() {
        stopSounds();
        if (extraSpriteA != null) extraSpriteA.a(true);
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
        // Each sprite is added to gameScene only while g() is false, and hideGameHud removes it
        // only while g() is true. This keeps every add paired with a single remove.
        if (extraSpriteG != null && !extraSpriteG.g()) {
            extraSpriteG.a(true);
            extraSpriteD.a(true);
            gameScene.a((org.a.a.d.c.b.c) extraSpriteG);
        }
        if (extraSpriteF != null && !extraSpriteF.g()) {
            extraSpriteF.a(true);
            extraSpriteC.a(true);
            gameScene.a((org.a.a.d.c.b.c) extraSpriteF);
        }
        // This group appears only while paused. The game-over screen shows G and F only.
        if (extraSpriteE != null && paused && !extraSpriteE.g()) {
            extraSpriteE.a(true);
            extraSpriteB.a(true);
            gameScene.a((org.a.a.d.c.b.c) extraSpriteE);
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
        if (extraSpriteA != null) extraSpriteA.a(false);

        if (backAlertText != null && backAlertText.g()) backAlertText.a(false);
        if (extraSpriteG != null && extraSpriteG.g()) {
            extraSpriteG.a(false);
            gameScene.b((org.a.a.d.c.b.c) extraSpriteG);
        }
        if (extraSpriteF != null && extraSpriteF.g()) {
            extraSpriteF.a(false);
            gameScene.b((org.a.a.d.c.b.c) extraSpriteF);
        }
        if (extraSpriteE != null && extraSpriteE.g()) {
            extraSpriteE.a(false);
            gameScene.b((org.a.a.d.c.b.c) extraSpriteE);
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
        if (backgroundLayer != null) backgroundLayer.a(visible);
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
        if (codeIndex < itemCount && codeIndex >= 0) {
            img1.a(codeIndex);
            indexLabel.a("" + costsForAg[codeIndex]);
            img2.a(false);
            img1.a(true);
            dialogButton1.a(0);
        }
        // Unlike the block above, this one has no upper bound check against itemCount. codes must
        // be indexable at every non-negative codeIndex.
        if (codeIndex != -1 && parseIntOrZero(codes[codeIndex]) == 1) {
            parachuteCount = codeIndex;
            indexLabel.a(false);
            dialogButton1.a(1);
            if (flash != null) {
                float posX = flash.b();
                float posY = flash.c();
                // The position is read before the old sprite is taken off bottomCamera, so the new
                // sprite takes its place at the same spot. Nothing is rebuilt when flash is null.
                bottomCamera.c(flash);
                flash = null;
                // The sprite index comes from keyCodesAlt three places past the selected index,
                // less one. For example, codeIndex 2 reads keyCodesAlt[5], and a stored value
                // of 7 picks spriteList.get(6). keyCodesAlt must therefore hold at least itemCount
                // + 3 entries.
                flash = new org.a.a.d.e.a(posX, posY, spriteList.get(keyCodesAlt[parachuteCount+3] - 1));
                bottomCamera.a(flash, 156);
                flash.a(false);
                flash.a((long) GameConfig.playerWidth);
            }
        }
        if (codeIndex == -1) {
            img2.a(true);
            img1.a(false);
            indexLabel.a(false);
            dialogButton1.a(1);
            if (flash != null) {
                float posX = flash.b();
                float posY = flash.c();
                bottomCamera.c(flash);
                flash = null;
                // A codeIndex of -1 always selects entry 111, so spriteList must hold at least
                // 112 entries.
                flash = new org.a.a.d.e.a(posX, posY, spriteList.get(111));
                bottomCamera.a(flash, 156);
                flash.a(false);
                flash.a((long) GameConfig.playerWidth);
            }
        }
    }


    private void startPhaseSequence() {
        bonusEffect.a(true);
        // Eight equal durations for frame indices 0 through 7.
        bonusEffect.a(new long[]{GameConfig.eagleDuration, GameConfig.eagleDuration, GameConfig.eagleDuration, GameConfig.eagleDuration, GameConfig.eagleDuration, GameConfig.eagleDuration, GameConfig.eagleDuration, GameConfig.eagleDuration}, 0, 7, 0, new org.a.a.d.e.a.a_2() {

            @Override
            public void a(org.a.a.d.e.a sprite) {
                if (sprite != null) {
                    sprite.a(false);
                }
                if (sprite != null && !sprite.g() && !paused && !isGameOver) {
                    sprite.u();
                }
                // The bonus completes only once bonusPoints reaches GameConfig.maxPowerDash with
                // the game neither paused nor over. A completion during step 6 also advances the
                // tutorial to step 7.
                if (sprite != null && bonusPoints >= GameConfig.maxPowerDash && !paused && !isGameOver) {
                    if (!tutorialFinished && tutorialStep == 6) {
                        tutorialStep = 7;
                        stepCount = 0;
                        hintText.a(GameConfig.catchPigLabel);
                        hintText.a(360.0f - hintText.q() / 2.0f, 70.0f);
                        hintIndex = 12;
                        stepProgress = 0;
                        hintState = 0;
                        if (!pigSprite.g()) {
                            pigSprite.a(true);
                            pigSprite.a(1440.0f, platforms[0].c() - pigSprite.r());
                        }
                    }
                    bonusTriggered = true;
                    bonusPoints = 0;
                    bonusBar.h(0.0f);
                    bonusIcon.a(0);
                    // Input stays disabled for the whole reset so no touch is handled between
                    // stopSounds, resetGame2 and fi.a.
                    collisionGuard = false;
                    stopSounds();
                    resetGame2();
                    fi.a(gameScene);
                    // collectCount and jumpCount change only after the tutorial; bonuses in the
                    // tutorial are not recorded.
                    if (tutorialFinished) {
                        gameState2.collectCount++;
                        gameState2.jumpCount = 0;
                    }
                    collisionGuard = true;
                }
            }
        });
    }


    private void startReadyPhase() {
        a(readySound);
        jumpSprite.a(false);
        if (dashSprite != null) {
            dashSprite.a(false);
        }
        playerSprite.a(false);
        readySprite.a(true);
        // Seven equal durations for frame indices 0 through 6.
        readySprite.a(new long[]{readyFrameDuration, readyFrameDuration, readyFrameDuration, readyFrameDuration, readyFrameDuration, readyFrameDuration, readyFrameDuration}, 0, 6, 0, new org.a.a.d.e.a.a_2() {

            @Override
            public void a(org.a.a.d.e.a sprite) {
                readySprite.a(false);
                // The player is restored only if the game did not end while this animation ran.
                if (!isGameOver) {
                    playerSprite.a(true);
                }
            }
        });
    }


    private void playIdleAnimation() {
        // Nothing happens while actions are locked, the game is paused or over, or the hit or
        // death sprite answers true to g(). This keeps the idle loop from overriding those states.
        if (!actionLocked && !isGameOver && !paused && !hitSprite.g() && !deathSprite.g()) {
            if (playerSprite.s()) {
                playerSprite.u();
            }
            jumpSprite.a(false);
            if (!isGameOver) {
                playerSprite.a(true);
            }
            playerSprite.a(0);
            playerSprite.a(new long[]{runFrameDuration, runFrameDuration, runFrameDuration, runFrameDuration, runFrameDuration, runFrameDuration, runFrameDuration, runFrameDuration}, 0, 7, -1, new org.a.a.d.e.a.a_2() {

                @Override
                public void a(org.a.a.d.e.a sprite) {
                }
            });
        }
    }


    private void animateDropShadow() {
        // loopSound is reset only once c() exceeds GameConfig.bounceFactor, then given
        // GameConfig.accelRate.
        if (loopSound != null && loopSound.c() > GameConfig.bounceFactor) {
            loopSound.h();
            loopSound.a(GameConfig.accelRate);
        }
        if (!isGameOver && !paused) {
            if (playerSprite.s()) {
                playerSprite.u();
                playerSprite.a(0);
            }
            playerSprite.a(false);
            trailSprite.a(false);
            if (dashSprite != null && !dashSprite.g()) {
                jumpSprite.a(true);
            }
            a(jumpSound);
            // The jump sprite starts 30 less than the player's c() value.
            jumpSprite.a(playerSprite.b(), playerSprite.c() - 30.0f);
            jumpSprite.a(new long[]{jumpFrameDuration, jumpFrameDuration, jumpFrameDuration, jumpFrameDuration, jumpFrameDuration, jumpFrameDuration}, 0, 5, 0, new org.a.a.d.e.a.a_2() {

                @Override
                public void a(org.a.a.d.e.a sprite) {
                    // The player comes back only when neither the hit nor the death sprite is
                    // active and the game is not over.
                    if (dashSprite != null && (jumpSprite.g() || !dashSprite.g())
                            && !hitSprite.g() && !deathSprite.g()) {
                        jumpSprite.a(false);
                        trailSprite.a(false);
                        if (!isGameOver) {
                            playerSprite.a(true);
                        }
                    }
                }
            });
        }
    }


    private void updateGuardStates() {
        if (!isGameOver && !paused) {
            for (int index = 0; index < guards.length; index++) {
                if (guards[index] != null && guards[index].g()) {
                    // Direction 0 uses frames 0 to 2 and direction 1 uses frames 3 to 5. Any other
                    // value starts no animation.
                    if (guardDirections[index].c() == 0.0f) {
                        if (!guards[index].s()) {
                            guards[index].a(new long[]{GameConfig.eagleDuration, GameConfig.eagleDuration, GameConfig.eagleDuration}, 0, 2, 0, new org.a.a.d.e.a.a_2() {

                                @Override
                                public void a(org.a.a.d.e.a sprite) {
                                    if (!sprite.g()) {
                                        sprite.u();
                                    }
                                }
                            });
                        }
                    } else if (guardDirections[index].c() == 1.0f && !guards[index].s()) {
                        guards[index].a(new long[]{GameConfig.eagleDuration, GameConfig.eagleDuration, GameConfig.eagleDuration}, 3, 5, 0, new org.a.a.d.e.a.a_2() {

                            @Override
                            public void a(org.a.a.d.e.a sprite) {
                                if (!sprite.g()) {
                                    sprite.u();
                                }
                            }
                        });
                    }
                }
            }
        }
    }


    // Sets hintState (1 or 2) when an obstacle relevant to the current tutorial step comes near.
    private void checkTutorialCollisions() {
        // One pass over the obstacle slots. The first branch that matches ends the whole loop, so
        // at most one hint change happens per call. If nothing matches, hintState keeps its
        // previous value; it is never cleared here.
        int index = 0;
        // Lanes two and three are read with the same index as lane one, so both arrays must be at
        // least as long as laneOneObstacles.
        while (index < laneOneObstacles.length) {
            // Two-stage pass check for step 6. passTracking is set to 1 while a flyer is between
            // 360 and 720. The pass only counts once a flyer drops below 310 while still above
            // startX plus q() of the player, so a flyer must be seen in both ranges.
            if (tutorialStep == 6 && !obstaclePassed && airborne) {
                for (int flyer = 0; flyer < flyers.length; flyer++) {
                    if (flyers[flyer] != null && flyers[flyer].g() && flyers[flyer].b() < 720.0f && flyers[flyer].b() > 360.0f) {
                        passTracking = 1.0f;
                    }
                    if (flyers[flyer] != null && flyers[flyer].g() && flyers[flyer].b() < 310.0f && flyers[flyer].b() > startX + playerSprite.q() && passTracking == 1.0f) {
                        passTracking = 0.0f;
                        obstaclePassed = true;
                        actionLocked = true;
                        hintState = 2;
                        // This break leaves only the flyer loop. The lane checks below still run
                        // for this index.
                        break;
                    }
                }
            }
            if (tutorialStep == 1 && laneOneObstacles[index] != null && laneOneObstacles[index].g() && laneOneObstacles[index].b() < 360.0f
                    && (laneOneObstacles[index].w() == caveBlock || laneOneObstacles[index].w() == caveTile || laneOneObstacles[index].w() == caveStone)) {
                hintState = 1;
                break;
            }
            if (tutorialStep == 1 && laneTwoObstacles[index] != null && laneTwoObstacles[index].g() && laneTwoObstacles[index].b() < 360.0f
                    && (laneTwoObstacles[index].w() == caveBlock || laneTwoObstacles[index].w() == caveTile || laneTwoObstacles[index].w() == caveStone)) {
                hintState = 1;
                break;
            }
            if (tutorialStep == 1 && laneThreeObstacles[index] != null && laneThreeObstacles[index].g() && laneThreeObstacles[index].b() < 360.0f
                    && (laneThreeObstacles[index].w() == caveBlock || laneThreeObstacles[index].w() == caveTile || laneThreeObstacles[index].w() == caveStone)) {
                hintState = 1;
                break;
            }
            // Step 2 locks player actions as soon as a doorReveal obstacle is below 480, earlier
            // than the 360 threshold used for steps 1, 3 and 5.
            if (tutorialStep == 2 && laneOneObstacles[index] != null && laneOneObstacles[index].g() && laneOneObstacles[index].b() < 480.0f && laneOneObstacles[index].w() == doorReveal) {
                hintState = 2;
                actionLocked = true;
                break;
            }
            if (tutorialStep == 2 && laneTwoObstacles[index] != null && laneTwoObstacles[index].g() && laneTwoObstacles[index].b() < 480.0f && laneTwoObstacles[index].w() == doorReveal) {
                hintState = 2;
                actionLocked = true;
                break;
            }
            if (tutorialStep == 2 && laneThreeObstacles[index] != null && laneThreeObstacles[index].g() && laneThreeObstacles[index].b() < 480.0f && laneThreeObstacles[index].w() == doorReveal) {
                hintState = 2;
                actionLocked = true;
                break;
            }
            if (tutorialStep == 3 && laneOneObstacles[index] != null && laneOneObstacles[index].g() && laneOneObstacles[index].b() < 360.0f && laneOneObstacles[index].w() == crabLeft) {
                hintState = 2;
            } else if (tutorialStep == 3 && laneTwoObstacles[index] != null && laneTwoObstacles[index].g() && laneTwoObstacles[index].b() < 360.0f && laneTwoObstacles[index].w() == crabLeft) {
                hintState = 2;
            } else if (tutorialStep == 3 && laneThreeObstacles[index] != null && laneThreeObstacles[index].g() && laneThreeObstacles[index].b() < 360.0f && laneThreeObstacles[index].w() == crabLeft) {
                hintState = 2;
            } else if (tutorialStep == 4 && laneOneObstacles[index] != null && laneOneObstacles[index].g() && laneOneObstacles[index].b() < 180.0f && laneOneObstacles[index].w() == crabLeft
                    && laneOneObstacles[index].c() > 140.0f && laneOneObstacles[index].c() < 200.0f) {
                hintState = 2;
            } else if (tutorialStep == 4 && laneTwoObstacles[index] != null && laneTwoObstacles[index].g() && laneTwoObstacles[index].b() < 180.0f && laneTwoObstacles[index].w() == crabLeft
                    && laneTwoObstacles[index].c() > 140.0f && laneTwoObstacles[index].c() < 200.0f) {
                hintState = 2;
            } else if (tutorialStep == 4 && laneThreeObstacles[index] != null && laneThreeObstacles[index].g() && laneThreeObstacles[index].b() < 180.0f && laneThreeObstacles[index].w() == crabLeft
                    && laneThreeObstacles[index].c() > 140.0f && laneThreeObstacles[index].c() < 200.0f) {
                hintState = 2;
            } else if (tutorialStep == 5 && laneOneObstacles[index] != null && laneOneObstacles[index].g() && laneOneObstacles[index].b() < 360.0f
                    && (laneOneObstacles[index].w() == caveBlock || laneOneObstacles[index].w() == caveTile || laneOneObstacles[index].w() == caveStone)) {
                hintState = 1;
            } else if (tutorialStep == 5 && laneTwoObstacles[index] != null && laneTwoObstacles[index].g() && laneTwoObstacles[index].b() < 360.0f
                    && (laneTwoObstacles[index].w() == caveBlock || laneTwoObstacles[index].w() == caveTile || laneTwoObstacles[index].w() == caveStone)) {
                hintState = 1;
            } else if (tutorialStep == 5 && laneThreeObstacles[index] != null && laneThreeObstacles[index].g() && laneThreeObstacles[index].b() < 360.0f
                    && (laneThreeObstacles[index].w() == caveBlock || laneThreeObstacles[index].w() == caveTile || laneThreeObstacles[index].w() == caveStone)) {
                hintState = 1;
            } else if (tutorialStep == 6 && laneOneObstacles[index] != null && laneOneObstacles[index].g() && laneOneObstacles[index].b() < 120.0f && laneOneObstacles[index].w() == crabLeft
                    && laneOneObstacles[index].c() == 240.0f) {
                // When airborne, only the hint text changes. When grounded, the hint is raised
                // only within 15 of platforms[0].c() minus r(), and actions are locked. Neither
                // holds in between, yet the loop still ends.
                if (airborne) {
                    hintText.a(GameConfig.bonusEagleHint);
                    hintText.a(360.0f - hintText.q() / 2.0f, 120.0f);
                } else if (playerSprite.c() > platforms[0].c() - playerSprite.r() - 15.0f) {
                    actionLocked = true;
                    stepCount = 0;
                    hintState = 1;
                    hintText.a(GameConfig.jumpHint);
                    hintText.a(360.0f - hintText.q() / 2.0f, 70.0f);
                }
            } else if (tutorialStep == 6 && laneTwoObstacles[index] != null && laneTwoObstacles[index].g() && laneTwoObstacles[index].b() < 120.0f && laneTwoObstacles[index].w() == crabLeft
                    && laneTwoObstacles[index].c() == 240.0f) {
                if (airborne) {
                    hintText.a(GameConfig.bonusEagleHint);
                    hintText.a(360.0f - hintText.q() / 2.0f, 120.0f);
                } else if (playerSprite.c() > platforms[0].c() - playerSprite.r() - 15.0f) {
                    actionLocked = true;
                    hintState = 1;
                    stepCount = 0;
                    hintText.a(GameConfig.jumpHint);
                    hintText.a(360.0f - hintText.q() / 2.0f, 70.0f);
                }
            } else if (tutorialStep == 6 && laneThreeObstacles[index] != null && laneThreeObstacles[index].g() && laneThreeObstacles[index].b() < 120.0f && laneThreeObstacles[index].w() == crabLeft
                    && laneThreeObstacles[index].c() == 240.0f) {
                if (airborne) {
                    hintText.a(GameConfig.bonusEagleHint);
                    hintText.a(360.0f - hintText.q() / 2.0f, 120.0f);
                } else if (playerSprite.c() > platforms[0].c() - playerSprite.r() - 15.0f) {
                    actionLocked = true;
                    hintState = 1;
                    stepCount = 0;
                    hintText.a(GameConfig.jumpHint);
                    hintText.a(360.0f - hintText.q() / 2.0f, 70.0f);
                }
            } else {
                // Any step other than 7, or a pig at 540 or beyond, moves on to the next slot. A
                // step-7 match sets hintState 2 and falls through to the break.
                if (tutorialStep != 7 || pigSprite == null || !pigSprite.g() || !(pigSprite.b() < 540.0f)) {
                    index++;
                    continue;
                }
                hintState = 2;
            }
            break;
        }
    }


    // Advances the tutorial steps and shows the matching hint sprites.
    private void updatePhaseMachine() {
        // Collision checks run first so the visibility switch below uses this frame's hintState.
        checkTutorialCollisions();
        // hintState 1 shows the tap sprite, except in step 6. hintState 2 shows the hand without
        // it. Any other value hides every hint sprite and all progress marks.
        if (hintState == 1) {
            if (tutorialStep != 6) {
                tapSprite.a(true);
            }
            handSprite.a(true);
            hintText.a(true);
            holdSprite.a(false);
        } else if (hintState == 2) {
            handSprite.a(true);
            tapSprite.a(false);
            hintText.a(true);
            holdSprite.a(false);
        } else {
            arrowSprite.a(false);
            handSprite.a(false);
            tapSprite.a(false);
            hintText.a(false);
            holdSprite.a(false);
            for (int index = 0; index < starSprites.length; index++) {
                starSprites[index].a(false);
            }
        }
        if (tutorialStep == 1) {
            if (!handSprite.s()) {
                handSprite.a(200L);
            }
            handSprite.a(handX, handY);
            hintText.a(GameConfig.collectHint);
            hintText.a(360.0f - hintText.q() / 2.0f, 70.0f);
            // In step 1, stepCount mirrors stepProgress, so the progress marks track collected
            // items directly.
            stepCount = stepProgress;
            stepTarget = GameConfig.powerDashCharges;
            // Each step change resets stepCount and hintState to 0 so the next step starts with
            // hidden hints and empty marks.
            if (stepProgress >= stepTarget) {
                tutorialStep = 2;
                stepCount = 0;
                hintText.a(GameConfig.powerDashHint);
                hintText.a(360.0f - hintText.q() / 2.0f, 70.0f);
                hintIndex = 5;
                stepProgress = 0;
                hintState = 0;
            }
        } else if (tutorialStep == 2) {
            // Step 2 has no completion check here. Leaving it depends on tutorialStep being
            // changed elsewhere.
            if (playerSprite.s() && hintState == 2) {
                playerSprite.u();
                playerSprite.a(0);
            }
            if (handSprite != null && handSprite.g()) {
                // The hand moves 1 per frame and jumps back after passing handX + 50. For example,
                // from handX = 200 it returns on reaching 251.
                handSprite.a(handSprite.b() + 1.0f, handSprite.c());
                if (handSprite.b() > handX + 50.0f) {
                    handSprite.a(handX, handSprite.c());
                }
            }
        } else if (tutorialStep == 3) {
            if (!handSprite.s()) {
                handSprite.a(200L);
            }
            handSprite.a(handX, handY);
            stepTarget = 2;
            if (stepCount >= stepTarget) {
                tutorialStep = 4;
                stepCount = 0;
                hintText.a(GameConfig.swipeDownHint);
                hintText.a(360.0f - hintText.q() / 2.0f, 70.0f);
                hintIndex = 7;
                hintState = 0;
            }
        } else if (tutorialStep == 4) {
            stepTarget = 1;
            if (handSprite.s()) {
                handSprite.u();
            }
            // The hand moves down 2 per frame and restarts at handY once it is more than 100
            // below, which is 51 frames per cycle.
            handSprite.a(handX, handSprite.c() + 2.0f);
            if (handSprite.c() > handY + 100.0f) {
                handSprite.a(handX, handY);
            }
            if (stepCount >= stepTarget) {
                tutorialStep = 5;
                stepCount = 0;
                hintText.a(GameConfig.glideHint);
                hintText.a(360.0f - hintText.q() / 2.0f, 70.0f);
                hintIndex = 9;
                hintState = 0;
            }
        } else if (tutorialStep == 5) {
            if (!holdSprite.s()) {
                holdSprite.a(500L);
            }
            holdSprite.a(handX, handY);
            if (hintState > 0) {
                handSprite.a(false);
                holdSprite.a(true);
            }
            stepTarget = 3;
            if (stepCount >= stepTarget) {
                tutorialStep = 6;
                hintIndex = 11;
                stepProgress = 0;
                hintState = 0;
            }
        } else if (tutorialStep == 6 && airborne) {
            stepTarget = 2;
            handSprite.a(false);
            if (hintState == 2) {
                handSprite.a(true);
                arrowSprite.a(true);
                if (!handSprite.s()) {
                    handSprite.a(200L);
                }
                handSprite.a(handX + 200.0f, handY - 30.0f);
            }
            arrowSprite.b(-45.0f);
            arrowSprite.a(handX + 50.0f, handY);
            // This transition repeats the state set in startPhaseSequence when a bonus completes
            // during step 6; the two must stay in sync.
            if (stepCount >= stepTarget) {
                tutorialStep = 7;
                stepCount = 0;
                hintText.a(GameConfig.catchPigLabel);
                hintText.a(360.0f - hintText.q() / 2.0f, 70.0f);
                hintIndex = 12;
                stepProgress = 0;
                hintState = 0;
                if (!pigSprite.g()) {
                    pigSprite.a(true);
                    // The pig is placed at 1440, twice the 720 bound used in the collision checks,
                    // and resting on platforms[0].
                    pigSprite.a(1440.0f, platforms[0].c() - pigSprite.r());
                }
            }
        } else if (tutorialStep == 6 && !airborne && hintState == 1 && playerSprite.c() > platforms[0].c() - playerSprite.r() - 15.0f) {
            actionLocked = true;
        } else if (tutorialStep == 7) {
            handSprite.a(handX, handY);
        } else if (tutorialStep == 8) {
            actionLocked = true;
        }
        // Progress marks are redrawn every frame: a mark is shown only if its index is below
        // stepCount, in hintState 1, outside step 6. With stepCount 2, marks 0 and 1 show.
        for (int index = 0; index < starSprites.length; index++) {
            starSprites[index].a(false);
            if (index < stepCount && hintState == 1 && tutorialStep != 6) {
                starSprites[index].a(true);
            }
        }
    }


    private void spawnRandomDrops() {
        if (dropMode == 1 && 0 < new Random().nextInt() % 5) {
            for (int drop = 0; drop < dropSprites.length; drop++) {
                if (dropSprites[drop] != null && !dropSprites[drop].g()) {
                    dropSprites[drop].a(true);
                    // Drops are only placed when dropMode is 1. A drop overlapping a type 1 or 3
                    // ground tile is hidden right after placement, but its animation still starts.
                    dropSprites[drop].a(new Random().nextInt(720), platforms[0].c() - dropSprites[drop].r() + 5.0f);
                    // Hide drops that land on ground tiles of type 1 or 3.
                    for (int tile = 0; tile < platforms.length; tile++) {
                        if (platforms[tile] != null && platforms[tile].a(dropSprites[drop]) && (platforms[tile].x() == 1 || platforms[tile].x() == 3)) {
                            dropSprites[drop].a(false);
                        }
                    }
                    dropSprites[drop].a(new long[]{100, 100, 100, 100}, 0, 3, 1, new org.a.a.d.e.a.a_2() {

                        @Override
                        public void a(org.a.a.d.e.a sprite) {
                            if (sprite != null && sprite.g()) {
                                sprite.u();
                                sprite.a(false);
                            }
                        }
                    });
                }
            }
        }
    }


    /**
     * Returns 0 when the string is null or when decrypting or parsing it throws, so callers never
     * see an exception. A failed value and a stored 0 look the same.
     */
    public static int parseIntOrZero(String str) {
        int value = 0;
        if (str != null) {
            try {
                // The string is decrypted before parsing. A plain numeric string only parses if
                // CryptoUtil.decrypt passes it through unchanged.
                value = Integer.parseInt(CryptoUtil.decrypt(str));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        return value;
    }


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



    /**
     * Every panel sprite first gets a(false), and then only the one picked by n gets a(true): 0
     * player, 1 arrowSprite2, 2 ballSprite, 3 shadowSprite, 4 readySprite, 5 bonusSprite. Any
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
        this.readySprite.a(false);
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
            this.readySprite.a(true);
        } else if (n == 5) {
            this.bonusSprite.a(true);
        }
    }


    /**
     * For rows 0, 1 and 2, the sprite rebuild for each eligible cell goes to a(Runnable) rather
     * than running inline. The boat, water, spike and coin loop at the end runs on the calling
     * thread for every row value, so categoryGrid[row], localeCodes[row], animData[row] and the
     * offset rows must exist. Columns run from 0 to GameConfig.startSpeed - 1, so every per-row
     * array needs at least that many entries.
     */
    private void spawnRow(final int row) {
        // Index 0 and index 21 both hold bombSprite, but index 0 is replaced by a random pick
        // below. Both this array and points are indexed by rowSpriteIndex[row][slot], so the two
        // must keep the same length of 22, and every index used must be between 0 and 21.
        final com.a.a.c.a.a.b[] spriteTypes = new com.a.a.c.a.a.b[]{
                this.bombSprite, this.fishSprite, this.landRegion,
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
                        && (!" ".equals(this.categoryGrid[row][i]))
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
                                // is passed to bottomCamera.c() before the new one is built, and a
                                // null slot stays null.
                                if (GameActivity.this.animImagesA[slot] != null) {
                                    GameActivity.this.bottomCamera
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
                                    GameActivity.this.bottomCamera.a(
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
                                    // buttonLabelsB[j] return false from g(). If no j qualifies,
                                    // nothing is placed. buttonLabelsB must be at least as long as
                                    // blocks.
                                    if (GameActivity.this.rowSpriteIndex[row][slot] == 7) {
                                        for (int j = 0; j < GameActivity.this.blocks.length; j++) {
                                            if ((!GameActivity.this.blocks[j].g())
                                                    && (!GameActivity.this.buttonLabelsB[j]
                                                    .g())) {
                                                GameActivity.this.blocks[j].a(true);
                                                GameActivity.this.blocks[j]
                                                        .a(GameActivity.this.animImagesA[slot]
                                                                .b(), GameActivity.this.animImagesA[slot]
                                                                .c() - 50.0F);
                                                GameActivity.this.buttonLabelsB[j].a(true);
                                                // The label's first coordinate is b() - q()/2 + 30.
                                                // For example, b() = 400 and q() = 100 give 380.
                                                GameActivity.this.buttonLabelsB[j]
                                                        .a(GameActivity.this.animImagesA[slot]
                                                                .b()
                                                                - GameActivity.this.buttonLabelsB[j].q()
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
                        && (!" ".equals(this.categoryGrid[row][c]))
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
                                    GameActivity.this.bottomCamera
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
                                    GameActivity.this.bottomCamera.a(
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
                                                    && (!GameActivity.this.buttonLabelsB[j]
                                                    .g())) {
                                                GameActivity.this.blocks[j].a(true);
                                                GameActivity.this.blocks[j]
                                                        .a(GameActivity.this.animImagesB[slot]
                                                                .b(), GameActivity.this.animImagesB[slot]
                                                                .c() - 50.0F);
                                                GameActivity.this.buttonLabelsB[j].a(true);
                                                GameActivity.this.buttonLabelsB[j]
                                                        .a(GameActivity.this.animImagesB[slot]
                                                                .b()
                                                                - GameActivity.this.buttonLabelsB[j].q()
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
                        || (" ".equals(this.categoryGrid[row][c]))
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
                                GameActivity.this.bottomCamera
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
                                    } else if (type_index == 1) {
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
                                GameActivity.this.bottomCamera.a(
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
                                                && (!GameActivity.this.buttonLabelsB[j]
                                                .g())) {
                                            GameActivity.this.blocks[j].a(true);
                                            GameActivity.this.blocks[j]
                                                    .a(GameActivity.this.animImagesC[slot]
                                                            .b(), GameActivity.this.animImagesC[slot]
                                                            .c() - 50.0F);
                                            GameActivity.this.buttonLabelsB[j].a(true);
                                            GameActivity.this.buttonLabelsB[j]
                                                    .a(GameActivity.this.animImagesC[slot]
                                                            .b()
                                                            - GameActivity.this.buttonLabelsB[j]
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
                    && (!" ".equals(this.categoryGrid[row][cc]))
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
                    && (!" ".equals(this.categoryGrid[row][cc]))
                    && (this.categoryGrid[row][cc].equals("water"))) {
                // Each digit selects one of the row's eight platform tiles.
                String indexStr = this.localeCodes[row][cc];
                // Each character must be a decimal digit, or Integer.parseInt throws. The index is
                // row * 8 + digit, so for row 1 the string "135" gives platforms 9, 11 and 13. An
                // index past the array, or one that holds null, is skipped. localeCodes must be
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
                String[] indexStr = this.localeCodes[row][cc].split("\\,");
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


    private void updateLayout(boolean visible) {
        this.changeStage();
        // Showing moves the badge and level image to negative coordinates. Hiding centres the
        // image on x = 360, nudged by -4 for type 1 and +5 for other types.
        if (visible) {
            this.nextLevelButton.a(-145.0f, -120.0f);
            this.lionHitCells[this.levelIndex].a(-100.0f, -120.0f);
        } else {
            this.nextLevelButton.a(505.0f, 123.0f);
            if (this.unlockFlags[this.levelIndex] == 1) {
                this.lionHitCells[this.levelIndex].a(360.0f - this.lionHitCells[this.levelIndex].q() / 2.0f - 4.0f, 220.0f);
            } else {
                this.lionHitCells[this.levelIndex].a(360.0f - this.lionHitCells[this.levelIndex].q() / 2.0f + 5.0f, 220.0f);
            }
        }
        if (this.dimOverlay != null) {
            this.dimOverlay.a(visible);
        }
        if (this.dialogPanel != null) {
            this.dialogPanel.a(visible);
        }
        if (this.msgBox1 != null) {
            this.msgBox1.a(visible);
        }
        if (this.cancelButton != null) {
            this.cancelButton.a(visible);
        }
        if (this.confirmButton != null) {
            this.confirmButton.a(visible);
        }
        // The confirm layout places the confirm button 30 left of centre and the close button
        // right of it. With a confirm width q() of 100, x = 360 - 50 - 30 = 280.
        if (this.msgBox1 != null && this.msgBox1.a().equals(GameConfig.confirmPurchaseMessage)) {
            this.confirmButton.a(360.0f - this.confirmButton.q() / 2.0f - 30.0f, this.dialogPanel.c() + this.dialogPanel.r() - this.confirmButton.r() - 20.0f);
            this.cancelButton.a(this.cancelButton.q() / 2.0f + 360.0f - 20.0f, this.dialogPanel.c() + this.dialogPanel.r() - this.confirmButton.r() - 23.0f);
        } else if (this.confirmButton != null && this.cancelButton != null && this.dialogOkButton != null) {
            this.dialogOkButton.a(false);
            this.dialogOkButton.a(360.0f - this.dialogOkButton.q() / 2.0f, this.dialogPanel.c() + this.dialogPanel.r() - 90.0f);
            this.confirmButton.a(false);
            this.cancelButton.a(this.dialogPanel.b() + this.dialogPanel.q() - this.cancelButton.q() / 1.5f, this.dialogPanel.c() - this.cancelButton.r() / 2.0f);
        }
        if (this.scoreValueLabel != null && this.scoreLabel != null) {
            // Both values are refreshed whether the dialog is being shown or hidden.
            this.scoreValueLabel.a("" + this.parseStoredInt(this.playerName));
            this.scoreLabel.a("" + GameActivity.parseIntOrZero(this.baseCode));
        }
    }


    private void playFrames(int index) {
        this.buttonLabelsD[index].a(true);
        // Six equal durations cover frames 0 to 5. The array length must stay equal to the frame
        // count.
        this.buttonLabelsD[index].a(new long[]{GameConfig.eagleDuration, GameConfig.eagleDuration, GameConfig.eagleDuration, GameConfig.eagleDuration, GameConfig.eagleDuration, GameConfig.eagleDuration}, 0, 5, 0, new org.a.a.d.e.a.a_2(){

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
                if (bgIndex >= this.groundTiles.length) {
                    break;
                }
                // The int product is reduced by the index, so each copy overlaps the previous one
                // by 1 unit: with b() = 720, x = 0, 719, 1438.
                this.groundTiles[bgIndex].a((float)(bgIndex * this.spriteList.get(2).b()) - (float)bgIndex, 0.0f);
                ++bgIndex;
            } while (true);
            int altIndex = 0;
            do {
                if (altIndex >= this.bushes.length) {
                    break;
                }
                // Past index 0 each copy overlaps the previous one by 2 units, so with b() = 500
                // the x values are 0, 498 and 996.
                this.bushes[altIndex].a((float)(altIndex > 0 ? altIndex * this.spriteList.get(123).b() - 2 * altIndex : altIndex * this.spriteList.get(123).b()), this.bushes[altIndex].c());
                ++altIndex;
            } while (true);
            int fgIndex = 0;
            do {
                if (fgIndex >= this.clouds.length) {
                    break;
                }
                // Under theme 0 every non-null foreground copy is placed 100 further right than
                // under other themes.
                if (this.clouds[fgIndex] != null && this.themeIndex == 0) {
                    this.clouds[fgIndex].a((float)(fgIndex * this.spriteList.get(13).b()) + 100, 0.0f);
                } else {
                    this.clouds[fgIndex].a((float)(fgIndex * this.spriteList.get(13).b()), 0.0f);
                }
                ++fgIndex;
            } while (true);
            int themeLayerIndex = 0;
            do {
                // This bounds on clouds but also indexes bushes, so the
                // alt array must be at least as long. Theme 0 enables the foreground copy and
                // every other theme enables the alt copy.
                if (themeLayerIndex >= this.clouds.length) break;
                if (this.clouds[themeLayerIndex] != null && this.bushes[themeLayerIndex] != null) {
                    if (this.themeIndex == 0) {
                        this.clouds[themeLayerIndex].a(true);
                        this.bushes[themeLayerIndex].a(false);
                    } else {
                        this.clouds[themeLayerIndex].a(false);
                        this.bushes[themeLayerIndex].a(true);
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
                if (bonusIndex >= this.animImagesA.length) break;
                if (this.animImagesA[bonusIndex] != null) {
                    this.animImagesA[bonusIndex].a(false);
                }
                ++bonusIndex;
            } while (true);
            int powerIndex = 0;
            do {
                if (powerIndex >= this.animImagesB.length) {
                    break;
                }
                if (this.animImagesB[powerIndex] != null) {
                    this.animImagesB[powerIndex].a(false);
                }
                ++powerIndex;
            } while (true);
            int extraIndex = 0;
            do {
                if (extraIndex >= this.animImagesC.length) break;
                if (this.animImagesC[extraIndex] != null) {
                    this.animImagesC[extraIndex].a(false);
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
                    this.categoryGrid[slot][entry] = null;
                    this.rowOffsetX[slot][entry] = -1;
                    this.rowOffsetY[slot][entry] = -1;
                    this.localeCodes[slot][entry] = null;
                    this.rowSpriteIndex[slot][entry] = -1;
                    this.hitStates[slot][entry] = -1;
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
                if (leftIndex >= this.buttonLabelsB.length) {
                    break;
                }
                this.buttonLabelsB[leftIndex].a(false);
                ++leftIndex;
            } while (true);
            int rightIndex = 0;
            do {
                if (rightIndex >= this.buttonLabelsC.length) {
                    break;
                }
                this.buttonLabelsC[rightIndex].a(false);
                ++rightIndex;
            } while (true);
            int spikeIndex = 0;
            do {
                if (spikeIndex >= this.bonusSprites.length) break;
                this.bonusSprites[spikeIndex].a(false);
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
                if (trapIndex >= this.burstSparks.length) break;
                this.burstSparks[trapIndex].a(false);
                this.burstCenters[trapIndex].a(false);
                this.burstLeft[trapIndex].a(false);
                this.burstRight[trapIndex].a(false);
                ++trapIndex;
            } while (true);
            this.playerSprite.a((float)GameActivity.startX, (float)GameActivity.startY);
            this.playerSprite.a(true);
            this.hudText.a(" : " + this.score);
            this.extraText.a("");
            this.distanceLabel.a(" : " + this.parseStoredInt(this.playerName));
            this.gaugeLeft.a(0);
            this.downArrow.h(0.0f);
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
            this.meterFill.a(this.meterTrack.b() + 4.0f, this.meterFill.c());
            this.meterFill.a(0);
            this.stopCleanupTimer();
            this.dropSprite.a(- this.dropSprite.q(), this.platforms[0].c() - this.dropSprite.r() + 10.0f);
            // The shadow takes its offsets from dropSprite's q() and r(), not its own, so both
            // start at the same point.
            this.groundSprite.a(- this.dropSprite.q(), this.platforms[0].c() - this.dropSprite.r() + 10.0f);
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
            this.hintState = 0;
            int chunkIndex = 0;
            do {
                if (chunkIndex >= this.animData.length) break;
                // Same 1-unit overlap at a fixed spacing of 720: x = 0, 719, 1438, all at y = 20.
                this.animData[chunkIndex].a(chunkIndex * 720 - chunkIndex, 20.0f);
                ++chunkIndex;
            } while (true);
            int tileIndex = 0;
            do {
                if (tileIndex >= this.platforms.length) break;
                this.platforms[tileIndex].a(0);
                this.platforms[tileIndex].a(true);
                ++tileIndex;
            } while (true);
            int movingIndex = 0;
            do {
                if (movingIndex >= this.animImagesD.length) break;
                this.animImagesD[movingIndex].a(false);
                this.animIndexes[movingIndex] = 0;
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
                if (levelChunk >= this.animData.length) break;
                // Chunks are positioned above and loaded here, and tiles are placed after this
                // from the chunk x values. Keep that order.
                this.loadLevel(levelChunk);
                ++levelChunk;
            } while (true);
            // Ground tiles 0-7, 8-15 and the rest line up on the first, second and third ground chunk.
            for (int tile = 0; tile < 8; ++tile) {
                // The product and the division by 4 are integer arithmetic before the cast: with
                // spriteList[16].b() = 360, tile 1 sits 90 - 1 = 89 past animData[0].b(). Each
                // tile also shifts left by one per tile.
                this.platforms[tile].a((float)(this.spriteList.get(16).b() * tile / 4) + this.animData[0].b() - (float)tile, this.platforms[tile].c());
            }
            for (int tile = 8; tile < 16; ++tile) {
                // The left shift uses the global tile index, not the local one: tile 9 is placed
                // at 90 + animData[1].b() - 9 when b() = 360.
                this.platforms[tile].a((float)(this.spriteList.get(16).b() * (tile - 8) / 4) + this.animData[1].b() - (float)tile, this.platforms[tile].c());
            }
            for (int tile = 16; tile < this.platforms.length; ++tile) {
                // Needs at least three ground chunks whenever there are more than 16 tiles, and
                // the two loops above need at least 16 tiles.
                this.platforms[tile].a((float)(this.spriteList.get(16).b() * (tile - 16) / 4) + this.animData[2].b() - (float)tile, this.platforms[tile].c());
            }
            this.meterFill.g(this.bestScore);
            this.bonusText.a("");
            this.overlayPanel.a(false);
            this.overlayTitle.a(false);
            this.setOverlayVisible(false);
            this.stopSounds();
            this.distanceLabel.a(" : " + this.parseStoredInt(this.playerName));
            this.updateMeter();
            // Outside boost mode the first foreground layer is detached and rebuilt from
            // spriteList[98] at the same x, then added back to bottomCamera with 5 as the second
            // argument.
            if (!this.boostMode && this.clouds[0] != null) {
                float x = this.clouds[0].b();
                this.bottomCamera.c(this.clouds[0]);
                this.clouds[0] = null;
                this.clouds[0] = new org.a.a.d.e.a(x, 0.0f, this.spriteList.get(98));
                this.bottomCamera.a(this.clouds[0], 5);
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
        if (this.fi.c() != this.bottomCamera && this.fi.c() != this.pauseScene) {
            if (this.fi.c() == this.mainMenuScene) {
                if (this.menuMusic != null && this.arrowsEnabled && !this.menuMusic.f()) {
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
                if (this.shopMusic != null && this.arrowsEnabled && !this.shopMusic.f()) {
                    this.shopMusic.h();
                }
            }
        } else if (this.inGameMusic != null && this.arrowsEnabled && !this.inGameMusic.f()) {
            this.inGameMusic.h();
        }
    }


    void stopSounds() {
        if (this.inGameMusic != null && this.inGameMusic.f()) {
            this.inGameMusic.i();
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
        if (this.idleState != null && this.idleState.c() > GameConfig.bounceFactor - 3.0f) {
            this.idleState.a(GameConfig.accelRate);
            this.idleState.h();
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
        this.handSprite.a(this.topBanner.b() - this.handSprite.q(), this.topBanner.c());
        this.holdSprite.a(this.topBanner.b() - this.holdSprite.q(), this.topBanner.c());
        // Records the same start point the pointer was just moved to.
        this.pointerStartX = this.topBanner.b() - this.handSprite.q();
        this.pointerStartY = this.topBanner.c();
        this.introTapped = false;
        this.introReady = false;
        this.introDragging = false;
        this.spawnedFlag = false;
        this.introSprites[0].a(260.0f, 230.0f);
        this.introSprites[1].a(100.0f, this.platforms[0].c() - this.introSprites[1].r() + 5.0f);
        this.introSprites[2].a(500.0f, this.platforms[0].c() - this.introSprites[2].r() + 5.0f);
        if (this.introFlagSprite.s()) {
            this.introFlagSprite.u();
        }
        if (this.introLeaderSprite.s()) {
            this.introLeaderSprite.u();
        }
        // Worked example: a leader q() of 400 gives x = 360 - 100 - 30 = 230.
        this.introLeaderSprite.a(360.0f - this.introLeaderSprite.q() / 4.0f - 30.0f, this.platforms[0].c() - this.introLeaderSprite.r() + 5.0f);
        this.introFlagSprite.a(360.0f - this.introFlagSprite.q(), this.platforms[0].c() - this.introFlagSprite.r() + 20.0f);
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
                        GameActivity.this.dropSprite.a(true);
                        GameActivity.this.dropSprite.a(0.0f - GameActivity.this.dropSprite.q() / 2.0f, GameActivity.this.dropSprite.c());
                        GameActivity.this.playIfMusicOn(GameActivity.this.soundAlarm);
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
        this.handSprite.a(false);
        this.holdSprite.a(false);
        this.hintText.a(false);
        this.topBanner.a(false);
        for (int i = 0; i < this.starSprites.length; ++i) {
            this.starSprites[i].a(false);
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
            value = Integer.parseInt(CryptoUtil.decrypt(string));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }


    public void onUpdate() {
    }


    void playIfMusicOn(org.a.a.a.b.a sound) {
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
            if (this.codeIndex == 1) {
                this.firstItemPreview.a(true);
            } else if (this.codeIndex == 7) {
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


    public void setServerKey(String key) {
        try {
            languageCode = CryptoUtil.encrypt(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setHostName(String host) {
        try {
            baseCode = CryptoUtil.encrypt(host);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setPlayerName(String name) {
        try {
            playerName = CryptoUtil.encrypt(name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


	void showErrorDialog() 
	{
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setCancelable(false);
		alertDialog.setTitle(GameConfig.alertTitle);
		alertDialog.setMessage(GameConfig.unauthorizedMessage);
	    alertDialog.setNeutralButton(GameConfig.confirmLabel, new AlertDialog.OnClickListener() 
	    {
	        public void onClick(DialogInterface dialog, int which) 
	        {
	            dialog.cancel();
	        }
	    });
	    alertDialog.setIcon(com.m2funpremium.lionkingdom.R.drawable.ic_launcher);
	    alertDialog.show();
	}


    public void setCachedTitle(String title) {
        try {
            cachedTitle = CryptoUtil.encrypt(title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // Whether the device clock is set to India Standard Time.
    boolean isIndianTimeZone()
    {
        TimeZone abc = TimeZone.getDefault();
        return abc.getID().equals("Asia/Calcutta") || abc.getID().equals("Asia/Kolkata") || abc.getDisplayName().equals("India Standard Time");
    }


	@Override
	public void e() 
	{
		stopSounds();
		super.e();
	}


	@Override
	public boolean a(org.a.a.e.a.a_2 arg0, org.a.a.d.c.b.c arg1, float arg2, float arg3) {
		return false;
	}


	public void onReset() {
	}

	
	@Override
	public boolean a(org.a.a.d.c.b arg0, org.a.a.e.a.a_2 event) 
	{			
		if(fi.c()==gameScene && collisionGuard)
		{
			if(!paused)
			{
				switch(event.e()) 
				{
					case 0:
					{
						moveDirection = "up";
						if(adHandler.c()>360) {
							adHandler.a(adHandler.b(), adHandler.c()-100);
						}
					}
					break;
					case 2:
					case 7:
						break;
					default:			
					{
						if(moveDirection.equals("up"))
						{
							moveDirection = "down";
						}
					}
					break;
				}
				if(!flyTapped) 
				{
					if(moveDirection.equals("up")) 
					{
						flyButton.a(false);
						dimLayer.a(false);
						flyTapped = true;

						SharedPreferences.Editor prefsEditor = prefs.edit();
						prefsEditor.remove("tapFly");
						prefsEditor.putString("tapFly", "1");
						prefsEditor.commit();
					}
				}
			}
				
		}
		else if(fi.c()==pauseScene) 
		{
			if(!paused)
			{
				switch(event.e()) 
				{
					case 0:
					{
						resourceLoader.jump();
					}
					break;
					default:			
					break;
				}
			}				
		}
		else if(  fi.c()==bottomCamera && canPlay && !climbing && !dashing && !dead && !paused && !isGameOver && !boosted) 
		{
			if((playerSprite != null) && (coinSprite !=null)) 
			{				
				if(!coinSprite.g()) 
				{
			switch(event.e()) 
			{
				case 0:
					{							
						dragging = false;
						climbing = false;
						doubleJump = false;							
						if (!boostMode) 
						{
							if(tutorialStep > 4) 
							{
								airborne = true;
							}
						}
						else
						{
							airborne = true;
						}

						if(canSwipe || doubleJumpReady || fading) 
						{
							doubleJump = true;
						}					

						if(playerSprite != null)
								baseY = playerSprite.c();

						if (!falling) 
						{
							if(!boostMode) 
							{
								if((tutorialStep == 2) && (hintState>0)) 
								{

								}
								else if (tutorialStep == 6)  
								{
									if ((!dialogOpen) && (hintState>0) && (!bonusTriggered)) 
									{
										hintState = 0;
										dialogOpen = true;
										actionLocked = false;
										tryJump();
									}									
									else if(bonusTriggered) 
									{
										if (hintState == 2) 
										{
											if(dialogOpen) 
											{
												bonusTriggered = false;
												actionLocked = false;
												hintState = 0;			
												tryJump(); 
											}
										}
									}
								 }						
								else 
								{
									tryJump();
								}
							}
							else 
							{
								tryJump();
							}
						}
					        	
						fading = false;
						doubleJumpReady = false;
							
						if (!boostMode) 
						{
							if((tutorialStep == 3) && (hintState == 2)) 
							{
								if(!(stepCount >= maxLives))
									if (banner.g()) stepCount++;
							}
						}
							
						if (!dead) 
						{
							dead = false;
							touchStartX = event.b();							
							touchStartY = event.c();
							lastX = touchStartX;
							lastY = touchStartY; 		
							return true;							
						}	
					}
					break;
				case 1:
                    {
                    airborne = false;	
                    if(arrowSprite2 != null) 
					{	
                    	if(ballSprite != null) 
						{
                            if (!ballSprite.g() && !bonusB.g())
							{
                            	if(arrowSprite2.g()) 
								{
                            		arrowSprite2.a(false);
                            	}			
							
                    			if (!isGameOver) 
								{
                    				playerSprite.a(true);
                    				return true;
                    			}
							}
                        }
					}
                    return true;		
                }
				case 2:
					break;
			default:
				return true;
			}	
			
			touchX = event.b();
			touchY = event.c();	
			
			deltaX = touchStartX - touchX;
			deltaY = touchStartY  - touchY;
			
			// vertical swipe
			if(Math.abs(deltaX) <= Math.abs(deltaY) && lastX == touchStartX && lastY == touchStartY) 
			{
				if (touchStartY >= touchY + 50) 
				{					
					if(airborne) 
					{
						airborne = false;
						climbing = true;		
	            		lastY = playerSprite.c();		
	            		lastX = playerSprite.b();
	            			 
						tryJump();
					}
				}
				if (touchStartY <= touchY - 50) 
				{
					if(playerSprite != null) 
					{
						if(
							(airborne || !boostMode)
							&& !dashing
							&&(
								boostMode
								|| (
									(!boostMode) 
									&& (tutorialStep >= 4) 
									&& (hintState == 2))
								)
							) 
						{
							airborne = false;
							falling = false;																
							if(doubleJump) 
							{		
								if(!dialogOpen || (boostMode)) 
								{									
									canSwipe = false;
									doubleJump = false;								
									
									float jumpPeakY =  baseY + (fishSprite.c()/2) + (firstFrameSprite.c()/2);
									
									if (jumpPeakY > (platforms[0].c() - (firstFrameSprite.c()/2))) 
									{
										playerSprite.a(playerSprite.b(), platforms[0].c()-playerSprite.r()+5);
									}					
									else 
									{
										playerSprite.a(playerSprite.b(), jumpPeakY);
									}
									
									if(tutorialStep == 4) 
									{
										if(hintState == 2) 
										{
											stepCount++;
										}
									}
								}
							}	
			        
							lastY = playerSprite.c();		
							lastX = playerSprite.b();             	
	
						}
					}
				}			

			}	
			// swipe to the right
			else if(lastX == touchStartX && lastY == touchStartY) 
			{
				if (touchX > touchStartX + 100) 
				{
					if(!dead && !climbing && !dashing)
					if(timer == null)
					{
					if(crashed) 
					{
						if(playerSprite != null)
						{
							if(airborne || !boostMode) 
							{
								if((!boostMode && !dialogOpen && (hintState == 2) && actionLocked) || (boostMode)) 
								{									
									airborne = false;
									playerSprite.a(playerSprite.b(), baseY);
									falling = false;	
									flagJ = true;
									dead = true;
					        		savedSpawn = score;
					        		
					        		invulnFrames = 10;
					        		if(boostMode) 
					        		{
					        			gameState2.killCount++;
					        		} 
					        		GameConfig.eagleTimer = score+GameConfig.nestSpacing;
					        		if(!boostMode) 
					        		{
					        			GameConfig.eagleTimer = baseScore+GameConfig.nestSpacing;
					        		}
					        		stopSpawner();
					        		stopTicker();
					        		startSpawner(); // travel mode: startSpawner's period-10 branch is this dash's (invulnFrames = 10)

									crashed = false;	
									introFrames = 0;	
									
									meterFill.g(bestScore);
									updateMeter();						
									
								}
							}
						}
					}
						logError("swipeRight");
					}
				}
			}
			
		}	
		}
		}
		return true;
	}


	
	@Override
	public org.a.a.c.a_2 g()
	{
		camera = new  org.a.a.c.a.c(0.0F, 0.0F, 720, 480,10,10,1.0F);
	    
	    getDeviceName().toLowerCase();
	     
	    org.a.a.c.c.a_2 cfg = null;
			
		cfg = new org.a.a.c.c.a_2(   		
	    		true,
	    		org.a.a.c.c.a_2.a.LANDSCAPE, new org.a.a.c.c.a.b(), 
	    		camera).b(true).        
	    		a(true);
	    cfg.b().b();		
	    return new org.a.a.c.a_2(cfg);
	}

	
	@Override
	public void h() 
    {
        org.a.a.f.c.a.a.a_2 atlas = new org.a.a.f.c.a.a.a_2(1024,1024, d_2.f);		
		org.a.a.f.c.a.a.a_2 atlas2 = new org.a.a.f.c.a.a.a_2(512,512, d_2.f);	
		org.a.a.f.c.a.a.a_2 atlas3 = new org.a.a.f.c.a.a.a_2(512,512, d_2.f);
		org.a.a.f.c.a.a.a_2 atlas4 = new org.a.a.f.c.a.a.a_2(512,512, d_2.f);
		org.a.a.f.c.a.a.a_2 atlas5 = new org.a.a.f.c.a.a.a_2(512,512, d_2.f);
		org.a.a.f.c.a.a.a_2 atlas6 = new org.a.a.f.c.a.a.a_2(512,512, d_2.f);
		org.a.a.f.c.a.a.a_2 atlas7 = new org.a.a.f.c.a.a.a_2(512,512, d_2.f);
		org.a.a.f.c.a.a.a_2 atlas8 = new org.a.a.f.c.a.a.a_2(512,512, d_2.f);
		org.a.a.f.c.a.a.a_2 atlas9 = new org.a.a.f.c.a.a.a_2(512,512, d_2.f);
		org.a.a.f.c.a.a.a_2 atlas10 = new org.a.a.f.c.a.a.a_2(512,512, d_2.f);
		org.a.a.f.c.a.a.a_2 atlas11 = new org.a.a.f.c.a.a.a_2(512,512, d_2.f);
		org.a.a.f.c.a.a.a_2 atlas12 = new org.a.a.f.c.a.a.a_2(512,512, d_2.f);
		org.a.a.f.c.a.a.a_2 atlas13 = new org.a.a.f.c.a.a.a_2(512,512, d_2.f);
		org.a.a.f.c.a.a.a_2 atlas14 = new org.a.a.f.c.a.a.a_2(512,512, d_2.f);
		org.a.a.f.c.a.a.a_2 atlas15 = new org.a.a.f.c.a.a.a_2(512,512, d_2.f);
		org.a.a.f.c.a.a.a_2 atlas16 = new org.a.a.f.c.a.a.a_2(512,512, d_2.f);
		org.a.a.f.c.a.a.a_2 atlas19 = new org.a.a.f.c.a.a.a_2(512,512, d_2.f);
		Typeface seriFont = Typeface.createFromAsset(getAssets(), "gfx/fonts/BRLNSDB.TTF");
		Typeface hruno = Typeface.createFromAsset(getAssets(), "gfx/fonts/BRLNSDB.TTF");
		Typeface huminresFont = Typeface.createFromAsset(getAssets(), "gfx/fonts/TACOM__.TTF");
		
		fontRegular = new org.a.a.f.b.a(atlas2,hruno, 20, true, Color.WHITE);
		fontDigits = new org.a.a.f.b.a(atlas3,hruno, 20, true, Color.rgb(60, 60, 60));
		fontSmall = new org.a.a.f.b.a(atlas5,seriFont, 45, true, Color.rgb(71, 82, 05));
		fontLarge = new org.a.a.f.b.a(atlas6,seriFont, 45, true, Color.rgb(255, 107, 0));
		fontItalic= new org.a.a.f.b.a(atlas7,hruno, 30, false, Color.WHITE);
		bigLogoFont = new org.a.a.f.b.a(atlas8,huminresFont, 70, true, Color.rgb(205, 235, 120));
		bigGreyFont = new org.a.a.f.b.a(atlas9,huminresFont, 40, true, Color.rgb(60, 60, 60));
		plainFont = new org.a.a.f.b.a(atlas4, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 25, true, Color.rgb(60, 60, 60));
		
		//candara fonts
		Typeface candara = Typeface.createFromAsset(getAssets(), "gfx/fonts/CANDARAB.TTF");   
		
		candaraGreenFont = new org.a.a.f.b.a(atlas10,candara, 20, true, Color.WHITE);
		candaraGreyFont = new org.a.a.f.b.a(atlas11,candara, 20, true, Color.rgb(60, 60, 60));
		candaraGoldFont = new org.a.a.f.b.a(atlas12,candara, 45, true, Color.rgb(71, 82, 05));		
		candaraOrangeFont = new org.a.a.f.b.a(atlas13,candara, 45, true, Color.rgb(255, 107, 0));
		candaraSmallFont = new org.a.a.f.b.a(atlas14,candara, 30, true, Color.WHITE);
		candaraLogoFont = new org.a.a.f.b.a(atlas15,candara, 70, true, Color.rgb(205, 235, 120));
		candaraPlainFont = new org.a.a.f.b.a(atlas16,candara, 40, true, Color.rgb(60, 60, 60));
		
		//outlined
		outlinedFont = new org.a.a.f.b.f(atlas19, candara, 40, true, Color.rgb(127, 34, 07), 0.0f, Color.rgb(127, 34, 07));
		
		org.a.a.f.c.a.a.a_2 atlas25 = new org.a.a.f.c.a.a.a_2(1024,1024, d_2.f);		
		wheelTexture = org.a.a.f.c.a.a.b.a(atlas25, this, "gfx/pixel/demo.png", 0, 0);
		
		org.a.a.f.c.a.a.b.a("gfx/Ingame/");
		org.a.a.f.c.a.a.a_2  atlasA = new  org.a.a.f.c.a.a.a_2( 512, 256, d_2.f);

		backgroundTexture = org.a.a.f.c.a.a.b.a(atlas, this, "c01.png", 0, 0);
		cloudTexture = org.a.a.f.c.a.a.b.a(atlasA, this, "cc4.png", 0, 0,4,2);
		fi.i().a(atlas, atlasA, atlas25, atlas8, atlas5, atlas6, atlas7, atlas2, atlas3, atlas9, atlas15, atlas12, atlas13, atlas14, atlas10, atlas11, atlas16, atlas19, atlas4);

		fi.j().a(fontRegular,fontSmall,fontItalic,fontLarge,bigLogoFont,fontDigits,bigGreyFont, 
				candaraGreenFont,candaraGoldFont,candaraSmallFont,candaraOrangeFont,candaraLogoFont,candaraGreyFont,candaraPlainFont, outlinedFont, plainFont);
    }


    @Override
	public org.a.a.d.c.b i()
	{
    	cameraA = new org.a.a.d.c.b(1);
		
    	backgroundSprite2 = new  org.a.a.d.e.c(0, 0, backgroundTexture);		
		cameraA.b((org.a.a.d.b_2) backgroundSprite2);

		cloudSprite3 = new org.a.a.d.e.a(0, 0, cloudTexture);
		cloudSprite3.a(100L);
		cloudSprite3.a( 360.0F-(cloudSprite3.q()/2.0F), 360.0F);		
		cameraA.b((org.a.a.d.b_2) cloudSprite3);

		aimer = new org.a.a.d.e.c(360-(wheelTexture.b()/2), 240-(wheelTexture.c()/2),wheelTexture);

		cameraA.b((org.a.a.d.b_2) aimer);
		
        aimer.e(angleOffset);
		aimer.a(ballVisible);		

		final LoadCallback loadCallback = new LoadCallback() 
		{

			@Override
			public void load() 
			{							
				loadPreferences();	
		        savePlayState();	

				if("".equals(GameConfig.lastCheckedDate)) 
				{				
					dialogView.reset();
					GameConfig.lastCheckedDate = new SimpleDateFormat("yy-MM-dd").format(new Date());
					savePlayDates();
				}

		        resetState();
		        
		        clearRound();

		        for(int actionIndex=0;actionIndex<animData.length;actionIndex++) 
		        {
		        	loadLevel(actionIndex);
		        }	
			}
			

			@Override
			public void onLoaded() 
			{
				resetCounter=0;
				cancelTimers();
				startTicker();
		        loadPreferences();
		        loadLanguage();
                applyLanguageText();
		        resetCounter=0;

				englishFlag.a(false);
				frenchFlag.a(false);
				spanishFlag.a(false);	

                if(languageIndex==1) 
			    spanishFlag.a(true);
			    else if(languageIndex==7) 
			    frenchFlag.a(true);
			    else
			    englishFlag.a(true);
				
				fi.a(activeScene);
			}		
		};

		activityContext = this;

		runOnUiThread(new Runnable() 
		{
			@Override
			public void run() 
			{
				new ResourceLoadTask(activityContext).execute(new LoadCallback[] {loadCallback});
			}
		});			

		return cameraA;
	}


    @Override
    public void j(){}


	public void loadSounds() {
		org.a.a.a.a.b.a("gfx/sound/mfx/");
		try {
			inGameMusic = org.a.a.a.a.b.a(fi.h(), this, "In_Game.mp3");
			inGameMusic.a(true);
			inGameMusic.a(0.7f);

			menuMusic = org.a.a.a.a.b.a(fi.h(), this, "Menu_Music.mp3");
			menuMusic.a(true);

			skyStageMusic = org.a.a.a.a.b.a(fi.h(), this, "Sky_Stage.mp3");
			skyStageMusic.a(true);

			skyStageMusic.a(0.7f);
			// The only loaded track nothing plays; the lion shop plays and stops it as shopMusic (updateSounds, stopSounds).
			shopMusic = skyStageMusic;

			musicTrack = org.a.a.a.a.b.a(fi.h(), this, "lion_monkey.mp3");
			org.a.a.a.b.b.a("gfx/sound/sfx/");

			// Running
			loopSound = org.a.a.a.b.b.a(fi.g(), this, "Lion_Run_Footstep_3.mp3");
			loopSound.a(true);
			loopSound.a(GameConfig.accelRate);

			coinTween = org.a.a.a.b.b.a(fi.g(), this, "Monkey_surfing.mp3");
			coinTween.a(true);
			coinTween.a(GameConfig.accelRate);

			indicatorRight = org.a.a.a.b.b.a(fi.g(), this, "Rhino_Sound.mp3");
			indicatorRight.a(GameConfig.accelRate);

			indicatorLeft = org.a.a.a.b.b.a(fi.g(), this, "Rhino_Footstep.mp3");
			indicatorLeft.a(true);
			indicatorLeft.a(GameConfig.accelRate);

			tickEffect = org.a.a.a.b.b.a(fi.g(), this, "Lion_Gliding.mp3");
			tickEffect.a(true);
			tickEffect.a(GameConfig.accelRate);

			idleState = org.a.a.a.b.b.a(fi.g(), this, "Eagle_Call.mp3");
			idleState.a(true);
			idleState.a(GameConfig.accelRate);

			hitSoundA = org.a.a.a.b.b.a(H(), this, "Chicken_Piece_Collection_1.mp3");
			hitSoundB = org.a.a.a.b.b.a(H(), this, "Chicken_Piece_Collection_2.mp3");
			hitSoundC = org.a.a.a.b.b.a(H(), this, "Chicken_Piece_Collection_3.mp3");
			hitSoundD = org.a.a.a.b.b.a(H(), this, "Chicken_Piece_Collection_4.mp3");
			coinBagSound = org.a.a.a.b.b.a(H(), this, "Big_Coin_Bag_Collection.mp3");

			clickSound = org.a.a.a.b.b.a(H(), this, "Button_Click.mp3");
			backSoundEffect = org.a.a.a.b.b.a(H(), this, "Play_Home_Button.mp3");

			hiveBreakSound = org.a.a.a.b.b.a(H(), this, "Behive_Breaking.mp3");
			honeySound = org.a.a.a.b.b.a(H(), this, "Honey_Collected.mp3");

			pigPowerUpSound = org.a.a.a.b.b.a(H(), this, "Pig_Power_Up_1.mp3");
			magnetSound = org.a.a.a.b.b.a(H(), this, "Magnet_collection.mp3");

			rhinoJumpSound = org.a.a.a.b.b.a(H(), this, "Mushroom_Rhino_Jump.mp3");
			soundAlarm = org.a.a.a.b.b.a(H(), this, "Gorilla_Attack.mp3");

			cactusPopSound = org.a.a.a.b.b.a(H(), this, "Jump_Cactus_Pop.mp3");
			jumpSound = org.a.a.a.b.b.a(H(), this, "Lion_Jump.mp3");

			monkeySound = org.a.a.a.b.b.a(H(), this, "Monkey_Sound.mp3");

			introSprite = org.a.a.a.b.b.a(H(), this, "Lion_swinging_monekey's_tail.mp3");
			bladeDeathSound = org.a.a.a.b.b.a(H(), this, "Razor_blade_death_sound.mp3");

			fontLarge2 = org.a.a.a.b.b.a(H(), this, "Game_Over.mp3");
			crashSound = fontLarge2; // the run plays the game-over sound under this name too
			newBestSound = org.a.a.a.b.b.a(H(), this, "Pig_Power_Up_1.mp3");

			fontLarge2.a(0.4f);
			kickState = org.a.a.a.b.b.a(H(), this, "Obstacle_Crushing.mp3");

		} catch (IllegalStateException e) {
			e.printStackTrace();
			org.a.a.i.b_2.a(e);
		} catch (Exception e) {
			e.printStackTrace();
			org.a.a.i.b_2.a(e);
		}
	}

	public void startTicker() {
		// This does nothing while a ticker exists, so a running ticker is never doubled.
		if (ticker == null) {
			ticker = new Timer();
			hintTask = new FrameCountTask();
			ticker.schedule(hintTask, 0L, 100L);
		}
	}

	public void stopTicker() {
		try {
			if (ticker != null) {
				// A cancelled Timer cannot be rescheduled. The field is nulled so that startTicker
				// builds a new one.
				ticker.cancel();
				ticker = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	public void startSpawner() {
		if (gameTimer == null) {

			GameConfig.scrollX = playerSprite.b();
			// When the period is 10, the player is first snapped to y = platforms[0].c() -
			// playerSprite.r(). Otherwise it keeps its current y.
			if (invulnFrames != 10) {
				GameConfig.scrollY = playerSprite.c();
			} else {
				GameConfig.scrollY = platforms[0].c() - playerSprite.r();
				playerSprite.a(GameConfig.scrollX, GameConfig.scrollY);
			}

			gameTimer = new Timer();
			drawTask = new RespawnTask();
			// invulnFrames is the period in milliseconds, so it must be above zero or schedule
			// throws IllegalArgumentException.
			gameTimer.schedule(drawTask, 0L, invulnFrames);
		}
	}

	public void stopSpawner() {

		try {
			if (gameTimer != null) {
				gameTimer.cancel();
				gameTimer = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode,
									Intent data)
	{
	}


	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// A configuration change pauses active play in each stage the same way a back press does.
		if (fi.c() == bottomCamera) {

			if (!paused && !isGameOver && helpButton != null) {
				paused = true;
				showGameView();
			}

		} else if (fi.c() == gameScene) {
			if (!paused && !isGameOver && stageTwoSprite != null) {
				flagA = true;
				paused = true;
				showGameHud();
			}
		} else if (fi.c() == pauseScene) {
			if (!paused && !isGameOver && resourceLoader.ballButton != null) {
				resourceLoader.paused = true;
				paused = true;
				resourceLoader.showMenu();
			}
		}
	}


	@Override
	protected void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		activityContext = this;

		resourceLoader = new GameLevel(this);
		gameState2 = new AchievementScreen(this);
		dialogView = new DayChangeTracker(this);
		dialogController = new HomeMenu(this);
		bonusTask = new DailyBonus(this);
		adManager = new ObstacleSpawner(this);

		try
		{
			// The keys must be built before prefs is opened below. If encrypt throws, the later
			// keys keep their previous values.
			profileName = CryptoUtil.encrypt("lioncub");
			noAdsKey = CryptoUtil.encrypt("noAds");

			bestCoinsKey = "totalupdateCoins";
			bestScoreKey = "bestscore";
			GameConfig.achievementText = CryptoUtil.encrypt("1");
			baseCode = CryptoUtil.encrypt("0");
			rankName = CryptoUtil.encrypt("0");


			// Store items
			for (int i = 0; i < codes.length; i++)
			{

				try
				{

					// A failure in one slot is caught here, so the remaining slots are still
					// processed.
					codes[i] = CryptoUtil.encrypt("0");
					String seekLabel = levelScoreTexts[i];
					levelScoreTexts[i] = CryptoUtil.encrypt(seekLabel);

				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		// The file name is the encrypted profile name. Changing the input string or CryptoUtil's
		// output opens a different file, and earlier saves are not found.
		prefs = getApplicationContext().getSharedPreferences(profileName, Context.MODE_PRIVATE);
		loadPreferences();
		initGame();
	}


	@Override
	protected void onDestroy()
	{
		stopTicker();
		stopSpawner();
		stopAnimTimer();
		stopCleanupTimer();
		super.onDestroy();
	}



	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{

		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			// Back from the about, help or overlay scene falls to the final else and returns to
			// the main menu.
			if (fi.c() != aboutScene && fi.c() != helpScene &&
					fi.c() != overlayLayer)
			{
				if (fi.c() == bottomCamera)
				{
					backPressCount = 0;
					if (!paused && !isGameOver)
					{

						paused = true;
						showGameView();
					}
					else if (paused)
					{
						// While paused, back first closes the dialog if it is showing. Only
						// otherwise does it leave the paused view.
						if (dialogController.background != null && dialogController.background.g())
						{
							paused = false;
							dialogController.hideButtons();
						}
						else
						{
							resetView();
							if (flagA)
							{
								flagA = false;
								stopSounds();
								fi.a(gameScene);
							}
						}

					}
					else if (isGameOver)
					{
						resetView();
						a(false);

						fi.a(mainMenuScene);
						stopSounds();
						updateSounds();
					}


				}
				else if (fi.c() == gameScene)
				{
					backPressCount = 0;
					flagA = true;
					if (!paused && !isGameOver)
					{

						paused = true;
						showGameHud();

					}
					else if (paused)
					{
						hideGameHud();

						if (flagA)
						{
							flagA = false;
						}

					}
					else if (isGameOver)
					{
						hideGameHud();
						a(false);

						fi.a(mainMenuScene);
						stopSounds();
						updateSounds();
					}


				}

				else if (fi.c() == pauseScene)
				{
					backPressCount = 0;
					resourceLoader.paused = true;
					if (!paused && !isGameOver)
					{
						paused = true;
						resourceLoader.showMenu();
					}
					else if (paused)
					{
						resourceLoader.hideMenus();

						if (resourceLoader.paused)
						{
							resourceLoader.paused = false;
						}

					}
					else if (isGameOver)
					{
						resourceLoader.hideMenus();
						a(false);

						fi.a(mainMenuScene);
						stopSounds();
						updateSounds();
					}


				}
				else if (fi.c() == mainMenuScene)
				{
					// A second back press on the main menu exits
					backPressCount++;
					if (backPressCount == 1)
					{
						Toast.makeText(this, GameConfig.exitPrompt, Toast.LENGTH_SHORT).show();
					}
					if (backPressCount == 2)
					{
						// finish runs on the UI thread after sounds stop. Later presses push the
						// count past 2 and do nothing more.
						runOnUiThread(new Runnable(){
							@Override
							public void run()
							{
								stopSounds();
								finish();
							}
						});
					}


				}

				else if (fi.c() == continueScene && gameOverMenu != null && !gameOverMenu.g())
				{
					backPressCount = 0;
					// The flag is set and cleared within this block, which blocks re-entry while
					// it runs.
					if (!isStoreOpen)
					{

						pauseButton.a(0);
						isStoreOpen = true;

						stopTicker();

						System.gc();
						continueScene.a(false);
						if (GameConfig.tutorialSeen)
						{
							resetView();
						}
						paused = false;
						isStoreOpen = false;
						GameConfig.tutorialSeen = false;
						gameOver = false;

						a(false);
						mainMenuScene.a(true);

						fi.a(mainMenuScene);
						stopSounds();
						updateSounds();

						introFrames = 0;
						gameOverMenu.a(true);
					}

				}

				else if (fi.c() == shopScene)
				{
					backPressCount = 0;
					if (dimOverlay != null && dimOverlay.g()) {
						updateLayout(false);
					} else {
						updateLayout(false);
						a(false);
						fi.a(mainMenuScene);
						stopSounds();
						updateSounds();
					}

				}
				else if (fi.c() == levelScene)
				{
					backPressCount = 0;
					if (exitConfirm)
					{
						exitConfirm = false;
						gameOver = false;
						a(false);
						fi.a(mainMenuScene);
						stopSounds();
						updateSounds();

					}

					else if (helpOpen)
					{
						helpOpen = false;
						stopSounds();
						updateLayout(false);
						fi.a(shopScene);
					}
					else {
						stopSounds();
						gameOver = true;
						resetSlots();
						stopSounds();
						updateLayout(false);
						fi.a(shopScene);
					}

				}
			}
			else
			{
				backPressCount = 0;
				a(false);
				fi.a(mainMenuScene);
				stopSounds();
				updateSounds();
			}
			inBackground = false;
		}

		return false;
	}


	@Override
	protected void onPause()
	{
		stopSounds();
		if (fi.c() == bottomCamera)
		{
			if (!paused && !isGameOver && helpButton !=
					null)
			{

				paused = true;
				showGameView();
			}


		}
		else if (fi.c() == pauseScene)
		{
			if (!paused && !isGameOver && resourceLoader.ballButton !=
					null)
			{
				paused = true;
				resourceLoader.showMenu();
			}


		}
		else if (fi.c() == gameScene)
		{
			if (!paused && !isGameOver && stageTwoSprite !=
					null)
			{
				flagA = true;
				paused = true;
				showGameHud();


			}
		}

		else if (fi.c() == pauseScene)
		{
			if (!paused && !isGameOver && resourceLoader.ballButton !=
					null)
			{
				resourceLoader.paused = true;
				paused = true;
				resourceLoader.showMenu();


			}
		}

		inBackground = true;
		super.onPause();
	}



	@Override
	protected void onResume()
	{
		bonusScore = parseIntOrZero(bestScoreText);
		score = parseIntOrZero(cachedTitle);

		inBackground = false;

		// Outside the zone check, resuming mid-play always shows the pause view. Inside it, the
		// view is shown only when the game is over.
		if (!isIndianTimeZone()) {
			if (fi.c() == bottomCamera) {
				showGameView();
			} else if (fi.c() == pauseScene) {
				resourceLoader.showMenu();
			} else if (fi.c() == mainMenuScene) {


			}

		} else {
			if (fi.c() == bottomCamera) {
				if (isGameOver) {
					showGameView();
				}
			} else if (fi.c() == pauseScene) {
				if (isGameOver) {
					resourceLoader.showMenu();
				}
			} else if (fi.c() == mainMenuScene) {
				a(false);
			}
		}


		if (GameConfig.tutorialSeen && isGameOver && isIndianTimeZone())
		{
			isStoreOpen = false;
			stopSounds();
			gameOverMenu.a(false);
			continueScene.a(true);
			introFrames = 0;
			// startTicker is a no-op while ticker is non-null, so stopping first guarantees a
			// fresh 100 ms ticker.
			stopTicker();
			startTicker();
			fi.a(continueScene);
			resetPending();

		}
		else if (fi.c() != bottomCamera || !isGameOver && !paused)
		{
			updateSounds();
		}

		if (fi != null)

		{
			if (fi.c() == shopScene)
			{

			}
		}

		super.onResume();
	}


	@Override
	protected void onStart()
	{
		super.onStart();
	}


	@Override
	protected void onStop()
	{
		super.onStop();
	}


	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(true);
	}



	public void stopAnimTimer()
	{
		try
		{
			if (animTimer != null)
			{
				animTimer.cancel();
				animTimer = null;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}


	void stopCleanupTimer()
	{
		try
		{
			if (cleanupTimer != null)
			{
				cleanupTimer.cancel();
				cleanupTimer = null;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}


	public void resumeFromGameOver() {

		banner1Sprite.a(false);
		// The effect is restarted only when c() exceeds bounceFactor minus 3.
		if (idleState != null && idleState.c() > GameConfig.bounceFactor - 3.0F) {

			idleState.a(GameConfig.accelRate);
			idleState.h();
		}

		bonusPoints = 0;

		countdownTicks = 1;


		distanceLabel.a(" : " + parseStoredInt(playerName));

		fi.a(bottomCamera);
		stopSounds();
		updateSounds();
		stopCleanupTimer();
		// This places dropSprite at x = -q(). Its y is platforms[0].c() minus its own r(), plus
		// 10.
		dropSprite.a(-dropSprite.q(), platforms[0].c() - dropSprite.r() + 10.0F);


		isDirty = false;
	}


	@Override
	public void run()
	{
	}


	void resetLevel() {

		resourceLoader.hideMenus();
		stopScrollTimer();
		// levelFlags must be at least as long as unlockState.
		for (int j = 0; j < gameState2.unlockState.length; j++) {
			gameState2.levelFlags[j] = gameState2.unlockState[j];
		}
		GameConfig.scoreText = 0;
		GameConfig.coinCount = 0;
		gameEnded = false;
		gameState2.resetCounters();

		// playCount ends at the last index holding a positive entry. If none is positive, it is
		// left unchanged.
		for (int j = 0; j < gameState2.unlockState.length; j++) {
			if (gameState2.unlockState[j] > 0) {
				GameConfig.playCount = j;
			}
		}
		isSoundOn = false;

		if (ballSpriteBack != null && ballSpriteBack.g()) {
			ballSpriteBack.a(false);
			if (ballSpriteBack.s()) {
				ballSpriteBack.u();
			}
		}

		// phase is re-picked 50/50 only in boost mode with a positive best score. Otherwise the
		// previous phase is kept.
		if (boostMode && parseIntOrZero(bestScoreText) > 0)
		{
			Random r = new Random();
			if (r.nextInt(2) == 0)
			{
				phase = 0;
			} else
			{
				phase = 1;
			}

		}

		// Phase 1 sets the three textures to 0 and phase 0 sets them to 1. Any other phase value
		// leaves them as they are.
		if (phase == 1 && groundTiles[0] != null) {
			fishSprite.b(0);
			crabSprite.b(0);
			ballTexture.b(0);
		}

		if (phase == 0 && groundTiles[0] != null) {
			ballTexture.b(1);
			fishSprite.b(1);
			crabSprite.b(1);
		}

		// All timers are dropped here so that each start method creates a new one. Those start
		// methods skip work while their field is non-null.
		stopTicker();
		stopSpawner();
		stopAnimTimer();
		stopSecondTimer();
		stopCleanupTimer();

		actionPending = false;
		flagA = false;
		resourceLoader.paused = false;

		paused = false;

		isDirty = false;
		isGameOver = false;
		fading = false;
		doubleJumpReady = false;
		falling = false;
		crashed = true;
		canSwipe = false;
		isPowered = false;
		dashing = false;
		climbing = false;
		dead = false;
		airborne = false;
		rhinoFlag = false;
		boosted = false;

		eagleFlag = false;


		isSoundOn = false;


		isVibrating = false;

		lastRowIndex = 0;


		// meterMax is half of entry 18's b(). If b() is 300, meterMax is 150.
		meterMax = spriteList.get(18).b() / 2;

		scrollHeight = spriteList.get(58).b();


		GameConfig.currentLevel = 0;

		collisionFlag = false;

		speedFactor = 0.5f;
		comboCount3 = 0;

		bonusPoints = 0;
		bestScore = 0;

		introFrames = 0;
		backPressCount = 0;

		jumpStartY = 0.0f;
		elapsedTicks = 0;
		cycleCount = 0;
		setCachedTitle(Integer.toString(0));
		score = 0;

		jumpHeight = 160;
		fallSpeed = 6.0f;
		jumpSpeed = 7.0f;


		difficulty = GameConfig.maxSpeed;

		jumpFrames = 0;
		spinCount = 0;
		countdownTicks = 0;


		comboCount = 1;

		levelIndex2 = 0;

		setPlayerName(Integer.toString(0));

		timerTicks = GameConfig.pigCount;
		languageCode = GameConfig.achievementText;

		for (int i = 0; i < animCounters.length; i++) {
			// This fills 1..n, so a length of 4 gives {1, 2, 3, 4} before the shuffle.
			animCounters[i] = (i + 1);
		}

		shuffleArray(animCounters);

		// Keep 1 in the first slot after shuffling
		if (animCounters[0] != 1) {
			// This swaps rather than overwrites, so the array stays a permutation of 1..n. For
			// example, [3, 1, 2] becomes [1, 3, 2].
			int firstValue = animCounters[0];

			for (int i = 0; i < animCounters.length; i++) {
				if (animCounters[i] == 1) {
					animCounters[i] = firstValue;
					animCounters[0] = 1;
					break;
				}
			}
		}

		loadPreferences();
		if (!boostMode && powerSprite != null) {
			resetSprites();
		}

		// Boost mode raises the power dash limits from 2 and 3 to 8 and 50.
		if (!boostMode) {
			GameConfig.maxPowerDash = 2;
			GameConfig.powerDashCharges = 3;
		} else {
			GameConfig.maxPowerDash = 8;
			GameConfig.powerDashCharges = 50;
		}

		if (banner1Sprite != null) {
			banner1Sprite.a(false);
			resumeSprite.a(false);

		}
		updateSounds();

	}

	public void savePlayDates()
	{
		android.content.SharedPreferences.Editor editor = prefs.edit();
		// On commit, removals are applied before puts, so each key ends up holding the new value.
		editor.remove("prevdate");
		editor.putString("prevdate", "" + GameConfig.lastCheckedDate);

		editor.remove("taskno");
		editor.putString("taskno", "" + GameConfig.selectedSlot);

		editor.remove("challenge");
		editor.putString("challenge", "" + GameConfig.dailyPlays);
		// commit writes synchronously on the calling thread.
		editor.commit();

	}


	public void savePlayState()
	{
		android.content.SharedPreferences.Editor editor = prefs.edit();

		// Best coins and score are written only when the game is over or dimOverlay.g() is true.
		// Otherwise the stored values stay as they were.
		if (isGameOver || dimOverlay != null && dimOverlay.g())
		{

			editor.remove(bestCoinsKey);
			editor.putString(bestCoinsKey, playerName);

			editor.remove(bestScoreKey);
			editor.putString(bestScoreKey, bestScoreText);

		}
		for (int i = 0; i < codes.length; i++)
		{
			editor.remove("shop" + i);
			editor.putString("shop" + i, codes[i]);

		}
		if (remindStored)
		{
			editor.remove("remind");
			editor.putString("remind", "true");

		}
		editor.remove("diamonds");
		editor.putString("diamonds", baseCode);
		// A negative parachuteCount leaves the stored value untouched.
		if (parachuteCount >= 0)
		{
			editor.remove("parachute");
			editor.putString("parachute", Integer.toString(parachuteCount));
		}
		editor.remove("likefb");
		editor.putString("likefb", "" + likeFbState);

		// This is a synchronous write, so avoid calling it in tight loops on the UI thread.
		editor.commit();
	}


    /**
     * Every value is stored as a string; keys that are absent leave their fields unchanged.
     * Integer.parseInt throws NumberFormatException on a non-numeric value, and a null prefs loads
     * nothing.
     */
    public void loadPreferences()
    {

        if (prefs != null)
        {

            String str = prefs.getString(bestCoinsKey, null);
            String str2 = prefs.getString("tapFly", null);
            String str3 = prefs.getString("diamonds", null);
            String str4 = prefs.getString("tutorial", null);
            String str5 = prefs.getString(bestScoreKey, null);
            String str6 = prefs.getString("parachute", null);
            String str7 = prefs.getString("remind", null);
            String str8 = prefs.getString(
                    "lanCode", null);

            String str9 = prefs.getString(noAdsKey, null);
            String str10 = prefs.getString("rateus", null);
            String str11 = prefs.getString("rateint", null);
            String str12 = prefs.getString("lion1unlocked", null);
            String str13 = prefs.getString("lion2unlocked", null);
            String str14 = prefs.getString("likefb", null);
            String str15 = prefs.getString("prevdate", null);
            String str16 = prefs.getString("taskno", null);
            String str17 = prefs.getString("challenge", null);

            if (str != null)
            {

                storedCoins = parseStoredInt(str);

                setPlayerName(Integer.toString(storedCoins));
            }

            if (str2 != null)
            {

                flyTapped = true;

            }

            if (str3 != null)
            {

                baseCode = str3;

            }

            if (str4 != null)
            {

                int n = Integer.parseInt(str4);

                if (n > 0)
                {

                    boostMode = true;

                    canPlay = true;

                    GameConfig.tutorialSeen = true;

                }

            }

            if (str5 != null)
            {

                bestScoreText = str5;

                bonusScore = parseIntOrZero(bestScoreText);
            }

            if (str6 != null)
            {

                parachuteCount = Integer.parseInt(str6);

            }

            if (str7 != null)
            {

                remindStored = true;
            }

            if (str8 != null)
            {

                languageIndex = Integer.parseInt(str8);
            }

            if (str9 != null)
            {

                rankName = str9;
            }

            if (str10 != null)
            {

                rateShown = Integer.parseInt(str10);

            }

            if (str11 != null)
            {

                hintCount = Integer.parseInt(str11);

            }

            if (str12 != null)
            {

                // unlockFlags needs length of at least 3; slot 0 is never loaded here.
                unlockFlags[1] = Integer.parseInt(str12);

            }

            if (str13 != null)
            {

                unlockFlags[2] = Integer.parseInt(str13);

            }

            if (str14 != null)
            {

                likeFbState = Integer.parseInt(str14);

            }

            if (str15 != null)
            {

                GameConfig.lastCheckedDate = str15;

            }

            if (str16 != null)
            {

                GameConfig.selectedSlot = Integer.parseInt(str16);

            }

            if (str17 != null)
            {

                GameConfig.dailyPlays = Integer.parseInt(str17);

                if (GameConfig.dailyPlays == 1)
                {
                    // dialogView must be non-null when "challenge" is stored as 1.
                    dialogView.setEnabled(false);
                }

            }

            int k = 0;
            // Loads keys "shop0" up to "shop" + (codes.length - 1); missing keys keep the existing
            // entry.
            while (k < codes.length)
            {
                String str18 = prefs.getString("shop" + k, null);
                if (str18 != null)
                {
                    codes[k] = str18;
                }

                k++;
            }

        }

    }


    public void updateSprites()
    {

        // bubbleSpriteAb and birdSprite2 are placed at fixed offsets from bubbleSpriteAa, e.g. Ab
        // at b()+10 and c() + Ab.r()/4 - 10.
        bubbleSpriteAb.a(bubbleSpriteAa
                .b()
                + 10, (bubbleSpriteAa.c() + (bubbleSpriteAb
                .r() / 4)) - 10);

        birdSprite2.a(bubbleSpriteAa
                .b()
                + (birdSprite2.q() / 2), bubbleSpriteAa
                .c()
                + (bubbleSpriteAa.r() / 4));

        // The resourceLoader copies follow the same positions only while pauseScene is active.
        if (fi.c() == pauseScene
                && resourceLoader.bonusPanel != null)
        {

            resourceLoader.bonusPanel
                    .a(bubbleSpriteAa.b(),
                            bubbleSpriteAa.c());

            resourceLoader.bonusBadge
                    .a(bubbleSpriteAb.b(),
                            bubbleSpriteAb.c());
            resourceLoader.hintLabel.a(cloudSprite2
                    .b(), cloudSprite2.c());
            resourceLoader.extraLabel.a(birdSprite2
                    .b(), birdSprite2.c());

        }

        // once the panel has scrolled off the left edge, show the next unlocked item
        if (bubbleSpriteAa.b() < (0 - bubbleSpriteAa
                .q()))
        {
            stopScrollTimer();

            refreshItemDisplay();

        }

    }


    public void refreshItemDisplay()
    {

        // levelFlags must be at least as long as unlockState. Copying the state into levelFlags
        // marks the item as shown, so each unlock is displayed once and only the first pending one
        // per call.
        for (int i = 0; i < gameState2.unlockState.length; i++)
        {

            if (gameState2.unlockState[i] == 1
                    && gameState2.unlockState[i] != gameState2.levelFlags[i])
            {

                GameConfig.diamondCount = i;
                String itemInfo = GameConfig.achievementDescriptions[i];
                itemInfo = itemInfo.replace("\n", "");
                birdSprite2.a(itemInfo);
                resourceLoader.extraLabel.a(itemInfo);

                gameState2.levelFlags[i] = gameState2.unlockState[i];

                // Restarts the panel at 720 for its next pass.
                bubbleSpriteAa.a(720,
                        480 - bubbleSpriteAa.r());

                updateSprites();

                startScrollTimer();

                break;

            }
        }

    }


    public void updateGame()
    {
        if (!this.paused && !this.isGameOver && !this.flyStarted && this.canPlay && !this.actionLocked)
        {
            if (this.goalText.a().equals(GameConfig.speedUpLabel))
            {
                this.goalText.a(true);

                // Rises 0.01 per call, so the text clears after about 100 calls.
                this.progressValue += 0.01f;
                if (this.progressValue > 1.0F)
                {
                    this.goalText.a("");

                }

                this.goalText.d(this.progressValue);

            }

            // bonusScore 0 means no stored best, so no banner; isVibrating keeps this to once
            // until it is cleared.
            if (this.goalText != null && !this.isVibrating && this.score > this.bonusScore && this.bonusScore != 0)
            {
                this.isVibrating = true;
                // fadeAlpha starts at 0.2 and rises 0.01 per call, so the banner clears after
                // about 91 calls once it passes 1.1.
                this.fadeAlpha = 0.2f;
                this.balanceText.a(GameConfig.bestScoreLabel);
                // Centred on a 720 by 480 layout; when goalText.g() holds the banner is offset by
                // 50 on the second axis.
                if (!this.goalText.g())
                {
                    this.balanceText.a(360.0F - (this.balanceText.q() / 2.0F), 240.0F - (this.balanceText.r() / 2.0F));

                }

                else
                {
                    this.balanceText.a(360.0F - (this.balanceText.q() / 2.0F), (240.0F - (this.balanceText.r() / 2.0F)) - 50.0F);

                }

                this.a(this.newBestSound);

            }

            if (this.balanceText.a().equals(GameConfig.bestScoreLabel))
            {
                this.balanceText.a(true);
                this.fadeAlpha += 0.01f;
                if (this.fadeAlpha > 1.1F)
                {
                    this.fadeAlpha = 0.0F;
                    this.balanceText.a("");

                }

                this.balanceText.d(this.fadeAlpha);

            }

            if (!this.boostMode)
            {
                this.updatePhaseMachine();

            }

            if (this.dropSprite != null && !this.dropSprite.s())
            {
                this.dropSprite.a(100L);

            }

            this.scrollObjects();
            this.updatePlayerMovement();
            this.animateSpinners();
            this.spawnEnemies();
            this.updateLandingState();
            this.updateSpawns();

            // paused and isGameOver are checked again because the calls above can change them
            // within this frame.
            if (!this.paused && !this.isGameOver)
            {
                this.updateGuardStates();
                this.checkCollisions();
                this.updateTimer();
                this.checkHeroCollision();

            }

            if (this.arrowSprite2 != null && this.arrowSprite2.g())
            {
                this.playerSprite.a(false);
                this.backSprite.a(false);
                if (this.flash != null)
                {
                    this.flash.a(true);
                    this.flash.a(this.arrowSprite2.b(), this.arrowSprite2.c());

                }

            }

            else if (this.flash != null && this.arrowSprite2 != null && !this.arrowSprite2.g())
            {
                this.flash.a(false);

            }

            // The volume is raised and playback restarted only when it is at the low level, so
            // this fires once per flash rather than every frame.
            if (this.flash != null && this.flash.g() && this.tickEffect != null && this.tickEffect.c() == GameConfig.soundVolumeLow && this.arrowsEnabled)
            {
                this.tickEffect.a(GameConfig.soundVolumeHigh);
                this.tickEffect.g();

            }

            // Once the flash hides, volume drops back to the low level and playback is stopped,
            // but only if above GameConfig.soundVolumeLimit.
            if (this.flash != null && !this.flash.g() && this.tickEffect != null && this.tickEffect.c() > GameConfig.soundVolumeLimit)
            {
                this.tickEffect.a(GameConfig.soundVolumeLow);
                this.tickEffect.h();

            }

            if (this.blockSprite != null && this.blockSprite.g())
            {
                this.playerSprite.a(false);

            }

            // countdown shown above the player while it blinks back in
            if (this.countdownTicks > 0)
            {
                this.countdownTicks++;
                // Integer division: ticks 1 to 9 show "10", 10 to 19 show "9", 90 to 99 show "1";
                // the reset at 100 means "0" is never shown.
                this.countdownText.a("" + (10 - this.countdownTicks / 10));
                this.countdownText.d(0.5f);
                this.countdownText.a(this.playerSprite.b() + (this.playerSprite.q() / 2.0F), (this.playerSprite.c() - (this.playerSprite.r() / 2.0F)));
                // Multiples of 12 are also multiples of 6, so at ticks 12, 24 and so on the
                // a(true) here is immediately overridden by the a(false) below, giving a blink
                // with a 6-tick on phase.
                if (this.countdownTicks % 6 == 0 && this.shadowSprite != null && !this.shadowSprite.g() && this.arrowSprite2 != null && !this.arrowSprite2.g())
                {
                    this.playerSprite.a(true);

                }

                if (this.countdownTicks % 12 == 0)
                {
                    this.playerSprite.a(false);

                }

                if (this.countdownTicks == 100)
                {
                    this.countdownTicks = 0;
                    this.countdownText.a("");
                    if (this.shadowSprite != null && !this.shadowSprite.g() && this.arrowSprite2 != null && !this.arrowSprite2.g())
                    {
                        this.playerSprite.a(true);

                    }

                }

            }

            if (this.shadowSprite != null && this.shadowSprite.g())
            {
                this.playerSprite.a(false);
                this.backSprite.a(false);

            }

            if (this.backSprite != null && this.backSprite.g())
            {
                this.playerSprite.a(false);
                this.backSprite.a(this.playerSprite.b(), this.playerSprite.c());

            }

            else if ((this.flash != null && this.flash.g()) || this.ballSprite.g() || this.bonusB.g() || this.blockSprite.g())
            {
                this.backSprite.a(false);

            }

        }

        if (!this.flyStarted && this.canPlay && this.actionLocked)
        {
            if (this.tutorialStep == 2)
            {
                this.playerSprite.a(4);
                this.playerSprite.a(this.playerSprite.b(), (this.platforms[0].c() - this.playerSprite.r()) + 15.0F);
                this.crashed = true; // crouched before the door, as the swipe right (the dash) reads it; landing had cleared it
                if (this.bubbleSprite != null && this.bubbleSprite.g())
                {
                    if (this.bubbleSprite.s())
                    {
                        this.bubbleSprite.u();
                        this.bubbleSprite.a(0);
                    }

                    this.bubbleSprite.a(this.bubbleSprite.b() + 2.0F, this.bubbleSprite.c());
                    if (this.bubbleSprite.b() > this.baseX + 100.0F)
                    {
                        this.bubbleSprite.a(this.baseX, this.bubbleSprite.c());
                    }

                }

            }

            if (this.tutorialStep == 8)
            {
                this.playerSprite.a(4);
                this.playerSprite.a(this.playerSprite.b(), (this.platforms[0].c() - this.playerSprite.r()) + 15.0F);
                this.actionLocked = true;
                this.goalText.a(true);
                if (this.goalText.a().equals(GameConfig.goLabel))
                {
                    this.progressValue += 0.01f;
                    if (this.progressValue > 1.0F)
                    {
                        this.goalText.a(GameConfig.readyLabel);
                    }

                    this.goalText.d(this.progressValue);

                }

                else if (this.goalText.a().equals(GameConfig.readyLabel))
                {
                    this.progressValue -= 0.01f;
                    if (this.progressValue < 0.1f)
                    {
                        this.boostMode = true;
                        if (!this.boostMode)
                        {
                            GameConfig.maxPowerDash = 2;
                            GameConfig.powerDashCharges = 3;

                        } else
                        {
                            GameConfig.maxPowerDash = 8;
                            GameConfig.powerDashCharges = 50;

                        }

                        // The commit must happen before loadPreferences, which re-reads "tutorial"
                        // and, for a value above 0, sets boostMode and canPlay.
                        SharedPreferences.Editor editor = this.prefs.edit();
                        editor.remove("tutorial");
                        editor.putString("tutorial", Integer.toString(1));
                        editor.commit();
                        this.loadPreferences();
                        this.dialogOpen = false;
                        this.resetLevel();
                        this.countB = 0;
                        this.tutorialStep = 0;
                        this.countdownTicks = 0;
                        this.goalText.a(false);
                        this.levelIndex2 = 0;
                        this.hudText.a(" : " + this.score);
                        this.extraText.a("");
                        this.distanceLabel.a(" : " + parseStoredInt(this.playerName));
                        this.updateMeter();
                        this.updateGauge();
                        this.countdownText.a("");
                        // Fills animCounters with 1..length before shuffling, e.g. length 3 gives
                        // [1,2,3].
                        for (int i = 0; i < this.animCounters.length; i++)
                        {
                            this.animCounters[i] = i + 1;

                        }

                        this.shuffleArray(this.animCounters);
                        // keep 1 in the first slot after shuffling
                        if (this.animCounters[0] != 1)
                        {
                            int j = this.animCounters[0];

                            for (int i = 0; i < this.animCounters.length; i++)
                            {
                                if (this.animCounters[i] == 1)
                                {
                                    this.animCounters[i] = j;
                                    this.animCounters[0] = 1;
                                    break;

                                }

                            }

                        }

                        this.comboCount3 = 0;
                        this.actionLocked = false;
                        this.lastRowIndex = this.score;

                        this.resetObstacles();
                        this.updateDropper();

                    }

                    this.goalText.d(this.progressValue);

                }

                this.goalText.a(360.0F - (this.goalText.q() / 2.0F), 240.0F - (this.goalText.r() / 2.0F));

            }

        }

        else if (!this.canPlay && !this.boostMode)
        {
            if (this.arrowsEnabled && this.bonusSprite != null && this.bonusSprite.x() > 2 && this.musicTrack != null && !this.musicTrack.f())
            {
                this.musicTrack.h();

            }

            this.playerSprite.a(false);
            if (this.playerSprite.s())
            {
                this.playerSprite.u();

            }

        }

    }


    void updateToggles()
    {

        // Index 0 on both toggles when arrowsEnabled, 1 otherwise.
        if (arrowsEnabled)
        {

            musicToggle.a(0);
            fireButton.a(0);

        } else
        {

            musicToggle.a(1);
            fireButton.a(1);
        }

    }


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


    class GameTickTask extends TimerTask
    {
        @Override
        public void run()
        {

            if (!paused && !isGameOver && fi.c() == gameScene
                    && flyTapped)
            {

                scrollOffset++;

                // In boostMode jumpCount grows once every 101 ticks, because the reset happens
                // only after scrollOffset passes 100.
                if (scrollOffset > 100 && boostMode)
                {
                    gameState2.jumpCount++;
                    scrollOffset = 0;
                }

                // moveDirection must be non-null here; any value other than "down" or "up" leaves
                // adHandler where it is.
                if (moveDirection.equals("down"))
                {
                    // Moves 1.5 per tick, and only while c() is below 480 minus r(); the upward
                    // branch stops once c() is no longer above 0.
                    if (adHandler.c() < (480 - adHandler.r()))
                    {
                        adHandler.a(adHandler.b(), 1.5f
                                + adHandler.c());

                    }
                } else if (moveDirection.equals("up") && adHandler.c() > 0)
                {
                    adHandler.a(adHandler.b(), adHandler.c()
                            - 1.5f);

                }

                if (backgroundSprite3 != null
                        && !backgroundSprite3.g())
                {
                    backgroundSprite3.a(true);
                    // nextInt() can be negative, so the remainder lies in -229..229; abs makes it
                    // 0..229 and the +70 gives a range of 70 to 299.
                    float yPos = Math.abs(new Random().nextInt() % 230) + 70;

                    backgroundSprite3.a(1440, yPos);

                }

                elapsedTime = elapsedTime - 0.03;

                updateSpeed();

            } else if (fi.c() != gameScene)
            {
                stopTickTimer();
            }
        }
    }


    class CollisionTask extends TimerTask
    {
        @Override
        public final void run()
        {

            // Collisions are checked only while bottomCamera is the active scene.
            if (fi.c() != bottomCamera)
            {
                return;
            }

            // Until b() reaches -q()/2 the sprite moves 1 per tick and no collision is tested.
            if (dropSprite != null && dropSprite.g()
                    && dropSprite.b() < (-dropSprite.q() / 2))
            {
                dropSprite
                        .a(dropSprite.b() + 1, dropSprite.c());

            } else if (dropSprite != null
                    && dropSprite.g() && playerSprite != null
                    && playerSprite.g()
                    && dropSprite.b() >= (-dropSprite.q() / 2))
            {

                // coinSprite and blockSprite must be non-null here; a hit counts only while
                // neither is shown.
                if (dropSprite.a(playerSprite)
                        && !coinSprite.g()
                        && !blockSprite.g())
                {

                    jumpSpeed = 7;
                    dashing = false;
                    climbing = false;
                    airborne = false;

                    crashed = true;

                    if (arrowSprite2 != null
                            && arrowSprite2.g()
                            && !ballSprite.g()
                            && !bonusB.g())
                    {
                        showPanel(0);

                    }

                    GameConfig.currentLevel = 1;

                    // Sounds and setRunning are handled once; after isGameOver only the state
                    // flags and ballSprite position change.
                    if (!isGameOver)
                    {

                        stopSounds();

                        a(crashSound);

                        crashed = true;
                        setRunning(crashed);

                    }

                    ballSprite.a(
                            playerSprite.b() + 10,
                            ((dropSprite.c() + dropSprite
                                    .r())
                                    - playerSprite.r() + GameConfig.glideTime));

                }
            }
        }
    }


    class RespawnTask extends TimerTask
    {
        @Override
        public final void run()
        {

            if (fi.c() == bottomCamera)
            {
                resetObstacles();
                dropSprite.a(-dropSprite.q(), dropSprite.c());
                // Exactly one of this branch and the one below runs: boostMode compares score,
                // otherwise baseScore, against GameConfig.eagleTimer.
                if (boostMode && score <= GameConfig.eagleTimer
                        || !boostMode && baseScore <= GameConfig.eagleTimer)
                {
                    try
                    {
                        // updateGame skips most of its work while actionLocked is set, so the lock
                        // is cleared first.
                        if (actionLocked)
                        {
                            actionLocked = false;
                        }
                        hintState = 0;
                        // updateGame runs on this timer thread here; any exception is printed and
                        // the respawn continues.
                        updateGame();
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    bounceEffect.a(false);
                    coinSprite.a(true);
                    // Stage 10 shows blockSprite in place of coinSprite.
                    if (stageIndex == 10)
                    {
                        blockSprite.a(true);
                        coinSprite.a(false);
                    } else
                    {
                        coinSprite.a(playerSprite.b(),
                                platforms[0].c() - coinSprite.r() + 5);
                    }
                    airborne = false;
                    playerSprite.a(false);
                    shadowSprite.a(false);
                    if (arrowSprite2 != null)
                    {
                        arrowSprite2.a(false);
                    }
                    backSprite.a(false);
                    if (flash != null)
                    {
                        flash.a(false);
                    }
                    ballSprite.a(false);
                    blockSprite.a(playerSprite.b() - blockSprite.q() / 2,
                            platforms[0].c() - blockSprite.r() + 5);
                } else if (boostMode && score > GameConfig.eagleTimer
                        || !boostMode && baseScore > GameConfig.eagleTimer)
                {
                    bounceEffect.a(false);
                    coinSprite.a(false);
                    playerSprite.a(true);
                    playerSprite.a(GameConfig.playerStartX, GameConfig.playerStartY);
                    if (blockSprite.g())
                    {
                        blockSprite.a(false);
                        playerSprite.a(GameConfig.playerStartX, platforms[0].c() - playerSprite.r());
                    }
                    // Advances the tutorial: state 2 moves to 3 with countB 6, state 7 moves to 8
                    // with countB 12.
                    if (!boostMode && tutorialStep == 2)
                    {
                        tutorialStep = 3;
                        stepCount = 0;
                        banner.a(GameConfig.tutorialHint);
                        banner.a(360 - banner.q() / 2, 70);
                        countB = 6;
                        hintState = 0;
                    }
                    if (!boostMode && tutorialStep == 7)
                    {
                        tutorialStep = 8;
                        stepCount = 0;
                        countB = 12;
                        hintState = 0;
                    }
                    dead = false;
                    // A value of 1 starts the countdown that updateGame advances each call; 0
                    // means no countdown.
                    countdownTicks = 1;
                    resumeRun();
                }
            }
        }
    }


    class FrameCountTask extends TimerTask
    {
        @Override
        public final void run()
        {

            introFrames++;
            if (fi.c() == bottomCamera)
            {
                // Once introFrames passes 18 while isGameOver holds, the round ends; finishRound stops this ticker, so it runs once.
                if (introFrames > 18 && isGameOver)
                {
                    finishRound();
                    showResultPanel();
                }
            } else if (fi.c() == backLayer)
            {
                if (introFrames == 20 && backLayer.g() && !GameConfig.bonusClaimedToday)
                {
                }
                // cycle through the reward texts while the reward sprite is shown
                if (rewardSprite != null && rewardSprite.g())
                {
                    if (introFrames == 55)
                    {
                        if (GameConfig.rewardTexts[1] != null && GameConfig.rewardTexts[1].length() > 0)
                        {
                            hintText.a("" + GameConfig.rewardTexts[1]);
                            hintValue.a("30");
                        }
                    } else if (introFrames == 85)
                    {
                        if (GameConfig.rewardTexts[2] != null && GameConfig.rewardTexts[2].length() > 0)
                        {
                            hintText.a("" + GameConfig.rewardTexts[2]);
                            hintValue.a("20");
                        }
                    } else if (introFrames == 115 && GameConfig.rewardTexts[0] != null && GameConfig.rewardTexts[0].length() > 0)
                    {
                        // Resetting to 21 restarts the cycle, so the texts change 34, 30 and 30
                        // ticks apart. If rewardTexts[0] is null or empty there is no reset,
                        // introFrames keeps rising and the cycle stops after one pass.
                        introFrames = 21;
                        hintText.a("" + GameConfig.rewardTexts[0]);
                        hintValue.a("50");
                    }
                }
            }
        }
    }


    public class ResourceLoadTask extends AsyncTask
    {
        LoadCallback[] tasks;

        public ResourceLoadTask(Context context)
        {

        }

        /**
         * Runs on the AsyncTask background thread; each onShow is called in array order and any
         * exception ends the remaining calls.
         */
        protected Boolean runTasks(
                LoadCallback... params)
        {

            int i = 0, n = params.length;
            // Kept so finishTasks can call onHide on the same callbacks after the background work.
            tasks = params;
            while (i < n)
            {
                params[i].load();

                i++;

            }

            return true;

        }

        /**
         * Runs on the UI thread via onPostExecute, only after runTasks has set tasks.
         */
        protected void finishTasks(Boolean result)
        {

            int i = 0, n = tasks.length;
            for (i = 0; i < n; i++)
            {
                tasks[i].onLoaded();

            }

        }

        protected void reportProgress(Integer... progress)
        {

            super.onProgressUpdate(progress);

        }

        @Override
        protected Object doInBackground(Object[] params)
        {

            // The cast only succeeds when execute was given a LoadCallback[] array; any other
            // array type throws ClassCastException here.
            return runTasks((LoadCallback[]) params);

        }

        @Override
        protected void onCancelled()
        {

            super.onCancelled();

        }

        @Override
        protected void onPostExecute(Object result)
        {

            finishTasks((Boolean) result);

        }

        @Override
        protected void onPreExecute()
        {

            super.onPreExecute();

        }

        @Override
        protected void onProgressUpdate(Object[] values)
        {

            // Progress values must be published as Integer, or this cast throws.
            reportProgress((Integer[]) values);

        }

    }

	// Shows or hides the settings buttons under the main menu's settings button.
	@Override
	public void a(boolean visible) {
		musicToggle.a(visible);
		soundToggle.a(visible);
		prevButton.a(visible);
	}

	interface LoadCallback {
		void load();

		void onLoaded();
	}

	private void cancelTimers() {
		stopTicker();
		stopSpawner();
		stopAnimTimer();
		stopSecondTimer();
		stopCleanupTimer();
	}

	// Builds every screen (initAllScreens), before the level rows are loaded into them.
	private void clearRound() {
		initAllScreens();
	}

	// The achievement progress saved in the preferences just opened.
	private void initGame() {
		gameState2.loadProgress();
	}

	// Plays an effect unless the sound toggle has muted effects.
	@Override
	public void a(org.a.a.a.b.a sound) {
		if (sound != null && !effectsMuted) {
			sound.g();
		}
	}

	// The sounds, tutorial state and shop previews that resetGame, resetSprites and setShopPanelVisible read;
	// nothing builds them.
	private org.a.a.a.b.a hitSound, fallSound;
	private org.a.a.d.e.a rewardSprite;
	private float introTimer, pointerStartX, pointerStartY;
	private int introFrame, introCountdown, introHits, introRepeats, introMisses, introCombo, shopPage;
	private boolean introFinished, introSkipped, introTapped, introReady, introDragging;
	private org.a.a.d.e.a defaultPreview, specialPreview, firstItemPreview, shopPanel, shopTitle, shopCloseButton;

	// Empty, as resetObstacles is; their callers need nothing more from them.
	private void resetSpinSprites() {
	}

	// The sky stage opens with a first wave of coins from the spawner's table.
	private void prepareRound() {
		placeCoins();
	}

	// The items bought (saved as "shop" + i) decide how the selected item shows: bought, or its price to buy.
	private void checkPurchases() {
		loadPreferences();
		refreshItemSelection();
	}

	private void resetObstacles() {
	}

	// The end of travel mode (RespawnTask): its timer stops and the ticker the dash or bounce stopped runs again.
	private void resumeRun() {
		stopSpawner();
		startTicker();
	}

	// The flag of the language in use (onLoaded shows one): English by default, index 1 Spanish, index 7 French.
	private void buildFlags() {
		org.a.a.f.c.a.a.b.a("gfx/flags/");
		englishFlag = new org.a.a.d.e.a(10, 10, org.a.a.f.c.a.a.b.a(new org.a.a.f.c.a.a.a_2(64, 64, d_2.f), this, "en.png", 0, 0, 1, 1));
		spanishFlag = new org.a.a.d.e.a(10, 10, org.a.a.f.c.a.a.b.a(new org.a.a.f.c.a.a.a_2(64, 64, d_2.f), this, "es.png", 0, 0, 1, 1));
		frenchFlag = new org.a.a.d.e.a(10, 10, org.a.a.f.c.a.a.b.a(new org.a.a.f.c.a.a.a_2(64, 64, d_2.f), this, "fr.png", 0, 0, 1, 1));
		org.a.a.f.c.a.a.b.a("gfx/Ingame/");
		mainMenuScene.b(englishFlag);
		mainMenuScene.b(spanishFlag);
		mainMenuScene.b(frenchFlag);
	}

	// Regions the run, the sky stage, the tutorial and the tower draw or compare that nothing else loads: placeholder art in gfx/pixel/.
	private void loadUnloadedTextures() {
		bgTexture = com.a.a.c.a.a.a.a(new a_2(256, 128, d_2.e), this, "bg.png", 0, 0, 1, 1);
		// The three food kinds spawnRow draws at random are the ones handleTileCollision collects and updateSpawns' magnet pulls.
		ballRiseSpeed = bombSprite;
		ballFallSpeed = bubbleTexture;
		laneSpeedRatio = ballTexture;
		springTile = com.a.a.c.a.a.a.a(new a_2(64, 64, d_2.e), this, "spring.png", 0, 0, 1, 1);
		ledgeTile = com.a.a.c.a.a.a.a(new a_2(128, 32, d_2.e), this, "ledge.png", 0, 0, 1, 1);
		platformTile = com.a.a.c.a.a.a.a(new a_2(128, 64, d_2.e), this, "platform.png", 0, 0, 1, 1);
		platformTileLow = com.a.a.c.a.a.a.a(new a_2(128, 32, d_2.e), this, "platformLow.png", 0, 0, 1, 1);
		ballBaseY = com.a.a.c.a.a.a.a(new a_2(32, 32, d_2.e), this, "skyCoin.png", 0, 0, 1, 1);
		obstacleTexture = com.a.a.c.a.a.a.a(new a_2(64, 64, d_2.e), this, "skyObstacle.png", 0, 0, 1, 1);
		cursorRegion = com.a.a.c.a.a.a.a(new a_2(64, 64, d_2.e), this, "cursor.png", 0, 0, 1, 1);
		// The tutorial's names for what spawnRow spawns (checkTutorialCollisions compares them):
		// the cave names are the three kinds a run passes through unharmed (no handleTileCollision arm), to collect food over and glide past.
		caveBlock = fishSprite;
		caveTile = landRegion;
		caveStone = eagleSprite;
		// the crab is the porcupine, the one kind that walks left to meet the lion (scrollObjects): jumped on the ground, dropped under from a hill, jumped onto at 240.
		crabLeft = barrelSprite;
		// the door is the breakable wood, which a dash breaks (handleTileCollision with the travel timer running) and which ends a run otherwise.
		doorReveal = breakableWood;
		stepRegion = com.a.a.c.a.a.a.a(new a_2(128, 256, d_2.e), this, "step.png", 0, 0, 1, 1);
		spikeStepRegion = com.a.a.c.a.a.a.a(new a_2(128, 256, d_2.e), this, "spikeStep.png", 0, 0, 1, 1);
		groundHazardRegion = com.a.a.c.a.a.a.a(new a_2(64, 64, d_2.e), this, "groundHazard.png", 0, 0, 1, 1);
		airHazardRegion = com.a.a.c.a.a.a.a(new a_2(64, 256, d_2.e), this, "airHazard.png", 0, 0, 1, 1);
		swingHitRegion = com.a.a.c.a.a.a.a(new a_2(64, 64, d_2.e), this, "swingHit.png", 0, 0, 1, 1);
		coinRegion = com.a.a.c.a.a.a.a(new a_2(32, 32, d_2.e), this, "towerCoin.png", 0, 0, 1, 1);
	}

	void playSound(org.a.a.a.b.a sound) {
		a(sound);
	}

	// The tower's regions, which GameLevel builds its steps, hazards and coins from (placeholder art in gfx/pixel/),
	// and the sprite it hides at game over.
	com.a.a.c.a.a.b stepRegion, spikeStepRegion, groundHazardRegion, airHazardRegion, swingHitRegion, coinRegion;
	org.a.a.d.e.a hudOverlay;
}
