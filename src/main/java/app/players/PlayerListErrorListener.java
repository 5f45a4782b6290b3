package app.players;

import android.util.Log;
import android.view.View;

import s2.q_2;
import s2.u_2;

/**
 * Network or server failure: hide both rosters and the spinner and show the error layout.
 */
public final class PlayerListErrorListener implements q_2.a_2 {
    public final PlayerListFragment fragment;

    public PlayerListErrorListener(PlayerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(u_2 error) {
        fragment.content1.setVisibility(View.GONE);
        fragment.content2.setVisibility(View.GONE);
        fragment.errorLay.setVisibility(View.VISIBLE);
        fragment.progressBar.setVisibility(View.GONE);
        Log.d("playerlist", "volley" + error.getLocalizedMessage());
    }
}
