/*
 * Lists sports series in three tabs, each keyed by a status code sent to the series endpoint.
 * onCreateView binds the views, attaches the back, app-link and tab listeners, and loads status
 * "0" so the first tab's data shows on open. Each tab listener restyles the tabs and calls
 * loadSeries, which resets the list, adapter and layout manager, posts a JSON request through
 * Volley and shows the list, the not-found view or nothing but the spinner depending on the reply.
 * The listeners read and write this fragment's public view fields directly.
 */
package app.sports;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.misc.SportsUrls;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import com.pelnovel.live_sports_tv.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import series.adapters.SeriesListAdapter;

import models.SeriesItem;

public class SeriesMainFragment extends Fragment {
    public LinearLayout currentButton;
    public RelativeLayout notFoundLayout;
    /**
     * Raw list of SeriesItem, replaced on each loadSeries call; the adapter built in the same call
     * holds this instance.
     */
    public ArrayList seriesList;
    public ImageView ratingButton;
    public RecyclerView recyclerView;
    public LinearLayout upcomingButton,finishedButton;
    public SeriesListAdapter seriesAdapter;
    public TextView firstTabText,secondTabText,thirdTabText;
    public ProgressBar progressBar;

    public SeriesMainFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_series_main, viewGroup, false);
        currentButton = view.findViewById(R.id.currentBtn);
        upcomingButton = view.findViewById(R.id.upcomingBtn);
        finishedButton = view.findViewById(R.id.finishedBtn);
        firstTabText = view.findViewById(R.id.tabtxt1);
        secondTabText = view.findViewById(R.id.tabtxt2);
        thirdTabText = view.findViewById(R.id.tabtxt3);
        recyclerView = view.findViewById(R.id.recview);
        notFoundLayout = view.findViewById(R.id.notfound);
        progressBar = view.findViewById(R.id.progress);
        ratingButton = view.findViewById(R.id.rating);

        (view.findViewById(R.id.mainlogo)).setOnClickListener(new SeriesBackClickListener(this));
        // The rating button opens the App_Link resource; the logo above acts as Back.
        ratingButton.setOnClickListener(new SeriesAppLinkClickListener(this));

        currentButton.setOnClickListener(new CurrentTabClickListener(this));

        upcomingButton.setOnClickListener(new UpcomingTabClickListener(this));

        finishedButton.setOnClickListener(new FinishedTabClickListener(this));
        // Loads status "0", the code the first tab's listener sends, without changing the tab
        // styling set by the layout.
        loadSeries("0");
        return view;
    }

    // status is "0", "1" or "2" for the current, upcoming and finished tabs
    public final void loadSeries(String status) {
        // Loading state: spinner on, list and not-found view hidden until a reply or error
        // arrives.
        this.progressBar.setVisibility(View.VISIBLE);
        this.recyclerView.setVisibility(View.GONE);
        this.notFoundLayout.setVisibility(View.GONE);
        // The new adapter is attached only when a non-empty reply arrives, so the previous tab's
        // adapter stays on the hidden RecyclerView until then.
        this.seriesList = new ArrayList();
        // Default: RecyclerView.VERTICAL.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.seriesAdapter = new SeriesListAdapter(getContext(), this.seriesList, new SeriesClickHandler(this));
        JSONObject requestBody = new JSONObject();
        try {


            requestBody.put("key", SportsUrls.PLACEHOLDER_CODE);
            // type carries the tab's status; for example the finished tab sends "2".
            requestBody.put("type", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SeriesListRequest jsonRequest = new SeriesListRequest(requestBody, new Response.Listener() {
            @Override
            public void onResponse(Object responseObject) {
                JSONObject response = (JSONObject) responseObject;
                // Clearing first keeps a repeated delivery from adding duplicate rows.
                seriesList.clear();
                try {
                    JSONArray seriesArray = response.getJSONArray("data");
                    for (int i = 0; i < seriesArray.length(); i++) {
                        JSONObject seriesObject = seriesArray.getJSONObject(i);
                        // title, date and match_url are all required; a missing key throws and
                        // sends the whole reply to the not-found branch.
                        seriesList.add(new SeriesItem(seriesObject.getString("title"), seriesObject.getString("date"), seriesObject.getString("match_url")));
                    }
                    // Example: a data array of 5 series shows the list; an empty array shows the
                    // not-found view.
                    if (seriesList.size() > 0) {
                        recyclerView.setAdapter(seriesAdapter);
                        seriesAdapter.notifyDataSetChanged();
                        recyclerView.setVisibility(View.VISIBLE);
                        notFoundLayout.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                    } else {
                        notFoundLayout.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("seriesdata", e.getMessage());
                    notFoundLayout.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // String.valueOf keeps the logged text non-null when the error has no message.
                Log.d("seriesdata", String.valueOf(volleyError.getMessage()));
                notFoundLayout.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
            }
        });
        // Volley.newRequestQueue builds a new queue for each load.
        Volley.newRequestQueue(getContext()).add(jsonRequest);
    }

    /**
     * The list adapter's callback: gives a tapped row the fragment whose activity hosts the
     * details.
     */
    public static final class SeriesClickHandler implements SeriesListAdapter.SeriesListCallback {
        /**
         * Holds the fragment so the adapter's row-tap callback can reach it.
         */
        public final SeriesMainFragment fragment;

        public SeriesClickHandler(SeriesMainFragment fragment) {
            this.fragment = fragment;
        }
    }
}
