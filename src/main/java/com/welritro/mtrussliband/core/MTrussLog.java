/*
 * Provides one lazily created logger that writes debug and error messages to the Android log under
 * a fixed tag, or discards them. SetEnabled swaps the backing implementation, and the first
 * getInstance call enables it.
 */
package com.welritro.mtrussliband.core;

import android.util.Log;

public class MTrussLog
{
	private static MTrussLog _instance = null;
	private Logger log;
	private String TAG = "MTrussAndroidSDK";

	private MTrussLog()
	{}

	public static MTrussLog getInstance()
	{
		if (_instance != null)
		{
			return _instance;
		}
		else
		{
			_instance = new MTrussLog();
			_instance.SetEnabled(true);
			return _instance;
		}
	}

	public synchronized void LogDebug(String message)
	{
		log.debug(message);
	}

	public synchronized void LogError(String message)
	{
		log.error(message);
	}

	public synchronized void SetEnabled(boolean enabled)
	{
		// Each call builds a new implementation. Because the log methods and this one are
		// synchronized on the same instance, a swap never overlaps a log call.
		if(enabled) { log = new AndroidLogger(); } else { log = new NoOpLogger();}
	}

	private class AndroidLogger implements Logger
	{
		public void debug(String message)
		{
			Log.d(TAG,message);
		}
		public void error(String message)
		{
			Log.e(TAG, message);
		}
	}

	private class NoOpLogger implements Logger
	{
		public void debug(String message)
		{
		}
		public void error(String message)
		{
		}
	}

	private interface Logger
	{
		void debug(String message);
		void error(String message);
	}
}
