/*
 * Turns a ranking response into ODI all-rounder rows on an OdiFragment. It reads the "index" array
 * to find the serial ids where the ODI and T20 rankings begin and stores them on the fragment. It
 * then appends to fragment.players only the all-rounders whose serial lies between those two
 * bounds, refreshes the adapter and swaps the progress bar for the list. A JSON error stops
 * parsing and shows a toast, but the list is still refreshed with any rows already added.
 */
package app.sports2;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import model.PlayerItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

public final class AllRounderResponseListener implements Response.Listener {
    public final OdiFragment fragment;
    public final String category;

    @Override
    public void onResponse(Object response) {
        JSONObject data = (JSONObject) response;
        try {
            // index entries 1 and 2 hold the first serial ids of the ODI and T20 rankings
            JSONArray jsonArray = data.getJSONArray("index");
            for(int i = 0; i < jsonArray.length(); i++){
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String serial_id = jsonObject.getString("serial_id");

                Log.d("SERIAL_ID_TEAMS", serial_id);

                if(i == 1){
                    fragment.odiSerial = serial_id;
                }
                if(i == 2){
                    fragment.t20Serial = serial_id;
                }

            }

            // Both bounds must be numeric strings here. A non-numeric value throws
            // NumberFormatException, which is not a JSONException and so is not handled by the
            // catch below.
            int odiStart = Integer.parseInt((fragment.odiSerial));
            int t20Start = Integer.parseInt((fragment.t20Serial));


            JSONArray allRounders = data.getJSONArray("all-rounder");
            for(int j = 0; j < allRounders.length(); j++){
                JSONObject player = allRounders.getJSONObject(j);
                String serialId = player.getString("serial_id");
                int serial = Integer.parseInt(serialId);
                // The only constructor sets category to "ODI", so this branch is taken for every
                // player.
                if(category.equals("ODI")){

                    // The range includes the lower bound and excludes the upper one. With odiStart
                    // 11 and t20Start 21, serials 11 to 20 are kept, and 10 and 21 are skipped.
                    if(serial < t20Start && serial >= odiStart){
                        String id = player.getString("id");
                        String image = player.getString("image");
                        String country = player.getString("country");
                        String name = player.getString("name");
                        String link = player.getString("link");
                        String rating = player.getString("rating");


                        fragment.players.add(new PlayerItem(name, image, country, rating, id, link));

                    }
                }
            }

            // Rows are appended to whatever players already holds, because nothing clears the list
            // in this listener.
            fragment.adapter.notifyDataSetChanged();
            fragment.progressBar.setVisibility(View.GONE);
            fragment.recycler.setVisibility(View.VISIBLE);

        }catch (JSONException e){
            e.printStackTrace();
            if (fragment.getActivity() != null)
            Toast.makeText(fragment.getActivity(), ""+e.getMessage(), Toast.LENGTH_SHORT).show();
            fragment.adapter.notifyDataSetChanged();
        }
    }

    public AllRounderResponseListener(OdiFragment fragment) {
        this.fragment = fragment;
        this.category = "ODI";
    }
}
