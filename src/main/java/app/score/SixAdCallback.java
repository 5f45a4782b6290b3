package app.score;

import com.startapp.sdk.adsbase.StartAppAd;

/**
 * Set on a shown AdMob interstitial after a mid-over six. onAdFailedToShowFullScreenContent shows
 * a StartApp ad; the others do nothing.
 */
public final class SixAdCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    /**
     * Only this host's fragment is used, to get a context.
     */
    public final CommentaryHost owner;

    public SixAdCallback(CommentaryHost host) {
        this.owner = host;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
    }

    /**
     * The context is read from the fragment when the ad fails to show, so it reflects the
     * fragment's state at that moment.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) { StartAppAd.showAd(this.owner.fragment.getContext());}

}
