/*
 * On click, opens MultipleActivity from SeriesActivity with the "type" extra set to "News", the
 * value FootballScoreNewsClickListener also sends, then runs ActivityTransitions.animate on the
 * calling activity.
 */
package app.ui.listeners;

import app.transitions.ActivityTransitions;

import android.content.Intent;
import android.view.View;

import com.pelnovel.live_sports_tv.Activity.MultipleActivity;
import com.pelnovel.live_sports_tv.Activity.SeriesActivity;

public final class SeriesNewsClickListener implements View.OnClickListener {
    public final SeriesActivity activity;

    public SeriesNewsClickListener(final SeriesActivity seriesActivity) {
        this.activity = seriesActivity;
    }

    @Override
    public final void onClick(final View view) {
        final Intent intent = new Intent(activity, MultipleActivity.class);
        intent.putExtra("type", "News");
        activity.startActivity(intent);
        ActivityTransitions.animate(activity);
    }
}
