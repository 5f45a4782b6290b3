package app.sports2;

import org.json.JSONObject;

/**
 * POST request to a fixed series-index URL. It keeps the base class's headers.
 */
public final class SeriesIndexRequest extends t2.h_2 {
    @Override
    public final String g() {
        // The same JSON content type as the other request classes.
        return "application/json; charset=utf-8";
    }

    public SeriesIndexRequest(JSONObject jSONObject, s2.q_2.b_2 responseListener, s2.q_2.a_2 errorListener) {
        super(1, "https://api.example/sports/series/index.php", jSONObject, responseListener, errorListener);
    }
}
