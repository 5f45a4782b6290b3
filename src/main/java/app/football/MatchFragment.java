/*
 * Shows one football match: a header with logos, names, score and clock, five result badges per
 * team, a goal table and a match-info table. loadMatch posts the url to the match endpoint, and
 * its listener rewrites these views from the reply. It runs once from onCreateView, again on each
 * swipe refresh, and, while the match is live, from a MatchRefreshTask that reposts itself on this
 * fragment's handler. onPause and onDestroy clear that handler and onResume restarts it, so
 * polling runs only while the fragment is resumed. goalList and matchInfoItems are shared by
 * reference with their adapters.
 */
package app.football;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.pelnovel.live_sports_tv.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import settings.AppSettings;
import app.model.GoalEvent;
import app.model.InfoRow;

public class MatchFragment extends Fragment {

    /**
     * Set by the one-argument constructor, and replaced from the arguments bundle in onCreateView
     * when arguments exist.
     */
    public String url="";
    public RelativeLayout mainHead;
    public ProgressBar progressBar;
    public LinearLayout liveStatusLayout;
    public TextView noLiveText;
    public ImageView team1Logo;
    public ImageView team2Logo;
    public TextView team1Name;
    public TextView team2Name;
    public TextView team1Score;
    public TextView team2Score;
    public SwipeRefreshLayout refreshLayout;
    public TextView timeText;
    public RecyclerView goalsView;
    public LinearLayout contentLayout;

    /**
     * The same list object goalAdapter reads. The reply listener clears it and adds GoalEvent rows
     * to it.
     */
    public ArrayList goalList;
    public GoalAdapter goalAdapter;
    public LinearLayout tableHead;
    public RecyclerView matchInfoView;
    public MatchInfoAdapter matchInfoAdapter;
    public LinearLayout infoLayout;

    public TextView team1Stat1;
    public TextView team1Stat2;
    public TextView team1Stat3;
    public TextView team1Stat4;
    public TextView team1Stat5;
    public TextView team2Stat1;
    public TextView team2Stat2;
    public TextView team2Stat3;
    public TextView team2Stat4;
    public TextView team2Stat5;
    /**
     * Shared with matchInfoAdapter the same way. The listener fills it with InfoRow items.
     */
    public ArrayList matchInfoItems;

    public static final int DEFAULT_MODE = 0;
    /**
     * The url goes into both the field and the arguments bundle, so a copy rebuilt through the
     * empty constructor still finds it.
     */
    public MatchFragment(String url){
        this.url=url;
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        setArguments(arguments);
    }
    /**
     * The framework uses this constructor when it recreates the fragment; onCreateView then takes
     * the url back from the arguments.
     */
    public MatchFragment(){

    }
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When arguments exist they override the field, so the field and the arguments cannot
        // drift apart after recreation.
        if (getArguments() != null) {
            url = getArguments().getString("url");
        }
        View view = inflater.inflate(R.layout.fragment_football_score_live, container, false);
        mainHead=view.findViewById(R.id.main_head);
        progressBar=view.findViewById(R.id.progressBar);
        liveStatusLayout=view.findViewById(R.id.liveStatusView);
        noLiveText=view.findViewById(R.id.fragment_my_score_series_no_live);
        team1Logo=view.findViewById(R.id.fragment_my_score_image1);
        team2Logo=view.findViewById(R.id.fragment_my_score_image2);
        team1Name=view.findViewById(R.id.fragment_my_score_teamName1);
        team2Name=view.findViewById(R.id.fragment_my_score_teamName2);
        team1Score=view.findViewById(R.id.team1Score);
        team2Score=view.findViewById(R.id.team2Score);
        refreshLayout=view.findViewById(R.id.fragment_my_score_refresh);
        timeText=view.findViewById(R.id.timetxt);
        goalsView=view.findViewById(R.id.rv_goals);
        contentLayout=view.findViewById(R.id.subMain);
        tableHead=view.findViewById(R.id.table_head);
        matchInfoView=view.findViewById(R.id.rv_matchinfo);
        infoLayout=view.findViewById(R.id.infolay);
        team1Stat1=view.findViewById(R.id.t1s1);
        team1Stat2=view.findViewById(R.id.t1s2);
        team1Stat3=view.findViewById(R.id.t1s3);
        team1Stat4=view.findViewById(R.id.t1s4);
        team1Stat5=view.findViewById(R.id.t1s5);
        team2Stat1=view.findViewById(R.id.t2s1);
        team2Stat2=view.findViewById(R.id.t2s2);
        team2Stat3=view.findViewById(R.id.t2s3);
        team2Stat4=view.findViewById(R.id.t2s4);
        team2Stat5=view.findViewById(R.id.t2s5);

        // Fresh lists are made each time the view is built and handed to fresh adapters below.
        // Later code only mutates these objects and never reassigns them, so the adapters keep
        // seeing the current data.
        goalList = new ArrayList();
        matchInfoItems=new ArrayList();
        // The context-only constructor gives a vertical list.
        goalsView.setLayoutManager(new LinearLayoutManager(getContext()));
        goalAdapter = new GoalAdapter(getContext(), goalList);
        goalsView.setAdapter(goalAdapter);

        matchInfoView.setLayoutManager(new LinearLayoutManager(getContext()));
        matchInfoAdapter = new MatchInfoAdapter(getContext(), matchInfoItems);
        matchInfoView.setAdapter(matchInfoAdapter);

        // Only the end of a reply whose head_data parses hides the spinner. A network error or a
        // bad header leaves it showing.
        progressBar.setVisibility(View.VISIBLE);

        // AppSettings.isLive is read once per view creation. Live starts the reload loop after 100
        // ms; otherwise the finish text shows and no loop is posted.
        if(AppSettings.isLive) {
            liveStatusLayout.setVisibility(View.VISIBLE);
            noLiveText.setVisibility(View.GONE);
            handler.postDelayed(new MatchRefreshTask(this,url), 100);
        }
        else{
            noLiveText.setText("Match Finish");
            noLiveText.setVisibility(View.VISIBLE);
            liveStatusLayout.setVisibility(View.GONE);
        }

        // The listener captures the url as it is now, so every swipe reloads the same match.
        refreshLayout.setOnRefreshListener(new RefreshListener(this,url));
        // This first load runs at once. For a live match the loop's first run follows about 100 ms
        // later, so two requests go out almost together.
        loadMatch(url);
        return view;
    }

    /**
     * Made when the fragment object is constructed, on that thread's Looper. MatchRefreshTask
     * posts itself here, which ties the loop's lifetime to the removeMessages calls in this class.
     */
    public final Handler handler = new Handler();

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A posted Runnable travels as a message with what 0, so removeMessages(0) also drops any
        // pending MatchRefreshTask.
        this.handler.removeMessages(0);
    }

    @Override
    public final void onPause() {
        // Cleared before the fragment leaves the screen, so no reload fires while it is paused.
        this.handler.removeMessages(0);
        super.onPause();
    }

    /**
     * onPause stops the live reload loop, so a live match starts it again here (once: a loop
     * still posted from onCreateView is replaced).
     */
    @Override
    public final void onResume() {
        super.onResume();
        // The live row's visibility serves as the live flag here, since onCreateView sets it
        // VISIBLE only when AppSettings.isLive was true.
        if (liveStatusLayout.getVisibility() == View.VISIBLE) {
            this.handler.removeMessages(0);
            handler.postDelayed(new MatchRefreshTask(this, url), 100);
        }
    }

    public final void loadMatch(String url) {

        // The request body is a JSON object carrying the key and the match url, sent as the POST
        // body by MatchRequest.
        JSONObject reqdata = new JSONObject();
        try {
            reqdata.put("key", "API_KEY_PLACEHOLDER");
            reqdata.put("url", url);
            Log.d("results",url);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        MatchRequest jsonObjectRequest=new MatchRequest(reqdata, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public final void onResponse(JSONObject response) {
                // A reply that arrives after the user has left the screen is dropped.
                if (getContext() == null) {
                    return;
                }
                // The key is logged only when there is at least one, because next() on an empty
                // key iterator throws.
                if (response.length() > 0) {
                    Log.d("results",response.keys().next());
                }
                // Both lists are emptied and their adapters notified before parsing. Old rows
                // therefore disappear even when the parse below fails.
                goalList.clear();
                goalAdapter.notifyDataSetChanged();
                matchInfoItems.clear();
                matchInfoAdapter.notifyDataSetChanged();
                try {

                    // Every head_data field is required. A missing one makes getString throw,
                    // which jumps to the catch with the header views still showing the previous
                    // reply.
                    JSONObject jsonObject = response.getJSONObject("head_data");
                    String title = jsonObject.getString("title");
                    String team1Img = jsonObject.getString("team1_img");
                    String team2Img = jsonObject.getString("team2_img");
                    String team1 = jsonObject.getString("team1Name");
                    String team2 = jsonObject.getString("team2Name");
                    String score = jsonObject.getString("score");
                    String time = jsonObject.getString("match_time");

                    String t1s1 = jsonObject.getString("t1_sr1");
                    String t1s2 = jsonObject.getString("t1_sr2");
                    String t1s3 = jsonObject.getString("t1_sr3");
                    String t1s4 = jsonObject.getString("t1_sr4");
                    String t1s5 = jsonObject.getString("t1_sr5");
                    String t2s1 = jsonObject.getString("t2_sr1");
                    String t2s2 = jsonObject.getString("t2_sr2");
                    String t2s3 = jsonObject.getString("t2_sr3");
                    String t2s4 = jsonObject.getString("t2_sr4");
                    String t2s5 = jsonObject.getString("t2_sr5");

                    // The score is split on "-": "2-1" gives team 1 "2" and team 2 "1"; a score
                    // without a dash leaves team 2 empty.
                    String team1_score = score.split("-", -1)[0];
                    String team2_score = score.contains("-") ? score.split("-", -1)[1] : "";

                    // Logo paths in the reply are relative and get the score site's host prefixed.
                    // The flag drawable shows while loading and if the load fails.
                    Glide.with(getContext()).load("https://livescore.football365.com" + team1Img).placeholder(getContext().getDrawable(R.drawable.flag)).error(getContext().getDrawable(R.drawable.flag)).into(team1Logo);
                    Glide.with(getContext()).load("https://livescore.football365.com" + team2Img).placeholder(getContext().getDrawable(R.drawable.flag)).error(getContext().getDrawable(R.drawable.flag)).into(team2Logo);
                    team1Name.setText(Html.fromHtml(team1));
                    team2Name.setText(Html.fromHtml(team2));
                    team1Score.setText(team1_score);
                    team2Score.setText(team2_score);
                    // HT is checked before FT. Any other value is shown with a suffix, so "67"
                    // becomes "67 Minute".
                    if(time.contains("HT"))
                        timeText.setText("Half Time");
                    else if(time.contains("FT"))
                        timeText.setText("Finish Time");
                    else
                        timeText.setText(Html.fromHtml(time+" Minute"));

                    // A badge containing "L" gets a red background. The "D" block runs after this
                    // one, so a value holding both letters ends with the shadow background and
                    // black text. A badge matching neither keeps whatever colours it already had.
                    if(t1s1.contains("L"))
                        team1Stat1.setBackgroundColor(getContext().getColor(R.color.red));
                    if(t1s2.contains("L"))
                        team1Stat2.setBackgroundColor(getContext().getColor(R.color.red));
                    if(t1s3.contains("L"))
                        team1Stat3.setBackgroundColor(getContext().getColor(R.color.red));
                    if(t1s4.contains("L"))
                        team1Stat4.setBackgroundColor(getContext().getColor(R.color.red));
                    if(t1s5.contains("L"))
                        team1Stat5.setBackgroundColor(getContext().getColor(R.color.red));

                    if(t1s1.contains("D")) {
                        team1Stat1.setBackgroundColor(getContext().getColor(R.color.shadow));
                        team1Stat1.setTextColor(getContext().getColor(R.color.black));
                    }
                    if(t1s2.contains("D")) {
                        team1Stat2.setTextColor(getContext().getColor(R.color.black));
                        team1Stat2.setBackgroundColor(getContext().getColor(R.color.shadow));
                    }
                    if(t1s3.contains("D")) {
                        team1Stat3.setTextColor(getContext().getColor(R.color.black));
                        team1Stat3.setBackgroundColor(getContext().getColor(R.color.shadow));
                    }
                    if(t1s4.contains("D")) {
                        team1Stat4.setTextColor(getContext().getColor(R.color.black));
                        team1Stat4.setBackgroundColor(getContext().getColor(R.color.shadow));
                    }
                    if(t1s5.contains("D")) {
                        team1Stat5.setTextColor(getContext().getColor(R.color.black));
                        team1Stat5.setBackgroundColor(getContext().getColor(R.color.shadow));
                    }

                    // Text is set after the colours and parsed as HTML, so markup in the feed is
                    // rendered, not shown raw.
                    team1Stat1.setText(Html.fromHtml(t1s1));
                    team1Stat2.setText(Html.fromHtml(t1s2));
                    team1Stat3.setText(Html.fromHtml(t1s3));
                    team1Stat4.setText(Html.fromHtml(t1s4));
                    team1Stat5.setText(Html.fromHtml(t1s5));

                    // The second team's five badges follow the same "L" then "D" order as the
                    // first team's.
                    if(t2s1.contains("L"))
                        team2Stat1.setBackgroundColor(getContext().getColor(R.color.red));
                    if(t2s2.contains("L"))
                        team2Stat2.setBackgroundColor(getContext().getColor(R.color.red));
                    if(t2s3.contains("L"))
                        team2Stat3.setBackgroundColor(getContext().getColor(R.color.red));
                    if(t2s4.contains("L"))
                        team2Stat4.setBackgroundColor(getContext().getColor(R.color.red));
                    if(t2s5.contains("L"))
                        team2Stat5.setBackgroundColor(getContext().getColor(R.color.red));

                    if(t2s1.contains("D")) {
                        team2Stat1.setBackgroundColor(getContext().getColor(R.color.shadow));
                        team2Stat1.setTextColor(getContext().getColor(R.color.black));
                    }
                    if(t2s2.contains("D")) {
                        team2Stat2.setTextColor(getContext().getColor(R.color.black));
                        team2Stat2.setBackgroundColor(getContext().getColor(R.color.shadow));
                    }
                    if(t2s3.contains("D")) {
                        team2Stat3.setTextColor(getContext().getColor(R.color.black));
                        team2Stat3.setBackgroundColor(getContext().getColor(R.color.shadow));
                    }
                    if(t2s4.contains("D")) {
                        team2Stat4.setTextColor(getContext().getColor(R.color.black));
                        team2Stat4.setBackgroundColor(getContext().getColor(R.color.shadow));
                    }
                    if(t2s5.contains("D")) {
                        team2Stat5.setTextColor(getContext().getColor(R.color.black));
                        team2Stat5.setBackgroundColor(getContext().getColor(R.color.shadow));
                    }

                    team2Stat1.setText(Html.fromHtml(t2s1));
                    team2Stat2.setText(Html.fromHtml(t2s2));
                    team2Stat3.setText(Html.fromHtml(t2s3));
                    team2Stat4.setText(Html.fromHtml(t2s4));
                    team2Stat5.setText(Html.fromHtml(t2s5));

                } catch (JSONException e) {
                    e.printStackTrace();
                    refreshLayout.setRefreshing(false);
                    Log.d("results",e.getMessage());
                    return;
                }
                // Goals are optional: a missing array or a bad row is swallowed. Rows added before
                // the bad one stay in goalList, and the adapter is told of them.
                try{
                    JSONArray jsonArray = response.getJSONArray("goals_dtl");
                    // getJSONArray throws on a missing key rather than returning null, so an
                    // absent array is handled by the catch below.
                    if (jsonArray != null) {
                        for (int j = 0; j < jsonArray.length(); j++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(j);
                            String col1 = jsonObject.getString("ftb_goals_col1");
                            String col2= jsonObject.getString("ftb_goals_col2");
                            String col3 = jsonObject.getString("ftb_goals_col3");
                            String col4 = jsonObject.getString("ftb_goals_col4");
                            goalList.add(new GoalEvent(col1,col2,col3,col4));
                        }
                        goalAdapter.notifyDataSetChanged();
                        // The table header appears only after every goal row has parsed. A failure
                        // part-way leaves it in its previous state.
                        tableHead.setVisibility(View.VISIBLE);
                    }
                }
                catch (Exception e){
                    goalAdapter.notifyDataSetChanged();
                }
                // Match info follows the goal pattern with two columns per row. infoLayout is
                // shown only when the whole array parses.
                try{
                    JSONArray jsonArray = response.getJSONArray("matchInfo");
                    if (jsonArray != null) {
                        for (int j = 0; j < jsonArray.length(); j++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(j);
                            String col1 = jsonObject.getString("col1");
                            String col2= jsonObject.getString("col2");
                            matchInfoItems.add(new InfoRow(col1,col2));
                        }
                        matchInfoAdapter.notifyDataSetChanged();
                        infoLayout.setVisibility(View.VISIBLE);
                    }
                }
                catch (Exception e){
                    matchInfoAdapter.notifyDataSetChanged();
                }

                // Reached whenever the header parsed, even if the goals or match info failed, so
                // the page shows with whichever tables filled.
                mainHead.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                refreshLayout.setRefreshing(false);
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public final void onErrorResponse(com.android.volley.VolleyError error) {
                // A failed request only ends the pull-to-refresh animation. The views keep the
                // last good reply, and on a first load the spinner stays.
                refreshLayout.setRefreshing(false);
                Log.d("results",""+error.getLocalizedMessage());
            }
        });
        // Each call builds a new Volley request queue and adds this single request to it.
        com.android.volley.toolbox.Volley.newRequestQueue(getContext()).add(jsonObjectRequest);
    }

    /**
     * Holds the fragment and a fixed url, so a swipe calls loadMatch with the url captured when
     * the listener was set.
     */
    private static class RefreshListener
            implements SwipeRefreshLayout.OnRefreshListener {
        private final String url;
        private final MatchFragment fragment;

        RefreshListener(MatchFragment fragment,String url) {
            this.fragment = fragment;
            this.url=url;
        }

        @Override
        public void onRefresh() {
            this.fragment.loadMatch(url);
        }
    }
}
