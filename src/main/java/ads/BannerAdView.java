package ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import adinternal.Logger;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

/**
 * Centers its single first child and sizes itself to that child, or to the ad size when there is
 * no visible child.
 */
public final class BannerAdView extends ViewGroup {
    protected BannerAdView() {
        super((Context) null);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        View child = this.getChildAt(0);
        // 8 is View.GONE; a gone child is not laid out.
        if (child != null && child.getVisibility() != 8) {
            int child_width = child.getMeasuredWidth();
            int child_height = child.getMeasuredHeight();
            // Example: a width of 320 with a 300-wide child gives an offset of 10 on each side.
            int l_offset = (r - l - child_width) / 2;
            int t_offset = (b - t - child_height) / 2;
            child.layout(l_offset, t_offset, l_offset + child_width, t_offset + child_height);
        }
    }

    public AdSize getAdSize() {
        throw null;
    }

    @Override
    public final void onMeasure(int wMS, int hMS) {
        int width_measure = 0;
        int height_measure = 0;
        View child = this.getChildAt(0);
        if (child != null && child.getVisibility() != View.GONE) {
            this.measureChild(child, wMS, hMS);
            width_measure = child.getMeasuredWidth();
            height_measure = child.getMeasuredHeight();
        } else {
            AdSize ad_sz = null;
            // getAdSize throws null here, which surfaces as a NullPointerException, so the size
            // stays 0 and only the suggested minimum applies.
            try {
                ad_sz = this.getAdSize();
            } catch (NullPointerException e) {
                Logger.e("Unable to retrieve ad size.", e);
            }

            if (ad_sz != null) {
                Context ctx = this.getContext();
                width_measure = ad_sz.getWidthInPixels(ctx);
                height_measure = ad_sz.getHeightInPixels(ctx);
            }
        }

        width_measure = Math.max(width_measure, this.getSuggestedMinimumWidth());
        height_measure = Math.max(height_measure, this.getSuggestedMinimumHeight());
        // resolveSize lets EXACTLY and AT_MOST parent specs override or cap the wanted size.
        this.setMeasuredDimension(View.resolveSize(width_measure, wMS), View.resolveSize(height_measure, hMS));
    }


    public void setAdSize(AdSize adsize) {
        throw null;
    }

    public String getAdUnitId() {throw null;}

    public void setAdUnitId(String str) {
        throw null;
    }

    public AdListener getAdListener() {throw null;}

    public void setAdListener(AdListener adListener) {
        throw null;
    }
}
