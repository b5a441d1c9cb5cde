// Stand-in for the missing 2D engine (org.a.a.* / com.a.a.*): a plain state-keeping replacement written from the project's call sites; no OpenGL, no audio, no drawing.
package org.a.a.i;

/** Power-of-two helpers. */
public class d
{
	public static boolean a(int n)
	{
		return n > 0 && (n & (n - 1)) == 0;
	}

	/** The smallest power of two that is at least n. */
	public static int b(int n)
	{
		int p = 1;
		while (p < n)
			p <<= 1;
		return p;
	}
}
