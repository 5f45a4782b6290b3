package app.sports;

import android.util.Log;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

import models.PointTableRow;

/**
 * Builds point table rows from six parallel column arrays in the response.
 */
public final class PointTableResponseListener implements Response.Listener {
    public final DetailsFragment fragment;

    public PointTableResponseListener(DetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;

        // All lists are cleared first, so a repeated tap never appends to earlier results.
        this.fragment.pointsList.clear();

        this.fragment.teamColumn.clear();
        this.fragment.matchesColumn.clear();
        this.fragment.lossColumn.clear();
        this.fragment.winColumn.clear();
        this.fragment.pointsColumn.clear();
        this.fragment.nrrColumn.clear();

        try {
            // Every column array must be present; a missing one throws and shows the not-found
            // view.
            JSONArray jSONArray = jSONObject.getJSONArray("column_team_array");
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject1 = jSONArray.getJSONObject(i);
                String team = jSONObject1.getString("column_team");
                this.fragment.teamColumn.add(team);

            }
            JSONArray jSONArray2 = jSONObject.getJSONArray("column_matches_array");
            for (int i = 0; i < jSONArray2.length(); i++) {
                JSONObject jSONObject2 = jSONArray2.getJSONObject(i);
                String match = jSONObject2.getString("column_matches");
                this.fragment.matchesColumn.add(match);

            }

            JSONArray jSONArray3 = jSONObject.getJSONArray("column_win_array");
            for (int i = 0; i < jSONArray3.length(); i++) {
                JSONObject jSONObject3 = jSONArray3.getJSONObject(i);
                String win = jSONObject3.getString("column_win");
                this.fragment.winColumn.add(win);

            }
            JSONArray jSONArray4 = jSONObject.getJSONArray("column_loss_array");
            for (int i = 0; i < jSONArray4.length(); i++) {
                JSONObject jSONObject4 = jSONArray4.getJSONObject(i);
                String loss = jSONObject4.getString("column_loss");
                this.fragment.lossColumn.add(loss);

            }
            JSONArray jSONArray5 = jSONObject.getJSONArray("column_points_array");
            for (int i = 0; i < jSONArray5.length(); i++) {
                JSONObject jSONObject5 = jSONArray5.getJSONObject(i);
                String points = jSONObject5.getString("column_points");
                this.fragment.pointsColumn.add(points);
            }

            JSONArray jSONArray6 = jSONObject.getJSONArray("column_nrr_array");
            for (int i = 0; i < jSONArray6.length(); i++) {
                JSONObject jSONObject6 = jSONArray6.getJSONObject(i);
                String nrr = jSONObject6.getString("column_nrr");
                this.fragment.nrrColumn.add(nrr);
            }

            // The team column sets the row count; a shorter column throws
            // IndexOutOfBoundsException, which the JSONException catch does not handle.
            for (int i = 0; i < this.fragment.teamColumn.size(); i++) {
                this.fragment.pointsList.add(new PointTableRow(this.fragment.teamColumn.get(i), this.fragment.matchesColumn.get(i),this.fragment.winColumn.get(i),this.fragment.lossColumn.get(i), this.fragment.pointsColumn.get(i), this.fragment.nrrColumn.get(i)));

            }

            // An empty team array shows the not-found view instead of an empty table.
            if (this.fragment.pointsList.size() > 0) {
                this.fragment.recyclerView.setVisibility(View.VISIBLE);
                this.fragment.progressBar.setVisibility(View.GONE);
                this.fragment.notFoundLayout.setVisibility(View.GONE);


                this.fragment.recyclerView.setAdapter(this.fragment.pointsAdapter);
                this.fragment.pointsAdapter.notifyDataSetChanged();
            } else {
                this.fragment.notFoundLayout.setVisibility(View.VISIBLE);
                this.fragment.progressBar.setVisibility(View.GONE);
                this.fragment.recyclerView.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            this.fragment.recyclerView.setVisibility(View.GONE);
            // Log.d rejects a null message, so this relies on JSONException always carrying text.
            Log.d("data", e.getMessage());
            this.fragment.notFoundLayout.setVisibility(View.VISIBLE);
            this.fragment.progressBar.setVisibility(View.GONE);
        }
    }
}
