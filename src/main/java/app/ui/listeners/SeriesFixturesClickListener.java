/*
 * On click, opens MultipleActivity from SeriesActivity with the "type" extra set to "Fixtures",
 * matching the Football screens' fixtures listeners, then runs ActivityTransitions.animate on the
 * calling activity.
 */
package app.ui.listeners;

import app.transitions.ActivityTransitions;

import android.content.Intent;
import android.view.View;

import com.pelnovel.live_sports_tv.Activity.MultipleActivity;
import com.pelnovel.live_sports_tv.Activity.SeriesActivity;

public final class SeriesFixturesClickListener implements View.OnClickListener {
    public final SeriesActivity activity;

    public SeriesFixturesClickListener(final SeriesActivity seriesActivity) {
        this.activity = seriesActivity;
    }

    @Override
    public final void onClick(final View view) {
        final Intent intent = new Intent(activity, MultipleActivity.class);
        intent.putExtra("type", "Fixtures");
        activity.startActivity(intent);
        ActivityTransitions.animate(activity);
    }
}
