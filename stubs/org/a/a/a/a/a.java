// Stand-in for the missing 2D engine (org.a.a.* / com.a.a.*): a plain state-keeping replacement written from the project's call sites; no OpenGL, no audio, no drawing.
package org.a.a.a.a;

/** Music: looping, volume and playing state (no audio). */
public class a
{
	protected final String path;
	protected float volume = 1;
	protected boolean looping, playing;

	public a(String path)
	{
		this.path = path;
	}

	/** Set looping. */
	public void a(boolean looping)
	{
		this.looping = looping;
	}

	/** Set volume. */
	public void a(float volume)
	{
		this.volume = volume;
	}

	/** Is playing. */
	public boolean f()
	{
		return playing;
	}

	/** Play. */
	public void h()
	{
		playing = true;
	}

	/** Pause. */
	public void i()
	{
		playing = false;
	}
}
