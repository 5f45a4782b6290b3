// Stand-in for Material's package-private textfield IconHelper (material 1.5 and later), which
// app/ui/prefix/PrefixLayout calls under this name; the build's material 1.2.1 does not have it.
package app.ui.prefix;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public final class IconTintHelper {
    private IconTintHelper() {
    }

    /** Tints the icon's drawable with the given list and mode. */
    public static void applyIconTint(TextInputLayout layout, CheckableImageButton iconView,
            ColorStateList iconTintList, PorterDuff.Mode iconTintMode) {
        Drawable icon = iconView.getDrawable();
        if (icon != null) {
            icon = DrawableCompat.wrap(icon).mutate();
            if (iconTintList != null) {
                DrawableCompat.setTintList(icon, iconTintList);
            }
            if (iconTintMode != null) {
                DrawableCompat.setTintMode(icon, iconTintMode);
            }
            if (iconView.getDrawable() != icon) {
                iconView.setImageDrawable(icon);
            }
        }
    }

    /** Brings the icon's tint up to date with its drawable state. */
    public static void refreshIconTint(TextInputLayout layout, CheckableImageButton iconView,
            ColorStateList colorStateList) {
        // This ignores layout and colorStateList and only refreshes the drawable state. Material
        // also re-tints a stateful list for the layout's merged state.
        iconView.refreshDrawableState();
    }

    /** The icon is clickable with a click listener and focusable with either listener. */
    public static void updateIconClickable(CheckableImageButton iconView,
            View.OnLongClickListener onLongClickListener) {
        boolean hasOnClickListener = ViewCompat.hasOnClickListeners(iconView);
        boolean hasOnLongClickListener = onLongClickListener != null;
        boolean iconClickable = hasOnClickListener || hasOnLongClickListener;
        iconView.setFocusable(iconClickable);
        iconView.setClickable(hasOnClickListener);
        iconView.setPressable(hasOnClickListener);
        iconView.setLongClickable(hasOnLongClickListener);
        ViewCompat.setImportantForAccessibility(iconView, iconClickable
                ? ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES : ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }
}
