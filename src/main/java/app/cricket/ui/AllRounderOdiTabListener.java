package app.cricket.ui;

import android.view.View;

import com.pelnovel.live_sports_tv.R;

/**
 * Clicking the ODI tab highlights it, dims the T20 tab, and reloads the list with the "ODI" set.
 */
public final class AllRounderOdiTabListener implements View.OnClickListener {
    public final WomanAllRoundersFragment fragment;

    public AllRounderOdiTabListener(WomanAllRoundersFragment allRounderFragment) {
        this.fragment = allRounderFragment;
    }

    @Override
    public final void onClick(View view) {
        WomanAllRoundersFragment allRounderFragment = this.fragment;
        // Uses the same colours as the T20 listener with the roles swapped, so the two tabs stay
        // mutually exclusive.
        allRounderFragment.t20TabBackground.setBackgroundColor(allRounderFragment.getResources().getColor(R.color.maincolor));
        WomanAllRoundersFragment allRounderFragment2 = this.fragment;
        allRounderFragment2.t20TabLabel.setTextColor(allRounderFragment2.getResources().getColor(R.color.white));
        WomanAllRoundersFragment allRounderFragment3 = this.fragment;
        allRounderFragment3.odiTabBackground.setBackgroundColor(allRounderFragment3.getResources().getColor(R.color.tabIndecator));
        WomanAllRoundersFragment allRounderFragment4 = this.fragment;
        allRounderFragment4.odiTabLabel.setTextColor(allRounderFragment4.getResources().getColor(R.color.white));
        WomanAllRoundersFragment allRounderFragment5 = this.fragment;
        // The value "ODI" must match the string checked in loadAllRounders, or no player is kept.
        allRounderFragment5.loadAllRounders("ODI");
    }
}
