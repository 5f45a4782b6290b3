// Stand-in for Google Mobile Ads' com.google.android.gms.ads.FullScreenContentCallback (the SDK is
// not available here). Since no full-screen ad is ever shown, nothing calls it.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
