package com.elbetia.lionkingdom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A new player's first run is the tutorial, played from level0.json by touches alone until it stores "tutorial" and scores. */
@RunWith(RobolectricTestRunner.class)
public class TutorialTest
{
	static int step(GameActivity a) throws Exception
	{
		return RunTest.field(a, "tutorialStep");
	}

	static boolean flag(GameActivity a, String name) throws Exception
	{
		return RunTest.<Boolean>field(a, name);
	}

	/** What the player sees coming: whether a thing of one of the regions stands between x from and to, lower than top. */
	static boolean ahead(GameActivity a, float from, float to, float top, String... regions) throws Exception
	{
		for (String lane : new String[] { "animImagesA", "animImagesB", "animImagesC" })
			for (com.a.a.b.b.a o : RunTest.<com.a.a.b.b.a[]>field(a, lane))
				for (String region : regions)
					if (o != null && o.g() && o.w() == RunTest.field(a, region) && o.c() > top && o.b() > from && o.b() < to)
						return true;
		return false;
	}

	@Test
	public void aNewPlayerPassesEveryStepByTouchesAndTheScoredRunStarts() throws Exception
	{
		GameActivity a = RunTest.startRun();
		List<Integer> steps = new ArrayList<>();
		int hold = 0;
		for (int frame = 0; frame < 4000 && a.prefs.getString("tutorial", null) == null; frame++)
		{
			assertTrue("the lion is still running at step " + step(a), !a.isGameOver && a.getCurrentScreen() == a.bottomCamera);
			int step = step(a), hint = RunTest.field(a, "hintState");
			if (steps.isEmpty() || steps.get(steps.size() - 1) != step)
				steps.add(step);
			boolean standing = a.playerSprite.c() > 340 && !flag(a, "falling");
			if (flag(a, "dead")) // a dash, or the pig's carry: travel mode runs on its own timer
				Thread.sleep(20);
			else if (hold > 0 && --hold == 0)
				a.touchScreen(MotionEvent.ACTION_UP, 400, 300);
			else if (hold > 0)
				;
			else if (step == 2 && a.actionLocked && hint == 2) // the door: swipe right
			{
				a.touchScreen(MotionEvent.ACTION_DOWN, 200, 300);
				a.touchScreen(MotionEvent.ACTION_MOVE, 350, 300);
				a.touchScreen(MotionEvent.ACTION_UP, 350, 300);
			}
			else if (step == 4 && hint == 2 && (flag(a, "doubleJumpReady") || flag(a, "fading"))) // on the hill, a crab overhead: swipe down
			{
				a.touchScreen(MotionEvent.ACTION_DOWN, 400, 200);
				a.touchScreen(MotionEvent.ACTION_MOVE, 400, 300);
				a.touchScreen(MotionEvent.ACTION_UP, 400, 300);
			}
			else if (step == 5 && hint > 0 && standing && !ahead(a, -100, 450, Float.NEGATIVE_INFINITY, "crabLeft", "beeSprite")) // a cave near, and no hill or crab to break the glide off: hold to jump and glide
			{
				a.touchScreen(MotionEvent.ACTION_DOWN, 400, 300);
				hold = 45;
			}
			else if (step >= 3 && standing && ahead(a, 270, 300, 300, "crabLeft")) // a crab on the ground a few steps ahead: jump it
				RunTest.tap(a, 400, 300);
			RunTest.tick(16);
		}
		assertEquals("every step in turn (the Ready/Go of step 8 may pass between two looks)", List.of(1, 2, 3, 4, 5, 6, 7), steps.subList(0, 7));
		assertEquals(0, step(a));
		assertEquals("1", a.prefs.getString("tutorial", null));
		assertTrue(flag(a, "boostMode"));
		int score = a.score;
		RunTest.tick(500);
		assertTrue("scoring is on", a.score > score);
	}
}
