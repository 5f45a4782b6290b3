/*
 * Volley request that POSTs a JSON body to the fixtures endpoint and parses the reply as a
 * JSONObject, declaring the body as UTF-8 JSON.
 */
package app.sports;

import org.json.JSONObject;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

public final class FixturesRequest extends JsonObjectRequest {
    public FixturesRequest(JSONObject requestBody, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, "https://api.example/sports/series/fixturesApi.php", requestBody, listener, errorListener);
    }

    @Override
    public final String getBodyContentType() {
        return "application/json; charset=utf-8";
    }
}
