/*
 * Shows a StartApp ad the moment its load succeeds, using the ad it was built with; a failed load
 * is ignored, with no retry or fallback.
 */
package com.pelnovel.live_sports_tv.Activity;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public final class AdLoadListener implements AdEventListener {
    @Override
    public void onReceiveAd(Ad receivedAd) {
        ad.showAd();
    }

    @Override
    public void onFailedToReceiveAd(Ad receivedAd) {

    }

    public AdLoadListener(StartAppAd ad) {
        this.ad = ad;
    }

    public final StartAppAd ad;

}
