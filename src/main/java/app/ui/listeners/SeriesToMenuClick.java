/*
 * Opens the menu screen from the series screen and runs the shared transition animation; it
 * mirrors the other to-menu clicks but holds a SeriesActivity, so each source screen has its own
 * listener class.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.transitions.ActivityTransitions;

import com.pelnovel.live_sports_tv.Activity.MenuActivity;
import com.pelnovel.live_sports_tv.Activity.SeriesActivity;

public final class SeriesToMenuClick implements View.OnClickListener {
    public final SeriesActivity activity;

    public SeriesToMenuClick(SeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Open the menu screen
        activity.startActivity(new Intent(activity, MenuActivity.class));
        ActivityTransitions.animate(activity);
    }
}
