package app.football;

import android.view.View;

import com.startapp.sdk.ads.banner.BannerListener;

/**
 * Listens to the cover built when the "ads_key" setting is "admob": on a received banner this
 * shows the ad container and the StartApp layout; failures leave them hidden.
 */
public final class AdmobCoverListener implements BannerListener {
    public final FootballLiveAdapter.LiveViewHolder holder;

    /**
     * The listener only ever touches this one holder's ad views.
     */
    public AdmobCoverListener(FootballLiveAdapter.LiveViewHolder holder) {
        this.holder = holder;
    }


    @Override
    public final void onReceiveAd(View view) {
        // Both views must be visible, since the layout sits inside the container.
        holder.adsContainer.setVisibility(View.VISIBLE);
        holder.startappNativeLayout.setVisibility(View.VISIBLE);
    }

    /**
     * A failure changes nothing, so both views keep whatever visibility they had before, including
     * after an earlier successful banner.
     */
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
