// Stand-in for the missing 2D engine (org.a.a.* / com.a.a.*): a plain state-keeping replacement written from the project's call sites; no OpenGL, no audio, no drawing.
package org.a.a.c.b;

/** Update handler: called once per engine tick with the seconds since the last tick. */
public interface a_2
{
	void a(float secondsElapsed);
}
