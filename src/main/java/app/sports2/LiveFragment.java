/*
 * Shows a list of live matches fetched with a Volley POST, with a shimmer placeholder while
 * loading and an empty view when nothing comes back. onCreateView builds the views, the queue, the
 * list and the adapter, and hands the swipe gesture to LiveRefreshListener. onResume and
 * pull-to-refresh both start a load through loadLiveMatches. That method clears the shared matches
 * list and posts the key; its response or error callback then fills the list, chooses which of
 * list, shimmer and empty view is visible, and sets canRefresh back to true so the next swipe is
 * honoured. The fields are public, and the listener classes read and write them directly.
 */
package app.sports2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelnovel.live_sports_tv.R;

import java.util.ArrayList;

import app.sports.match.LiveMatchAdapter;

import app.misc.SportsUrls;

import model.LiveMatch;

import com.android.volley.Request;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.Response;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.RequestQueue;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

public class LiveFragment extends Fragment {
	public RecyclerView recyclerView;
	/**
	 * The list handed to the adapter in onCreateView; afterwards it is only cleared and refilled
	 * in place, never replaced, so notifyDataSetChanged always refers to the same object.
	 */
	public ArrayList matches;
    public LiveMatchAdapter adapter;
    /**
     * A new queue is built on each onCreateView; loads are tagged with this fragment so that
     * cancelAll(this) can drop an older one.
     */
    public RequestQueue requestQueue;



     /**
      * False while a refresh is in flight; it is set back to true once the request is answered.
      */
     public boolean canRefresh=true;
    public SwipeRefreshLayout swipeRefresh;
    public ShimmerFrameLayout shimmerLayout;
    public LinearLayout emptyView;


	@Override  
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {  
		View v = inflater.inflate(R.layout.fragment_live, container, false);
        recyclerView = v.findViewById(R.id.recycleview);
        swipeRefresh = v.findViewById(R.id.swipe_live);
        emptyView = v.findViewById(R.id.notfound);
        shimmerLayout = v.findViewById(R.id.shimmer_view_container);
        shimmerLayout.setDuration(1000);
        requestQueue = Volley.newRequestQueue(getContext());
        matches = new ArrayList();
        // The adapter gets a LiveAdapterListener holding this fragment, alongside the shared list.
        adapter = new LiveMatchAdapter(matches, getContext(), new LiveAdapterListener(this));

        // Swipes go to LiveRefreshListener, which checks canRefresh before calling
        // loadLiveMatches.
        swipeRefresh.setOnRefreshListener(new LiveRefreshListener(this));

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

		return v;  
	}


    /**
     * Posts {"key": PLACEHOLDER_CODE} to LIVE_URL, and the callbacks below rebuild the list from
     * the "live" array. Callers show the shimmer themselves, after this call returns and before
     * any callback can run.
     */
    public void loadLiveMatches() {
        // The list is cleared before the request is sent, and the adapter told at once.
        matches.clear();
        adapter.notifyDataSetChanged();
        // If put throws, the trace is printed and the request is still sent with the empty object
        // as its body.
        JSONObject rootJson = new JSONObject();
        try {
            rootJson.put("key", SportsUrls.PLACEHOLDER_CODE);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, SportsUrls.LIVE_URL, rootJson, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject root) {
                try {
                    // A reply without a "live" array throws here and goes to the catch block,
                    // leaving the list empty.
                    JSONArray jsonArray = root.getJSONArray("live");
                    // A missing field in any entry throws and ends parsing at that entry; entries
                    // added before it stay in matches.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        String link = object.getString("link");
                        String status = object.getString("status");
                        String day = object.getString("day");
                        String vanue = object.getString("vanue");
                        String subtitle = object.getString("subtitle");
                        String title = object.getString("title");
                        String time = object.getString("time");
                        String local = object.getString("localTime");
                        String startat = object.getString("startat");
                        String img1 = object.getString("image1");
                        String team1 = object.getString("teamName1");
                        // Each "amp;" in a score becomes a line break, so "120/3amp;45/1" shows as
                        // "120/3" above "45/1"; teamScore2 gets the same treatment.
                        String score1 = object.getString("teamScore1").replace("amp;", "\n");
                        String img2 = object.getString("image2");
                        String team2 = object.getString("teamName2");
                        String score2 = object.getString("teamScore2").replace("amp;", "\n");
                        String note = object.getString("status_note");

                       // The constructor takes link, status, subtitle, title, startat, then image,
                       // name and score for team 1 and for team 2, then the status note.
                       matches.add(new LiveMatch(
                                link,
                                status,
                                subtitle,
                                title,
                                startat,
                                img1,
                                team1,
                                score1,
                                img2,
                                team2,
                                score2,
                                note
                        ));

                    }

                    // Notified once, after the whole array is added, so the list redraws a single
                    // time.
                    adapter.notifyDataSetChanged();
                    shimmerLayout.stopShimmerAnimation();
                    shimmerLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // Re-enables pull-to-refresh, as the catch block and the error listener do.
                    canRefresh = true;
                    // An empty "live" array lands here with size 0 and shows the empty view
                    // instead of the list.
                    if (matches.size() <= 0) {
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // On a parse error the shimmer is hidden and the empty view shown.
                    shimmerLayout.stopShimmerAnimation();
                    shimmerLayout.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                    canRefresh = true;
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                if (error instanceof NoConnectionError) {}
                else if (error instanceof ServerError) {}
                else if (error instanceof AuthFailureError) {}
                else if (error instanceof NetworkError) {}
                else if (error instanceof ParseError) {}
                else if (error instanceof TimeoutError) {}
                // On a network error the list is hidden and the empty view shown instead.
                recyclerView.setVisibility(View.GONE);
                shimmerLayout.stopShimmerAnimation();
                shimmerLayout.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                canRefresh = true;
            }
        });
        // Only the latest load fills the list: an earlier one still in flight is cancelled.
        jsonObjectRequest.setTag(this);
        requestQueue.cancelAll(this);
        // Volley delivers both callbacks on the main thread, which is why they can change view
        // visibility directly.
        requestQueue.add(jsonObjectRequest);
    }



    /**
     * Only the animation is stopped; the visibility of shimmer, list and empty view stays as it
     * was.
     */
    @Override
    public final void onPause() {
        shimmerLayout.stopShimmerAnimation();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume fetches again, and the cancelAll in loadLiveMatches drops any load still
        // pending from before. The shimmer is shown and the list hidden right after the call; the
        // response callbacks run later and undo this.
        loadLiveMatches();
        shimmerLayout.startShimmerAnimation();
        shimmerLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
