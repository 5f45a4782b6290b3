// Stand-in for a Firebase type that R8 renamed (com.google.firebase.platforminfo.DefaultUserAgentPublisher), as app/insets/TargetSdkProvider
// uses it; Firebase is not in the build. Only the members it uses.
package h7;

import java.util.Set;

public class b_2 {
    public final Set a;
    public final c_2 b;

    public b_2(Set libraryVersions, c_2 registrar) {
        this.a = libraryVersions;
        this.b = registrar;
    }
}
