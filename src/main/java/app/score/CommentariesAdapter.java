/*
 * Shows ball-by-ball commentary rows and, on every bind, checks whether the newest entry has
 * changed in order to trigger speech, interstitial ads and a short run display on the
 * ScoreFragment. Each row splits overBall into its over and ball parts for the label and picks a
 * background color from the score. The speech and ad logic reads and writes state held on the
 * fragment: isAds, firstRun, lastCommentary, interstitialAd, the text-to-speech engine and the run
 * views. The listener passed in must be a CommentaryHost, because the adapter reaches that
 * fragment through it. DelayedTextReset later hides the run text again and brings back the
 * animation.
 */
package app.score;

import util.StringUtils;

import android.graphics.Color;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnovel.live_sports_tv.Activity.DetailsScoreActivity;
import com.pelnovel.live_sports_tv.R;
import com.startapp.sdk.adsbase.StartAppAd;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import settings.AppSettings;
import ads.AdManager;
import model.BallCommentary;

import java.util.ArrayList;

public final class CommentariesAdapter extends RecyclerView.Adapter {
    /**
     * Item 0 is treated as the newest entry, so the caller must keep the list newest-first.
     */
    public ArrayList<BallCommentary> commentaries;
    /**
     * Used only to reach its fragment, after a cast to CommentaryHost.
     */
    public CommentaryListener listener;

    public CommentariesAdapter(
            ArrayList<BallCommentary> arrayList, CommentaryListener commentaryListener) {
        this.commentaries = arrayList;
        this.listener = commentaryListener;
    }

    @Override
     public final int getItemCount() {
        // An empty list means no binds, so the item 0 reads below never run on an empty list.
        return this.commentaries.size();
    }

    @Override
       public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentariesViewHolder(
                android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.my_score_commentaries_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        CommentariesViewHolder viewHolder = (CommentariesViewHolder) holder;

        BallCommentary ballCommentary = this.commentaries.get(i);
        // overBall must have at least two space-separated tokens, or the [1] index throws
        // ArrayIndexOutOfBoundsException; e.g. "12 4" gives over "12" and ball "4".
        String overPart = ballCommentary.overBall.split(" ")[0];
        String ballPart = ballCommentary.overBall.split(" ")[1];

        // A ball part containing "6" is treated as the end of an over, so the label shows the next
        // over instead: "12 6" reads "13 Over ". The over part must then parse as an integer, or
        // NumberFormatException is thrown.
        if (ballPart.contains("6")) {
            int overNumber = Integer.parseInt(overPart);
            viewHolder.overBallText.setText((overNumber + 1) + " Over ");
        } else {
            viewHolder.overBallText.setText(overPart + " Over " + ballPart + " Ball");
        }

        viewHolder.scoreText.setText(ballCommentary.score);
        viewHolder.commentaryText.setText(ballCommentary.text);

        // Matching is exact and case-sensitive, so "W" or "nb" fall through to the default color,
        // as does any score not listed.
        switch (ballCommentary.score) {
            case "0":
                viewHolder.colorLayout.setBackgroundColor(Color.parseColor("#34495e"));
                break;
            case "1":
                viewHolder.colorLayout.setBackgroundColor(Color.parseColor("#8e44ad"));
                break;
            case "2":
                viewHolder.colorLayout.setBackgroundColor(Color.parseColor("#0c2461"));
                break;
            case "3":
                viewHolder.colorLayout.setBackgroundColor(Color.parseColor("#d35400"));
                break;
            case "4":
                viewHolder.colorLayout.setBackgroundColor(Color.parseColor("#f39c12"));
                break;
            case "5":
                viewHolder.colorLayout.setBackgroundColor(Color.parseColor("#16a085"));
                break;
            case "6":
                viewHolder.colorLayout.setBackgroundColor(Color.parseColor("#95a5a6"));
                break;
            case ".":
                viewHolder.colorLayout.setBackgroundColor(Color.parseColor("#6c5ce7"));
                break;
            case "w":
                viewHolder.colorLayout.setBackgroundColor(Color.parseColor("#e74c3c"));
                break;
            case "NB":
                viewHolder.colorLayout.setBackgroundColor(Color.parseColor("#a29bfe"));
                break;
            default:
                viewHolder.colorLayout.setBackgroundColor(Color.parseColor("#000000"));
                break;
        }

        // Everything below depends only on item 0, not on i, so it runs on every bind. The lastCommentary
        // comparison limits speech and ads to once per new latest entry. The listener must be a
        // CommentaryHost, or the cast throws ClassCastException.
        CommentaryListener commentaryListener = this.listener;
        String latestText = this.commentaries.get(0).text;
        String latestScore = this.commentaries.get(0).score;
        String latestOverBall = this.commentaries.get(0).overBall;
        CommentaryHost commentaryHostListener = (CommentaryHost) commentaryListener;
        ScoreFragment fragment = commentaryHostListener.fragment;
        // isAds is refreshed from AppSettings.isLive on every bind; while it is false there is no
        // speech, ad or run display, and neither lastCommentary nor firstRun changes.
        fragment.isAds = AppSettings.isLive;

        if (fragment.isAds) {
            // If it's the first run, set the lastCommentary
            if (fragment.firstRun) {
                // Seeding lastCommentary on first run means the entry already showing is neither spoken
                // nor followed by an ad.
                fragment.lastCommentary = StringUtils.concat(latestOverBall, latestText);
                // Cleared so later binds compare against the stored key instead of seeding it
                // again.
                fragment.firstRun = false;
            }

            // If lastCommentary is different, update it
            if (!fragment.lastCommentary.equals(latestOverBall + latestText)) {
                Log.d("mytest", latestOverBall);
                // Stored before any speech or ad work, so later binds of the same latest entry
                // skip everything below.
                fragment.lastCommentary = StringUtils.concat(latestOverBall, latestText);

                // Extract over and ball information
                String[] split = latestOverBall.split(" ");
                String over = split[0];
                String ball = split[1];

                // End-of-over branch: the announcement adds lastStatusNote, and an ad is attempted
                // whatever the score was.
                if (ball.contains("6")) {
                    if (DetailsScoreActivity.soundOn) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(over);
                        sb.append(" Over ");
                        sb.append(ball);
                        sb.append(" ball.");
                        sb.append(latestText);
                        sb.append(". ");
                        sb.append(fragment.lastStatusNote);
                        // QUEUE_FLUSH drops any announcement still queued or playing, so only the
                        // newest ball is read.
                        fragment.textToSpeech.speak(sb.toString(), TextToSpeech.QUEUE_FLUSH, null);
                        fragment.textToSpeech.setSpeechRate(1.0f);
                    }

                    // ads selects the network; any value other than admob, startapp or facebook
                    // shows no ad. With admob, a missing preloaded interstitial falls back to a
                    // StartApp ad.
                    if (fragment.ads.equals("admob")) {
                        InterstitialAd interstitialAd = fragment.interstitialAd;
                        if (interstitialAd != null) {
                            interstitialAd.show(fragment.getActivity());
                            // If this interstitial fails to display, the callback shows a StartApp
                            // ad in its place.
                            fragment.interstitialAd.setFullScreenContentCallback(new OverEndAdCallback(commentaryHostListener));
                            // A shown interstitial cannot be reused, so the reference is cleared
                            // and a new one is requested.
                            fragment.interstitialAd = null;
                            fragment.loadInterstitialAd();
                        } else {
                            // Show the StartApp interstitial ad
                            StartAppAd.showAd(fragment.getContext());
                            fragment.interstitialAd = null;
                            fragment.loadInterstitialAd();
                        }
                    }

                    else if (fragment.ads.equals("startapp")) {
                        // Show the StartApp interstitial ad
                        StartAppAd.showAd(fragment.getContext());

                    } else if (fragment.ads.equals("facebook")) {
                        // Show the Facebook interstitial ad
                        if (AdManager.interstitialAd != null && AdManager.interstitialAd.isAdLoaded()) {
                            AdManager.show(fragment.getContext()); // Show ad
                            Log.d("FanAdsLoad", " fan ad show");
                        } else {
                            Log.d("FanAdsLoad", "fan ads not show");
                            // Ad wasn't loaded; load one now
                            AdManager.load(fragment.getContext());
                        }
                    }

                } else {
                    if (DetailsScoreActivity.soundOn) {
                        fragment.textToSpeech.speak(over + " Over " + ball + " ball." + latestText, TextToSpeech.QUEUE_FLUSH, null);
                        fragment.textToSpeech.setSpeechRate(1.0f);
                    }

                    // If score contains "6", show an interstitial ad
                    if (latestScore.contains("6")) {
                        if (fragment.ads.equals("admob")) {
                            InterstitialAd interstitialAd = fragment.interstitialAd;
                            if (interstitialAd != null) {
                                interstitialAd.show(fragment.getActivity());
                                // Same fallback as at an over's end, but with SixAdCallback.
                                fragment.interstitialAd.setFullScreenContentCallback(new SixAdCallback(commentaryHostListener));
                                fragment.interstitialAd = null;
                                fragment.loadInterstitialAd();
                            } else {
                                // Show the StartApp interstitial ad
                                StartAppAd.showAd(fragment.getContext());
                                fragment.interstitialAd = null;
                                fragment.loadInterstitialAd();
                            }
                        }

                        else if (fragment.ads.equals("startapp")) {
                            // Show the StartApp interstitial ad
                            StartAppAd.showAd(fragment.getContext());

                        } else if (fragment.ads.equals("facebook")) {
                            // Show the Facebook interstitial ad
                            if (AdManager.interstitialAd != null && AdManager.interstitialAd.isAdLoaded()) {
                                AdManager.show(fragment.getContext()); // Show ad
                                Log.d("FanAdsLoad", " fan ad show");
                            } else {
                                Log.d("FanAdsLoad", "fan ads not show");
                                // Ad wasn't loaded; load one now
                                AdManager.load(fragment.getContext());
                            }
                        }
                    }
                }

                // Show runs and hide the animation view
                fragment.animationView.setVisibility(View.GONE);
                fragment.runtxt.setVisibility(View.VISIBLE);
                fragment.runtxt.setText(latestScore);
                Log.d("runtxt", latestScore + "f");
                // Earlier pending resets are not cancelled; each one still runs on its own
                // schedule.
                fragment.runTextHandler.postDelayed(new DelayedTextReset(commentaryHostListener, latestScore), 7000L);
            }
        }

    }


    public static final class CommentariesViewHolder extends RecyclerView.ViewHolder {
        public TextView overBallText;
        public TextView scoreText;
        public TextView commentaryText;
        public LinearLayout colorLayout;

        /**
         * colorLayout is the block whose background onBindViewHolder tints by score.
         */
        public CommentariesViewHolder(View view) {
            super(view);
            this.overBallText =
                    view.findViewById(R.id.fragment_recyclerview_commentaries_ovb);
            this.scoreText =
                    view.findViewById(R.id.fragment_recyclerview_commentaries_score);
            this.commentaryText =
                    view.findViewById(R.id.fragment_recyclerview_commentaries_text);
            this.colorLayout =
                    view.findViewById(R.id.fragment_recyclerview_commentaries_color);
        }
    }
}
