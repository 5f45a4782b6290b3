/*
 * A Volley error listener that prints the failure's stack trace and does nothing else.
 */
package app.sports2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class StackTraceErrorListener implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
    }
}
