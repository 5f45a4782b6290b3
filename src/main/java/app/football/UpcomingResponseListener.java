/*
 * Turns the upcoming-matches JSON reply into UpcomingMatch objects appended to the fragment's
 * list. It then notifies the adapter, shows the header with a total count, ends the shimmer and
 * refresh, and picks between the list and the empty layout. A JSONException from a missing or
 * mistyped field goes to the catch, which shows the empty layout and hides the list.
 */
package app.football;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


public final class UpcomingResponseListener implements Response.Listener {
    public final UpcomingFragment fragment;

    public UpcomingResponseListener(UpcomingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object obj) {
        JSONObject aResponse = (JSONObject) obj;
        // An empty response object has no first key to log; it then takes the JSONException path.
        if (aResponse.length() > 0) {
            Log.d("taggg", aResponse.keys().next());
        }
        try {
            JSONArray upcomingArray = aResponse.getJSONArray("upcoming");
            // Every element must carry all eight string keys, since getString throws on a missing
            // one; matches added before a failing element stay in the list while the catch hides
            // it.
            for (int i = 0; i < upcomingArray.length(); i++) {
                JSONObject matchObject = upcomingArray.getJSONObject(i);

                String name = matchObject.getString("name");
                String description = matchObject.getString("description");
                String url = matchObject.getString("url");
                String performer = matchObject.getString("performer");
                String time = matchObject.getString("time");
                String team1 = matchObject.getString("team1");
                String team2 = matchObject.getString("team2");
                String start = matchObject.getString("started");

                // Only the name, both team names and the started value go into the match.
                UpcomingMatch match = new UpcomingMatch(name,team1,team2,start);
                fragment.upcomingMatches.add(match);

            }
            fragment.adapter.notifyDataSetChanged();
            fragment.headerLayout.setVisibility(View.VISIBLE);
            // With three elements parsed this reads "Total Upcoming 3".
            fragment.countText.setText("Total Upcoming " + fragment.upcomingMatches.size());

            fragment.shimmerLayout.stopShimmerAnimation();
            fragment.shimmerLayout.setVisibility(View.GONE);
            // This ends the pull-to-refresh spinner, as the error paths do.
            fragment.swipeRefreshLayout.setRefreshing(false);
            // An array with no elements still shows the header with a count of 0, but the empty
            // layout replaces the list.
            if (fragment.upcomingMatches.size() > 0) {

                fragment.emptyLayout.setVisibility(View.GONE);
                fragment.recyclerView.setVisibility(View.VISIBLE);
            } else {
                fragment.emptyLayout.setVisibility(View.VISIBLE);
                fragment.recyclerView.setVisibility(View.GONE);
                fragment.shimmerLayout.stopShimmerAnimation();
                fragment.shimmerLayout.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("tagg", e.getMessage());

            fragment.emptyLayout.setVisibility(View.VISIBLE);
            fragment.shimmerLayout.stopShimmerAnimation();
            fragment.shimmerLayout.setVisibility(View.GONE);
            fragment.recyclerView.setVisibility(View.GONE);
            fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
