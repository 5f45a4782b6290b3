package requests;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.misc.SportsUrls;

/**
 * GET of the ad settings ({"ads_network", "ads_title", "ads_desc", "ads_image", "ads_link"}); the
 * listener gets the response body as a String. Volley caches the answer by its cache headers.
 */
public class AdSettingsRequest extends StringRequest {
    /**
     * The URL is read from SportsUrls.ADS_SETTINGS_URL as each request is built, so a later change
     * reaches new requests only.
     */
    public AdSettingsRequest(Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Request.Method.GET, SportsUrls.ADS_SETTINGS_URL, listener, errorListener);
    }
}
