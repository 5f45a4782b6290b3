// Stand-in for androidx.core's TextViewCompat under the name R8 gave it, as app/ui/prefix/PrefixLayout (Material's
// StartCompoundLayout, kept by R8) uses it; it hands on to the real class. Only the members it uses.
package q0;

import android.widget.TextView;
import androidx.core.widget.TextViewCompat;

public final class i_2 {
    private i_2() {
    }

    /** setTextAppearance. */
    public static void f(TextView textView, int resId) {
        TextViewCompat.setTextAppearance(textView, resId);
    }
}
