package o5;

import com.google.android.gms.common.api.Scope;

public final class SignInApi {
    /**
     * Static singletons, created once when the class loads.
     */
    public static final b_2 CLIENT_KEY = new b_2();
    public static final SignInClientBuilder CLIENT_BUILDER = new SignInClientBuilder();

    static {
        // These Scope objects are constructed at class load and not stored.
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
