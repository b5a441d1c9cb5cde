package com.game.collision.shape;

import com.game.collision.CollisionMask;

/**
 * Contract for pixel tests: a mask plus the position that offsets between masks are measured from.
 */
public interface CollisionShape
{
    CollisionMask getMask();

    // b() and c() are the sprite's own x and y position getters
    float b();

    float c();
}
