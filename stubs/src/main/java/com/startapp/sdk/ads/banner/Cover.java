// Stand-in for StartApp's com.startapp.sdk.ads.banner.Cover (the SDK is not available here): an
// empty cover banner view that never fills.
package com.startapp.sdk.ads.banner;

import android.content.Context;

import com.startapp.sdk.ads.banner.bannerstandard.BannerStandard;

public class Cover extends BannerStandard {
    public Cover(Context context) {
        super(context);
    }
}
