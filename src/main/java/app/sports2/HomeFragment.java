package app.sports2;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelnovel.live_sports_tv.R;

import java.util.ArrayList;

import app.sports.match.FinishedMatchAdapter;
import app.sports.match.HomeNewsAdapter;
import app.sports.match.MatchAdapter2;
import app.misc.SportsUrls;
import model.LiveMatch;
import model.NewsItem2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import series.adapters.SeriesAdapter;

/**
 * Home screen that loads live matches, news, series and upcoming lists in parallel and hides the
 * shimmer placeholder once the live list arrives.
 */
public class HomeFragment extends androidx.fragment.app.m {

    public RecyclerView liveRecycler, seriesRecycler, upcomingRecycler, featuredRecycler;
    public ArrayList liveMatches;
    public LottieAnimationView loadingAnimation;
    public TextView adsTitle, adsDesc;
    public CardView adsCard;
    public Button adsButton;
    public NestedScrollView scrollView;
    public s2.p_2 liveQueue, newsQueue, seriesQueue;
    public ArrayList newsList;
    public FinishedMatchAdapter newsAdapter;
    public MatchAdapter2 liveAdapter;
    /**
     * Guards pull-to-refresh: starts true so the first swipe reloads, set false while a reload
     * runs and true again only after the live response parses.
     */
    public boolean loaded = true;
    public ImageView adsImage;
    public HomeNewsAdapter seriesAdapter;
    public SeriesAdapter upcomingAdapter;
    public ShimmerFrameLayout shimmerLayout;
    public ArrayList<NewsItem2> seriesList;
    public ArrayList upcomingList;
    public LinearLayout t20Button, odiButton, testSeriesButton, rankingButton;
    public SwipeRefreshLayout refreshLayout;


    @Override
    public final View D(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =  inflater.inflate(R.layout.fragment_home, container, false);
        liveRecycler = view.findViewById(R.id.recycleview);
        t20Button = view.findViewById(R.id.t20btn);
        odiButton = view.findViewById(R.id.odibtn);
        testSeriesButton = view.findViewById(R.id.testseriesbtn);
        seriesRecycler = view.findViewById(R.id.recycleview2);
        upcomingRecycler = view.findViewById(R.id.recycleview3);
        featuredRecycler = view.findViewById(R.id.fexRecyclerView);
        refreshLayout = view.findViewById(R.id.swipe_live);
        scrollView = view.findViewById(R.id.scrollable);
        rankingButton = view.findViewById(R.id.wrankingbtn);
        shimmerLayout = view.findViewById(R.id.shimmer_view_container);
        shimmerLayout.setDuration(1000);
        loadingAnimation = view.findViewById(R.id.animationView);
        adsTitle = view.findViewById(R.id.ads_title);
        adsDesc = view.findViewById(R.id.ads_desc);
        adsButton = view.findViewById(R.id.ads_click);
        adsCard = view.findViewById(R.id.ads_cardlayout);
        adsImage = view.findViewById(R.id.adsimage);

        // Separate queues per list so each load is submitted on its own queue; the third result at
        // 89 is not kept.
        liveQueue = t2.n_2.a(l());
        seriesQueue = t2.n_2.a(l());
        t2.n_2.a(l());
        newsQueue = t2.n_2.a(l());
        loadLiveMatches();
        loadSeriesList();
        loadNews();
        loadUpcomingMatches();

        AdErrorLogger errorLogger = new AdErrorLogger();
        HomeLoadListener loadListener = new HomeLoadListener(this);
        t2.l_2 request = new t2.l_2(loadListener, errorLogger);
        s2.p_2 addQueue = t2.n_2.a(l());
        addQueue.a(request);

        rankingButton.setOnClickListener(new WomenRankingClickListener(this));
        t20Button.setOnClickListener(new TopRankingZeroListener(this));
        odiButton.setOnClickListener(new TopRankingOneListener(this));
        testSeriesButton.setOnClickListener(new TopRankingClickListener(this));

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.h_2() {
            @Override
            public void a() {
                // A swipe while a previous reload is still pending only stops the spinner, so
                // requests do not pile up.
                if (loaded){
                    refreshLayout.setRefreshing(false);
                    // The list is cleared and the adapter notified before reloading so stale rows
                    // are not shown while loadLiveMatches builds a fresh list.
                    liveMatches.clear();
                    liveAdapter.d();
                    loadLiveMatches();
                    loadSeriesList();
                    loadNews();
                    loadUpcomingMatches();
                    shimmerLayout.d();
                    shimmerLayout.setVisibility(View.VISIBLE);
                    scrollView.setVisibility(View.GONE);
                    loaded = false;
                }else {
                    refreshLayout.setRefreshing(false);
                }

            }
        });

        return view;
    }

    @Override
    public final void J() {
        shimmerLayout.e();
        // Sets the inherited flag to true on both callbacks here, keeping it set whichever runs
        // last.
        L = true;
    }

    @Override
    public final void K() {
        L = true;
        shimmerLayout.d();
    }

    /**
     * Builds a fresh list and adapter on every call, so a refresh replaces rather than appends to
     * the previous upcoming list.
     */
    public final void loadUpcomingMatches() {
        upcomingList = new ArrayList<>();
        l();
        upcomingRecycler.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        upcomingAdapter = new SeriesAdapter(l(), upcomingList, new ServiceResponseListener(this));
        JSONObject requestParam = new JSONObject();
        try {
            requestParam.put("key", SportsUrls.PLACEHOLDER_CODE);
            requestParam.put("type", "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SeriesIndexRequest request =  new SeriesIndexRequest(requestParam, new SeriesDataListener(this),
                new SeriesErrorListener(this));
        t2.n_2.a(l()).a(request);
    }

    /**
     * Replaces liveMatches and liveAdapter each call; the refresh handler relies on these being
     * non-null after the first load.
     */
    public final void loadLiveMatches() {
        liveMatches = new ArrayList();
        liveAdapter = new MatchAdapter2(liveMatches, l(), new MatchAdapter2.MatchClickListener() {
        });

        liveMatches.clear();
        JSONObject params = new JSONObject();
        try {
            params.put("key", SportsUrls.PLACEHOLDER_CODE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        t2.h_2 liveRequest = new t2.h_2(1, SportsUrls.LIVE_URL,
                params,
                new s2.q_2.b_2() {
                    @Override
                    public void a(Object object) {
                        JSONObject response = (JSONObject) object;
                        try {
                            JSONArray array = response.getJSONArray("live");
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject element = array.getJSONObject(i);
                                String link = element.getString("link");
                                String location = element.getString("status");
                                String stage = element.getString("day");
                                String vanue = element.getString("vanue");
                                String stageName = element.getString("subtitle");
                                String title = element.getString("title");
                                String time = element.getString("time");
                                String localTime = element.getString("localTime");
                                String startat = element.getString("startat");
                                String image1 = element.getString("image1");
                                String teamFrom = element.getString("teamName1");
                                // Any "amp;" in a score string becomes a newline, splitting
                                // multi-part scores onto separate lines.
                                String teamFroms = element.getString("teamScore1").replace("amp;", "\n");
                                String image2 = element.getString("image2");
                                String teamto = element.getString("teamName2");
                                String teamtos = element.getString("teamScore2").replace("amp;", "\n");
                                String status_note = element.getString("status_note");
                                // Matches whose status note mentions a break, no coverage or a
                                // finished game are dropped; only other notes reach the live list.
                                if (status_note.contains("Break") || status_note.contains("Not covered") || status_note.contains("Finished")) {

                                }else {
                                    Log.d("mydata", status_note);
                                    liveMatches.add(new LiveMatch(link,location,stageName,title,startat,image1,
                                    teamFrom,teamFroms,image2,teamto,teamtos,status_note));
                                }
                            }
                            liveRecycler.setLayoutManager(new LinearLayoutManager(h(),
                                    LinearLayoutManager.VERTICAL,
                                    false));
                            liveRecycler.setAdapter(liveAdapter);
                            liveAdapter.d();
                            // Only the live response ends the loading state: it hides the shimmer,
                            // shows the scroll view and re-enables refresh.
                            shimmerLayout.e();
                            shimmerLayout.setVisibility(View.GONE);
                            scrollView.setVisibility(View.VISIBLE);
                            loaded = true;

                        } catch (JSONException e) {
                            e.printStackTrace();
                            shimmerLayout.e();
                            shimmerLayout.setVisibility(View.GONE);
                        }
                    }

                }, new s2.q_2.a_2() {
            @Override
            public void a(s2.u_2 error) {
                error.printStackTrace();
                if (error instanceof s2.k_2 || error instanceof s2.s_2 || error instanceof s2.a_2 || error instanceof s2.n_2 || error instanceof s2.m) {

                } else if (error instanceof s2.t_2) {

                }
                // Every network error, whatever its type, hides the live list; the type checks
                // above take no action.
                liveRecycler.setVisibility(View.GONE);
            }


        });

        liveQueue.a(liveRequest);
    }

    /**
     * Despite its name this posts to the news address; the listener fills seriesList.
     */
    public final void loadSeriesList() {
        seriesList = new ArrayList<>();
        RecyclerView redListView = seriesRecycler;
        l();
        redListView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));

        JSONObject params = new JSONObject();
        try {
            params.put("key", SportsUrls.PLACEHOLDER_CODE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        t2.h_2 liveRequest = new t2.h_2(1, SportsUrls.NEWS_URL, params,
                new NewsListener(this),
                new PrintStackErrorListener());
        seriesQueue.a(liveRequest);
    }

    /**
     * Despite its name this posts to the upcoming-matches address.
     */
    public final void loadNews () {
        newsList = new ArrayList<>();
        JSONObject params = new JSONObject();
        try {
            params.put("key", SportsUrls.PLACEHOLDER_CODE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        t2.h_2 liveRequest = new t2.h_2(1, SportsUrls.UPCOMING_URL, params,
                new UpcomingMatchesListener(this),
                new GenericErrorListener());
        newsQueue.a(liveRequest);
    }
}
