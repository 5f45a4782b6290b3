package app.cricket.ui;

import android.view.View;

import com.pelnovel.live_sports_tv.R;

/**
 * Clicking the T20 tab highlights it and reloads the batting list with the "T20" set.
 */
public final class BatsmanT20TabListener implements View.OnClickListener {

    public final WomanBatsmanFragment fragment;

    public BatsmanT20TabListener(WomanBatsmanFragment batsmanFragment) {
        this.fragment = batsmanFragment;
    }

    @Override
    public final void onClick(View view) {
        WomanBatsmanFragment myHundredsFragment = this.fragment;
        // Only the backgrounds change; both labels stay white whichever tab is active.
        myHundredsFragment.t20TabBackground.setBackgroundColor(myHundredsFragment.getResources().getColor(R.color.tabIndecator));
        WomanBatsmanFragment myHundredsFragment2 = this.fragment;
        myHundredsFragment2.t20TabLabel.setTextColor(myHundredsFragment2.getResources().getColor(R.color.white));
        WomanBatsmanFragment myHundredsFragment3 = this.fragment;
        myHundredsFragment3.odiTabBackground.setBackgroundColor(myHundredsFragment3.getResources().getColor(R.color.maincolor));
        WomanBatsmanFragment myHundredsFragment4 = this.fragment;
        myHundredsFragment4.odiTabLabel.setTextColor(myHundredsFragment4.getResources().getColor(R.color.white));
        WomanBatsmanFragment myHundredsFragment5 = this.fragment;
        // The value "T20" must match the string checked in loadBatsmen to select any player.
        myHundredsFragment5.loadBatsmen("T20");
    }
}
