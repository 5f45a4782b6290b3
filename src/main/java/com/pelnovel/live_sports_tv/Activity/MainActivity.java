/*
 * Hosts the main four-tab sports screen (Home, Live, Upcoming, Finished), with a footer of
 * navigation buttons and a banner from the network named by the "ads_key" preference. onCreate
 * builds the banner, then stores or restores the live identifier used in the Live tab title, then
 * fills the pager. Last of all it picks a starting tab from the "livedata" extra. Back steps to
 * the first tab before it leaves the app, and onDestroy releases banners only on the Facebook
 * path.
 */
package com.pelnovel.live_sports_tv.Activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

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

import app.sports2.FinishedMatchesFragment;
import app.sports2.HomeFragment;
import app.sports2.LiveFragment;
import app.sports2.UpcomingFragment;

import app.sports.match.FragmentTabAdapter;

import app.ui.listeners.EmptyAdListener;
import app.ui.listeners.FixturesClick;
import app.ui.listeners.LiveFootballClick;
import app.ui.listeners.MainTabResetClick;
import app.ui.listeners.MenuNavClick;
import app.ui.listeners.RatingButtonListener;
import app.ui.listeners.SeriesNavClick;
import app.ui.listeners.TabColorUpdater;

import com.google.android.gms.ads.AdRequest;

public class MainActivity extends HostActivity {

    public ImageView ratingImage;

    /**
     * Static, so one pager reference is shared by every instance and replaced by each onCreate; it
     * holds the view until the next assignment.
     */
    public static ViewPager mainViewPager;
    /**
     * liveId comes from the "live" extra or the saved "live" preference; liveDataType is the
     * "livedata" extra that chooses the opening tab.
     */
    public String liveId, liveDataType;
    public TabLayout tabLayout;
    public LinearLayout homeButton;
    public LinearLayout fixMatchButton, footballButton, newsButton, moreButton;

    public String adNetwork = "";

    public AdView admobBannerView;
    public RelativeLayout bannerContainer;
    public ImageView homeLogo;
    public TextView homeTitleView;

    public com.facebook.ads.AdView facebookBannerView;
    @Override
    public final void onBackPressed() {
        // Tab indices follow the adapter order: 0 Home, 1 Live, 2 Upcoming, 3 Finished. From any
        // other tab, back returns to Home; only on Home does it leave, moving the task to the
        // background and finishing.
        if (mainViewPager.getCurrentItem() != 0) {
            mainViewPager.setCurrentItem(0);
        } else {
            super.onBackPressed();
            moveTaskToBack(true);
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        // Both banners are destroyed only when the network is Facebook; for AdMob and StartApp
        // nothing is released before super.onDestroy.
        if (adNetwork.equals("facebook")) {
            if (facebookBannerView != null) {
                facebookBannerView.destroy();
            }
            if (admobBannerView != null) {
                admobBannerView.destroy();
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mainViewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tablayout);

        //---footer start---
        homeButton = findViewById(R.id.home);
        homeLogo = findViewById(R.id.homelogo);
        homeTitleView = findViewById(R.id.homeTitle);
        fixMatchButton = findViewById(R.id.fixmatch);
        footballButton = findViewById(R.id.footballbtn);
        newsButton = findViewById(R.id.newsbtn);
        ImageView tvLogo = findViewById(R.id.tvlogo);
        ImageView footballLogo = findViewById(R.id.footballlogo);
        TextView tvTitle = findViewById(R.id.tvtitle);
        ImageView newsLogo = findViewById(R.id.newslogo);
        TextView newsTitle = findViewById(R.id.newstitle);
        ImageView fixMatchLogo = findViewById(R.id.fixmatchlogo);
        TextView fixMatchTitle = findViewById(R.id.fixmatchtitle);
        moreButton = findViewById(R.id.morebtn);
        //---footer end---


        ratingImage = findViewById(R.id.rating);

        admobBannerView = findViewById(R.id.adView);
        bannerContainer = findViewById(R.id.banner);


        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        adNetwork = prefs.getString("ads_key", "");

        if (adNetwork.equals("startapp")) {

            admobBannerView.setVisibility(View.GONE);

            Banner startAppBanner = new Banner(this);

            RelativeLayout.LayoutParams bannerParams = LayoutParamsFactory.create(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.CENTER_HORIZONTAL);

            bannerContainer.addView(startAppBanner, bannerParams);
        } else if (adNetwork.equals("admob")) {

            // AdMob is initialized before the banner request is made; this screen loads no
            // interstitial.
            MobileAds.initialize(this, new EmptyAdListener());

            admobBannerView.setVisibility(View.VISIBLE);
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            admobBannerView.loadAd(adRequest);

        } else if (adNetwork.equals("facebook")) {

            admobBannerView.setVisibility(View.GONE);

            AudienceNetworkAds.initialize(this);

            facebookBannerView = new com.facebook.ads.AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
            bannerContainer.addView(facebookBannerView);
            facebookBannerView.loadAd();


            // Only the Facebook path also initializes AdManager with this activity.
            AdManager.initialize(this);
        }


        // A "live" extra is saved with commit, which writes synchronously, so later launches
        // without the extra can reuse it. For example, extra "5" gives the title "Live 5" now and
        // on the next plain launch. With neither the extra nor a saved value, liveId stays null
        // and the title reads "Live null".
        SharedPreferences livePrefs = getSharedPreferences("live", Activity.MODE_PRIVATE);
        SharedPreferences.Editor liveEditor = livePrefs.edit();
        liveId = getIntent().getStringExtra("live");
        if (liveId != null) {
            liveEditor.putString("live", liveId);
            liveEditor.commit();
        } else {
            if (livePrefs.contains("live")) {
                liveId = livePrefs.getString("live", "");
            }
        }

        // The order in which fragments are added sets the tab indices that onBackPressed and the
        // livedata switch rely on.
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        tabLayout.setupWithViewPager(mainViewPager);
        adapter.addFragment(new HomeFragment(), "Home");
        adapter.addFragment(new LiveFragment(), "Live " + liveId);
        adapter.addFragment(new UpcomingFragment(), "Upcoming");
        adapter.addFragment(new FinishedMatchesFragment(), "Finished");


        // TabColorUpdater runs on every layout change of the tab strip.
        tabLayout.addOnLayoutChangeListener(new TabColorUpdater(this));

        mainViewPager.setAdapter(adapter);


        //----Button Start----
        ratingImage.setOnClickListener(new RatingButtonListener(this));
        homeButton.setOnClickListener(new MainTabResetClick());
        fixMatchButton.setOnClickListener(new FixturesClick(this));
        footballButton.setOnClickListener(new LiveFootballClick(this));
        newsButton.setOnClickListener(new SeriesNavClick(this));
        moreButton.setOnClickListener(new MenuNavClick(this));
        //----Button End----

        liveDataType = getIntent().getStringExtra("livedata");

        // This runs after setAdapter, so the pager has pages to select: "livetab" opens index 1
        // (Live) and "finishtab" opens index 3 (Finished). Null, empty or any other value leaves
        // Home selected.
        if (liveDataType != null && !liveDataType.isEmpty() && liveDataType.equals("livetab")) {
            mainViewPager.setCurrentItem(1);
        } else if (liveDataType != null && !liveDataType.isEmpty() && liveDataType.equals("finishtab")) {
            mainViewPager.setCurrentItem(3);
        }


    }


}
