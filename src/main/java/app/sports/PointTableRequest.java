/*
 * Volley request that POSTs a JSON body to the point-table endpoint and parses the reply as a
 * JSONObject; the point-table tab listener sends it with the body content type set to UTF-8 JSON.
 */
package app.sports;

import org.json.JSONObject;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

public final class PointTableRequest extends JsonObjectRequest {
    public PointTableRequest(JSONObject requestBody, Response.Listener listener, Response.ErrorListener errorListener) {
        // The JSON object travels as the request body.
        super(Request.Method.POST, "https://api.example/sports/series/point_table.php", requestBody, listener, errorListener);
    }

    @Override
    public final String getBodyContentType() {
        return "application/json; charset=utf-8";
    }
}
