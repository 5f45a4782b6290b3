/*
 * A Volley JSON request fixed to POST at the match-detail address. MatchFragment.loadMatch builds
 * it with the key-and-url body and its own listeners.
 */
package app.football;

import org.json.JSONObject;

/**
 * POST of the JSON body to the match detail endpoint.
 */
public final class MatchRequest extends com.android.volley.toolbox.JsonObjectRequest {
    public MatchRequest(JSONObject reqdata, com.android.volley.Response.Listener<JSONObject> responseListener, com.android.volley.Response.ErrorListener errorListener) {
        super(com.android.volley.Request.Method.POST, "https://scores.example/football/matchdtl.php", reqdata, responseListener, errorListener);
    }

    @Override
    public final String getBodyContentType() {
        return "application/json; charset=utf-8";
    }
}
