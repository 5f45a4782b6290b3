/*
 * Shows live football matches in a pull-to-refresh list. Each load builds a fresh list and
 * adapter, shows a shimmer placeholder and posts a JSON request whose answer goes to
 * LiveResponseListener or LiveErrorListener. Those listeners reach back into this fragment's
 * public view fields and its matches list, so onCreateView must set every field before the first
 * load runs. A load runs when the view is created, on each pull and on every resume.
 */
package app.football;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelnovel.live_sports_tv.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

public class LiveMatchesFragment extends Fragment {

    public ShimmerFrameLayout shimmerView;
    public TextView countView;
    public LinearLayout headerView, emptyView;
    public RecyclerView recyclerView;
    public FootballLiveAdapter adapter;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Raw list of FootballMatch rows; it is replaced on each load and filled by
     * LiveResponseListener.
     */
    public ArrayList matches;
    public final Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_live_football, viewGroup, false);
        swipeRefresh = view.findViewById(R.id.swipe_live);
        recyclerView = view.findViewById(R.id.rv_live_fotball);
        emptyView = view.findViewById(R.id.notfound);
        headerView = view.findViewById(R.id.head);
        countView = view.findViewById(R.id.livecount);
        shimmerView = view.findViewById(R.id.shimmer_view_container);
        // Sets the shimmer sweep length before the first load starts the animation.
        shimmerView.setDuration(1000);
        // Loads before the refresh listener is attached; the view fields it touches are already
        // found above.
        loadLiveMatches();

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadLiveMatches();
            }
        });

        return view;
    }

    public void loadLiveMatches() {

        // A new list on each load. The response listener reads fragment.matches only when the
        // answer arrives, so any answer, even from an earlier request, fills this newest list.
        matches = new ArrayList <>();

        shimmerView.setVisibility(View.VISIBLE);
        shimmerView.startShimmerAnimation();

        // The adapter is given the same list object the response listener fills, which is why its
        // notifyDataSetChanged shows the new rows.
        adapter = new FootballLiveAdapter(getContext(), matches, new LiveHostCallback(this)
        );

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        recyclerView.setAdapter(adapter);



        // The request body is the single field "key"; a failure while building it is only printed,
        // and the request is still sent.
        JSONObject jObj = new JSONObject();
        try {
            jObj.put("key", "YOUR_API_KEY");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A POST with a JSON body carrying the key; success and failure both report back to
        // this fragment.
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                "https://api.example/football/index.php", jObj, new LiveResponseListener(LiveMatchesFragment.this), new LiveErrorListener(LiveMatchesFragment.this));

        // Adding request to request queue
        Volley.newRequestQueue(getContext()).add(jsonObjReq);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any message with what 0 still queued on the handler, so none runs after the
        // fragment is gone.
        handler.removeMessages(0);
    }



    @Override
    public void onPause() {
        // The shimmer is stopped but not hidden; the load in onResume starts it again.
        shimmerView.stopShimmerAnimation();

        handler.removeMessages(0);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume. With the load in onCreateView, a new fragment sends two
        // requests, and each answer clears and refills the same newest list.
        loadLiveMatches();
    }


    /**
     * The live list's row callback: it holds this fragment, which LiveScoreClickListener uses to
     * open the tapped match.
     */
    public static class LiveHostCallback implements FootballLiveAdapter.ItemActionListener {
        public final LiveMatchesFragment fragment;

        public LiveHostCallback(LiveMatchesFragment fragment) {
            this.fragment = fragment;
        }
    }
}
