/*
 * Receives the result of an interstitial ad load for DetailsScoreActivity and stores it in the
 * activity's admobInterstitial field: the loaded ad on success, null on failure, so the field
 * always reflects the most recent load.
 */
package app.ui.listeners;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import android.util.Log;

import com.pelnovel.live_sports_tv.Activity.DetailsScoreActivity;

public final class DetailsScoreAdListener extends InterstitialAdLoadCallback {
    public final DetailsScoreActivity activity;

    public DetailsScoreAdListener(DetailsScoreActivity detailsScoreActivity) {
        this.activity = detailsScoreActivity;
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError loadAdError) {
        Log.d("FadeMove", loadAdError.toString());
        // Nulling the field on failure means an ad from an earlier load does not stay in place.
        activity.admobInterstitial = null;
    }

    @Override
    public final void onAdLoaded(final InterstitialAd loadedAd) {
        activity.admobInterstitial = loadedAd;
        Log.i("FadeMove", "onAdLoaded");
    }
}
