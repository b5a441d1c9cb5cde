package com.elbetia.lionkingdom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first run (no "tutorial" preference) goes through the tutorial's steps to its end. */
@RunWith(RobolectricTestRunner.class)
public class TutorialTest
{
	static int step(GameActivity a) throws Exception
	{
		return RunTest.<Integer>field(a, "tutorialStep");
	}

	static com.a.a.b.b.a obstacle(GameActivity a, float x, float y, String kind) throws Exception
	{
		com.a.a.b.b.a[] lane = RunTest.field(a, "animImagesA");
		lane[0] = new com.a.a.b.b.a(x, y, RunTest.<com.a.a.c.a.a.b>field(a, kind));
		RunTest.tick(50);
		return lane[0];
	}

	@Test
	public void theFirstRunGoesThroughTheTutorialSteps() throws Exception
	{
		GameActivity a = RunTest.startRun();
		assertEquals(1, step(a));
		// step 1: collecting food fills the dash meter
		RunTest.tick(500);
		for (int i = 0; i < 5 && step(a) == 1; i++)
		{
			com.a.a.b.b.a food = RunTest.<com.a.a.b.b.a[][]>field(a, "tileGrid")[0][0];
			food.a(true);
			food.a(a.playerSprite.b() + 10, a.playerSprite.c() + 10);
			RunTest.tick(50);
		}
		assertEquals(2, step(a));
		// step 2: a door comes while the lion is coming down from a jump (the swipe dashes a lion that is not
		// standing); the lion waits before it, the hand shows the swipe, and a swipe right dashes through it
		RunTest.comeDown(a);
		com.a.a.b.b.a door = obstacle(a, 450, a.playerSprite.c(), "doorReveal");
		assertTrue(a.actionLocked);
		assertTrue(RunTest.<org.a.a.d.e.a>field(a, "handSprite").g());
		a.touchScreen(MotionEvent.ACTION_DOWN, 200, 300);
		a.touchScreen(MotionEvent.ACTION_MOVE, 350, 300);
		assertTrue("travel mode started", RunTest.<Boolean>field(a, "dead"));
		door.a(false); // the door has gone by
		for (int i = 0; i < 300 && RunTest.<Boolean>field(a, "dead"); i++)
			Thread.sleep(20);
		a.touchScreen(MotionEvent.ACTION_UP, 350, 300);
		assertEquals(3, step(a));
		assertFalse(a.actionLocked);
		// step 3: two jumps while a crab is near
		RunTest.tick(500);
		com.a.a.b.b.a crab = obstacle(a, -100, 170, "crabLeft");
		RunTest.tap(a, 400, 300);
		RunTest.tick(1500);
		RunTest.tap(a, 400, 300);
		RunTest.tick(1500);
		assertEquals(4, step(a));
		// step 4: a swipe down drops the lion from the ledge it came down on
		RunTest.comeDown(a);
		com.a.a.b.b.a ledge = RunTest.underFeet(a, "animImagesD", "boxSprite");
		a.touchScreen(MotionEvent.ACTION_DOWN, 400, 200);
		a.touchScreen(MotionEvent.ACTION_MOVE, 400, 300);
		a.touchScreen(MotionEvent.ACTION_UP, 400, 300);
		RunTest.tick(50);
		ledge.a(false);
		crab.a(false);
		assertEquals(5, step(a));
		// step 5: three glides while a cave is near
		obstacle(a, -200, -200, "caveBlock");
		RunTest.tick(1500);
		for (int glide = 0; glide < 5 && step(a) == 5; glide++)
		{
			RunTest.tap(a, 400, 300);
			for (int i = 0; i < 60 && RunTest.<Boolean>field(a, "falling"); i++)
				RunTest.tick(16);
			RunTest.tick(50);
			a.touchScreen(MotionEvent.ACTION_DOWN, 400, 300);
			RunTest.tick(160);
			a.touchScreen(MotionEvent.ACTION_UP, 400, 300);
			RunTest.tick(1000);
		}
		// step 6 goes on to 7 in the air (the glides' count carries over): the hint now asks to catch the pig
		for (int i = 0; i < 20 && step(a) == 6; i++)
			RunTest.tick(16);
		assertEquals(7, step(a));
		assertFalse(GameConfig.catchPigLabel.isEmpty());
		assertEquals(GameConfig.catchPigLabel, RunTest.<org.a.a.d.f.a>field(a, "hintText").a());
		// the tutorial scores nothing and is not stored before its end
		assertEquals(0, a.score);
		assertNull(a.prefs.getString("tutorial", null));
		// step 7: the pig comes along the ground; the lion runs into it and is carried, and the end of
		// the carry starts the Ready/Go that ends the tutorial
		for (int i = 0; i < 100 && !RunTest.<Boolean>field(a, "dead"); i++)
			RunTest.tick(100);
		assertTrue("carried by the pig", RunTest.<Boolean>field(a, "dead"));
		for (int i = 0; i < 300 && RunTest.<Boolean>field(a, "dead"); i++)
			Thread.sleep(20);
		for (int i = 0; i < 100 && a.prefs.getString("tutorial", null) == null; i++)
			RunTest.tick(50);
		assertEquals("1", a.prefs.getString("tutorial", null));
		assertTrue(RunTest.<Boolean>field(a, "boostMode"));
		int score = a.score;
		RunTest.tick(500);
		assertTrue("scoring is on", a.score > score);
	}
}
