/*
 * Forwards each click on the navigation back view to FootballScoreDtlActivity's onBackPressed, so
 * the view behaves the same as the system back action.
 */
package app.ui.listeners;

import android.view.View;

import com.pelnovel.live_sports_tv.Activity.FootballScoreDtlActivity;

public final class FootballScoreNavBackClickListener implements View.OnClickListener {
    public final FootballScoreDtlActivity activity;

    public FootballScoreNavBackClickListener(final FootballScoreDtlActivity footballScoreDtlActivity) {
        this.activity = footballScoreDtlActivity;
    }

    @Override
    public final void onClick(final View view) {
        activity.onBackPressed();
    }
}
