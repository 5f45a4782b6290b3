package app.sports2;

import android.util.Log;

import network.NetworkRequests;
import network.VolleyError;

/**
 * Error listener that logs request errors under the custom_ads tag.
 */
public final class AdErrorLogger implements NetworkRequests.ErrorListener {
  @Override
  public void onErrorResponse(VolleyError volleyError) {
    // Concatenating onto "" turns a null message into the text "null" instead of passing null to
    // the logger.
    Log.d("custom_ads", "" + volleyError.getMessage());
  }
}
