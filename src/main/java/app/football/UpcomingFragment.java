/*
 * Shows upcoming football matches: onCreateView binds the views and starts the first load, and
 * each pull-to-refresh calls loadUpcomingMatches again. That method gives the RecyclerView a new
 * list and adapter, shows the shimmer placeholder and posts a JSON request. The response and error
 * listeners then fill the list and switch the views through this fragment's public fields.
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

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelnovel.live_sports_tv.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class UpcomingFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;

    /**
     * These fields are written by onCreateView and loadUpcomingMatches and read by the two
     * listeners, so loadUpcomingMatches needs onCreateView to have run first.
     */
    public UpcomingFootballAdapter adapter;
    public RecyclerView recyclerView;

    public SwipeRefreshLayout swipeRefreshLayout;
    public ArrayList upcomingMatches;
    public TextView countText;
    public LinearLayout headerLayout;
    public LinearLayout emptyLayout;
    public ShimmerFrameLayout shimmerLayout;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.fragment_upcoming_football, viewGroup, false);
        this.swipeRefreshLayout = rootView.findViewById(R.id.swipe_live);
        this.recyclerView = rootView.findViewById(R.id.rv_up_fotball);
        this.emptyLayout = rootView.findViewById(R.id.notfound);
        this.headerLayout = rootView.findViewById(R.id.head);
        this.countText = rootView.findViewById(R.id.livecount);
        this.shimmerLayout = rootView.findViewById(R.id.shimmer_view_container);
        // Duration is in milliseconds, so one shimmer sweep takes one second.
        this.shimmerLayout.setDuration(1000);

        loadUpcomingMatches();
        this.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                UpcomingFragment.this.loadUpcomingMatches();
            }
        });
        return rootView;
    }

    @Override
    public final void onPause() {
        // The shimmer is stopped before the fragment pauses and restarted after it resumes, even
        // when a load has already hidden it.
        this.shimmerLayout.stopShimmerAnimation();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.shimmerLayout.startShimmerAnimation();
    }

    public final void loadUpcomingMatches() {
        String url = "https://scores.example/football/upcoming.php";
        // A new list and adapter replace the old ones, so each refresh starts from an empty list
        // that the response listener fills.
        this.upcomingMatches = new ArrayList();
        this.shimmerLayout.setVisibility(View.VISIBLE);
        this.shimmerLayout.startShimmerAnimation();
        this.adapter = new UpcomingFootballAdapter(getContext(), this.upcomingMatches);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.recyclerView.setAdapter(this.adapter);
        this.upcomingMatches.clear();
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("key", "YOUR_API_KEY");
        } catch (JSONException e) {
            // A failed put is only logged; the request is still sent with the body as it stands.
            e.printStackTrace();
        }
        // A new request queue is created on every refresh,
        // and the listeners write into this fragment's fields.
        Volley.newRequestQueue(getContext()).add(new JsonObjectRequest(Request.Method.POST, url, requestBody, new UpcomingResponseListener(this), new UpcomingErrorListener(this)));
    }
}
