/*
 * Fills the finished-match list from a successful answer. It logs the answer's first key, then
 * clears the fragment's matches and turns each element of "finishMatch" into a FootballMatch. Next
 * it notifies the adapter and shows either the list or the empty view. A JSONException from any
 * missing key or wrong type hides the list and shimmer, shows the empty view and stops the refresh
 * indicator.
 */
package app.football;

import android.util.Log;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.FootballMatch;
import com.android.volley.Response;

public final class RecentResponseListener implements Response.Listener<JSONObject> {

    public final RecentMatchesFragment fragment;

    public RecentResponseListener(RecentMatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        // An empty object has no first key to log; it then takes the JSONException path.
        if (response.length() > 0) {
            // The first key in the answer's own order, for example "finishMatch" when that is the
            // only field.
            String keyy = response.keys().next();
            Log.d("recent", keyy);
        }
        try {
            // Cleared first, as in the live listener, so that of two loads in flight (the tab shown
            // again before its answer) only one fills the list.
            fragment.matches.clear();
            // Throws JSONException if "finishMatch" is missing or is not an array, so an answer
            // without it ends in the empty view.
            JSONArray jsArray = response.getJSONArray("finishMatch");
            for (int i = 0; i < jsArray.length(); i++) {

                JSONObject jsObj = jsArray.getJSONObject(i);

                String matchName = jsObj.getString("name");
                // Description and performer are read only to require their keys; a missing one
                // aborts the whole parse.
                jsObj.getString("description");
                String rurl = jsObj.getString("url");
                jsObj.getString("performer");
                String time = jsObj.getString("time");
                String team1 = jsObj.getString("team1");
                String team2 = jsObj.getString("team2");

                // Android's getString also accepts a number and returns its text, so a score of 2
                // becomes "2".
                String team1_res = jsObj.getString("team1_result");
                String team2_res = jsObj.getString("team2_result");



                FootballMatch m = new FootballMatch(matchName, rurl, time, team1, team2, team1_res, team2_res);

                fragment.matches.add(m);

            }

            // A single notify after every row is added.
            fragment.adapter.notifyDataSetChanged();
            fragment.headerView.setVisibility(View.VISIBLE);
            // For example, five finished matches give "Total Finished 5"; an empty array still
            // shows the header with "Total Finished 0".
            fragment.countView.setText("Total Finished " + fragment.matches.size());
            fragment.shimmerView.stopShimmerAnimation();
            fragment.shimmerView.setVisibility(View.GONE);
            // The refresh indicator stops here and on the catch path.
            fragment.swipeRefresh.setRefreshing(false);
            // A count of zero lands here; the shimmer has already been stopped above.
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
            // Rows added before the failing element stay in matches but are not shown, since the
            // list is hidden.
            e.printStackTrace();
            Log.d("recent", e.getMessage());
            fragment.emptyView.setVisibility(View.VISIBLE);
            fragment.shimmerView.stopShimmerAnimation();
            fragment.shimmerView.setVisibility(View.GONE);
            fragment.recyclerView.setVisibility(View.GONE);
            fragment.swipeRefresh.setRefreshing(false);
        }
    }
}
