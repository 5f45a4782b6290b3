package app.cricket.ui;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

/**
 * A POST request carrying a JSON body to the given URL.
 */
public final class WomanAllRoundersRequest extends JsonObjectRequest {
    public WomanAllRoundersRequest(String str, JSONObject jSONObject, Response.Listener listener, Response.ErrorListener errorListener) {
        // The value 1 selects the POST method.
        super(1, str, jSONObject, listener, errorListener);
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        // No extra headers are sent.
        return new HashMap<>();
    }

    @Override
    public final String getBodyContentType() {
        // Declares the JSON body as UTF-8 text.
        return "application/json; charset=utf-8";
    }
}
