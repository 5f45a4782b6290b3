// Stand-in for androidx.core's ViewCompat under the name R8 gave it, as app/ui/prefix/PrefixLayout (Material's
// StartCompoundLayout, kept by R8) uses it; it hands on to the real class. Only the members it uses.
// a is ViewCompat's map of view animators (the file only reads it).
package m0;

import android.view.View;
import androidx.core.view.ViewCompat;
import java.util.WeakHashMap;

public final class y_2 {
    public static final WeakHashMap<View, e0_2> a = new WeakHashMap<>();

    private y_2() {
    }

    public static final class g_2 {
        private g_2() {
        }

        /** setAccessibilityLiveRegion. */
        public static void f(View view, int mode) {
            ViewCompat.setAccessibilityLiveRegion(view, mode);
        }
    }

    public static final class e_2 {
        private e_2() {
        }

        /** getPaddingStart. */
        public static int f(View view) {
            return ViewCompat.getPaddingStart(view);
        }

        /** setPaddingRelative. */
        public static void k(View view, int start, int top, int end, int bottom) {
            ViewCompat.setPaddingRelative(view, start, top, end, bottom);
        }
    }
}
