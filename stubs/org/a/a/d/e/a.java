// Stand-in for the missing 2D engine (org.a.a.* / com.a.a.*): a plain state-keeping replacement written from the project's call sites; no OpenGL, no audio, no drawing.
package org.a.a.d.e;

import java.util.Locale;

/**
 * Tiled, animated sprite. Its size is one tile of its region; it is a touch area (touches reach
 * a(event, x, y), false unless overridden) and a shape (collides when bounds overlap).
 */
public class a extends org.a.a.d.b_2 implements org.a.a.d.c.b.c, org.a.a.d.d.a
{
	/** Animation listener: told when a finite animation has played out. */
	public interface a_2
	{
		void a(org.a.a.d.e.a sprite);
	}

	protected final org.a.a.f.c.c.d region;
	protected final int tileCount;
	protected int tile;

	// animation state: frame durations (ms), tile range, loops (-1 forever, n: n + 1 runs)
	protected boolean animating;
	protected long[] frameDurations;
	protected int firstTile, lastTile, loops, loopsDone, frame;
	protected long frameElapsed;
	protected a_2 animationListener;

	public a(float x, float y, org.a.a.f.c.c.d region)
	{
		super(x, y, region.standInTileWidth(), region.standInTileHeight());
		this.region = region;
		this.tileCount = Math.max(1, region.q());
	}

	/** Set the current tile. */
	public void a(int tile)
	{
		this.tile = tile;
	}

	/** Current tile. */
	public int x()
	{
		return tile;
	}

	/** Animate every tile, each for the given milliseconds, looping. */
	public void a(long frameDuration)
	{
		long[] durations = new long[tileCount];
		java.util.Arrays.fill(durations, frameDuration);
		a(durations, 0, tileCount - 1, -1, null);
	}

	/** Animate tiles firstTile..lastTile with the given durations; loops 0 plays once, -1 forever. */
	public void a(long[] durations, int firstTile, int lastTile, int loops, a_2 listener)
	{
		this.frameDurations = durations;
		this.firstTile = firstTile;
		this.lastTile = lastTile;
		this.loops = loops;
		this.animationListener = listener;
		this.loopsDone = 0;
		this.frame = 0;
		this.frameElapsed = 0;
		this.tile = firstTile;
		this.animating = true;
	}

	/** Is an animation running. */
	public boolean s()
	{
		return animating;
	}

	/** Stop the animation (its listener is not told). */
	public void u()
	{
		animating = false;
	}

	/** Touch-area handler; the point is relative to the sprite. */
	public boolean a(org.a.a.e.a.a_2 event, float localX, float localY)
	{
		return false;
	}

	/** Collides with: the two bounds overlap (edges that only touch do not). */
	public boolean a(org.a.a.d.d.a other)
	{
		return standInOverlaps(other.b(), other.c(), other.q(), other.r());
	}

	protected boolean standInOverlaps(float ox, float oy, float ow, float oh)
	{
		return b() < ox + ow && ox < b() + q() && c() < oy + oh && oy < c() + r();
	}

	@Override
	protected void standInUpdate(float secondsElapsed)
	{
		if (!animating)
			return;
		frameElapsed += Math.round(secondsElapsed * 1000);
		int frames = lastTile - firstTile + 1;
		while (animating)
		{
			long duration = Math.max(1, frameDurations[frame % frameDurations.length]);
			if (frameElapsed < duration)
				break;
			frameElapsed -= duration;
			frame++;
			if (frame >= frames)
			{
				loopsDone++;
				if (loops >= 0 && loopsDone > loops)
				{
					animating = false;
					tile = lastTile;
					if (animationListener != null)
						animationListener.a(this);
					return;
				}
				frame = 0;
			}
			tile = firstTile + frame;
		}
	}

	@Override
	protected String standInDescribe()
	{
		return super.standInDescribe() + String.format(Locale.ROOT, " tile %d/%d", tile, tileCount)
				+ (region.standInName() != null ? " " + region.standInName() : "");
	}

	@Override
	protected String standInKind()
	{
		return "sprite";
	}
}
