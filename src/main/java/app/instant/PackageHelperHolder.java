/*
 * Lazily creates one PackageHelper and returns it on later calls, locking on the holder instance.
 */
package app.instant;

import android.content.Context;

public final class PackageHelperHolder {
	public static PackageHelperHolder INSTANCE = new PackageHelperHolder();

	public PackageHelper helper = null;

	public static PackageHelper getHelper(Context context) {
		synchronized (INSTANCE) {
			if (INSTANCE.helper == null) {
				// The first caller's application context is kept; later contexts are ignored.
				Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
				INSTANCE.helper = new PackageHelper(appContext);
			}
			return INSTANCE.helper;
		}
	}
}
