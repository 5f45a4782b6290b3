/*
 * Swallows Volley request errors: the error is neither logged nor passed on.
 */
package app.ui.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NoOpErrorCallback implements Response.ErrorListener {

    public NoOpErrorCallback() {
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
