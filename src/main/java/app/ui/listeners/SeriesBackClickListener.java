/*
 * Makes a view act as a back button on SeriesActivity by forwarding each click to the activity's
 * onBackPressed.
 */
package app.ui.listeners;

import android.view.View;

import com.pelnovel.live_sports_tv.Activity.SeriesActivity;

public final class SeriesBackClickListener implements View.OnClickListener {
    public final SeriesActivity activity;

    public SeriesBackClickListener(final SeriesActivity seriesActivity) {
        this.activity = seriesActivity;
    }

    @Override
    public final void onClick(final View view) {
        activity.onBackPressed();
    }
}
