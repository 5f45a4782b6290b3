/*
 * Treats a tap on the series screen's logo as a Back press on the hosting activity.
 */
package app.sports;

import android.view.View;

public final class SeriesBackClickListener implements View.OnClickListener {
    public final SeriesMainFragment fragment;

    public SeriesBackClickListener(SeriesMainFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        this.fragment.getActivity().onBackPressed();
    }
}
