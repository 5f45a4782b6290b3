// Stand-in for Facebook Audience Network's com.facebook.ads.NativeAdListener (the SDK is not
// available here).
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
