/*
 * Shows T20 all-rounder rankings. Each time its view is created, it builds a fresh list and
 * PlayerRankingAdapter, then posts a JSON body holding SportsUrls.PLACEHOLDER_CODE under key to
 * SportsUrls.MEN_ALL_ROUNDER_URL. T20AllRounderListener fills categoryList, hides progressBar and
 * reveals the recycler, while T20ErrorListener only prints the stack trace.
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

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import com.pelnovel.live_sports_tv.R;

import ranking.PlayerRankingAdapter;
import app.misc.SportsUrls;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class T20Fragment extends Fragment {
    public ArrayList categoryList;
    /**
     * Written by T20AllRounderListener with the serial_id of index entry 2 and read back there as
     * the T20 cut-off.
     */
    public String serialLimit;
    public RequestQueue requestQueue;
    public PlayerRankingAdapter categoryAdapter;
    public RecyclerView categoryRecycler;
    public ProgressBar progressBar;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_t20, container, false);
        categoryRecycler = rootView.findViewById(R.id.rvCategory);
        progressBar = rootView.findViewById(R.id.prog);
        // The queue survives view re-creation, so returning to this fragment reuses it instead of
        // building another.
        if (requestQueue == null)
        requestQueue = Volley.newRequestQueue(getActivity());
        categoryList = new ArrayList();
        categoryAdapter = new PlayerRankingAdapter(categoryList);
        categoryRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        categoryRecycler.setAdapter(categoryAdapter);
        categoryList.clear();
        categoryRecycler.removeAllViews();
        categoryRecycler.removeAllViewsInLayout();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", SportsUrls.PLACEHOLDER_CODE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectPostRequest request = new JsonObjectPostRequest(
                SportsUrls.MEN_ALL_ROUNDER_URL,
                jsonObject,
                new T20AllRounderListener(this),
                new T20ErrorListener());
        // The call returns at once. The listener runs later, after onCreateView has returned the
        // view.
        requestQueue.add(request);
        return rootView;
    }
}
