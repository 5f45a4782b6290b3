// Stand-in for a Firebase type that R8 renamed (com.google.firebase.components.RestrictedComponentContainer), as app/insets/TargetSdkProvider
// uses it; Firebase is not in the build. Only the members it uses.
// It holds no components, so every set is empty.
package a7;

import java.util.Collections;
import java.util.Set;

public class a0_2 implements d_2 {
    /** setOf. */
    public Set b(Class type) {
        return Collections.emptySet();
    }
}
