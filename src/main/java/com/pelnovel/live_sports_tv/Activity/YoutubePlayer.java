/*
 * Plays a YouTube video full-screen in landscape, with a custom player UI chosen by the "live"
 * intent extra. It also loads a StartApp full-page ad that AdLoadListener shows once the ad
 * arrives. onCreate reads the "url" and "live" extras into fields before adding the player
 * listener, because onReady reads them later, once the player is ready. onWindowFocusChanged hides
 * the system bars again whenever the window regains focus.
 */
package com.pelnovel.live_sports_tv.Activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import com.pelnovel.live_sports_tv.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.model.AdPreferences;

import base.HostActivity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import playerui.CustomUiController;

public class YoutubePlayer extends HostActivity {


    /**
     * Kept so onWindowFocusChanged can reapply the flags on the same decor view set up in
     * onCreate.
     */
    public View decorView;
    public YouTubePlayerView playerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        decorView = getWindow().getDecorView();
        // Immersive mode clears these flags when the user swipes the bars in, which is why
        // onWindowFocusChanged sets them again.
        int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);


        videoUrl = getIntent().getStringExtra("url");
        // Only a non-null extra replaces the "No" default, so a missing extra plays with the
        // non-live UI.
        if (getIntent().getStringExtra("live") != null) {
            liveMode = getIntent().getStringExtra("live");
        }


        playerView = findViewById(R.id.youtube_player_view);
        PlayerViewHelper.initialize(playerView);

        playerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                // Any value containing "live" shows the seek bar, duration and LIVE badge. A
                // value with neither "live" nor "No" sets no UI and loads no video.
                if (!liveMode.isEmpty() && liveMode.contains("live")) {
                    CustomUiController customPlayerUi = new CustomUiController(playerView, youTubePlayer);
                    customPlayerUi.configure(false);
                    customPlayerUi.seekBarView.getVideoDurationTextView().setVisibility(View.VISIBLE);
                    customPlayerUi.overlayView.setVisibility(View.GONE);
                    customPlayerUi.seekBarView.getSeekBar().setVisibility(View.VISIBLE);
                    customPlayerUi.liveBadge.setVisibility(View.VISIBLE);
                    customPlayerUi.controlsBar.setVisibility(View.VISIBLE);
                    customPlayerUi.fullScreenButton.setVisibility(View.GONE);
                    customPlayerUi.shadeWhenPaused = false;
                    customPlayerUi.stateView.setVisibility(View.GONE);
                    playerView.setCustomPlayerUi(customPlayerUi.rootView);
                    // Playback starts at 0.0 seconds in both branches; the branches differ only in
                    // the UI setup above.
                    youTubePlayer.loadVideo(videoUrl, 0.0f);
                    youTubePlayer.play();


                } else if (liveMode.contains("No")) {
                    CustomUiController customPlayerUi = new CustomUiController(playerView, youTubePlayer);
                    customPlayerUi.configure(true);
                    customPlayerUi.seekBarView.getVideoDurationTextView().setVisibility(View.GONE);
                    customPlayerUi.overlayView.setVisibility(View.GONE);
                    customPlayerUi.seekBarView.getSeekBar().setVisibility(View.INVISIBLE);
                    customPlayerUi.liveBadge.setVisibility(View.GONE);
                    customPlayerUi.controlsBar.setVisibility(View.VISIBLE);
                    customPlayerUi.fullScreenButton.setVisibility(View.GONE);
                    customPlayerUi.shadeWhenPaused = false;
                    customPlayerUi.stateView.setVisibility(View.GONE);
                    playerView.setCustomPlayerUi(customPlayerUi.rootView);
                    youTubePlayer.loadVideo(videoUrl, 0.0f);
                    youTubePlayer.play();
                }

            }

            @Override
            public void onPlaybackQualityChange(YouTubePlayer youTubePlayer, PlaybackQuality playbackQuality) {
            }

        });

        // The SDK is initialized with the app id before the ad below is created and loaded.
        StartAppSDK.init(this, getString(R.string.startapp_app_id));
        AdPreferences adPreferences = new AdPreferences();
        adPreferences.setHardwareAccelerated(true);
        adPreferences.setType(Ad.AdType.NON_VIDEO);
        final StartAppAd startAppAd = new StartAppAd(this);
        // AdLoadListener shows the ad as soon as it loads, so it can appear over the video once
        // playback has started.
        startAppAd.loadAd(StartAppAd.AdMode.FULLPAGE, adPreferences, new AdLoadListener(startAppAd));
    }

    /**
     * Field initializers run at construction, so these defaults exist before onCreate reads the
     * extras, even though the fields are declared below it.
     */
    public String videoUrl = "";
    public String liveMode = "No";

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Hide the system bars while the player has focus
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            // Without focus, for example while a dialog or another window is in front, only the
            // layout flags stay, so the bars may show while the content keeps its full-screen
            // layout.
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

}
