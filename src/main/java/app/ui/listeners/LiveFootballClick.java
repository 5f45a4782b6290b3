/*
 * Starts the football screen from the main screen with the "type" extra set to "live", then
 * applies the shared transition animation; the main activity is not finished here.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.transitions.ActivityTransitions;

import com.pelnovel.live_sports_tv.Activity.FootballActivity;
import com.pelnovel.live_sports_tv.Activity.MainActivity;

public final class LiveFootballClick implements View.OnClickListener {
    public final MainActivity activity;

    public LiveFootballClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent newIntent = new Intent(activity, FootballActivity.class);
        newIntent.putExtra("type", "live");
        activity.startActivity(newIntent);
        ActivityTransitions.animate(activity);
    }
}
