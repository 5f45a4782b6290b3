/*
 * Shows a player ranking list. onCreateView inflates the layout and sets up an empty list with a
 * PlayerRankingAdapter on a vertical RecyclerView. It then posts the key to MEN_ALL_ROUNDER_URL
 * through JsonPostRequest, with TestRankingListener (built on this fragment) and
 * TestSeriesErrorListener as its callbacks. A fresh request goes out every time the view is
 * created.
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

import java.util.ArrayList;

import app.misc.SportsUrls;

import com.android.volley.RequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

import ranking.PlayerRankingAdapter;

import com.android.volley.toolbox.Volley;

public class TestSeriesFragment extends Fragment {  
	public RecyclerView recyclerView;  
	public ProgressBar progressBar;
	public String odiSerial, testSerial;
	/**
	 * The list given to the adapter; a new one is made on each onCreateView, together with a new
	 * adapter.
	 */
	public ArrayList items;

	public PlayerRankingAdapter adapter;
	public RequestQueue requestQueue;	

	@Override  
	public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle saveInstanceState) {  
		View v = inflater.inflate(R.layout.fragment_test_series, container, false);   
		recyclerView = v.findViewById(R.id.rvCategory);
		progressBar=v.findViewById(R.id.prog);

		// The same queue is reused when the view is built again.
		if (requestQueue == null)
		requestQueue = Volley.newRequestQueue(getActivity());
		items = new ArrayList();
		adapter = new PlayerRankingAdapter(items);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		recyclerView.setAdapter(adapter);
		items.clear();
		recyclerView.removeAllViews();
		recyclerView.removeAllViewsInLayout();

		JSONObject rootJson = new JSONObject();
		try {
			// If put throws, the trace is printed and the request is still sent with the empty
			// object as its body.
			rootJson.put("key", SportsUrls.PLACEHOLDER_CODE);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// TestRankingListener receives this fragment so that it can reach items, adapter and
		// progressBar.
		JsonPostRequest request =
				new JsonPostRequest(SportsUrls.MEN_ALL_ROUNDER_URL, rootJson,
						new TestRankingListener(this),
						new TestSeriesErrorListener());
		// The view is returned right away; the request is answered later through its listeners.
		requestQueue.add(request);

		return v;  
	}


}
