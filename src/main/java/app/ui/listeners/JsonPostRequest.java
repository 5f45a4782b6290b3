/*
 * Builds a Volley JSON request that always uses POST, sends the given JSONObject as its body and
 * delivers the response to the given listeners.
 */
package app.ui.listeners;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public final class JsonPostRequest extends JsonObjectRequest {
  public JsonPostRequest(String url, JSONObject body, Response.Listener listener, Response.ErrorListener errorListener) {
    super(Request.Method.POST, url, body, listener, errorListener);
  }

  @Override
  public final String getBodyContentType() {
    // Sets the content type Volley sends with the body, declaring JSON encoded as UTF-8.
    return "application/json; charset=utf-8";
  }
}
