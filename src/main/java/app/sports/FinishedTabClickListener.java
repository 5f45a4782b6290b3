/*
 * Selects the third of the three series tabs: the first two get the unselect_tab background and
 * white text, the third gets nselect_tab with black text, then the list reloads with status "2".
 */
package app.sports;

import android.view.View;

import com.pelnovel.live_sports_tv.R;

public final class FinishedTabClickListener implements View.OnClickListener {
    public final SeriesMainFragment fragment;

    public FinishedTabClickListener(SeriesMainFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        this.fragment.currentButton.setBackground(this.fragment.getResources().getDrawable(R.drawable.unselect_tab));
        this.fragment.firstTabText.setTextColor(this.fragment.getResources().getColor(R.color.white));
        this.fragment.upcomingButton.setBackground(this.fragment.getResources().getDrawable(R.drawable.unselect_tab));
        this.fragment.secondTabText.setTextColor(this.fragment.getResources().getColor(R.color.white));

        this.fragment.finishedButton.setBackground(this.fragment.getResources().getDrawable(R.drawable.nselect_tab));
        this.fragment.thirdTabText.setTextColor(this.fragment.getResources().getColor(R.color.black));
        // Sends type "2" in the request body; loadSeries resets the list, so rows from the
        // previous tab never mix in.
        this.fragment.loadSeries("2");
    }
}
