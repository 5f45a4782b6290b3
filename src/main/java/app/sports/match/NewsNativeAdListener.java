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

public final class NewsNativeAdListener implements NativeAdListener {
    public final NewsListAdapter adapter;
    public final NewsListAdapter.ViewHolder holder;

    @Override
    public final void onAdLoaded(Ad ad) {
        NewsListAdapter newsAdapter2 = this.adapter;
        NativeAd nativeAd = newsAdapter2.nativeAd;
        // Only react to the ad this adapter requested last
        if (nativeAd != null && nativeAd == ad) {
            NewsListAdapter.ViewHolder viewHolder = holder;
            AdComponentFrameLayout container = viewHolder.nativeAdContainer;
            nativeAd.unregisterView();
            container.addView(newsAdapter2.nativeAdView = (LinearLayout) LayoutInflater.from(newsAdapter2.context)
                    .inflate(R.layout.fan_native_ad_layout, null, false));
            ViewGroup linearLayout = (LinearLayout) viewHolder.itemView.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(newsAdapter2.context, nativeAd, null);
            linearLayout.removeAllViews();
            linearLayout.addView(adOptionsView, 0);
            MediaView mediaView = (MediaView) newsAdapter2.nativeAdView.findViewById(R.id.native_ad_icon);
            TextView textView = (TextView) newsAdapter2.nativeAdView.findViewById(R.id.native_ad_title);
            MediaView mediaView2 = (MediaView) newsAdapter2.nativeAdView.findViewById(R.id.native_ad_media);
            TextView textView2 = (TextView) newsAdapter2.nativeAdView.findViewById(R.id.native_ad_social_context);
            TextView textView3 = (TextView) newsAdapter2.nativeAdView.findViewById(R.id.native_ad_body);
            TextView textView4 = (TextView) newsAdapter2.nativeAdView.findViewById(R.id.native_ad_sponsored_label);
            Button button = (Button) newsAdapter2.nativeAdView.findViewById(R.id.native_ad_call_to_action);
            textView.setText(nativeAd.getAdvertiserName());
            textView3.setText(nativeAd.getAdBodyText());
            textView2.setText(nativeAd.getAdSocialContext());
            button.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            button.setText(nativeAd.getAdCallToAction());
            textView4.setText(nativeAd.getSponsoredTranslation());
            ArrayList<View> arrayList = new ArrayList<>();
            arrayList.add(textView);
            arrayList.add(button);
            nativeAd.registerViewForInteraction(newsAdapter2.nativeAdView, mediaView2, mediaView, arrayList);
            holder.fan_ads_container.setVisibility(View.VISIBLE);
            holder.nativeAdContainer.setVisibility(View.VISIBLE);
            Log.d("", "native loaded");
        }
    }

    public NewsNativeAdListener(NewsListAdapter newsAdapter2, NewsListAdapter.ViewHolder viewHolder) {
        this.adapter = newsAdapter2;
        this.holder = viewHolder;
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
