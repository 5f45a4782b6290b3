/*
 * A Volley error listener that only prints the stack trace. It changes no views, so the screen
 * stays as it was when the request failed.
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

public final class OdiErrorListener implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError error) {
        // The printed trace is the only record this listener keeps of the failure.
        error.printStackTrace();
        // the error type is checked but not reported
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
