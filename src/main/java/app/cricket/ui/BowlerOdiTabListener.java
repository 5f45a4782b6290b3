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
        // Uses the same colours as the T20 listener with the roles swapped, so only one tab looks
        // active.
        fragment.t20TabBackground.setBackgroundColor(fragment.getResources().getColor(R.color.maincolor));
        fragment.t20TabLabel.setTextColor(fragment.getResources().getColor(R.color.white));
        fragment.odiTabBackground.setBackgroundColor(fragment.getResources().getColor(R.color.tabIndecator));
        fragment.odiTabLabel.setTextColor(fragment.getResources().getColor(R.color.white));
        // The value "ODI" selects the set of players below the cut serial.
        fragment.loadBowlers("ODI");
    }
}
