/*
 * Builds a panel and a resume button from spriteList entries 60 and 4, centred on (360, 240) in
 * activity.bottomCamera. Call order matters: buildMenu creates both sprites, then attachToScene
 * adds them and registerTouchAreas makes the button receive touches. Releasing the button clears
 * activity.paused and hides both again.
 */
package com.elbetia.lionkingdom;

import android.view.MotionEvent;

import org.a.a.d.b_2;
import org.a.a.d.e.a;

/**
 * Dialog over the paused run (bottomCamera): a panel with a resume button, hidden until shown.
 * hideButtons() hides it; resume also ends the pause, as the back key does while it shows.
 */
public class HomeMenu {
    GameActivity activity;
    a background;
    a resumeButton;

    public HomeMenu(GameActivity activity) {
        this.activity = activity;
    }

    public void buildMenu() {
        background = new a(0, 0, activity.spriteList.get(60).w());
        background.a(360 - background.q() / 2.0f, 240 - background.r() / 2.0f);
        resumeButton = new a(0, 0, activity.spriteList.get(4).w()) {
            @Override
            public boolean a(org.a.a.e.a.a_2 event, float x, float y) {
                // Touches are ignored, with false returned, unless g() holds for the button.
                if (!g()) {
                    return false;
                }
                if (event.e() == MotionEvent.ACTION_DOWN) {
                    a(1);
                } else if (event.e() == MotionEvent.ACTION_UP) {
                    a(0);
                    activity.paused = false;
                    hideButtons();
                } else {
                    a(0);
                }
                return true;
            }
        };
        resumeButton.a(360 - resumeButton.q() / 2.0f, 240 - resumeButton.r() / 2.0f);
        // Starts hidden, so attaching it to the camera shows nothing until the pause makes it
        // visible.
        hideButtons();
    }

    public void attachToScene() {
        activity.bottomCamera.b((b_2) background);
        activity.bottomCamera.b((b_2) resumeButton);
    }

    /**
     * Needs buildMenu first; otherwise a null button is registered.
     */
    public void registerTouchAreas() {
        activity.bottomCamera.a((org.a.a.d.c.b.c) resumeButton);
    }

    public void hideButtons() {
        background.a(false);
        resumeButton.a(false);
    }
}
