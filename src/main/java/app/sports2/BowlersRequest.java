package app.sports2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * POST request for the bowling ranking with a JSON body and no extra headers.
 */
public final class BowlersRequest extends t2.h_2 {
    public BowlersRequest(String url, JSONObject jsonObject, final s2.q_2.b_2 responseListener, final s2.q_2.a_2 errorListener) {
        // Method 1 is a POST.
        super(1, url, jsonObject, responseListener, errorListener);
    }

    @Override
    public final String g() {
        return "application/json; charset=utf-8";
    }

    @Override
    public final Map<String, String> i() throws s2.a_2 {
        // Returns a fresh empty map, so no headers are added.
        return new HashMap<>();
    }
}
