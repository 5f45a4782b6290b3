/*
 * Wraps a Context so that a view picks up the theme overlay named by its materialThemeOverlay
 * attribute, then layers any android:theme or app:theme style on top. The overlay is resolved from
 * the attribute set and default styles. If no overlay is set, or the context is already a wrapper
 * built on that exact theme, the original context is returned unchanged.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.pelnovel.live_sports_tv.R;

import androidx.appcompat.view.ContextThemeWrapper;

public final class ThemeOverlayHelper {
    public static final int[] overlayAttrs;
    public static final int[] themeAttrs;

    static {
        int[] overlay = {R.attr.materialThemeOverlay};
        overlayAttrs = overlay;
        themeAttrs = new int[]{android.R.attr.theme, R.attr.theme};
    }

    public static Context wrapContext(
            Context context,
            AttributeSet attributeSet,
            int defStyleAttr,
            int defStyleRes
    ) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, overlayAttrs, defStyleAttr, defStyleRes);
        // 0 means no overlay was found in the attributes or default styles.
        int resourceId = typedArray.getResourceId(0, 0);
        typedArray.recycle();
        // Skipping an identical wrapper keeps repeated calls from stacking wrappers around the
        // same theme.
        boolean useContext =
                !(context instanceof ContextThemeWrapper)
                        || ((ContextThemeWrapper) context).getThemeResId() != resourceId;
        if (resourceId == 0 || !useContext) {
            return context;
        }
        ContextThemeWrapper themeContextWrapper = new ContextThemeWrapper(context, resourceId);
        // Only the attribute set is read here, without default styles; android:theme wins, and
        // app:theme is used only when android:theme is absent.
        typedArray = context.obtainStyledAttributes(attributeSet, themeAttrs);
        int resId = typedArray.getResourceId(0, 0);
        int resId2 = typedArray.getResourceId(1, 0);
        typedArray.recycle();
        if (resId == 0) {
            resId = resId2;
        }
        if (resId != 0) {
            // force=true lets this style's values replace ones already set by the overlay.
            themeContextWrapper.getTheme().applyStyle(resId, true);
        }
        return themeContextWrapper;
    }
}
