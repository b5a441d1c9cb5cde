// Stand-in for the missing 2D engine (org.a.a.* / com.a.a.*): a plain state-keeping replacement written from the project's call sites; no OpenGL, no audio, no drawing.
package com.a.a.b.b;

/** Sprite of the com.a.a family: an org.a.a.d.e.a sprite that keeps its region and is a com.a.a shape. */
public class a extends org.a.a.d.e.a implements com.a.a.b.a.a
{
	public a(float x, float y, com.a.a.c.a.a.b region)
	{
		super(x, y, region);
	}

	/** Its region. */
	public com.a.a.c.a.a.b w()
	{
		return (com.a.a.c.a.a.b) region;
	}

	/** Collides with: the two bounds overlap. */
	public boolean a(com.a.a.b.a.a other)
	{
		return standInOverlaps(other.b(), other.c(), other.q(), other.r());
	}
}
