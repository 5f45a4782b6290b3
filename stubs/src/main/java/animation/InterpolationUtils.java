// Stand-in for the part of Material's AnimationUtils (material 1.5 and later) that
// app/tabs/indicator/FadeTabIndicatorAnimator uses; the build's material 1.2.1 lacks it.
package animation;

import com.google.android.material.animation.AnimationUtils;

public final class InterpolationUtils {
    private InterpolationUtils() {
    }

    /**
     * AnimationUtils.lerp(startValue, endValue, startFraction, endFraction, fraction): startValue
     * up to startFraction, endValue from endFraction on, and linear in between.
     */
    public static float interpolateRange(float startValue, float endValue, float startFraction,
            float endFraction, float fraction) {
        if (fraction < startFraction) {
            return startValue;
        }
        if (fraction > endFraction) {
            return endValue;
        }
        return AnimationUtils.lerp(startValue, endValue,
                (fraction - startFraction) / (endFraction - startFraction));
    }
}
