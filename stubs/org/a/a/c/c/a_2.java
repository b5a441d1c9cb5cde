// Stand-in for the missing 2D engine (org.a.a.* / com.a.a.*): a plain state-keeping replacement written from the project's call sites; no OpenGL, no audio, no drawing.
package org.a.a.c.c;

/** Engine options. */
public class a_2
{
	/** Screen orientation. */
	public enum a
	{
		LANDSCAPE, PORTRAIT
	}

	protected final boolean fullScreen;
	protected final a orientation;
	protected final org.a.a.c.c.a.b policy;
	protected final org.a.a.c.a.d camera;
	protected boolean flagA, flagB;

	public a_2(boolean fullScreen, a orientation, org.a.a.c.c.a.b policy, org.a.a.c.a.d camera)
	{
		this.fullScreen = fullScreen;
		this.orientation = orientation;
		this.policy = policy;
		this.camera = camera;
	}

	public a_2 b(boolean flag)
	{
		flagB = flag;
		return this;
	}

	public a_2 a(boolean flag)
	{
		flagA = flag;
		return this;
	}

	public a_2 b()
	{
		return this;
	}

	public org.a.a.c.a.d getCamera()
	{
		return camera;
	}
}
