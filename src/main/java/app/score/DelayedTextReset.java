/*
 * Undoes the run display that CommentariesAdapter shows for a new commentary entry: when posted on
 * the fragment's handler, it hides the run text and brings back the animation view.
 */
package app.score;

import android.util.Log;
import android.view.View;

public final class DelayedTextReset  implements Runnable {
    public final CommentaryHost host;
    public final String text;

    public DelayedTextReset(CommentaryHost host, String text) {
        this.host = host;
        this.text = text;
    }

    @Override
    public final void run() {
        host.fragment.runtxt.setVisibility(View.GONE);
        host.fragment.animationView.setVisibility(View.VISIBLE);
        // The "s" suffix pairs this log line with the "f" line written when the run text is shown.
        Log.d("runtxt", text + "s");
    }
}
