/*
 * Builds the POST request that TeamsFragment.loadTeams queues, taking the URL, JSON body and both
 * listeners from the caller.
 */
package app.sports2;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Request;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * POST request for the teams endpoint. It sends a JSON body and no extra headers.
 */
public final class TeamsRequest extends JsonObjectRequest {
    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        // A fresh empty map is built on every call rather than a shared one being returned.
        return new HashMap<>();
    }

    @Override
    public final String getBodyContentType() {
        // Labels the body as UTF-8 JSON, the form in which JsonObjectRequest writes the
        // JSONObject.
        return "application/json; charset=utf-8";
    }

    public TeamsRequest(String url, JSONObject body, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, body, responseListener, errorListener);
    }
}
