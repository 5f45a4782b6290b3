// Stand-in for a Firebase type that R8 renamed (com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar), as app/insets/TargetSdkProvider
// uses it; Firebase is not in the build. Only the members it uses.
// b is the shared instance, set on first use.
package h7;

public class c_2 {
    public static volatile c_2 b;

    public c_2() {
    }
}
