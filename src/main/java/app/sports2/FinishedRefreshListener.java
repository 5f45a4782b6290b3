/*
 * Handles swipe-to-refresh. It starts a new load, then shows the shimmer and hides the list until
 * the response handler or FinishedErrorListener restores them.
 */
package app.sports2;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class FinishedRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FinishedMatchesFragment fragment;

    @Override
    public void onRefresh() {
        fragment.loadMatches();
        fragment.shimmerLayout.startShimmerAnimation();
        fragment.shimmerLayout.setVisibility(View.VISIBLE);
        fragment.recyclerView.setVisibility(View.GONE);
    }

    public FinishedRefreshListener(FinishedMatchesFragment fragment) {
        this.fragment = fragment;
    }
}
