/*
 * Fills the live list from a successful answer. It empties the fragment's current matches, turns
 * each element of the "LiveMatch" array into a FootballMatch, then notifies the adapter and
 * switches between the list and the empty view. A missing key or a wrong type raises
 * JSONException, which ends in the same state the error listener shows: empty view visible, list
 * and shimmer gone, refresh stopped.
 */
package app.football;

import android.util.Log;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.FootballMatch;
import com.android.volley.Response;

public final class LiveResponseListener implements Response.Listener<JSONObject> {

    public final LiveMatchesFragment fragment;

    @Override
    public void onResponse(JSONObject response) {

        // Cleared before parsing so no rows from a previous answer remain. If parsing fails
        // partway, the rows added so far stay in the list, but the adapter is not notified and the
        // list is hidden.
        fragment.matches.clear();

        try {
            // Throws JSONException if "LiveMatch" is absent or is not an array.
            JSONArray jsArray = response.getJSONArray("LiveMatch");

            for (int i = 0; i < jsArray.length(); i++) {
                JSONObject jsObj = jsArray.getJSONObject(i);


                String matchName = jsObj.getString("name");
                // The description and performer values are discarded, but both keys must still be
                // present, or the whole parse fails.
                jsObj.getString("description");
                String rurl = jsObj.getString("url");
                jsObj.getString("performer");
                String time = jsObj.getString("time");
                String team1 = jsObj.getString("team1");
                String team2 = jsObj.getString("team2");

                String team1_res = jsObj.getString("team1_result");
                String team2_res = jsObj.getString("team2_result");


                FootballMatch m = new FootballMatch(matchName, rurl, time, team1, team2, team1_res, team2_res);

                fragment.matches.add(m);

            }

            // Notified once, after the loop, for the whole list.
            fragment.adapter.notifyDataSetChanged();
            fragment.headerView.setVisibility(View.VISIBLE);
            // For example, three parsed matches give "Total Live 3". The header is shown even for
            // an empty array, which reads "Total Live 0".
            fragment.countView.setText("Total Live " + fragment.matches.size());
            fragment.shimmerView.stopShimmerAnimation();
            fragment.shimmerView.setVisibility(View.GONE);
            // Stops the pull indicator; the catch path stops it too.
            fragment.swipeRefresh.setRefreshing(false);
            // Size is never negative, so this branch means the array was empty.
            if (fragment.matches.size() <= 0) {
                fragment.emptyView.setVisibility(View.VISIBLE);
                fragment.recyclerView.setVisibility(View.GONE);
                fragment.shimmerView.stopShimmerAnimation();
                fragment.shimmerView.setVisibility(View.GONE);
            } else {
                fragment.emptyView.setVisibility(View.GONE);
                fragment.recyclerView.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("tagg", e.getMessage());
            fragment.emptyView.setVisibility(View.VISIBLE);
            fragment.shimmerView.stopShimmerAnimation();
            fragment.shimmerView.setVisibility(View.GONE);
            fragment.recyclerView.setVisibility(View.GONE);
            fragment.swipeRefresh.setRefreshing(false);
        }
    }

    public LiveResponseListener(LiveMatchesFragment fragment) {
        this.fragment = fragment;
    }
}
