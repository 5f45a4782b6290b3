package ads;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.pelnovel.live_sports_tv.R;

/**
 * Holds the one Facebook interstitial that the screens share: initialize() prepares it, load()
 * fetches it, show() shows it once it has arrived, and a dismissed ad is replaced by a new one.
 */
public final class AdManager {
    /**
     * Every load() replaces this, so a reference kept elsewhere can point at a destroyed ad.
     */
    public static InterstitialAd interstitialAd;

    private AdManager() {
    }

    /** Prepares the shared interstitial without loading it; show() loads one when none has arrived. */
    public static void initialize(Context context) {
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(context, context.getString(R.string.fb_interstitial));
        }
    }

    public static void load(Context context) {
        if (interstitialAd != null) {
            // The old ad is destroyed first, even one still loading or not yet shown.
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(context, context.getString(R.string.fb_interstitial));
        // Only ads created here get the ReloadListener; the one from initialize() carries no
        // listener.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new ReloadListener(context)).build());
    }

    public static void show(Context context) {
        // When no ad has arrived, this call shows nothing and starts a new load; only a later
        // show() displays it.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            load(context);
        }
    }

    /** Loads the next interstitial when the shown one is closed. */
    static final class ReloadListener implements InterstitialAdListener {
        final Context context;

        ReloadListener(Context context) {
            this.context = context;
        }

        @Override
        public void onInterstitialDisplayed(Ad ad) {
            Log.d("AdManager", "interstitial displayed");
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            // Each close starts the next load, so a later show() can find one loaded.
            load(context);
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            // Failures are only logged; nothing retries until the next show() or load().
            Log.d("AdManager", "interstitial failed: " + adError);
        }

        @Override
        public void onAdLoaded(Ad ad) {
            Log.d("AdManager", "interstitial loaded");
        }

        @Override
        public void onAdClicked(Ad ad) {
            Log.d("AdManager", "interstitial clicked");
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            Log.d("AdManager", "interstitial impression");
        }
    }
}
