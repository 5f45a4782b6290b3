/*
 * Volley error listener whose callback does nothing, so failed requests have no visible effect.
 */
package app.ui.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NoOpErrorListener implements Response.ErrorListener {
  @Override
  public final void onErrorResponse(VolleyError volleyError) {
    // Errors are ignored.
  }
}
