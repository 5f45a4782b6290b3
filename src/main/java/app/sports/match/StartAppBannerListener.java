/*
 * Reveals a news-list row's cover ad container once its StartApp banner is received. Click,
 * failure and impression callbacks are ignored, so a failed banner leaves the container unchanged.
 */
package app.sports.match;

import android.view.View;

import com.startapp.sdk.ads.banner.BannerListener;

public final class StartAppBannerListener implements BannerListener {
    public final NewsListAdapter.ViewHolder holder;

    public StartAppBannerListener(NewsListAdapter.ViewHolder viewHolder) {
        this.holder = viewHolder;
    }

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
        holder.coverAdsContainer.setVisibility(View.VISIBLE);
    }
}
