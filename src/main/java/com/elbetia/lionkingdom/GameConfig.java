package com.elbetia.lionkingdom;

/**
 * The game's shared settings and state, all static. The labels are filled by
 * GameActivity.loadLanguage from languages/lang_<code>.json and stay empty until then.
 */
public class GameConfig {

    // Layout of the level rows and the coin grid.
    /** Columns of a level row (at most 15). */
    public static int startSpeed = 15;
    /** Ordinary level designs, levelDesigns/level1.json to level16.json. */
    public static int minSpeed = 16;
    /** Coin grid rows and columns; a grid index is row * ageThreshold + column. */
    public static int maxLives = 2;
    public static int ageThreshold = 5;

    // Speeds, offsets and frame times.
    /** Starting scroll speed of the run; it rises by 0.5 every 2000 points up to 10. */
    public static float maxSpeed = 6.0f;
    /** Step of the sliding banners. */
    public static float maxNests = 10.0f;
    /** Offset of the crash sprite from the player (x) and from the bottom of the obstacle (y). */
    public static float jumpVelocity = 0.0f;
    public static float glideTime = 0.0f;
    /** Frame times in ms. */
    public static int diamondValue = 100;
    public static int eagleDuration = 100;
    public static int baseDuration = 100;
    public static int playerWidth = 100;
    /** Where the player is put back on the ground. */
    public static float playerStartX = 100.0f;
    public static float playerStartY = 265.0f;
    public static float scrollX;
    public static float scrollY;

    // Run rules.
    /** Crash kind 0-3, picks the game-over header frame. */
    public static int currentLevel = 0;
    /** Power-dash meter: 2 and 3 in the tutorial, 8 and 50 otherwise. */
    public static int maxPowerDash = 8;
    public static int powerDashCharges = 50;
    /** Points between two moves of the badge. */
    public static int levelLength = 500;
    /** Cap of the revive cost. */
    public static int baseSpeed = 50;
    /** Every starCount-th game-over view resets the item display. */
    public static int starCount = 3;
    /** Seconds of the sky stage. */
    public static double eagleModeSeconds = 60.0;
    /** Score at which the travel mode ends; set to score + maxHeight (bounce) or + nestSpacing (dash). */
    public static int eagleTimer = 0;
    public static int maxHeight = 100;
    public static int nestSpacing = 150;
    /** Countdown to level 17: it comes every fourth rollover, the first one included. */
    public static int totalScore = 0;
    public static int pigCount = 0;
    /** Revive cost at the start of a run, encrypted "1" (set in onCreate). */
    public static String achievementText;

    // Volumes: accelRate is the quiet level, bounceFactor the playing one.
    public static float accelRate = 0.0f;
    public static float bounceFactor = 1.0f;
    public static float volumeSoft = 0.5f;
    /** A sound above this volume counts as playing. */
    public static float volumeMin = 0.0f;
    public static float soundVolumeLow = 0.0f;
    public static float soundVolumeHigh = 1.0f;
    public static float soundVolumeLimit = 0.0f;

    // Progress.
    public static int coinCount = 0;
    public static int scoreText = 0;
    public static int playCount = 0;
    public static int diamondCount = 0;
    /** Daily challenge: the achievement slot of the day ("taskno"), 1 once done ("challenge"), the day it was set ("prevdate"). */
    public static int selectedSlot = 0;
    public static int dailyPlays = 0;
    public static String lastCheckedDate = "";
    public static boolean bonusClaimedToday = false;
    public static boolean tutorialSeen = false;
    /** Per achievement: the reward in coins and the count that earns it. */
    public static int[] itemPrices = {100, 100, 150, 150, 200, 200, 150, 300, 200, 200, 200, 300, 150, 100};
    public static int[] achievementTargets = {1000, 10, 3, 20, 2000, 5000, 3, 10000, 100, 50, 25, 10, 5, 1};
    public static String[] achievementDescriptions = {"", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    public static String[] rewardTexts = {"", "", ""};

    // Texts of the current language.
    public static String lang = "";
    public static String language = "";
    public static String gameTitle = "";
    public static String helpLabel = "";
    public static String aboutLabel = "";
    public static String aboutText = "";
    public static String gameDescription = "";
    public static String pausedLabel = "";
    public static String gameOverLabel = "";
    public static String scoreLabel = "";
    public static String coinsText = "";
    public static String saveMeLabel = "";
    public static String tapToFlyHint = "";
    public static String shopLabel = "";
    public static String oopsLabel = "";
    public static String notEnoughCoinsMessage = "";
    public static String confirmPurchaseMessage = "";
    public static String collectHint = "";
    public static String jumpHint = "";
    public static String swipeDownHint = "";
    public static String powerDashHint = "";
    public static String glideHint = "";
    public static String nestTap = "";
    public static String catchPigLabel = "";
    public static String readyLabel = "";
    public static String goLabel = "";
    public static String speedUpLabel = "";
    public static String tutorialHint = "";
    public static String bonusEagleHint = "";
    public static String selectLangText = "";
    public static String rememberText = "";
    public static String internetAlert = "";
    public static String setUpMsg = "";
    public static String purchaseCancelMsg = "";
    public static String unauthorizedMessage = "";
    public static String confirmLabel = "";
    public static String ageText = "";
    public static String aboveAge = "";
    public static String belowAge = "";
    public static String adsRemovedMessage = "";
    public static String loading = "";
    public static String bestScoreLabel = "";
    public static String alertTitle = "";
    public static String yesText = "";
    public static String notNowText = "";
    public static String neverText = "";
    public static String watchVideoText = "";
    public static String watchVideoText1 = "";
    public static String noText = "";
    public static String adsText = "";
    public static String alertText1 = "";
    public static String achievementsLabel = "";
    public static String achievementUnlockedLabel = "";
    public static String dailyGameBonus = "";
    public static String playEveryDay = "";
    public static String dayText = "";
    public static String signInText = "";
    /** Toast of the first back press in the main menu ("backAlert_Text"). */
    public static String exitPrompt = "";
}
