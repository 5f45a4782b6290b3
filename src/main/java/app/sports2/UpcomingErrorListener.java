package app.sports2;

import android.view.View;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.Response;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

/**
 * Error listener for the upcoming request; it ends the loading state and shows the rows kept or
 * the empty view.
 */
public final class UpcomingErrorListener  implements Response.ErrorListener {
    public final UpcomingFragment fragment;

    public UpcomingErrorListener(UpcomingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        fragment.swipeRefresh.setRefreshing(false);
        fragment.shimmerLayout.stopShimmerAnimation();
        fragment.shimmerLayout.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(fragment.matches.isEmpty() ? View.GONE : View.VISIBLE);
        fragment.emptyView.setVisibility(fragment.matches.isEmpty() ? View.VISIBLE : View.GONE);
        // Every branch is empty, so all error types are treated the same.
        if(error instanceof NoConnectionError) {}
        else if (error instanceof ServerError) {}
        else if (error instanceof AuthFailureError) {}
        else if (error instanceof NetworkError) {}
        else if (error instanceof ParseError) {}
        else if (error instanceof TimeoutError) {}
    }
}
