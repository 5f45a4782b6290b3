/*
 * On a failed series request, logs the error message under the seriesdata tag and hides the
 * HomeFragment's series recycler.
 */
package app.sports2;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class SeriesErrorListener implements Response.ErrorListener {
    public final HomeFragment fragment;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // String.valueOf turns a null message into the text null.
        Log.d("seriesdata", String.valueOf(volleyError.getMessage()));
        fragment.seriesRecycler.setVisibility(View.GONE);
    }

    public SeriesErrorListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
