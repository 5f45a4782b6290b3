/*
 * Handles a tap on a match row. It reads the match's status and link, fills the shared AppSettings
 * live, scorecard and players URLs plus the isLive flag, and opens the score screen through
 * DetailsFragment.openScoreActivity. A scheduled match only shows a toast. The other page URLs are
 * made by swapping one word in the link. If that word is absent, replace changes nothing and all
 * three URLs are equal.
 */
package series.adapters;

import android.view.View;
import android.widget.Toast;

import app.sports.DetailsFragment;

import settings.AppSettings;

import models.MatchItem;

public final class MatchClickListener implements View.OnClickListener {
    public final MatchAdapter adapter;
    public final MatchItem item;

    public MatchClickListener(MatchAdapter adapter, MatchItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {

        // The cast runs before any status check, so even a scheduled tap throws ClassCastException
        // if the adapter holds another listener type.
        DetailsFragment.MatchClickHandler handler = (DetailsFragment.MatchClickHandler) adapter.listener;

        // Live links point at the live page; derive the scorecard and players pages from it
        if (item.status.contains("Live")) {
            String link = item.link;
            // For example, a link ending "x/live" gives "x/scorecard" and "x/players". replace
            // swaps every occurrence, so "live" appearing elsewhere in the link changes too.
            String scorecardLink = link.replace("live", "scorecard");
            AppSettings.playersUrl = link.replace("live", "players");
            AppSettings.liveUrl = link;
            AppSettings.scorecardUrl = scorecardLink;
            AppSettings.isLive = true;
            // openScoreActivity receives only the fragment, so the four fields must all be set
            // before this call.
            DetailsFragment.openScoreActivity(handler.fragment);
        }

        // Completed matches link to the scorecard page
        if (item.status.contains("Completed")) {
            String link = item.link;
            AppSettings.liveUrl = link.replace("scorecard", "live");
            AppSettings.playersUrl = link.replace("scorecard", "players");
            AppSettings.scorecardUrl = link;
            AppSettings.isLive = false;
            DetailsFragment.openScoreActivity(handler.fragment);
        }

        // Scheduled taps leave AppSettings unchanged and open nothing.
        if (item.status.contains("Scheduled")) {
            Toast.makeText(handler.fragment.getContext(), "Upcoming match", Toast.LENGTH_SHORT).show();
        }
    }
}
