package app.ui.listeners;

import android.util.Log;

import com.pelnovel.live_sports_tv.Activity.DetailsScoreActivity;

public final class DetailsScoreAdListener extends i4.b_2 {
    public final DetailsScoreActivity activity;

    public DetailsScoreAdListener(DetailsScoreActivity detailsScoreActivity) {
        this.activity = detailsScoreActivity;
    }

    @Override
    public final void j(final y3.j_2 loadAdError) {
        // On a load failure the reference is nulled so the activity does not show an old ad.
        Log.d("FadeMove", loadAdError.toString());
        activity.adMobInterstitial = null;
    }

    @Override
    public final void l(final Object loadedAd) {
        i4.a_2 interstitialAd = (i4.a_2) loadedAd;
        // Stores the ad that has finished loading.
        activity.adMobInterstitial = interstitialAd;
        Log.i("FadeMove", "onAdLoaded");
    }
}
