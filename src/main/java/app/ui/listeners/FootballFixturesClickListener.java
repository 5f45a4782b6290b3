/*
 * On click, opens MultipleActivity from FootballActivity with the "type" extra set to "Fixtures",
 * then applies the shared ActivityTransitions animation to the calling activity.
 */
package app.ui.listeners;

import app.transitions.ActivityTransitions;

import android.content.Intent;
import android.view.View;

import com.pelnovel.live_sports_tv.Activity.FootballActivity;
import com.pelnovel.live_sports_tv.Activity.MultipleActivity;

public final class FootballFixturesClickListener implements View.OnClickListener {
    public final FootballActivity activity;

    public FootballFixturesClickListener(final FootballActivity footballActivity) {
        this.activity = footballActivity;
    }

    @Override
    public final void onClick(final View view) {
        final Intent intent = new Intent(activity, MultipleActivity.class);
        // Extra values are case-sensitive strings, and these listeners send "Fixtures" and "News"
        // capitalized but "live" and "recent" lowercase.
        intent.putExtra("type", "Fixtures");
        activity.startActivity(intent);
        ActivityTransitions.animate(activity);
    }
}
