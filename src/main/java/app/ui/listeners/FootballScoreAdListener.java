/*
 * Receives the interstitial ad load result for FootballScoreDtlActivity and writes it into the
 * activity's admobInterstitial field, the ad on success and null on failure, so the field holds
 * only the latest outcome.
 */
package app.ui.listeners;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import android.util.Log;

import com.pelnovel.live_sports_tv.Activity.FootballScoreDtlActivity;

public final class FootballScoreAdListener extends InterstitialAdLoadCallback {
    public final FootballScoreDtlActivity activity;

    public FootballScoreAdListener(FootballScoreDtlActivity footballScoreDtlActivity) {
        this.activity = footballScoreDtlActivity;
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError loadAdError) {
        Log.d("FadeMove", loadAdError.toString());
        // Clearing on failure keeps an ad from an earlier successful load from remaining in the
        // field.
        activity.admobInterstitial = null;
    }

    @Override
    public final void onAdLoaded(final InterstitialAd loadedAd) {
        activity.admobInterstitial = loadedAd;
        Log.i("FadeMove", "onAdLoaded");
    }
}
