/*
 * Makes a view behave as a back button on FootballActivity by forwarding each click to the
 * activity's onBackPressed.
 */
package app.ui.listeners;

import android.view.View;

import com.pelnovel.live_sports_tv.Activity.FootballActivity;

public final class FootballBackClickListener implements View.OnClickListener {
    public final FootballActivity activity;

    public FootballBackClickListener(final FootballActivity footballActivity) {
        this.activity = footballActivity;
    }

    @Override
    public final void onClick(final View view) {
        activity.onBackPressed();
    }
}
