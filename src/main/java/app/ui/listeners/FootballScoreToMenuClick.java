/*
 * Opens the menu screen from the football score detail screen with no extras, then runs the shared
 * transition animation against that detail activity, which this click does not finish.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.transitions.ActivityTransitions;

import com.pelnovel.live_sports_tv.Activity.FootballScoreDtlActivity;
import com.pelnovel.live_sports_tv.Activity.MenuActivity;

public final class FootballScoreToMenuClick implements View.OnClickListener {
    public final FootballScoreDtlActivity activity;

    public FootballScoreToMenuClick(FootballScoreDtlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Open the menu screen
        activity.startActivity(new Intent(activity, MenuActivity.class));
        ActivityTransitions.animate(activity);
    }
}
