/*
 * Drives the tower stage through GameActivity under Robolectric, where every step of the clock is
 * a chosen amount of main-looper time. enterTower saves a diamond count in the encrypted
 * preferences, plays a run through RunTest until the level-17 banner is touched, and returns the
 * activity on pauseScene; each test then works on the GameLevel held in resourceLoader. Input goes
 * only through touchScreen, by tap and press, and piece reads private dialog buttons by
 * reflection. climbUntilHit keeps refilling timeLeft so that only a hazard can end a climb, which
 * the revive and cap tests depend on.
 */
package com.elbetia.lionkingdom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The tower stage (GameLevel on pauseScene), entered from the run and played by taps and the clock. */
@RunWith(RobolectricTestRunner.class)
public class TowerTest
{
	static void tick(int ms)
	{
		// Only scheduled looper work runs for the given span; nothing here sleeps in real time.
		ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
	}

	static void tap(GameActivity a, float x, float y)
	{
		// Down and up at one point make a tap, and the 50 ms that follow let the handlers act
		// before the caller asserts.
		a.touchScreen(MotionEvent.ACTION_DOWN, x, y);
		a.touchScreen(MotionEvent.ACTION_UP, x, y);
		tick(50);
	}

	static void press(GameActivity a, org.a.a.d.e.a button)
	{
		tap(a, button.b() + button.q() / 2, button.c() + button.r() / 2);
	}

	/** A private piece of the level's dialogs and menus. */
	static org.a.a.d.e.a piece(GameLevel level, String name) throws Exception
	{
		// getDeclaredField finds only fields declared on GameLevel itself, and setAccessible lets
		// a private one be read; a field of another type fails at the cast.
		java.lang.reflect.Field f = GameLevel.class.getDeclaredField(name);
		f.setAccessible(true);
		return (org.a.a.d.e.a) f.get(level);
	}

	/** Starts a run with the given diamonds saved from an earlier session, and runs into the level-17 banner. */
	static GameActivity enterTower(int diamonds) throws Exception
	{
		// The preferences file name and the diamond value are passed through CryptoUtil.encrypt,
		// but the key "diamonds" stays plain; commit writes synchronously, so the value is stored
		// before startRun.
		RuntimeEnvironment.getApplication().getSharedPreferences(CryptoUtil.encrypt("lioncub"), 0).edit()
				.putString("diamonds", CryptoUtil.encrypt(Integer.toString(diamonds))).commit();
		GameActivity a = RunTest.startRun();
		RunTest.finishTutorial(a); // level 17 comes in the scored run
		// what the run does when level 17 comes up: the banner appears ahead on the ground
		a.gameEnded = false;
		a.banner1Sprite.a(true);
		a.banner1Sprite.a(1020, a.platforms[0].c() - a.banner1Sprite.r() + 25);
		// Up to 150 steps of 100 ms, 15 s of clock, for the run to reach the banner; the loop
		// stops as soon as the screen changes, and the assert reports a timeout.
		for (int i = 0; i < 150 && a.getCurrentScreen() == a.bottomCamera; i++)
			tick(100);
		assertSame("touching the banner enters the tower", a.pauseScene, a.getCurrentScreen());
		return a;
	}

	/** Lets the clock run until the climb ends by a hit (bounded); the hazards come at random, so the tower's time is held off. */
	static void climbUntilHit(GameActivity a)
	{
		// The cap is 4000 frames of 16 ms, 64 s of clock.
		for (int i = 0; i < 4000 && !a.isGameOver; i++)
		{
			a.resourceLoader.timeLeft = 1500;
			tick(16);
		}
		assertTrue("a hazard ends the climb", a.isGameOver);
	}

	static boolean anyHazardShown(GameLevel g)
	{
		// groundHazards' length bounds all three arrays, so airHazards and dropHazards must be at
		// least as long.
		for (int i = 0; i < g.groundHazards.length; i++)
			if (g.groundHazards[i].g() || g.airHazards[i].g() || g.dropHazards[i].g())
				return true;
		// A step drawn with spikeStepRegion also counts as a hazard.
		for (com.a.a.b.b.a step : g.towerSlots)
			if (step.w() == g.game.spikeStepRegion)
				return true;
		return false;
	}

	@Test
	public void aTapJumpsTheBallUpAStepAndBackWhileTheTowerMoves() throws Exception
	{
		GameActivity a = enterTower(0);
		GameLevel g = a.resourceLoader;
		tick(100);
		float stepX = g.towerSlots[1].b(), stepY = g.towerSlots[1].c();
		float ballY = g.ball.c();
		org.a.a.d.e.a coin = null;
		for (com.a.a.b.b.a c : g.coins)
			if (c.g())
				coin = c;
		assertNotNull("a batch of coins is out", coin);
		float coinX = coin.b(), coinY = coin.c();

		tap(a, 400, 300);
		assertTrue("the ball rises", g.ball.c() < ballY);
		assertTrue("the jump sprite shows", g.ballShadow.g());
		assertTrue("the steps go left", g.towerSlots[1].b() < stepX);
		assertTrue("and up", g.towerSlots[1].c() < stepY);
		assertTrue("the coins go left", coin.b() < coinX);
		assertTrue("and up", coin.c() < coinY);
		boolean falls = false;
		// Bounded at 100 frames (1.6 s); falls turns true once any frame shows c() growing while
		// ballShadow is still shown.
		for (int i = 0; i < 100 && g.ballShadow.g(); i++)
		{
			float y = g.ball.c();
			tick(16);
			falls |= g.ballShadow.g() && g.ball.c() > y;
		}
		assertTrue("the ball comes down from the top of its jump", falls);
		tick(1000);
		assertTrue("the ball is back", g.ball.g());
		assertFalse(g.ballShadow.g());
		assertEquals("on its step", ballY, g.ball.c(), 0.01f);

		// Waits up to 600 frames, 9.6 s, for the first hazard; a game over also stops the wait.
		for (int i = 0; i < 600 && !anyHazardShown(g) && !a.isGameOver; i++)
			tick(16);
		assertTrue("hazards come", anyHazardShown(g));
		// Slots 0–4 hold ground hazards, 5–9 air and 10–14 drop, so five of each are read.
		float[] before = new float[15];
		for (int i = 0; i < 5; i++)
		{
			before[i] = g.groundHazards[i].b();
			before[5 + i] = g.airHazards[i].b();
			before[10 + i] = g.dropHazards[i].b();
		}
		float[] steps = new float[g.towerSlots.length];
		for (int i = 0; i < steps.length; i++)
			steps[i] = g.towerSlots[i].b();
		tick(50);
		for (int i = 0; i < steps.length; i++)
			if (g.towerSlots[i].w() == g.game.spikeStepRegion)
				assertTrue(g.towerSlots[i].b() < steps[i]);
		// Only shown hazards are checked, since hidden ones need not move.
		for (int i = 0; i < 5; i++)
		{
			if (g.groundHazards[i].g())
				assertTrue(g.groundHazards[i].b() < before[i]);
			if (g.airHazards[i].g())
				assertTrue(g.airHazards[i].b() < before[5 + i]);
			if (g.dropHazards[i].g())
				assertTrue(g.dropHazards[i].b() < before[10 + i]);
		}
	}

	@Test
	public void aHitOffersARevivePaidInDiamondsAndDecliningShowsAndSavesTheResults() throws Exception
	{
		GameActivity a = enterTower(500);
		GameLevel g = a.resourceLoader;
		org.a.a.d.e.a revive = piece(g, "pauseMenuButtonOne"), close = piece(g, "pauseMenuButtonTwo");
		int coins = 0;
		// Mirrors the game's bookkeeping: each revive spends cost and doubles it, so 500 diamonds
		// go to 499 with the next cost 2, then to 497 with the next cost 4.
		int diamonds = 500, cost = 1;
		// climb, revive after each hit, until coins have been picked up on the way
		while (true)
		{
			climbUntilHit(a);
			tick(100);
			coins = a.parseStoredInt(a.playerName);
			assertEquals("the coin counter shows the coins", ": " + coins, g.coinText.a());
			assertTrue("the revive offer", g.dimmer.g() && revive.g());
			assertEquals(Integer.toString(cost), g.reviveCostText.a());
			assertEquals(Integer.toString(diamonds), g.diamondText.a());
			// Stops only after at least one revive (cost above 1) and with coins picked up,
			// leaving the offer open for the close button.
			if (coins > 0 && cost > 1)
				break;
			press(a, revive);
			diamonds -= cost;
			cost *= 2;
			assertFalse("the climb goes on", a.isGameOver);
			assertFalse(g.dimmer.g());
			// baseCode carries the diamonds left and languageCode the next revive cost, both read
			// as plain numbers.
			assertEquals(diamonds, GameActivity.parseIntOrZero(a.baseCode));
			assertEquals(cost, GameActivity.parseIntOrZero(a.languageCode));
			assertEquals("the diamonds left are saved", diamonds,
					GameActivity.parseIntOrZero(a.prefs.getString("diamonds", null)));
			float x = g.towerSlots[0].b();
			tick(100);
			// The tower moving again shows the climb resumed after the revive.
			assertTrue(g.towerSlots[0].b() != x);
		}

		// the close button's corner that the dialog does not cover
		tap(a, close.b() + close.q() - 2, close.c() + 2);
		assertFalse(g.dimmer.g());
		assertTrue("the results", g.resultPanel.g() && g.scoreLabelPanel.g());
		assertEquals(GameConfig.gameOverLabel, g.scoreLabelPanel.a());
		assertEquals(Integer.toString(coins), g.scoreValueOne.a());
		// The run's coins are stored under bestCoinsKey.
		assertEquals("the coins are saved", coins, a.parseStoredInt(a.prefs.getString(a.bestCoinsKey, null)));
		assertEquals(diamonds, GameActivity.parseIntOrZero(a.prefs.getString("diamonds", null)));
		float x = g.towerSlots[0].b();
		tick(500);
		// A delta of 0 demands the exact same position after 500 ms.
		assertEquals("the tower stands still", x, g.towerSlots[0].b(), 0f);
	}

	@Test
	public void theReviveCostIsHeldAtItsCapAndAtTheCapNoReviveIsOffered() throws Exception
	{
		GameActivity a = enterTower(1000);
		GameLevel g = a.resourceLoader;
		a.setServerKey("32"); // the cost after five revives earlier in this run
		climbUntilHit(a);
		tick(100);
		assertTrue(g.dimmer.g());
		press(a, piece(g, "pauseMenuButtonOne"));
		// After this revive the cost stays at GameConfig.baseSpeed instead of doubling from 32.
		assertEquals("held at the cap", GameConfig.baseSpeed, GameActivity.parseIntOrZero(a.languageCode));
		// The revive took 32 of the 1000 diamonds, leaving 968.
		assertEquals(1000 - 32, GameActivity.parseIntOrZero(a.baseCode));
		climbUntilHit(a);
		tick(100);
		assertFalse("no offer at the cap", g.dimmer.g());
		assertTrue("the results at once", g.resultPanel.g());
	}

	@Test
	public void pauseShowsTheTowerMenu() throws Exception
	{
		GameActivity a = enterTower(0);
		GameLevel g = a.resourceLoader;
		tick(200);
		// ballButton acts as the pause button, and pressing it must not start a jump.
		press(a, g.ballButton);
		assertTrue(a.paused);
		assertFalse("the pause button is no jump", g.ballShadow.g());
		assertTrue(g.pauseMenuPanel.g());
		assertEquals(GameConfig.pausedLabel, g.scoreLabelPanel.a());
		org.a.a.d.e.a resume = piece(g, "menuButtonLeft"), restart = piece(g, "menuButtonCenter"), home = piece(g, "menuButtonRight");
		assertTrue(resume.g() && restart.g() && home.g());
		float x = g.towerSlots[0].b();
		tick(500);
		assertEquals("paused", x, g.towerSlots[0].b(), 0f);

		press(a, resume);
		assertFalse(a.paused);
		assertFalse(g.pauseMenuPanel.g());
		assertTrue("moving again", g.towerSlots[0].b() != x);

		// Pauses again, since the home button is only reachable from the pause menu.
		press(a, g.ballButton);
		press(a, home);
		assertSame(a.mainMenuScene, a.getCurrentScreen());
	}

	@Test
	public void whenTheTimeIsUpTheRunGoesOn() throws Exception
	{
		GameActivity a = enterTower(0);
		a.resourceLoader.timeLeft = 30; // the last half second of the tower's 1500 ticks
		tick(1000);
		assertSame("back to the run", a.bottomCamera, a.getCurrentScreen());
		assertFalse(a.isGameOver);
		// The first platform changing position after 200 ms shows the run is moving again.
		float x = a.platforms[0].b();
		tick(200);
		assertTrue("the run moves", a.platforms[0].b() != x);
	}
}
