// Stand-in for Play Services' com.google.android.gms.common.internal.Objects, as o5/SignInOptions
// uses it; Play Services is not in the build.
package com.google.android.gms.common.internal;

public final class Objects {
    private Objects() {
    }

    /** Whether the two are equal, two nulls included. */
    public static boolean equal(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
