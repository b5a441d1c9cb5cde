/*
 * Shows a scrollable list of fourteen achievement rows, keeps the counters that unlock them, and
 * pays a coin reward when a reached achievement is claimed. buildScreen must run first. It creates
 * every sprite and text, attaches them and the claim and close touch handlers to
 * activity.overlayLayer, and then calls resetScroll, which loads states from SharedPreferences and
 * lays out the rows. A slot's entry in unlockState moves from 0 to 1 in checkUnlocks when its
 * target is met, and from 1 to 2 when its claim button is released; markUnlocked persists each
 * step under the slot's key. A handler taking elapsed seconds turns swipes into steps of the
 * static scrollOffset and repositions every row.
 */
package com.elbetia.lionkingdom;

import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.a.a.d.b_2;
import org.a.a.d.e.a;
import org.a.a.e.a.a_2;

public class AchievementScreen
{
    GameActivity activity;
    a backgroundSprite;
    a titleSprite;
    a panelSprite;
    a closeButton;
    a iconSprite;
    org.a.a.d.f.a titleText;
    org.a.a.d.f.a counterText;

    /**
     * Must equal achievementKeys.length: the row arrays are sized by slotCount, while keys, saved
     * values and the GameConfig tables are indexed by the same slot number c.
     */
    int slotCount = 14;
    private String[] achievementKeys = {"A","B","C","D","E","F","G","H","I","J","K","L","M","N"};
    String[] savedValues = new String[achievementKeys.length];
    /**
     * Per-slot state: 0 means the target is not met, 1 means met and claimable, and any other
     * value means claimed. loadProgress fills it from preferences.
     */
    public int[] unlockState = {0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
    public int[] levelFlags = {0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};

    a[] rowSprites;
    a[] claimButtons;
    a[] claimBadges;
    org.a.a.d.f.a[] rowLabels;
    org.a.a.d.f.a[] rowValues;

    /**
     * Static, so every instance shares one scroll position. It moves in steps of scrollStep
     * between -670 and scrollTarget.
     */
    private static int scrollOffset = 110;
    private static int scrollTarget = 110;
    private static int scrollStep = 20;

    /**
     * Counters compared against their targets in checkUnlocks. resetCounters zeroes the per-run
     * ones.
     */
    int killCount = 0;
    int collectCount = 0;
    int jumpCount = 0;
    int reviveCount = 0;
    int unlockedItems = 0;
    int hitCount = 0;
    int tempCount = 0;
    int playedGames = 0;
    int coinCount = 0;
    int watchedVideos = 0;
    int deathCount = 0;

    public AchievementScreen(GameActivity activity)
    {
        rowSprites = new a[slotCount];
        claimButtons = new a[slotCount];
        claimBadges = new a[slotCount];
        rowLabels = new org.a.a.d.f.a[slotCount];
        rowValues = new org.a.a.d.f.a[slotCount];
        this.activity = activity;

        SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd");
        try
        {
            Date date1 = sdf.parse("17-02-01");
            Date date2 = sdf.parse("17-02-04");

            // the result of the comparison is not used
            date1.before(date2);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    private void scrollUp()
    {
        // Stops once the offset reaches -670. Starting from 110 in steps of 20, that takes 39
        // swipes, since 110 - 39*20 = -670.
        if(scrollOffset>-670)
            scrollOffset -=scrollStep;
        layoutRows();
    }

    private void scrollDown()
    {
        // Capped at scrollTarget. Coming back from -670 in steps of 20 lands exactly on 110.
        if(scrollOffset<scrollTarget)
            scrollOffset +=scrollStep;
        layoutRows();
    }

    private void layoutRows()
    {
        for(int c = 0;c< rowSprites.length;c++)
        {
            // Rows are centred on x = 360 and stacked, so row c sits c times r() below
            // scrollOffset. Every row is built from the same sprite source, which keeps the
            // spacing uniform.
            rowSprites[c].a(360 - (rowSprites[c].q()/2.0f),scrollOffset+(c * rowSprites[c].r()));
        }
        for(int c = 0;c< rowLabels.length;c++)
        {
            rowLabels[c].a(rowSprites[c].b()+30,rowSprites[c].c()+15);
        }
        // Buttons must be placed before their badges and values, because those read the buttons'
        // new coordinates in this pass.
        for(int c = 0;c< claimButtons.length;c++)
        {
            claimButtons[c].a(rowSprites[c].b()+400,rowSprites[c].c()+5);
            claimBadges[c].a(claimButtons[c].b(),claimButtons[c].c()-5);
        }
        for(int c = 0;c< rowValues.length;c++)
        {
            rowValues[c].a(claimButtons[c].b()+45,claimButtons[c].c()+23);
        }
    }

    private void refreshClaimStates()
    {
        // Maps each slot's state to button value 0, 1 or 2, with the badge flag true only for
        // state 1. A claimed row also has its reward text blanked.
        for(int c = 0;c< claimButtons.length;c++)
        {
            if(unlockState[c]==0)
            {
                claimButtons[c].a(0);
                claimBadges[c].a(false);
            }
            else if(unlockState[c]==1)
            {
                claimButtons[c].a(1);
                claimBadges[c].a(true);
            }
            else //already got prize
            {
                claimButtons[c].a(2);
                claimBadges[c].a(false);
                rowValues[c].a("");
            }
        }
    }

    public void buildScreen()
    {
        // Handler that reports the scroll direction of swipes on the scene
        final GestureInputHandler gestureHandler = new GestureInputHandler();

        // Background, title and panel sprites:
        backgroundSprite = new a(0,0,activity.spriteList.get(2).w());
        titleSprite = new a(0,0,activity.spriteList.get(165).w());

        panelSprite = new a(0,0,activity.spriteList.get(161).w());

        // Consumes every touch. Only a release leaves the screen: it returns to mainMenuScene,
        // then stops and updates the sounds.
        closeButton = new a(0,0,activity.spriteList.get(167).w())
        {
            @Override
            public boolean a(org.a.a.e.a.a_2 pSceneTouchEvent, float X, float Y)
            {
                if(pSceneTouchEvent.e()==MotionEvent.ACTION_DOWN)
                {
                    a(1);
                }
                else if(pSceneTouchEvent.e()==MotionEvent.ACTION_UP)
                {
                    a(0);
                    activity.a(false);
                    activity.setScreen(activity.mainMenuScene);
                    activity.stopSounds();
                    activity.updateSounds();
                }
                else
                {
                    a(0);
                }
                return true;
            }
        };
        closeButton.d(0.5f);

        titleSprite.d(1.3f);
        titleSprite.a(360 - (titleSprite.q()/2.0f),240-(titleSprite.r()/2.0f));

        panelSprite.a(360 - (panelSprite.q()/2.0f),240-(panelSprite.r()/2.0f));

        for(int c = 0;c< rowSprites.length;c++)
        {
            rowSprites[c] = new a(0,0,activity.spriteList.get(162).w());
        }

        for(int c = 0;c< rowLabels.length;c++)
        {
            rowLabels[c] = new org.a.a.d.f.a(0,0,activity.fontRegular,"",activity.fontSize*4);
        }

        for(int c = 0;c< rowValues.length;c++)
        {
            rowValues[c] = new org.a.a.d.f.a(0,0,activity.fontDigits,GameConfig.itemPrices[c]+"",activity.fontSize);
        }

        for(int c = 0;c< claimButtons.length;c++)
        {
            claimButtons[c] = new a(0,0,activity.spriteList.get(163).w())
            {
                @Override
                public boolean a(org.a.a.e.a.a_2 pSceneTouchEvent, float X, float Y)
                {
                    // Acts only when g() is true and x() is 1; any other touch is still consumed
                    // by returning true.
                    if(this.g())
                    {
                        if(this.x()==1)
                        {
                            if(pSceneTouchEvent.e()==MotionEvent.ACTION_DOWN)
                            {

                            }
                            else if(pSceneTouchEvent.e()==MotionEvent.ACTION_UP)
                            {
                                // The touched button finds its own slot by comparing its c() with
                                // each button's c(). This relies on layoutRows giving every row a
                                // distinct y, and the first match wins.
                                int targetIndex = -1;
                                for(int c=0;c<claimButtons.length;c++)
                                {
                                    if(claimButtons[c].c()==this.c())
                                    {
                                        targetIndex = c;
                                        break;
                                    }
                                }
                                if(targetIndex!=-1)
                                {
                                    // The reward is the integer parsed from activity.playerName
                                    // plus GameConfig.itemPrices for the slot, e.g. 50 + 20 = 70.
                                    // It is saved back as text under bestCoinsKey and committed
                                    // before loadPreferences rereads it.
                                    int newAmount = activity.parseStoredInt(activity.playerName)+GameConfig.itemPrices[targetIndex];
                                    String t = Integer.toString(newAmount);
                                    activity.setPlayerName(t);
                                    SharedPreferences.Editor editor = activity.prefs.edit();
                                    editor.remove(activity.bestCoinsKey);
                                    editor.putString(activity.bestCoinsKey,activity.playerName);
                                    editor.commit();
                                    activity.loadPreferences();
                                    // markUnlocked moves the slot from 1 to 2. loadProgress then
                                    // rereads it, so refreshClaimStates shows the row as claimed
                                    // and blanks its reward.
                                    markUnlocked(achievementKeys[targetIndex],targetIndex);
                                    loadProgress();
                                    counterText.a(""+activity.parseStoredInt(activity.playerName));
                                    refreshClaimStates();
                                }
                            }
                            return true;
                        }
                    }
                    return true;
                }
            };
        }

        for(int c = 0;c< claimBadges.length;c++)
        {
            claimBadges[c] = new a(0,0,activity.spriteList.get(164).w());
            claimBadges[c].a(100L);
        }

        iconSprite = new a(30,18,activity.spriteList.get(76).w());
        // The coin counter is positioned relative to iconSprite and shows the same parsed
        // playerName value that a claim updates.
        counterText = new org.a.a.d.f.a(60+iconSprite.b(),19+iconSprite.c(),activity.fontRegular,""+activity.parseStoredInt(activity.playerName),activity.fontSize);

        titleText = new org.a.a.d.f.a(0,0,activity.outlinedFont, GameConfig.achievementsLabel,activity.fontSize);

        // Attach them to the Scene:
        activity.overlayLayer.b((b_2) backgroundSprite);
        activity.overlayLayer.b((b_2) titleSprite);
        for(int c=0;c< rowSprites.length;c++)
        {
            activity.overlayLayer.b((b_2) rowSprites[c]);
        }
        for(int c=0;c< claimButtons.length;c++)
        {
            activity.overlayLayer.b((b_2) claimButtons[c]);
        }
        for(int c=0;c< claimBadges.length;c++)
        {
            activity.overlayLayer.b((b_2) claimBadges[c]);
        }
        for(int c=0;c< rowLabels.length;c++)
        {
            activity.overlayLayer.b((b_2) rowLabels[c]);
        }
        for(int c=0;c< rowValues.length;c++)
        {
            activity.overlayLayer.b((b_2) rowValues[c]);
        }
        activity.overlayLayer.b((b_2) panelSprite);
        activity.overlayLayer.b((b_2) titleText);
        activity.overlayLayer.b((b_2) closeButton);
        activity.overlayLayer.b((b_2) iconSprite);
        activity.overlayLayer.b((b_2) counterText);

        // Register the sprites as touchable areas:
        activity.overlayLayer.a((org.a.a.d.c.b.c) closeButton);
        for(int c=0;c< claimButtons.length;c++)
        {
            activity.overlayLayer.a((org.a.a.d.c.b.c) claimButtons[c]);
        }

        activity.overlayLayer.a(gestureHandler);

        // resetScroll uses closeButton, titleText and counterText, so it has to come after they
        // are created.
        resetScroll();

        activity.overlayLayer.a(new org.a.a.c.b.a_2()
        {
            @Override
            public void a(float pSecondsElapsed)
            {
                // Each swipe direction is consumed once, because it is reset to -1 below. A single
                // swipe therefore moves the list exactly one step of 20.
                if(GestureInputHandler.lastScrollDirection==0)
                    scrollUp();
                else if(GestureInputHandler.lastScrollDirection==1)
                    scrollDown();
                GestureInputHandler.lastScrollDirection = -1;
            }
        });
    }

    public void markUnlocked(String Key,int Levelflag)
    {
        // Runs twice in a slot's life: 0 to 1 when checkUnlocks meets the target, and 1 to 2 when
        // the slot is claimed. Each new value is stored as decimal text under Key and committed at
        // once.
        unlockState[Levelflag]+=1;
        SharedPreferences.Editor editor = activity.prefs.edit();
        editor.remove(Key);
        editor.putString(Key,""+unlockState[Levelflag]);
        editor.commit();
    }

    public void incrementStat(int type)//1=unlocked items,2=played games,3=watched videos
    {
        SharedPreferences.Editor editor = activity.prefs.edit();
        if(type==1)
        {
            unlockedItems +=1;
            editor.remove("unlockeditems");
            editor.putString("unlockeditems",""+unlockedItems);
        }
        else if(type==2)
        {
            // Played games count only while activity.boostMode is set.
            if(activity.boostMode)
            {
                playedGames +=1;
                editor.remove("playedgames");
                editor.putString("playedgames",""+playedGames);
            }
        }
        else if(type==3)
        {
            watchedVideos +=1;
            editor.remove("watchedvideo");
            editor.putString("watchedvideo",""+watchedVideos);
        }
        // checkUnlocks runs before this editor commits; any unlocks it makes are committed
        // separately through markUnlocked. A type other than 1, 2 or 3 changes no counter but
        // still runs the check.
        checkUnlocks();
        editor.commit();
    }

    public void resetScroll()
    {
        // States are reloaded from preferences first, so the layout and claim buttons reflect
        // stored progress. The list then returns to its top offset.
        loadProgress();
        scrollOffset = scrollTarget;
        closeButton.a(720- (closeButton.q()+20),12);

        refreshLabels();
    }

    public void loadProgress()
    {
        // With no preferences object, states and counters are left exactly as they were.
        if(activity.prefs!=null)
        {
            for(int c=0;c<achievementKeys.length;c++)
            {
                // A missing key means state 0. A stored value that is not a decimal integer makes
                // Integer.parseInt throw NumberFormatException.
                savedValues[c] = activity.prefs.getString(achievementKeys[c],null);
                if(savedValues[c]!=null)
                {
                    unlockState[c] = Integer.parseInt(savedValues[c]);
                }
                else
                {
                    unlockState[c] = 0;
                }
            }

            // stored stat counters
            String temp1 = activity.prefs.getString("unlockeditems",null);
            String temp2 = activity.prefs.getString("playedgames",null);
            String temp3 = activity.prefs.getString("watchedvideo",null);
            // An absent stat key leaves the in-memory counter unchanged rather than zeroing it.
            if(temp1!=null)
                unlockedItems = Integer.parseInt(temp1);
            if(temp2!=null)
                playedGames = Integer.parseInt(temp2);
            if(temp3!=null)
                watchedVideos = Integer.parseInt(temp3);
        }
    }

    public void refreshLabels()
    {
        titleText.a(GameConfig.achievementsLabel);
        // Positioned after the text is set, so the centring on x = 360 uses the new text.
        titleText.a(360 - (titleText.q()/2.0f),35);

        for(int c=0;c<rowLabels.length;c++)
        {
            // Indexed by slot, so GameConfig.achievementDescriptions needs at least slotCount
            // entries.
            rowLabels[c].a(GameConfig.achievementDescriptions[c]);
        }
        counterText.a(""+activity.parseStoredInt(activity.playerName));
        layoutRows();
        refreshClaimStates();
    }

    public synchronized void checkUnlocks()
    {
        // Every slot below follows one pattern. When its measure reaches
        // GameConfig.achievementTargets for that slot and the slot is still 0,
        // GameConfig.coinCount rises by 1, the slot is persisted as 1 and a toast is posted. Slots
        // already at 1 or more are skipped, so each unlocks once. Slots 0, 4, 5 and 7 all measure
        // the integer parsed from GameActivity.cachedTitle.
        if(GameActivity.parseIntOrZero(GameActivity.cachedTitle) >= GameConfig.achievementTargets[0])
        {
            if(unlockState[0]==0)
            {
                GameConfig.coinCount+=1;
                markUnlocked(achievementKeys[0],0);
                showUnlockToast();
            }
        }
        if(killCount >= GameConfig.achievementTargets[1])
        {
            if(unlockState[1]==0)
            {
                GameConfig.coinCount+=1;
                markUnlocked(achievementKeys[1],1);
                showUnlockToast();
            }
        }
        if(collectCount >= GameConfig.achievementTargets[2])
        {
            if(unlockState[2]==0)
            {
                GameConfig.coinCount+=1;
                markUnlocked(achievementKeys[2],2);
                showUnlockToast();
            }
        }
        if(jumpCount >= GameConfig.achievementTargets[3])
        {
            if(unlockState[3]==0)
            {
                GameConfig.coinCount+=1;
                markUnlocked(achievementKeys[3],3);
                showUnlockToast();
            }
        }
        // Slot 4 also requires reviveCount to be 0.
        if(reviveCount ==0)
        {
            if(GameActivity.parseIntOrZero(GameActivity.cachedTitle) >= GameConfig.achievementTargets[4])
            {
                if(unlockState[4]==0)
                {
                    GameConfig.coinCount+=1;
                    markUnlocked(achievementKeys[4],4);
                    showUnlockToast();
                }
            }
        }
        if(GameActivity.parseIntOrZero(GameActivity.cachedTitle) >= GameConfig.achievementTargets[5])
        {
            if(unlockState[5]==0)
            {
                GameConfig.coinCount+=1;
                markUnlocked(achievementKeys[5],5);
                showUnlockToast();
            }
        }
        if(unlockedItems >= GameConfig.achievementTargets[6])
        {
            if(unlockState[6]==0)
            {
                GameConfig.coinCount+=1;
                markUnlocked(achievementKeys[6],6);
                showUnlockToast();
            }
        }
        if(GameActivity.parseIntOrZero(GameActivity.cachedTitle) >= GameConfig.achievementTargets[7])
        {
            if(unlockState[7]==0)
            {
                GameConfig.coinCount+=1;
                markUnlocked(achievementKeys[7],7);
                showUnlockToast();
            }
        }
        if(hitCount >= GameConfig.achievementTargets[8])
        {
            if(unlockState[8]==0)
            {
                GameConfig.coinCount+=1;
                markUnlocked(achievementKeys[8],8);
                showUnlockToast();
            }
        }
        // Slot 9 measures the integer parsed from activity.baseCode instead.
        if(GameActivity.parseIntOrZero(activity.baseCode) >= GameConfig.achievementTargets[9])
        {
            if(unlockState[9]==0)
            {
                GameConfig.coinCount+=1;
                markUnlocked(achievementKeys[9],9);
                showUnlockToast();
            }
        }
        if(playedGames >= GameConfig.achievementTargets[10])
        {
            // Slot 10 also needs activity.isGameOver, so it can unlock only on a check made while
            // that flag is set.
            if(unlockState[10]==0 && activity.isGameOver)
            {
                GameConfig.coinCount+=1;
                markUnlocked(achievementKeys[10],10);
                showUnlockToast();
            }

        }
        // Compares this instance's coinCount field, not the GameConfig.coinCount that each unlock
        // raises.
        if(coinCount >= GameConfig.achievementTargets[11])
        {
            if(unlockState[11]==0)
            {
                GameConfig.coinCount+=1;
                markUnlocked(achievementKeys[11],11);
                showUnlockToast();
            }
        }
        if(watchedVideos >= GameConfig.achievementTargets[12])
        {
            if(unlockState[12]==0)
            {
                GameConfig.coinCount+=1;
                markUnlocked(achievementKeys[12],12);
                showUnlockToast();
            }
        }
        if(deathCount >= GameConfig.achievementTargets[13])
        {
            if(unlockState[13]==0)
            {
                GameConfig.coinCount+=1;
                markUnlocked(achievementKeys[13],13);
                showUnlockToast();
            }
        }
    }

    public void showUnlockToast()
    {
        // A Toast must be shown on the UI thread, so it is posted with runOnUiThread. That lets
        // checkUnlocks be called from other threads.
        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                Toast.makeText(activity,GameConfig.achievementUnlockedLabel,Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void resetCounters()
    {
        // unlockedItems, playedGames and watchedVideos are left out because they are persisted
        // totals that loadProgress and incrementStat keep.
        killCount = 0;
        collectCount = 0;
        jumpCount = 0;
        reviveCount = 0;
        hitCount = 0;
        tempCount = 0;
        coinCount = 0;
        deathCount = 0;
    }
}
