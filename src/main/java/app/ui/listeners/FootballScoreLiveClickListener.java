/*
 * On click, opens MultipleActivity from FootballScoreDtlActivity with the "type" extra set to
 * lowercase "live", matching FootballLiveClickListener, then runs ActivityTransitions.animate on
 * the calling activity after the start call.
 */
package app.ui.listeners;

import app.transitions.ActivityTransitions;

import android.content.Intent;
import android.view.View;

import com.pelnovel.live_sports_tv.Activity.FootballScoreDtlActivity;
import com.pelnovel.live_sports_tv.Activity.MultipleActivity;

public final class FootballScoreLiveClickListener implements View.OnClickListener {
    public final FootballScoreDtlActivity activity;

    public FootballScoreLiveClickListener(final FootballScoreDtlActivity footballScoreDtlActivity) {
        this.activity = footballScoreDtlActivity;
    }

    @Override
    public final void onClick(final View view) {
        final Intent intent = new Intent(activity, MultipleActivity.class);
        intent.putExtra("type", "live");
        activity.startActivity(intent);
        ActivityTransitions.animate(activity);
    }
}
