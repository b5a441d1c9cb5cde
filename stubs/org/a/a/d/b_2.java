// Stand-in for the missing 2D engine (org.a.a.* / com.a.a.*): a plain state-keeping replacement written from the project's call sites; no OpenGL, no audio, no drawing.
package org.a.a.d;

import java.util.Locale;

/** Entity: position, size, visibility, colour, alpha, scale and rotation. */
public class b_2
{
	protected float x, y, width, height;
	protected boolean visible = true;
	protected float red = 1, green = 1, blue = 1, alpha = 1;
	protected float scale = 1, rotation, extra = 1;

	public b_2(float x, float y, float width, float height)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/** Set visible. */
	public void a(boolean visible)
	{
		this.visible = visible;
	}

	/** Is visible. */
	public boolean g()
	{
		return visible;
	}

	/** Set position. */
	public void a(float x, float y)
	{
		this.x = x;
		this.y = y;
	}

	public float b()
	{
		return x;
	}

	public float c()
	{
		return y;
	}

	/** Width. */
	public float q()
	{
		return width;
	}

	/** Height. */
	public float r()
	{
		return height;
	}

	/** Set colour (r, g, b in 0..1). */
	public void a(float r, float g, float b)
	{
		red = r;
		green = g;
		blue = b;
	}

	/** Set alpha. */
	public void e(float alpha)
	{
		this.alpha = alpha;
	}

	/** Set scale. */
	public void d(float scale)
	{
		this.scale = scale;
	}

	/** Set rotation in degrees. */
	public void b(float degrees)
	{
		rotation = degrees;
	}

	/** Rotation in degrees. */
	public float i()
	{
		return rotation;
	}

	/** Set width. */
	public void g(float width)
	{
		this.width = width;
	}

	/** Set height. */
	public void h(float height)
	{
		this.height = height;
	}

	/** A further scalar the callers set (kept only). */
	public void c(float value)
	{
		extra = value;
	}

	/** One tick of the engine (stand-in hook; entities without time-driven state do nothing). */
	protected void standInUpdate(float secondsElapsed)
	{
	}

	/** One line describing what this entity shows (stand-in helper for the screen dump). */
	protected String standInDescribe()
	{
		return String.format(Locale.ROOT, "%s at (%.1f, %.1f) size %.1f x %.1f", standInKind(), x, y, width, height)
				+ (alpha != 1 ? String.format(Locale.ROOT, " alpha %.2f", alpha) : "")
				+ (scale != 1 ? String.format(Locale.ROOT, " scale %.2f", scale) : "")
				+ (rotation != 0 ? String.format(Locale.ROOT, " rotation %.1f", rotation) : "");
	}

	protected String standInKind()
	{
		return "entity";
	}
}
