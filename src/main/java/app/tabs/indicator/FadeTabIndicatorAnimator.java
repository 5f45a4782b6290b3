/*
 * Moves a tab indicator by fading it rather than sliding it. For a fraction below 0.5 it sits
 * under the start tab and its alpha comes from interpolateRange between 1 and 0 over 0 to 0.5.
 * From 0.5 it sits under the end tab, with alpha between 0 and 1 over 0.5 to 1. Its left and right
 * come from calculateIndicatorWidthForTab for the visible tab; top and bottom are kept.
 */
package app.tabs.indicator;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import animation.InterpolationUtils;

import com.google.android.material.tabs.TabLayout;

public final class FadeTabIndicatorAnimator extends com.google.android.material.tabs.TabIndicatorInterpolator {
  @Override public void updateIndicatorForOffset(
      @NonNull TabLayout tabLayout,
      @NonNull View startTitle,
      @NonNull View endTitle,
      final float fraction,
      @NonNull Drawable indicator) {
    // At exactly 0.5 the indicator is already placed under endTitle.
    final View show = fraction < .5f ? startTitle : endTitle;
    final float alpha = fraction < .5f
        ? InterpolationUtils.interpolateRange(1f, 0f, 0f, .5f, fraction)
        : InterpolationUtils.interpolateRange(0f, 1f, .5f, 1f, fraction);
    RectF indicatorTextRect = com.google.android.material.tabs.TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, show);
    indicator.setBounds((int) indicatorTextRect.left,
            indicator.getBounds().top,
            (int) indicatorTextRect.right, indicator.getBounds().bottom);
    // Alpha runs from 0 to 1 and the drawable takes 0 to 255; a cast truncates, so 0.5 becomes
    // 127.
    indicator.setAlpha((int) (alpha * 255));
  }
}
