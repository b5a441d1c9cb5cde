// Stand-in for the missing 2D engine (org.a.a.* / com.a.a.*): a plain state-keeping replacement written from the project's call sites; no OpenGL, no audio, no drawing.
package com.a.a.c.a.a;

import android.content.Context;

/** Factory for com.a.a tiled regions: reads an asset's size (basePath + file). */
public class a
{
	private static String basePath = "";

	/** Set the base path put before the file names. */
	public static void a(String path)
	{
		basePath = path;
	}

	public static b a(org.a.a.f.c.a.a.a_2 atlas, Context context, String file, int textureX, int textureY, int columns, int rows)
	{
		org.a.a.f.c.a.a.a.a source = new org.a.a.f.c.a.a.a.a(context, basePath + file);
		atlas.a(source, textureX, textureY);
		b region = new b(atlas, textureX, textureY, source.b(), source.c(), columns, rows);
		region.standInName(basePath + file);
		return region;
	}
}
