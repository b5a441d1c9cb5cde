// Stand-in for the missing 2D engine (org.a.a.* / com.a.a.*): a plain state-keeping replacement written from the project's call sites; no OpenGL, no audio, no drawing.
package org.a.a.f.c.a.a.a;

import android.graphics.Bitmap;

/** Bitmap source. */
public interface b
{
	/** The bitmap, in the given config. */
	Bitmap a(Bitmap.Config config);

	/** Width. */
	int b();

	/** Height. */
	int c();
}
