package com.welritro.mtrussliband;

import java.security.Permission;

/**
 * Test helper: while run() runs, System.exit throws ExitCalled instead of ending the test JVM
 * (Robolectric shadows Process.killProcess, but not System.exit).
 */
public final class ExitTrap extends SecurityManager {

	public static final class ExitCalled extends SecurityException {
		public final int status;

		ExitCalled(int status) {
			super("System.exit(" + status + ")");
			this.status = status;
		}
	}

	@Override
	public void checkPermission(Permission perm) {
	}

	@Override
	public void checkPermission(Permission perm, Object context) {
	}

	@Override
	public void checkExit(int status) {
		throw new ExitCalled(status);
	}

	/** Runs the action; returns the status System.exit was called with, or null if it was not. */
	public static Integer run(Runnable action) {
		System.setSecurityManager(new ExitTrap());
		try {
			action.run();
			return null;
		} catch (ExitCalled e) {
			return e.status;
		} finally {
			System.setSecurityManager(null);
		}
	}
}
