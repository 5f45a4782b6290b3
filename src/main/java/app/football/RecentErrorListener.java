/*
 * When the recent matches request fails, this hides the fragment's list and loading shimmer, shows
 * its empty view and stops the pull-to-refresh spinner. It touches those views directly, so they
 * must exist when the error arrives.
 */
package app.football;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class RecentErrorListener implements Response.ErrorListener {
    public final RecentMatchesFragment fragment;

    public RecentErrorListener(RecentMatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError anError) {
        fragment.recyclerView.setVisibility(View.GONE);
        fragment.shimmerView.stopShimmerAnimation();
        fragment.shimmerView.setVisibility(View.GONE);
        fragment.emptyView.setVisibility(View.VISIBLE);
        fragment.swipeRefresh.setRefreshing(false);
    }
}
