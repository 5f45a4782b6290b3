/*
 * Sends a POST request whose JSON body is declared as UTF-8 JSON and adds no headers of its own;
 * the parsed JSONObject reply goes to the given listener.
 */
package app.cricket.ui;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

public final class WomanTeamsRequest extends JsonObjectRequest {
    public WomanTeamsRequest(String url, JSONObject body, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, body, responseListener, errorListener);
    }



    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        return new HashMap<>();
    }

    @Override
    public final String getBodyContentType() {
        return "application/json; charset=utf-8";
    }
}
