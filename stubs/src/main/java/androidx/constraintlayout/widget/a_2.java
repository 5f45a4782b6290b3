// Stand-in for ConstraintLayout's ConstraintHelper as the R8-kept MotionHelper copy in
// app/widget/ProgressHelper uses it (under R8 names: a = mIds, b = mCount, g = the views, i = init);
// the build's constraintlayout 1.1.3 keeps those members protected or private under other names.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class a_2 extends View {
    /** The referenced view ids. */
    public int[] a = new int[32];
    /** How many ids are referenced. */
    public int b;
    /** The referenced views, filled by the subclass. */
    public View[] g;

    public a_2(Context context) {
        super(context);
    }

    /** Reads the helper's attributes; this stand-in keeps none of its own. */
    public void i(AttributeSet attrs) {
    }
}
