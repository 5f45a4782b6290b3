// Stand-in for Facebook Audience Network's com.facebook.ads.AudienceNetworkAds (the SDK is not
// available here): initialisation has nothing to do.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
