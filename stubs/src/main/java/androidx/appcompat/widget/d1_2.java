// Stand-in for AppCompat's TintTypedArray under the name R8 gave it, as app/ui/prefix/PrefixLayout (Material's
// StartCompoundLayout, kept by R8) uses it; it hands on to the real class. Only the members it uses.
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;

public class d1_2 {
    private final Context context;
    private final TypedArray array;

    public d1_2(Context context, TypedArray array) {
        this.context = context;
        this.array = array;
    }

    /** hasValue. */
    public boolean o(int index) {
        return array.hasValue(index);
    }

    /** getInt. */
    public int j(int index, int defValue) {
        return array.getInt(index, defValue);
    }

    /** getDrawable. */
    public Drawable g(int index) {
        int resourceId = array.getResourceId(index, 0);
        return resourceId != 0 ? AppCompatResources.getDrawable(context, resourceId) : array.getDrawable(index);
    }

    /** getText. */
    public CharSequence n(int index) {
        return array.getText(index);
    }

    /** getBoolean. */
    public boolean a(int index, boolean defValue) {
        return array.getBoolean(index, defValue);
    }

    /** getResourceId. */
    public int l(int index, int defValue) {
        return array.getResourceId(index, defValue);
    }

    /** getColorStateList. */
    public ColorStateList c(int index) {
        int resourceId = array.getResourceId(index, 0);
        return resourceId != 0 ? AppCompatResources.getColorStateList(context, resourceId) : array.getColorStateList(index);
    }
}
