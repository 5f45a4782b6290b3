package app.football;

import android.view.View;

import com.startapp.sdk.ads.banner.BannerListener;

/**
 * On a received banner this shows the ad container and the StartApp layout; failures leave them
 * hidden.
 */
public final class PrimaryBannerListener implements BannerListener {
    public final FootballLiveAdapter.LiveViewHolder holder;

    public PrimaryBannerListener(FootballLiveAdapter.LiveViewHolder holder) {
        this.holder = holder;
    }


    @Override
    public final void onReceiveAd(View view) {
        // Both views must be visible, since the layout sits inside the container.
        holder.adsContainer.setVisibility(View.VISIBLE);
        holder.startappNativeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onFailedToReceiveAd(View view) {
    }
    @Override
    public final void onImpression(View view) {
    }


    @Override
    public final void onClick(View view) {
    }
}
