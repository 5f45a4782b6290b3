// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdView (the SDK is not available
// here): an empty banner view that never fills (see BaseAdView).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
