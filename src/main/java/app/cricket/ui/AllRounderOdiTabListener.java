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
        // Uses the same colours as the T20 listener with the roles swapped, so the two tabs stay
        // mutually exclusive.
        fragment.t20TabBackground.setBackgroundColor(fragment.getResources().getColor(R.color.maincolor));
        fragment.t20TabLabel.setTextColor(fragment.getResources().getColor(R.color.white));
        fragment.odiTabBackground.setBackgroundColor(fragment.getResources().getColor(R.color.tabIndecator));
        fragment.odiTabLabel.setTextColor(fragment.getResources().getColor(R.color.white));
        // The value "ODI" must match the string checked in loadAllRounders, or no player is kept.
        fragment.loadAllRounders("ODI");
    }
}
