// Stand-in for Material's internal ViewUtils under the name R8 gave it, as app/ui/prefix/PrefixLayout (Material's
// StartCompoundLayout, kept by R8) uses it; it hands on to the real class. Only the members it uses.
package j6;

import android.graphics.PorterDuff;
import com.google.android.material.internal.ViewUtils;

public final class s_2 {
    private s_2() {
    }

    /** parseTintMode. */
    public static PorterDuff.Mode c(int value, PorterDuff.Mode defaultMode) {
        return ViewUtils.parseTintMode(value, defaultMode);
    }
}
