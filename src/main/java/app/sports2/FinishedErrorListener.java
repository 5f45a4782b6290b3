/*
 * Used for Volley failures and also, wrapped in a ParseError, for JSON errors caught by
 * FinishedMatchesFragment's response handler. Both kinds of failure therefore end in the same
 * screen state as an empty result.
 */
package app.sports2;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.NetworkError;
import com.android.volley.ServerError;
import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;

/**
 * Error listener for the finished matches request; it ends the loading state and shows the empty
 * view.
 */
public final class FinishedErrorListener implements Response.ErrorListener {
    public final FinishedMatchesFragment fragment;

    public FinishedErrorListener(FinishedMatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
        // The fragment's views are read directly, so onCreateView must have run before any error
        // arrives.
        fragment.refreshLayout.setRefreshing(false);
        fragment.shimmerLayout.stopShimmerAnimation();
        fragment.shimmerLayout.setVisibility(View.GONE);
        // The list is hidden even if rows were added before a parse failure, so those rows are not
        // shown.
        fragment.recyclerView.setVisibility(View.GONE);
        fragment.emptyView.setVisibility(View.VISIBLE);
        // the error type is checked but not reported
        if (!(volleyError instanceof NetworkError)) {
            if (!(volleyError instanceof ServerError)) {
                if (!(volleyError instanceof AuthFailureError)) {
                    if (!(volleyError instanceof ParseError)) {
                        if (!(volleyError instanceof NoConnectionError)) {
                            boolean timedOut = volleyError instanceof TimeoutError;
                        }
                    }
                }
            }
        }
    }
}
