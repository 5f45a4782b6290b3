/*
 * Handles the video lookup reply: when its "response" field contains "true", it shows the
 * fragment's shared video card and stores the "video" field in url, which the watch button opens
 * in YoutubePlayer. Any other value only logs.
 */
package app.score;

import android.util.Log;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideoResponseListener implements com.android.volley.Response.Listener {

    public final ScoreFragment screen;

    public VideoResponseListener(ScoreFragment scoreFragment) {
        this.screen = scoreFragment;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject jsonObject = (JSONObject) response;

        try {

            String status = jsonObject.getString("response");
            // A card shown here with a missing "video" field throws after becoming visible,
            // leaving url empty, so the watch button does nothing.
            if (status.contains("true")) {
                ScoreFragment.videoCard.setVisibility(View.VISIBLE);
                screen.url = jsonObject.getString("video");
                Log.d("video", "true");
            } else {
                Log.d("video", "false");
            }


        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("video", e.getMessage());
        }
    }
}
