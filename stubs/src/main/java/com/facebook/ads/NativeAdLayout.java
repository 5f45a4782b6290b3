// Stand-in for Facebook Audience Network's com.facebook.ads.NativeAdLayout (the SDK is not
// available here): the container layouts put native ads in; it stays empty.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.ads.internal.api.AdComponentFrameLayout;

public class NativeAdLayout extends AdComponentFrameLayout {
    public NativeAdLayout(Context context) {
        super(context);
    }

    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
