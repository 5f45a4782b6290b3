// Stand-in for Play Services' com.google.android.gms.common.util.PlatformVersion, as app/instant
// uses it; Play Services is not in the build.
package com.google.android.gms.common.util;

import android.os.Build;

public final class PlatformVersion {
    private PlatformVersion() {
    }

    /** The platform is Android O (API 26) or later, which has the instant apps API. */
    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
