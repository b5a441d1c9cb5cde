// Stand-in for the missing 2D engine (org.a.a.* / com.a.a.*): a plain state-keeping replacement written from the project's call sites; no OpenGL, no audio, no drawing.
package org.a.a.d.e;

/** Sprite over one (untiled) region. */
public class c extends org.a.a.d.b_2
{
	protected final org.a.a.f.c.c.b_2 region;

	public c(float x, float y, org.a.a.f.c.c.b_2 region)
	{
		super(x, y, region.b(), region.c());
		this.region = region;
	}

	@Override
	protected String standInDescribe()
	{
		return super.standInDescribe() + (region.standInName() != null ? " " + region.standInName() : "");
	}

	@Override
	protected String standInKind()
	{
		return "sprite";
	}
}
