// Stand-in for Facebook Audience Network's com.facebook.ads.NativeAd (the SDK is not available
// here): a load reports "no fill" to the listener, so the ad's assets are never there.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Unlike Audience Network, which fetches an ad and fills its assets, this stub never loads one:
 * loadAd only hands the listener an onError, and every asset getter gives null or false.
 */
public class NativeAd implements Ad {
    public NativeAd(Context context, String placementId) {
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        NoFill.report(this, config.listener);
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }

    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView,
            List<View> clickableViews) {
    }

    public void unregisterView() {
    }

    public static final class NativeLoadAdConfig {
        final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }

    public static final class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }
}
