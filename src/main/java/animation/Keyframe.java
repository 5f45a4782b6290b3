/*
 * Describes one animation segment between a start and an end value, and turns its frame range into
 * a 0-to-1 progress window of the whole composition. Each bound is computed on first request and
 * cached. A keyframe built from a single value has no composition and no interpolator, so it spans
 * the full range 0 to 1.
 */
package animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

public class Keyframe<T> {
    private static final float START_VALUE_UNSET = -3987645.8f;
    private static final int START_VALUE_INT_UNSET = 784923401;
    public float startValueFloat = START_VALUE_UNSET;
    public float endValueFloat = START_VALUE_UNSET;
    public T endValue;
    public int startValueInt = START_VALUE_INT_UNSET;
    public int endValueInt = START_VALUE_INT_UNSET;
    /**
     * Float.MIN_VALUE marks a cached progress as not yet computed; the two getters fill these
     * fields lazily.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;
    public final Interpolator interpolator;
    public final float startFrame;
    public final LottieComposition composition;
    public Float endFrame;
    public final T startValue;
    public PointF startPoint = null;
    public PointF endPoint = null;

    public Keyframe(LottieComposition composition, T startValue, T endValue,
                 Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public final float getEndProgress() {
        if (composition == null) {
            return 1f;
        } else if (endProgress == Float.MIN_VALUE) {
            // A keyframe without an end frame runs to the end of the composition.
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                // Adds this segment's share of the composition length: frames 25 to 75 of a 0 to
                // 100 composition give 0.25 + 50/100 = 0.75.
                float startProgress = getStartProgress();
                float frameRange = endFrame - startFrame;
                float progressRange = frameRange / (composition.getEndFrame() - composition.getStartFrame());
                endProgress = startProgress + progressRange;
            }
        }
        return endProgress;
    }
    /**
     * Returns true if this keyframe is a {@link #Keyframe(Object) hold keyframe}, i.e. it has no interpolator.
     */
    public final boolean isHold() {
        return interpolator == null;
    }

    public final float getStartProgress() {
        if (composition == null) {
            return 0f;
        } else if (startProgress == Float.MIN_VALUE) {
            // Position of the start frame within the composition; frame 25 of a 0 to 100
            // composition gives 0.25.
            startProgress =
                    (startFrame - composition.getStartFrame()) / (composition.getEndFrame() - composition.getStartFrame());
        }
        return startProgress;
    }

    public Keyframe(T value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        // The frame bounds cover every frame, but progress comes from the null composition, so the
        // getters return 0 and 1.
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    @Override
    public final String toString() {
        return "Keyframe{" +
                "startValue=" + startValue +
                ", endValue=" + endValue +
                ", startFrame=" + startFrame +
                ", endFrame=" + endFrame +
                ", interpolator=" + interpolator +
                '}';
    }
}
