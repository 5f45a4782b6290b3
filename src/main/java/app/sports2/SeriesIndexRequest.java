/*
 * Sends a JSON body by POST to one fixed series index endpoint and labels it as UTF-8 JSON. Unlike
 * the other request classes here, it leaves headers to Volley's default getHeaders.
 */
package app.sports2;

import org.json.JSONObject;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

public final class SeriesIndexRequest extends JsonObjectRequest {
    @Override
    public final String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    public SeriesIndexRequest(JSONObject body, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, "https://api.example/sports/series/index.php", body, responseListener, errorListener);
    }
}
