// Stand-in for StartApp's com.startapp.sdk.ads.banner.Banner (the SDK is not available here): an
// empty banner view that never fills.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBannerListener(BannerListener listener) {
        NoFill.report(this, listener);
    }
}
