/*
 * Tap handler for a row of the home preview list built by SeriesAdapter. It records the series'
 * title and date in AppSettings, starts SeriesActivity with the link, a type of "data", the title
 * and the date as extras, then runs ActivityTransitions.animate on the same context.
 */
package series.adapters;

import app.transitions.ActivityTransitions;

import android.content.Intent;
import android.view.View;

import com.pelnovel.live_sports_tv.Activity.SeriesActivity;

import settings.AppSettings;

import app.sports2.HomeSeriesClickHandler;

import models.SeriesItem;

public final class SeriesOpenListener implements View.OnClickListener {

    public final SeriesAdapter adapter;
    public final SeriesItem item;

    public SeriesOpenListener(SeriesAdapter adapter, SeriesItem item) {
        this.adapter = adapter;
        this.item  = item;
    }

    @Override
    public final void onClick(View view) {

        AppSettings.title = item.title;
        AppSettings.date = item.date;

        // The adapter's listener must be a HomeSeriesClickHandler, or this cast throws
        // ClassCastException on click.
        HomeSeriesClickHandler handler = (HomeSeriesClickHandler) adapter.listener;
        // The fragment's context is used for the Intent, the start call and the animation. The
        // fragment must still be attached, because getContext returns null otherwise.
        Intent intent = new Intent(handler.fragment.getContext(), SeriesActivity.class);
        intent.putExtra("link", item.link);
        // SeriesStartListener starts the same activity without any of these extras.
        intent.putExtra("type", "data");
        intent.putExtra("title", item.title);
        intent.putExtra("date", item.date);
        handler.fragment.getContext().startActivity(intent);
        ActivityTransitions.animate(handler.fragment.getContext());
    }
}
