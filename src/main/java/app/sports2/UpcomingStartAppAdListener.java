package app.sports2;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

//////////STARTAPP AD VIEW////////////
public final class UpcomingStartAppAdListener implements AdEventListener {
    public final StartAppAd ad;

    public UpcomingStartAppAdListener(StartAppAd ad){
        this.ad=ad;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        // The full-page ad is shown as soon as it arrives.
        this.ad.showAd();
    }
    @Override
    public void onFailedToReceiveAd(Ad ad) {}
}
