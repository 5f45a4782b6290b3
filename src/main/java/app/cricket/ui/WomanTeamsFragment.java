/*
 * Shows women's team rankings split into ODI and T20 views, loaded by a POST request through a
 * Volley queue. onCreateView binds the views, builds a TeamsAdapter over the teams list, attaches
 * the two tab click listeners and loads the ODI view. loadTeams empties the list and sends the
 * request. Its response listener adds TeamItem rows from the "teams" array whose serial id falls
 * on the chosen side of a threshold read from the "index" array. WomanTeamsOdiClickListener and
 * WomanTeamsT20ClickListener recolour the tabs through this fragment's public fields and call
 * loadTeams again.
 */
package app.cricket.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovel.live_sports_tv.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.misc.SportsUrls;
import model.TeamItem;
import adapters.TeamsAdapter;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

public class WomanTeamsFragment extends Fragment {
    public View rootView;
    public ProgressBar progressBar;
    public TextView errorText;
    public RecyclerView categoryList;
    /**
     * Raw list of TeamItem objects, which loadTeams clears and refills in place before it notifies
     * teamsAdapter.
     */
    public ArrayList teams;
    // serial ids of the first two "index" entries; the second splits ODI from T20 teams
    public String firstSerialId, thresholdSerialId;
    public TeamsAdapter teamsAdapter;
    public ConstraintLayout t20Button, odiButton;
    public TextView t20TabLabel, odiTabLabel;
    public LinearLayout t20TabBackground, odiTabBackground;

    public RequestQueue requestQueue;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_woman_teams, container, false);
        progressBar = rootView.findViewById(R.id.progressBar);
        errorText = rootView.findViewById(R.id.errorMy);
        t20Button = rootView.findViewById(R.id.testBtnClick);
        odiButton = rootView.findViewById(R.id.odiBtnClick);
        t20TabLabel = rootView.findViewById(R.id.testT);
        odiTabLabel = rootView.findViewById(R.id.myhT);
        t20TabBackground = rootView.findViewById(R.id.testBg);
        odiTabBackground = rootView.findViewById(R.id.odiBg);
        // Kept across view re-creation, so cancelAll in loadTeams always works on the queue that
        // holds earlier requests.
        if (requestQueue == null)
        requestQueue = Volley.newRequestQueue(getActivity());

        teams = new ArrayList();
        categoryList = rootView.findViewById(R.id.rvCategory);

        teamsAdapter = new TeamsAdapter(teams);
        // Vertical by default
        categoryList.setLayoutManager(new LinearLayoutManager(getActivity()));
        categoryList.setAdapter(teamsAdapter);

        t20Button.setOnClickListener(new WomanTeamsT20ClickListener(this));

        odiButton.setOnClickListener(new WomanTeamsOdiClickListener(this));

        // Only the exact strings "ODI" and "T20" select teams; any other type leaves the list
        // empty.
        loadTeams("ODI");


        return rootView;
    }
    public final void loadTeams(final String type) {
        progressBar.setVisibility(View.VISIBLE);
        errorText.setVisibility(View.GONE);
        // The list is cleared before the request is sent, so results from overlapping requests can
        // not pile up in one list once the earlier request is cancelled below.
        teams.clear();
        teamsAdapter.notifyDataSetChanged();
        categoryList.removeAllViews();
        categoryList.removeAllViewsInLayout();
        JSONObject body = new JSONObject();
        try {
            // The body carries one "key" field from SportsUrls. If put fails, the error is only
            // logged and the request still goes out.
            body.put("key", SportsUrls.PLACEHOLDER_CODE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        WomanTeamsRequest jsonObjectRequest = new WomanTeamsRequest(SportsUrls.WOMEN_TEAMS_URL, body, new Response.Listener() {

            @Override
            public void onResponse(Object response) {
                JSONObject data = (JSONObject) response;

                try {
                    JSONArray index = data.getJSONArray("index");

                    // Only the entries at positions 0 and 1 are kept; later entries are only
                    // logged.
                    for (int j = 0; j < index.length(); j++) {
                        JSONObject indexEntry = index.getJSONObject(j);
                        String serialId = indexEntry.getString("serial_id");

                        Log.d("SERIAL_ID_TEAMS", serialId);

                        if (j == 0) {
                            firstSerialId = serialId;
                        }
                        if (j == 1) {
                            thresholdSerialId = serialId;
                        }
                    }

                    int initial = Integer.parseInt(firstSerialId);
                    // Example: index serial ids "1" and "11" give a threshold of 11, so a team
                    // with serial_id "4" is listed under ODI and one with "11" or "20" under T20.
                    int threshold = Integer.parseInt(thresholdSerialId);
                    JSONArray allTeams = data.getJSONArray("teams");
                    for (int i = 0; i < allTeams.length(); i++) {
                        // This local shadows the teams field, which is why the adds below name
                        // WomanTeamsFragment.this.teams.
                        JSONObject teams = allTeams.getJSONObject(i);
                        String serialId = teams.getString("serial_id");
                        int iSerialId = Integer.parseInt(serialId);
                        // At most one of the two type branches can match, so each team is added at
                        // most once per load.
                        if (type.equals("ODI")) {
                            if (iSerialId < threshold) {
                                String teamName = teams.getString("team");
                                String id = teams.getString("id");
                                String rating = teams.getString("rating");
                                String point = teams.getString("point");
                                Log.d("TEST_TEAM_NAME", teamName);
                                // TeamItem takes id, team name, rating and point in that order.
                                TeamItem teamItem = new TeamItem(id, teamName, rating, point);
                                WomanTeamsFragment.this.teams.add(teamItem);
                            }
                        }
                        if (type.equals("T20")) {
                            if (iSerialId >= threshold) {
                                String teamName = teams.getString("team");
                                String id = teams.getString("id");
                                String rating = teams.getString("rating");
                                String point = teams.getString("point");
                                TeamItem teamItem = new TeamItem(id, teamName, rating, point);
                                WomanTeamsFragment.this.teams.add(teamItem);
                                Log.d("ODI_TEAM_NAME", teamName);
                            }
                        }
                    }
                    // The adapter is notified once, after the whole array has been read.
                    teamsAdapter.notifyDataSetChanged();
                    progressBar.setVisibility(View.GONE);
                } catch (JSONException e) {
                    e.printStackTrace();
                    teamsAdapter.notifyDataSetChanged();
                    progressBar.setVisibility(View.GONE);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressBar.setVisibility(View.GONE);
                errorText.setVisibility(View.VISIBLE);
                // The first class that matches decides the text. An error matching none leaves
                // message null, so the error view shows no text.
                String message = null;
                if (error instanceof NetworkError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    message = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    message = "Auth Fail Error!";
                } else if (error instanceof ParseError) {
                    message = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    message = "API Connection Error or Forbidden !!";
                } else if (error instanceof TimeoutError) {
                    message = "Connection TimeOut! Please check your internet connection.";
                }
                errorText.setText(message);

            }

        });
        // Tagging and then cancelling before the add drops any earlier pending load, while the new
        // request survives.
        jsonObjectRequest.setTag(this);
        requestQueue.cancelAll(this);
        requestQueue.add(jsonObjectRequest);

    }

}
