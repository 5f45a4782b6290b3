package app.cricket.ui;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import s2.q_2;
import t2.h_2;

/**
 * A POST request carrying a JSON body to the given URL.
 */
public final class AllRounderRequest extends h_2 {
    public AllRounderRequest(String str, JSONObject jSONObject, q_2.b_2 listener, q_2.a_2 errorListener) {
        // The value 1 selects the POST method.
        super(1, str, jSONObject, listener, errorListener);
    }

    @Override
    public final Map<String, String> i() throws s2.a_2 {
        // No extra headers are sent.
        return new HashMap<>();
    }

    @Override
    public final String g() {
        // Declares the JSON body as UTF-8 text.
        return "application/json; charset=utf-8";
    }
}
