package app.cricket.ui;

import android.view.View;

import com.pelnovel.live_sports_tv.R;

/**
 * Clicking the T20 tab highlights it, dims the ODI tab, and reloads the bowler list with the
 * "T20" set.
 */
public final class BowlerT20TabListener implements View.OnClickListener {

    /**
     * Reads the fragment's public tab views and calls loadBowlers, so those fields must be bound
     * before this tab can be clicked.
     */
    public final WomanBowlersFragment fragment;

    public BowlerT20TabListener(WomanBowlersFragment womanBowlersFragment) {
        this.fragment = womanBowlersFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only background colours signal the active tab; both labels stay white either way.
        fragment.t20TabBackground.setBackgroundColor(fragment.getResources().getColor(R.color.tabIndecator));
        fragment.t20TabLabel.setTextColor(fragment.getResources().getColor(R.color.white));
        // The ODI tab is set to maincolor on every click, not restored from its earlier colour.
        fragment.odiTabBackground.setBackgroundColor(fragment.getResources().getColor(R.color.maincolor));
        fragment.odiTabLabel.setTextColor(fragment.getResources().getColor(R.color.white));
        // The value "T20" selects the set of players at or above the cut serial.
        fragment.loadBowlers("T20");
    }
}
