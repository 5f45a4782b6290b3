package app.instant;

import android.content.Context;

import com.google.android.gms.common.util.PlatformVersion;

public final class InstantAppChecker {
	public static Context cachedContext;
	public static Boolean cachedInstantAppFlag;

	/**
	 * Tells whether the app runs as an instant app. The answer is cached for the last application context.
	 *
	 * @param context any context of the app; its application context is used for the check.
	 * @return `true` if instant app or `false` if not.
	 */
	public static synchronized boolean isInstantApp(Context context) {
		Context appContext = context.getApplicationContext();
		// The cache is used only when the stored context is the same application context object; a
		// different one forces a fresh check.
		if (cachedContext != null && cachedInstantAppFlag != null && cachedContext == appContext)
			return cachedInstantAppFlag;

		// Cleared first so a failed check never leaves the answer from an earlier context paired
		// with the new one.
		cachedInstantAppFlag = null;
		if (PlatformVersion.isAtLeastO()) {
			cachedInstantAppFlag = appContext.getPackageManager().isInstantApp();
		} else {
			// Without the platform API, the instant apps runtime is detected by its class
			try {
				ClassLoader cl = context.getClassLoader();
				cl.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
				cachedInstantAppFlag = Boolean.TRUE;
			} catch (ClassNotFoundException e) {
				cachedInstantAppFlag = Boolean.FALSE;
			}
		}
		// The context is stored only after the flag is set, so the two cached fields always
		// describe the same context.
		cachedContext = appContext;
		return cachedInstantAppFlag;
	}
}
