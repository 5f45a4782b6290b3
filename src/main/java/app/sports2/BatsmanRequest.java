package app.sports2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * A POST request with a JSON body. The 1 passed to super selects the method.
 */
public final class BatsmanRequest extends t2.h_2 {
    public BatsmanRequest(String url, JSONObject body, s2.q_2.b_2 listener, s2.q_2.a_2 errorListener) {
        super(1, url, body, listener, errorListener);
    }

    /**
     * Sends no extra headers.
     */
    @Override
    public final Map<String, String> i() throws s2.a_2 {
        return new HashMap();
    }

    @Override
    public final String g() {
        return "application/json; charset=utf-8";
    }
}
