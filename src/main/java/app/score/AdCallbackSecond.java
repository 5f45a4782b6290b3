package app.score;

import com.startapp.sdk.adsbase.StartAppAd;

/**
 * Set on a shown AdMob interstitial after a mid-over six. k shows a StartApp ad; f and g do
 * nothing.
 */
public final class AdCallbackSecond extends androidx.fragment.app.u_2 {
    public final CommentaryHost owner;

    public AdCallbackSecond(CommentaryHost fragment) {
        this.owner = fragment;
    }

    @Override
    public final void f() {
    }

    @Override
    public final void g() {
    }

    @Override
    public final void k() { StartAppAd.showAd(this.owner.fragment.getActivityContext());}

}
