/*
 * Receives the Mobile Ads SDK initialization result and ignores it, serving only as the required
 * callback.
 */
package app.score;

public final class MobileAdsInitListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus status) {
    }
}
