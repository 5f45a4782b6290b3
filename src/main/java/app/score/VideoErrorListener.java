package app.score;

import android.util.Log;

/**
 * Logs a failed video lookup only. The card stays hidden.
 */
public final class VideoErrorListener implements s2.q_2.a_2 {
    @Override
    public void a(s2.u_2 error) {

        Log.d("video", String.valueOf(error.getMessage()));

    }
}
