// Stand-in for Material's TabIndicatorInterpolator (material 1.3 and later), which
// app/tabs/indicator extends; the build's material 1.2.1 does not have it.
package com.google.android.material.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import com.google.android.material.animation.AnimationUtils;

public class TabIndicatorInterpolator {
    /** The tab's bounds, or an empty rect with no tab. */
    public static RectF calculateIndicatorWidthForTab(TabLayout tabLayout, View tab) {
        if (tab == null) {
            return new RectF();
        }
        // Always full bounds; Material uses content bounds unless indicator is full width.
        return new RectF(tab.getLeft(), tab.getTop(), tab.getRight(), tab.getBottom());
    }

    /** Moves the indicator from the start tab to the end tab. */
    public void updateIndicatorForOffset(TabLayout tabLayout, View startTitle, View endTitle, float fraction, Drawable indicator) {
        RectF startRect = calculateIndicatorWidthForTab(tabLayout, startTitle);
        RectF endRect = calculateIndicatorWidthForTab(tabLayout, endTitle);
        indicator.setBounds(AnimationUtils.lerp((int) startRect.left, (int) endRect.left, fraction),
                indicator.getBounds().top,
                AnimationUtils.lerp((int) startRect.right, (int) endRect.right, fraction),
                indicator.getBounds().bottom);
    }
}
