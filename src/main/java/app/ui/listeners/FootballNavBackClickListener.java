/*
 * Forwards each click on the navigation back view to FootballActivity's onBackPressed, so it
 * behaves exactly like the system back action.
 */
package app.ui.listeners;

import android.view.View;

import com.pelnovel.live_sports_tv.Activity.FootballActivity;

public final class FootballNavBackClickListener implements View.OnClickListener {
    public final FootballActivity activity;

    public FootballNavBackClickListener(final FootballActivity footballActivity) {
        this.activity = footballActivity;
    }

    @Override
    public final void onClick(final View view) {
        activity.onBackPressed();
    }
}
