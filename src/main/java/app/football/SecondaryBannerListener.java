package app.football;

import android.view.View;

import com.startapp.sdk.ads.banner.BannerListener;

/**
 * This does the same as PrimaryBannerListener, for a second banner in the same live row.
 */
public final class SecondaryBannerListener implements BannerListener {
    public final FootballLiveAdapter.LiveViewHolder holder;

    public SecondaryBannerListener(FootballLiveAdapter.LiveViewHolder holder) {
        this.holder = holder;
    }


    @Override
    public final void onReceiveAd(View view) {
        // Both the outer container and the inner layout are made visible together.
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
