/*
 * Hosts one ad view as child 0 and sizes itself to that child when the child is not GONE.
 * Otherwise it sizes to whatever getAdSize reports. It then centers the child in the bounds the
 * parent grants. onMeasure and onLayout look only at index 0, so any further children are neither
 * measured nor placed.
 */
package ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import adinternal.Logger;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

public final class BannerAdView extends ViewGroup {
    protected BannerAdView() {
        super((Context) null);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        View child = this.getChildAt(0);
        // A gone child is not laid out.
        if (child != null && child.getVisibility() != View.GONE) {
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // Offsets are in this view's own coordinates, hence r - l rather than r. A 320-pixel
            // child in a 360-pixel-wide view gets leftOffset 20, and a child wider than the view
            // gets a negative offset and overflows evenly on both sides.
            int leftOffset = (r - l - childWidth) / 2;
            int topOffset = (b - t - childHeight) / 2;
            child.layout(leftOffset, topOffset, leftOffset + childWidth, topOffset + childHeight);
        }
    }

    public AdSize getAdSize() {
        throw null;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        View child = this.getChildAt(0);
        if (child != null && child.getVisibility() != View.GONE) {
            this.measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = child.getMeasuredWidth();
            height = child.getMeasuredHeight();
        } else {
            // With no visible child, a NullPointerException from getAdSize is logged and width and
            // height stay 0, leaving only the suggested minimum.
            AdSize adSize = null;
            try {
                adSize = this.getAdSize();
            } catch (NullPointerException e) {
                Logger.e("Unable to retrieve ad size.", e);
            }

            if (adSize != null) {
                Context context = this.getContext();
                width = adSize.getWidthInPixels(context);
                height = adSize.getHeightInPixels(context);
            }
        }

        width = Math.max(width, this.getSuggestedMinimumWidth());
        height = Math.max(height, this.getSuggestedMinimumHeight());
        // resolveSize applies the parent's spec: a 640-pixel width against an AT_MOST 600 spec
        // yields 600, EXACTLY yields the spec size, and UNSPECIFIED keeps 640.
        this.setMeasuredDimension(View.resolveSize(width, widthMeasureSpec), View.resolveSize(height, heightMeasureSpec));
    }


    public void setAdSize(AdSize adSize) {
        throw null;
    }

    public String getAdUnitId() {throw null;}

    public void setAdUnitId(String adUnitId) {
        throw null;
    }

    public AdListener getAdListener() {throw null;}

    public void setAdListener(AdListener adListener) {
        throw null;
    }
}
