/*
 * Opens the score detail screen for a tapped recent match, passing its URL as the "url" extra. It
 * follows the same flow as the live listener but sets the global live flag to false.
 */
package app.football;

import android.content.Intent;
import android.view.View;

import com.pelnovel.live_sports_tv.Activity.FootballScoreDtlActivity;

import app.transitions.ActivityTransitions;
import settings.AppSettings;
import model.FootballMatch;

import java.util.Objects;

public final class RecentScoreClickListener implements View.OnClickListener {
    public final RecentFootballAdapter adapter;
    public final FootballMatch item;

    public RecentScoreClickListener(RecentFootballAdapter adapter, FootballMatch item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        RecentFootballAdapter.ScoreListener listener = adapter.listener;
        String url = item.url;
        // The adapter's listener must be a RecentMatchesFragment.HostCallback or this cast throws
        // ClassCastException; a null one fails on the next line.
        RecentMatchesFragment.HostCallback hostCallback = (RecentMatchesFragment.HostCallback) listener;
        Objects.requireNonNull(hostCallback);
        Intent intent = new Intent(hostCallback.fragment.getContext(), FootballScoreDtlActivity.class);
        intent.putExtra("url", url);
        AppSettings.isLive = false;
        hostCallback.fragment.startActivity(intent);
        ActivityTransitions.animate(hostCallback.fragment.getContext());
    }
}
