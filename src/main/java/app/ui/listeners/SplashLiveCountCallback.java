/*
 * Turns the JSON response into a live-count string on the splash activity and posts
 * SplashToMainRunnable on the activity's handler, which later reads that string.
 */
package app.ui.listeners;

import android.view.View;

import com.pelnovel.live_sports_tv.Activity.SplashActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

// Counts the live entries, then opens the main screen after the splash delay
public final class SplashLiveCountCallback implements Response.Listener {
    public final SplashActivity activity;

    public SplashLiveCountCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        JSONObject json = (JSONObject) response;
        try
        {
            JSONArray liveMatches = json.getJSONArray("live");
            int liveCount = liveMatches.length();
            // Stored as the count plus a trailing space, e.g. three live entries give "3 ", the
            // value later sent as the "live" extra.
            activity.status = liveCount + " ";
            activity.handler.postDelayed(new SplashToMainRunnable(activity), activity.delayMillis);
        }

        catch (JSONException e)
        {
            // When "live" is missing or not an array, no transition is scheduled and the retry
            // controls appear instead.
            e.printStackTrace();
            activity.statusText.setVisibility(View.VISIBLE);
            activity.retryButton.setVisibility(View.VISIBLE);
        }
    }
}
