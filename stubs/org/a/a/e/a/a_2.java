// Stand-in for the missing 2D engine (org.a.a.* / com.a.a.*): a plain state-keeping replacement written from the project's call sites; no OpenGL, no audio, no drawing.
package org.a.a.e.a;

/** Touch event in scene coordinates; the action uses Android's codes (0 down, 1 up, 2 move). */
public class a_2
{
	protected final int action;
	protected final float x, y;

	public a_2(int action, float x, float y)
	{
		this.action = action;
		this.x = x;
		this.y = y;
	}

	/** Action code. */
	public int e()
	{
		return action;
	}

	public float b()
	{
		return x;
	}

	public float c()
	{
		return y;
	}
}
