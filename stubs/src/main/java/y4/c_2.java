// Stand-in for a Play Services type that R8 renamed (com.google.android.gms.common.internal.ClientSettings), as the kept sign-in
// classes in o5/ use it; Play Services is not in the build. Only the members they use.
package y4;

public class c_2 {
}
