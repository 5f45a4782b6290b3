package app.football;

import org.json.JSONObject;

/**
 * POST (method 1) of the JSON body to the match detail endpoint.
 */
public final class MatchRequest extends t2.h_2 {
    public MatchRequest(JSONObject reqdata, s2.q_2.b_2 responseListener, s2.q_2.a_2 errorListener) {
        super(1, "https://scores.example/football/matchdtl.php", reqdata, responseListener, errorListener);
    }

    @Override
    public final String g() {
        return "application/json; charset=utf-8";
    }
}
