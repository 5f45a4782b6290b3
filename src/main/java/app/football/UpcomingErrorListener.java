package app.football;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Switches the recent matches screen to its empty state when the request fails.
 */
public final class UpcomingErrorListener implements Response.ErrorListener {
    public final RecentMatchesFragment activity;

    public UpcomingErrorListener(RecentMatchesFragment activity) {
        this.activity = activity;
    }

    @Override  // com.android.volley.Response$ErrorListener
    public final void onErrorResponse(VolleyError anError) {
        activity.recyclerView.setVisibility(View.GONE);
        // The shimmer animation is stopped before hiding it, so it does not keep running off
        // screen.
        activity.shimmerView.stopShimmerAnimation();
        activity.shimmerView.setVisibility(View.GONE);
        activity.emptyView.setVisibility(View.VISIBLE);
        activity.swipeRefresh.setRefreshing(false);
    }
}
