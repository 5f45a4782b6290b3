package app.cricket.ui;

import android.view.View;

import com.pelnovel.live_sports_tv.R;

/**
 * Clicking the T20 tab switches the highlight to it and reloads the list with the "T20" set, not
 * a "Test" set.
 */
public final class AllRounderT20TabListener implements View.OnClickListener {
    public final WomanAllRoundersFragment fragment;

    public AllRounderT20TabListener(WomanAllRoundersFragment allRounderFragment) {
        this.fragment = allRounderFragment;
    }

    @Override
    public final void onClick(View view) {
        WomanAllRoundersFragment allRounderFragment = this.fragment;
        // Only the background colours swap between tabs; both labels stay white in either state.
        allRounderFragment.t20TabBackground.setBackgroundColor(allRounderFragment.getResources().getColor(R.color.tabIndecator));
        WomanAllRoundersFragment allRounderFragment2 = this.fragment;
        allRounderFragment2.t20TabLabel.setTextColor(allRounderFragment2.getResources().getColor(R.color.white));
        WomanAllRoundersFragment allRounderFragment3 = this.fragment;
        allRounderFragment3.odiTabBackground.setBackgroundColor(allRounderFragment3.getResources().getColor(R.color.maincolor));
        WomanAllRoundersFragment allRounderFragment4 = this.fragment;
        allRounderFragment4.odiTabLabel.setTextColor(allRounderFragment4.getResources().getColor(R.color.white));
        WomanAllRoundersFragment allRounderFragment5 = this.fragment;
        // Reloads the list, which clears it and issues a new network request.
        allRounderFragment5.loadAllRounders("T20");
    }
}
