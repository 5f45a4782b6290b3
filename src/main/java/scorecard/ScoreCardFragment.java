/*
 * Shows a two-innings cricket scorecard. onCreateView looks up the views, builds four row lists
 * that are each shared with their own adapter, and calls loadScorecard; a swipe-to-refresh calls
 * it again. loadScorecard clears the lists, chooses between the progress bar and the scroll view,
 * and posts a JSON request through Volley. The response listener then fills each team's batting
 * and bowling lists, headers, extras, totals and fall-of-wickets text, and installs the header
 * toggle listeners. The loaded flag is set only after a full parse and decides whether later
 * refreshes keep the scroll view visible. Both failure paths hide the progress bar, show an error
 * message and stop the refresh indicator.
 */
package scorecard;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelnovel.live_sports_tv.R;

import app.misc.SportsUrls;

import settings.AppSettings;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import model.BatsmanScore;
import model.BowlerScore;

public class ScoreCardFragment extends Fragment {
    public BatsmanAdapter teamOneBatsmanAdapter;
    public RecyclerView teamOneBatsmanRecycler;
    /**
     * Team one's batting rows, which teamOneBatsmanAdapter reads by reference; they are cleared at
     * the start of every load and refilled from batting_t1.
     */
    public ArrayList<BatsmanScore> teamOneBattingRows;
    public LinearLayout teamOneBatsmanContainer;
    public ProgressBar progressBar;
    public RecyclerView teamOneBowlingRecycler;
    public ArrayList<BowlerScore> teamOneBowlingRows;
    public TextView teamOneExtras;
    public ImageView teamOneArrow;
    public ConstraintLayout teamOneHeader;
    public TextView teamOneFallOfWickets;
    public TextView teamOneName;
    public TextView teamOneScore;
    public TextView teamOneTotal;
    /**
     * Read and flipped by TeamOneToggleListener. It lives on the fragment, so each listener
     * created per response sees the same collapse state.
     */
    public boolean teamOneCollapsed = false;


    public BatsmanAdapter teamTwoBatsmanAdapter;
    public RecyclerView teamTwoBatsmanRecycler;
    /**
     * Team two's batting rows, shared with teamTwoBatsmanAdapter and refilled from batting_t2 on
     * every response.
     */
    public ArrayList<BatsmanScore> teamTwoBattingRows;

    public RecyclerView teamTwoBowlingRecycler;
    public ArrayList<BowlerScore> teamTwoBowlingRows;
    public BowlerAdapter teamOneBowlerAdapter;
    public BowlerAdapter teamTwoBowlerAdapter;
    public LinearLayout teamTwoBatsmanContainer;
    public TextView teamTwoExtras;
    public ConstraintLayout teamTwoHeader;
    public ImageView teamTwoArrow;
    public TextView teamTwoFallOfWickets;
    public TextView teamTwoName;
    public TextView teamTwoScore;
    public TextView teamTwoTotal;
    /**
     * Read and flipped by TeamTwoToggleListener, and kept here for the same reason as
     * teamOneCollapsed.
     */
    public boolean teamTwoCollapsed = false;

    /**
     * Created once per fragment instance and reused when the view is recreated.
     */
    public RequestQueue requestQueue;
    public View rootView;
    /**
     * Rebuilt on every load and sent as the url field of the POST body.
     */
    public String scorecardUrl;
    public NestedScrollView scrollView;
    public SwipeRefreshLayout refreshLayout;
    public TextView noDataText;
    /**
     * False until a response parses completely; once true, later loads keep the scroll view
     * visible instead of showing the progress bar.
     */
    public boolean loaded = false;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it, because the fragment framework adds the
        // returned view to container.
        View view = inflater.inflate(R.layout.fragment_score_card, container, false);
        this.rootView = view;
        this.teamOneHeader = (ConstraintLayout) view.findViewById(R.id.fragment_constraintLayoutClickTeamOne);
        this.teamTwoHeader = (ConstraintLayout) this.rootView.findViewById(R.id.fragment_constraintLayoutClickTeamTwo);
        this.teamOneBatsmanContainer = (LinearLayout) this.rootView.findViewById(R.id.fragment_score_card_batsman_parent_team_one);
        this.teamTwoBatsmanContainer = (LinearLayout) this.rootView.findViewById(R.id.fragment_score_card_batsman_parent_team_two);

        //score board progressBar
        progressBar = (ProgressBar) this.rootView.findViewById(R.id.progressBar);

        scrollView=(NestedScrollView)this.rootView.findViewById(R.id.fragment_score_card_nested_scrollview);
        noDataText = (TextView) this.rootView.findViewById(R.id.fragment_score_card_no_data);
        refreshLayout = (SwipeRefreshLayout) this.rootView.findViewById(R.id.fragment_score_card__swipe_refresh);

        //team one header
        this.teamOneArrow = (ImageView) this.rootView.findViewById(R.id.fragment_score_card_batsman_arrow_team_one);
        this.teamOneName = (TextView) this.rootView.findViewById(R.id.fragment_score_card_batsman_s_name_team_one);
        this.teamOneScore = (TextView) this.rootView.findViewById(R.id.fragment_score_batsman_card_score_team_one);

        //team two header
        this.teamTwoArrow = (ImageView) this.rootView.findViewById(R.id.fragment_score_card_batsman_arrow_team_two);
        this.teamTwoName = (TextView) this.rootView.findViewById(R.id.fragment_score_card_batsman_s_name_team_two);
        this.teamTwoScore = (TextView) this.rootView.findViewById(R.id.fragment_score_batsman_card_score_team_two);

        //score board recycler views and totals
        this.teamOneBatsmanRecycler = (RecyclerView) this.rootView.findViewById(R.id.fragment_score_card_recyclerview_batsman_team_one);
        this.teamTwoBatsmanRecycler = (RecyclerView) this.rootView.findViewById(R.id.fragment_score_card_recyclerview_batsman_team_two);
        this.teamOneBowlingRecycler = (RecyclerView) this.rootView.findViewById(R.id.fragment_score_card_recyclerview_bowling_team_one);
        this.teamTwoBowlingRecycler = (RecyclerView) this.rootView.findViewById(R.id.fragment_score_card_recyclerview_bowling_team_two);
        this.teamOneTotal = (TextView) this.rootView.findViewById(R.id.fragment_score_card_total_batsman_team_one);
        this.teamOneExtras = (TextView) this.rootView.findViewById(R.id.fragment_score_card_extra_batsman_team_one);
        this.teamOneFallOfWickets = (TextView) this.rootView.findViewById(R.id.fragment_score_card_bowling_fall_of_wickets_team_one);

        this.teamTwoExtras = (TextView) this.rootView.findViewById(R.id.fragment_score_card_extra_batsman_team_two);
        this.teamTwoTotal = (TextView) this.rootView.findViewById(R.id.fragment_score_card_total_batsman_team_two);
        this.teamTwoFallOfWickets = (TextView) this.rootView.findViewById(R.id.fragment_score_card_bowling_fall_of_wickets_team_two);

        // The queue survives recreation of the view because it is a field, while the lists and
        // adapters below are rebuilt on every onCreateView.
        if (requestQueue == null)
        requestQueue = Volley.newRequestQueue(getContext());

        // The lists must exist before the adapters are built, since each adapter keeps the list
        // reference it is given.
        this.teamOneBattingRows = new ArrayList<>();
        this.teamTwoBattingRows = new ArrayList<>();
        this.teamOneBowlingRows = new ArrayList<>();
        this.teamTwoBowlingRows = new ArrayList<>();


        //team ones score board
        this.teamOneBatsmanAdapter = new BatsmanAdapter(this.teamOneBattingRows);
        this.teamTwoBatsmanAdapter = new BatsmanAdapter(this.teamTwoBattingRows);
        this.teamOneBowlerAdapter = new BowlerAdapter(this.teamOneBowlingRows);
        this.teamTwoBowlerAdapter = new BowlerAdapter(this.teamTwoBowlingRows);
       // Each list runs vertically in the fragment's context.
       this.teamOneBatsmanRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
       // setHasFixedSize tells RecyclerView that its own size does not depend on the adapter
       // contents, so changes to the rows skip a full relayout of the list.
       this.teamOneBatsmanRecycler.setHasFixedSize(true);
       this.teamTwoBatsmanRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
       this.teamTwoBatsmanRecycler.setHasFixedSize(true);
        this.teamOneBowlingRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        this.teamOneBowlingRecycler.setHasFixedSize(true);
        this.teamTwoBowlingRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        this.teamTwoBowlingRecycler.setHasFixedSize(true);

        //request load scorecard
        loadScorecard();

        // A pull runs the same loadScorecard, and the spinner it starts is stopped only by the
        // response or error listener.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                loadScorecard();
            }
        });

        return this.rootView;
    }

    /**
     * Refills the scorecard from one asynchronous request. It needs onCreateView to have run
     * first, because it uses the lists, adapters and views set up there.
     */
    public final void loadScorecard() {

        // Rows are cleared before the reply comes, and the adapters told at once.
        this.teamOneBattingRows.clear();
        this.teamTwoBattingRows.clear();
        this.teamOneBowlingRows.clear();
        this.teamTwoBowlingRows.clear();
        // RecyclerView expects to be notified after its data shrinks, otherwise its cached
        // positions would point past the now-empty lists.
        this.teamOneBatsmanAdapter.notifyDataSetChanged();
        this.teamTwoBatsmanAdapter.notifyDataSetChanged();
        this.teamOneBowlerAdapter.notifyDataSetChanged();
        this.teamTwoBowlerAdapter.notifyDataSetChanged();
        // On a refresh after a successful load, the scroll view stays up while the empty lists
        // wait; on the first load the progress bar is shown instead.
        if (loaded) {
            scrollView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            noDataText.setVisibility(View.GONE);


        }
        else{
            scrollView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            noDataText.setVisibility(View.GONE);
        }

        // The view states above are already applied when this check runs. With no activity
        // attached, no request is sent.
        if (getActivity() == null) {
            return;
        }

        // AppSettings.scorecardUrl is appended directly to the fixed host prefix, so that path
        // must begin with a slash.
        StringBuilder stringBuilder = new StringBuilder("https://www.cricketworld.com");
        stringBuilder.append(AppSettings.scorecardUrl);

        this.scorecardUrl = stringBuilder.toString();

        // A failure in put is only logged, and the request still goes out with whatever fields
        // were set.
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("url", this.scorecardUrl);
            requestBody.put("key", SportsUrls.PLACEHOLDER_CODE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The POST's body carries the target url and the key.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, SportsUrls.SCORECARD_URL, requestBody, new Response.Listener() {
            @Override
            public final void onResponse(Object responseObject) {
                // The raw Listener type hands over an Object, but JsonObjectRequest delivers a
                // JSONObject. Volley runs this listener on the main thread, so it can touch views
                // directly.
                JSONObject response = (JSONObject) responseObject;
                try {
                    // getString and getJSONArray throw JSONException on a missing key. Any absent
                    // field therefore jumps to the catch, and nothing after it runs.
                    String matchTeamOne = response.getString("team_one_fn");
                    String matchTeamOneShortName = response.getString("team_one_sn");
                    // For example, "  145/3  " becomes "145/3".
                    String matchTeamOneScore = response.getString("team_one_score").replaceAll("^\\s+", "").replaceAll("\\s+$", ""); // remove white space before & after
                    //check team one empty or not
                    if (!matchTeamOne.equals("") && !matchTeamOne.isEmpty()){
                        teamOneHeader.setVisibility(View.VISIBLE);
                        teamOneBatsmanContainer.setVisibility(View.VISIBLE);
                    }
                    else {
                        teamOneHeader.setVisibility(View.GONE);
                        teamOneBatsmanContainer.setVisibility(View.GONE);
                    }
                    teamOneName.setText(matchTeamOneShortName);
                    teamOneScore.setText(matchTeamOneScore);
                    // A fresh listener is installed on every response, but the collapse state
                    // lives in teamOneCollapsed, so it carries over between refreshes.
                    teamOneHeader.setOnClickListener(new TeamOneToggleListener(ScoreCardFragment.this));
                    JSONArray teamOneBattingJsonArray = response.getJSONArray("batting_t1");
                    for (int i = 0; i < teamOneBattingJsonArray.length(); i++) {
                        JSONObject object_battingTeamOne = teamOneBattingJsonArray.getJSONObject(i);
                        String teamOnePlayerName = object_battingTeamOne.getString("playerName");
                        String teamOneHowOut = object_battingTeamOne.getString("how_out");
                        String teamOneScoreRun = object_battingTeamOne.getString("r");
                        String teamOneScoreBall = object_battingTeamOne.getString("b");
                        String teamOneScoreFours = object_battingTeamOne.getString("4s");
                        String teamOneSixes = object_battingTeamOne.getString("6s");
                        String teamOneScoreStrikeRate = object_battingTeamOne.getString("sr"); // Strike rate
                        // The BatsmanScore arguments go in the order runs, balls, howOut, name,
                        // sixes, fours, strikeRate, with sixes before fours unlike the read order
                        // above.
                        teamOneBattingRows.add(new BatsmanScore(teamOneScoreRun, teamOneScoreBall, teamOneHowOut, teamOnePlayerName, teamOneSixes, teamOneScoreFours, teamOneScoreStrikeRate));
                    }

                    // Just in case first team doesn't batted at all put a placeholder in teamOneBattingRows
                    if (teamOneBattingJsonArray.length() == 0) {
                        // The single placeholder row shows "Player" with zeros in every other
                        // column, so the table is never blank.
                        teamOneBattingRows.add(new BatsmanScore("0", "0", "0", "Player", "0", "0", "0"));
                    }
                    // The recyclers first get their adapters here, so until the first reply they
                    // have none. Setting the same adapter again on a refresh is harmless.
                    teamOneBatsmanRecycler.setAdapter(teamOneBatsmanAdapter);
                    teamOneBatsmanAdapter.notifyDataSetChanged();


                    // Set team one extras and total
                    JSONArray json_array_extra_t1 = response.getJSONArray("extra_t1");

                    // The array needs at least two entries: index 0 holds Extra and index 1 holds
                    // Total. A one-entry array makes getJSONObject(1) throw and ends in the catch,
                    // while an empty array leaves the previous texts in place.
                    if (json_array_extra_t1.length() != 0) {
                        JSONObject extra = json_array_extra_t1.getJSONObject(0);
                        JSONObject total = json_array_extra_t1.getJSONObject(1);

                        teamOneExtras.setText(extra.getString("Extra"));
                        teamOneTotal.setText(total.getString("Total"));
                    }

                    JSONArray json_array_bowlingTeamOne = response.getJSONArray("bowling_t1");
                    for (int i = 0; i < json_array_bowlingTeamOne.length(); i++) {
                        JSONObject jsonObject_bowlingTeamOne = json_array_bowlingTeamOne.getJSONObject(i);
                        String teamOnePlayerName = jsonObject_bowlingTeamOne.getString("playerName");
                        String teamOnePlayerOvers = jsonObject_bowlingTeamOne.getString("o");
                        String teamOnePlayerMaiden = jsonObject_bowlingTeamOne.getString("m");

                        String teamOnePlayerRun = jsonObject_bowlingTeamOne.getString("r");

                        String teamOnePlayerWickets = jsonObject_bowlingTeamOne.getString("w");
                        String teamOnePlayerEconomy = jsonObject_bowlingTeamOne.getString("econ");

                        // The BowlerScore arguments go in the order runs, economy, name, wickets,
                        // maidens, overs.
                        teamOneBowlingRows.add(new BowlerScore(teamOnePlayerRun, teamOnePlayerEconomy, teamOnePlayerName, teamOnePlayerWickets, teamOnePlayerMaiden, teamOnePlayerOvers));
                    }

                    // Just in case first team is not bowled at all put a placeholder in teamOneBowlingRows
                    if (json_array_bowlingTeamOne.length() == 0) {
                        // This is the bowling counterpart of the batting placeholder: one "Player"
                        // row with zeros.
                        teamOneBowlingRows.add(new BowlerScore("0", "0", "Player", "0", "0", "0"));
                    }
                    teamOneBowlingRecycler.setAdapter(teamOneBowlerAdapter);
                    teamOneBowlerAdapter.notifyDataSetChanged();


                    // The fall-of-wickets text may carry HTML and is flattened to plain text
                    // before display.
                    String teamOneFallOfWicketsString = String.valueOf(Html.fromHtml(response.getString("Fall-of-wickets-1")));
                    teamOneFallOfWickets.setText(teamOneFallOfWicketsString);

                    String matchTeamTwo = response.getString("team_two_fn");
                    String matchTeamTwoShortName = response.getString("team_two_sn");
                    // Unlike team one's score, this value is shown exactly as received, with no
                    // trimming.
                    String matchTeamTwoScore = response.getString("team_two_score");
                    //check team two empty or not
                    if (!matchTeamTwo.equals("") && !matchTeamTwo.isEmpty()){
                        teamTwoHeader.setVisibility(View.VISIBLE);
                        teamTwoBatsmanContainer.setVisibility(View.VISIBLE);
                    }
                    else {
                        teamTwoHeader.setVisibility(View.GONE);
                        teamTwoBatsmanContainer.setVisibility(View.GONE);
                    }
                    teamTwoName.setText(matchTeamTwoShortName);
                    teamTwoScore.setText(matchTeamTwoScore);
                    // Like team one, the header gets a new listener per response, while the state
                    // stays in teamTwoCollapsed.
                    teamTwoHeader.setOnClickListener(new TeamTwoToggleListener(ScoreCardFragment.this));
                    JSONArray json_array_battingTeamTwo = response.getJSONArray("batting_t2");

                    // Add all the elements for team two batters
                    for (int i = 0; i < json_array_battingTeamTwo.length(); i++) {
                        JSONObject jsonObject_battingTeamTwo = json_array_battingTeamTwo.getJSONObject(i);
                        String teamTwoPlayerName = jsonObject_battingTeamTwo.getString("playerName");
                        String teamTwoHowOut = jsonObject_battingTeamTwo.getString("how_out");

                        String teamTwoRun = jsonObject_battingTeamTwo.getString("r");
                        String teamTwoBalls = jsonObject_battingTeamTwo.getString("b");

                        String teamTwoFours = jsonObject_battingTeamTwo.getString("4s");
                        String teamTwoSixes = jsonObject_battingTeamTwo.getString("6s");
                        String teamTwoStrikeRate = jsonObject_battingTeamTwo.getString("sr");

                        // The arguments follow the same order as team one's rows.
                        teamTwoBattingRows.add(new BatsmanScore(teamTwoRun, teamTwoBalls, teamTwoHowOut, teamTwoPlayerName, teamTwoSixes, teamTwoFours, teamTwoStrikeRate));
                    }

                    // Just in case second team is not batted at all put a placeholder in teamTwoBattingRows
                    if (json_array_battingTeamTwo.length() == 0) {
                        teamTwoBattingRows.add(new BatsmanScore("0", "0", "0", "Player", "0", "0", "0"));
                    }
                    teamTwoBatsmanRecycler.setAdapter(teamTwoBatsmanAdapter);
                    teamTwoBatsmanAdapter.notifyDataSetChanged();


                    JSONArray json_array_extra_t2 = response.getJSONArray("extra_t2");
                    // The same two-entry rule as extra_t1 applies: Extra at index 0 and Total at
                    // index 1.
                    if (json_array_extra_t2.length() != 0) {
                        JSONObject extra = json_array_extra_t2.getJSONObject(0);
                        JSONObject total = json_array_extra_t2.getJSONObject(1);

                        teamTwoExtras.setText(extra.getString("Extra"));
                        teamTwoTotal.setText(total.getString("Total"));
                    }

                    JSONArray json_array_bowlingTeamTwo = response.getJSONArray("bowling_t2");
                    for (int i = 0; i < json_array_bowlingTeamTwo.length(); i++) {
                        JSONObject jsonObject_bowlingTeamTwo = json_array_bowlingTeamTwo.getJSONObject(i);
                        String teamTwoPlayerName = jsonObject_bowlingTeamTwo.getString("playerName");
                        String teamTwoPlayerOvers = jsonObject_bowlingTeamTwo.getString("o");
                        String teamTwoPlayerMaiden = jsonObject_bowlingTeamTwo.getString("m");

                        String teamTwoPlayerRun = jsonObject_bowlingTeamTwo.getString("r");
                        String teamTwoPlayerWickets = jsonObject_bowlingTeamTwo.getString("w");
                        String teamTwoPlayerEconomy = jsonObject_bowlingTeamTwo.getString("econ");

                        // The arguments follow the same order as team one's bowling rows.
                        teamTwoBowlingRows.add(new BowlerScore(teamTwoPlayerRun, teamTwoPlayerEconomy, teamTwoPlayerName, teamTwoPlayerWickets, teamTwoPlayerMaiden, teamTwoPlayerOvers));
                    }

                    // Just in case second team is not bowled at all put a placeholder in teamTwoBowlingRows
                    if (json_array_bowlingTeamTwo.length() == 0) {
                        teamTwoBowlingRows.add(new BowlerScore("0", "0", "Player", "0", "0", "0"));
                    }

                    teamTwoBowlingRecycler.setAdapter(teamTwoBowlerAdapter);
                    teamTwoBowlerAdapter.notifyDataSetChanged();

                    // The HTML is flattened the same way as team one's fall of wickets.
                    String teamTwoFallOfWicketsString = String.valueOf(Html.fromHtml(response.getString("fallofwktsTwo")));
                    teamTwoFallOfWickets.setText(teamTwoFallOfWicketsString);

                    // Hide the data and show no data text view if all arrays are empty.
                    if(teamOneBattingJsonArray.length() == 0 && json_array_battingTeamTwo.length() == 0
                            && json_array_bowlingTeamOne.length() == 0 && json_array_bowlingTeamTwo.length() == 0) {
                        scrollView.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                        noDataText.setVisibility(View.VISIBLE);
                        noDataText.setText("Match has not started yet");
                    } else {
                        noDataText.setVisibility(View.GONE);
                        scrollView.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                    }

                    // Set loaded as true after a successful load
                    loaded = true;

                    // The refresh indicator is stopped here and on both error paths.
                    refreshLayout.setRefreshing(false);
                } catch (JSONException e) {
                    // Rows parsed before the failing key remain in the lists, and loaded keeps its
                    // earlier value.
                    e.printStackTrace();

                    progressBar.setVisibility(View.GONE);
                    noDataText.setVisibility(View.VISIBLE);
                    noDataText.setText("Error occured. Please try again later.");
                    refreshLayout.setRefreshing(false);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError volleyError) {
                // Covers network and HTTP failures, which get the same message and cleanup as a
                // parse failure.
                volleyError.printStackTrace();
                progressBar.setVisibility(View.GONE);
                noDataText.setVisibility(View.VISIBLE);
                noDataText.setText("Error occured. Please try again later.");
                refreshLayout.setRefreshing(false);
            }
        });
        // add only queues the request, so loadScorecard returns at once and the listeners run
        // later.
        this.requestQueue.add(jsonObjectRequest);
    }
}
