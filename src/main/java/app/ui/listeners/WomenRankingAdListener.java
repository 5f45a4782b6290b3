package app.ui.listeners;

import android.util.Log;

import com.pelnovel.live_sports_tv.Activity.WomenRankingActivity;

public final class WomenRankingAdListener extends i4.b_2 {
    public final WomenRankingActivity activity;

    public WomenRankingAdListener(WomenRankingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void j(final y3.j_2 loadAdError) {
        // On failure the stored ad is cleared, so a stale ad is never shown.
        Log.d("FadeMove", loadAdError.toString());
        activity.interstitialAd = null;
    }

    @Override
    public final void l(final Object loadedAd) {
        i4.a_2 interstitialAd = (i4.a_2) loadedAd;
        // Keeps the loaded ad for the activity to show later.
        activity.interstitialAd = interstitialAd;
        Log.i("FadeMove", "onAdLoaded");
    }
}
