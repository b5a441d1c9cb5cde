// Stand-in for the missing 2D engine (org.a.a.* / com.a.a.*): a plain state-keeping replacement written from the project's call sites; no OpenGL, no audio, no drawing.
package com.a.a.c.a.a;

/** Tiled region of the com.a.a family, with a per-region index and a per-copy flag. */
public class b extends org.a.a.f.c.c.d
{
	protected int index;
	protected boolean flag;

	public b(org.a.a.f.c.b_2 texture, int textureX, int textureY, int width, int height, int columns, int rows)
	{
		super(texture, textureX, textureY, width, height, columns, rows);
	}

	/** Set the per-region index. */
	public void b(int index)
	{
		this.index = index;
	}

	/** Set the per-copy flag. */
	public void a(boolean flag)
	{
		this.flag = flag;
	}

	@Override
	public b w()
	{
		b copy = new b(texture, textureX, textureY, width, height, columns, rows);
		copy.index = index;
		copy.flag = flag;
		copy.name = name;
		return copy;
	}
}
