// Stand-in for the missing 2D engine (org.a.a.* / com.a.a.*): a plain state-keeping replacement written from the project's call sites; no OpenGL, no audio, no drawing.
package org.a.a.h.a;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/**
 * Base game activity. onCreate makes the engine with g() and a full-screen view whose touches,
 * mapped onto the camera, go to the current scene. Once the subclass's onCreate has finished,
 * h() loads resources, i()'s scene becomes current and j() runs; the engine ticks while the
 * activity is resumed.
 */
public abstract class b extends Activity
{
	protected org.a.a.c.a_2 fi;
	private View standInView;
	private boolean standInLoaded, standInResumed;
	private boolean soundEnabled = true;

	/** Make the engine. */
	public abstract org.a.a.c.a_2 g();

	/** Load resources. */
	public abstract void h();

	/** Load the first scene. */
	public abstract org.a.a.d.c.b i();

	/** Loading done. */
	public abstract void j();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// a new engine starts with no asset base path, as in a new process
		org.a.a.f.c.a.a.b.a("");
		com.a.a.c.a.a.a.a("");
		fi = g();
		standInView = new View(this);
		standInView.setOnTouchListener(new View.OnTouchListener()
		{
			@Override
			public boolean onTouch(View view, MotionEvent event)
			{
				float x = event.getX(), y = event.getY();
				if (view.getWidth() > 0 && view.getHeight() > 0)
				{
					x = x * standInCameraWidth() / view.getWidth();
					y = y * standInCameraHeight() / view.getHeight();
				}
				fi.onTouch(event.getActionMasked(), x, y);
				return true;
			}
		});
		setContentView(standInView);
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			@Override
			public void run()
			{
				if (isFinishing() || isDestroyed())
					return;
				h();
				fi.a(i());
				j();
				standInLoaded = true;
				if (standInResumed)
					fi.start();
			}
		});
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		standInResumed = true;
		if (standInLoaded)
			fi.start();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		standInResumed = false;
		fi.stop();
		e();
	}

	@Override
	protected void onDestroy()
	{
		fi.stop();
		super.onDestroy();
	}

	/** Called when the engine pauses (after onPause). */
	public void e()
	{
	}

	/** The sound manager. */
	public org.a.a.c.a_2.SoundManager H()
	{
		return fi.g();
	}

	/** Run a runnable on the engine's next tick. */
	public void a(Runnable runnable)
	{
		fi.runOnUpdateThread(runnable);
	}

	/** Play a sound if sound is on. */
	public void a(org.a.a.a.b.a sound)
	{
		if (soundEnabled && sound != null)
			sound.g();
	}

	/** Sound on or off. */
	public void a(boolean on)
	{
		soundEnabled = on;
	}

	/** Sends a touch at (x, y) in camera space through the content view, as the screen would. */
	public boolean touchScreen(int action, float x, float y)
	{
		float vx = x, vy = y;
		if (standInView.getWidth() > 0 && standInView.getHeight() > 0)
		{
			vx = x * standInView.getWidth() / standInCameraWidth();
			vy = y * standInView.getHeight() / standInCameraHeight();
		}
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, vx, vy, 0);
		try
		{
			return standInView.dispatchTouchEvent(event);
		}
		finally
		{
			event.recycle();
		}
	}

	/** What the screen holds: the current scene's visible entities in order. */
	public String dumpScreen()
	{
		return fi.dump();
	}

	private float standInCameraWidth()
	{
		return fi.getOptions().getCamera().getWidth();
	}

	private float standInCameraHeight()
	{
		return fi.getOptions().getCamera().getHeight();
	}
}
