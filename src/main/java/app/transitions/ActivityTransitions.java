package app.transitions;

import android.app.Activity;
import android.content.Context;

import com.pelnovel.live_sports_tv.R;

/**
 * The transition between screens. Called right after startActivity, so the new screen slides in
 * from the right.
 */
public final class ActivityTransitions {
    private ActivityTransitions() {
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException. A null context
     * throws NullPointerException.
     */
    public static void animate(Context context) {
        ((Activity) context).overridePendingTransition(R.anim.animate_swipe_left_enter, R.anim.animate_swipe_left_exit);
    }
}
