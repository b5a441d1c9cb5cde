/*
 * Runs the daily bonus screen in two phases. checkBonus reads the stored "bonusdate" and
 * "bonusday" preferences against today's date to set day and GameConfig.bonusClaimedToday. build
 * creates the sprites and texts on activity.backLayer, then refresh lays them out from those
 * values. claim writes the new total and date back, so the next checkBonus sees today as claimed.
 * refresh needs build to have run first.
 */
package com.elbetia.lionkingdom;

import android.content.SharedPreferences;
import android.view.MotionEvent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.a.a.d.b_2;
import org.a.a.d.e.a;

/**
 * The daily bonus scene (backLayer). checkBonus() looks at the day: on a new day the daily
 * challenge is picked again and the bonus becomes claimable; the reward grows with each day
 * played in a row (day 1 to 5). Claiming adds the coins once a day and goes to the main menu.
 */
public class DailyBonus {
    GameActivity activity;
    /**
     * Place in the row of days claimed one after another, from 1 to 5; set only by checkBonus,
     * read by reward and saved as "bonusday" on claim.
     */
    int day = 1;
    a backgroundSprite;
    a panelSprite;
    a claimButton;
    a coinIcon;
    org.a.a.d.f.a titleText;
    org.a.a.d.f.a dayLabel;
    org.a.a.d.f.a rewardText;
    org.a.a.d.f.a hintText;
    org.a.a.d.f.a challengeText;

    public DailyBonus(GameActivity activity) {
        this.activity = activity;
    }

    /**
     * Two-digit year, month and day in the device's time zone, so two dates give equal strings
     * exactly when they fall on the same calendar day.
     */
    static String dayOf(Date date) {
        return new SimpleDateFormat("yy-MM-dd").format(date);
    }

    /**
     * 50 coins per day in the row: day 1 gives 50, day 3 gives 150, day 5 (the cap) gives 250.
     */
    int reward() {
        return day * 50;
    }

    public void build() {
        org.a.a.d.c.b scene = activity.backLayer;
        backgroundSprite = new a(0, 0, activity.spriteList.get(2).w());
        panelSprite = new a(0, 0, activity.spriteList.get(161).w());
        panelSprite.a(360 - panelSprite.q() / 2.0f, 240 - panelSprite.r() / 2.0f);
        titleText = new org.a.a.d.f.a(0, 0, activity.outlinedFont, GameConfig.dailyGameBonus, activity.fontSize);
        dayLabel = new org.a.a.d.f.a(0, 0, activity.fontRegular, "", activity.fontSize);
        coinIcon = new a(0, 0, activity.spriteList.get(76).w());
        rewardText = new org.a.a.d.f.a(0, 0, activity.fontDigits, "", activity.fontSize);
        hintText = new org.a.a.d.f.a(0, 0, activity.fontRegular, "", activity.fontSize * 2);
        challengeText = new org.a.a.d.f.a(0, 0, activity.fontRegular, "", activity.fontSize * 4);
        // On ACTION_DOWN the button gets a(1); on ACTION_UP and any other action it gets a(0).
        // claim runs only on ACTION_UP, so a press dragged away does not claim.
        claimButton = new a(0, 0, activity.spriteList.get(163).w()) {
            @Override
            public boolean a(org.a.a.e.a.a_2 event, float x, float y) {
                if (event.e() == MotionEvent.ACTION_DOWN) {
                    a(1);
                } else if (event.e() == MotionEvent.ACTION_UP) {
                    a(0);
                    claim();
                } else {
                    a(0);
                }
                return true;
            }
        };
        scene.b((b_2) backgroundSprite);
        scene.b((b_2) panelSprite);
        scene.b((b_2) titleText);
        scene.b((b_2) dayLabel);
        scene.b((b_2) coinIcon);
        scene.b((b_2) rewardText);
        scene.b((b_2) hintText);
        scene.b((b_2) challengeText);
        scene.b((b_2) claimButton);
        // Only the claim button is passed to scene.a, the same call HomeMenu.registerTouchAreas
        // makes for its button; the other items get no touch handling.
        scene.a((org.a.a.d.c.b.c) claimButton);
        // Runs last because it positions every text against panelSprite and would fail on any
        // field still null.
        refresh();
    }

    /** Sets bonusClaimedToday and the day in the row; on a new day also picks the new daily challenge. */
    public void checkBonus() {
        SharedPreferences prefs = activity.prefs;
        String today = dayOf(new Date());
        // Runs once per new day: dialogView.reset picks the new challenge, and storing today in
        // lastCheckedDate stops a second reset on later checks that day.
        if (!today.equals(GameConfig.lastCheckedDate)) {
            activity.dialogView.reset();
            GameConfig.lastCheckedDate = today;
            activity.savePlayDates();
        }
        // With no claim ever, "" matches neither today nor yesterday, so day becomes 1; a missing
        // "bonusday" counts as 0.
        String claimed = prefs.getString("bonusdate", "");
        String lastDayText = prefs.getString("bonusday", null);
        int lastDay = lastDayText == null ? 0 : Integer.parseInt(lastDayText);
        GameConfig.bonusClaimedToday = today.equals(claimed);
        if (GameConfig.bonusClaimedToday) {
            // Already claimed today keeps the saved day; max guards against a stored 0 showing day
            // 0 and a 0 reward.
            day = Math.max(1, lastDay);
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_YEAR, -1);
            // A claim yesterday continues the row: saved day 3 gives 4, and saved day 5 stays 5.
            // Any gap starts again at 1. The Calendar step handles month and year boundaries.
            day = dayOf(calendar.getTime()).equals(claimed) ? Math.min(lastDay + 1, 5) : 1;
        }
        // titleText is null until build has run, so a check before the screen exists only updates
        // the values.
        if (titleText != null) {
            refresh();
        }
    }

    void refresh() {
        titleText.a(GameConfig.dailyGameBonus);
        titleText.a(360 - titleText.q() / 2.0f, panelSprite.c() + 20);
        dayLabel.a(GameConfig.dayText + " " + day);
        dayLabel.a(360 - dayLabel.q() / 2.0f, panelSprite.c() + 80);
        rewardText.a("" + reward());
        coinIcon.a(330 - coinIcon.q(), panelSprite.c() + 140);
        rewardText.a(340, panelSprite.c() + 145);
        hintText.a(GameConfig.playEveryDay);
        hintText.a(360 - hintText.q() / 2.0f, panelSprite.c() + 200);
        // The challenge line shows only while dialogView.enabled is set, which reset turns on for
        // the new day.
        challengeText.a(activity.dialogView.enabled ? GameConfig.achievementDescriptions[GameConfig.selectedSlot] : "");
        challengeText.a(360 - challengeText.q() / 2.0f, panelSprite.c() + 240);
        claimButton.a(360 - claimButton.q() / 2.0f, panelSprite.c() + panelSprite.r() - claimButton.r() - 20);
        claimButton.a(GameConfig.bonusClaimedToday ? 2 : 1);
    }

    /** Adds the day's coins once a day, saves them, and goes to the main menu. */
    void claim() {
        // The guard lets the coins be added once a day; a later press only leaves the screen.
        if (!GameConfig.bonusClaimedToday) {
            // playerName holds the coin total as text: it is parsed, the reward is added and the
            // result is stored back under bestCoinsKey. For example, 120 coins on day 2 gives
            // "220".
            activity.setPlayerName(Integer.toString(activity.parseStoredInt(activity.playerName) + reward()));
            SharedPreferences.Editor editor = activity.prefs.edit();
            editor.putString(activity.bestCoinsKey, activity.playerName);
            editor.putString("bonusdate", dayOf(new Date()));
            editor.putString("bonusday", "" + day);
            // Date and day are committed together, so checkBonus never sees a new date with an old
            // day.
            editor.commit();
            GameConfig.bonusClaimedToday = true;
            refresh();
        }
        // Claimed or not, leaving clears the pause, restarts the sounds and switches to
        // mainMenuScene.
        activity.paused = false;
        activity.updateToggles();
        activity.a(false);
        activity.setScreen(activity.mainMenuScene);
        activity.stopSounds();
        activity.updateSounds();
        activity.stopTicker();
    }
}
