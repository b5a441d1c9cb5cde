package com.game.collision;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollisionMaskTest
{
    /** A 40 x 10 bitmap, empty but for a solid block of columns [x0, x1). */
    private static CollisionMask block(int x0, int x1)
    {
        return block(40, x0, x1);
    }

    private static CollisionMask block(int width, int x0, int x1)
    {
        Bitmap b = Bitmap.createBitmap(width, 10, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 10; y++)
            for (int x = x0; x < x1; x++)
                b.setPixel(x, y, Color.RED);
        return new CollisionMask(b, 0, 0, width, 10);
    }

    @Test
    public void overlapsOnlyWhereSolidPixelsMeet()
    {
        CollisionMask left = block(0, 10);   // solid at the left edge
        CollisionMask right = block(30, 40); // solid at the right edge

        // right's solid columns land on left's at x 25..34 when shifted -25: meets
        assertTrue(left.overlaps(right, -25, 0));
        // the swap branch sees the same placement from the other side
        assertTrue(right.overlaps(left, 25, 0));
        // shifted 5 to the right, right's solid columns start at 35: bounds overlap on empty pixels
        assertFalse(left.overlaps(right, 5, 0));
        // a negative offset that puts the solid parts apart
        assertFalse(left.overlaps(right, -15, 3));
        // bounds apart vertically
        assertFalse(left.overlaps(left, 0, 10));
    }

    @Test
    public void comparesEachWordAsPlacedAcrossWordBoundaries()
    {
        CollisionMask wide = block(70, 64, 70); // solid in its third word only

        // placed 30 right, a 40-wide mask's columns 35..39 spill into wide's third word (65..69)
        assertTrue(wide.overlaps(block(35, 40), 30, 0));
        // placed a whole word right, columns 0..1 land on wide's empty 32..33, not on 64..65
        assertFalse(wide.overlaps(block(0, 2), 32, 0));
    }
}
