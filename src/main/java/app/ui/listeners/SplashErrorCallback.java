/*
 * Handles a failed splash-screen request by printing the error and then revealing the activity's
 * status text and retry button.
 */
package app.ui.listeners;

import android.view.View;

import com.pelnovel.live_sports_tv.Activity.SplashActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

public final class SplashErrorCallback implements Response.ErrorListener {
    public final SplashActivity activity;

    public SplashErrorCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        // The error type is checked, but every case shows the same retry controls
        if (error instanceof NetworkError) {
        } else if (error instanceof ServerError) {
        } else if (error instanceof AuthFailureError) {
        } else if (error instanceof ParseError) {
        } else if (error instanceof NoConnectionError) {
        } else if (error instanceof TimeoutError) {
        }
        // Runs for every error, including types not in the chain above; these are the same two
        // views SplashLiveCountCallback shows when the "live" list can't be read.
        activity.statusText.setVisibility(View.VISIBLE);
        activity.retryButton.setVisibility(View.VISIBLE);
    }
}
