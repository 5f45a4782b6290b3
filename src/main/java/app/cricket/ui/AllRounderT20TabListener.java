package app.cricket.ui;

import android.view.View;

import com.pelnovel.live_sports_tv.R;

/**
 * Clicking the T20 tab switches the highlight to it and reloads the list with the "T20" set, not
 * a "Test" set.
 */
public final class AllRounderT20TabListener implements View.OnClickListener {
    /**
     * Reads the fragment's public tab views, which onCreateView binds before installing this
     * listener, and calls its loadAllRounders.
     */
    public final WomanAllRoundersFragment fragment;

    public AllRounderT20TabListener(WomanAllRoundersFragment allRounderFragment) {
        this.fragment = allRounderFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only the background colours swap between tabs; both labels stay white in either state.
        fragment.t20TabBackground.setBackgroundColor(fragment.getResources().getColor(R.color.tabIndecator));
        fragment.t20TabLabel.setTextColor(fragment.getResources().getColor(R.color.white));
        // The ODI tab is set to maincolor on every click, not restored from its earlier colour.
        fragment.odiTabBackground.setBackgroundColor(fragment.getResources().getColor(R.color.maincolor));
        fragment.odiTabLabel.setTextColor(fragment.getResources().getColor(R.color.white));
        // Reloads the list, which clears it and issues a new network request.
        fragment.loadAllRounders("T20");
    }
}
