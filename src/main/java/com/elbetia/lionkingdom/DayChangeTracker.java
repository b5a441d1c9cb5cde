package com.elbetia.lionkingdom;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The daily challenge: reset() picks the day's achievement slot (GameConfig.selectedSlot, one
 * not earned yet when there is one) and clears GameConfig.dailyPlays; setEnabled(false) marks it
 * done for the day. GameConfig.lastCheckedDate holds the day it was picked.
 */
public class DayChangeTracker {
    GameActivity activity;
    boolean enabled = true;

    public DayChangeTracker(GameActivity activity) {
        this.activity = activity;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void reset() {
        AchievementScreen progress = activity.gameState2;
        progress.loadProgress();
        List<Integer> open = new ArrayList<Integer>();
        for (int i = 0; i < progress.slotCount; i++) {
            if (progress.unlockState[i] == 0) {
                open.add(i);
            }
        }
        Random random = new Random();
        GameConfig.selectedSlot = open.isEmpty() ? random.nextInt(progress.slotCount)
                : open.get(random.nextInt(open.size()));
        GameConfig.dailyPlays = 0;
        setEnabled(true);
    }
}
