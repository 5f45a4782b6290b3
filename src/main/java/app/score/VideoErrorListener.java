/*
 * Logs the video lookup's error message and leaves the video card and url untouched.
 */
package app.score;

import android.util.Log;

public final class VideoErrorListener implements com.android.volley.Response.ErrorListener {
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {

        Log.d("video", String.valueOf(error.getMessage()));

    }
}
