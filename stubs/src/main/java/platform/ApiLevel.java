// Stand-in for Play Services' com.google.android.gms.common.util.PlatformVersion, as app/instant
// names it; Play Services is not in the build.
package platform;

import android.os.Build;

public final class ApiLevel {
    private ApiLevel() {
    }

    /** isAtLeastO: the platform has the instant apps API from API 26. */
    public static boolean supportsInstantApps() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
