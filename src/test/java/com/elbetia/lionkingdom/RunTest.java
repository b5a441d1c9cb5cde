package com.elbetia.lionkingdom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.MotionEvent;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The main run, started from the lion shop's Play as a player would. */
@RunWith(RobolectricTestRunner.class)
public class RunTest
{
	/** Runs Robolectric's main looper, and with it the engine's update ticks, for the given milliseconds. */
	static void tick(int ms)
	{
		ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
	}

	static void press(GameActivity a, org.a.a.d.e.a button)
	{
		float x = button.b() + button.q() / 2, y = button.c() + button.r() / 2;
		a.touchScreen(MotionEvent.ACTION_DOWN, x, y);
		a.touchScreen(MotionEvent.ACTION_UP, x, y);
		tick(100);
	}

	static void tap(GameActivity a, float x, float y)
	{
		a.touchScreen(MotionEvent.ACTION_DOWN, x, y);
		a.touchScreen(MotionEvent.ACTION_UP, x, y);
		tick(100);
	}

	/** Starts the game, claims the day's bonus, presses Play in the menu and Play in the lion shop. */
	static GameActivity startRun() throws Exception
	{
		GameActivity a = Robolectric.buildActivity(GameActivity.class).setup().get();
		for (int i = 0; i < 600 && (a.activeScene == null || a.getCurrentScreen() != a.activeScene); i++)
		{
			tick(100);
			Thread.sleep(20);
		}
		tick(10000);
		press(a, a.bonusTask.claimButton);
		tick(1000);
		assertSame(a.mainMenuScene, a.getCurrentScreen());
		tap(a, 685, 475); // the menu's Play button, in the bottom right corner
		assertSame(a.shopScene, a.getCurrentScreen());
		press(a, a.playButton);
		assertSame(a.bottomCamera, a.getCurrentScreen());
		return a;
	}

	/** What the end of the tutorial does: it stores "tutorial" and reloads the preferences, which turns on scoring. */
	static void finishTutorial(GameActivity a)
	{
		a.prefs.edit().putString("tutorial", "1").commit();
		a.loadPreferences();
	}

	/** A private field of the game (the run keeps most of its state private). */
	@SuppressWarnings("unchecked")
	static <T> T field(GameActivity a, String name) throws Exception
	{
		java.lang.reflect.Field f = GameActivity.class.getDeclaredField(name);
		f.setAccessible(true);
		return (T) f.get(a);
	}

	static boolean anyVisible(GameActivity a, String... names) throws Exception
	{
		for (String name : names)
			for (com.a.a.b.b.a s : RunTest.<com.a.a.b.b.a[]>field(a, name))
				if (s != null && s.g() && s.b() < 720)
					return true;
		return false;
	}

	@Test
	public void playStartsARunThatScrollsScoresAndSpeedsUp() throws Exception
	{
		GameActivity a = startRun();
		tick(500);
		// the per-frame listener sets comboCount back to 1 only when updateGame ran through without an exception
		assertEquals(1, a.comboCount);
		assertTrue(a.playerSprite.g());
		assertTrue("level rows on screen", anyVisible(a, "laneOneObstacles", "laneTwoObstacles", "laneThreeObstacles"));
		org.a.a.d.b.c[] rows = field(a, "animData");
		float ground = rows[0].b();
		int distance = a.baseScore;
		tick(500);
		assertTrue(rows[0].b() != ground);
		assertTrue(a.baseScore > distance);

		finishTutorial(a);
		int score = a.score;
		tick(500);
		assertTrue(a.score > score);
		assertEquals(6.0f, a.difficulty, 0f);
		a.score = 1996; // the speed rises when the score reaches 2000
		tick(300);
		assertTrue(a.score > 2000);
		assertTrue(a.difficulty > 6.0f);
		assertSame(a.bottomCamera, a.getCurrentScreen());
	}

	/** A box (what crashes the lion from the side) in a lane, its left edge ahead of the lion within the given distance. */
	static boolean boxAhead(GameActivity a, float distance) throws Exception
	{
		float front = a.playerSprite.b() + a.playerSprite.q();
		com.a.a.c.a.a.b box = field(a, "boxSprite");
		for (String lane : new String[] {"animImagesA", "animImagesB", "animImagesC"})
			for (com.a.a.b.b.a o : RunTest.<com.a.a.b.b.a[]>field(a, lane))
				if (o != null && o.g() && o.w() == box && o.b() > front && o.b() < front + distance)
					return true;
		return false;
	}

	@Test
	public void aReturningPlayerStandsOnTheGroundJumpsAnywhereAndClearsTheFirstBox() throws Exception
	{
		RuntimeEnvironment.getApplication().getSharedPreferences(CryptoUtil.encrypt("lioncub"), Context.MODE_PRIVATE)
				.edit().putString("tutorial", "1").commit(); // as after a finished tutorial
		GameActivity a = startRun();
		float standing = RunTest.<org.a.a.d.e.a[]>field(a, "platforms")[0].c() - a.playerSprite.r() + 5;
		int jumps = 0, boxJumps = 0;
		for (int frame = 0; frame < 900 && a.score < 150; frame++)
		{
			tick(16);
			assertFalse("the run goes on at " + a.score, a.isGameOver);
			if (RunTest.<Boolean>field(a, "falling") || RunTest.<Boolean>field(a, "crashed") || !a.playerSprite.g())
				continue; // in a jump, or another sprite stands in for the lion (as it stumbles on a bush)
			assertEquals("stands on the ground at " + a.score, standing, a.playerSprite.c(), 1f);
			boolean box = boxAhead(a, 120);
			if (box || (frame % 25 == 0 && !boxAhead(a, 600)))
			{
				tap(a, 400, 300);
				assertTrue("a tap jumps at " + a.score, a.playerSprite.c() < standing - 20);
				jumps++;
				boxJumps += box ? 1 : 0;
			}
		}
		assertTrue(a.score >= 150); // past the first box, at about 97
		assertTrue("jumped a box: " + boxJumps, boxJumps > 0);
		assertTrue(jumps > boxJumps);
	}

	@Test
	public void aTapJumpsAndTheLionLandsAgain() throws Exception
	{
		GameActivity a = startRun();
		finishTutorial(a); // past the tutorial, whose door locks the lion
		tick(500);
		// a jump starts from a lion running on the ground
		for (int i = 0; i < 60 && (RunTest.<Boolean>field(a, "crashed") || !a.playerSprite.s()); i++)
			tick(16);
		float ground = a.playerSprite.c();
		a.touchScreen(MotionEvent.ACTION_DOWN, 400, 300);
		tick(300);
		assertTrue(a.playerSprite.c() < ground - 50);
		a.touchScreen(MotionEvent.ACTION_UP, 400, 300);
		tick(1500);
		assertTrue(Math.abs(a.playerSprite.c() - ground) < 10);
		assertTrue(a.playerSprite.g());
	}

	@Test
	public void theChaserCatchingTheLionStartsTheGameOver() throws Exception
	{
		GameActivity a = startRun();
		finishTutorial(a);
		tick(500);
		assertFalse(a.isGameOver);
		// the chaser comes up behind a lion that slows: put it level with the lion
		a.dropSprite.a(a.playerSprite.b(), a.dropSprite.c());
		tick(100);
		assertTrue(a.isGameOver);
		assertTrue(RunTest.<org.a.a.d.e.a>field(a, "ballSprite").g()); // the crash sprite stands in for the lion
		assertFalse(a.playerSprite.g());
	}

	@Test
	public void aSwipeRightDashCarriesTheLionInTravelModeUntilItsEnd() throws Exception
	{
		GameActivity a = startRun();
		finishTutorial(a);
		tick(500);
		// the finger goes down on a standing lion, which jumps; the dash reads crashed, which each frame sets while the
		// lion is off the ground, so a swipe that moves a frame later dashes
		a.touchScreen(MotionEvent.ACTION_DOWN, 200, 300);
		tick(16);
		a.touchScreen(MotionEvent.ACTION_MOVE, 350, 300);
		assertTrue("travel mode started", RunTest.<Boolean>field(a, "dead"));
		int end = GameConfig.eagleTimer;
		assertTrue(end > a.score);
		// the travel timer runs the run on its own thread until the score passes the travel length
		for (int i = 0; i < 300 && RunTest.<Boolean>field(a, "dead"); i++)
			Thread.sleep(20);
		a.touchScreen(MotionEvent.ACTION_UP, 350, 300);
		assertFalse("travel mode ended", RunTest.<Boolean>field(a, "dead"));
		assertTrue(a.score > end);
		assertTrue(a.playerSprite.g());
		tick(500);
		assertFalse(a.isGameOver);
	}

	/** A run past its tutorial where the lion has jumped from the ground and just passed the top of the jump. */
	static GameActivity jumpToTheTop() throws Exception
	{
		GameActivity a = startRun();
		finishTutorial(a);
		tick(500);
		comeDown(a);
		return a;
	}

	/** A tap jumps; the lion is then let rise until it turns to come down. */
	static void comeDown(GameActivity a) throws Exception
	{
		tap(a, 400, 300);
		for (int i = 0; i < 60 && RunTest.<Boolean>field(a, "falling"); i++)
			tick(16);
		tick(50);
	}

	/** An object of the given region in the given row, its top just under the feet of the lion coming down from its jump. */
	static com.a.a.b.b.a underFeet(GameActivity a, String row, String region) throws Exception
	{
		com.a.a.b.b.a[] objects = field(a, row);
		objects[0] = new com.a.a.b.b.a(a.playerSprite.b() + 10, a.playerSprite.c() + a.playerSprite.r() - 10, RunTest.<com.a.a.c.a.a.b>field(a, region));
		tick(20);
		return objects[0];
	}

	@Test
	public void holdingInTheAirGlidesUntilReleased() throws Exception
	{
		GameActivity a = jumpToTheTop();
		float top = a.playerSprite.c();
		a.touchScreen(MotionEvent.ACTION_DOWN, 400, 300); // held after the top of the jump: the glide sprite stands in for the lion
		tick(160);
		assertTrue(a.auraWave.g());
		assertFalse(a.playerSprite.g());
		float glide = a.auraWave.c() + 10 - top; // the glide sprite follows the lion 10 px higher
		assertTrue("glides down slowly: " + glide, glide > 0 && glide <= 25); // 2 px a frame, a free fall drops 7
		a.touchScreen(MotionEvent.ACTION_UP, 400, 300);
		tick(50);
		assertFalse(a.auraWave.g());
		assertTrue(a.playerSprite.g());
	}

	@Test
	public void aTapRightAfterCatchingATailInTheAirJumpsAgain() throws Exception
	{
		GameActivity a = jumpToTheTop();
		com.a.a.b.b.a[] row = field(a, "animImagesB");
		row[0] = new com.a.a.b.b.a(a.playerSprite.b() + 60, a.playerSprite.c() + 40, RunTest.<com.a.a.c.a.a.b>field(a, "coinTile")); // a tail where the lion falls
		RunTest.<int[][]>field(a, "hitStates")[1][0] = 1; // as spawnRow marks a new row item
		for (int i = 0; i < 10 && row[0].g(); i++)
			tick(16);
		assertFalse("the tail is caught", row[0].g());
		float y = a.playerSprite.c();
		a.touchScreen(MotionEvent.ACTION_DOWN, 400, 300); // before the next frame: the tail's jump is ready for one frame
		a.touchScreen(MotionEvent.ACTION_UP, 400, 300);
		tick(300);
		assertTrue("jumps again in the air: " + y + " -> " + a.playerSprite.c(), a.playerSprite.c() < y - 50);
		assertTrue(a.playerSprite.g());
		assertEquals("the run goes on", 1, a.comboCount);
	}

	@Test
	public void foodTheLionRunsIntoIsCollectedAndCounted() throws Exception
	{
		GameActivity a = startRun();
		finishTutorial(a);
		tick(500);
		com.a.a.b.b.a food = RunTest.<com.a.a.b.b.a[][]>field(a, "tileGrid")[0][0]; // a cell of the food grid the rows lay out
		food.a(true);
		int count = a.parseStoredInt(a.playerName), hits = a.gameState2.hitCount;
		food.a(a.playerSprite.b() + 10, a.playerSprite.c() + 10); // the lion runs into it
		tick(50);
		assertFalse(food.g());
		assertEquals(count + 1, a.parseStoredInt(a.playerName));
		assertEquals(hits + 1, a.gameState2.hitCount);
	}

	@Test
	public void collectedFoodChargesTheDashMeter() throws Exception
	{
		GameActivity a = startRun();
		org.a.a.d.e.a meter = field(a, "meterFill");
		float empty = meter.q(); // the tutorial's food in the lion's path charges it further
		finishTutorial(a);
		tick(500);
		com.a.a.b.b.a food = RunTest.<com.a.a.b.b.a[][]>field(a, "tileGrid")[0][0];
		food.a(true);
		food.a(a.playerSprite.b() + 10, a.playerSprite.c() + 10); // the lion runs into it
		tick(50);
		assertFalse(food.g());
		assertTrue("the meter fills: " + empty + " -> " + meter.q(), meter.q() > empty);
	}

	@Test
	public void aSwipeDownDropsTheLionFromWhatItStandsOn() throws Exception
	{
		GameActivity a = jumpToTheTop();
		com.a.a.b.b.a ledge = underFeet(a, "animImagesD", "boxSprite");
		float standing = a.playerSprite.c();
		assertEquals("the lion stands on the ledge", ledge.c() - a.playerSprite.r() + 10, standing, 1f);
		a.touchScreen(MotionEvent.ACTION_DOWN, 400, 200);
		a.touchScreen(MotionEvent.ACTION_MOVE, 400, 300);
		assertTrue("dropped: " + standing + " -> " + a.playerSprite.c(), a.playerSprite.c() > standing + 10);
		a.touchScreen(MotionEvent.ACTION_UP, 400, 300);
	}

	@Test
	public void aBoxIsLandedOnFromAboveAndCrashesTheLionFromTheSide() throws Exception
	{
		GameActivity a = jumpToTheTop();
		float h = a.playerSprite.r();
		com.a.a.b.b.a box = underFeet(a, "animImagesA", "boxSprite");
		assertFalse(a.isGameOver);
		assertEquals("the lion stands on it", box.c() - h + 20, a.playerSprite.c(), 1f);
		box.a(false);
		tick(1500);
		com.a.a.b.b.a[] row = field(a, "animImagesA");
		row[0] = new com.a.a.b.b.a(a.playerSprite.b() + 10, a.playerSprite.c(), RunTest.<com.a.a.c.a.a.b>field(a, "boxSprite")); // level with the lion, ahead of it
		tick(50);
		assertTrue(a.isGameOver);
		assertEquals(3, GameConfig.currentLevel);
	}
}
