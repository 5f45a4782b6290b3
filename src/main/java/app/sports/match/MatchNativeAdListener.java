/*
 * Fills the ad slot of the second live-match row once the Audience Network native ad stored on
 * HomeLiveMatchAdapter loads. The identity check means a request made for an earlier bind cannot
 * fill a row that has since been reused. On a match, the ad layout is inflated into the holder's
 * native container and the AdChoices view and text fields are filled. The ad is then bound to its
 * views and the ad containers are made visible. Errors are only logged, leaving the containers as
 * binding set them.
 */
package app.sports.match;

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

public final class MatchNativeAdListener implements NativeAdListener {
    public final HomeLiveMatchAdapter adapter;
    public final HomeLiveMatchAdapter.MatchViewHolder holder;

    @Override
    public final void onAdLoaded(Ad ad) {
        NativeAd nativeAd = adapter.nativeAd;
        // Only react to the ad this adapter requested last
        if (nativeAd != null && nativeAd == ad) {
            AdComponentFrameLayout container = holder.nativeAdContainer;
            // Detaches any views the ad was registered with before, so it can be registered with
            // the new layout below.
            nativeAd.unregisterView();
            // Inflated with no parent and stored on the adapter, and the lookups below read it
            // from there. Binding cleared this container, so this layout is its only child after a
            // fresh bind.
            container.addView(adapter.nativeAdView = (LinearLayout) LayoutInflater.from(adapter.context)
                    .inflate(R.layout.fan_native_ad_layout, null, false));
            // Searched from the row root, so the row or the inflated ad must hold a LinearLayout
            // with this id. Clearing it keeps repeated loads from stacking AdOptionsView
            // instances.
            ViewGroup adChoicesContainer = (LinearLayout) holder.itemView.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(adapter.context, nativeAd, null);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);
            MediaView iconView = (MediaView) adapter.nativeAdView.findViewById(R.id.native_ad_icon);
            TextView titleView = (TextView) adapter.nativeAdView.findViewById(R.id.native_ad_title);
            MediaView mediaView = (MediaView) adapter.nativeAdView.findViewById(R.id.native_ad_media);
            TextView socialContextView = (TextView) adapter.nativeAdView.findViewById(R.id.native_ad_social_context);
            TextView bodyView = (TextView) adapter.nativeAdView.findViewById(R.id.native_ad_body);
            TextView sponsoredLabelView = (TextView) adapter.nativeAdView.findViewById(R.id.native_ad_sponsored_label);
            Button callToActionButton = (Button) adapter.nativeAdView.findViewById(R.id.native_ad_call_to_action);
            titleView.setText(nativeAd.getAdvertiserName());
            bodyView.setText(nativeAd.getAdBodyText());
            socialContextView.setText(nativeAd.getAdSocialContext());
            // INVISIBLE rather than GONE keeps the button's space when the ad has no call to
            // action.
            callToActionButton.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            callToActionButton.setText(nativeAd.getAdCallToAction());
            sponsoredLabelView.setText(nativeAd.getSponsoredTranslation());
            // Only the title and the call-to-action button take clicks; the media and icon views
            // are passed as separate arguments.
            ArrayList<View> clickableViews = new ArrayList<>();
            clickableViews.add(titleView);
            clickableViews.add(callToActionButton);
            nativeAd.registerViewForInteraction(adapter.nativeAdView, mediaView, iconView, clickableViews);
            // The outer container must be shown here because binding set it to GONE.
            holder.adsContainer.setVisibility(View.VISIBLE);
            holder.fanNativeScroll.setVisibility(View.VISIBLE);
            holder.nativeAdContainer.setVisibility(View.VISIBLE);
            Log.d("", "native loaded");
        }
    }

    public MatchNativeAdListener(HomeLiveMatchAdapter adapter, HomeLiveMatchAdapter.MatchViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        Log.d("", "native error");
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
    }
}
