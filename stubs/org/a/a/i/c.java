// Stand-in for the missing 2D engine (org.a.a.* / com.a.a.*): a plain state-keeping replacement written from the project's call sites; no OpenGL, no audio, no drawing.
package org.a.a.i;

/** Text alignment. */
public enum c
{
	LEFT, CENTER
}
