// Stand-in for the missing 2D engine (org.a.a.* / com.a.a.*): a plain state-keeping replacement written from the project's call sites; no OpenGL, no audio, no drawing.
package org.a.a.f.c.a.a;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Bitmap texture atlas: records its size and the bitmap sources placed on it. */
public class a_2 implements org.a.a.f.c.a_2, org.a.a.f.c.b_2
{
	protected final int width, height;
	protected final org.a.a.f.c.d_2 options;
	protected final List<org.a.a.f.c.a.a.a.b> sources = new CopyOnWriteArrayList<org.a.a.f.c.a.a.a.b>();

	public a_2(int width, int height, org.a.a.f.c.d_2 options)
	{
		this.width = width;
		this.height = height;
		this.options = options;
	}

	/** Place a bitmap source at (x, y). */
	public void a(org.a.a.f.c.a.a.a.b source, int x, int y)
	{
		sources.add(source);
	}
}
