// Stand-in for the missing 2D engine (org.a.a.* / com.a.a.*): a plain state-keeping replacement written from the project's call sites; no OpenGL, no audio, no drawing.
package org.a.a.d.c;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Scene: an entity that holds children (drawn in order), touch areas, update handlers and one
 * scene-touch listener.
 */
public class b extends org.a.a.d.b_2
{
	/** Scene-touch listener: gets the touches no touch area took. */
	public interface a
	{
		boolean a(org.a.a.d.c.b scene, org.a.a.e.a.a_2 event);
	}

	/** Area-touch listener. */
	public interface b_2
	{
		boolean a(org.a.a.e.a.a_2 event, org.a.a.d.c.b.c area, float x, float y);
	}

	/** Touch area: bounds plus a handler that gets the event and the touch point relative to it. */
	public interface c
	{
		float b();

		float c();

		float q();

		float r();

		boolean g();

		boolean a(org.a.a.e.a.a_2 event, float localX, float localY);
	}

	protected final List<org.a.a.d.b_2> children = new CopyOnWriteArrayList<org.a.a.d.b_2>();
	protected final List<c> touchAreas = new CopyOnWriteArrayList<c>();
	protected final List<org.a.a.c.b.a_2> updateHandlers = new CopyOnWriteArrayList<org.a.a.c.b.a_2>();
	protected volatile a touchListener;
	protected final int layerCount;

	public b(int layerCount)
	{
		super(0, 0, 0, 0);
		this.layerCount = layerCount;
	}

	/** Register a touch area. */
	public void a(c area)
	{
		touchAreas.add(area);
	}

	/** Unregister a touch area. */
	public void b(c area)
	{
		touchAreas.remove(area);
	}

	/** Register an update handler. */
	public void a(org.a.a.c.b.a_2 handler)
	{
		updateHandlers.add(handler);
	}

	/** Set the scene-touch listener. */
	public void a(a listener)
	{
		touchListener = listener;
	}

	/** Attach a child at a position in the child list (clamped to the list's end). */
	public void a(org.a.a.d.b_2 child, int index)
	{
		synchronized (children)
		{
			children.remove(child);
			children.add(Math.max(0, Math.min(index, children.size())), child);
		}
	}

	/** Attach a child at the end. */
	public void b(org.a.a.d.b_2 child)
	{
		synchronized (children)
		{
			children.remove(child);
			children.add(child);
		}
	}

	/** Attach a sprite at the end (a sprite is both an entity and a touch area). */
	public void b(org.a.a.d.e.a sprite)
	{
		b((org.a.a.d.b_2) sprite);
	}

	/** Detach a child. */
	public void c(org.a.a.d.b_2 child)
	{
		children.remove(child);
	}

	@Override
	protected void standInUpdate(float secondsElapsed)
	{
		for (org.a.a.c.b.a_2 handler : updateHandlers)
			handler.a(secondsElapsed);
		for (org.a.a.d.b_2 child : children)
			org.a.a.d.StandIn.update(child, secondsElapsed);
	}

	/**
	 * Hands a touch to the touch areas under it, last registered first, until one returns true;
	 * if none does, to the scene-touch listener.
	 */
	public boolean standInTouch(org.a.a.e.a.a_2 event)
	{
		float x = event.b(), y = event.c();
		for (int i = touchAreas.size() - 1; i >= 0; i--)
		{
			c area;
			try
			{
				area = touchAreas.get(i);
			}
			catch (IndexOutOfBoundsException e)
			{
				continue; // removed by an earlier handler of this touch
			}
			if (area.g() && x >= area.b() && x < area.b() + area.q() && y >= area.c() && y < area.c() + area.r()
					&& area.a(event, x - area.b(), y - area.c()))
				return true;
		}
		a listener = touchListener;
		return listener != null && listener.a(this, event);
	}

	/** Appends the visible children, in drawing order, one line each (nested children indented). */
	public void standInDump(StringBuilder out, String indent)
	{
		for (org.a.a.d.b_2 child : children)
		{
			if (!child.g())
				continue;
			out.append(indent).append(org.a.a.d.StandIn.describe(child)).append('\n');
			if (child instanceof b)
				((b) child).standInDump(out, indent + "  ");
		}
	}

	@Override
	protected String standInKind()
	{
		return "scene";
	}
}
