package app.sports2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * POST request (method 1) for the teams endpoint. It sends a JSON body and no extra headers.
 */
public final class TeamsRequest extends t2.h_2 {
    @Override
    public final Map<String, String> i() throws s2.a_2 {
        // An empty map means only the default headers are sent.
        return new HashMap<>();
    }

    @Override
    public final String g() {
        return "application/json; charset=utf-8";
    }

    public TeamsRequest(String str, JSONObject jSONObject, s2.q_2.b_2 responseListener, s2.q_2.a_2 errorListener) {
        super(1, str, jSONObject, responseListener, errorListener);
    }
}
