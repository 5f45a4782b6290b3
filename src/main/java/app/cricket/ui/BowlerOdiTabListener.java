package app.cricket.ui;

import android.view.View;

import com.pelnovel.live_sports_tv.R;

/**
 * Clicking the ODI tab highlights it, dims the T20 tab, and reloads the bowler list with the
 * "ODI" set.
 */
public final class BowlerOdiTabListener implements View.OnClickListener {

    public final WomanBowlersFragment fragment;

    public BowlerOdiTabListener(WomanBowlersFragment womanBowlersFragment) {
        this.fragment = womanBowlersFragment;
    }

    @Override
    public final void onClick(View view) {
        WomanBowlersFragment womanBowlersFragment = this.fragment;
        // Uses the same colours as the T20 listener with the roles swapped, so only one tab looks
        // active.
        womanBowlersFragment.t20TabBackground.setBackgroundColor(womanBowlersFragment.getResources().getColor(R.color.maincolor));
        WomanBowlersFragment womanBowlersFragment2 = this.fragment;
        womanBowlersFragment2.t20TabLabel.setTextColor(womanBowlersFragment2.getResources().getColor(R.color.white));


        WomanBowlersFragment womanBowlersFragment4 = this.fragment;
        womanBowlersFragment4.odiTabBackground.setBackgroundColor(womanBowlersFragment4.getResources().getColor(R.color.tabIndecator));
        WomanBowlersFragment womanBowlersFragment5 = this.fragment;
        womanBowlersFragment5.odiTabLabel.setTextColor(womanBowlersFragment5.getResources().getColor(R.color.white));

        WomanBowlersFragment sportsFragment6 = this.fragment;
        // The value "ODI" selects the set of players below the cut serial.
        sportsFragment6.loadBowlers("ODI");
    }
}
