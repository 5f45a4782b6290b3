/*
 * Selects the second of the three series tabs: the first and third get the unselect_tab background
 * and white text, the second gets nselect_tab with black text, then the list reloads with status
 * "1".
 */
package app.sports;

import android.view.View;

import com.pelnovel.live_sports_tv.R;

public final class UpcomingTabClickListener implements View.OnClickListener {
    public final SeriesMainFragment fragment;

    public UpcomingTabClickListener(SeriesMainFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        this.fragment.currentButton.setBackground(this.fragment.getResources().getDrawable(R.drawable.unselect_tab));
        this.fragment.firstTabText.setTextColor(this.fragment.getResources().getColor(R.color.white));
        this.fragment.finishedButton.setBackground(this.fragment.getResources().getDrawable(R.drawable.unselect_tab));
        this.fragment.thirdTabText.setTextColor(this.fragment.getResources().getColor(R.color.white));

        this.fragment.upcomingButton.setBackground(this.fragment.getResources().getDrawable(R.drawable.nselect_tab));
        this.fragment.secondTabText.setTextColor(this.fragment.getResources().getColor(R.color.black));
        // Sends type "1"; loadSeries resets the list and adapter, so the previous tab's rows are
        // dropped once this reply arrives.
        this.fragment.loadSeries("1");
    }
}
