/*
 * A Volley request that sends the batting payload as a JSON POST and returns the reply as a
 * JSONObject to the fragment's callbacks.
 */
package app.cricket.ui;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

public final class WomanBatsmanRequest extends JsonObjectRequest {
    public WomanBatsmanRequest(String url, JSONObject body, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, body, listener, errorListener);
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        return new HashMap<>();
    }

    @Override
    public final String getBodyContentType() {
        // Declares the body as JSON in UTF-8, matching the serialized JSONObject that the base
        // class sends.
        return "application/json; charset=utf-8";
    }
}
