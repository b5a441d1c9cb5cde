// Stand-in for the missing 2D engine (org.a.a.* / com.a.a.*): a plain state-keeping replacement written from the project's call sites; no OpenGL, no audio, no drawing.
package org.a.a.f.c.c;

/** Tiled texture region: width x height split into columns x rows tiles; b() and c() give the whole region's size. */
public class d
{
	protected final org.a.a.f.c.b_2 texture;
	protected final int textureX, textureY, width, height, columns, rows;
	protected String name;

	public d(org.a.a.f.c.b_2 texture, int textureX, int textureY, int width, int height, int columns, int rows)
	{
		this.texture = texture;
		this.textureX = textureX;
		this.textureY = textureY;
		this.width = width;
		this.height = height;
		this.columns = columns;
		this.rows = rows;
	}

	/** Width of the whole region (one tile is b() / columns). */
	public int b()
	{
		return width;
	}

	/** Height of the whole region (one tile is c() / rows). */
	public int c()
	{
		return height;
	}

	/** One tile's width (stand-in helper: a sprite's size). */
	public int standInTileWidth()
	{
		return width / columns;
	}

	/** One tile's height (stand-in helper: a sprite's size). */
	public int standInTileHeight()
	{
		return height / rows;
	}

	/** X on the texture. */
	public int d()
	{
		return textureX;
	}

	/** Y on the texture. */
	public int e()
	{
		return textureY;
	}

	/** Tile count. */
	public int q()
	{
		return columns * rows;
	}

	/** A copy, for a new sprite. */
	public d w()
	{
		d copy = new d(texture, textureX, textureY, width, height, columns, rows);
		copy.name = name;
		return copy;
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
