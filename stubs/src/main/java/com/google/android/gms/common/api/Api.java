// Stand-in for Play Services' com.google.android.gms.common.api.Api, as the kept sign-in classes in
// o5/ use it; Play Services is not in the build. Only the members they use.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;

public final class Api {
    private Api() {
    }

    public interface ApiOptions {
        interface Optional extends ApiOptions {
        }
    }

    public interface Client {
    }

    /** Builds the client. */
    public abstract static class AbstractClientBuilder {
        public abstract Client buildClient(Context context, Looper looper, ClientSettings settings, Object options,
                GoogleApiClient.ConnectionCallbacks connectionListener,
                GoogleApiClient.OnConnectionFailedListener failureListener);
    }

    public static final class ClientKey {
    }
}
