package com.elbetia.lionkingdom;

import static com.elbetia.lionkingdom.RunTest.field;
import static com.elbetia.lionkingdom.RunTest.tick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The run's items and ground by kind: the token, the magnet, water the lion falls into or bounces off. */
@RunWith(RobolectricTestRunner.class)
public class CollectTest
{
	static GameActivity startScoredRun() throws Exception
	{
		GameActivity a = RunTest.startRun();
		RunTest.finishTutorial(a);
		tick(500);
		return a;
	}

	/** Puts a sprite where the collision checks look for the lion (its cursor). */
	static void onTheLion(GameActivity a, org.a.a.d.b_2 s)
	{
		s.a(true);
		s.a(a.playerSprite.b() + 60, a.playerSprite.c() + 40);
	}

	@Test
	public void theTokenShownAt2500IsCollectedAsADiamond() throws Exception
	{
		GameActivity a = startScoredRun();
		a.score = 2496;
		tick(300);
		assertTrue(a.score > 2500);
		assertTrue("the token comes in from the right", a.tokenSprite.g() && a.tokenSprite.b() > 720);
		int diamonds = GameActivity.parseIntOrZero(a.baseCode);
		onTheLion(a, a.tokenSprite);
		tick(50);
		assertFalse(a.tokenSprite.g());
		assertEquals(diamonds + 1, GameActivity.parseIntOrZero(a.baseCode));
	}

	@Test
	public void foodInTheRowsIsCollectedAndTheMagnetPullsItFromAfar() throws Exception
	{
		GameActivity a = startScoredRun();
		com.a.a.b.b.a[] row = field(a, "animImagesA");
		com.a.a.c.a.a.b[] food = { field(a, "bombSprite"), field(a, "bubbleTexture"), field(a, "ballTexture") };
		int[][] states = field(a, "hitStates");
		// the lion runs into a food of the level rows
		int count = a.parseStoredInt(a.playerName);
		row[0] = new com.a.a.b.b.a(a.playerSprite.b() + 10, a.playerSprite.c() + 10, food[1]);
		states[0][0] = 1; // as spawnRow leaves a slot it fills
		tick(50);
		assertFalse(row[0].g());
		assertEquals(count + 1, a.parseStoredInt(a.playerName));

		a.score = 1996; // the magnet shows at 2000
		tick(300);
		org.a.a.d.e.a magnet = field(a, "bonusItem");
		assertTrue(magnet.g());
		onTheLion(a, magnet);
		tick(20);
		assertFalse(magnet.g());
		assertTrue("the magnet runs", RunTest.<Boolean>field(a, "spinning"));
		// food ahead of the lion, out of its reach, on the left part of the screen
		count = a.parseStoredInt(a.playerName);
		row[1] = new com.a.a.b.b.a(500, 100, food[2]);
		com.a.a.b.b.a cell = RunTest.<com.a.a.b.b.a[][]>field(a, "tileGrid")[0][0];
		cell.a(true);
		cell.a(450, 100);
		tick(20);
		assertFalse(row[1].g());
		assertFalse(cell.g());
		assertTrue(a.parseStoredInt(a.playerName) >= count + 2);
		assertFalse(a.isGameOver);
	}

	/** Turns the ground pieces to water (the tile the level files' "water" cells give) and brings the first row's under the lion. */
	static void water(GameActivity a) throws Exception
	{
		for (org.a.a.d.e.a p : RunTest.<org.a.a.d.e.a[]>field(a, "platforms"))
			if (p != null)
				p.a(1);
		org.a.a.d.b.c row = RunTest.<org.a.a.d.b.c[]>field(a, "animData")[0];
		row.a(a.playerSprite.b(), row.c()); // the row's pieces are laid out from its left edge
	}

	@Test
	public void theLionRunningIntoWaterFallsAndTheGameIsOver() throws Exception
	{
		GameActivity a = startScoredRun();
		assertFalse(a.isGameOver);
		water(a);
		tick(50);
		assertTrue(a.isGameOver);
		assertEquals("the fall's game-over header", 0, GameConfig.currentLevel);
		assertTrue("the fall sprite stands in for the lion", RunTest.<org.a.a.d.e.a>field(a, "bonusB").g());
	}

	@Test
	public void inTheCountdownAfterTravelWaterBouncesTheLionIntoTravelMode() throws Exception
	{
		GameActivity a = startScoredRun();
		a.countdownTicks = 1; // what the end of travel mode (and a revive) starts
		water(a);
		tick(50);
		assertFalse(a.isGameOver);
		assertTrue("travel mode started", RunTest.<Boolean>field(a, "dead"));
		assertNotNull(a.gameTimer);
		int end = GameConfig.eagleTimer;
		for (int i = 0; i < 300 && RunTest.<Boolean>field(a, "dead"); i++)
			Thread.sleep(20);
		assertFalse("travel mode ended", RunTest.<Boolean>field(a, "dead"));
		assertTrue(a.score > end);
	}
}
