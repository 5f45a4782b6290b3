/*
 * Receives the result of loading an interstitial ad for the top-ranking screen and keeps the
 * activity's admobInterstitial field in step: the loaded ad on success, null on failure.
 */
package app.ui.listeners;

import android.util.Log;

import com.pelnovel.live_sports_tv.Activity.TopRankingSerise;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

public final class TopRankingAdLoadCallback extends InterstitialAdLoadCallback {
    public final TopRankingSerise activity;

    public TopRankingAdLoadCallback(TopRankingSerise activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.d("FadeMove", adError.toString());
        // Cleared so an ad from an earlier load is not kept after this one fails.
        activity.admobInterstitial = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd loadedAd) {
        activity.admobInterstitial = loadedAd;
        Log.i("FadeMove", "onAdLoaded");
    }
}
