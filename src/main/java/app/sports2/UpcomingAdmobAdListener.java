/*
 * Shows the full-page StartApp ad it was built with as soon as that ad has loaded; a failed load
 * is ignored. UpcomingFragment uses it when the "admob" preference is set.
 */
package app.sports2;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

///////////STARTAPP AD VIEW FOR THE ADMOB SETTING////////////
public final class UpcomingAdmobAdListener implements AdEventListener {
    public final StartAppAd ad;

    public UpcomingAdmobAdListener(StartAppAd ad){
        this.ad=ad;
    }
    @Override
    public void onReceiveAd(Ad ad) {
        // Shows the stored StartAppAd, not the Ad passed to this callback.
        this.ad.showAd();
    }
    @Override
    public void onFailedToReceiveAd(Ad ad) {}
}
