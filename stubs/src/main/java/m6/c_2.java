// Stand-in for Material's MaterialResources.isFontScaleAtLeast1_3 (material 1.5 and later) under the
// name R8 gave the class, as app/ui/prefix/PrefixLayout (Material's StartCompoundLayout, kept by R8)
// uses it; the build's material 1.2.1 lacks it. Only the member it uses.
package m6;

import android.content.Context;

public final class c_2 {
    private c_2() {
    }

    /** isFontScaleAtLeast1_3. */
    public static boolean d(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
}
