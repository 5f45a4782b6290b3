// Stand-in for Play Services' com.google.android.gms.common.api.Scope, as o5/SignInApi uses it;
// Play Services is not in the build.
package com.google.android.gms.common.api;

public final class Scope {
    private final int versionCode;
    private final String scopeUri;

    public Scope(int versionCode, String scopeUri) {
        // Play Services rejects an empty or null scopeUri; this stub does not.
        this.versionCode = versionCode;
        this.scopeUri = scopeUri;
    }
}
