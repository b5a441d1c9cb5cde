// Stand-in for the missing 2D engine (org.a.a.* / com.a.a.*): a plain state-keeping replacement written from the project's call sites; no OpenGL, no audio, no drawing.
package org.a.a.d.b;

/** Rectangle. */
public class c extends org.a.a.d.b_2
{
	public c(float x, float y, float width, float height)
	{
		super(x, y, width, height);
	}

	@Override
	protected String standInKind()
	{
		return "rectangle";
	}
}
