/*
 * Parses the settings body as JSON and saves the "ads_network" string in the splash activity's
 * preferences, logging it under the "adsnetworktype" tag; a parse failure only prints the stack
 * trace, without showing retry controls.
 */
package app.ui.listeners;

import android.util.Log;

import com.pelnovel.live_sports_tv.Activity.SplashActivity;

import org.json.JSONException;
import org.json.JSONObject;

import ads.PrefsStore;
import com.android.volley.Response;

// Stores the ad network named in the server's settings response
public final class SplashAdsConfigCallback implements Response.Listener {
    public final SplashActivity activity;

    public SplashAdsConfigCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        // The request must deliver a String body; any other type throws ClassCastException, which
        // the JSONException catch does not handle.
        String responseText = (String) response;
        try
        {
            JSONObject root = new JSONObject(responseText);
            String networkName = root.getString("ads_network");

            // A fresh PrefsStore replaces any the activity already held, and only then is the
            // value written.
            activity.prefsStore = new PrefsStore(activity);
            activity.prefsStore.prefs.edit().putString("", networkName).apply();
            Log.d("adsnetworktype", "splash " + networkName);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }
}
