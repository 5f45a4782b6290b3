package util;

import android.widget.RelativeLayout;

/**
 * RelativeLayout parameters for the ad views that the screens add at run time.
 */
public final class LayoutParamsFactory {
    private LayoutParamsFactory() {
    }

    /**
     * Adds exactly one rule. Width and height take pixels, MATCH_PARENT or WRAP_CONTENT.
     */
    public static RelativeLayout.LayoutParams create(int width, int height, int rule) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(rule);
        return params;
    }
}
