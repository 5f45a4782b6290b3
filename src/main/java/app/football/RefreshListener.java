package app.football;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh handler that reloads the fragment's match from the url fixed at construction.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MatchFragment fragment;
    public final String url;

    public RefreshListener(MatchFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public final void onRefresh() {
        fragment.loadMatch(url);
    }
}
