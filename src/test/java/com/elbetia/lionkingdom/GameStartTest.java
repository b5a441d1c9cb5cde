package com.elbetia.lionkingdom;

import static org.junit.Assert.assertSame;

import android.view.MotionEvent;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Starts the game as Android would and prints what the screen holds (the README's Start command). */
@RunWith(RobolectricTestRunner.class)
public class GameStartTest
{
	@Test
	public void startGoesThroughTheSplashAndTheDailyBonusToTheMainMenu() throws Exception
	{
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		// the loader builds the screens on its background task, then shows the splash
		for (int i = 0; i < 600 && (activity.activeScene == null || activity.getCurrentScreen() != activity.activeScene); i++)
		{
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
			Thread.sleep(20);
		}
		assertSame(activity.activeScene, activity.getCurrentScreen());
		System.out.println("splash:\n" + activity.dumpScreen());

		// a first start has not claimed the day's bonus: its screen follows the splash
		ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
		assertSame(activity.backLayer, activity.getCurrentScreen());
		System.out.println("daily bonus:\n" + activity.dumpScreen());

		float x = activity.bonusTask.claimButton.b() + activity.bonusTask.claimButton.q() / 2;
		float y = activity.bonusTask.claimButton.c() + activity.bonusTask.claimButton.r() / 2;
		activity.touchScreen(MotionEvent.ACTION_DOWN, x, y);
		activity.touchScreen(MotionEvent.ACTION_UP, x, y);
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertSame(activity.mainMenuScene, activity.getCurrentScreen());
		System.out.println("main menu:\n" + activity.dumpScreen());
	}
}
