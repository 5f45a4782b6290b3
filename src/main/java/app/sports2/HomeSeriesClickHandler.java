/*
 * Implements the series adapter's callback while holding the HomeFragment passed to its
 * constructor.
 */
package app.sports2;

import series.adapters.SeriesAdapter;

public final class HomeSeriesClickHandler implements SeriesAdapter.SeriesCallback {
    public final HomeFragment fragment;

    public HomeSeriesClickHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
