/*
 * Puts the upcoming-matches screen into its empty state when the Volley request fails: the refresh
 * spinner and shimmer stop, the list is hidden and the not-found layout is shown.
 */
package app.football;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class UpcomingErrorListener implements Response.ErrorListener {
    public final UpcomingFragment fragment;

    public UpcomingErrorListener(UpcomingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError anError) {
        fragment.swipeRefreshLayout.setRefreshing(false);
        fragment.recyclerView.setVisibility(View.GONE);
        fragment.shimmerLayout.stopShimmerAnimation();
        fragment.shimmerLayout.setVisibility(View.GONE);
        fragment.emptyLayout.setVisibility(View.VISIBLE);
    }
}
