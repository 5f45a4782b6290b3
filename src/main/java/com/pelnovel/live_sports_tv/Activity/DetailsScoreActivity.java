/*
 * Shows a match detail screen with four tabs in a ViewPager, a bar of navigation buttons, and ads
 * from whichever network the "ads_key" preference names. onCreate reads that key once into adsKey
 * and sets up the matching banner and interstitial. The same stored value later picks the exit
 * route in onBackPressed and the cleanup in onDestroy, so the three methods must keep the same
 * network names. Title, subtitle, pager and the sound flag are static, so any class can reach them
 * without a reference to the activity, and each new instance replaces the views held there.
 */
package com.pelnovel.live_sports_tv.Activity;

import app.transitions.ActivityTransitions;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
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

import app.players.PlayerListFragment;
import app.score.CrrFragment;
import app.score.ScoreFragment;
import app.score.TabPagerAdapter;
import app.ui.listeners.DetailsScoreAdListener;
import app.ui.listeners.IgnoringCallback;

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


import scorecard.ScoreCardFragment;

import com.google.android.gms.ads.AdRequest;

public class DetailsScoreActivity extends HostActivity {

    public RelativeLayout bannerLayout;
    public ImageView muteControl;
    public LinearLayout homeButton, recentButton, newsButton, fixMatchButton, menuButton;
    public AdView adView;
    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;
    public ImageView ratingView, mainLogo;
    /**
     * Static, so these always point at the views of the most recently created instance, even while
     * an older instance is still alive.
     */
    public static TextView titleView, subtitleView;
    /**
     * Boxed flag that starts true and is flipped only by muteControl here; being static, its value
     * survives leaving and reopening this screen within the same process.
     */
    public static Boolean soundOn = true;
    public com.facebook.ads.AdView fbBannerAd;
    public InterstitialAd fbInterstitialAd;
    public InterstitialAdListener fbAdListener;
    /**
     * Stays empty until onCreate reads the preference; every ad branch compares against it, so an
     * empty or unrecognised value means no ads at all.
     */
    public String adsKey = "";
    public StartAppAd startAppAd;

    /**
     * Static like the title views; each onCreate overwrites it with the current instance's pager.
     */
    public static ViewPager viewPager;
    public TabLayout tabLayout;


    /**
     * Back leaves through MainActivity instead of finishing this activity, and each ad network
     * gets its own exit path. If "ads_key" matches none of the three names, back opens
     * MainActivity with no ad.
     */
    @Override
    public void onBackPressed() {


        if (adsKey.equals("admob")) {

            if (admobInterstitial != null) {

                // The content callback is set before the interstitial is shown, so it catches
                // whatever the show itself reports.
                admobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {

                    }

                    // Both callbacks below move on to MainActivity; only the failure one also shows a
                    // StartApp ad.
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        startActivity(new Intent(DetailsScoreActivity.this, MainActivity.class));
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        startActivity(new Intent(DetailsScoreActivity.this, MainActivity.class));
                        StartAppAd.showAd(DetailsScoreActivity.this);

                    }
                });
                admobInterstitial.show(DetailsScoreActivity.this);
            } else {
                // No interstitial has arrived yet, so MainActivity is opened at once and a
                // StartApp full-screen ad is shown over it instead.
                startActivity(new Intent(DetailsScoreActivity.this, MainActivity.class));
                StartAppAd.showAd(DetailsScoreActivity.this);
            }


        } else if (adsKey.equals("startapp")) {
            // StartApp needs no loaded object here, because the static showAd call handles the
            // display itself.
            startActivity(new Intent(DetailsScoreActivity.this, MainActivity.class));
            StartAppAd.showAd(DetailsScoreActivity.this);

        } else if (adsKey.equals("facebook")) {

            // isAdLoaded guards against showing before the load started in onCreate has finished.
            // When the ad is shown, nothing navigates here; onInterstitialDismissed in
            // fbAdListener later opens MainActivity.
            if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
                fbInterstitialAd.show();
                Log.d("FanAdsLoad", "fan ads show");
            } else {
                startActivity(new Intent(DetailsScoreActivity.this, MainActivity.class));
                StartAppAd.showAd(DetailsScoreActivity.this);
                Log.d("FanAdsLoad", "fan ads not show");
            }
        } else {
            startActivity(new Intent(DetailsScoreActivity.this, MainActivity.class));
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_score);

        ratingView = findViewById(R.id.rating);
        titleView = findViewById(R.id.title_tv);
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tablayout);
        subtitleView = findViewById(R.id.subtitle);
        muteControl = findViewById(R.id.mutecontrol);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        homeButton = findViewById(R.id.home);
        fixMatchButton = findViewById(R.id.fixmatch);
        recentButton = findViewById(R.id.recentbtn);
        newsButton = findViewById(R.id.newsbtn);
        mainLogo = findViewById(R.id.mainlogo);
        menuButton = findViewById(R.id.menu);
        bannerLayout = findViewById(R.id.banner);
        adView = findViewById(R.id.adView);

        // Read once per instance, so changing the preference later does not affect this screen,
        // because onBackPressed and onDestroy use this copy.
        adsKey = PreferenceManager.getDefaultSharedPreferences(this).getString("ads_key", "");

        // The AdMob view from the layout is hidden, and a StartApp banner is added in code,
        // centred horizontally inside bannerLayout.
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

            AdPreferences preferences = new AdPreferences();
            preferences.setHardwareAccelerated(true);
            preferences.setType(Ad.AdType.NON_VIDEO);

            startAppAd = new StartAppAd(this);
            // Requests a full-page, non-video ad and shows it as soon as it arrives, so opening
            // this screen can show one interstitial. A failed load is ignored, and back then still
            // shows a StartApp ad.
            startAppAd.loadAd(StartAppAd.AdMode.FULLPAGE, preferences, new AdEventListener() {
                @Override
                public void onReceiveAd(Ad ad) {
                    startAppAd.showAd();

                }

                @Override
                public void onFailedToReceiveAd(Ad ad) {

                }
            });
        } else if (adsKey.equals("admob")) {

            // Only the AdMob branch makes adView visible; the other branches hide it and put their
            // own banner into bannerLayout.
            adView.setVisibility(View.VISIBLE);
            // The SDK is initialised before either request is built or loaded below.
            MobileAds.initialize(DetailsScoreActivity.this, new IgnoringCallback());

            AdRequest.Builder interstitialBuilder = new AdRequest.Builder();
            AdRequest interstitialRequest = interstitialBuilder.build();

            final String interstitialId = getString(R.string.admob_interstitial);
            // admobInterstitial is not assigned in this method. It stays null unless
            // DetailsScoreAdListener sets it, and until then back takes the fallback path.
            com.google.android.gms.ads.interstitial.InterstitialAd.load(this,interstitialId, interstitialRequest, new DetailsScoreAdListener(this));


            AdRequest.Builder bannerBuilder = new AdRequest.Builder();
            final AdRequest bannerRequest = bannerBuilder.build();

                // The banner uses its own request, separate from the one used for the
                // interstitial.
                adView.loadAd(bannerRequest);

        } else if (adsKey.equals("facebook")) {
            adView.setVisibility(View.GONE);
            // Audience Network is initialised before any of its ad views or interstitials are
            // created.
            AudienceNetworkAds.initialize(this);
            fbBannerAd = new com.facebook.ads.AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
            bannerLayout.addView(fbBannerAd);
            fbBannerAd.loadAd();

            // Created and loaded during onCreate so it can already be loaded when back is pressed;
            // until then onBackPressed uses the StartApp fallback.
            fbInterstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
            fbAdListener = new com.facebook.ads.InterstitialAdListener() {
                public void onAdClicked(com.facebook.ads.Ad ad) {
                }

                public void onAdLoaded(com.facebook.ads.Ad ad) {
                    Log.d("FanAdsLoad", "fan ads loaded");
                }

                public void onError(com.facebook.ads.Ad ad, AdError adError) {
                    Log.d("FanAdsLoad", "fan ads error loaded");
                }

                // This completes the back path for a shown Facebook ad. onBackPressed does not
                // call super, so without this the user would stay on this screen after closing the
                // ad.
                public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                    startActivity(new Intent(DetailsScoreActivity.this, MainActivity.class));
                }

                public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
                }

                public void onLoggingImpression(com.facebook.ads.Ad ad) {
                }
            };

            // The listener is attached through the load config, so load results and the dismissal
            // all arrive at fbAdListener.
            fbInterstitialAd.loadAd(fbInterstitialAd.buildLoadAdConfig().withAdListener(fbAdListener).build());
        }

        ratingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.App_Link))));
            }
        });

        // The logo and the home button both go through onBackPressed, so they take the same
        // ad-gated exit as the system back key.
        mainLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        recentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Recent and fixtures share MultipleActivity and differ only in the "type" extra,
                // here "recent" and below "Fixtures", with the case exactly as written.
                Intent intent = new Intent(DetailsScoreActivity.this, MultipleActivity.class);
                intent.putExtra("type", "recent");
                startActivity(intent);
                ActivityTransitions.animate(DetailsScoreActivity.this);
            }
        });

        newsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(DetailsScoreActivity.this, SeriesActivity.class);
                startActivity(intent);
                ActivityTransitions.animate(DetailsScoreActivity.this);
            }
        });

        fixMatchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(DetailsScoreActivity.this, MultipleActivity.class);
                intent.putExtra("type", "Fixtures");
                startActivity(intent);
                ActivityTransitions.animate(DetailsScoreActivity.this);
            }
        });


        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(DetailsScoreActivity.this, MenuActivity.class));
                ActivityTransitions.animate(DetailsScoreActivity.this);
            }
        });


        ratingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("")));
            }
        });

        muteControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap inverts the flag and swaps the icon to match: from true it becomes
                // false with volume_off, and from false it becomes true with volume_up.
                if (soundOn) {

                    soundOn = false;
                    muteControl.setImageDrawable(getDrawable(R.drawable.volume_off));
                } else {
                    soundOn = true;
                    muteControl.setImageDrawable(getDrawable(R.drawable.volume_up));
                }
            }
        });


        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        // The tabs are linked before the adapter exists; TabLayout builds its tabs when setAdapter
        // is called below.
        tabLayout.setupWithViewPager(viewPager);

        // Insertion order sets the tab order, so index 0 is "Live Match" and index 3 is "Players".
        adapter.addFragment(new ScoreFragment(), "Live Match");
        adapter.addFragment(new CrrFragment(), "CRR");
        adapter.addFragment(new ScoreCardFragment(), "Score Card");
        adapter.addFragment(new PlayerListFragment(), "Players");

        viewPager.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        // Cleanup follows the same adsKey branches as onCreate, so only objects that onCreate
        // created are released. The StartApp branch releases nothing here.
        if (adsKey.equals("facebook")) {

            if (fbInterstitialAd != null) {
                fbInterstitialAd.destroy();
            }

            if (fbBannerAd != null) {
                fbBannerAd.destroy();
            }
        }

        if (adsKey.equals("admob")) {
            if (admobInterstitial != null) {
                // The AdMob interstitial is only dropped as a reference; no destroy call is made
                // on it.
                admobInterstitial = null;
            }
            if (adView != null) {
                adView.destroy();
            }
        }


        super.onDestroy();
    }
}
