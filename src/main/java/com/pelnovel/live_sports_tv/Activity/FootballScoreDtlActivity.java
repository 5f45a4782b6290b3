/*
 * Shows a one-tab football match screen for the URL in the launching intent, with ads from
 * whichever network the "ads_key" preference names. onCreate reads that preference once into
 * adNetwork, then builds the matching banner and interstitial, wires the header and footer buttons
 * and fills the pager. onBackPressed and onDestroy branch on the same adNetwork value, so all
 * three methods must agree on the names "admob", "startapp" and "facebook". Pressing back always
 * ends in FootballActivity, either at once or from an ad callback after the interstitial closes.
 */
package com.pelnovel.live_sports_tv.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.FullScreenContentCallback;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.pelnovel.live_sports_tv.R;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.model.AdPreferences;

import base.HostActivity;

import com.google.android.gms.ads.MobileAds;

import util.LayoutParamsFactory;

import app.football.MatchFragment;
import app.football.MatchPagerAdapter;

import app.ui.listeners.FootballScoreAdListener;
import app.ui.listeners.FootballScoreBackClickListener;
import app.ui.listeners.FootballScoreFixturesClickListener;
import app.ui.listeners.FootballScoreLiveClickListener;
import app.ui.listeners.FootballScoreNewsClickListener;
import app.ui.listeners.FootballScoreToMenuClick;
import app.ui.listeners.FootballScoreNavBackClickListener;
import app.ui.listeners.NoOpCallback;
import app.ui.listeners.RatingButtonListener;


import com.google.android.gms.ads.AdRequest;

public class FootballScoreDtlActivity extends HostActivity {

    public ImageView ratingImage;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public ImageView mainLogo;
    public LinearLayout homeButton, fixMatchButton, cricketButton, newsButton, menuButton;


    /**
     * onBackPressed reads this to decide whether an AdMob interstitial can be shown; while it is
     * null, back takes the open-then-StartApp-ad fallback.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;


    public RelativeLayout bannerContainer;
    public StartAppAd startAppAd;
    public com.facebook.ads.AdView facebookBannerView;
    /**
     * Built in onCreate on the Facebook path; its onInterstitialDismissed opens FootballActivity
     * after back has shown a loaded Facebook interstitial.
     */
    public InterstitialAdListener facebookAdListener;
    public InterstitialAd facebookInterstitial;

    /**
     * onCreate overwrites this with the "url" intent extra, which is null when the launcher put
     * none, and hands it unchanged to MatchFragment.
     */
    public String url = "";
    /**
     * Set once in onCreate from "ads_key", or "" when the key is absent; any value other than the
     * three network names builds no ads, and back then navigates straight away.
     */
    public String adNetwork = "";
    public AdView admobBannerView;

    @Override
    public final void onBackPressed() {
        // Back always ends in FootballActivity, and adNetwork picks how: startapp opens it and
        // then shows an interstitial, admob waits for the ad callback, facebook waits for
        // onInterstitialDismissed. Any other value, including the "" default, opens it with no ad.
        if (adNetwork.equals("startapp")) {
            startActivity(new Intent(FootballScoreDtlActivity.this, FootballActivity.class));
            StartAppAd.showAd(this);
        } else if (adNetwork.equals("admob")) {
            if (admobInterstitial != null) {
                admobInterstitial.show(FootballScoreDtlActivity.this);

                // The callback opens FootballActivity once the interstitial is done
                admobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {

                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        startActivity(new Intent(FootballScoreDtlActivity.this, FootballActivity.class));
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        startActivity(new Intent(FootballScoreDtlActivity.this, FootballActivity.class));
                        StartAppAd.showAd(FootballScoreDtlActivity.this);
                    }
                });


            } else {
                startActivity(new Intent(FootballScoreDtlActivity.this, FootballActivity.class));
                StartAppAd.showAd(this);
            }

        } else if (adNetwork.equals("facebook")) {
            if (facebookInterstitial != null) {
                // Only an already-loaded Facebook interstitial is shown, and navigation is then
                // left to facebookAdListener.onInterstitialDismissed, so nothing is started here;
                // an unloaded or missing ad opens FootballActivity at once with a StartApp ad.
                if (facebookInterstitial.isAdLoaded()) {
                    facebookInterstitial.show();
                    Log.d("FanAdsLoad", "fan ads show");
                } else {
                    Log.d("FanAdsLoad", "fan ads load failed");
                    startActivity(new Intent(FootballScoreDtlActivity.this, FootballActivity.class));
                    StartAppAd.showAd(this);
                }
            } else {
                Log.d("FanAdsLoad", "fan ads load failed");
                startActivity(new Intent(FootballScoreDtlActivity.this, FootballActivity.class));
                StartAppAd.showAd(this);
            }
        } else {
            startActivity(new Intent(FootballScoreDtlActivity.this, FootballActivity.class));
        }
    }

    @Override
    public final void onDestroy() {
        // Releases only the ad objects the current network's branch created in onCreate; no
        // StartApp object is touched, and super.onDestroy runs after the ads are released.
        if (adNetwork.equals("admob")) {
            if (admobInterstitial != null) {
                // The AdMob interstitial gets no destroy call; only the reference is cleared.
                admobInterstitial = null;
            }

            if (admobBannerView != null) {
                admobBannerView.destroy();
            }
        } else if (adNetwork.equals("facebook")) {
            if (facebookBannerView != null) {
                facebookBannerView.destroy();
            }
            if (facebookInterstitial != null) {
                facebookInterstitial.destroy();
            }

        }
        super.onDestroy();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_football_score_dtl);


        ratingImage = findViewById(R.id.rating);
        TextView title = findViewById(R.id.title_tv);
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tablayout);
        TextView subtitle = findViewById(R.id.subtitle);
        mainLogo = findViewById(R.id.mainlogo);


        // Locks this screen to portrait however the device is held.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        //---footer find view by Id start---
        homeButton = findViewById(R.id.home);
        fixMatchButton = findViewById(R.id.fixmatch);
        cricketButton = findViewById(R.id.Cricketbtn);
        newsButton = findViewById(R.id.newsbtn);
        mainLogo = findViewById(R.id.mainlogo);
        menuButton = findViewById(R.id.menu);
        //---footer end---


        bannerContainer = findViewById(R.id.banner);
        url = getIntent().getStringExtra("url");

        //===============AD========================
        admobBannerView = findViewById(R.id.adView);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // An empty default means an unconfigured install builds no ads and leaves the AdMob banner
        // view at the visibility the layout gives it.
        adNetwork = prefs.getString("ads_key", "");

        // Only the AdMob branch uses the layout's AdMob banner view, so the other two hide it and
        // add their own banner to bannerContainer.
        if (adNetwork.equals("admob")) {

            admobBannerView.setVisibility(View.VISIBLE);

            MobileAds.initialize(this, new NoOpCallback());

            AdRequest.Builder interstitialBuilder = new AdRequest.Builder();
            AdRequest interstitialRequest = interstitialBuilder.build();
            // The load result goes to FootballScoreAdListener, which receives this activity;
            // onBackPressed later reads admobInterstitial to show it.
            com.google.android.gms.ads.interstitial.InterstitialAd.load(
                    FootballScoreDtlActivity.this,
                    getString(R.string.admob_interstitial),
                    interstitialRequest,
                    new FootballScoreAdListener(FootballScoreDtlActivity.this)
            );

            AdRequest.Builder bannerBuilder = new AdRequest.Builder();
            AdRequest bannerRequest = bannerBuilder.build();
            admobBannerView.loadAd(bannerRequest);

            Log.d("AdmobAdsLoad", "admob ads load");

        } else if (adNetwork.equals("startapp")) {

            admobBannerView.setVisibility(View.GONE);

            Banner startAppBanner = new Banner(this);

            // The factory gets wrap-content width and height and the CENTER_HORIZONTAL rule for
            // the StartApp banner inside the RelativeLayout container.
            RelativeLayout.LayoutParams bannerParams = LayoutParamsFactory.create(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.CENTER_HORIZONTAL);

            bannerContainer.addView(startAppBanner, bannerParams);

            AdPreferences preferences = new AdPreferences();
            preferences.setHardwareAccelerated(true);
            preferences.setType(Ad.AdType.NON_VIDEO);
            this.startAppAd = new StartAppAd(this);
            // The full-page, non-video ad is shown as soon as it arrives, so StartApp users see
            // one on entering this screen as well as the one back shows; a failed load is ignored
            // and the screen works without it.
            this.startAppAd.loadAd(StartAppAd.AdMode.FULLPAGE, preferences, new AdEventListener() {
                @Override
                public void onReceiveAd(Ad ad) {

                    FootballScoreDtlActivity.this.startAppAd.showAd();

                }

                @Override
                public void onFailedToReceiveAd(Ad ad) {

                }
            });


        } else if (adNetwork.equals("facebook")) {

            admobBannerView.setVisibility(View.GONE);

            AudienceNetworkAds.initialize(this);


            // The Facebook banner is 50dp high and is added with default layout params, unlike the
            // centred StartApp banner.
            facebookBannerView = new com.facebook.ads.AdView(FootballScoreDtlActivity.this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
            bannerContainer.addView(facebookBannerView);
            facebookBannerView.loadAd();

            // The interstitial starts loading now so it can be ready by the time back is pressed;
            // onBackPressed checks isAdLoaded because loading may still be running or may have
            // failed, which onError only logs.
            facebookInterstitial = new InterstitialAd(this, getString(R.string.fb_interstitial));
            facebookAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                    startActivity(new Intent(FootballScoreDtlActivity.this, FootballActivity.class));
                }

                @Override
                public void onError(com.facebook.ads.Ad ad, AdError adError) {
                    Log.d("FanAdsLoad", "fan ads error loaded");
                }

                @Override
                public void onAdLoaded(com.facebook.ads.Ad ad) {
                    Log.d("FanAdsLoad", "fan ads loaded");
                }

                @Override
                public void onAdClicked(com.facebook.ads.Ad ad) {
                }

                @Override
                public void onLoggingImpression(com.facebook.ads.Ad ad) {
                }

                @Override
                public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                }
            };

            facebookInterstitial.loadAd(facebookInterstitial
                    .buildLoadAdConfig()
                    .withAdListener(facebookAdListener)
                    .build());


        }
        //===============AD========================

        ratingImage.setOnClickListener(new RatingButtonListener(this));

        mainLogo.setOnClickListener(new FootballScoreBackClickListener(this));
        homeButton.setOnClickListener(new FootballScoreNavBackClickListener(this));
        cricketButton.setOnClickListener(new FootballScoreLiveClickListener(this));
        newsButton.setOnClickListener(new FootballScoreNewsClickListener(this));
        fixMatchButton.setOnClickListener(new FootballScoreFixturesClickListener(this));
        menuButton.setOnClickListener(new FootballScoreToMenuClick(this));

        // The adapter's fragments and titles lists are parallel, so each fragment must be added at
        // the same index as its title; here there is a single "Live Match" page.
        MatchPagerAdapter matchPagerAdapter = new MatchPagerAdapter(getSupportFragmentManager());
        // The TabLayout follows the pager's adapter, so the tab title appears once setAdapter runs
        // below.
        tabLayout.setupWithViewPager(viewPager);
        MatchFragment liveMatchFragment = new MatchFragment(url);
        matchPagerAdapter.fragments.add(liveMatchFragment);
        matchPagerAdapter.titles.add("Live Match");
        viewPager.setAdapter(matchPagerAdapter);


    }


}
