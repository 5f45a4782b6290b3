package app.sports2;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener that logs request errors under the custom_ads tag.
 */
public final class AdErrorLogger implements Response.ErrorListener {
  @Override
  public void onErrorResponse(VolleyError volleyError) {
    // Concatenating onto "" turns a null message into the text "null" instead of passing null to
    // the logger.
    Log.d("custom_ads", "" + volleyError.getMessage());
  }
}
