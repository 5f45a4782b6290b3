/*
 * Shows team rankings for the TEST, ODI and T20 formats from one teams endpoint. onCreateView
 * binds the views, keeps one RequestQueue, wires the three tab listeners and loads TEST first.
 * loadTeams posts the key body, and its response listener splits the teams array by serial_id
 * ranges taken from the response's index array, appending matching rows to teams. Its error
 * listener hides the spinner and shows a message for the failure type. The tab listeners call
 * loadTeams again, which resets the list and cancels any pending request tagged with this
 * fragment.
 */
package app.sports2;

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

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.pelnovel.live_sports_tv.R;

import adapters.TeamsAdapter;
import app.misc.SportsUrls;
import model.TeamItem;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

public class TeamsFragment extends Fragment {
    public View rootView;
    public LinearLayout testIndicator;
    public LinearLayout odiIndicator;
    public LinearLayout t20Indicator;
    public ConstraintLayout testButton;
    public ConstraintLayout odiButton;
    public ConstraintLayout t20Button;
    public TextView testLabel;
    public TextView odiLabel;
    public TextView t20Label;
    public ProgressBar progressBar;
    public TextView errorText;
    /**
     * testSerial, odiSerial and t20Serial hold the serial_id of index entries 0, 1 and 2. They are
     * only overwritten, so values from an earlier response remain if a later one has fewer
     * entries.
     */
    public String testSerial;
    public String odiSerial;
    public String t20Serial;
    /**
     * The list handed to TeamsAdapter. loadTeams clears it, and the response listener appends to
     * it.
     */
    public ArrayList teams;
    public RequestQueue requestQueue;
    public TeamsAdapter teamsAdapter;
    public RecyclerView teamsRecycler;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_teams, viewGroup, false);
        this.rootView = view;
        this.progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        this.errorText = (TextView) this.rootView.findViewById(R.id.errorMy);
        this.testButton = (ConstraintLayout) this.rootView.findViewById(R.id.testBtnClick);
        this.odiButton = (ConstraintLayout) this.rootView.findViewById(R.id.odiBtnClick);
        this.t20Button = (ConstraintLayout) this.rootView.findViewById(R.id.t20BtnClick);
        this.testLabel = (TextView) this.rootView.findViewById(R.id.testT);
        this.odiLabel = (TextView) this.rootView.findViewById(R.id.myhT);
        this.t20Label = (TextView) this.rootView.findViewById(R.id.t20MyT);
        this.testIndicator = (LinearLayout) this.rootView.findViewById(R.id.testBg);
        this.odiIndicator = (LinearLayout) this.rootView.findViewById(R.id.odiBg);
        this.t20Indicator = (LinearLayout) this.rootView.findViewById(R.id.t20bg);
        // The queue is built only once per fragment instance, so the cancelAll in loadTeams also
        // sees requests sent from earlier views.
        if (this.requestQueue == null)
        this.requestQueue = Volley.newRequestQueue(getActivity());
        this.teams = new ArrayList();
        this.teamsRecycler = (RecyclerView) this.rootView.findViewById(R.id.rvCategory);
        this.teamsAdapter = new TeamsAdapter(this.teams);
        this.teamsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.teamsRecycler.setAdapter(this.teamsAdapter);
        this.testButton.setOnClickListener(new TeamsTestTabClickListener(this));
        // The ODI and T20 listeners recolour the tab indicators and then call loadTeams with their
        // format.
        this.odiButton.setOnClickListener(new TeamsOdiTabClickListener(this));
        this.t20Button.setOnClickListener(new TeamsT20TabClickListener(this));
        // TEST is loaded on every view creation, whichever tab was selected before.
        loadTeams("TEST");
        return this.rootView;
    }

    /**
     * Shows the spinner, empties the list and asks the server again. format must be exactly TEST,
     * ODI or T20, because any other string matches none of the filters and leaves the list empty.
     */
    public final void loadTeams(final String format) {
        this.progressBar.setVisibility(View.VISIBLE);
        this.errorText.setVisibility(View.GONE);
        // Clears the old rows and cancels the earlier request below, so no two responses
        // append into the same list.
        this.teams.clear();
        // Notifying right after the clear keeps the adapter in step with the now empty list until
        // the response arrives.
        this.teamsAdapter.notifyDataSetChanged();
        this.teamsRecycler.removeAllViews();
        this.teamsRecycler.removeAllViewsInLayout();
        JSONObject params = new JSONObject();
        try {
            params.put("key", SportsUrls.PLACEHOLDER_CODE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The anonymous listeners capture format, so a response is filtered for the tab that
        // started its request.
        TeamsRequest teamsRequest = new TeamsRequest(SportsUrls.MEN_TEAMS_URL, params, new Response.Listener() {
            @Override
            public final void onResponse(Object object) {
                JSONObject response = (JSONObject) object;
                try {
                    JSONArray index = response.getJSONArray("index");
                    for (int i = 0; i < index.length(); i++) {
                        String serialId = index.getJSONObject(i).getString("serial_id");
                        Log.d("SERIAL_ID_TEAMS", serialId);
                        // Position, not content, decides the role: entry 0 fills testSerial, entry
                        // 1 odiSerial and entry 2 t20Serial.
                        if (i == 0) {
                            testSerial = serialId;
                        }
                        if (i == 1) {
                            odiSerial = serialId;
                        }
                        if (i == 2) {
                            t20Serial = serialId;
                        }
                    }
                    // A missing index entry leaves its field null, or at a value from an earlier
                    // response. parseInt on null throws NumberFormatException, which the
                    // JSONException catch below does not handle.
                    int testStart = Integer.parseInt(testSerial);
                    int odiStart = Integer.parseInt(odiSerial);
                    int t20Start = Integer.parseInt(t20Serial);
                    JSONArray teamArray = response.getJSONArray("teams");
                    for (int j = 0; j < teamArray.length(); j++) {
                        JSONObject team = teamArray.getJSONObject(j);
                        int serial = Integer.parseInt(team.getString("serial_id"));
                        // TEST takes serials below odiStart, ODI takes odiStart up to but not
                        // including t20Start, and T20 takes t20Start and above. Example with index
                        // serials 1, 11 and 21: serial 5 is TEST, 15 is ODI and 25 is T20.
                        if (format.equals("TEST") && serial < odiStart) {
                            String name = team.getString("team");
                            String id = team.getString("id");
                            String rating = team.getString("rating");
                            String point = team.getString("point");
                            Log.d("TEST_TEAM_NAME", name);
                            teams.add(new TeamItem(id, name, rating, point));
                        }
                        if (format.equals("ODI") && serial < t20Start && serial >= odiStart) {
                            String name = team.getString("team");
                            String id = team.getString("id");
                            String rating = team.getString("rating");
                            String point = team.getString("point");
                            teams.add(new TeamItem(id, name, rating, point));
                            Log.d("ODI_TEAM_NAME", name);
                        }
                        if (format.equals("T20") && serial >= t20Start) {
                            String name = team.getString("team");
                            String id = team.getString("id");
                            String rating = team.getString("rating");
                            String point = team.getString("point");
                            teams.add(new TeamItem(id, name, rating, point));
                            Log.d("T20_TEAM_NAME", name);
                        }
                    }
                    // The spinner is hidden only after the loop finishes, on both the success path
                    // and the JSON-error path.
                    teamsAdapter.notifyDataSetChanged();
                    progressBar.setVisibility(View.GONE);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A JSON error stops the loop, but teams appended before it are still shown.
                    teamsAdapter.notifyDataSetChanged();
                    progressBar.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError volleyError) {
                volleyError.printStackTrace();
                progressBar.setVisibility(View.GONE);
                // errorText is made visible until the next load starts.
                errorText.setVisibility(View.VISIBLE);
                // The first matching type wins. In Volley, NoConnectionError extends NetworkError,
                // so a no-connection failure gets the internet message. An error of none of these
                // types leaves message null, and setText then shows empty text.
                String message = null;
                if (volleyError instanceof NetworkError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (volleyError instanceof ServerError) {
                    message = "The server could not be found. Please try again after some time!!";
                } else if (volleyError instanceof AuthFailureError) {
                    message = "Auth Fail Error!";
                } else if (volleyError instanceof ParseError) {
                    message = "Parsing error! Please try again after some time!!";
                } else if (volleyError instanceof NoConnectionError) {
                    message = "API Connection Error or Forbidden !!";
                } else if (volleyError instanceof TimeoutError) {
                    message = "Connection TimeOut! Please check your internet connection.";
                }
                errorText.setText(message);
            }
        });
        // Tagging with the fragment lets cancelAll match this request on the next load. cancelAll
        // runs before add, so it drops only earlier requests still queued or in flight, and a
        // cancelled request delivers no response.
        teamsRequest.setTag(this);
        this.requestQueue.cancelAll(this);
        this.requestQueue.add(teamsRequest);
    }
}
