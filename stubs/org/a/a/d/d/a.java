// Stand-in for the missing 2D engine (org.a.a.* / com.a.a.*): a plain state-keeping replacement written from the project's call sites; no OpenGL, no audio, no drawing.
package org.a.a.d.d;

/** Shape: what a sprite can collide with (its axis-aligned bounds). */
public interface a
{
	float b();

	float c();

	float q();

	float r();
}
