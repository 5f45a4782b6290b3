/*
 * Holds one shared Api.ClientKey and one SignInClientBuilder as static constants for the sign-in
 * API.
 */
package o5;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public final class SignInApi {
    public static final Api.ClientKey CLIENT_KEY = new Api.ClientKey();
    public static final SignInClientBuilder CLIENT_BUILDER = new SignInClientBuilder();

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
