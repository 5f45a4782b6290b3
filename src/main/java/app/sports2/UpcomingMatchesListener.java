package app.sports2;

import com.android.volley.Response;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.sports.match.HomeUpcomingAdapter;
import model.UpcomingMatch;

/**
 * Fills the home fragment's upcoming-match list from the "upcoming" array and installs a fresh
 * adapter.
 */
public final class UpcomingMatchesListener implements Response.Listener {
    public final HomeFragment fragment;

    @Override
    public final void onResponse(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        try {
            JSONArray jSONArray = jSONObject.getJSONArray("upcoming");
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                String string = jSONObject2.getString("status");
                String string2 = jSONObject2.getString("day");
                // The vanue, time and localTime values are read but discarded. A missing key still
                // throws and aborts the whole list.
                jSONObject2.getString("vanue");
                String string3 = jSONObject2.getString("subtitle");
                String string4 = jSONObject2.getString("series_name");
                jSONObject2.getString("time");
                jSONObject2.getString("localTime");
                String string5 = jSONObject2.getString("startat");
                String string6 = jSONObject2.getString("image1");
                String string7 = jSONObject2.getString("teamName1");
                String string8 = jSONObject2.getString("image2");
                String string9 = jSONObject2.getString("teamName2");
                // Items are appended without clearing, so a second response duplicates the entries
                // already in the list.
                fragment.upcomingList.add(new UpcomingMatch(string, string2, string3, string4, string5, string6, string7, string8, string9));
            }
            // A new adapter is built on every response instead of reusing the old one.
            fragment.upcomingAdapter = new HomeUpcomingAdapter(fragment.upcomingList, fragment.getContext());
            fragment.upcomingRecycler.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
            fragment.upcomingRecycler.setAdapter(fragment.upcomingAdapter);
            fragment.upcomingAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            // On failure, items added before the bad entry stay in the list, but no adapter is
            // attached for them.
            e.printStackTrace();
        }
    }

    public UpcomingMatchesListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
