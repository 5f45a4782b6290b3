// Stand-in for Material's MaterialResources under the name R8 gave it, as app/ui/prefix/PrefixLayout (Material's
// StartCompoundLayout, kept by R8) uses it; it hands on to the real class. Only the members it uses.
package m6;

import android.content.Context;
import android.content.res.ColorStateList;
import androidx.appcompat.widget.d1_2;

public final class c_2 {
    private c_2() {
    }

    /** getColorStateList: the attribute's colour list. */
    public static ColorStateList b(Context context, d1_2 attributes, int index) {
        return attributes.c(index);
    }

    /** isFontScaleAtLeast1_3. */
    public static boolean d(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
}
