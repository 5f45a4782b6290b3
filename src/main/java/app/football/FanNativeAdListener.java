/*
 * Fills a live-match row with a native ad once it loads. It ignores callbacks for any ad other
 * than the adapter's current one, inflates a fresh ad layout into the row, binds the ad's text and
 * options view, registers the views for interaction and then reveals the row's ad containers. The
 * adapter's context, current ad and latest ad view are shared with the adapter. Errors are only
 * logged and leave the row's visibility unchanged.
 */
package app.football;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.internal.api.AdComponentFrameLayout;
import com.pelnovel.live_sports_tv.R;

import java.util.ArrayList;
import java.util.Objects;

public final class FanNativeAdListener implements NativeAdListener {
    public final FootballLiveAdapter adapter;
    public final FootballLiveAdapter.LiveViewHolder holder;

    public FanNativeAdListener(FootballLiveAdapter adapter, FootballLiveAdapter.LiveViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        NativeAd nativeAd = adapter.facebookAd;
        // The identity check drops loads from an ad that the adapter has since replaced, so an
        // older callback does not draw into the row.
        if (nativeAd != null && nativeAd == ad) {
            AdComponentFrameLayout adContainer = holder.nativeAdContainer;
            Objects.requireNonNull(adapter);
            // Releasing any earlier registration before the views are replaced keeps the ad bound
            // only to the views registered below.
            nativeAd.unregisterView();
            // The layout of an earlier load is removed, so the row holds one ad layout, and
            // adapter.nativeAdView always points to the latest one.
            adContainer.removeAllViews();
            adContainer.addView(adapter.nativeAdView = (LinearLayout) LayoutInflater.from(adapter.context)
                    .inflate(R.layout.fan_native_ad_layout, null, false));
            ViewGroup adChoicesContainer = holder.itemView.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(adapter.context, nativeAd, null);
            // Clearing first keeps exactly one options view at index 0 when the same row is filled
            // again.
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);
            MediaView adIcon = adapter.nativeAdView.findViewById(R.id.native_ad_icon);
            TextView adTitle = adapter.nativeAdView.findViewById(R.id.native_ad_title);
            MediaView adMedia = adapter.nativeAdView.findViewById(R.id.native_ad_media);
            TextView adSocialContext = adapter.nativeAdView.findViewById(R.id.native_ad_social_context);
            TextView adBody = adapter.nativeAdView.findViewById(R.id.native_ad_body);
            TextView adSponsoredLabel = adapter.nativeAdView.findViewById(R.id.native_ad_sponsored_label);
            Button adCallToAction = adapter.nativeAdView.findViewById(R.id.native_ad_call_to_action);
            adTitle.setText(nativeAd.getAdvertiserName());
            adBody.setText(nativeAd.getAdBodyText());
            adSocialContext.setText(nativeAd.getAdSocialContext());
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
            // when an ad has no call to action.
            adCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            adCallToAction.setText(nativeAd.getAdCallToAction());
            adSponsoredLabel.setText(nativeAd.getSponsoredTranslation());
            // Only the title and call-to-action are listed as clickable; the media and icon views
            // are passed separately to the registration call.
            ArrayList<View> clickableViews = new ArrayList<>();
            clickableViews.add(adTitle);
            clickableViews.add(adCallToAction);
            nativeAd.registerViewForInteraction(adapter.nativeAdView, adMedia, adIcon, clickableViews);
            // The containers are shown only after binding, so the row appears already filled.
            holder.adsContainer.setVisibility(View.VISIBLE);
            holder.fanNativeScroll.setVisibility(View.VISIBLE);
            holder.nativeAdContainer.setVisibility(View.VISIBLE);
            Log.d("FanAdsLoad", "native loaded");
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        Log.d("FanAdsLoad", "native error");
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }
}
