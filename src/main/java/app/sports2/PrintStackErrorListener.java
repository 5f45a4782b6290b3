/*
 * Handles a failed Volley request by printing its stack trace and doing nothing else.
 */
package app.sports2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class PrintStackErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
