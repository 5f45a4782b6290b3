/*
 * Hosts a football screen with three tabs in a ViewPager, a navigation bar whose clicks are
 * handled by listener objects that each receive this activity, and a banner from the network named
 * by the "ads_key" preference. Back always opens MainActivity with a swipe-right transition
 * instead of finishing. For "facebook", onCreate only makes sure the shared interstitial held in
 * AdManager is loading or already loaded; this class never shows that interstitial.
 */
package com.pelnovel.live_sports_tv.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import app.football.TabPagerAdapter;
import app.football.LiveMatchesFragment;
import app.football.RecentMatchesFragment;
import app.football.UpcomingFragment;
import app.ui.listeners.FootballBackClickListener;
import app.ui.listeners.FootballFixturesClickListener;
import app.ui.listeners.IdleCallback;
import app.ui.listeners.FootballLiveClickListener;
import app.ui.listeners.FootballMenuClickListener;
import app.ui.listeners.FootballNavBackClickListener;
import app.ui.listeners.RatingButtonListener;
import app.ui.listeners.FootballSeriesClickListener;

import com.facebook.ads.AdSize;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.pelnovel.live_sports_tv.R;
import com.startapp.sdk.ads.banner.Banner;

import base.HostActivity;

import com.google.android.gms.ads.MobileAds;

import util.LayoutParamsFactory;

import ads.AdManager;

import com.google.android.gms.ads.AdRequest;

public class FootballActivity extends HostActivity {

    public ImageView mainLogo, ratingView;
    public LinearLayout homeButton, cricketButton, newsButton, fixMatchButton, moreButton;
    public AdView adView;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public RelativeLayout bannerLayout;
    public com.facebook.ads.AdView fbBannerAd;
    /**
     * Set once in onCreate, and read again in onDestroy so that only the banner created for that
     * network is destroyed.
     */
    public String adsKey = "";

    @Override
    public void onBackPressed() {
        // Does not call super, so this activity is not finished; MainActivity is started on top
        // with a swipe-right animation.
        startActivity(new Intent(FootballActivity.this, MainActivity.class));
        overridePendingTransition(R.anim.animate_swipe_right_enter, R.anim.animate_swipe_right_exit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_football);


        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tablayout);
        mainLogo = findViewById(R.id.mainlogo);
        ratingView = findViewById(R.id.rating);

        homeButton = findViewById(R.id.home);
        cricketButton = findViewById(R.id.Cricketbtn);
        newsButton = findViewById(R.id.newsbtn);
        fixMatchButton = findViewById(R.id.fixmatch);
        moreButton = findViewById(R.id.morebtn);
        bannerLayout = findViewById(R.id.bannerads);
        adView = findViewById(R.id.adView);

        // An empty or unknown value matches no branch, so the layout's adView keeps its default
        // visibility and no ad is loaded.
        adsKey = PreferenceManager.getDefaultSharedPreferences(this).getString("ads_key", "");

        // The StartApp branch adds a banner only; unlike the match detail screen, it requests no
        // interstitial here.
        if (adsKey.equals("startapp")) {

            adView.setVisibility(View.GONE);
            Banner banner = new Banner(this);
            RelativeLayout.LayoutParams bannerParameters = LayoutParamsFactory.create
                    (
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.CENTER_HORIZONTAL
                    );
            bannerLayout.addView(banner, bannerParameters);

        } else if (adsKey.equals("facebook")) {
            adView.setVisibility(View.GONE);
            AudienceNetworkAds.initialize(this);
            fbBannerAd = new com.facebook.ads.AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
            bannerLayout.addView(fbBannerAd);
            fbBannerAd.loadAd();

           // AdManager.interstitialAd is static, so a loaded ad from an earlier screen is reused.
           // A load starts only when it is null or not yet loaded, which avoids a second request
           // on every visit.
           if (AdManager.interstitialAd == null || !AdManager.interstitialAd.isAdLoaded()) {
                //Load Interstitial
                AdManager.load(this);
                Log.d("FanAdsLoad", "fan ads load");
            } else {
                 Log.d("FanAdsLoad", "fan already ads load");
            }


        } else if (adsKey.equals("admob")) {

            // Unlike the other branches, AdMob makes adView visible and loads it from a fresh
            // request after initialising the SDK.
            MobileAds.initialize(FootballActivity.this, new IdleCallback());

            AdRequest.Builder builder = new AdRequest.Builder();

            AdRequest adRequest = builder.build();
            adView.setVisibility(View.VISIBLE);
                adView.loadAd(adRequest);

        }

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        // The tabs are linked before the adapter is set; TabLayout fills in its tabs once
        // setAdapter is called.
        tabLayout.setupWithViewPager(viewPager);

        // add fragment here
        adapter.addFragment(new LiveMatchesFragment(), "Live");
        // Tab order follows insertion: Live, then Upcoming, then Finished.
        adapter.addFragment(new UpcomingFragment(), "Upcoming");
        adapter.addFragment(new RecentMatchesFragment(), "Finished");

        viewPager.setAdapter(adapter);

        // Each button's behaviour lives in its own listener class, which receives this activity to
        // start screens from it.
        fixMatchButton.setOnClickListener(new FootballFixturesClickListener(this));


        cricketButton.setOnClickListener(new FootballLiveClickListener(this));

        newsButton.setOnClickListener(new FootballSeriesClickListener(this));

        mainLogo.setOnClickListener(new FootballBackClickListener(this));


        homeButton.setOnClickListener(new FootballNavBackClickListener(this));


        moreButton.setOnClickListener(new FootballMenuClickListener(this));


        ratingView.setOnClickListener(new RatingButtonListener(this));
    }

    @Override
    public void onDestroy() {
        // The shared AdManager interstitial is left untouched; only this screen's banner view is
        // destroyed.
        if (adsKey.equals("admob")) {
            if (adView != null) {
                adView.destroy();
            }
        } else if (adsKey.equals("facebook")) {
            if (fbBannerAd != null) {
                fbBannerAd.destroy();
            }
        }

        super.onDestroy();
    }


}
