package app.sports2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * POST request (method 1) that sends a JSON body with no extra headers.
 */
public final class JsonObjectPostRequest extends t2.h_2 {
    @Override
    public final Map<String, String> i() throws s2.a_2 {
        // The returned map is empty, so only the defaults are sent.
        return new HashMap<>();
    }

    @Override
    public final String g() {
        return "application/json; charset=utf-8";
    }

    public JsonObjectPostRequest(String str, JSONObject jSONObject, s2.q_2.b_2 responseListener, s2.q_2.a_2 errorListener) {
        super(1, str, jSONObject, responseListener, errorListener);
    }
}
