package app.sports2;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh for upcoming matches. It has no guard, so repeated pulls send overlapping
 * requests.
 */
public final class UpcomingRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  public final UpcomingFragment fragment;

  public UpcomingRefreshListener(UpcomingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    // The spinner is cleared when the request is answered, with matches or an error.
    fragment.shimmerLayout.startShimmerAnimation();
    fragment.shimmerLayout.setVisibility(View.VISIBLE);
    fragment.recyclerView.setVisibility(View.GONE);
    fragment.loadUpcomingMatches();
  }
}
