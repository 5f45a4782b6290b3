/*
 * Turns the point-table reply into rows for the details fragment. The reply holds six parallel
 * arrays, one per column, each of objects carrying a single column_* string; the listener empties
 * pointsList and the six column buffers, refills each column in turn, then zips them by index into
 * PointTableRow objects. A non-empty result attaches pointsAdapter, which the point-table tab
 * listener built around the same pointsList; an empty result or any JSON error shows the not-found
 * view.
 */
package app.sports;

import android.util.Log;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

import models.PointTableRow;

public final class PointTableResponseListener implements Response.Listener {
    public final DetailsFragment fragment;

    public PointTableResponseListener(DetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object responseObject) {
        JSONObject response = (JSONObject) responseObject;

        // pointsList must already exist; the point-table tab listener creates it before sending
        // the request.
        this.fragment.pointsList.clear();

        // Clearing all six buffers stops values from an earlier reply mixing into this one.
        this.fragment.teamColumn.clear();
        this.fragment.matchesColumn.clear();
        this.fragment.lossColumn.clear();
        this.fragment.winColumn.clear();
        this.fragment.pointsColumn.clear();
        this.fragment.nrrColumn.clear();

        try {
            // getJSONArray throws if a column array is absent, so one missing column sends the
            // whole reply to the catch block.
            JSONArray teamArray = response.getJSONArray("column_team_array");
            for (int i = 0; i < teamArray.length(); i++) {
                JSONObject teamObject = teamArray.getJSONObject(i);
                String team = teamObject.getString("column_team");
                this.fragment.teamColumn.add(team);

            }
            JSONArray matchesArray = response.getJSONArray("column_matches_array");
            for (int i = 0; i < matchesArray.length(); i++) {
                JSONObject matchesObject = matchesArray.getJSONObject(i);
                String match = matchesObject.getString("column_matches");
                this.fragment.matchesColumn.add(match);

            }

            JSONArray winArray = response.getJSONArray("column_win_array");
            for (int i = 0; i < winArray.length(); i++) {
                JSONObject winObject = winArray.getJSONObject(i);
                String win = winObject.getString("column_win");
                this.fragment.winColumn.add(win);

            }
            JSONArray lossArray = response.getJSONArray("column_loss_array");
            for (int i = 0; i < lossArray.length(); i++) {
                JSONObject lossObject = lossArray.getJSONObject(i);
                String loss = lossObject.getString("column_loss");
                this.fragment.lossColumn.add(loss);

            }
            JSONArray pointsArray = response.getJSONArray("column_points_array");
            for (int i = 0; i < pointsArray.length(); i++) {
                JSONObject pointsObject = pointsArray.getJSONObject(i);
                String points = pointsObject.getString("column_points");
                this.fragment.pointsColumn.add(points);
            }

            JSONArray nrrArray = response.getJSONArray("column_nrr_array");
            for (int i = 0; i < nrrArray.length(); i++) {
                JSONObject nrrObject = nrrArray.getJSONObject(i);
                String nrr = nrrObject.getString("column_nrr");
                this.fragment.nrrColumn.add(nrr);
            }

            // teamColumn's size sets the row count, and entry i from each column forms row i;
            // every other column needs at least as many entries. Example: 8 teams with 8 entries
            // in each other column give 8 rows.
            for (int i = 0; i < this.fragment.teamColumn.size(); i++) {
                this.fragment.pointsList.add(new PointTableRow(this.fragment.teamColumn.get(i), this.fragment.matchesColumn.get(i),this.fragment.winColumn.get(i),this.fragment.lossColumn.get(i), this.fragment.pointsColumn.get(i), this.fragment.nrrColumn.get(i)));

            }

            if (this.fragment.pointsList.size() > 0) {
                this.fragment.recyclerView.setVisibility(View.VISIBLE);
                this.fragment.progressBar.setVisibility(View.GONE);
                this.fragment.notFoundLayout.setVisibility(View.GONE);


                // Attaching here replaces the fixtures adapter on the shared RecyclerView;
                // notifyDataSetChanged then draws the rows just added.
                this.fragment.recyclerView.setAdapter(this.fragment.pointsAdapter);
                this.fragment.pointsAdapter.notifyDataSetChanged();
            } else {
                this.fragment.notFoundLayout.setVisibility(View.VISIBLE);
                this.fragment.progressBar.setVisibility(View.GONE);
                this.fragment.recyclerView.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            // Any parse failure leaves the not-found view showing, even if some columns had
            // already filled.
            e.printStackTrace();
            this.fragment.recyclerView.setVisibility(View.GONE);
            Log.d("data", e.getMessage());
            this.fragment.notFoundLayout.setVisibility(View.VISIBLE);
            this.fragment.progressBar.setVisibility(View.GONE);
        }
    }
}
