/*
 * Lists upcoming matches fetched by a Volley POST and, depending on a stored preference, starts
 * one ad network. onCreateView builds the views, the queue, the list and the adapter, starts the
 * first load, registers UpcomingRefreshListener and then reads "ads_key". In loadUpcomingMatches
 * the response listener refills matches, attaches the adapter and settles shimmer, list and empty
 * view. UpcomingErrorListener does that settling for network errors and, called directly, for JSON
 * errors. onResume and onPause only start and stop the shimmer animation; they never reload.
 */
package app.sports2;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ads.AdManager;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelnovel.live_sports_tv.R;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.model.AdPreferences;

import java.util.ArrayList;

import app.sports.match.UpcomingMatchAdapter;

import app.misc.SportsUrls;

import model.UpcomingMatch;

import com.android.volley.Request;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.RequestQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

public class UpcomingFragment extends Fragment  {
	public RecyclerView recyclerView;
	/**
	 * The list handed to the adapter; it is cleared only once a reply with an "upcoming" array
	 * arrives, so old rows stay on screen during a refresh and after a failed one.
	 */
	public ArrayList matches;
    public UpcomingMatchAdapter adapter;
    public RequestQueue requestQueue;

    public SwipeRefreshLayout swipeRefresh;
    public ShimmerFrameLayout shimmerLayout;
    public LinearLayout emptyView;
	/**
	 * The "ads_key" preference; "startapp", "admob" and "facebook" each run their ad code, any other
	 * value none.
	 */
	public String adsNetwork="";

	@Override  
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {  
		View v = inflater.inflate(R.layout.fragment_upcoming, container, false);
        swipeRefresh = v.findViewById(R.id.swipe_live);
        recyclerView = v.findViewById(R.id.fexRecyclerView);
        emptyView = v.findViewById(R.id.notfound);
        shimmerLayout = v.findViewById(R.id.shimmer_view_container);
        shimmerLayout.setDuration(1000);
        // A new queue is built on each onCreateView; requests are not tagged, so none is ever
        // cancelled.
        requestQueue = Volley.newRequestQueue(getContext());
        matches = new ArrayList();
        // The adapter is created here but attached to the RecyclerView only in the response
        // listener, so the list has no adapter or layout manager until the first successful reply.
        adapter = new UpcomingMatchAdapter(matches, getContext());


        // The first load starts before the swipe listener exists; onResume, which runs after
        // onCreateView, starts the shimmer animation.
        loadUpcomingMatches();

        swipeRefresh.setOnRefreshListener(new UpcomingRefreshListener(this));


		/////////ADS SHOW////////////////////////
        SharedPreferences adsPreference = PreferenceManager.getDefaultSharedPreferences(getContext());
        adsNetwork=adsPreference.getString("ads_key","");
        // The "startapp" and "admob" branches differ only in their listener. Both initialise
        // StartApp with the startapp_app_id string and load a hardware-accelerated, non-video
        // full-page ad, which their listener shows once it is loaded.
        if(adsNetwork.equals("startapp")){
			StartAppSDK.init(getContext(), getString(R.string.startapp_app_id));
			AdPreferences preferencess = new AdPreferences();
			preferencess.setHardwareAccelerated(true);
			preferencess.setType(Ad.AdType.NON_VIDEO);
			StartAppAd startAppAd = new StartAppAd(getContext());
			startAppAd.loadAd(StartAppAd.AdMode.FULLPAGE, preferencess, new UpcomingStartAppAdListener(startAppAd));
		}else if(adsNetwork.equals("admob")){
			StartAppSDK.init(getContext(), getString(R.string.startapp_app_id));
			AdPreferences preferencess = new AdPreferences();
			preferencess.setHardwareAccelerated(true);
			preferencess.setType(Ad.AdType.NON_VIDEO);
			StartAppAd startAppAd = new StartAppAd(getContext());
			startAppAd.loadAd(StartAppAd.AdMode.FULLPAGE, preferencess, new UpcomingAdmobAdListener(startAppAd));
		}else if(adsNetwork.equals("facebook")){
			//////////FACEBOOK AUDIANCE INITIALIZATION///////////
			AudienceNetworkAds.initialize(getContext());
			// This branch only initialises Audience Network and AdManager; no ad is loaded here.
			AdManager.initialize(getContext());
		}

		return v;  
	}


    /**
     * Posts {"key": PLACEHOLDER_CODE} to UPCOMING_URL. Unlike the live list, nothing is cleared
     * before sending, and overlapping loads all deliver: each clears and refills matches, so the
     * last reply wins.
     */
    public void loadUpcomingMatches() {
        JSONObject rootJson = new JSONObject();
        try {
            // If put throws, the trace is printed and the request is still sent with the empty
            // object as its body.
            rootJson.put("key", SportsUrls.PLACEHOLDER_CODE);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, SportsUrls.UPCOMING_URL, rootJson, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject root) {
                try {
                    // A reply without an "upcoming" array throws here, before the clear, so the
                    // previous rows are kept and shown by the catch path.
                    JSONArray jsonArray = root.getJSONArray("upcoming");
                    // Cleared only after the array is found; a missing field in a later entry
                    // still throws, leaving the entries added up to that point.
                    matches.clear();
                    for(int i = 0; i < jsonArray.length(); i++){
                        JSONObject object = jsonArray.getJSONObject(i);
                        String status = object.getString("status");
                        String day = object.getString("day");
                        String vanue = object.getString("vanue");
                        String subtitle = object.getString("subtitle");
                        // The title comes from "series_name", while the live feed uses "title".
                        String title = object.getString("series_name");
                        String time = object.getString("time");
                        String local = object.getString("localTime");
                        String startat = object.getString("startat");
                        String img1 = object.getString("image1");
                        String team1 = object.getString("teamName1");

                        String img2 = object.getString("image2");
                        String team2 = object.getString("teamName2");
                        matches.add(new UpcomingMatch(
                                status,
                                day,
                                subtitle,
                                title,
                                startat,
                                img1,
                                team1,
                                img2,
                                team2
                        ));
                    }


                    // The layout manager and adapter are set again on every successful reply; the
                    // first reply is what attaches them.
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    // Ends the swipe spinner, which UpcomingRefreshListener leaves running.
                    swipeRefresh.setRefreshing(false);
                    // The shimmer is stopped and hidden; on a JSON error or a network error
                    // UpcomingErrorListener does the same.
                    shimmerLayout.stopShimmerAnimation();
                    shimmerLayout.setVisibility(View.GONE);
                    // An empty "upcoming" array gives size 0 and shows the empty view instead of
                    // the list.
                    if (matches.size() <= 0) {
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {e.printStackTrace();
                    // The adapter is notified because matches may have been cleared or partly
                    // refilled before the throw.
                    adapter.notifyDataSetChanged();
                    // Wrapping the JSONException in a ParseError runs the same settling as a
                    // network error, so the kept rows or the empty view are shown.
                    new UpcomingErrorListener(UpcomingFragment.this).onErrorResponse(new ParseError(e));
                }
            }
        }, new UpcomingErrorListener(this));
        // Volley delivers the callbacks on the main thread, where they change views directly.
        requestQueue.add(jsonObjectRequest);
    }


    /**
     * Stops the shimmer animation when this lifecycle callback fires.
     */
    @Override
    public final void onPause() {
        shimmerLayout.stopShimmerAnimation();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only the animation restarts; the shimmer's visibility is left as the last load set it.
        shimmerLayout.startShimmerAnimation();
    }



}
