/*
 * Receives the interstitial ad load result for WomenRankingActivity and stores it in the
 * activity's admobInterstitial field, the ad on success and null on failure, so it reflects only
 * the latest load.
 */
package app.ui.listeners;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import android.util.Log;

import com.pelnovel.live_sports_tv.Activity.WomenRankingActivity;

public final class WomenRankingAdListener extends InterstitialAdLoadCallback {
    public final WomenRankingActivity activity;

    public WomenRankingAdListener(WomenRankingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError loadAdError) {
        Log.d("FadeMove", loadAdError.toString());
        // Nulling on failure keeps an ad from an earlier load from remaining in the field.
        activity.admobInterstitial = null;
    }

    @Override
    public final void onAdLoaded(final InterstitialAd loadedAd) {
        activity.admobInterstitial = loadedAd;
        Log.i("FadeMove", "onAdLoaded");
    }
}
