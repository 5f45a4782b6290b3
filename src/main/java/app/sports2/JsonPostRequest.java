package app.sports2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * POST request (method 1) that sends its JSON body as UTF-8 JSON and adds no extra headers.
 */
public class JsonPostRequest extends t2.h_2 {


    public JsonPostRequest(String url, JSONObject jsonRequest, s2.q_2.b_2 listener, s2.q_2.a_2 errorListener) {
        super(1, url, jsonRequest, listener, errorListener);
    }

    @Override
    public String g() {
        return "application/json; charset=utf-8";
    }

    @Override
    public Map<String, String> i() throws s2.a_2 {
        Map<String, String> headers = new HashMap<String, String>();

        // An empty map is returned, so no custom headers are attached.
        return headers;
    }
}
