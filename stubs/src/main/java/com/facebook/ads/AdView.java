// Stand-in for Facebook Audience Network's com.facebook.ads.AdView (the SDK is not available here):
// an empty banner view that never fills.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Nothing is loaded or reported, unlike the SDK.
     */
    public void loadAd() {
    }

    public void destroy() {
    }
}
