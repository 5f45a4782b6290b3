/*
 * Volley error callback for the roster request: it hides both team panels and the spinner, shows
 * the error layout, and logs the error message under the playerlist tag.
 */
package app.players;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class PlayerListErrorListener implements Response.ErrorListener {
    public final PlayerListFragment fragment;

    public PlayerListErrorListener(PlayerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Requires the fragment's views to have been bound by onCreateView before the request
        // fails.
        fragment.content1.setVisibility(View.GONE);
        fragment.content2.setVisibility(View.GONE);
        fragment.errorLay.setVisibility(View.VISIBLE);
        fragment.progressBar.setVisibility(View.GONE);
        Log.d("playerlist", "volley" + error.getLocalizedMessage());
    }
}
