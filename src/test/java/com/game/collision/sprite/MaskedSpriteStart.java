package com.game.collision.sprite;

import com.game.mask.loader.MaskLoader;
import com.game.mask.loader.MaskTileSet;

import org.a.a.f.c.a.a.a_2;
import org.a.a.f.c.d_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Example for com.game (README), not a test: a tile set of masks is loaded from the game's
 * gfx/pixel/wheel.png (one solid disc, empty in its corners), two MaskedSprites are made from it,
 * and what a(other) answers is printed for three placements.
 * Run: mvn -q test -Dtest=MaskedSpriteStart
 */
@RunWith(RobolectricTestRunner.class)
public class MaskedSpriteStart {

	@Test
	public void start() {
		MaskTileSet wheel = MaskLoader.loadTileSet(new a_2(64, 64, d_2.e), RuntimeEnvironment.getApplication(),
				"gfx/pixel/wheel.png", 0, 0, 1, 1);
		MaskedSprite sprite = new MaskedSprite(100, 100, wheel);
		MaskedSprite other = new MaskedSprite(0, 0, wheel);
		other.a(130, 100);
		System.out.println("bounds overlap where solid pixels meet (other at 130,100): " + sprite.a(other));
		other.a(156, 156);
		System.out.println("bounds overlap on empty corners only (other at 156,156): " + sprite.a(other));
		other.a(180, 110);
		System.out.println("bounds apart (other at 180,110): " + sprite.a(other));
	}
}
