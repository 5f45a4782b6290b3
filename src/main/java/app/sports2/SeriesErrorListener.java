package app.sports2;

import android.util.Log;
import android.view.View;

/**
 * On a series load failure, it hides the upcoming recycler and logs the message.
 */
public final class SeriesErrorListener implements s2.q_2.a_2 {
    public final HomeFragment fragment;

    @Override
    public final void a(s2.u_2 volleyError) {
        // valueOf turns a null message into "null", so Log.d never receives null.
        Log.d("seriesdata", String.valueOf(volleyError.getMessage()));
        fragment.upcomingRecycler.setVisibility(View.GONE);
    }

    public SeriesErrorListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
