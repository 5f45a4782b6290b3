/*
 * Fills the T20Fragment's ranking list from an all-rounder response. The serial_id of the third
 * index entry becomes the T20 cut-off in fragment.serialLimit. Every all-rounder at or above that
 * cut-off is added to categoryList as a PlayerItem, after which the adapter is notified, the
 * progress bar hidden and the recycler shown.
 */
package app.sports2;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.PlayerItem;

import com.android.volley.Response;

public final class T20AllRounderListener implements Response.Listener {
    public final String format;
    public final T20Fragment fragment;

    @Override
    public final void onResponse(Object response) {
        JSONObject data = (JSONObject) response;
        try {
            JSONArray index = data.getJSONArray("index");
            for (int i = 0; i < index.length(); i++) {
                String serialId = index.getJSONObject(i).getString("serial_id");
                Log.d("SERIAL_ID_TEAMS", serialId);
                // Only index entry 2 is kept. With fewer than three entries, serialLimit keeps its
                // previous value, which is null on the first call, and parseInt below then throws
                // NumberFormatException, which the JSONException catch does not handle.
                if (i == 2) {
                    fragment.serialLimit = serialId;
                }
            }
            int t20Start = Integer.parseInt(fragment.serialLimit);
            JSONArray allRounders = data.getJSONArray("all-rounder");
            for (int j = 0; j < allRounders.length(); j++) {
                JSONObject player = allRounders.getJSONObject(j);
                int serial = Integer.parseInt(player.getString("serial_id"));
                // Example: index serial_ids 1, 51 and 101 give a cut-off of 101, so a player with
                // serial 120 is added and one with 100 is skipped. format is always T20 from the
                // constructor.
                if (format.equals("T20") && serial >= t20Start) {
                    String id = player.getString("id");
                    String image = player.getString("image");
                    String country = player.getString("country");
                    String name = player.getString("name");
                    String link = player.getString("link");
                    String rating = player.getString("rating");
                    fragment.categoryList.add(new PlayerItem(name, image, country, rating, id, link));
                }
            }
            fragment.categoryAdapter.notifyDataSetChanged();
            fragment.progressBar.setVisibility(View.GONE);
            fragment.categoryRecycler.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
            // getActivity returns null once the fragment is detached, so the toast is skipped
            // then.
            if (fragment.getActivity() != null)
            Toast.makeText(fragment.getActivity(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            fragment.categoryAdapter.notifyDataSetChanged();
        }
    }

    public T20AllRounderListener(T20Fragment fragment) {
        this.fragment = fragment;
        this.format = "T20";
    }
}
