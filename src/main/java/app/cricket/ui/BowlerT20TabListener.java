package app.cricket.ui;

import android.view.View;

import com.pelnovel.live_sports_tv.R;

/**
 * Clicking the T20 tab highlights it, dims the ODI tab, and reloads the bowler list with the
 * "T20" set.
 */
public final class BowlerT20TabListener implements View.OnClickListener {

    public final WomanBowlersFragment fragment;

    public BowlerT20TabListener(WomanBowlersFragment womanBowlersFragment) {
        this.fragment = womanBowlersFragment;
    }

    @Override
    public final void onClick(View view) {
        WomanBowlersFragment womanBowlersFragment = this.fragment;
        // Only background colours signal the active tab; both labels stay white either way.
        womanBowlersFragment.t20TabBackground.setBackgroundColor(womanBowlersFragment.getResources().getColor(R.color.tabIndecator));
        WomanBowlersFragment womanBowlersFragment2 = this.fragment;
        womanBowlersFragment2.t20TabLabel.setTextColor(womanBowlersFragment2.getResources().getColor(R.color.white));
        WomanBowlersFragment womanBowlersFragment3 = this.fragment;
        womanBowlersFragment3.odiTabBackground.setBackgroundColor(womanBowlersFragment3.getResources().getColor(R.color.maincolor));
        WomanBowlersFragment womanBowlersFragment4 = this.fragment;
        womanBowlersFragment4.odiTabLabel.setTextColor(womanBowlersFragment4.getResources().getColor(R.color.white));
        WomanBowlersFragment sportsFragment5 = this.fragment;
        // The value "T20" selects the set of players at or above the cut serial.
        sportsFragment5.loadBowlers("T20");
    }
}
