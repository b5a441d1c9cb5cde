/*
 * Adds a pixel-level check to the base sprite collision test. The base test runs first, and only
 * when the other object is also a CollisionShape are the two CollisionMasks compared. The offset
 * passed to overlaps is the other's position minus this one's, truncated to int. getMask picks the
 * mask from tileSet by the index x() returns.
 */
package com.game.collision.sprite;

import com.game.collision.CollisionMask;
import com.game.collision.shape.CollisionShape;
import com.game.mask.loader.MaskTileSet;

public class MaskedSprite extends org.a.a.d.e.a implements CollisionShape
{
    MaskTileSet tileSet;
    private boolean enabled = true;

    public MaskedSprite(float pX, float pY, MaskTileSet tileSet)
    {
        super(pX, pY, tileSet);
        this.tileSet = tileSet;
    }

    @Override
    public CollisionMask getMask()
    {
        return tileSet.getMask(x());
    }

    public boolean collidesWith(CollisionShape cs)
    {
        return enabled && getMask().overlaps(cs.getMask(), (int) (cs.b() - b()), (int) (cs.c() - c()));
    }

    @Override
    public boolean a(org.a.a.d.d.a pSprite)
    {
        if (enabled)
        {
            if (pSprite instanceof CollisionShape)
            {
                return super.a(pSprite) && collidesWith((CollisionShape) pSprite);
            }
            return super.a(pSprite);
        }
        // A disabled sprite never reports a collision, regardless of the other object.
        return false;
    }
}
