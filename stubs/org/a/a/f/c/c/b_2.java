// Stand-in for the missing 2D engine (org.a.a.* / com.a.a.*): a plain state-keeping replacement written from the project's call sites; no OpenGL, no audio, no drawing.
package org.a.a.f.c.c;

/** Texture region: a width x height part of a texture. */
public class b_2
{
	protected final org.a.a.f.c.b_2 texture;
	protected final int textureX, textureY, width, height;
	protected String name;

	public b_2(org.a.a.f.c.b_2 texture, int textureX, int textureY, int width, int height)
	{
		this.texture = texture;
		this.textureX = textureX;
		this.textureY = textureY;
		this.width = width;
		this.height = height;
	}

	/** Width. */
	public int b()
	{
		return width;
	}

	/** Height. */
	public int c()
	{
		return height;
	}

	/** The asset the region was loaded from (stand-in helper for the screen dump), or null. */
	public String standInName()
	{
		return name;
	}

	public void standInName(String name)
	{
		this.name = name;
	}
}
