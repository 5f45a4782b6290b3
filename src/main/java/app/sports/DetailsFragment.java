/*
 * Shows one series' fixtures and point table as two tabs over a shared RecyclerView. onCreateView
 * binds the views, fills the header from AppSettings.title and AppSettings.date, loads fixtures,
 * and wires the tab, logo and rating listeners. loadFixtures and the point-table tab listener each
 * install a new list, adapter and layout manager, post a JSON request through Volley, and switch
 * between spinner, list and not-found view when the reply arrives. The tab and point-table
 * listeners read and write this fragment's public fields, so those fields are the state they all
 * share.
 */
package app.sports;

import app.misc.SportsUrls;

import app.transitions.ActivityTransitions;

import android.content.Intent;
import android.os.Bundle;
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import com.pelnovel.live_sports_tv.Activity.DetailsScoreActivity;
import com.pelnovel.live_sports_tv.R;

import settings.AppSettings;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import series.adapters.MatchAdapter;
import series.adapters.PointTableAdapter;

import models.MatchItem;

public class DetailsFragment extends Fragment {

    public ImageView ratingButton,logo;
    public TextView title,subtitle;
    public LinearLayout fixturesTab,pointTableTab;
    public TextView firstTabText,secondTabText;

    public RecyclerView recyclerView;
    /**
     * Raw list of MatchItem, replaced on every loadFixtures call; the fixtures adapter built in
     * the same call holds this instance.
     */
    public ArrayList fixturesList;
    public MatchAdapter fixturesAdapter;
    public ProgressBar progressBar;

    public String titleText="",subtitleText="";

    public RelativeLayout notFoundLayout;
    /**
     * Created by the point-table tab listener, so it stays null until that tab is tapped; the
     * point-table response listener relies on it existing.
     */
    public ArrayList pointsList;
    public PointTableAdapter pointsAdapter;
    /**
     * Column buffers that the point-table response listener clears and refills on each reply, then
     * zips by index into pointsList rows.
     */
    public ArrayList<String> teamColumn = new ArrayList<>();
    public ArrayList<String> matchesColumn = new ArrayList<>();
    public ArrayList<String> winColumn = new ArrayList<>();
    public ArrayList<String> lossColumn = new ArrayList<>();
    public ArrayList<String> pointsColumn = new ArrayList<>();
    public ArrayList<String> nrrColumn = new ArrayList<>();

    public DetailsFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_series_dtl, viewGroup, false);
        title = view.findViewById(R.id.title_tv);
        subtitle = view.findViewById(R.id.title_sub);
        logo = view.findViewById(R.id.mainlogo);
        ratingButton = view.findViewById(R.id.rating);
        firstTabText = view.findViewById(R.id.tabtxt1);
        secondTabText = view.findViewById(R.id.tabtxt2);

        fixturesTab = view.findViewById(R.id.fuxtures);
        pointTableTab = view.findViewById(R.id.point_table);

        notFoundLayout = view.findViewById(R.id.notfound);

        // Header text comes from static AppSettings fields, not from fragment arguments.
        titleText = AppSettings.title;
        subtitleText = AppSettings.date;

        progressBar = view.findViewById(R.id.progress);
        recyclerView = (RecyclerView) view.findViewById(R.id.recview);

        // Html.fromHtml renders markup in the title; an empty string leaves the layout's own text
        // in place.
        if (!titleText.isEmpty()) {
            title.setText(Html.fromHtml(titleText));
        }
        if (!subtitleText.isEmpty()) {
            subtitle.setText(Html.fromHtml(subtitleText));
        }
        // Fixtures are the default tab, so they load at once; loadFixtures uses progressBar,
        // recyclerView and notFoundLayout, so it must run after those are bound.
        loadFixtures();


        ratingButton.setOnClickListener(new AppLinkClickListener(this));



        logo.setOnClickListener(new DetailsBackClickListener(this));

        fixturesTab.setOnClickListener(new FixturesTabClickListener(this));



        pointTableTab.setOnClickListener(new PointTableTabClickListener(this));

        return view;
    }



    /**
     * Loads fixtures for the series in AppSettings.link and shows the list, the not-found
     * view or the spinner.
     */
    public final void loadFixtures()
    {
        // Loading state: spinner on, list and not-found view hidden until a reply or error
        // arrives.
        this.progressBar.setVisibility(View.VISIBLE);
        this.recyclerView.setVisibility(View.GONE);
        this.notFoundLayout.setVisibility(View.GONE);
        // The new adapter is attached only when a non-empty reply arrives, so until then the
        // RecyclerView keeps whatever adapter it had, hidden.
        this.fixturesList=new ArrayList();
        // Default: RecyclerView.VERTICAL.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.fixturesAdapter = new MatchAdapter(getContext(), this.fixturesList, new MatchClickHandler(this));
        JSONObject requestBody = new JSONObject();
        try {

            // With string values put does not throw here; if it did, the catch only prints the
            // trace and the request is still sent.
            requestBody.put("key", SportsUrls.PLACEHOLDER_CODE);
            requestBody.put("url", AppSettings.link);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Volley delivers both callbacks on the main thread, so they change views directly.
        FixturesRequest fixturesRequest=new FixturesRequest(requestBody,new Response.Listener() {
            @Override
            public void onResponse(Object responseObject) {
                JSONObject response = (JSONObject) responseObject;
                // Clearing first keeps a repeated delivery from adding duplicate matches.
                fixturesList.clear();
                try {
                    JSONArray matches = response.getJSONArray("data");
                    for (int i = 0; i < matches.length(); i++) {
                        JSONObject match = matches.getJSONObject(i);

                        // Every field is read with getString, so one match missing any key throws
                        // and the whole reply ends in the not-found branch, even after earlier
                        // matches parsed.
                        fixturesList.add(new MatchItem(match.getString("status"), match.getString("day"), match.getString("subtitle"),match.getString("teamName1"), match.getString("teamName2"), match.getString("teamLogo1"),match.getString("teamLogo2"), match.getString("teamScore1"),match.getString("teamScore2"),match.getString("status_note"),match.getString("match_link")));
                    }
                    // Example: a data array of 3 matches shows the list; an empty array shows the
                    // not-found view instead.
                    if (fixturesList.size()>0) {
                        recyclerView.setAdapter(fixturesAdapter);
                        fixturesAdapter.notifyDataSetChanged();
                        recyclerView.setVisibility(View.VISIBLE);
                        notFoundLayout.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                    } else {
                        notFoundLayout.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("data",e.getMessage());
                    notFoundLayout.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Network or server failure: same end state as an empty reply, with the message
                // logged.
                recyclerView.setVisibility(View.GONE);
                Log.d("data",String.valueOf(volleyError.getMessage()));
                notFoundLayout.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        });
        // Volley.newRequestQueue builds a new queue for each load.
        Volley.newRequestQueue(getContext()).add(fixturesRequest);
    }
    /**
     * Static helper that takes the fragment explicitly: starts DetailsScoreActivity, then runs the
     * ActivityTransitions animation on the same context.
     */
    public static void openScoreActivity(DetailsFragment fragment) {
        fragment.startActivity(new Intent(fragment.getContext(), DetailsScoreActivity.class));
        ActivityTransitions.animate(fragment.getContext());
    }

    /**
     * The fixtures adapter's callback: gives a tapped fixture the fragment that opens the match.
     */
    public static final class MatchClickHandler implements MatchAdapter.MatchCallback {
        public final DetailsFragment fragment;

        public MatchClickHandler(DetailsFragment fragment) {
            this.fragment = fragment;
        }
    }
}
