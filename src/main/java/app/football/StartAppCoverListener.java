/*
 * When a banner is received, the row's ad container and native ad layout are made VISIBLE. The
 * failure, impression and click callbacks are empty, so without a received banner this listener
 * changes nothing.
 */
package app.football;

import android.view.View;

import com.startapp.sdk.ads.banner.BannerListener;

/**
 * This does the same as AdmobCoverListener, for the cover built when "ads_key" is "startapp".
 */
public final class StartAppCoverListener implements BannerListener {
    public final FootballLiveAdapter.LiveViewHolder holder;

    public StartAppCoverListener(FootballLiveAdapter.LiveViewHolder holder) {
        this.holder = holder;
    }


    @Override
    public final void onReceiveAd(View view) {
        holder.adsContainer.setVisibility(View.VISIBLE);
        holder.startappNativeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onFailedToReceiveAd(View view) {
    }
    @Override
    public final void onClick(View view) {
    }

    @Override
    public final void onImpression(View view) {
    }
}
