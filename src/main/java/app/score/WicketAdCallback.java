package app.score;

import com.startapp.sdk.adsbase.StartAppAd;

/**
 * Holds the AdHostListener whose fragment supplies the context. onAdFailedToShowFullScreenContent
 * shows a StartApp ad; the others do nothing.
 */
public final class WicketAdCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public final AdHostListener owner;

    public WicketAdCallback(AdHostListener host) {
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
     * fragment's state at that moment, not at construction.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) { StartAppAd.showAd(this.owner.fragment.getContext());}

}
