/*
 * Builds the home screen from four lists (live matches, news, upcoming matches and series), each
 * fetched by a JSON POST that carries the same key, and also sends an ad-settings request. Only
 * the live answer is parsed in this class; the news, upcoming and series answers go to listener
 * objects that are given this fragment. A shimmer placeholder stands in for the scroll content,
 * and the live request's answer hides it and shows the scroll view, whether it brings data or an
 * error. Pull-to-refresh reruns all four loads, but only while loaded is true, so a pull during a
 * pending live load is ignored.
 */
package app.sports2;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.NetworkError;
import com.android.volley.ServerError;
import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import requests.AdSettingsRequest;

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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelnovel.live_sports_tv.R;

import java.util.ArrayList;

import app.sports.match.HomeUpcomingAdapter;
import app.sports.match.HomeNewsAdapter;
import app.sports.match.HomeLiveMatchAdapter;
import app.misc.SportsUrls;
import model.LiveMatch;
import model.NewsArticle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import series.adapters.SeriesAdapter;

public class HomeFragment extends Fragment {

    /**
     * Recycler views for the four lists; the live one gets its layout manager and adapter only
     * when its answer arrives.
     */
    public RecyclerView liveRecycler, newsRecycler, seriesRecycler, upcomingRecycler;
    /**
     * Raw list of LiveMatch rows; each loadLiveMatches call replaces it with a new list and
     * rebuilds liveAdapter around that list.
     */
    public ArrayList liveMatches;
    public LottieAnimationView loadingAnimation;
    public TextView adsTitle, adsDesc;
    public CardView adsCard;
    public Button adsButton;
    public NestedScrollView scrollView;
    /**
     * Queues kept for the live, news and upcoming loads; the series and ad requests each create a
     * queue of their own.
     */
    public RequestQueue liveQueue, upcomingQueue, newsQueue;
    public ArrayList upcomingList;
    public HomeUpcomingAdapter upcomingAdapter;
    public HomeLiveMatchAdapter liveAdapter;
    /**
     * Guards pull-to-refresh: false while a load of the live list runs, from loadLiveMatches until
     * the live request is answered.
     */
    public boolean loaded = true;
    public ImageView adsImage;
    public HomeNewsAdapter newsAdapter;
    public SeriesAdapter seriesAdapter;
    public ShimmerFrameLayout shimmerLayout;
    /**
     * Replaced by a new empty list on every loadNews call.
     */
    public ArrayList<NewsArticle> newsList;
    public ArrayList seriesList;
    public LinearLayout t20Button, odiButton, testSeriesButton, rankingButton;
    public SwipeRefreshLayout refreshLayout;


    /**
     * Looks up every view first, because the load methods and listeners use these fields. It then
     * queues the four loads and the ad request, and only after that attaches the click and refresh
     * listeners.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =  inflater.inflate(R.layout.fragment_home, container, false);
        liveRecycler = view.findViewById(R.id.recycleview);
        t20Button = view.findViewById(R.id.t20btn);
        odiButton = view.findViewById(R.id.odibtn);
        testSeriesButton = view.findViewById(R.id.testseriesbtn);
        newsRecycler = view.findViewById(R.id.recycleview2);
        seriesRecycler = view.findViewById(R.id.recycleview3);
        upcomingRecycler = view.findViewById(R.id.fexRecyclerView);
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

        // Separate queues per list so each load is submitted on its own queue; the third queue is
        // not kept.
        liveQueue = Volley.newRequestQueue(getContext());
        newsQueue = Volley.newRequestQueue(getContext());
        Volley.newRequestQueue(getContext());
        upcomingQueue = Volley.newRequestQueue(getContext());
        // The live, news and upcoming loads add to the queues created just above, so those queues
        // must exist before these calls.
        loadLiveMatches();
        loadNews();
        loadUpcomingMatches();
        loadSeriesList();

        // Ad settings go through AdSettingsRequest. Its answer goes to HomeAdListener, which holds
        // this fragment, and its errors go to AdErrorLogger; the queue it runs on is local and not
        // kept.
        AdErrorLogger errorLogger = new AdErrorLogger();
        HomeAdListener adListener = new HomeAdListener(this);
        AdSettingsRequest request = new AdSettingsRequest(adListener, errorLogger);
        RequestQueue adQueue = Volley.newRequestQueue(getContext());
        adQueue.add(request);

        // Each ranking listener holds this fragment so it can start the next activity from the
        // fragment's context.
        rankingButton.setOnClickListener(new WomenRankingClickListener(this));
        t20Button.setOnClickListener(new TopRankingT20Listener(this));
        odiButton.setOnClickListener(new TopRankingOdiListener(this));
        testSeriesButton.setOnClickListener(new TopRankingTestListener(this));

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // loaded is true only when no live load is pending; otherwise the pull just stops
                // the spinner.
                if (loaded){
                    refreshLayout.setRefreshing(false);
                    // Clears the list that the attached adapter still shows, so the old live rows
                    // vanish at once. loadLiveMatches then creates a new list and adapter, which
                    // reach the recycler only when the answer arrives.
                    liveMatches.clear();
                    liveAdapter.notifyDataSetChanged();
                    loadLiveMatches();
                    loadNews();
                    loadUpcomingMatches();
                    loadSeriesList();
                    // The shimmer shows and the scroll content hides until either live answer
                    // handler reverses both.
                    shimmerLayout.startShimmerAnimation();
                    shimmerLayout.setVisibility(View.VISIBLE);
                    scrollView.setVisibility(View.GONE);
                    // loadLiveMatches has already set this to false; setting it again keeps the
                    // guard closed until a live handler sets it back to true.
                    loaded = false;
                }else {
                    refreshLayout.setRefreshing(false);
                }

            }
        });

        return view;
    }

    /**
     * The shimmer animation stops while the fragment is paused, and onResume restarts it even when
     * the placeholder is hidden.
     */
    @Override
    public final void onPause() {
        super.onPause();
        shimmerLayout.stopShimmerAnimation();
    }

    @Override
    public final void onResume() {
        super.onResume();
        shimmerLayout.startShimmerAnimation();
    }

    /**
     * Builds a fresh list and adapter on every call, so a refresh replaces rather than appends to
     * the previous series list.
     */
    public final void loadSeriesList() {
        seriesList = new ArrayList<>();
        seriesRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is built here but not attached to seriesRecycler in this method.
        seriesAdapter = new SeriesAdapter(getContext(), seriesList, new HomeSeriesClickHandler(this));
        JSONObject requestParam = new JSONObject();
        try {
            requestParam.put("key", SportsUrls.PLACEHOLDER_CODE);
            requestParam.put("type", "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The index request sends the key with type "0". Results go to SeriesDataListener and
        // failures to SeriesErrorListener, both given this fragment, and the request runs on a
        // queue created for this call alone.
        SeriesIndexRequest request =  new SeriesIndexRequest(requestParam, new SeriesDataListener(this),
                new SeriesErrorListener(this));
        Volley.newRequestQueue(getContext()).add(request);
    }

    /**
     * Starts a live load: creates a fresh list and adapter, closes the loaded guard and posts the
     * key to the live address. Both answer paths end the loading state and set loaded back to
     * true, which reopens pull-to-refresh.
     */
    public final void loadLiveMatches() {
        liveMatches = new ArrayList();
        liveAdapter = new HomeLiveMatchAdapter(liveMatches, getContext(), new MatchClickHandler(this));

        liveMatches.clear();
        loaded = false;
        JSONObject params = new JSONObject();
        try {
            params.put("key", SportsUrls.PLACEHOLDER_CODE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest liveRequest = new JsonObjectRequest(Request.Method.POST, SportsUrls.LIVE_URL,
                params,
                new Response.Listener() {
                    @Override
                    public void onResponse(Object object) {
                        JSONObject response = (JSONObject) object;
                        try {
                            // If the live array is missing, a JSONException is thrown and control
                            // goes straight to the catch below with no rows added.
                            JSONArray array = response.getJSONArray("live");
                            // getString throws on any missing field, which ends the loop at that
                            // element. Rows added before it stay in the list, but the catch path
                            // never attaches the new adapter.
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject element = array.getJSONObject(i);
                                String link = element.getString("link");
                                String status = element.getString("status");
                                // day, vanue, time and localTime are not passed to LiveMatch, but
                                // reading them still makes each one a required field, because a
                                // missing one throws.
                                String matchDay = element.getString("day");
                                String vanue = element.getString("vanue");
                                String subtitle = element.getString("subtitle");
                                String title = element.getString("title");
                                String time = element.getString("time");
                                String localTime = element.getString("localTime");
                                String startat = element.getString("startat");
                                String image1 = element.getString("image1");
                                String teamFrom = element.getString("teamName1");
                                // The text "amp;" in a score is turned into a line break, so
                                // "120/3amp;45/2" becomes two lines, "120/3" and "45/2".
                                String teamFroms = element.getString("teamScore1").replace("amp;", "\n");
                                String image2 = element.getString("image2");
                                String teamto = element.getString("teamName2");
                                String teamtos = element.getString("teamScore2").replace("amp;", "\n");
                                String status_note = element.getString("status_note");
                                // Matches whose status note contains Break, Not covered or
                                // Finished are skipped, so a note of "Innings Break" adds no row.
                                // The check is case-sensitive, so a note of "finished" is kept.
                                if (status_note.contains("Break") || status_note.contains("Not covered") || status_note.contains("Finished")) {

                                }else {
                                    Log.d("mydata", status_note);
                                    liveMatches.add(new LiveMatch(link,status,subtitle,title,startat,image1,
                                    teamFrom,teamFroms,image2,teamto,teamtos,status_note));
                                }
                            }
                            // The layout manager and adapter are set on every answer, which swaps
                            // in the adapter built by this call.
                            liveRecycler.setLayoutManager(new LinearLayoutManager(getActivity(),
                                    LinearLayoutManager.VERTICAL,
                                    false));
                            liveRecycler.setAdapter(liveAdapter);
                            liveAdapter.notifyDataSetChanged();
                            liveRecycler.setVisibility(View.VISIBLE);
                            shimmerLayout.stopShimmerAnimation();
                            shimmerLayout.setVisibility(View.GONE);
                            scrollView.setVisibility(View.VISIBLE);
                            loaded = true;

                        } catch (JSONException e) {
                            e.printStackTrace();
                            shimmerLayout.stopShimmerAnimation();
                            shimmerLayout.setVisibility(View.GONE);
                            scrollView.setVisibility(View.VISIBLE);
                            loaded = true;
                        }
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                if (error instanceof NetworkError || error instanceof ServerError || error instanceof AuthFailureError || error instanceof ParseError || error instanceof NoConnectionError) {

                } else if (error instanceof TimeoutError) {

                }
                // Any error hides the live list but still shows the rest of the page and reopens
                // refresh.
                liveRecycler.setVisibility(View.GONE);
                shimmerLayout.stopShimmerAnimation();
                shimmerLayout.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
                loaded = true;
            }


        });

        liveQueue.add(liveRequest);
    }

    /**
     * Posts to the news address; the listener fills newsList.
     */
    public final void loadNews() {
        newsList = new ArrayList<>();
        // Only the layout manager is set here; newsAdapter is neither built nor attached in this
        // method.
        newsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

        JSONObject params = new JSONObject();
        try {
            params.put("key", SportsUrls.PLACEHOLDER_CODE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest newsRequest = new JsonObjectRequest(Request.Method.POST, SportsUrls.NEWS_URL, params,
                new NewsListener(this),
                new PrintStackErrorListener());
        newsQueue.add(newsRequest);
    }

    /**
     * Posts to the upcoming-matches address.
     */
    public final void loadUpcomingMatches () {
        // upcomingList is replaced before the request, and no layout manager or adapter is set on
        // upcomingRecycler here.
        upcomingList = new ArrayList<>();
        JSONObject params = new JSONObject();
        try {
            params.put("key", SportsUrls.PLACEHOLDER_CODE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest upcomingRequest = new JsonObjectRequest(Request.Method.POST, SportsUrls.UPCOMING_URL, params,
                new UpcomingMatchesListener(this),
                new GenericErrorListener());
        upcomingQueue.add(upcomingRequest);
    }

    /**
     * The live strip's row callback: holds this fragment, whose liveMatches the tapped row indexes.
     */
    public static final class MatchClickHandler implements HomeLiveMatchAdapter.MatchClickListener {
        public final HomeFragment fragment;

        public MatchClickHandler(HomeFragment fragment) {
            this.fragment = fragment;
        }
    }
}
