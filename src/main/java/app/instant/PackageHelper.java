/*
 * Wraps a Context to answer package questions through its PackageManager and to tell whether the
 * current Binder caller is an instant app.
 */
package app.instant;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

import com.google.android.gms.common.util.PlatformVersion;

public final class PackageHelper  {

	public final Context context;

	public PackageHelper(Context context) {
		this.context = context;
	}

	public final ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
		return context.getPackageManager().getApplicationInfo(packageName, flags);
	}

	public final boolean isCallerInstantApp() {
		// Outside a Binder call, or when the caller shares this app's uid, the answer is this
		// app's own cached instant-app flag.
		if (Binder.getCallingUid() == Process.myUid()) {
			return InstantAppChecker.isInstantApp(context);
		}
		if (PlatformVersion.isAtLeastO()) {
			// For another uid, the uid is mapped to a package name; a null name, or a platform
			// older than O, yields false.
			String callerPackageName = context.getPackageManager().getNameForUid(Binder.getCallingUid());
			return callerPackageName != null && context.getPackageManager().isInstantApp(callerPackageName);
		}
		return false;
	}
	public final PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
			return context.getPackageManager().getPackageInfo(packageName, flags);
	}

	public final CharSequence getAppLabel(String packageName) throws PackageManager.NameNotFoundException {
		// Flags of 0 fetch the ApplicationInfo without extra data, which is enough for the label.
		return context.getPackageManager().getApplicationLabel(this.getApplicationInfo(packageName,0));
	}

}
