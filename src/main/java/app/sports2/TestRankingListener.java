/*
 * Fills the TestSeriesFragment's list with Test all-rounders. The serial_ids of index entries 0
 * and 1 are stored on the fragment, and every all-rounder whose serial_id is below the value of
 * entry 1 becomes a PlayerItem in fragment.items. On success, the adapter is notified, the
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

public final class TestRankingListener implements Response.Listener {
    /**
     * Always TEST, set by the constructor, so the format test at the filter always passes.
     */
    public final String format;
    public final TestSeriesFragment fragment;

    @Override
    public final void onResponse(Object response) {
        JSONObject data = (JSONObject) response;
        try {
            JSONArray index = data.getJSONArray("index");
            for (int i = 0; i < index.length(); i++) {
                String serialId = index.getJSONObject(i).getString("serial_id");
                Log.d("SERIAL_ID_TEAMS", serialId);
                if (i == 0) {
                    // Entry 0 is stored in testSerial and entry 1 in odiSerial. Only odiSerial sets
                    // the cut-off.
                    fragment.testSerial = serialId;
                }
                if (i == 1) {
                    fragment.odiSerial = serialId;
                }
            }
            // If fewer than two index entries arrive, odiSerial may be null, and parseInt then
            // throws outside the JSONException catch.
            int odiStart = Integer.parseInt(fragment.odiSerial);
            Integer.parseInt(fragment.testSerial);
            JSONArray allRounders = data.getJSONArray("all-rounder");
            for (int j = 0; j < allRounders.length(); j++) {
                JSONObject player = allRounders.getJSONObject(j);
                int serial = Integer.parseInt(player.getString("serial_id"));
                // Example: with odiSerial 40, a player with serial 39 is added and one with 40 is
                // skipped. There is no lower bound, so serial 0 also counts.
                if (format.equals("TEST") && serial < odiStart) {
                    String id = player.getString("id");
                    String image = player.getString("image");
                    String country = player.getString("country");
                    String name = player.getString("name");
                    String link = player.getString("link");
                    String rating = player.getString("rating");
                    fragment.items.add(new PlayerItem(name, image, country, rating, id, link));
                }
            }
            fragment.adapter.notifyDataSetChanged();
            fragment.progressBar.setVisibility(View.GONE);
            fragment.recyclerView.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
            // The toast is skipped when getActivity returns null, as it does once the fragment is
            // detached.
            if (fragment.getActivity() != null)
            Toast.makeText(fragment.getActivity(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            // Players added before the bad entry still appear, though the progress bar is left
            // visible.
            fragment.adapter.notifyDataSetChanged();
        }
    }

    public TestRankingListener(TestSeriesFragment fragment) {
        this.fragment = fragment;
        this.format = "TEST";
    }
}
