/*
 * Volley request that POSTs a JSON body to the series-list endpoint and parses the reply as a
 * JSONObject, declaring the body as UTF-8 JSON.
 */
package app.sports;

import org.json.JSONObject;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

public final class SeriesListRequest extends JsonObjectRequest {
    public SeriesListRequest(JSONObject requestBody, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, "https://api.example/sports/series/index.php", requestBody, listener, errorListener);
    }

    @Override
    public final String getBodyContentType() {
        return "application/json; charset=utf-8";
    }
}
