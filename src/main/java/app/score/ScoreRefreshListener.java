/*
 * Handles a swipe-to-refresh: marks the load as manual, counts it as a tick, and clears isLoad so
 * polls skip their load until the reply is handled.
 */
package app.score;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ScoreRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final ScoreFragment fragment;

    public ScoreRefreshListener(ScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.manualRefresh = true;
        fragment.count++;
        fragment.isLoad = false;
        fragment.loadScore();
    }
}
