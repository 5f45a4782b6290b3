package app.ui.listeners;

import android.util.Log;

import com.pelnovel.live_sports_tv.Activity.FootballScoreDtlActivity;

public final class FootballScoreAdListener extends i4.b_2 {
    public final FootballScoreDtlActivity activity;

    public FootballScoreAdListener(FootballScoreDtlActivity footballScoreDtlActivity) {
        this.activity = footballScoreDtlActivity;
    }

    @Override
    public final void j(final y3.j_2 loadAdError) {
        Log.d("FadeMove", loadAdError.toString());
        // On failure the reference is nulled so no stale ad is shown.
        activity.admobInterstitial = null;
    }

    @Override
    public final void l(final Object loadedAd) {
        i4.a_2 interstitialAd = (i4.a_2) loadedAd;
        // Keeps the loaded ad for the activity to show later.
        activity.admobInterstitial = interstitialAd;
        Log.i("FadeMove", "onAdLoaded");
    }
}
