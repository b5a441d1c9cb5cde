// Stand-in for the missing 2D engine (org.a.a.* / com.a.a.*): a plain state-keeping replacement written from the project's call sites; no OpenGL, no audio, no drawing.
package org.a.a.c.a;

/** Camera with speed limits and zoom (both only kept). */
public class c extends d
{
	protected float maxVelocityX, maxVelocityY, zoom;

	public c(float x, float y, int width, int height, int maxVelocityX, int maxVelocityY, float zoom)
	{
		super(x, y, width, height);
		this.maxVelocityX = maxVelocityX;
		this.maxVelocityY = maxVelocityY;
		this.zoom = zoom;
	}
}
