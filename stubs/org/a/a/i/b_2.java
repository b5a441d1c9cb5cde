// Stand-in for the missing 2D engine (org.a.a.* / com.a.a.*): a plain state-keeping replacement written from the project's call sites; no OpenGL, no audio, no drawing.
package org.a.a.i;

import android.util.Log;

/** Error log. */
public class b_2
{
	public static void a(Throwable t)
	{
		Log.e("Engine", String.valueOf(t.getMessage()), t);
	}
}
