/*
 * Handles a failed point-table request by hiding the list and spinner and showing the details
 * fragment's not-found view.
 */
package app.sports;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class DetailsErrorListener implements Response.ErrorListener {
    public final DetailsFragment fragment;

    public DetailsErrorListener(DetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        this.fragment.recyclerView.setVisibility(View.GONE);
        // String.valueOf keeps the logged text non-null even when the error carries no message.
        Log.d("data", String.valueOf(error.getMessage()));
        this.fragment.notFoundLayout.setVisibility(View.VISIBLE);
        this.fragment.progressBar.setVisibility(View.GONE);
    }
}
