/*
 * Holds the paints, colors and gradient stop tables for drawing shadows. setShadowColor derives
 * three alpha levels from one color. The constructor starts from black and builds a dithered fill
 * paint for corners, which the edge paint copies.
 */
package o6;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowRenderer {
    /**
     * Three zeroed slots, one for each stop in edgePositions.
     */
    public static final int[] edgeColors = new int[3];
    /**
     * Gradient stop positions that go with the three colors in edgeColors.
     */
    public static final float[] edgePositions = {0.0F, 0.5F, 1.0F};
    /**
     * Four zeroed slots, one for each stop in cornerPositions.
     */
    public static final int[] cornerColors = new int[4];
    /**
     * Four stop positions that go with the four colors in cornerColors.
     */
    public static final float[] cornerPositions = {0.0F, 0.0F, 0.5F, 1.0F};
    public int shadowStartColor;
    public int shadowMiddleColor;
    public int shadowEndColor;
    public final Path scratch = new Path();
    public Paint transparentPaint = new Paint();
    public final Paint shadowPaint = new Paint();
    public final Paint cornerShadowPaint;
    public final Paint edgeShadowPaint;

    public ShadowRenderer() {
        // This works before the paints below exist because field initializers, including
        // shadowPaint, run before the constructor body.
        setShadowColor(Color.BLACK);
        transparentPaint.setColor(Color.TRANSPARENT);
        cornerShadowPaint = new Paint(Paint.DITHER_FLAG);
        cornerShadowPaint.setStyle(Paint.Style.FILL);
        // Copied after the style is set, so the edge paint also gets the dither flag and fill
        // style.
        edgeShadowPaint = new Paint(cornerShadowPaint);
    }

    public final void setShadowColor(int color) {
        // Alpha 68 of 255 is about 27% opacity, 20 about 8%, and 0 is transparent; black gives
        // 0x44000000, 0x14000000 and 0x00000000.
        shadowStartColor = ColorUtils.setAlphaComponent(color, 68);
        shadowMiddleColor = ColorUtils.setAlphaComponent(color, 20);
        shadowEndColor = ColorUtils.setAlphaComponent(color, 0);
        // The plain shadow paint uses the strongest of the three levels.
        shadowPaint.setColor(shadowStartColor);
    }
}
