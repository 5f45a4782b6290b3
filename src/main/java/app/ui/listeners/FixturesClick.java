/*
 * Opens the multi-item screen from the main screen with the "type" extra set to "Fixtures", then
 * applies the shared activity transition animation.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.transitions.ActivityTransitions;

import com.pelnovel.live_sports_tv.Activity.MainActivity;
import com.pelnovel.live_sports_tv.Activity.MultipleActivity;

public final class FixturesClick implements View.OnClickListener {
    public final MainActivity activity;

    public FixturesClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent newIntent = new Intent(activity, MultipleActivity.class);
        // The same "type" key carries "live" when LiveFootballClick opens the football screen.
        newIntent.putExtra("type", "Fixtures");
        activity.startActivity(newIntent);
        ActivityTransitions.animate(activity);
    }
}
