// Stand-in for the missing 2D engine (org.a.a.* / com.a.a.*): a plain state-keeping replacement written from the project's call sites; no OpenGL, no audio, no drawing.
package org.a.a.f.b;

import android.graphics.Typeface;

/** Outlined font. */
public class f extends a
{
	protected final float strokeWidth;
	protected final int strokeColor;

	public f(org.a.a.f.c.a.a.a_2 atlas, Typeface typeface, int size, boolean antiAlias, int color, float strokeWidth, int strokeColor)
	{
		super(atlas, typeface, size, antiAlias, color);
		this.strokeWidth = strokeWidth;
		this.strokeColor = strokeColor;
	}
}
