// Stand-in for the missing 2D engine (org.a.a.* / com.a.a.*): a plain state-keeping replacement written from the project's call sites; no OpenGL, no audio, no drawing.
package org.a.a.a.a;

import android.content.Context;

/** Music factory: makes a music for basePath + file (the file is not opened; no audio). */
public class b
{
	private static String basePath = "";

	public static void a(String path)
	{
		basePath = path;
	}

	public static a a(org.a.a.c.a_2.MusicManager manager, Context context, String file)
	{
		a music = new a(basePath + file);
		manager.add(music);
		return music;
	}
}
