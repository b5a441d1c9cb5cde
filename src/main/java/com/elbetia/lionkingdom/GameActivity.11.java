package com.elbetia.lionkingdom;
import android.content.SharedPreferences;
import java.util.TimerTask;

public class GameActivity extends org.a.a.h.a.b implements Runnable,
		org.a.a.d.c.b.a, org.a.a.d.c.b.b_2 {
	// Scrolls the sprite left each tick and pauses briefly once it reaches the center.
	class SpinTask extends TimerTask {
		@Override
		public void run() {
			if (isGameOver) {
				bubbleSprite.a(bubbleSprite.b() - GameConfig.maxNests,
						bubbleSprite.c());
				updateSprites();
				// Since x drops by maxNests each tick, this window is one step wide, so it is hit
				// once per pass. Example: width 100 and step 10 give 300 < x ≤ 310.
				if (bubbleSprite.b() <= 360.0F - bubbleSprite.q() / 2.0F
						&& bubbleSprite.b() > 360.0F - bubbleSprite.q() / 2.0F
								- GameConfig.maxNests) {
					try {
						// This sleeps on the timer thread, so the next tick runs 1.5 s later.
						Thread.sleep(1500L);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}

			}
		}
	}

	private int codeIndex;
	private String[] codes;
	public static int[][] pairTable = { { 0, 0 }, { 0, 0 }, { 0, 0 },
			{ 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 },
			{ 0, 0 }, { 0, 0 } };
	private int[] costsForAe;
	private int[] costsForAf;
	private int[] costsForAg;
	private int[] unlockFlags;
	int[] columnScores;
	int[][] gridA;
	int[][] gridB;
	int level;
	GameState gameState2;
	BonusTask bonusTask;
	DialogController dialogController;
	public org.a.a.d.c.b activeScene;
	com.a.a.b.b.a adHandler;
	SharedPreferences prefs;
	String bestCoinsKey;
	protected String playerName, baseCode;

	private void advanceLevel() {
		gameState2.incrementStat(1);
		// Deducts the level's cost from the stored count, e.g. "500" minus 200 gives "300".
		setPlayerName(Integer.toString(parseStoredInt(playerName)
				- costsForAf[level]));
		SharedPreferences.Editor editor = prefs.edit();
		editor.remove(bestCoinsKey);
		editor.putString(bestCoinsKey, playerName);
		editor.commit();
		// Example: baseCode "3" at level 2 becomes "6".
		setHostName((Integer.toString(parseIntOrZero(baseCode) + level + 1)));
		savePlayState();
		loadPreferences();
		updateLayout(false);
		resetSlots();
	}

	/**
	 * Only levels 1 and 2 deduct and unlock; other levels just refresh the layout.
	 */
	private void unlockLion() {
		if (level == 1) {
			setPlayerName(Integer.toString(parseStoredInt(playerName)
					- costsForAe[level]));
			unlockFlags[1] = 1;
			SharedPreferences.Editor editor = prefs.edit();
			editor.remove(bestCoinsKey);
			editor.putString(bestCoinsKey, playerName);
			editor.remove("lion1unlocked");
			editor.putString("lion1unlocked", "1");
			editor.commit();
			loadPreferences();
			gameState2.incrementStat(1);
		} else if (level == 2) {
			setPlayerName(Integer.toString(parseStoredInt(playerName)
					- costsForAe[level]));
			unlockFlags[1] = 1;
			SharedPreferences.Editor editor = prefs.edit();
			editor.remove(bestCoinsKey);
			editor.putString(bestCoinsKey, playerName);
			editor.remove("lion2unlocked");
			editor.putString("lion2unlocked", "1");
			editor.commit();
			loadPreferences();
			gameState2.incrementStat(1);
		}
		updateLayout(false);
		resetSlots();
	}

	private void redeemReward() {
		setPlayerName(Integer.toString(parseStoredInt(playerName)
				- costsForAg[level]));
		SharedPreferences.Editor editor = prefs.edit();
		editor.remove(bestCoinsKey);
		editor.putString(bestCoinsKey, playerName);
		editor.commit();
		// If encryption throws, the coins stay deducted and the remaining steps still run.
		try {
			codes[codeIndex] = CryptoUtil.encrypt("1");
		} catch (Exception e) {
			e.printStackTrace();
		}
		savePlayState();
		loadPreferences();
		updateLayout(false);
		resetSlots();
		gameState2.incrementStat(1);
	}
}
