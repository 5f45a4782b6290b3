package app.score;

import com.startapp.sdk.adsbase.StartAppAd;

/**
 * Holds the AdHostListener whose fragment supplies the context. k shows a StartApp ad; f and g do
 * nothing.
 */
public final class AdCallbackThird extends androidx.fragment.app.u_2 {
    public final AdHostListener owner;

    public AdCallbackThird(AdHostListener fragment) {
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
