// Stand-in for the missing 2D engine (org.a.a.* / com.a.a.*): a plain state-keeping replacement written from the project's call sites; no OpenGL, no audio, no drawing.
package org.a.a.f.c.a.a;

import android.content.Context;

/** Texture-region factory: reads an asset's size (basePath + file) and makes a region of it. */
public class b
{
	private static String basePath = "";

	/** Set the base path put before the file names. */
	public static void a(String path)
	{
		basePath = path;
	}

	public static org.a.a.f.c.c.b_2 a(a_2 atlas, Context context, String file, int textureX, int textureY)
	{
		org.a.a.f.c.a.a.a.a source = new org.a.a.f.c.a.a.a.a(context, basePath + file);
		atlas.a(source, textureX, textureY);
		org.a.a.f.c.c.b_2 region = new org.a.a.f.c.c.b_2(atlas, textureX, textureY, source.b(), source.c());
		region.standInName(basePath + file);
		return region;
	}

	public static org.a.a.f.c.c.d a(a_2 atlas, Context context, String file, int textureX, int textureY, int columns, int rows)
	{
		org.a.a.f.c.a.a.a.a source = new org.a.a.f.c.a.a.a.a(context, basePath + file);
		atlas.a(source, textureX, textureY);
		org.a.a.f.c.c.d region = new org.a.a.f.c.c.d(atlas, textureX, textureY, source.b(), source.c(), columns, rows);
		region.standInName(basePath + file);
		return region;
	}
}
