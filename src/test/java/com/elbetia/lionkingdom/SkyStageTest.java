package com.elbetia.lionkingdom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The sky stage (gameScene): entered when the nests are full, flown by touches, paused, and left back to the run. */
@RunWith(RobolectricTestRunner.class)
public class SkyStageTest
{
	private static final Pattern ENTITY = Pattern.compile("(\\w+) at \\((-?[\\d.]+), (-?[\\d.]+)\\) size ([\\d.]+) x ([\\d.]+)(.*)");

	private ActivityController<GameActivity> controller;

	/** Starts the game as GameStartTest does and plays a run from the lion shop, as RunTest does. */
	private GameActivity startRun() throws Exception
	{
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		GameActivity a = controller.get();
		for (int i = 0; i < 600 && (a.activeScene == null || a.getCurrentScreen() != a.activeScene); i++)
		{
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
			Thread.sleep(20);
		}
		ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
		RunTest.press(a, a.bonusTask.claimButton);
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		RunTest.tap(a, 685, 475);
		RunTest.press(a, a.playButton);
		assertSame(a.bottomCamera, a.getCurrentScreen());
		return a;
	}

	/** The run collects the nest that fills its nest gauge: the count reaches the limit and the nest bonus (startPhaseSequence) plays. */
	private static void fillNests(GameActivity a) throws Exception
	{
		assertSame(a.bottomCamera, a.getCurrentScreen());
		Field nests = GameActivity.class.getDeclaredField("bonusPoints");
		nests.setAccessible(true);
		nests.setInt(a, GameConfig.maxPowerDash);
		Method bonus = GameActivity.class.getDeclaredMethod("startPhaseSequence");
		bonus.setAccessible(true);
		bonus.invoke(a);
		for (int i = 0; i < 40 && a.getCurrentScreen() == a.bottomCamera; i++)
			ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
		assertSame(a.gameScene, a.getCurrentScreen());
	}

	/** The visible entities of the current screen whose description contains the given text. */
	private static List<float[]> find(GameActivity a, String what)
	{
		List<float[]> found = new ArrayList<>();
		for (String line : a.dumpScreen().split("\n"))
		{
			Matcher m = ENTITY.matcher(line.trim());
			if (m.matches() && m.group(6).contains(what))
				found.add(new float[] { Float.parseFloat(m.group(2)), Float.parseFloat(m.group(3)), Float.parseFloat(m.group(4)), Float.parseFloat(m.group(5)) });
		}
		return found;
	}

	private static void tap(GameActivity a, float[] box)
	{
		a.touchScreen(MotionEvent.ACTION_DOWN, box[0] + box[2] / 2, box[1] + box[3] / 2);
		a.touchScreen(MotionEvent.ACTION_UP, box[0] + box[2] / 2, box[1] + box[3] / 2);
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
	}

	/** One frame of the clock, with as much real time for the stage's own timer, which moves the flyer. */
	private static void frame() throws InterruptedException
	{
		ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
		Thread.sleep(16);
	}

	/** Holds the screen while the flyer is below the target height, releases it above. */
	private static void steer(GameActivity a, float targetTop, boolean[] holding)
	{
		boolean up = a.adHandler.c() > targetTop;
		if (up != holding[0])
			a.touchScreen(up ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP, 360, 240);
		holding[0] = up;
	}

	@Test
	public void fullNestsEnterTheSkyStageWhereTheFirstTapHidesTheHintAndTouchesLiftAndDropTheFlyer() throws Exception
	{
		GameActivity a = startRun();
		fillNests(a);
		ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
		assertSame(a.gameScene, a.getCurrentScreen());
		assertEquals(1, find(a, "Tap to fly").size());

		float y = a.adHandler.c();
		a.touchScreen(MotionEvent.ACTION_DOWN, 360, 240);
		for (int i = 0; i < 20; i++)
			frame();
		assertTrue("holding lifts the flyer", a.adHandler.c() < y);
		assertEquals("the hint is gone", 0, find(a, "Tap to fly").size());
		assertEquals("and saved as seen", "1", a.prefs.getString("tapFly", null));

		y = a.adHandler.c();
		a.touchScreen(MotionEvent.ACTION_UP, 360, 240);
		for (int i = 0; i < 20; i++)
			frame();
		assertTrue("releasing lets it fall", a.adHandler.c() > y);

		// falling to the ground ends the stage; the next time the nests are full the hint stays hidden
		for (int i = 0; i < 400 && a.getCurrentScreen() == a.gameScene; i++)
			frame();
		assertSame(a.bottomCamera, a.getCurrentScreen());
		fillNests(a);
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		assertSame(a.gameScene, a.getCurrentScreen());
		assertEquals(0, find(a, "Tap to fly").size());
	}

	@Test
	public void coinsFromTheSpawnersTableAreCollectedAndAnObstacleEndsTheStageBackToTheRun() throws Exception
	{
		GameActivity a = startRun();
		fillNests(a);
		// the round opens with a wave laid out from the spawner's table (nothing scrolls before the first tap)
		List<float[]> coins = find(a, "skyCoin");
		assertTrue(coins.size() >= 3);
		for (int i = 0; i < coins.size(); i++)
		{
			assertEquals(GameActivity.pairTable[i][0], coins.get(i)[0], 0.01f);
			assertEquals(GameActivity.pairTable[i][1], coins.get(i)[1], 0.01f);
		}

		// steered through the waves, the flyer collects a coin (a stage that ends first is followed by the next one)
		int before = a.parseStoredInt(a.playerName);
		a.touchScreen(MotionEvent.ACTION_DOWN, 360, 240);
		boolean[] holding = { true };
		for (int i = 0; i < 3000 && a.parseStoredInt(a.playerName) == before; i++)
		{
			if (a.getCurrentScreen() != a.gameScene)
			{
				fillNests(a);
				holding[0] = false;
			}
			float target = 150;
			float nearest = Float.MAX_VALUE;
			for (float[] c : find(a, "skyCoin"))
				if (c[0] + c[2] > a.adHandler.b() && c[0] < nearest)
				{
					nearest = c[0];
					target = Math.min(300, c[1] + c[3] / 2 - a.adHandler.r() / 2);
				}
			steer(a, target, holding);
			frame();
		}
		assertTrue("a coin is counted", a.parseStoredInt(a.playerName) > before);
		assertTrue(a.gameState2.hitCount > 0);
		if (a.getCurrentScreen() != a.gameScene)
			fillNests(a);

		// flown into the next obstacle, the stage ends and the run goes on
		for (int i = 0; i < 3000 && a.getCurrentScreen() == a.gameScene; i++)
		{
			float target = 150;
			float nearest = Float.MAX_VALUE;
			for (String kind : new String[] { "skyObstacle", "zir.png", "longzir.png" })
				for (float[] o : find(a, kind))
					if (o[0] + o[2] > a.adHandler.b() && o[0] < nearest)
					{
						nearest = o[0];
						target = Math.max(0, Math.min(330, o[1] + 20));
					}
			steer(a, target, holding);
			frame();
		}
		assertSame(a.bottomCamera, a.getCurrentScreen());
		assertTrue("ended by a contact, not the ground or the time", a.adHandler.c() <= 480 - a.adHandler.r() - 15 && a.elapsedTime >= 1.0);
		assertEquals(1, a.countdownTicks);

		// the next stage is held up in the air until its time runs out
		fillNests(a);
		a.touchScreen(MotionEvent.ACTION_DOWN, 360, 240);
		a.elapsedTime = 1.5;
		for (int i = 0; i < 200 && a.getCurrentScreen() == a.gameScene; i++)
			frame();
		assertSame(a.bottomCamera, a.getCurrentScreen());
		assertTrue(a.elapsedTime < 1.0);
	}

	@Test
	public void pauseShowsTheSkyHudWhoseButtonsContinueRestartAndGoHome() throws Exception
	{
		GameActivity a = startRun();
		fillNests(a);
		a.touchScreen(MotionEvent.ACTION_DOWN, 360, 240);
		a.touchScreen(MotionEvent.ACTION_UP, 360, 240);
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

		// continue: the back key pauses, the first button goes on
		a.onKeyDown(4, null);
		assertTrue(a.paused);
		assertEquals(1, find(a, "c05.png").size());
		tap(a, find(a, "c05.png").get(0));
		assertFalse(a.paused);
		assertEquals(0, find(a, "c05.png").size());
		assertSame(a.gameScene, a.getCurrentScreen());

		// restart: a new run
		a.onKeyDown(4, null);
		tap(a, find(a, "c10.png").get(0));
		assertSame(a.bottomCamera, a.getCurrentScreen());
		assertFalse(a.paused);

		// home: leaving the app pauses the next stage, the home button goes to the main menu
		fillNests(a);
		controller.pause().resume();
		assertTrue(a.paused);
		tap(a, find(a, "c09.png").get(0));
		assertSame(a.mainMenuScene, a.getCurrentScreen());
	}
}
