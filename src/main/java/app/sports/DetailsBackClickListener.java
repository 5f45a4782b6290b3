/*
 * Treats a tap on the details screen's logo as a Back press on the hosting activity.
 */
package app.sports;

import android.view.View;

public final class DetailsBackClickListener implements View.OnClickListener {
    public final DetailsFragment fragment;

    public DetailsBackClickListener(DetailsFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        this.fragment.getActivity().onBackPressed();
    }
}
