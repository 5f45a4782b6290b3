/*
 * Opens the score detail screen for the clicked live match. It passes the match URL under the
 * "url" extra, sets the global live flag to true, and runs the screen transition on the host
 * fragment's context.
 */
package app.football;

import android.content.Intent;
import android.view.View;

import com.pelnovel.live_sports_tv.Activity.FootballScoreDtlActivity;

import app.transitions.ActivityTransitions;
import settings.AppSettings;
import model.FootballMatch;

import java.util.Objects;

public final class LiveScoreClickListener implements View.OnClickListener {
    public final FootballLiveAdapter adapter;
    public final FootballMatch item;

    public LiveScoreClickListener(FootballLiveAdapter adapter, FootballMatch item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        FootballLiveAdapter.ItemActionListener listener = adapter.listener;
        String url = item.url;
        // The adapter's listener must be a LiveMatchesFragment.LiveHostCallback, or this cast
        // throws.
        LiveMatchesFragment.LiveHostCallback hostCallback = (LiveMatchesFragment.LiveHostCallback) listener;
        // A null listener passes the cast but stops here with a NullPointerException before any
        // Intent is built.
        Objects.requireNonNull(hostCallback);
        Intent intent = new Intent(hostCallback.fragment.getContext(), FootballScoreDtlActivity.class);
        intent.putExtra("url", url);
        // Set before startActivity, so the flag already reads true when the new screen starts.
        AppSettings.isLive = true;
        hostCallback.fragment.startActivity(intent);
        ActivityTransitions.animate(hostCallback.fragment.getContext());
    }
}
