package app.football;

import android.view.View;

import s2.q_2;
import s2.u_2;

/**
 * On a failed request hides list and shimmer and shows the empty view; the refresh indicator is
 * left as is.
 */
public final class LiveErrorListener implements q_2.a_2 {

    public final LiveMatchesFragment fragment;

    @Override
    public void a(u_2 error) {

        fragment.recyclerView.setVisibility(View.GONE);
        fragment.shimmerView.e();
        fragment.shimmerView.setVisibility(View.GONE);
        fragment.emptyView.setVisibility(View.VISIBLE);
    }

    public LiveErrorListener(LiveMatchesFragment fragment) {
        this.fragment = fragment;
    }
}
