// Stand-in for androidx.core's MarginLayoutParamsCompat under the name R8 gave it, as app/ui/prefix/PrefixLayout (Material's
// StartCompoundLayout, kept by R8) uses it; it hands on to the real class. Only the members it uses.
package m0;

import android.view.ViewGroup;
import androidx.core.view.MarginLayoutParamsCompat;

public final class g_2 {
    private g_2() {
    }

    /** setMarginEnd. */
    public static void g(ViewGroup.MarginLayoutParams params, int marginEnd) {
        MarginLayoutParamsCompat.setMarginEnd(params, marginEnd);
    }
}
