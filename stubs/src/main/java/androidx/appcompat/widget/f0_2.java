// Stand-in for AppCompat's AppCompatTextView under the name R8 gave it, as app/ui/prefix/PrefixLayout (Material's
// StartCompoundLayout, kept by R8) uses it; it hands on to the real class. Only the members it uses.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class f0_2 extends AppCompatTextView {
    public f0_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
