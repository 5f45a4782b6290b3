/*
 * Selects the first of the three series tabs: the other two get the unselect_tab background and
 * white text, the first gets nselect_tab with black text, then the list reloads with status "0".
 */
package app.sports;

import android.view.View;

import com.pelnovel.live_sports_tv.R;

public final class CurrentTabClickListener implements View.OnClickListener {
    public final SeriesMainFragment fragment;

    public CurrentTabClickListener(SeriesMainFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        this.fragment.upcomingButton.setBackground(this.fragment.getResources().getDrawable(R.drawable.unselect_tab));
        this.fragment.secondTabText.setTextColor(this.fragment.getResources().getColor(R.color.white));
        this.fragment.finishedButton.setBackground(this.fragment.getResources().getDrawable(R.drawable.unselect_tab));
        this.fragment.thirdTabText.setTextColor(this.fragment.getResources().getColor(R.color.white));

        this.fragment.currentButton.setBackground(this.fragment.getResources().getDrawable(R.drawable.nselect_tab));
        this.fragment.firstTabText.setTextColor(this.fragment.getResources().getColor(R.color.black));
        // loadSeries builds a new list and adapter and sends a new request, so each tap refetches
        // even if this tab is already selected.
        this.fragment.loadSeries("0");
    }
}
