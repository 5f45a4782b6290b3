// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdListener (the SDK is not available
// here); only named by the ad view code kept in ads/BannerAdView.
package com.google.android.gms.ads;

public abstract class AdListener {
}
