/*
 * Turns the upcoming array of a response into UpcomingMatch rows on the HomeFragment, appending
 * them to upcomingList. It then gives upcomingRecycler a new HomeUpcomingAdapter and
 * LinearLayoutManager over that list. JSON errors are only printed: rows added before the failure
 * stay in the list, but no new adapter is attached.
 */
package app.sports2;

import com.android.volley.Response;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.sports.match.HomeUpcomingAdapter;
import model.UpcomingMatch;

public final class UpcomingMatchesListener implements Response.Listener {
    public final HomeFragment fragment;

    @Override
    public final void onResponse(Object response) {
        JSONObject data = (JSONObject) response;
        try {
            JSONArray upcoming = data.getJSONArray("upcoming");
            for (int i = 0; i < upcoming.length(); i++) {
                JSONObject match = upcoming.getJSONObject(i);
                String status = match.getString("status");
                String day = match.getString("day");
                // vanue, time and localTime are read but not kept. getString still throws if any
                // of them is missing, so a match without them fails the whole parse.
                match.getString("vanue");
                String subtitle = match.getString("subtitle");
                String seriesName = match.getString("series_name");
                match.getString("time");
                match.getString("localTime");
                String startat = match.getString("startat");
                String image1 = match.getString("image1");
                String teamName1 = match.getString("teamName1");
                String image2 = match.getString("image2");
                String teamName2 = match.getString("teamName2");
                // Arguments follow UpcomingMatch's constructor order: status, day, subtitle,
                // series name, startat, then the image and name of each team.
                fragment.upcomingList.add(new UpcomingMatch(status, day, subtitle, seriesName, startat, image1, teamName1, image2, teamName2));
            }
            fragment.upcomingAdapter = new HomeUpcomingAdapter(fragment.upcomingList, fragment.getContext());
            fragment.upcomingRecycler.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
            fragment.upcomingRecycler.setAdapter(fragment.upcomingAdapter);
            fragment.upcomingAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public UpcomingMatchesListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
