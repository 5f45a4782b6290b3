/*
 * On click, opens MultipleActivity from FootballActivity with the "type" extra set to the
 * lowercase value "live", then runs ActivityTransitions.animate on the calling activity after the
 * start call.
 */
package app.ui.listeners;

import app.transitions.ActivityTransitions;

import android.content.Intent;
import android.view.View;

import com.pelnovel.live_sports_tv.Activity.FootballActivity;
import com.pelnovel.live_sports_tv.Activity.MultipleActivity;

public final class FootballLiveClickListener implements View.OnClickListener {
    public final FootballActivity activity;

    public FootballLiveClickListener(final FootballActivity footballActivity) {
        this.activity = footballActivity;
    }

    @Override
    public final void onClick(final View view) {
        Intent intent = new Intent(activity, MultipleActivity.class);
        intent.putExtra("type", "live");
        activity.startActivity(intent);
        ActivityTransitions.animate(activity);
    }
}
