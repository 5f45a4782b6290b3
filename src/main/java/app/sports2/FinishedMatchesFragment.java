/*
 * Lists recently finished matches. onCreateView binds the views, builds a request queue and an
 * adapter over `matches`, wires swipe-to-refresh and starts the first load. loadMatches clears the
 * list, posts a keyed JSON body and turns each "recent" entry into a FinishedMatchItem. On success
 * the shimmer stops and either the list or the empty view is shown. Network and JSON failures both
 * go through FinishedErrorListener, and the shimmer animation follows onResume and onPause.
 */
package app.sports2;

import com.android.volley.Request;
import com.android.volley.ParseError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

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

import app.misc.SportsUrls;
import app.sports.match.FinishedMatchesAdapter;
import app.model.FinishedMatchItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FinishedMatchesFragment extends Fragment {


    public FinishedMatchesAdapter matchAdapter;
    public RecyclerView recyclerView;
    public ArrayList<FinishedMatchItem> matches;

    public SwipeRefreshLayout refreshLayout;
    public ShimmerFrameLayout shimmerLayout;
    public LinearLayout emptyView;
    public RequestQueue requestQueue;


    @Override
    public final void onPause() {
        super.onPause();
        // shimmerLayout is assigned in onCreateView, which runs before the fragment is resumed or
        // paused.
        shimmerLayout.stopShimmerAnimation();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Restarts the shimmer each time the fragment resumes, whether or not the shimmer is
        // currently visible.
        shimmerLayout.startShimmerAnimation();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_finished, viewGroup, false);
        recyclerView = view.findViewById(R.id.recycleview);
        refreshLayout = view.findViewById(R.id.swipe_live);
        emptyView = view.findViewById(R.id.notfound);
        shimmerLayout = view.findViewById(R.id.shimmer_view_container);
        // One shimmer cycle lasts 1000 ms.
        shimmerLayout.setDuration(1000);

        // A new queue is built each time the view is created. Requests are cancelled by this
        // fragment's tag, not by queue.
        requestQueue = Volley.newRequestQueue(getContext());


        matches = new ArrayList<>();
        // The adapter holds the same list object that loadMatches clears and refills.
        matchAdapter = new FinishedMatchesAdapter(matches, getContext(), new FinishedMatchClickListener(this));


        refreshLayout.setOnRefreshListener(new FinishedRefreshListener(this));
        // The list gets its layout manager and adapter only when a response succeeds. Until then
        // the shimmer stands in for it.
        loadMatches();

        return view;
    }



    public final void loadMatches() {

        // Clearing here, before the response, avoids duplicate rows on refresh; the adapter is
        // told at once, so it never binds a row that is gone.
        matches.clear();
        matchAdapter.notifyDataSetChanged();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", SportsUrls.PLACEHOLDER_CODE);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, SportsUrls.RECENT_URL, jsonObject, new Response.Listener() {
            @Override
            public void onResponse(Object response) {

                JSONObject data = (JSONObject) response;
                try {
                    // The response must contain a "recent" array; otherwise the catch below routes
                    // the failure to FinishedErrorListener.
                    JSONArray jsonArray = data.getJSONArray("recent");

                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        String link = jsonObject.getString("link");
                        String status = jsonObject.getString("status");
                        String day = jsonObject.getString("day");
                        // Every key read in this loop must exist, including those not passed to
                        // the item. getString throws on a missing key, which ends the loop and
                        // hides the list.
                        String vanue = jsonObject.getString("vanue");
                        String subtitle = jsonObject.getString("subtitle");
                        String title = jsonObject.getString("title");
                        String time = jsonObject.getString("time");
                        String localTime = jsonObject.getString("localTime");
                        String startat = jsonObject.getString("startat");
                        String image1 = jsonObject.getString("image1");
                        String teamName1 = jsonObject.getString("teamName1");
                        // Each "amp;" becomes a line break, so "123amp;456" becomes "123" and
                        // "456" on two lines.
                        String teamScore1 = jsonObject.getString("teamScore1").replace("amp;", "\n");
                        String image2 = jsonObject.getString("image2");
                        String teamName2 = jsonObject.getString("teamName2");
                        String teamScore2 = jsonObject.getString("teamScore2").replace("amp;", "\n");
                        String status_note = jsonObject.getString("status_note");

                        matches.add(new FinishedMatchItem(link, status, subtitle, title, startat, image1,
                                teamName1, teamScore1, image2, teamName2, teamScore2, status_note));
                    }

                    // A new layout manager is set and the adapter reattached on every successful
                    // load, including refreshes.
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    recyclerView.setAdapter(matchAdapter);
                    matchAdapter.notifyDataSetChanged();

                    // Stops the pull-to-refresh spinner and shimmer whether or not any rows were
                    // parsed.
                    refreshLayout.setRefreshing(false);
                    shimmerLayout.stopShimmerAnimation();
                    shimmerLayout.setVisibility(View.GONE);

                    // An empty "recent" array shows the empty view, the same view shown on errors.
                    if (matches.size() > 0) {
                        emptyView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    // Wrapping the exception in a ParseError lets JSON failures reset the screen
                    // the same way as network failures.
                    new FinishedErrorListener(FinishedMatchesFragment.this).onErrorResponse(new ParseError(e));
                }


            }
        }, new FinishedErrorListener(this));

        // Only the latest load fills the list: an earlier one still in flight is cancelled.
        jsonRequest.setTag(this);
        requestQueue.cancelAll(this);
        requestQueue.add(jsonRequest);
    }
}
