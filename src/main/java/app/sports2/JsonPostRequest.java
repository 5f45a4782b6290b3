/*
 * Lets callers give only the address, JSON body and listeners, with the method fixed to POST;
 * OdiFragment uses it for its ranking request.
 */
package app.sports2;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.Response;
import com.android.volley.AuthFailureError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * POST request that sends its JSON body as UTF-8 JSON and adds no extra headers.
 */
public class JsonPostRequest extends JsonObjectRequest {


    /**
     * The listener is raw-typed, so its callback receives the parsed JSONObject as an Object and
     * must cast it.
     */
    public JsonPostRequest(String url, JSONObject jsonRequest, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, jsonRequest, listener, errorListener);
    }

    /**
     * The body is declared as UTF-8 JSON.
     */
    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = new HashMap<String, String>();

        return headers;
    }
}
