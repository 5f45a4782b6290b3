/*
 * Leaves the splash screen: opens the main screen carrying the activity's status string as the
 * "live" extra, runs the transition animation, then finishes the splash activity.
 */
package app.ui.listeners;

import android.content.Intent;

import app.transitions.ActivityTransitions;

import com.pelnovel.live_sports_tv.Activity.MainActivity;
import com.pelnovel.live_sports_tv.Activity.SplashActivity;

public final class SplashToMainRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashToMainRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Intent intent = new Intent(activity, MainActivity.class);
        // SplashLiveCountCallback sets status before posting this runnable, so the count reaches
        // the main screen.
        intent.putExtra("live", activity.status);
        activity.startActivity(intent);
        ActivityTransitions.animate(activity);
        activity.finish();
    }
}
