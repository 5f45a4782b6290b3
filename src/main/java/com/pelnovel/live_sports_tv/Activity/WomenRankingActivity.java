/*
 * Builds a women's cricket rankings screen with four fixed tabs and ads from the single network
 * named by the "ads_key" preference. onCreate stores that name in adNetwork, loads that network's
 * banner and either its interstitial or a full-page ad, and then fills the pager. onBackPressed
 * and onDestroy branch on the same stored name. Back is where an AdMob or Facebook interstitial is
 * shown, and MainActivity is started either right away or from the ad's close callback.
 */
package com.pelnovel.live_sports_tv.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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

import app.cricket.ui.WomanAllRoundersFragment;
import app.cricket.ui.WomanBatsmanFragment;
import app.cricket.ui.WomanBowlersFragment;
import app.cricket.ui.WomanTeamsFragment;

import base.HostActivity;

import com.google.android.gms.ads.MobileAds;

import util.LayoutParamsFactory;

import app.ui.listeners.EmptyCallback;
import app.ui.listeners.WomenRankingAdListener;

import com.google.android.gms.ads.AdRequest;


import app.score.TabPagerAdapter;

public class WomenRankingActivity extends HostActivity {

    public ViewPager viewPager;
    public TabLayout tabLayout;
    public ImageView logoView, ratingView;
    public RelativeLayout bannerContainer;
    public StartAppAd startAppAd;
    public com.facebook.ads.AdView fbBannerView;
    public InterstitialAd fbInterstitial;
    /**
     * Defaults to "" so the equals checks never run on null; "" matches none of "admob",
     * "startapp" or "facebook".
     */
    public String adNetwork = "";
    public AdView admobBannerView;
    /**
     * Only read in onBackPressed and cleared in onDestroy; no line in this class loads a value
     * into it, and WomenRankingAdListener receives this activity at load time.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;
    public InterstitialAdListener fbListener;


    /**
     * Back never calls super. Leaving depends on MainActivity being started, and with an empty or
     * unknown "ads_key" Back starts it with no ad.
     */
    @Override
    public void onBackPressed() {

        // Names must match those in onCreate; an unknown one drops to the final else and goes home
        // with no ad.
        if (adNetwork.equals("admob")) {

            if (admobInterstitial != null) {
                // The listener is set before the show and routes its callbacks. Dismissal goes
                // home; failure goes home and also shows a StartApp ad.
                admobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {


                    @Override
                    public void onAdShowedFullScreenContent() {

                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        startActivity(new Intent(WomenRankingActivity.this, MainActivity.class));
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        startActivity(new Intent(WomenRankingActivity.this, MainActivity.class));
                        StartAppAd.showAd(WomenRankingActivity.this);
                    }
                });
                // Returns before the ad closes, so MainActivity starts from the callback above
                // rather than from this method.
                admobInterstitial.show(WomenRankingActivity.this);
            } else {
                // With nothing held in admobInterstitial, a StartApp ad stands in and home opens
                // at once.
                startActivity(new Intent(WomenRankingActivity.this, MainActivity.class));
                StartAppAd.showAd(WomenRankingActivity.this);
            }
        } else if (adNetwork.equals("startapp")) {
            startActivity(new Intent(WomenRankingActivity.this, MainActivity.class));
            StartAppAd.showAd(WomenRankingActivity.this);
        } else if (adNetwork.equals("facebook")) {
            // isAdLoaded() is false while the load is pending or after onError, and then Back
            // leaves at once with a StartApp ad instead.
            if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                // This branch starts nothing itself; onInterstitialDismissed in fbListener opens
                // MainActivity once the ad closes.
                fbInterstitial.show();
                Log.d("FanAdsLoad", "fan ads show");
            } else {
                Log.d("FanAdsLoad", "fan ads load failed");
                startActivity(new Intent(WomenRankingActivity.this, MainActivity.class));
                StartAppAd.showAd(WomenRankingActivity.this);
            }
        } else {
            startActivity(new Intent(WomenRankingActivity.this, MainActivity.class));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_women_ranking);


        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tablayout);

        logoView = findViewById(R.id.mainlogo);
        ratingView = findViewById(R.id.rating);
        bannerContainer = findViewById(R.id.bannerads);
        admobBannerView = (AdView) findViewById(R.id.adView);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // With no stored value, the default "" selects no branch below, so no ad SDK is set up and
        // the banner area stays as the layout defines it.
        adNetwork = prefs.getString("ads_key", "");


        if (adNetwork.equals("admob")) {
            admobBannerView.setVisibility(View.VISIBLE);
            MobileAds.initialize(WomenRankingActivity.this, new EmptyCallback());
            // The interstitial is requested now and kept for Back; the load result is delivered to
            // WomenRankingAdListener.
            com.google.android.gms.ads.interstitial.InterstitialAd.load(this, getString(R.string.admob_interstitial), new AdRequest.Builder().build(), new WomenRankingAdListener(this));
            // The AdMob banner is the layout's adView, made visible above; the other networks add
            // their banners to bannerContainer instead.
            admobBannerView.loadAd(new AdRequest.Builder().build());
            Log.d("AdmobAdsLoad", "admob ads load");
        } else if (adNetwork.equals("startapp")) {
            admobBannerView.setVisibility(View.GONE);
            Banner banner = new Banner(this);
            RelativeLayout.LayoutParams bannerParameters =
                    LayoutParamsFactory.create(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.CENTER_HORIZONTAL);
            // The banner is centered horizontally in bannerContainer by the layout params built
            // above.
            bannerContainer.addView(banner, bannerParameters);

            AdPreferences adPreferences = new AdPreferences();
            adPreferences.setHardwareAccelerated(true);
            adPreferences.setType(Ad.AdType.NON_VIDEO);
            startAppAd = new StartAppAd(this);
            // This full-page ad is shown as soon as it arrives, on entry rather than on Back; a
            // failed load is silently dropped.
            startAppAd.loadAd(StartAppAd.AdMode.FULLPAGE, adPreferences, new AdEventListener() {
                @Override
                public void onReceiveAd(Ad ad) {
                    startAppAd.showAd();
                }

                @Override
                public void onFailedToReceiveAd(Ad ad) {
                }
            });

        } else if (adNetwork.equals("facebook")) {

            admobBannerView.setVisibility(View.GONE);

            AudienceNetworkAds.initialize(this);
            fbBannerView = new com.facebook.ads.AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
            bannerContainer.addView(fbBannerView);
            // The banner is added without layout params, so the container's defaults apply.
            fbBannerView.loadAd();


            fbInterstitial = new InterstitialAd(this, getString(R.string.fb_interstitial));
            fbListener = new InterstitialAdListener() {
                @Override
                public void onError(com.facebook.ads.Ad ad, AdError adError) {
                    // A load error only logs; fbInterstitial then stays unloaded, and Back takes
                    // its fallback.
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
                public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                    // Opens home after a Facebook interstitial shown from Back is closed.
                    startActivity(new Intent(WomenRankingActivity.this, MainActivity.class));
                }

                @Override
                public void onLoggingImpression(com.facebook.ads.Ad ad) {

                }


            };
            InterstitialAd.InterstitialLoadAdConfig loadAdConfig = fbInterstitial.buildLoadAdConfig().withAdListener(fbListener).build();
            // Loading starts with fbListener bound through the config, so both the log callbacks
            // and the dismissal navigation come from it.
            fbInterstitial.loadAd(loadAdConfig);


        }


        // The tabs here do not depend on any intent extra: All Rounder, Batsman, Bowlers and Teams
        // Ranking, in that order.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new WomanAllRoundersFragment(), "All Rounder");
        adapter.addFragment(new WomanBatsmanFragment(), "Batsman");
        adapter.addFragment(new WomanBowlersFragment(), "Bowlers");
        adapter.addFragment(new WomanTeamsFragment(), "Teams Ranking");
        viewPager.setAdapter(adapter);


        logoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The logo shares Back's path, including any interstitial and the deferred start
                // of MainActivity.
                onBackPressed();
            }
        });

        ratingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.App_Link))));
            }
        });

    }


    @Override
    public void onDestroy() {


        // Release matches what onCreate set up for the stored network; the "startapp" and
        // unknown-key paths release nothing here.
        if (adNetwork.equals("admob")) {
            if (admobInterstitial != null) {
                admobInterstitial = null;
            }
            if (admobBannerView != null) {
                admobBannerView.destroy();
            }
        } else if (adNetwork.equals("facebook")) {
            if (fbBannerView != null) {
                fbBannerView.destroy();
            }
            if (fbInterstitial != null) {
                fbInterstitial.destroy();
            }
        }

        super.onDestroy();
    }
}
