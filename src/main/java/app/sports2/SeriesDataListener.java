/*
 * Handles a series response on the HomeFragment. The shared seriesList is emptied and refilled
 * from each entry's title, date and match_url, then shown through the fragment's existing
 * seriesAdapter. A JSON error, like an empty result, ends with the recycler gone.
 */
package app.sports2;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import models.SeriesItem;

/**
 * Rebuilds seriesList from "data" and hides the recycler when the list is empty.
 */
public final class SeriesDataListener implements Response.Listener {
    public final HomeFragment fragment;

    @Override
    public final void onResponse(Object response) {
        JSONObject data = (JSONObject) response;
        // Clearing before parsing makes each response replace the rows rather than add to them. If
        // parsing fails midway, the entries already added stay in the list while the recycler is
        // hidden.
        fragment.seriesList.clear();
        try {
            JSONArray series = data.getJSONArray("data");
            for (int i = 0; i < series.length(); i++) {
                JSONObject item = series.getJSONObject(i);
                String title = item.getString("title");
                String date = item.getString("date");
                String matchUrl = item.getString("match_url");
                fragment.seriesList.add(new SeriesItem(title, date, matchUrl));
            }
            if (fragment.seriesList.size() > 0) {
                fragment.seriesRecycler.setAdapter(fragment.seriesAdapter);
                fragment.seriesAdapter.notifyDataSetChanged();
                fragment.seriesRecycler.setVisibility(View.VISIBLE);
            } else {
                fragment.seriesRecycler.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("seriesdata", e.getMessage());
            fragment.seriesRecycler.setVisibility(View.GONE);
        }
    }

    public SeriesDataListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
