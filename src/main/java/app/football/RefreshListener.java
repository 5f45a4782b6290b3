package app.football;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh handler that reloads the fragment's matches under a key fixed at construction.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MatchFragment fragment;
    public final String key;

    public RefreshListener(MatchFragment fragment, String key) {
        this.fragment = fragment;
        this.key = key;
    }

    @Override
    public final void onRefresh() {
        fragment.loadMatch(key);
    }
}
