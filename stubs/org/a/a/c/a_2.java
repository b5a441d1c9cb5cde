// Stand-in for the missing 2D engine (org.a.a.* / com.a.a.*): a plain state-keeping replacement written from the project's call sites; no OpenGL, no audio, no drawing.
package org.a.a.c;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.util.List;
import java.util.Locale;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Engine: holds the current scene and the managers, and ticks the current scene (its update
 * handlers, then its children's animations) from a Handler on the main looper, about 60 times a
 * second of that looper's clock.
 */
public class a_2
{
	/** Milliseconds between ticks. */
	public static final long TICK_MILLIS = 16;

	/** Texture manager: records the textures loaded. */
	public static class TextureManager
	{
		public final List<org.a.a.f.c.a_2> loaded = new CopyOnWriteArrayList<org.a.a.f.c.a_2>();

		public void a(org.a.a.f.c.a_2... textures)
		{
			for (org.a.a.f.c.a_2 t : textures)
				loaded.add(t);
		}
	}

	/** Font manager: records the fonts loaded. */
	public static class FontManager
	{
		public final List<org.a.a.f.b.a> loaded = new CopyOnWriteArrayList<org.a.a.f.b.a>();

		public void a(org.a.a.f.b.a... fonts)
		{
			for (org.a.a.f.b.a f : fonts)
				loaded.add(f);
		}
	}

	/** Music manager: records the music made. */
	public static class MusicManager
	{
		public final List<org.a.a.a.a.a> loaded = new CopyOnWriteArrayList<org.a.a.a.a.a>();

		public void add(org.a.a.a.a.a music)
		{
			loaded.add(music);
		}
	}

	/** Sound manager: records the sounds made. */
	public static class SoundManager
	{
		public final List<org.a.a.a.b.a> loaded = new CopyOnWriteArrayList<org.a.a.a.b.a>();

		public void add(org.a.a.a.b.a sound)
		{
			loaded.add(sound);
		}
	}

	protected final org.a.a.c.c.a_2 options;
	protected volatile org.a.a.d.c.b scene = new org.a.a.d.c.b(1);
	protected final TextureManager textureManager = new TextureManager();
	protected final FontManager fontManager = new FontManager();
	protected final MusicManager musicManager = new MusicManager();
	protected final SoundManager soundManager = new SoundManager();

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Queue<Runnable> pending = new ConcurrentLinkedQueue<Runnable>();
	private boolean running;
	private long lastTick;
	private final Runnable tick = new Runnable()
	{
		@Override
		public void run()
		{
			if (!running)
				return;
			long now = SystemClock.uptimeMillis();
			float seconds = (now - lastTick) / 1000f;
			lastTick = now;
			handler.postDelayed(this, TICK_MILLIS);
			update(seconds);
		}
	};

	public a_2(org.a.a.c.c.a_2 options)
	{
		this.options = options;
	}

	/** Current scene. */
	public org.a.a.d.c.b c()
	{
		return scene;
	}

	/** Make a scene current. */
	public void a(org.a.a.d.c.b scene)
	{
		this.scene = scene;
	}

	public TextureManager i()
	{
		return textureManager;
	}

	public FontManager j()
	{
		return fontManager;
	}

	public MusicManager h()
	{
		return musicManager;
	}

	public SoundManager g()
	{
		return soundManager;
	}

	public org.a.a.c.c.a_2 getOptions()
	{
		return options;
	}

	/** Start ticking (no-op while running). */
	public void start()
	{
		if (running)
			return;
		running = true;
		lastTick = SystemClock.uptimeMillis();
		handler.postDelayed(tick, TICK_MILLIS);
	}

	/** Stop ticking. */
	public void stop()
	{
		running = false;
		handler.removeCallbacks(tick);
	}

	public boolean isRunning()
	{
		return running;
	}

	/** Run a runnable at the start of the next tick. */
	public void runOnUpdateThread(Runnable runnable)
	{
		pending.add(runnable);
	}

	/** One tick: queued runnables, then the current scene's update handlers and children. */
	public void update(float secondsElapsed)
	{
		for (Runnable r; (r = pending.poll()) != null; )
			r.run();
		org.a.a.d.StandIn.update(scene, secondsElapsed);
	}

	/** Hands a touch at (x, y) in camera space to the current scene. */
	public boolean onTouch(int action, float x, float y)
	{
		return scene.standInTouch(new org.a.a.e.a.a_2(action, x, y));
	}

	/** What the screen holds: the current scene's visible entities in drawing order, one a line. */
	public String dump()
	{
		org.a.a.d.c.b current = scene;
		StringBuilder out = new StringBuilder();
		out.append(String.format(Locale.ROOT, "scene@%08x%n", System.identityHashCode(current)));
		current.standInDump(out, "  ");
		return out.toString();
	}
}
