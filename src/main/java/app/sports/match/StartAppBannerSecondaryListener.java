/*
 * Behaves like StartAppBannerListener: once a StartApp banner is received, the news row's
 * coverAdsContainer becomes visible. The click, failure and impression callbacks leave it
 * untouched.
 */
package app.sports.match;

import android.view.View;

import com.startapp.sdk.ads.banner.BannerListener;

public final class StartAppBannerSecondaryListener implements BannerListener {
    public final NewsListAdapter.ViewHolder holder;

    public StartAppBannerSecondaryListener(NewsListAdapter.ViewHolder viewHolder) {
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
