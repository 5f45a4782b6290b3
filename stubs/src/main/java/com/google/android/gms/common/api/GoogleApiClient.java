// Stand-in for Play Services' com.google.android.gms.common.api.GoogleApiClient, as the kept sign-in
// classes in o5/ use it; Play Services is not in the build. Only the members they use.
package com.google.android.gms.common.api;

public final class GoogleApiClient {
    private GoogleApiClient() {
    }

    public interface ConnectionCallbacks {
    }

    public interface OnConnectionFailedListener {
    }
}
