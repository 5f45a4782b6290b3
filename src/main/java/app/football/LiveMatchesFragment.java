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

import t2.h_2;
import t2.n_2;

/**
 * Lists live matches fetched by a POST request, with a shimmer placeholder while loading and swipe
 * to refresh.
 */
public class LiveMatchesFragment extends Fragment {

    public ShimmerFrameLayout shimmerView;
    public TextView countView;
    public LinearLayout headerView, emptyView;
    public RecyclerView recyclerView;
    public LiveFootballAdapter adapter;
    public SwipeRefreshLayout swipeRefresh;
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
        shimmerView.setDuration(1000);
        // Called after every view is bound because loading touches shimmer, list and listeners
        // that read these fields.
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

        // A fresh list and adapter each load; the response listener fills whatever list is current
        // when it fires.
        matches = new ArrayList <>();

        shimmerView.setVisibility(View.VISIBLE);
        shimmerView.d();

        // The adapter gets this exact list object, so filling it and notifying the adapter is
        // enough to show results.
        adapter = new LiveFootballAdapter(l(), matches, new LiveFootballAdapter.LiveScoreListener() {
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(h(), RecyclerView.VERTICAL, false));

        recyclerView.setAdapter(adapter);



        JSONObject jObj = new JSONObject();
        try {
            jObj.put("key", "YOUR_API_KEY");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Method code 1 with a JSON body carrying the key; success and failure both report back to
        // this fragment.
        h_2 jsonObjReq = new h_2(1,
                "https://api.example/football/index.php", jObj, new LiveResponseListener(LiveMatchesFragment.this), new LiveErrorListener(LiveMatchesFragment.this));

        // Adding request to request queue
        n_2.a(l()).a(jsonObjReq);


    }

    /**
     * Clears pending handler messages with what 0 so none run after this callback.
     */
    @Override
    public void E() {
        L = true;
        handler.removeMessages(0);
    }



    @Override
    public void J() {
        shimmerView.e();

        handler.removeMessages(0);
        L = true;
    }

    @Override
    public void K() {
        // Reloads each time this callback runs, so returning to the fragment refetches the live
        // list.
        L = true;
        loadLiveMatches();
    }


}
