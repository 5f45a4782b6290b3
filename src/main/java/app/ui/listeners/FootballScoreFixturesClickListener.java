/*
 * On click, opens MultipleActivity from FootballScoreDtlActivity with the "type" extra set to
 * "Fixtures", the same value FootballActivity's and SeriesActivity's fixtures listeners send, then
 * runs ActivityTransitions.animate on the calling activity.
 */
package app.ui.listeners;

import app.transitions.ActivityTransitions;

import android.content.Intent;
import android.view.View;

import com.pelnovel.live_sports_tv.Activity.FootballScoreDtlActivity;
import com.pelnovel.live_sports_tv.Activity.MultipleActivity;

public final class FootballScoreFixturesClickListener implements View.OnClickListener {
    public final FootballScoreDtlActivity activity;

    public FootballScoreFixturesClickListener(final FootballScoreDtlActivity footballScoreDtlActivity) {
        this.activity = footballScoreDtlActivity;
    }

    @Override
    public final void onClick(final View view) {
        final Intent intent = new Intent(activity, MultipleActivity.class);
        intent.putExtra("type", "Fixtures");
        activity.startActivity(intent);
        ActivityTransitions.animate(activity);
    }
}
