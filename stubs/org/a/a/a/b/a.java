// Stand-in for the missing 2D engine (org.a.a.* / com.a.a.*): a plain state-keeping replacement written from the project's call sites; no OpenGL, no audio, no drawing.
package org.a.a.a.b;

/** Sound effect: volume, looping, loop count and playing state (no audio). */
public class a
{
	protected final String path;
	protected float volume = 1;
	protected boolean looping, playing;
	protected int loopCount;

	public a(String path)
	{
		this.path = path;
	}

	/** Set volume. */
	public void a(float volume)
	{
		this.volume = volume;
	}

	/** Set loop count. */
	public void a(int loopCount)
	{
		this.loopCount = loopCount;
	}

	/** Set looping. */
	public void a(boolean looping)
	{
		this.looping = looping;
	}

	/** Volume. */
	public float c()
	{
		return volume;
	}

	/** Play. */
	public void g()
	{
		playing = true;
	}

	/** Stop. */
	public void h()
	{
		playing = false;
	}
}
