/*
 * Acts as a Volley error listener that prints the failed request's stack trace and touches no
 * view, field or caller state.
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

public final class GenericErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Printing comes first and runs for every VolleyError, including subtypes that none of the
        // six type tests below match, so those tests never decide whether an error is logged.
        volleyError.printStackTrace();
        // the error type is checked but not acted on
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
