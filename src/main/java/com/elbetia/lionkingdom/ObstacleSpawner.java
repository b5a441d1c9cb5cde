package com.elbetia.lionkingdom;

import java.util.Random;

/**
 * Lays out the coin waves of the sky stage: loadLevel(n) writes n coin positions into
 * GameActivity.pairTable, just past the right edge, in a line, a slope or a wave.
 */
public class ObstacleSpawner {
    GameActivity activity;
    private final Random random = new Random();

    public ObstacleSpawner(GameActivity activity) {
        this.activity = activity;
    }

    public void loadLevel(int n) {
        int count = Math.min(n, GameActivity.pairTable.length);
        int shape = random.nextInt(3);
        int y = 120 + random.nextInt(200);
        int slope = random.nextBoolean() ? 25 : -25;
        for (int i = 0; i < count; i++) {
            GameActivity.pairTable[i][0] = 740 + i * 50;
            if (shape == 0) {
                GameActivity.pairTable[i][1] = y;
            } else if (shape == 1) {
                GameActivity.pairTable[i][1] = Math.max(60, Math.min(400, y + slope * i));
            } else {
                GameActivity.pairTable[i][1] = y + (int) (40 * Math.sin(i * Math.PI / 3));
            }
        }
    }
}
