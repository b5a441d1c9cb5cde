// Stand-in for the missing 2D engine (org.a.a.* / com.a.a.*): a plain state-keeping replacement written from the project's call sites; no OpenGL, no audio, no drawing.
package org.a.a.f.b;

import android.graphics.Typeface;

/** Font: typeface, size and colour (kept; nothing is rendered). */
public class a
{
	protected final org.a.a.f.c.a.a.a_2 atlas;
	protected final Typeface typeface;
	protected final int size, color;
	protected final boolean antiAlias;

	public a(org.a.a.f.c.a.a.a_2 atlas, Typeface typeface, int size, boolean antiAlias, int color)
	{
		this.atlas = atlas;
		this.typeface = typeface;
		this.size = size;
		this.antiAlias = antiAlias;
		this.color = color;
	}

	/** Font size (stand-in helper for text sizes). */
	public int standInSize()
	{
		return size;
	}
}
