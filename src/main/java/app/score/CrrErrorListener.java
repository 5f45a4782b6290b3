/*
 * Handles a failed live-score request for a CrrFragment: prints the error, shows a long toast
 * asking the user to try again, then backs out of the screen if the fragment still has an
 * activity.
 */
package app.score;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class CrrErrorListener implements Response.ErrorListener {
    public final CrrFragment fragment;

    public CrrErrorListener(CrrFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError e) {
        e.printStackTrace();
        Toast.makeText(this.fragment.getContext(), "Please try again. Thank you.", Toast.LENGTH_LONG).show();
        // getActivity is null once the fragment is detached, so the back press is skipped then.
        if (this.fragment.getActivity() != null) {
            this.fragment.getActivity().onBackPressed();
        }
    }
}
