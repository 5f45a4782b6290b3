package app.ui.listeners;

import android.util.Log;

import com.pelnovel.live_sports_tv.Activity.TopRankingSerise;

import i4.a_2;
import i4.b_2;
import y3.j_2;

public final class TopRankingAdLoadCallback extends b_2 {
    public final TopRankingSerise activity;

    public TopRankingAdLoadCallback(TopRankingSerise activity) {
        this.activity = activity;
    }

    @Override
    public final void j(j_2 adError) {
        Log.d("FadeMove", adError.toString());
        activity.interstitialAd = null;
    }

    @Override
    public final void l(Object msg) {
        a_2 interstitialAd2 = (a_2) msg;
        {
            activity.interstitialAd = interstitialAd2;
            Log.i("FadeMove", "onAdLoaded");
        }
    }
}
