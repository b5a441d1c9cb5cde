package com.game.collision.sprite;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.game.mask.loader.MaskLoader;
import com.game.mask.loader.MaskTileSet;
import org.a.a.f.c.a.a.a_2;
import org.a.a.f.c.d_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MaskedSpriteTest
{
	@Test
	public void collidesWhereBoundsOverlapAndSolidPixelsMeet()
	{
		// gfx/pixel/wheel.png: a 64 x 64 image holding one solid disc, empty in its corners
		MaskTileSet wheel = MaskLoader.loadTileSet(new a_2(64, 64, d_2.e), RuntimeEnvironment.getApplication(),
				"gfx/pixel/wheel.png", 0, 0, 1, 1);
		MaskedSprite sprite = new MaskedSprite(100, 100, wheel);
		MaskedSprite other = new MaskedSprite(0, 0, wheel);

		// discs half over each other
		other.a(130, 100);
		assertTrue(sprite.a(other));
		// bounds overlap by an 8 x 8 corner, where both images are empty
		other.a(156, 156);
		assertFalse(sprite.a(other));
		// bounds apart
		other.a(180, 110);
		assertFalse(sprite.a(other));
	}
}
