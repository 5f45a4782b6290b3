/*
 * Binds the recent-ball list into a horizontal row, one item per ball, showing the ball text and a
 * colored bar chosen by its exact value. Binding also watches the first ball of the list: through
 * the AdHostListener it reaches the ScoreFragment, and when that first ball changes to one
 * containing "w" while live, it speaks an alert, shows an interstitial and sets the fragment's run
 * text to "Out". The fragment owns the list and refills it on each score load, so this adapter
 * only reads it.
 */
package app.score;

import android.graphics.Color;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnovel.live_sports_tv.R;
import com.startapp.sdk.adsbase.StartAppAd;

import ads.AdManager;
import settings.AppSettings;
import model.RecentBall;

import java.util.ArrayList;

public class RecentScoreAdapter extends RecyclerView.Adapter {
    public ArrayList<RecentBall> recentScoreList;
    /**
     * Must be an AdHostListener, because onBindViewHolder casts it to reach the fragment.
     */
    public RecentScoreListener listener;

    public RecentScoreAdapter(ArrayList<RecentBall> recentScoreList, RecentScoreListener listener) {
        this.recentScoreList = recentScoreList;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_score_recent_item, parent, false);
        return new RecentViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        RecentViewHolder viewHolder = (RecentViewHolder) holder;



        RecentBall recentBall = recentScoreList.get(position);
        // Read on every bind, not only at position 0, so the change check runs on whichever item
        // is bound first; a bound position exists, so the list is non-empty here.
        String firstBall = recentScoreList.get(0).ball;

        AdHostListener adHostListener = (AdHostListener)listener;
        ScoreFragment fragment = adHostListener.fragment;
        // Refreshed from AppSettings.isLive on each bind, so the alert follows the current live
        // flag rather than the one read at startup.
        fragment.isAds = AppSettings.isLive;
        if (fragment.isAds) {
            // The first ball seen only sets the baseline; a later change triggers the alert
            if (fragment.recentFirstRun) {
                fragment.lastRecentBall = firstBall;
                fragment.recentFirstRun = false;
            }
            // Example: the baseline is "1" and the next load puts "w" first. The first bind sees
            // the change, stores "w" and fires the alert, and the remaining binds of that list see
            // it as equal, so the alert fires once per change.
            if (!firstBall.equals(fragment.lastRecentBall)) {
                fragment.lastRecentBall = firstBall;
                if (firstBall.contains("w")) {
                    fragment.textToSpeech.speak("Player is out out out", TextToSpeech.QUEUE_FLUSH, null);
                    fragment.textToSpeech.setSpeechRate(1.0f);
                    if (fragment.ads.equals("admob")) {

                        com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial = fragment.interstitialAd;


                        // A loaded AdMob interstitial is shown once, then the field is cleared and
                        // a new load is started. loadInterstitialAd fills the field again
                        // asynchronously, so until then the StartAppAd branch is used.
                        if (admobInterstitial != null) {

                            admobInterstitial.show(fragment.getActivity());
                            admobInterstitial.setFullScreenContentCallback(new WicketAdCallback(adHostListener));
                            fragment.interstitialAd = null;
                            fragment.loadInterstitialAd();
                        } else {

                            StartAppAd.showAd(fragment.getContext());
                            fragment.interstitialAd = null;
                            fragment.loadInterstitialAd();
                        }
                    } else if (fragment.ads.equals("facebook")) {

                        // Shows through AdManager only when its ad has loaded; otherwise it starts
                        // a load so a later wicket can show it.
                        if (AdManager.interstitialAd != null && AdManager.interstitialAd.isAdLoaded()) {

                            AdManager.show(fragment.getContext());
                            Log.d("FanAdsLoad", " fan ad show");
                        } else {
                            Log.d("FanAdsLoad", "fan ads not show");
                            AdManager.load(fragment.getContext());
                        }
                    }

                    // Replaces the animation with the fixed "Out" text.
                    fragment.animationView.setVisibility(View.GONE);
                    fragment.runtxt.setVisibility(View.VISIBLE);
                    fragment.runtxt.setText("Out");

                    Log.d("runtxt", "out f");

                }
            }
        }
        // Items containing the "&#8226;" marker show no text and get their own bar color below.
        if (!recentBall.ball.contains("&#8226;"))
            viewHolder.rcntText.setText(recentBall.ball);
        else
            viewHolder.rcntText.setText("");

        // Exact, case-sensitive string match; unlisted values get the default bar color.
        switch (recentBall.ball) {
            case "0":
                viewHolder.colorBar.setBackgroundColor(Color.parseColor("#34495e"));
                break;
            case "1":
                viewHolder.colorBar.setBackgroundColor(Color.parseColor("#8e44ad"));
                break;
            case "2":
                viewHolder.colorBar.setBackgroundColor(Color.parseColor("#079992"));
                break;
            case "3":
                viewHolder.colorBar.setBackgroundColor(Color.parseColor("#d35400"));
                break;
            case "4":
                viewHolder.colorBar.setBackgroundColor(Color.parseColor("#f39c12"));
                break;
            case "5":
                viewHolder.colorBar.setBackgroundColor(Color.parseColor("#16a085"));
                break;
            case "6":
                viewHolder.colorBar.setBackgroundColor(Color.parseColor("#95a5a6"));
                break;
            case "w":
                viewHolder.colorBar.setBackgroundColor(Color.parseColor("#e74c3c"));
                break;
            case "·":
                viewHolder.colorBar.setBackgroundColor(Color.parseColor("#6c5ce7"));
                break;
            case "NB":
                viewHolder.colorBar.setBackgroundColor(Color.parseColor("#a29bfe"));
                break;
            case "&#8226;":
                viewHolder.colorBar.setBackgroundColor(Color.parseColor("#6c5ce7"));
                break;
            default:
                viewHolder.colorBar.setBackgroundColor(Color.parseColor("#000000"));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return recentScoreList.size();
    }

    /**
     * Caches the text view and the color-bar view, found once per inflated item.
     */
    public static final class RecentViewHolder extends RecyclerView.ViewHolder {
        public TextView rcntText;
        public LinearLayout colorBar;

        public RecentViewHolder(View itemView) {
            super(itemView);

            rcntText = itemView.findViewById(R.id.fragment_recyclerview_recent_rcnt);
            colorBar = itemView.findViewById(R.id.fragment_recyclerview_recent_color);
        }
    }
}
