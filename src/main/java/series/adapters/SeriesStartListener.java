/*
 * Handler for the home list's load-more button. It starts SeriesActivity with no extras from the
 * adapter's context, then applies the ActivityTransitions animation.
 */
package series.adapters;

import app.transitions.ActivityTransitions;

import android.content.Intent;
import android.view.View;

import com.pelnovel.live_sports_tv.Activity.SeriesActivity;

public final class SeriesStartListener implements View.OnClickListener {

    public final SeriesAdapter adapter;

    public SeriesStartListener(SeriesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {

        // Starting from a context that is not an Activity would require FLAG_ACTIVITY_NEW_TASK,
        // which is not set here.
        Intent intent = new Intent(adapter.context, SeriesActivity.class);
        adapter.context.startActivity(intent);
        ActivityTransitions.animate(adapter.context);
    }
}
