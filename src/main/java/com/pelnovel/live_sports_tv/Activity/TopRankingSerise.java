/*
 * Builds a cricket rankings screen whose four tabs depend on the "type" extra, and loads ads from
 * the one network named by the "ads_key" preference. onCreate reads the preference into adNetwork,
 * and onBackPressed and onDestroy then branch on that same string, so all three must use the same
 * network names. For "startapp", a full-page ad is shown as soon as it loads on entry. For "admob"
 * and "facebook", an interstitial is loaded on entry and shown only when the user goes back. Every
 * Back path ends by starting MainActivity, either at once or from an ad callback after the ad
 * closes.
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

import base.HostActivity;

import com.google.android.gms.ads.MobileAds;

import util.LayoutParamsFactory;

import app.ui.listeners.EmptyAdCallback;
import app.ui.listeners.TopRankingAdLoadCallback;

import app.sports2.TestSeriesFragment;
import app.sports2.BatsmanFragment;
import app.sports2.BowlersFragment;
import app.sports2.OdiFragment;
import app.sports2.T20Fragment;
import app.sports2.TeamsFragment;

import app.score.TabPagerAdapter;

import com.google.android.gms.ads.AdRequest;


/**
 * Screen with a tab pager of ranking lists and one ad network chosen by the "ads_key" preference.
 * An empty or unknown key loads no ads, and Back then goes home with no ad.
 */
public class TopRankingSerise extends HostActivity {

    public ViewPager viewPager;
    public TabLayout tabLayout;
    public ImageView logoView, ratingView;
    public RelativeLayout bannerContainer;
    public StartAppAd startAppAd;
    public com.facebook.ads.AdView fbBannerView;
    /**
     * Set only on the "facebook" path; onBackPressed shows it only when isAdLoaded() is true, and
     * otherwise goes home at once.
     */
    public InterstitialAd fbInterstitial;
    /**
     * Starts as "" so the equals checks in onBackPressed and onDestroy never run on null, and it
     * matches no network until onCreate reads the preference.
     */
    public String adNetwork = "";
    public AdView admobBannerView;
    /**
     * Read by onBackPressed. This class never assigns it beyond clearing it in onDestroy, and the
     * load callback in onCreate is handed this activity. While it is null, Back goes home with a
     * StartApp ad instead.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;
    public InterstitialAdListener fbListener;


    /**
     * Back never calls super, so leaving depends on starting MainActivity. With an unmatched
     * network, Back starts it with no ad.
     */
    @Override
    public void onBackPressed() {

        // These branches mirror the ones in onCreate, so a network name added there needs a
        // matching branch here, or Back falls through to the last else.
        if (adNetwork.equals("admob")) {
            if (admobInterstitial != null) {
                // The callback is set before the interstitial is shown. The navigation below runs
                // when the ad is dismissed or fails to show.
                admobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {


                    @Override
                    public void onAdShowedFullScreenContent() {

                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Starts MainActivity without the failure callback's StartApp fallback ad.
                        startActivity(new Intent(TopRankingSerise.this, MainActivity.class));
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        startActivity(new Intent(TopRankingSerise.this, MainActivity.class));
                        StartAppAd.showAd(TopRankingSerise.this);
                    }
                });
                // Returns at once; this screen stays under the ad until one of the callbacks above
                // starts MainActivity.
                admobInterstitial.show(TopRankingSerise.this);
            } else {
                // With no interstitial held, home opens at once and a StartApp ad is shown in its
                // place.
                startActivity(new Intent(TopRankingSerise.this, MainActivity.class));
                StartAppAd.showAd(TopRankingSerise.this);
            }
        } else if (adNetwork.equals("startapp")) {
            startActivity(new Intent(TopRankingSerise.this, MainActivity.class));
            StartAppAd.showAd(TopRankingSerise.this);
        } else if (adNetwork.equals("facebook")) {
            // isAdLoaded() is false before onAdLoaded fires or after onError, and in those cases
            // the else branch leaves at once.
            if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                // Home is started later by onInterstitialDismissed in the listener built in
                // onCreate, not here.
                fbInterstitial.show();
                Log.d("FanAdsLoad", "fan ads show");
            } else {
                Log.d("FanAdsLoad", "fan ads load failed");
                startActivity(new Intent(TopRankingSerise.this, MainActivity.class));
                StartAppAd.showAd(TopRankingSerise.this);
            }
        } else {
            startActivity(new Intent(TopRankingSerise.this, MainActivity.class));
        }
    }


    /**
     * Read from the "type" extra with default 0. Each of 0, 1 and 2 picks the first tab, and any
     * other value leaves the pager with no adapter and so no tabs.
     */
    public int rankingType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_ranking_serise);


        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tablayout);

        logoView = findViewById(R.id.mainlogo);
        ratingView = findViewById(R.id.rating);
        bannerContainer = findViewById(R.id.bannerads);
        admobBannerView = (AdView) findViewById(R.id.adView);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing key yields "", which matches no branch below, so no ad SDK is started and no
        // banner is added.
        adNetwork = prefs.getString("ads_key", "");


        if (adNetwork.equals("admob")) {
            // The AdMob banner is the layout's adView, while the other networks add their banners
            // to bannerContainer in code.
            admobBannerView.setVisibility(View.VISIBLE);
            MobileAds.initialize(TopRankingSerise.this, new EmptyAdCallback());
            // The interstitial is loaded here but shown only from onBackPressed; the load result
            // goes to the callback, not to any line below.
            com.google.android.gms.ads.interstitial.InterstitialAd.load(this, getString(R.string.admob_interstitial), new AdRequest.Builder().build(), new TopRankingAdLoadCallback(this));
            admobBannerView.loadAd(new AdRequest.Builder().build());
            Log.d("AdmobAdsLoad", "admob ads load");
        } else if (adNetwork.equals("startapp")) {
            // The layout's AdMob view is hidden so only the StartApp banner shows, inside
            // bannerContainer.
            admobBannerView.setVisibility(View.GONE);
            Banner banner = new Banner(this);
            RelativeLayout.LayoutParams bannerParameters =
                    LayoutParamsFactory.create(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.CENTER_HORIZONTAL);
            bannerContainer.addView(banner, bannerParameters);

            AdPreferences adPreferences = new AdPreferences();
            adPreferences.setHardwareAccelerated(true);
            adPreferences.setType(Ad.AdType.NON_VIDEO);
            startAppAd = new StartAppAd(this);
            // Unlike the AdMob and Facebook interstitials, this full-page ad is shown the moment
            // it loads, on entry to the screen; a failed load does nothing.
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

            // The Audience Network SDK is initialized before the banner and interstitial are built
            // from it.
            AudienceNetworkAds.initialize(this);
            fbBannerView = new com.facebook.ads.AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
            bannerContainer.addView(fbBannerView);
            fbBannerView.loadAd();


            fbInterstitial = new InterstitialAd(this, getString(R.string.fb_interstitial));
            fbListener = new InterstitialAdListener() {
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
                public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

                }

                // This is the only exit after a Facebook interstitial shown from Back; if the ad
                // is never dismissed, MainActivity is not started.
                @Override
                public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                    startActivity(new Intent(TopRankingSerise.this, MainActivity.class));
                }

                @Override
                public void onLoggingImpression(com.facebook.ads.Ad ad) {

                }


            };
            // The listener is bound through the load config, so load errors and dismissal both
            // reach fbListener.
            InterstitialAd.InterstitialLoadAdConfig loadAdConfig = fbInterstitial.buildLoadAdConfig().withAdListener(fbListener).build();
            fbInterstitial.loadAd(loadAdConfig);


        }


        rankingType = getIntent().getIntExtra("type", 0);

        // Example: type 1 gives the tabs "ODI Series", "Batsman", "Bowlers" and "Teams Ranking";
        // only the first tab differs between the three types.
        if (rankingType == 0) {
            // Linking the tabs to the pager before setAdapter lets TabLayout fill its tabs from
            // the adapter's titles once the adapter is set.
            tabLayout.setupWithViewPager(viewPager);
            viewPager.setCurrentItem(0);
            TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
            adapter.addFragment(new T20Fragment(), "T20 Series");
            adapter.addFragment(new BatsmanFragment(), "Batsman");
            adapter.addFragment(new BowlersFragment(), "Bowlers");
            adapter.addFragment(new TeamsFragment(), "Teams Ranking");
            viewPager.setAdapter(adapter);
        }
        if (rankingType == 1) {
            tabLayout.setupWithViewPager(viewPager);
            viewPager.setCurrentItem(0);
            TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
            adapter.addFragment(new OdiFragment(), "ODI Series");
            adapter.addFragment(new BatsmanFragment(), "Batsman");
            adapter.addFragment(new BowlersFragment(), "Bowlers");
            adapter.addFragment(new TeamsFragment(), "Teams Ranking");
            viewPager.setAdapter(adapter);
        }
        if (rankingType == 2) {
            tabLayout.setupWithViewPager(viewPager);
            viewPager.setCurrentItem(0);
            TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
            adapter.addFragment(new TestSeriesFragment(), "Test Series");
            adapter.addFragment(new BatsmanFragment(), "Batsman");
            adapter.addFragment(new BowlersFragment(), "Bowlers");
            adapter.addFragment(new TeamsFragment(), "Teams Ranking");
            viewPager.setAdapter(adapter);
        }

        logoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The logo reuses the Back path, so it shows the same interstitial or fallback ad
                // before going home.
                onBackPressed();
            }
        });

        ratingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the App_Link string with whichever app handles ACTION_VIEW for it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.App_Link))));
            }
        });

    }


    @Override
    public void onDestroy() {


        // Only the network chosen in onCreate was set up, so only its objects are released; the
        // "startapp" and unknown-key paths release nothing here.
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
