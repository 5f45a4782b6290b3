// Stand-in for a Play Services type that R8 renamed (com.google.android.gms.common.api.Api), as the kept sign-in
// classes in o5/ use it; Play Services is not in the build. Only the members they use.
package w4;

import android.content.Context;
import android.os.Looper;

public final class a_2 {
    private a_2() {
    }

    /** Api.ApiOptions.Optional. */
    public interface c_2 {
    }

    /** Api.Client. */
    public interface e_2 {
    }

    /** Api.AbstractClientBuilder: builds the client. */
    public abstract static class a_3 {
        public abstract e_2 a(Context context, Looper looper, y4.c_2 settings, Object options,
                w4.d_2.a_2 connectionListener, w4.d_2.b_2 failureListener);
    }
}
