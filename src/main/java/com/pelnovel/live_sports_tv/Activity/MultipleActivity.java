/*
 * Hosts one of four match or news fragments, chosen from the "type" intent extra, beneath an ad
 * banner whose network is chosen by the "ads_key" preference. onCreate reads the preference first.
 * It builds a StartApp, AdMob or Audience Network banner in bannerContainer, and for the StartApp
 * and AdMob keys it also loads a full-page StartApp ad that is shown as soon as it arrives. It
 * then gives each navigation view a listener that holds this activity and adds the chosen fragment
 * in one transaction. onDestroy relies on adsKey still holding the value read in onCreate to
 * decide which banner view to destroy.
 */
package com.pelnovel.live_sports_tv.Activity;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.ads.AdSize;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.pelnovel.live_sports_tv.R;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.model.AdPreferences;

import base.HostActivity;


import util.LayoutParamsFactory;

import app.ui.listeners.MultipleBackClickListener;
import app.ui.listeners.MultipleNavBackClickListener;
import app.ui.listeners.MultipleFixturesClickListener;
import app.ui.listeners.MultipleMenuClickListener;
import app.ui.listeners.QuietCallback;
import app.ui.listeners.RatingButtonListener;
import app.ui.listeners.MultipleRecentMatchesClickListener;
import app.ui.listeners.MultipleSeriesSlideClickListener;

import app.sports2.FinishedMatchesFragment;
import app.sports2.LiveFragment;
import app.sports2.NewsFragment;
import app.sports2.ScheduledFragment;

import ads.AdManager;


public class MultipleActivity extends HostActivity {
    /**
     * Matched by case-sensitive substring in a fixed order (News, Fixtures, recent, live), so the
     * first match wins: a value of "liveNews" contains "News" and opens NewsFragment, not
     * LiveFragment.
     */
    public String type;
    public ImageView logoView;
    public TextView titleView;
    public LinearLayout fixturesButton;
    public LinearLayout homeButton;
    public AdView adView;
    public com.facebook.ads.AdView facebookAdView;
    public FragmentTransaction transaction;
    /**
     * Initialised to empty so the equals checks in onDestroy work even before onCreate assigns it.
     */
    public String adsKey = "";
    public LinearLayout newsButton;
    public ImageView ratingView;
    public LinearLayout moreButton;
    public LinearLayout recentButton;
    public RelativeLayout bannerContainer;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_multiple);

        this.titleView = (TextView) findViewById(R.id.title_tv);
        this.logoView = (ImageView) findViewById(R.id.mainlogo);
        this.homeButton = (LinearLayout) findViewById(R.id.home);
        ImageView homeLogo = (ImageView) findViewById(R.id.homelogo);
        TextView homeTitle = (TextView) findViewById(R.id.homeTitle);
        this.fixturesButton = (LinearLayout) findViewById(R.id.fixmatch);
        this.newsButton = (LinearLayout) findViewById(R.id.newsbtn);
        ImageView tvLogo = (ImageView) findViewById(R.id.tvlogo);
        TextView tvTitle = (TextView) findViewById(R.id.tvtitle);
        ImageView newsLogo = (ImageView) findViewById(R.id.newslogo);
        TextView newsTitle = (TextView) findViewById(R.id.newstitle);
        ImageView fixMatchLogo = (ImageView) findViewById(R.id.fixmatchlogo);
        TextView fixMatchTitle = (TextView) findViewById(R.id.fixmatchtitle);
        this.moreButton = (LinearLayout) findViewById(R.id.morebtn);
        this.ratingView = (ImageView) findViewById(R.id.rating);
        this.recentButton = (LinearLayout) findViewById(R.id.recentbtn);
        this.bannerContainer = (RelativeLayout) findViewById(R.id.bannerads);
        this.adView = (AdView) findViewById(R.id.adView);
        // An unset preference yields the "" default, which matches none of the three branches, so
        // no ad network is initialised and the AdMob view keeps its layout visibility.
        this.adsKey = PreferenceManager.getDefaultSharedPreferences(this).getString("ads_key", "");
        if (this.adsKey.equals("startapp")) {
            // The AdMob view takes no space while the StartApp banner fills the container.
            this.adView.setVisibility(View.GONE);
            // The StartApp banner is created in code and centred horizontally in the container,
            // because the layout only provides the AdMob view.
            Banner banner = new Banner(this);
            RelativeLayout.LayoutParams layoutParams = LayoutParamsFactory.create(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.CENTER_HORIZONTAL);
            this.bannerContainer.addView(banner, layoutParams);
            // The SDK is initialised with the app id before the StartAppAd is built and loaded.
            StartAppSDK.init(this, getString(R.string.startapp_app_id));
            AdPreferences adPreferences = new AdPreferences();
            adPreferences.setHardwareAccelerated(true);
            adPreferences.setType(Ad.AdType.NON_VIDEO);
            StartAppAd startAppAd = new StartAppAd(this);
            // The full-page, non-video ad loads asynchronously and is shown from onReceiveAd. A
            // failed load is ignored, so the screen simply carries on without it.
            startAppAd.loadAd(StartAppAd.AdMode.FULLPAGE, adPreferences, new AdEventListener() {
                @Override
                public final void onFailedToReceiveAd(Ad ad) {
                }

                @Override
                public final void onReceiveAd(Ad ad) {
                    startAppAd.showAd();
                }
            });
        } else if (this.adsKey.equals("admob")) {
            MobileAds.initialize(this, new QuietCallback());
            // Undoes any GONE left in the layout.
            this.adView.setVisibility(View.VISIBLE);
            this.adView.loadAd(new AdRequest.Builder().build());
            StartAppSDK.init(this, getString(R.string.startapp_app_id));
            AdPreferences adPreferences = new AdPreferences();
            adPreferences.setHardwareAccelerated(true);
            adPreferences.setType(Ad.AdType.NON_VIDEO);
            StartAppAd startAppAd = new StartAppAd(this);
            startAppAd.loadAd(StartAppAd.AdMode.FULLPAGE, adPreferences, new AdEventListener() {
                @Override
                public final void onFailedToReceiveAd(Ad ad) {
                }

                @Override
                public final void onReceiveAd(Ad ad) {
                    startAppAd.showAd();
                }
            });
        } else if (this.adsKey.equals("facebook")) {
            AudienceNetworkAds.initialize(this);
            this.adView.setVisibility(View.GONE);
            // The Audience Network banner is 50 dp high, uses the fb_banner placement string, and
            // is appended to the same container that holds the hidden AdMob view.
            this.facebookAdView = new com.facebook.ads.AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
            this.bannerContainer.addView(this.facebookAdView);
            this.facebookAdView.loadAd();
            // AdManager.load receives this activity and runs only for the Audience Network key.
            AdManager.load(this);
        }
        // Each listener is constructed with this activity, so it can reach the public fields
        // above.
        this.recentButton.setOnClickListener(new MultipleRecentMatchesClickListener(this));
        this.ratingView.setOnClickListener(new RatingButtonListener(this));
        this.moreButton.setOnClickListener(new MultipleMenuClickListener(this));
        this.fixturesButton.setOnClickListener(new MultipleFixturesClickListener(this));
        this.newsButton.setOnClickListener(new MultipleSeriesSlideClickListener(this));
        this.homeButton.setOnClickListener(new MultipleNavBackClickListener(this));
        this.logoView.setOnClickListener(new MultipleBackClickListener(this));
        this.type = getIntent().getStringExtra("type");
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The transaction is started once and committed inside whichever type branch matches.
        this.transaction = fragmentManager.beginTransaction();
        if (this.type.contains("News")) {
            this.titleView.setText("Fastest News");
            this.transaction.add(R.id.main_container, new NewsFragment());
            this.transaction.commit();
        } else if (this.type.contains("Fixtures")) {
            this.titleView.setText("Fixtures Matches");
            this.transaction.add(R.id.main_container, new ScheduledFragment());
            this.transaction.commit();
        } else if (this.type.contains("recent")) {
            this.titleView.setText("Recent Matches");
            this.transaction.add(R.id.main_container, new FinishedMatchesFragment());
            this.transaction.commit();
        } else if (this.type.contains("live")) {
            this.titleView.setText("Live Matches");
            this.transaction.add(R.id.main_container, new LiveFragment());
            this.transaction.commit();
        } else {
            // A type matching none of the four keys adds no fragment and leaves the screen through
            // the normal back handling.
            onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        // Only the AdMob and Audience Network banners are destroyed here. The StartApp banner
        // added in onCreate is left to go away with the view hierarchy.
        if (this.adsKey.equals("admob")) {
            if (adView != null) {
                adView.destroy();
            }
        } else if (this.adsKey.equals("facebook")) {
            // facebookAdView is assigned only in the Audience Network branch, so the null check
            // covers an activity that was destroyed before that branch ran.
            if (facebookAdView != null) {
                facebookAdView.destroy();
            }
        }
        // Ad views are released before the superclass tears down the activity.
        super.onDestroy();
    }
}
