// Stand-in for a Play Services type that R8 renamed (com.google.android.gms.common.api.Api.ClientKey), as the kept sign-in
// classes in o5/ use it; Play Services is not in the build. Only the members they use.
package o5;

public final class b_2 {
}
