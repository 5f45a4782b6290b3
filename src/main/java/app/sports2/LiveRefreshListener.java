/*
 * Handles the pull-to-refresh gesture of LiveFragment. When no load is in flight it empties the
 * list, starts loadLiveMatches, shows the shimmer and then blocks further refreshes; otherwise it
 * only dismisses the spinner.
 */
package app.sports2;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class LiveRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  public final LiveFragment fragment;

  public LiveRefreshListener(LiveFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    if(fragment.canRefresh) {
      // The swipe spinner is dismissed at once in both branches, and the shimmer shows progress
      // instead.
      fragment.swipeRefresh.setRefreshing(false);
      fragment.matches.clear();
      fragment.adapter.notifyDataSetChanged();
      fragment.loadLiveMatches();
      fragment.recyclerView.setVisibility(View.GONE);
      fragment.shimmerLayout.startShimmerAnimation();
      fragment.shimmerLayout.setVisibility(View.VISIBLE);
      // Reset to true when the request of loadLiveMatches is answered, with matches or an error.
      fragment.canRefresh = false;
    }else {
      fragment.swipeRefresh.setRefreshing(false);
    }
  }
}
