package app.cricket.ui;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import s2.AuthFailureError;
import s2.Response;
import t2.JsonObjectRequest;

/**
 * A POST request for the women's teams list that sends the JSON body with a JSON content type.
 */
public final class WomanTeamsRequest extends JsonObjectRequest {
    public WomanTeamsRequest(String url, JSONObject body, Response.Listener responseListener, Response.ErrorListener errorListener) {
        // 1 = POST
        super(1, url, body, responseListener, errorListener);
    }



    @Override
    public final Map<String, String> i() throws AuthFailureError {
        return new HashMap<>();
    }

    @Override
    public final String g() {
        return "application/json; charset=utf-8";
    }
}
