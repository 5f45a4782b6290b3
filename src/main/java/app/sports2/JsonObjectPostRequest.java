/*
 * Wraps a Volley JSON object request so callers supply only a URL, a JSON body and the two
 * listeners, with the method fixed to POST.
 */
package app.sports2;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.Response;
import com.android.volley.AuthFailureError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * POST request that sends a JSON body with no extra headers.
 */
public final class JsonObjectPostRequest extends JsonObjectRequest {
    /**
     * A fresh empty map is built on every call rather than a shared one being returned.
     */
    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        return new HashMap<>();
    }

    @Override
    public final String getBodyContentType() {
        // Labels the body as UTF-8 JSON, the form in which JsonObjectRequest writes the
        // JSONObject.
        return "application/json; charset=utf-8";
    }

    public JsonObjectPostRequest(String url, JSONObject body, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, body, responseListener, errorListener);
    }
}
