/*
 * Shows a ranking list in a vertical RecyclerView. The adapter is attached to an empty players
 * list, then the shared key is posted to the men's all-rounder address through JsonPostRequest,
 * and AllRounderResponseListener, given this fragment, handles the answer.
 */
package app.sports2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovel.live_sports_tv.R;

import app.misc.SportsUrls;
import ranking.PlayerRankingAdapter;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class OdiFragment extends Fragment {
    public ProgressBar progressBar;

    public RecyclerView recycler;
    /**
     * Raw list handed to PlayerRankingAdapter; each time the view is created, it is replaced
     * together with a new adapter.
     */
    public ArrayList players;
    public RequestQueue requestQueue;

    public String odiSerial, t20Serial;
    public PlayerRankingAdapter adapter;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_odi, container, false);
        recycler = view.findViewById(R.id.rvCategory);
        progressBar = view.findViewById(R.id.prog);

        // The queue is created once per fragment instance and reused when the view is created
        // again.
        if (requestQueue == null)
        requestQueue = Volley.newRequestQueue(getActivity());

        players = new ArrayList();
        adapter = new PlayerRankingAdapter(players);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The adapter is attached before any data arrives, so the list starts empty until the
        // answer is handled.
        recycler.setAdapter(adapter);

        players.clear();
        recycler.removeAllViews();
        recycler.removeAllViewsInLayout();

        JSONObject params = new JSONObject();
        try {
            params.put("key", SportsUrls.PLACEHOLDER_CODE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posts to the men's all-rounder address and fills players through the listener.
        JsonPostRequest request = new JsonPostRequest(SportsUrls.MEN_ALL_ROUNDER_URL, params,
                new AllRounderResponseListener(this),
                new OdiErrorListener());
        requestQueue.add(request);


        return view;
    }
}
