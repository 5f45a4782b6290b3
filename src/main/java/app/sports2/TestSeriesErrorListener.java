/*
 * Reports a failed Volley request by printing its stack trace, without touching any fragment, view
 * or field.
 */
package app.sports2;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.NetworkError;
import com.android.volley.ServerError;
import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;

public final class TestSeriesErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) {
        // This call is the only effect. It runs first and for every error class, whether or not
        // one of the six tests below matches.
        error.printStackTrace();
        // the error type is checked but not acted on
        if (!(error instanceof NetworkError)) {
            if (!(error instanceof ServerError)) {
                if (!(error instanceof AuthFailureError)) {
                    if (!(error instanceof ParseError)) {
                        if (!(error instanceof NoConnectionError)) {
                            boolean timedOut = error instanceof TimeoutError;
                        }
                    }
                }
            }
        }
    }
}
