package o6;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class a_2 {
    public static final int[] i = new int[3];
    /**
     * Gradient stop positions that go with the three colors in i.
     */
    public static final float[] j = {0.0F, 0.5F, 1.0F};
    public static final int[] k = new int[4];
    /**
     * Four stop positions that go with the four colors in k.
     */
    public static final float[] l = {0.0F, 0.0F, 0.5F, 1.0F};
    public int d;
    public int e;
    public int f;
    public final Path g = new Path();
    public Paint h = new Paint();
    public final Paint a = new Paint();
    public final Paint b;
    public final Paint c;

    public a_2() {
        // The default color is -16777216, which is opaque black.
        a(-16777216);
        h.setColor(0);
        // Paint flag 4 turns on dithering.
        b = new Paint(4);
        b.setStyle(Paint.Style.FILL);
        c = new Paint(b);
    }

    public final void a(int color) {
        // Derives three alpha levels, 68, 20 and 0, from one base color.
        d = ColorUtils.setAlphaComponent(color, 68);
        e = ColorUtils.setAlphaComponent(color, 20);
        f = ColorUtils.setAlphaComponent(color, 0);
        a.setColor(d);
    }
}
