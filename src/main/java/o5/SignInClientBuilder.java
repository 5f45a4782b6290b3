package o5;

import android.content.Context;
import android.os.Looper;

public final class SignInClientBuilder extends w4.a_2.a_3 {
    @Override
    public final w4.a_2.e_2 a(
            Context context,
            Looper looper,
            y4.c_2 settings,
            Object options,
            w4.d_2.a_2 connectionListener,
            w4.d_2.b_2 failureListener) {
        // The cast fails fast if options are of the wrong type.
        SignInOptions typedOptions = (SignInOptions) options;
        throw null;
    }
}
