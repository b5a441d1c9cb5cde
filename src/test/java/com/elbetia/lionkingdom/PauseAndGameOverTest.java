package com.elbetia.lionkingdom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.MotionEvent;
import org.robolectric.RuntimeEnvironment;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Pause, game over, revive, results and what a run saves, played through GameActivity like a player. */
@RunWith(RobolectricTestRunner.class)
public class PauseAndGameOverTest
{
	private final TimeZone zone = TimeZone.getDefault();

	/** Puts back the default time zone and the tutorial flag that a test here changed. */
	@After
	public void restoreZone()
	{
		TimeZone.setDefault(zone);
		GameConfig.tutorialSeen = false;
	}

	/** A value saved in the game's preferences before it starts, encrypted as the game stores it. */
	private static void save(String key, String plain) throws Exception
	{
		prefs().edit().putString(key, CryptoUtil.encrypt(plain)).commit();
	}

	/** What the game writes once its tutorial is over (a plain count), so a run starts without it. */
	private static void tutorialDone() throws Exception
	{
		prefs().edit().putString("tutorial", "1").commit();
	}

	private static SharedPreferences prefs() throws Exception
	{
		Context context = RuntimeEnvironment.getApplication();
		return context.getSharedPreferences(CryptoUtil.encrypt("lioncub"), Context.MODE_PRIVATE);
	}

	private static int stored(String key) throws Exception
	{
		return GameActivity.parseIntOrZero(prefs().getString(key, null));
	}

	private static void idle(long ms)
	{
		ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
	}

	/** Waits (bounded) for what the game's own java.util.Timer threads do, letting the clock run meanwhile. */
	private static void await(BooleanSupplier done) throws InterruptedException
	{
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++)
		{
			Thread.sleep(25);
			idle(20);
		}
		assertTrue(done.getAsBoolean());
	}

	/** Starts the activity as Android would and goes on to the main menu, claiming the day's bonus on the way. */
	private static GameActivity startToMenu(ActivityController<GameActivity> controller) throws Exception
	{
		GameActivity a = controller.setup().get();
		for (int i = 0; i < 600 && (a.activeScene == null || a.getCurrentScreen() != a.activeScene); i++)
		{
			idle(100);
			Thread.sleep(20);
		}
		idle(10000);
		if (a.getCurrentScreen() == a.backLayer)
		{
			tapAt(a, a.bonusTask.claimButton.b() + a.bonusTask.claimButton.q() / 2, a.bonusTask.claimButton.c() + a.bonusTask.claimButton.r() / 2);
			idle(1000);
		}
		assertSame(a.mainMenuScene, a.getCurrentScreen());
		return a;
	}

	/** Play on the main menu, then Play in the lion shop. */
	private static void play(GameActivity a)
	{
		tapAt(a, 658, 448);
		assertSame(a.shopScene, a.getCurrentScreen());
		tapAt(a, 360, 372);
		assertSame(a.bottomCamera, a.getCurrentScreen());
		idle(1000);
	}

	/** Runs on without a jump until the lion crashes. */
	private static void runIntoCrash(GameActivity a)
	{
		for (int i = 0; i < 600 && !a.isGameOver; i++)
		{
			idle(100);
		}
		assertTrue(a.isGameOver);
	}

	private static void back(GameActivity a)
	{
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle(100);
	}

	private static void tapAt(GameActivity a, float x, float y)
	{
		a.touchScreen(MotionEvent.ACTION_DOWN, x, y);
		a.touchScreen(MotionEvent.ACTION_UP, x, y);
		idle(100);
	}

	private static final Pattern SPRITE = Pattern.compile("sprite at \\((-?[\\d.]+), (-?[\\d.]+)\\) size ([\\d.]+) x ([\\d.]+) tile \\S+ (\\S+)");

	/** Where the screen shows a sprite of the game's texture index, or null. */
	private static float[] shown(GameActivity a, int texture)
	{
		String name = a.spriteList.get(texture).standInName();
		float[] found = null;
		Matcher m = SPRITE.matcher(a.dumpScreen());
		while (m.find())
		{
			if (m.group(5).equals(name))
			{
				found = new float[] {Float.parseFloat(m.group(1)) + Float.parseFloat(m.group(3)) / 2, Float.parseFloat(m.group(2)) + Float.parseFloat(m.group(4)) / 2};
			}
		}
		return found;
	}

	/** Taps the button the screen shows with the game's texture index. */
	private static void tap(GameActivity a, int texture)
	{
		float[] at = shown(a, texture);
		assertTrue("texture " + texture + " shown", at != null);
		tapAt(a, at[0], at[1]);
	}

	private static final int PAUSE_BUTTON = 109, PANEL = 60, RESUME = 4, RESTART = 9, HOME = 8, DECLINE = 44;

	@Test
	public void pauseButtonBackKeyAndActivityPauseShowThePanelWhoseButtonsResumeRestartAndGoHome() throws Exception
	{
		tutorialDone();
		ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class);
		GameActivity a = startToMenu(controller);
		play(a);

		tap(a, PAUSE_BUTTON);
		assertTrue(a.paused);
		assertTrue(shown(a, PANEL) != null);
		int score = a.score;
		idle(1000);
		assertEquals(score, a.score);
		tap(a, RESUME);
		assertFalse(a.paused);
		assertTrue(shown(a, PANEL) == null);
		idle(1000);
		assertTrue(a.score > score);

		back(a);
		assertTrue(a.paused);
		assertTrue(shown(a, PANEL) != null);
		back(a);
		assertFalse(a.paused);

		controller.pause();
		assertTrue(a.paused);
		controller.resume();
		assertTrue(shown(a, PANEL) != null);
		tap(a, RESTART);
		assertFalse(a.paused);
		assertTrue(shown(a, PANEL) == null);
		assertSame(a.bottomCamera, a.getCurrentScreen());
		assertTrue(a.score < score);

		tap(a, PAUSE_BUTTON);
		tap(a, HOME);
		assertSame(a.mainMenuScene, a.getCurrentScreen());
		assertFalse(a.paused);
	}

	@Test
	public void aCrashOffersAReviveThatEndsInTheResultsWhenTimeRunsOutOrIsPaidInDiamonds() throws Exception
	{
		tutorialDone();
		save("diamonds", "5");
		// this run is the 25th game played: its achievement unlocks at the game over
		prefs().edit().putString("playedgames", "24").commit();
		GameActivity a = startToMenu(Robolectric.buildActivity(GameActivity.class));
		play(a);

		runIntoCrash(a);
		await(() -> a.headerSprite.g());
		assertTrue(a.backgroundLayer.g());
		assertEquals(1, GameActivity.parseIntOrZero(a.languageCode));
		idle(6000);
		assertFalse(a.headerSprite.g());
		assertTrue(shown(a, PANEL) != null);
		assertTrue(shown(a, RESTART) != null && shown(a, HOME) != null);
		int best = GameActivity.parseIntOrZero(a.bestScoreText);
		assertTrue(best >= a.score && best > 0);
		assertEquals(best, stored(a.bestScoreKey));
		String screen = a.dumpScreen();
		assertTrue(screen, screen.contains("text \"" + a.score + "\""));
		assertTrue(screen, screen.contains("text \"" + best + "\""));
		// the unlock banner slides in from the right edge
		assertEquals(1, a.gameState2.unlockState[10]);
		await(() -> a.bubbleSpriteAa.b() < 720 - a.bubbleSpriteAa.q());

		tap(a, RESTART);
		assertFalse(a.isGameOver);
		runIntoCrash(a);
		await(() -> a.headerSprite.g());
		tapAt(a, a.headerSprite.b() + a.headerSprite.q() / 2, a.headerSprite.c() + a.headerSprite.r() / 2);
		assertFalse(a.isGameOver);
		assertFalse(a.headerSprite.g());
		assertEquals(4, stored("diamonds"));
		assertEquals(2, GameActivity.parseIntOrZero(a.languageCode));
		int score = a.score;
		idle(1000);
		assertTrue(a.score > score);
	}

	@Test
	public void coinsDiamondsAndBestScoreOfARunAreThereWhenTheGameIsCreatedAgain() throws Exception
	{
		tutorialDone();
		save("diamonds", "3");
		GameActivity a = startToMenu(Robolectric.buildActivity(GameActivity.class));
		play(a);
		runIntoCrash(a);
		await(() -> a.headerSprite.g());
		float[] decline = shown(a, DECLINE);
		// its top right corner, clear of the revive button it overlaps with the placeholder art
		tapAt(a, decline[0] + 28, decline[1] - 28);
		assertTrue(shown(a, PANEL) != null);
		int coins = GameActivity.parseIntOrZero(a.playerName);
		int best = GameActivity.parseIntOrZero(a.bestScoreText);
		assertTrue(best > 0);

		GameActivity again = Robolectric.buildActivity(GameActivity.class).setup().get();
		assertEquals(coins, GameActivity.parseIntOrZero(again.playerName));
		assertEquals(3, GameActivity.parseIntOrZero(again.baseCode));
		assertEquals(best, GameActivity.parseIntOrZero(again.bestScoreText));
	}

	@Test
	public void inIndiaTheGameOverRunResumesOnTheContinueScreenWhichBackLeavesForTheMenu() throws Exception
	{
		TimeZone.setDefault(TimeZone.getTimeZone("Asia/Calcutta"));
		tutorialDone();
		ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class);
		GameActivity a = startToMenu(controller);
		play(a);
		runIntoCrash(a);
		await(() -> shown(a, PANEL) != null);

		controller.pause();
		controller.resume();
		assertNotSame(a.bottomCamera, a.getCurrentScreen());
		assertTrue(shown(a, PAUSE_BUTTON) != null);
		assertFalse(a.gameOverMenu.g());

		back(a);
		assertSame(a.mainMenuScene, a.getCurrentScreen());
		assertTrue(a.gameOverMenu.g());
	}
}
