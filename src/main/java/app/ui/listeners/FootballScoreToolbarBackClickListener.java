package app.ui.listeners;

import android.view.View;

import com.pelnovel.live_sports_tv.Activity.FootballScoreDtlActivity;

public final class FootballScoreToolbarBackClickListener implements View.OnClickListener {
    public final FootballScoreDtlActivity activity;

    public FootballScoreToolbarBackClickListener(final FootballScoreDtlActivity footballScoreDtlActivity) {
        this.activity = footballScoreDtlActivity;
    }

    @Override
    public final void onClick(final View view) {
        // Toolbar back behaves like the system back press.
        activity.onBackPressed();
    }
}
