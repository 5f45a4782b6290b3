package app.sports2;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.NetworkError;
import com.android.volley.ServerError;
import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;

/**
 * Error listener for the finished matches request; it logs only, so the shimmer and refresh
 * indicator stay active after a failure.
 */
public final class FinishedErrorListener implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
        // the error type is checked but not reported
        if (!(volleyError instanceof NetworkError)) {
            if (!(volleyError instanceof ServerError)) {
                if (!(volleyError instanceof AuthFailureError)) {
                    if (!(volleyError instanceof ParseError)) {
                        if (!(volleyError instanceof NoConnectionError)) {
                            // The result is never used.
                            boolean timedOut = volleyError instanceof TimeoutError;
                        }
                    }
                }
            }
        }
    }
}
