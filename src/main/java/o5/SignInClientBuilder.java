/*
 * Client builder for the sign-in API. Play services passes it the context, looper, client
 * settings, options and connection callbacks, and it expects the options to be SignInOptions.
 */
package o5;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class SignInClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(
            Context context,
            Looper looper,
            ClientSettings settings,
            Object options,
            GoogleApiClient.ConnectionCallbacks connectionListener,
            GoogleApiClient.OnConnectionFailedListener failureListener) {
        // The cast throws ClassCastException when options is some other type; a null passes the
        // cast.
        SignInOptions typedOptions = (SignInOptions) options;
        throw null;
    }
}
