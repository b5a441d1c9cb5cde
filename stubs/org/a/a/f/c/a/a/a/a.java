// Stand-in for the missing 2D engine (org.a.a.* / com.a.a.*): a plain state-keeping replacement written from the project's call sites; no OpenGL, no audio, no drawing.
package org.a.a.f.c.a.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.IOException;
import java.io.InputStream;

/** Bitmap source read from an asset; the size is read (bounds only) when it is made. */
public class a implements b
{
	protected final Context context;
	protected final String assetPath;
	protected final int width, height;

	public a(Context context, String assetPath)
	{
		this.context = context;
		this.assetPath = assetPath;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		decode(options);
		width = options.outWidth;
		height = options.outHeight;
	}

	public Bitmap a(Bitmap.Config config)
	{
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = config;
		return decode(options);
	}

	public int b()
	{
		return width;
	}

	public int c()
	{
		return height;
	}

	private Bitmap decode(BitmapFactory.Options options)
	{
		try (InputStream in = context.getAssets().open(assetPath))
		{
			return BitmapFactory.decodeStream(in, null, options);
		}
		catch (IOException e)
		{
			throw new IllegalArgumentException("cannot read asset " + assetPath, e);
		}
	}
}
