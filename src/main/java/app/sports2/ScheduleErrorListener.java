/*
 * Handles failures of the request made by ScheduledFragment.loadScheduledMatches. It works
 * directly on that fragment's public view fields, so it must only fire after onCreateView has
 * filled them.
 */
package app.sports2;

import android.view.View;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

/**
 * Logs schedule request errors, ends the loading state and shows the empty view; the type checks
 * take no further action.
 */
public final class ScheduleErrorListener implements Response.ErrorListener {
    public final ScheduledFragment fragment;

    public ScheduleErrorListener(ScheduledFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        // Stops the pull-to-refresh spinner in case a pull started this request.
        fragment.refreshLayout.setRefreshing(false);
        fragment.shimmerLayout.stopShimmerAnimation();
        fragment.shimmerLayout.setVisibility(View.GONE);
        // After a failure the list is hidden and the empty view shown, even if earlier rows were
        // on screen.
        fragment.recycler.setVisibility(View.GONE);
        fragment.emptyView.setVisibility(View.VISIBLE);
        if (error instanceof NetworkError || error instanceof ServerError || error instanceof AuthFailureError || error instanceof ParseError || error instanceof NoConnectionError) {

        } else {
            boolean timedOut = error instanceof TimeoutError;
        }
    }
}
