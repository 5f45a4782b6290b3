/*
 * Drives a live match score screen. onCreateView binds the views, prepares ads according to the
 * "ads_key" preference, wires both list adapters to this fragment through host listener objects,
 * and either starts PollRunnable ticks or loads once. Each loadScore posts the match path to the
 * live score service and rebuilds the recent-ball and commentary lists from the reply, which makes
 * the adapters rerun their change checks. State such as count, isLoad, manualRefresh and the
 * interstitial is public and shared with PollRunnable, ScoreRefreshListener and the adapters,
 * which read and write it directly. A separate request asks the video service whether to show the
 * video card.
 */
package app.score;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.misc.SportsUrls;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.pelnovel.live_sports_tv.Activity.DetailsScoreActivity;
import com.pelnovel.live_sports_tv.Activity.YoutubePlayer;
import com.pelnovel.live_sports_tv.R;

import ads.AdManager;
import settings.AppSettings;
import model.BallCommentary;
import model.RecentBall;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows a live match score with recent balls and commentary. When ads are on it polls every 5
 * seconds, otherwise it loads once.
 */
public class ScoreFragment extends Fragment {
    /**
     * Static so that the static VideoCloseListener and VideoResponseListener can reach it; it
     * holds the card from the most recent onCreateView.
     */
    public static CardView videoCard;
    public LottieAnimationView animationView;
    /**
     * True from a swipe refresh until the next PollRunnable tick; loadScore hides the progress bar
     * while it is set.
     */
    public boolean manualRefresh = false;
    public RecentScoreAdapter recentScoreAdapter;
    public ArrayList<BallCommentary> ballCommentaryList;
    public CommentariesAdapter commentariesAdapter;
    /**
     * isAds mirrors AppSettings.isLive and selects polling. isLoad gates PollRunnable's load: a
     * swipe refresh clears it, and it is set again whenever a score reply or error is handled.
     */
    public boolean isAds, isLoad = false;
    /**
     * Counts poll ticks and swipe refreshes. At 0, loadScore hides the refresh layout; below 10,
     * the reply also rewrites team names and titles, so with 5-second ticks those stop updating
     * after about ten ticks.
     */
    public int count = 0;
    public LinearLayout hideContent;
    public TextToSpeech textToSpeech;
    /**
     * url is the video address from VideoResponseListener and stays empty until then; ads is the
     * ad setting read from preferences.
     */
    public String url = "", ads = "";
    public Handler runTextHandler = new Handler();
    public ImageView video_close;
    public TextView teamName, subtxt, runtxt;
    public Button watchbtn;
    public final Handler timerHandler = new Handler();
    public String matchPath;
    /**
     * Created once and reused across view recreations, since onCreateView only builds it when
     * null.
     */
    public com.android.volley.RequestQueue requestQueue;
    public TextView status;
    public TextView teamName1;
    public TextView teamScore1;
    public TextView teamName2;
    public TextView teamScore2;
    public TextView statusNote;
    public ImageView image1;
    public ImageView image2;
    public RecyclerView recentRecyclerView, commentariesRecyclerView;
    public TextView venue, toss, tvSeriesNoLive, tvRecent, tvCommentary;
    public LinearLayout liveStatus;
    public ArrayList<RecentBall> recentScoreList;

    public ProgressBar progressBar;
    public SwipeRefreshLayout refresh;

    public String lastStatusNote = " ";
    public String status2;

    /**
     * Filled asynchronously by loadInterstitialAd and cleared by RecentScoreAdapter right after
     * showing, so null means no ad is ready.
     */
    public InterstitialAd interstitialAd;

    /**
     * Only used to seed recentFirstRun.
     */
    public Boolean firstRun = true;
    /** Over-ball and text of the latest commentary entry seen, set by CommentariesAdapter. */
    public String lastCommentary;
    /**
     * Starts true, so RecentScoreAdapter's first bind only records a baseline ball.
     */
    public Boolean recentFirstRun = firstRun;

    /**
     * First ball of the recent list as last seen by RecentScoreAdapter; a different first ball
     * marks a new delivery.
     */
    public String lastRecentBall;

    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // Inflate the layout for this fragment


        rootView = inflater.inflate(R.layout.fragment_my_score, container, false);

        hideContent = rootView.findViewById(R.id.hidecontent);

        videoCard = rootView.findViewById(R.id.videocard);
        video_close = rootView.findViewById(R.id.videoclose);
        teamName = rootView.findViewById(R.id.teamname);
        subtxt = rootView.findViewById(R.id.subtxt);
        watchbtn = rootView.findViewById(R.id.watchBtn);
        runtxt = rootView.findViewById(R.id.runtxt);
        video_close.setOnClickListener(new VideoCloseListener());
        // Opens the player only once a video url has arrived; before that, a tap does nothing.
        watchbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!url.isEmpty()) {
                    Intent intent = new Intent(getContext(), YoutubePlayer.class);
                    intent.putExtra("url", url);
                    intent.putExtra("live", "live");
                    startActivity(intent);
                }
            }
        });

        animationView = rootView.findViewById(R.id.animationView);

        // Empty when unset, which matches neither branch, so no ad setup happens.
        ads = PreferenceManager.getDefaultSharedPreferences(getContext()).getString("ads_key", "");
        if (ads.equals("admob")) {
            // Interstitials load only while live, since only the live wicket alert shows them.
            MobileAds.initialize(getContext(), new MobileAdsInitListener());

            isAds = AppSettings.isLive;
            if (isAds) {
                loadInterstitialAd();
            }
        } else if (ads.equals("facebook")) {
            // Starts a load only when AdManager holds no loaded ad, so returning to the screen
            // does not reload an ad already waiting.
            if (AdManager.interstitialAd == null || !AdManager.interstitialAd.isAdLoaded()) {

                Log.d("FanAdsLoad", "fan ads loaded");
                AdManager.load(getContext());
            } else {
                Log.d("FanAdsLoad", "fan ads already loaded");
            }
        }


        liveStatus = rootView.findViewById(R.id.liveStatusView);
        // Both the score request and the video request append this path to the same site prefix.
        matchPath = AppSettings.liveUrl;
        if (requestQueue == null)
        requestQueue = Volley.newRequestQueue(getContext());
        status = rootView.findViewById(R.id.fragment_my_score_status);
        teamName1 = rootView.findViewById(R.id.fragment_my_score_teamName1);
        teamScore1 = rootView.findViewById(R.id.fragment_my_score_teamScore1);
        teamName2 = rootView.findViewById(R.id.fragment_my_score_teamName2);
        teamScore2 = rootView.findViewById(R.id.fragment_my_score_teamScore2);
        statusNote = rootView.findViewById(R.id.fragment_my_score_status_note);
        image1 = rootView.findViewById(R.id.fragment_my_score_image1);
        image2 = rootView.findViewById(R.id.fragment_my_score_image2);
        recentRecyclerView = rootView.findViewById(R.id.fragment_my_score_recent_recyclerview);
        commentariesRecyclerView = rootView.findViewById(R.id.fragment_my_score_commentaries_recyclerview);
        venue = rootView.findViewById(R.id.fragment_my_score_venue);
        toss = rootView.findViewById(R.id.fragment_my_score_toss);
        progressBar = rootView.findViewById(R.id.progressBar);
        NestedScrollView main = rootView.findViewById(R.id.fragment_my_score_main);
        tvSeriesNoLive = rootView.findViewById(R.id.fragment_my_score_series_no_live);
        refresh = rootView.findViewById(R.id.fragment_my_score_refresh);
        tvRecent = rootView.findViewById(R.id.fragment_my_score_recent_text);
        tvCommentary = rootView.findViewById(R.id.fragment_my_score_commentaries_text);

        recentScoreList = new ArrayList<>();
        ballCommentaryList = new ArrayList<>();
        recentScoreAdapter = new RecentScoreAdapter(recentScoreList, new AdHostListener(this));
        commentariesAdapter = new CommentariesAdapter(ballCommentaryList, new CommentaryHost(this));
        recentRecyclerView.setHasFixedSize(true);
        commentariesRecyclerView.setHasFixedSize(true);
        recentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        commentariesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // isLoad starts equal to isAds, so the first poll tick, 100 ms later, loads at once.
        // Without polling, the swipe gesture is disabled and a single load runs.
        isAds = AppSettings.isLive;
        isLoad = isAds;
        if (isAds) {
            timerHandler.postDelayed(new PollRunnable(this), 100);

            refresh.setOnRefreshListener(new ScoreRefreshListener(this));
        } else {
            refresh.setEnabled(false);
            loadScore();
        }

        JSONObject object = new JSONObject();

        try {
            String url = "https://www.cricketworld.com" + matchPath;

            object.put("key", SportsUrls.PLACEHOLDER_CODE);
            object.put("url", url);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The POST's JSON body carries key and page URL. The response decides
        // whether videoCard is shown.
        JsonObjectRequest videoRequest = new JsonObjectRequest(Request.Method.POST, SportsUrls.VIDEO_API_URL, object,
                new VideoResponseListener(this), new VideoErrorListener());

        // Sent on its own new queue, not requestQueue, so it runs independently of score loads.
        Volley.newRequestQueue(getContext()).add(videoRequest);

        // Shown until the first score reply or error hides it.
        progressBar.setVisibility(View.VISIBLE);

        // The listener refers to textToSpeech after construction. Language is set only if the engine reports
        // no error on init.
        // One engine serves the fragment's views; onDestroy() shuts it down with the fragment.
        if (textToSpeech == null)
        textToSpeech = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    textToSpeech.setLanguage(Locale.US);
                }
            }

        });
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


        timerHandler.removeMessages(0);
        runTextHandler.removeMessages(0);

        // Drops the reference to any loaded interstitial; a load still in flight can set it again
        // through its callback.
        if (ads.equals("admob")) {
            if (interstitialAd != null) {
                interstitialAd = null;
            }
        }
        if (textToSpeech != null) textToSpeech.shutdown();


    }

    @Override
    public void onResume() {
        super.onResume();


        // Content stays hidden until the reload's reply makes hideContent visible again.
        hideContent.setVisibility(View.GONE);
        loadScore();
        // onStop() stops the poll when the screen is left, so a live match starts it again here.
        timerHandler.removeMessages(0);
        // The next poll tick follows 100 ms later, only while isAds is set.
        if (isAds) timerHandler.postDelayed(new PollRunnable(this), 100);
    }

    @Override
    public void onStop() {
        runTextHandler.removeMessages(0);
        timerHandler.removeMessages(0);
        // Sets DetailsScoreActivity.soundOn to true and stops any speech in progress.
        DetailsScoreActivity.soundOn = true;
        if (textToSpeech != null) {
            textToSpeech.stop();
        }

        super.onStop();

    }

    /**
     * Requests an AdMob interstitial with the ad unit from resources. The result arrives later
     * through the callback, which either stores the ad or clears the field, so callers must not
     * expect an ad right after this returns.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(getContext(), getString(R.string.admob_interstitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        Log.i("FadeMove", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("FadeMove", loadAdError.toString());
                        interstitialAd = null;
                    }
                });
    }

    /**
     * Posts the page URL to the live score service and fills the views from the reply. Commentary
     * is replaced when the response arrives, so the rows shown stay until then.
     */
    public void loadScore() {

        // Before the first tick or swipe, the refresh layout stays hidden until a reply shows it;
        // during a swipe, the layout's own indicator replaces the progress bar.
        if (count == 0) refresh.setVisibility(View.GONE);
        if (manualRefresh) progressBar.setVisibility(View.GONE);

        String finalUrl = "https://www.cricketworld.com" + matchPath;

        // Stops here if the fragment is detached, since getContext() and the views need a host.
        if (getActivity() == null) return;
        // Built fresh on each call, so every request carries the current matchPath.
        JSONObject object = new JSONObject();

        try {
            object.put("url", finalUrl);
            object.put("key", SportsUrls.PLACEHOLDER_CODE);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Volley delivers replies and errors on the main thread, so these callbacks update views
        // directly.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, SportsUrls.LIVE_SCORE_URL, object, new Response.Listener() {
            @Override
            public void onResponse(Object response)
            {
                try {
                    JSONObject jsonObject = (JSONObject) response;


                    // The lists are emptied before parsing, so a reply missing a required key
                    // leaves both lists empty rather than showing stale rows.
                    recentScoreList.clear();
                    recentScoreAdapter.notifyDataSetChanged();
                    ballCommentaryList.clear();
                    commentariesAdapter.notifyDataSetChanged();

                    JSONObject scorecardObject = jsonObject.getJSONObject("scorecard");
                    // Html.fromHtml turns markup in these fields into plain text before display.
                    String titleString = String.valueOf(Html.fromHtml(scorecardObject.getString("title")));
                    String statusString = scorecardObject.getString("status");

                    String team1ImageString = scorecardObject.getString("image1");
                    String team1Name = scorecardObject.getString("shortName1");
                    String team1ScoreString = String.valueOf(Html.fromHtml(scorecardObject.getString("teamScore1")));

                    String team2ImageString = scorecardObject.getString("image2");
                    String team2Name = scorecardObject.getString("shortName2");
                    String team2ScoreString = String.valueOf(Html.fromHtml(scorecardObject.getString("teamScore2")));

                    String status_noteString = scorecardObject.getString("status_note");
                    String seriesNameString = String.valueOf(Html.fromHtml(scorecardObject.getString("seriesName")));

                    // Names and titles are written only while count is below 10; later ticks keep
                    // the last values.
                    if (count < 10) {
                        teamName1.setText(team1Name);
                        teamName2.setText(team2Name);
                        // Writes the host activity's static title and subtitle views as well as
                        // this fragment's header.
                        DetailsScoreActivity.titleView.setText(team1Name + " VS " + team2Name);
                        DetailsScoreActivity.subtitleView.setText("" + seriesNameString);
                        teamName.setText(team1Name + " VS " + team2Name);
                        subtxt.setText("" + seriesNameString);
                    }
                    status.setText(statusString);


                    // Checked again because the reply can arrive after the fragment detaches, when
                    // getContext() would be null for Glide.
                    if (getActivity() != null) {
                        Glide.with(getContext()).load(team1ImageString).placeholder(R.drawable.flag).into(image1);
                        Glide.with(getContext()).load(team2ImageString).placeholder(R.drawable.flag).into(image2);
                        teamScore1.setText(team1ScoreString);
                        teamScore2.setText(team2ScoreString);
                        statusNote.setText(status_noteString);
                        lastStatusNote = status_noteString;

                        // Only the exact status "Live" shows the live badge; any other status text
                        // is shown in tvSeriesNoLive and the badge is hidden.
                        if (statusString.equals("Live")) {
                            liveStatus.setVisibility(View.VISIBLE);
                            tvSeriesNoLive.setText("");
                        } else {
                            liveStatus.setVisibility(View.GONE);
                            tvSeriesNoLive.setText(statusString);
                            isLoad = false;
                        }


                        JSONArray commentaries_info = jsonObject.getJSONArray("commentaries_info");

                        // Each entry must have score, ovb and text; a missing key throws and skips
                        // everything after it in this reply, including the recent balls.
                        for (int i = 0; i < commentaries_info.length(); i++) {
                            JSONObject get_commentaries_info = commentaries_info.getJSONObject(i);
                            String score = get_commentaries_info.getString("score");
                            String ovb = get_commentaries_info.getString("ovb");
                            String text = get_commentaries_info.getString("text");
                            ballCommentaryList.add(new BallCommentary(score, ovb, text));
                        }
                        // The adapter is set on every reply; it is the same instance each time,
                        // over the same list.
                        commentariesRecyclerView.setAdapter(commentariesAdapter);
                        commentariesAdapter.notifyDataSetChanged();
                        if (ballCommentaryList.size() == 0) tvCommentary.setVisibility(View.GONE);
                        else tvCommentary.setVisibility(View.VISIBLE);

                        JSONArray recent_info = jsonObject.getJSONArray("recent_info");

                        // Rebinding these items runs RecentScoreAdapter's first-ball check, which
                        // is how a new wicket triggers the alert.
                        for (int i = 0; i < recent_info.length(); i++) {
                            JSONObject get_recent_info = recent_info.getJSONObject(i);
                            String rcnt = get_recent_info.getString("rcnt");
                            recentScoreList.add(new RecentBall(rcnt));
                            Log.d("datatag", rcnt);
                        }
                        recentRecyclerView.setAdapter(recentScoreAdapter);
                        recentScoreAdapter.notifyDataSetChanged();
                        // Reveals the content that onResume hid.
                        hideContent.setVisibility(View.VISIBLE);
                        if (recentScoreList.size() == 0) tvRecent.setVisibility(View.GONE);
                        else tvRecent.setVisibility(View.VISIBLE);

                        JSONObject details_info = jsonObject.getJSONObject("matchDtls_info");

                        String venueString = details_info.getString("venue");
                        String tossString = details_info.getString("toss");

                        venue.setText("Venue: " + venueString);
                        toss.setText(Html.fromHtml(tossString));

                        // Ends a swipe's spinner, reveals the refresh layout and hides the
                        // progress bar now that data is shown.
                        refresh.setRefreshing(false);
                        refresh.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);


                        // Set last, so a reply that throws before this point is caught below,
                        // where isLoad is set as well.
                        isLoad = true;

                        // Without polling, the live badge is hidden even when the status is
                        // "Live".
                        if (!isAds)
                            liveStatus.setVisibility(View.GONE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // A malformed reply still reopens the gate and clears the spinner, so the next
                    // tick can retry.
                    isLoad = true;
                    progressBar.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                refresh.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                // A network failure hides the refresh layout and reopens the poll gate for the
                // next tick.
                isLoad = true;
            }
        });

        requestQueue.add(request);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Static and stateless; it hides whichever card videoCard currently holds.
     */
    public static final class VideoCloseListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            videoCard.setVisibility(View.GONE);
        }
    }
}
