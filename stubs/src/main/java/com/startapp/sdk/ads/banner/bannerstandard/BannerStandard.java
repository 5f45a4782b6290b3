// Stand-in for StartApp's com.startapp.sdk.ads.banner.bannerstandard.BannerStandard (the SDK is not
// available here): an empty banner view that never fills.
package com.startapp.sdk.ads.banner.bannerstandard;

import android.content.Context;
import android.widget.FrameLayout;

import com.startapp.sdk.ads.banner.BannerListener;
import com.startapp.sdk.ads.banner.NoFill;

public class BannerStandard extends FrameLayout {
    public BannerStandard(Context context) {
        super(context);
    }

    public void setBannerListener(BannerListener listener) {
        NoFill.report(this, listener);
    }
}
