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
 * Response listener for the men's all-rounder rankings. It keeps only T20 entries and fills the
 * fragment's category list.
 */
public final class T20AllRounderListener implements Response.Listener {
    public final String format;
    public final T20Fragment fragment;

    @Override
    public final void onResponse(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        try {
            JSONArray jSONArray = jSONObject.getJSONArray("index");
            for (int i = 0; i < jSONArray.length(); i++) {
                // Each index entry gives the first serial_id of a format block. Entry 2 marks
                // where T20 starts, so an index with fewer than three entries leaves serialLimit
                // unchanged.
                String string = jSONArray.getJSONObject(i).getString("serial_id");
                Log.d("SERIAL_ID_TEAMS", string);
                if (i == 2) {
                    fragment.serialLimit = string;
                }
            }
            // Throws NumberFormatException, which the JSONException catch does not handle, if
            // serialLimit is null or not numeric.
            int parseInt = Integer.parseInt(fragment.serialLimit);
            JSONArray jSONArray2 = jSONObject.getJSONArray("all-rounder");
            for (int i2 = 0; i2 < jSONArray2.length(); i2++) {
                JSONObject jSONObject2 = jSONArray2.getJSONObject(i2);
                int parseInt2 = Integer.parseInt(jSONObject2.getString("serial_id"));
                // format is always "T20" here, so only the serial_id bound filters. For example,
                // with a limit of 41, serial 41 is kept and serial 40 is dropped.
                if (format.equals("T20") && parseInt2 >= parseInt) {
                    String string2 = jSONObject2.getString("id");
                    String string3 = jSONObject2.getString("image");
                    String string4 = jSONObject2.getString("country");
                    String string5 = jSONObject2.getString("name");
                    String string6 = jSONObject2.getString("link");
                    String string7 = jSONObject2.getString("rating");
                    fragment.categoryList.add(new PlayerItem(string5, string3, string4, string7, string2, string6));
                }
            }
            fragment.categoryAdapter.notifyDataSetChanged();
            fragment.progressBar.setVisibility(View.GONE);
            fragment.categoryRecycler.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
            // On a malformed response, the message is shown and the adapter is notified. The
            // progress bar stays visible and the list stays hidden.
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
