/*
 * A JsonObjectRequest that always sends its JSON body as a POST, declares a UTF-8 JSON content
 * type and adds no extra headers.
 */
package app.sports2;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Request;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public final class BowlersRequest extends JsonObjectRequest {
    public BowlersRequest(String url, JSONObject jsonObject, final Response.Listener responseListener, final Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, jsonObject, responseListener, errorListener);
    }

    @Override
    public final String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        // A new empty map is returned on each call, so the request carries no custom headers.
        return new HashMap<>();
    }
}
