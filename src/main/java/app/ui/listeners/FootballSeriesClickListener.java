/*
 * On click, opens SeriesActivity from FootballActivity with no extras, then runs
 * ActivityTransitions.animate on the calling activity, after startActivity as in the other
 * navigation listeners.
 */
package app.ui.listeners;

import app.transitions.ActivityTransitions;

import android.content.Intent;
import android.view.View;

import com.pelnovel.live_sports_tv.Activity.FootballActivity;
import com.pelnovel.live_sports_tv.Activity.SeriesActivity;

public final class FootballSeriesClickListener implements View.OnClickListener {
    public final FootballActivity activity;

    public FootballSeriesClickListener(final FootballActivity footballActivity) {
        this.activity = footballActivity;
    }

    @Override
    public final void onClick(final View view) {
        final Intent intent = new Intent(activity, SeriesActivity.class);
        activity.startActivity(intent);
        ActivityTransitions.animate(activity);
    }
}
