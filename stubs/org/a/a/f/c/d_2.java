// Stand-in for the missing 2D engine (org.a.a.* / com.a.a.*): a plain state-keeping replacement written from the project's call sites; no OpenGL, no audio, no drawing.
package org.a.a.f.c;

/** Texture options (filtering presets; kept only). */
public class d_2
{
	public static final d_2 e = new d_2("nearest");
	public static final d_2 f = new d_2("bilinear");
	public static final d_2 g = new d_2("bilinear premultiplied");

	protected final String name;

	protected d_2(String name)
	{
		this.name = name;
	}

	@Override
	public String toString()
	{
		return name;
	}
}
