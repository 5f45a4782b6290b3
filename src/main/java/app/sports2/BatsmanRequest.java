/*
 * A Volley POST request that sends the given JSON object as its body and parses the reply into a
 * JSONObject. It adds no headers and declares the body as UTF-8 JSON.
 */
package app.sports2;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Request;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public final class BatsmanRequest extends JsonObjectRequest {
    /**
     * The listener is raw, so the response reaches callers as Object.
     */
    public BatsmanRequest(String url, JSONObject body, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, body, listener, errorListener);
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        return new HashMap();
    }

    @Override
    public final String getBodyContentType() {
        return "application/json; charset=utf-8";
    }
}
