/*
 * Portrait-only host for series screens. It first sets up a banner from the "ads_key" preference:
 * the AdMob view, a code-built StartApp banner, or an Audience Network view in bannerContainer. It
 * then reads four intent extras. When the "type" extra contains "data", it copies title, link and
 * date into static AppSettings fields and adds DetailsFragment; otherwise it adds
 * SeriesMainFragment. The bottom buttons get listeners built with this activity. onDestroy
 * destroys whichever AdMob or Audience Network banner was set up.
 */
package com.pelnovel.live_sports_tv.Activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.ads.AdSize;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.pelnovel.live_sports_tv.R;
import com.startapp.sdk.ads.banner.Banner;

import base.HostActivity;


import util.LayoutParamsFactory;

import settings.AppSettings;

import app.sports.DetailsFragment;
import app.sports.SeriesMainFragment;

import app.ui.listeners.SeriesBackClickListener;
import app.ui.listeners.SeriesFixturesClickListener;
import app.ui.listeners.SeriesNewsClickListener;
import app.ui.listeners.SilentCallback;
import app.ui.listeners.SeriesRecentClickListener;
import app.ui.listeners.SeriesToMenuClick;


public class SeriesActivity extends HostActivity {
    /**
     * The empty default is overwritten by getStringExtra, which returns null when the extra is
     * absent. That is why the branch below checks for null first.
     */
    public String type = "";
    public LinearLayout fixturesButton;
    public LinearLayout homeButton;
    public AdView adView;
    public com.facebook.ads.AdView facebookAdView;
    public LinearLayout newsButton;
    public String title = "";
    public String link = "";
    public String date = "";
    public RelativeLayout bannerContainer;
    public String adsKey = "";
    public LinearLayout menuButton;
    public LinearLayout recentButton;


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_series);
        // Orientation is locked to portrait in code rather than relying on how the activity was
        // declared.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.homeButton = (LinearLayout) findViewById(R.id.home);
        this.fixturesButton = (LinearLayout) findViewById(R.id.fixmatch);
        this.recentButton = (LinearLayout) findViewById(R.id.recentbtn);
        this.newsButton = (LinearLayout) findViewById(R.id.newsbtn);
        this.menuButton = (LinearLayout) findViewById(R.id.menu);
        // This layout names its banner container "banner".
        this.bannerContainer = (RelativeLayout) findViewById(R.id.banner);
        this.adView = (AdView) findViewById(R.id.adView);
        this.adsKey = PreferenceManager.getDefaultSharedPreferences(this).getString("ads_key", "");
        // AdMob is tested first here, but the three keys are mutually exclusive, so the order does
        // not change which network is set up.
        if (this.adsKey.equals("admob")) {
            this.adView.setVisibility(View.VISIBLE);
            MobileAds.initialize(this, new SilentCallback());
            this.adView.loadAd(new AdRequest.Builder().build());
        } else if (this.adsKey.equals("startapp")) {
            this.adView.setVisibility(View.GONE);
            Banner banner = new Banner(this);
            RelativeLayout.LayoutParams layoutParams = LayoutParamsFactory.create(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.CENTER_HORIZONTAL);
            this.bannerContainer.addView(banner, layoutParams);
        } else if (this.adsKey.equals("facebook")) {
            this.adView.setVisibility(View.GONE);
            AudienceNetworkAds.initialize(this);
            this.facebookAdView = new com.facebook.ads.AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
            this.bannerContainer.addView(this.facebookAdView);
            this.facebookAdView.loadAd();
        }
        this.type = getIntent().getStringExtra("type");
        this.title = getIntent().getStringExtra("title");
        this.link = getIntent().getStringExtra("link");
        this.date = getIntent().getStringExtra("date");
        // Worked cases: a null, empty or "series" type opens SeriesMainFragment; a type of
        // "seriesdata" opens DetailsFragment.
        if (type == null || type.isEmpty() || !this.type.contains("data")) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.container_fragment, new SeriesMainFragment());
            transaction.commit();
        } else {
            // These static fields are shared across the process and are overwritten each time an
            // activity takes this branch. They hold null for any missing extra.
            AppSettings.link = this.link;
            AppSettings.title = this.title;
            AppSettings.date = this.date;
            // Each branch begins and commits its own transaction into container_fragment.
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.container_fragment, new DetailsFragment());
            transaction.commit();
        }
        // Listeners are attached after the fragment transaction is committed, and each one
        // receives this activity.
        this.homeButton.setOnClickListener(new SeriesBackClickListener(this));
        this.recentButton.setOnClickListener(new SeriesRecentClickListener(this));
        this.newsButton.setOnClickListener(new SeriesNewsClickListener(this));
        this.fixturesButton.setOnClickListener(new SeriesFixturesClickListener(this));
        this.menuButton.setOnClickListener(new SeriesToMenuClick(this));
    }

    @Override
    public final void onDestroy() {
        // Mirrors onCreate: only the AdMob view or the Audience Network view needs an explicit
        // destroy.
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
}
