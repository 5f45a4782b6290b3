/*
 * Fills a CrrFragment from the live-score JSON: it reads the "batting" and "bowlerling" arrays
 * into the fragment's batsman and bowler lists, attaches each adapter and refreshes it, swaps the
 * progress bar for the content, then sets the partnership and run-rate text from "basic_info". A
 * missing key or wrong type throws JSONException, which is printed and stops parsing where it
 * happened, so steps already done stay on screen.
 */
package app.score;

import android.view.View;

import app.model.BatsmanScore;
import app.model.BowlerScore;
import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CrrResponseListener implements Response.Listener {
    public final CrrFragment fragment;

    public CrrResponseListener(CrrFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object scoreResponse) {
        JSONObject jObj = (JSONObject) scoreResponse;
        try {
            JSONArray jArray = jObj.getJSONArray("batting");
            for (int i = 0; i < jArray.length(); i++) {
                JSONObject object = jArray.getJSONObject(i);
                // Every field is read with getString, so numbers in the JSON arrive as text; the
                // keys here must match the server's spelling exactly.
                String name = object.getString("batsmen");
                String score = object.getString("r");
                String ball = object.getString("b");
                String in4 = object.getString("4s");
                String in6 = object.getString("6s");
                String sr = object.getString("sr");
                BatsmanScore batsmenscore = new BatsmanScore(name, score, ball, in4, in6, sr);
                this.fragment.batsmen.add(batsmenscore);
            }
            // An empty array gets one default row named "Player" with all zeros, so the table is
            // never blank.
            if (jArray.length() == 0) {
                this.fragment.batsmen.add(new BatsmanScore("Player", "0", "0", "0", "0", "0"));
            }
            // The adapter is attached here, after data arrives, not in onCreateView.
            this.fragment.batsmenRecycler.setAdapter(this.fragment.batsmenAdapter);
            this.fragment.batsmenAdapter.notifyDataSetChanged();
            JSONArray bowlering = jObj.getJSONArray("bowlerling");
            for (int j = 0; j < bowlering.length(); j++) {
                JSONObject object = bowlering.getJSONObject(j);
                String bowlerName = object.getString("bowlerName");
                String over = object.getString("o");
                String mainden = object.getString("m");
                String runs = object.getString("r");
                String wickets = object.getString("w");
                String econ = object.getString("econ");
                BowlerScore bowlerScore = new BowlerScore(bowlerName, over, mainden, runs, wickets, econ);
                this.fragment.bowlers.add(bowlerScore);
            }
            if (bowlering.length() == 0) {
                this.fragment.bowlers.add(new BowlerScore("Player", "0", "0", "0", "0", "0"));
            }
            this.fragment.bowlersRecycler.setAdapter(this.fragment.bowlersAdapter);
            this.fragment.bowlersAdapter.notifyDataSetChanged();
            // Reached only if both arrays parsed; if either is missing the exception skips this
            // and the spinner stays up with the content hidden.
            this.fragment.progressBar.setVisibility(View.GONE);
            this.fragment.container.setVisibility(View.VISIBLE);
            JSONObject basicinfo = jObj.getJSONObject("basic_info");
            String partnership = basicinfo.getString("current_partnership");
            String crr = basicinfo.getString("crr");
            // A crr that is empty or the literal text "null" blanks both texts, partnership
            // included, even if a partnership value was present.
            if (crr.equals("null") || crr.isEmpty()) {
                this.fragment.partnershipText.setText("");
                this.fragment.crrText.setText("");
                return;
            }
            this.fragment.partnershipText.setText(partnership);
            this.fragment.crrText.setText(crr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
