/*
 * Launches the series screen from the main screen with a plain intent, then applies the shared
 * transition animation; unlike the fixtures and live clicks it sets no "type" extra.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.transitions.ActivityTransitions;

import com.pelnovel.live_sports_tv.Activity.MainActivity;
import com.pelnovel.live_sports_tv.Activity.SeriesActivity;

public final class SeriesNavClick implements View.OnClickListener {
    public final MainActivity activity;

    public SeriesNavClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent newIntent = new Intent(activity, SeriesActivity.class);
        activity.startActivity(newIntent);
        ActivityTransitions.animate(activity);
    }
}
