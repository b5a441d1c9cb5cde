// Stand-in for the missing 2D engine (org.a.a.* / com.a.a.*): a plain state-keeping replacement written from the project's call sites; no OpenGL, no audio, no drawing.
package org.a.a.d;

/** Access to the entities' stand-in hooks from the engine and the scene. */
public final class StandIn
{
	private StandIn()
	{
	}

	public static void update(b_2 entity, float secondsElapsed)
	{
		entity.standInUpdate(secondsElapsed);
	}

	public static String describe(b_2 entity)
	{
		return entity.standInDescribe();
	}
}
