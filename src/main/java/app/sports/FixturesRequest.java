package app.sports;

import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

/**
 * POST request for series fixtures, sending a JSON body with the key and the series URL.
 */
public final class FixturesRequest extends JsonObjectRequest {
    public FixturesRequest(JSONObject jSONObject, Response.Listener displayMatchesLister, Response.ErrorListener MatchesErrorListener) {
        super(1, "https://api.example/sports/series/fixturesApi.php", jSONObject, displayMatchesLister, MatchesErrorListener);
    }

    @Override
    public final String getBodyContentType() {
        return "application/json; charset=utf-8";
    }
}
