package app.football;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On a failed request hides list and shimmer, shows the empty view and stops the refresh
 * indicator.
 */
public final class LiveErrorListener implements Response.ErrorListener {

    public final LiveMatchesFragment fragment;

    @Override
    public void onErrorResponse(VolleyError error) {

        fragment.recyclerView.setVisibility(View.GONE);
        fragment.shimmerView.stopShimmerAnimation();
        fragment.shimmerView.setVisibility(View.GONE);
        fragment.emptyView.setVisibility(View.VISIBLE);
        fragment.swipeRefresh.setRefreshing(false);
    }

    public LiveErrorListener(LiveMatchesFragment fragment) {
        this.fragment = fragment;
    }
}
