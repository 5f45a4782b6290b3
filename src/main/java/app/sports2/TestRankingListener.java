package app.sports2;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.PlayerItem;

import com.android.volley.Response;

/**
 * Response listener that keeps Test-format all-rounders, meaning those with a serial below the ODI
 * start serial.
 */
public final class TestRankingListener implements Response.Listener {
    public final String format;
    public final TestSeriesFragment fragment;

    @Override
    public final void onResponse(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        try {
            JSONArray jSONArray = jSONObject.getJSONArray("index");
            for (int i = 0; i < jSONArray.length(); i++) {
                String string = jSONArray.getJSONObject(i).getString("serial_id");
                Log.d("SERIAL_ID_TEAMS", string);
                if (i == 0) {
                    // Entry 0 is stored in sportName and entry 1 in sportKey, despite the names.
                    // Only sportKey sets the cut-off.
                    fragment.sportName = string;
                }
                if (i == 1) {
                    fragment.sportKey = string;
                }
            }
            // If fewer than two index entries arrive, sportKey may be null, and parseInt then
            // throws outside the JSONException catch.
            int parseInt = Integer.parseInt(fragment.sportKey);
            // The result is discarded. The call only makes a non-numeric entry 0 throw.
            Integer.parseInt(fragment.sportName);
            JSONArray jSONArray2 = jSONObject.getJSONArray("all-rounder");
            for (int i2 = 0; i2 < jSONArray2.length(); i2++) {
                JSONObject jSONObject2 = jSONArray2.getJSONObject(i2);
                int parseInt2 = Integer.parseInt(jSONObject2.getString("serial_id"));
                // format is always "TEST". For example, with an ODI start of 11, serials 1 to 10
                // are kept.
                if (format.equals("TEST") && parseInt2 < parseInt) {
                    String string2 = jSONObject2.getString("id");
                    String string3 = jSONObject2.getString("image");
                    String string4 = jSONObject2.getString("country");
                    String string5 = jSONObject2.getString("name");
                    String string6 = jSONObject2.getString("link");
                    String string7 = jSONObject2.getString("rating");
                    fragment.items.add(new PlayerItem(string5, string3, string4, string7, string2, string6));
                }
            }
            fragment.adapter.notifyDataSetChanged();
            fragment.progressBar.setVisibility(View.GONE);
            fragment.recyclerView.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
            if (fragment.getActivity() != null)
            Toast.makeText(fragment.getActivity(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            // After a JSON failure, the progress bar stays visible and the recycler's visibility
            // is unchanged.
            fragment.adapter.notifyDataSetChanged();
        }
    }

    public TestRankingListener(TestSeriesFragment fragment) {
        this.fragment = fragment;
        this.format = "TEST";
    }
}
