// Part of the StartApp stand-in (the SDK is not available here): a banner that is given a listener
// reports "no fill" to it on the main looper, as the SDK reports its banner load.
package com.startapp.sdk.ads.banner;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class NoFill {
    private NoFill() {
    }

    public static void report(final View banner, final BannerListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFailedToReceiveAd(banner);
            }
        });
    }
}
