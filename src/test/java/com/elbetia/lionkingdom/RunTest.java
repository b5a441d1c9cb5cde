package com.elbetia.lionkingdom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.MotionEvent;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The main run, started from the lion shop's Play as a player would. */
@RunWith(RobolectricTestRunner.class)
public class RunTest
{
	/** The engine's asset base path is process-wide; a new process starts with none, as the next test's game expects. */
	@After
	public void clearAssetBasePath()
	{
		org.a.a.f.c.a.a.b.a("");
	}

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

	@Test
	public void playFromTheLionShopStartsARunWithoutAFault() throws Exception
	{
		GameActivity a = startRun();
		tick(2000);
		// the per-frame listener sets comboCount back to 1 only when updateGame ran through without an exception
		assertEquals(1, a.comboCount);
		assertSame(a.bottomCamera, a.getCurrentScreen());
		System.out.println("run:\n" + a.dumpScreen());
	}
}
