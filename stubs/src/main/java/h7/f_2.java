// Stand-in for a Firebase type that R8 renamed (com.google.firebase.platforminfo.LibraryVersionComponent), as app/insets/TargetSdkProvider
// uses it; Firebase is not in the build. Only the members it uses.
package h7;

public final class f_2 {
    private f_2() {
    }

    /** VersionExtractor: extract. */
    public interface a_2 {
        String b(Object context);
    }
}
