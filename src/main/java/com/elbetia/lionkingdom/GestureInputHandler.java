package com.elbetia.lionkingdom;

import android.view.MotionEvent;

/**
 * Scene touch listener of the achievements list: a finger moving up or down by a step reports
 * the scroll direction in lastScrollDirection (0 up, 1 down); the reader sets -1 once used.
 */
public class GestureInputHandler implements org.a.a.d.c.b.a {
    public static int lastScrollDirection = -1;

    /** Distance the finger moves for one scroll step. */
    private static final float STEP = 20.0f;
    private float lastY;

    @Override
    public boolean a(org.a.a.d.c.b scene, org.a.a.e.a.a_2 event) {
        if (event.e() == MotionEvent.ACTION_DOWN) {
            lastY = event.c();
        } else if (event.e() == MotionEvent.ACTION_MOVE) {
            if (event.c() <= lastY - STEP) {
                lastScrollDirection = 0;
                lastY = event.c();
            } else if (event.c() >= lastY + STEP) {
                lastScrollDirection = 1;
                lastY = event.c();
            }
        }
        return true;
    }
}
