/*
 * Robolectric tests that write the game's saved state into its preferences, start GameActivity,
 * wait past the loading and splash screens, then drive it with taps at computed points and
 * back-key presses. Each test asserts on the current screen, on private fields read by reflection,
 * and on coin counts, which are decrypted from the activity and from the committed preferences.
 * Preferences must be written before start, because the activity reads them while it is being
 * built. Both start and the @After method clear GameConfig.lastCheckedDate, so every start checks
 * the day as a fresh launch would.
 */
package com.elbetia.lionkingdom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.MotionEvent;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The screens around the run, each started as a player starts the game and driven by touches and keys. */
@RunWith(RobolectricTestRunner.class)
public class AroundTheRunTest
{
	/** The preferences the game opens (its file is named by the encrypted profile name), to set a saved state before it starts. */
	private static SharedPreferences prefs() throws Exception
	{
		return RuntimeEnvironment.getApplication().getSharedPreferences(CryptoUtil.encrypt("lioncub"), Context.MODE_PRIVATE);
	}

	/** Saves a coin balance the way the game writes it, and today's bonus as taken so the start goes to the main menu. */
	private static void savedCoinsAndBonusTaken(int coins) throws Exception
	{
		// The count is turned into text before encryption because savedCoins parses the decrypted
		// text; commit writes synchronously, so the values are stored before the activity reads
		// them.
		prefs().edit().putString("totalupdateCoins", CryptoUtil.encrypt("" + coins)).putString("bonusdate", DailyBonus.dayOf(new Date())).commit();
	}

	/** Each start is a new process of the app: the day last checked is as new, and left so for the next test. */
	@After
	public void newProcess()
	{
		GameConfig.lastCheckedDate = "";
	}

	/** Starts the game and lets it run until it shows the given screen (the splash first). */
	private static GameActivity start(String screen) throws Exception
	{
		// Clearing the day here as well lets a second start inside one test check the day again,
		// as dailyBonusOnANewDayClaimedOnce does.
		new AroundTheRunTest().newProcess();
		GameActivity a = Robolectric.buildActivity(GameActivity.class).setup().get();
		// Waits while the scenes are not built yet or cameraA or the splash is showing, for at
		// most 900 rounds; the loop ends on whatever screen comes next, whether the menu or the
		// bonus.
		for (int i = 0; i < 900 && (a.activeScene == null || a.getCurrentScreen() == a.cameraA || a.getCurrentScreen() == a.activeScene); i++)
		{
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
			// Idling the looper moves only the simulated clock, so this real sleep gives the
			// loader's background task time to finish.
			Thread.sleep(20);
		}
		// One more simulated second lets the screen that follows the splash settle before the test
		// asserts on it.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		return a;
	}

	/** A member the game keeps private, read as the screen would show it. */
	private static Object field(GameActivity a, String name) throws Exception
	{
		// getDeclaredField finds only fields declared on GameActivity itself, and setAccessible
		// lets the test read private ones.
		java.lang.reflect.Field f = GameActivity.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(a);
	}

	private static org.a.a.d.e.a sprite(GameActivity a, String name) throws Exception
	{
		return (org.a.a.d.e.a) field(a, name);
	}

	private static void tap(GameActivity a, org.a.a.d.e.a sprite)
	{
		// Taps the point b() + q()/2, c() + r()/2; for example, b() = 100 and q() = 60 give x =
		// 130.
		tapAt(a, sprite.b() + sprite.q() / 2, sprite.c() + sprite.r() / 2);
	}

	private static void tapAt(GameActivity a, float x, float y)
	{
		// Down and up at the same point read as a tap; the 100 ms idle lets the game handle it
		// before the next assertion.
		a.touchScreen(MotionEvent.ACTION_DOWN, x, y);
		a.touchScreen(MotionEvent.ACTION_UP, x, y);
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
	}

	private static void back(GameActivity a)
	{
		// Sends only the key-down event, straight to onKeyDown.
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
	}

	private static int coins(GameActivity a)
	{
		// The balance is held encrypted; if decrypt gives null, parseInt throws, so a broken
		// balance fails the test instead of reading as 0.
		return Integer.parseInt(CryptoUtil.decrypt(a.playerName));
	}

	private static int savedCoins() throws Exception
	{
		// Reads the stored value rather than the one in memory; a missing key reaches parseInt as
		// null and fails the test.
		return Integer.parseInt(CryptoUtil.decrypt(prefs().getString("totalupdateCoins", null)));
	}

	@Test
	public void mainMenuSettingsTogglesHelpAndAbout() throws Exception
	{
		savedCoinsAndBonusTaken(0);
		GameActivity a = start("menu");
		assertSame(a.mainMenuScene, a.getCurrentScreen());
		// The toggle is hidden until the settings button opens it.
		assertFalse(sprite(a, "soundToggle").g());
		tap(a, a.settingsButton);
		assertTrue(sprite(a, "soundToggle").g() && sprite(a, "musicToggle").g() && sprite(a, "prevButton").g());
		tap(a, sprite(a, "soundToggle"));
		// After one tap the toggle's state x() reads 1.
		assertEquals(1, sprite(a, "soundToggle").x());
		assertTrue(((org.a.a.a.a.a) field(a, "menuMusic")).f());
		tap(a, sprite(a, "musicToggle"));
		assertFalse(a.arrowsEnabled);
		assertEquals(1, sprite(a, "musicToggle").x());
		tap(a, a.settingsButton);
		assertFalse(sprite(a, "soundToggle").g());
		System.out.println("menu:\n" + a.dumpScreen());

		// In the shown code nextButton leads to aboutScene, and prevButton to helpScene.
		tap(a, sprite(a, "nextButton"));
		assertSame(a.aboutScene, a.getCurrentScreen());
		System.out.println("help:\n" + a.dumpScreen());
		// A fixed screen point, which must follow the layout of the screen's close button.
		tapAt(a, 715, 475);
		assertSame(a.mainMenuScene, a.getCurrentScreen());
		tap(a, a.settingsButton);
		tap(a, sprite(a, "prevButton"));
		assertSame(a.helpScene, a.getCurrentScreen());
		System.out.println("about:\n" + a.dumpScreen());
		tapAt(a, 715, 475);
		assertSame(a.mainMenuScene, a.getCurrentScreen());
		tap(a, a.settingsButton);
		// the switched toggles are still as left, and the menu music stays off
		assertFalse(((org.a.a.a.a.a) field(a, "menuMusic")).f());
		assertEquals(1, sprite(a, "soundToggle").x());
		assertEquals(1, sprite(a, "musicToggle").x());
		assertFalse(a.arrowsEnabled);
	}

	@Test
	public void achievementsListScrollAndClaimOnce() throws Exception
	{
		savedCoinsAndBonusTaken(50);
		prefs().edit().putString("C", "1").commit();
		GameActivity a = start("menu");
		tap(a, a.sessionButton);
		assertSame(a.overlayLayer, a.getCurrentScreen());
		System.out.println("achievements:\n" + a.dumpScreen());
		AchievementScreen s = a.gameState2;
		// With "C" saved as "1", the test expects all 14 rows shown and only row 2 in state 1.
		assertEquals(14, s.rowSprites.length);
		for (int i = 0; i < 14; i++)
		{
			assertTrue(s.rowSprites[i].g());
			assertEquals(i == 2 ? 1 : 0, s.claimButtons[i].x());
		}
		float top = s.rowSprites[0].c();
		// A 30 px upward drag, with a frame idled between the move and the release, must move the
		// rows up.
		a.touchScreen(MotionEvent.ACTION_DOWN, 300, 300);
		a.touchScreen(MotionEvent.ACTION_MOVE, 300, 270);
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		a.touchScreen(MotionEvent.ACTION_UP, 300, 270);
		assertTrue(s.rowSprites[0].c() < top);

		// The first claim adds itemPrices[2] to 50, and the second claim adds nothing.
		tap(a, s.claimButtons[2]);
		assertEquals(50 + GameConfig.itemPrices[2], coins(a));
		tap(a, s.claimButtons[2]);
		assertEquals(50 + GameConfig.itemPrices[2], coins(a));
		assertEquals(50 + GameConfig.itemPrices[2], savedCoins());
		// The claim is saved as "C" going from "1" to "2" and as button state 2.
		assertEquals("2", prefs().getString("C", null));
		assertEquals(2, s.claimButtons[2].x());
	}

	@Test
	public void lionShopSelectorsBuyAndBack() throws Exception
	{
		savedCoinsAndBonusTaken(8000);
		GameActivity a = start("menu");
		tap(a, sprite(a, "pauseButton2"));
		assertSame(a.shopScene, a.getCurrentScreen());
		System.out.println("shop:\n" + a.dumpScreen());
		tap(a, a.nextLifeButton);
		assertEquals(1, field(a, "lifeIndex"));
		tap(a, a.dialogButton4);
		assertEquals(0, field(a, "codeIndex"));
		tap(a, a.nextLevelButton);
		assertEquals(1, a.levelIndex);

		// lion 1 costs 7500: asks, then takes the coins and unlocks it
		tap(a, ((org.a.a.d.e.a[]) field(a, "lionHitCells"))[1]);
		assertTrue(a.dimOverlay.g());
		assertEquals(GameConfig.confirmPurchaseMessage, a.msgBox1.a());
		tap(a, a.confirmButton);
		assertFalse(a.dimOverlay.g());
		// 8000 saved minus the 7500 price leaves 500, both in memory and in storage.
		assertEquals(500, coins(a));
		assertEquals(500, savedCoins());
		// The unlock is saved as plain "1", not encrypted like the coins.
		assertEquals(1, ((int[]) field(a, "unlockFlags"))[1]);
		assertEquals("1", prefs().getString("lion1unlocked", null));

		// lion 2 costs more than is left: says so and takes nothing
		tap(a, a.nextLevelButton);
		assertEquals(2, a.levelIndex);
		tap(a, ((org.a.a.d.e.a[]) field(a, "lionHitCells"))[2]);
		assertTrue(a.dimOverlay.g());
		// The prompt is the oops label and the message on two lines, and with the confirm button
		// hidden, only back closes it.
		assertEquals(GameConfig.oopsLabel + "\n" + GameConfig.notEnoughCoinsMessage, a.msgBox1.a());
		assertFalse(a.confirmButton.g());
		System.out.println("not enough:\n" + a.dumpScreen());
		// The first back closes the dialog without charging; the second leaves the shop for the
		// menu.
		back(a);
		assertFalse(a.dimOverlay.g());
		assertEquals(500, coins(a));
		back(a);
		assertSame(a.mainMenuScene, a.getCurrentScreen());
	}

	@Test
	public void coinStoreFromTheShopAndBack() throws Exception
	{
		savedCoinsAndBonusTaken(1234);
		GameActivity a = start("menu");
		tap(a, sprite(a, "pauseButton2"));
		// From the shop, backButton opens the coin store, which shows the balance as plain text.
		tap(a, a.backButton);
		assertSame(a.levelScene, a.getCurrentScreen());
		System.out.println("coin store:\n" + a.dumpScreen());
		assertTrue(a.menuItemSprites[0].g() && a.menuItemSprites[1].g());
		assertEquals("1234", a.scoreLabel2.a());
		tap(a, a.dialogCloseButton);
		assertSame(a.shopScene, a.getCurrentScreen());
	}

	@Test
	public void dailyBonusOnANewDayClaimedOnce() throws Exception
	{
		Calendar yesterday = Calendar.getInstance();
		// Yesterday's date as the last bonus makes this start show the bonus screen.
		yesterday.add(Calendar.DAY_OF_YEAR, -1);
		String before = DailyBonus.dayOf(yesterday.getTime());
		prefs().edit().putString("totalupdateCoins", CryptoUtil.encrypt("10")).putString("bonusdate", before).putString("bonusday", "2")
				.putString("prevdate", before).putString("taskno", "3").putString("challenge", "1").commit();
		// The waiting loop in start stops on the bonus screen, because it waits only while the
		// splash or cameraA is showing.
		GameActivity a = start("bonus");
		assertSame(a.backLayer, a.getCurrentScreen());
		System.out.println("bonus:\n" + a.dumpScreen());
		// the challenge of the new day is open again, and the day it was set is today
		assertEquals(0, GameConfig.dailyPlays);
		assertEquals(DailyBonus.dayOf(new Date()), prefs().getString("prevdate", null));
		assertEquals("0", prefs().getString("challenge", null));
		tap(a, a.bonusTask.claimButton);
		assertSame(a.mainMenuScene, a.getCurrentScreen());
		// The test expects 3 × 50 = 150 for taskno "3", so 10 becomes 160.
		assertEquals(10 + 3 * 50, coins(a));
		assertEquals(10 + 3 * 50, savedCoins());

		// started again the same day: no bonus screen, nothing added
		GameActivity again = start("menu");
		assertSame(again.mainMenuScene, again.getCurrentScreen());
		assertEquals(10 + 3 * 50, coins(again));
	}

	@Test
	public void languageFromTheSavedIndexWithItsFlag() throws Exception
	{
		savedCoinsAndBonusTaken(0);
		// The language index is saved as plain text, and the dump lists texture paths, which is
		// why the flag file can be checked.
		prefs().edit().putString("lanCode", "1").commit();
		GameActivity a = start("menu");
		assertEquals("Ayuda", GameConfig.helpLabel);
		assertEquals("Tienda", GameConfig.shopLabel);
		String screen = a.dumpScreen();
		System.out.println("menu in es:\n" + screen);
		assertTrue(screen.contains("gfx/flags/es.png"));
		assertFalse(screen.contains("gfx/flags/en.png"));
		tap(a, sprite(a, "nextButton"));
		assertTrue(a.dumpScreen().contains("text \"Ayuda\""));
	}

	@Test
	public void backFromTheMainMenuAsksThenLeaves() throws Exception
	{
		savedCoinsAndBonusTaken(0);
		GameActivity a = start("menu");
		// no language saved: the first one, and its flag
		assertEquals("Help", GameConfig.helpLabel);
		assertTrue(a.dumpScreen().contains("gfx/flags/en.png"));
		// The first back shows the exit prompt as a toast without finishing the activity; a second
		// back finishes it.
		back(a);
		assertEquals(GameConfig.exitPrompt, ShadowToast.getTextOfLatestToast());
		// A non-empty prompt keeps the toast check from passing on two empty strings.
		assertNotEquals("", GameConfig.exitPrompt);
		assertFalse(a.isFinishing());
		back(a);
		assertTrue(a.isFinishing());
	}
}
