// Stand-in for a Play Services type that R8 renamed (com.google.android.gms.common.api.GoogleApiClient), as the kept sign-in
// classes in o5/ use it; Play Services is not in the build. Only the members they use.
package w4;

public final class d_2 {
    private d_2() {
    }

    /** GoogleApiClient.ConnectionCallbacks. */
    public interface a_2 {
    }

    /** GoogleApiClient.OnConnectionFailedListener. */
    public interface b_2 {
    }
}
