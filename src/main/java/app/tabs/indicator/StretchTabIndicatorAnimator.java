/*
 * Moves the tab indicator between two tabs by driving its left and right edges at different rates,
 * so it stretches and then shrinks. Both tab rectangles come from calculateIndicatorWidthForTab.
 * One edge follows the sine of a quarter-turn angle and the other one minus its cosine; each value
 * is fed to AnimationUtils.lerp between the start and end x, and top and bottom stay put.
 */
package app.tabs.indicator;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.animation.AnimationUtils;

import com.google.android.material.tabs.TabLayout;

public final class StretchTabIndicatorAnimator extends com.google.android.material.tabs.TabIndicatorInterpolator {
   @Override public void updateIndicatorForOffset(
       @NonNull TabLayout tabLayout,
       @NonNull View startTitle,
       @NonNull View endTitle,
       float fraction,
       @NonNull Drawable indicator) {
       RectF startRect = com.google.android.material.tabs.TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, startTitle);
       RectF endRect = com.google.android.material.tabs.TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, endTitle);
       float left;
       float right;
       // Moving right, the left edge follows 1 - cos, slow at first, and the right edge follows
       // sin, fast at first, so the right edge leads. At fraction 0.5 the angle is π/4, giving
       // 0.293 and 0.707; with start left 0 and end left 100, the left edge is at round(29.3) =
       // 29.
       if (startRect.left < endRect.left) {
           double angle = fraction * Math.PI / 2;
           left = (float) (1 - Math.cos(angle));
           right = (float) Math.sin(angle);
       } else {
           double angle = fraction * Math.PI / 2;
           left = (float) Math.sin(angle);
           right = (float) (1 - Math.cos(angle));
       }
       indicator.setBounds(AnimationUtils.lerp((int) startRect.left, (int) endRect.left, left),
               indicator.getBounds().top,
               AnimationUtils.lerp((int) startRect.right, (int) endRect.right, right),
               indicator.getBounds().bottom);
   }
}
