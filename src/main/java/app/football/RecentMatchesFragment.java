/*
 * Shows finished football matches in a pull-to-refresh list. It loads the same way as the live
 * list, but posts to finished.php and passes the answer to RecentResponseListener and
 * RecentErrorListener. Loads run only when the view is created and on each pull. Resuming restarts
 * the shimmer animation but does not fetch again.
 */
package app.football;

import android.os.Bundle;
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

import model.FootballMatch;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

public class RecentMatchesFragment extends Fragment {
    public LinearLayout headerView, emptyView;
    public TextView countView;
    public ShimmerFrameLayout shimmerView;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public RecentFootballAdapter adapter;

    /**
     * Raw list holding FootballMatch rows; it is replaced on each load and filled by
     * RecentResponseListener.
     */
    public ArrayList matches;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_recent_football, viewGroup, false);

        swipeRefresh = view.findViewById(R.id.swipe_live);
        recyclerView = view.findViewById(R.id.rv_recent_fotball);
        emptyView = view.findViewById(R.id.notfound);
        headerView = view.findViewById(R.id.head);
        countView = view.findViewById(R.id.livecount);
        shimmerView = view.findViewById(R.id.shimmer_view_container);
        shimmerView.setDuration(1000);
        // The first load runs before the pull listener is set; every view field it uses is already
        // assigned.
        loadRecentMatches();


        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadRecentMatches();
            }
        });

        return view;
    }

    @Override
    public void onPause() {
        // Pausing both stops and hides the shimmer.
        shimmerView.stopShimmerAnimation();
        shimmerView.setVisibility(View.GONE);
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

        // Only the animation restarts; the shimmer stays hidden, as onPause left it, until the
        // next load makes it visible.
        shimmerView.startShimmerAnimation();

    }


    public void loadRecentMatches() {
        // A fresh list per load. The listener looks up fragment.matches when the answer arrives,
        // so it always fills the newest list.
        matches = new ArrayList<FootballMatch>();

        shimmerView.setVisibility(View.VISIBLE);
        shimmerView.startShimmerAnimation();

        // The adapter shares this list with the response listener, which adds rows and then calls
        // notifyDataSetChanged.
        adapter = new RecentFootballAdapter(getContext(), matches, new HostCallback(this)
        );

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        recyclerView.setAdapter(adapter);

        matches.clear();
        JSONObject jObj = new JSONObject();
        try {
            jObj.put("key", "YOUR_API_KEY");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A POST with the key in the JSON body; failures go to RecentErrorListener, given
        // this fragment.
        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST,
                "https://api.example/football/finished.php", jObj, new RecentResponseListener(RecentMatchesFragment.this), new RecentErrorListener(RecentMatchesFragment.this));
        // Each load builds its own Volley queue. Volley delivers the answer on the main thread,
        // which lets the listeners change views directly.
        Volley.newRequestQueue(getContext()).add(jsonRequest);


    }


    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    /**
     * The finished list's row callback: it holds this fragment, which RecentScoreClickListener
     * uses to open the tapped match.
     */
    public static class HostCallback implements RecentFootballAdapter.ScoreListener {
        /**
         * Only the fragment is kept, so the row listener can reach it when a match is tapped.
         */
        public final RecentMatchesFragment fragment;

        public HostCallback(RecentMatchesFragment fragment) {
            this.fragment = fragment;
        }
    }
}
