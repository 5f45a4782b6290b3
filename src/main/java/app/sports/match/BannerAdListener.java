/*
 * Listens for StartApp banner events on one live-match row and shows that row's two ad containers
 * when a banner arrives. The click, impression and failure callbacks do nothing, so a failed load
 * leaves the row's ad area as it was.
 */
package app.sports.match;

import android.view.View;

import com.startapp.sdk.ads.banner.BannerListener;

public final class BannerAdListener implements BannerListener {
    public final HomeLiveMatchAdapter.MatchViewHolder holder;

    @Override
    public final void onClick(View view) {
    }

    @Override
    public final void onFailedToReceiveAd(View view) {
    }

    @Override
    public final void onImpression(View view) {
    }

    @Override
    public final void onReceiveAd(View view) {
        // Shown only on a successful receive, so the ad space takes room only when there is a
        // banner to fill it.
        holder.adsContainer.setVisibility(View.VISIBLE);
        holder.startAppContainer.setVisibility(View.VISIBLE);
    }

    public BannerAdListener(HomeLiveMatchAdapter.MatchViewHolder holder) {
        this.holder = holder;
    }
}
