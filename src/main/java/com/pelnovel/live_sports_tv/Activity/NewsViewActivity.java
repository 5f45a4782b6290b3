/*
 * Shows one news article. The cover image, intro and date come straight from intent extras, and
 * the article body is requested from the news details endpoint with a JSON POST. The POST carries
 * the article URL and a key. Its response goes to NewsDetailsResponseListener, which is built with
 * this activity and so can reach public fields such as items, recyclerView, newsAdapter and
 * shimmerView. Before that, a banner is set up from the "ads_key" preference in the same way as
 * the other hosts, but without a full-page ad. A shimmer placeholder animates from onResume until
 * onStop.
 */
package com.pelnovel.live_sports_tv.Activity;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.ads.AdSize;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.pelnovel.live_sports_tv.R;
import com.startapp.sdk.ads.banner.Banner;

import base.HostActivity;


import util.LayoutParamsFactory;

import java.util.ArrayList;

import app.misc.SportsUrls;

import app.sports.match.NewsDetailsAdapter;

import app.ui.listeners.JsonPostRequest;
import app.ui.listeners.NewsDetailsResponseListener;
import app.ui.listeners.BlankCallback;
import app.ui.listeners.NoOpErrorListener;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.RequestQueue;

import com.android.volley.toolbox.Volley;


public class NewsViewActivity extends HostActivity {
    public NestedScrollView scrollView;
    public LinearLayout closeButton;
    public String imageUrl;
    public String newsUrl;
    public String newsIntro;
    public String newsDate;
    public ImageView coverImage;
    public TextView introView;
    public TextView dateView;
    public RequestQueue requestQueue;
    public RecyclerView recyclerView;
    /**
     * A fresh list is created in onCreate before the request is queued, so it already exists when
     * the response listener runs.
     */
    public ArrayList items;
    public NewsDetailsAdapter newsAdapter;
    public ShimmerFrameLayout shimmerView;
    public String adsKey = "";
    public AdView adView;
    public com.facebook.ads.AdView facebookAdView;
    public RelativeLayout bannerContainer;


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_news_view);


        this.recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        this.closeButton = (LinearLayout) findViewById(R.id.closebtn);
        this.scrollView = (NestedScrollView) findViewById(R.id.mainview);
        this.shimmerView = (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container);
        // One shimmer sweep lasts 1000 ms.
        this.shimmerView.setDuration(1000);
        this.bannerContainer = (RelativeLayout) findViewById(R.id.bannerads);
        this.adView = (AdView) findViewById(R.id.adView);
        this.adsKey = PreferenceManager.getDefaultSharedPreferences(this).getString("ads_key", "");
        if (this.adsKey.equals("startapp")) {
            this.adView.setVisibility(View.GONE);
            Banner banner = new Banner(this);
            RelativeLayout.LayoutParams layoutParams = LayoutParamsFactory.create(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.CENTER_HORIZONTAL);
            this.bannerContainer.addView(banner, layoutParams);
        } else if (this.adsKey.equals("admob")) {
            this.adView.setVisibility(View.VISIBLE);
            MobileAds.initialize(this, new BlankCallback());
            this.adView.loadAd(new AdRequest.Builder().build());
        } else if (this.adsKey.equals("facebook")) {
            this.adView.setVisibility(View.GONE);
            AudienceNetworkAds.initialize(this);
            this.facebookAdView = new com.facebook.ads.AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
            this.bannerContainer.addView(this.facebookAdView);
            this.facebookAdView.loadAd();
        }
        this.newsUrl = getIntent().getStringExtra("news_url");
        this.imageUrl = getIntent().getStringExtra("image");
        this.newsDate = getIntent().getStringExtra("date");
        this.newsIntro = getIntent().getStringExtra("intro");
        this.coverImage = findViewById(R.id.coverImage);
        // Glide shows the gif_loader drawable until the image at imageUrl has loaded.
        Glide.with(this).load(this.imageUrl).placeholder(R.drawable.gif_loader).into(this.coverImage);
        this.introView = (TextView) findViewById(R.id.newsIntro);
        this.dateView = (TextView) findViewById(R.id.dateView);
        this.introView.setText(this.newsIntro);
        // Drops the last nine characters of the date extra. This requires the extra to be present
        // and at least nine characters long. For example, a 20-character value keeps its first 11
        // characters.
        this.dateView.setText(newsDate.substring(0, newsDate.length() - 9));
        // Each activity instance builds its own Volley queue for the single details request.
        this.requestQueue = Volley.newRequestQueue(this);
        this.items = new ArrayList();
        JSONObject jsonObject = new JSONObject();
        // A JSONException here is only logged, and the request is still sent with whatever fields
        // were added.
        try {
            jsonObject.put("key", SportsUrls.PLACEHOLDER_CODE);
            jsonObject.put("url", newsUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Failures go to NoOpErrorListener, so the activity gets no error signal from this
        // request.
        JsonPostRequest jsonObjectRequest = new JsonPostRequest(SportsUrls.NEWS_DETAILS_URL, jsonObject, new NewsDetailsResponseListener(this), new NoOpErrorListener());
        this.requestQueue.add(jsonObjectRequest);
        // The close button follows the same path as the system back action.
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NewsViewActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public final void onDestroy() {
        // Only the AdMob and Audience Network banners are destroyed, matching the two branches in
        // onCreate that create or load them.
        if (this.adsKey.equals("admob")) {
            if (adView != null) {
                adView.destroy();
            }
        } else if (this.adsKey.equals("facebook")) {
            if (facebookAdView != null) {
                facebookAdView.destroy();
            }
        }
        super.onDestroy();
    }


    @Override
    public final void onResume() {
        // The shimmer restarts on every resume, including a return from the background after
        // onStop stopped it.
        shimmerView.startShimmerAnimation();
        super.onResume();
    }

    @Override
    public final void onStop() {
        // Stopping in onStop pairs with the start in onResume, so the animation does not run while
        // the activity is hidden.
        shimmerView.stopShimmerAnimation();
        super.onStop();
    }
}
