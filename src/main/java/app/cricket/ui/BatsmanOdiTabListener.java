package app.cricket.ui;

import android.view.View;

import com.pelnovel.live_sports_tv.R;

/**
 * Clicking the ODI tab highlights it and reloads the batting list with the "ODI" set.
 */
public final class BatsmanOdiTabListener implements View.OnClickListener {
    public final WomanBatsmanFragment fragment;

    public BatsmanOdiTabListener(WomanBatsmanFragment batsmanFragment) {
        this.fragment = batsmanFragment;
    }

    @Override
    public final void onClick(View view) {
        WomanBatsmanFragment myHundredsFragment = this.fragment;
        // The T20 tab gets the main colour, as the T20 listener and the start-up layout give the
        // inactive tab.
        myHundredsFragment.t20TabBackground.setBackgroundColor(myHundredsFragment.getResources().getColor(R.color.maincolor));
        WomanBatsmanFragment myHundredsFragment2 = this.fragment;
        myHundredsFragment2.t20TabLabel.setTextColor(myHundredsFragment2.getResources().getColor(R.color.white));
        WomanBatsmanFragment myHundredsFragment3 = this.fragment;
        myHundredsFragment3.odiTabBackground.setBackgroundColor(myHundredsFragment3.getResources().getColor(R.color.tabIndecator));
        WomanBatsmanFragment myHundredsFragment4 = this.fragment;
        myHundredsFragment4.odiTabLabel.setTextColor(myHundredsFragment4.getResources().getColor(R.color.white));
        WomanBatsmanFragment myHundredsFragment5 = this.fragment;
        // The value "ODI" must match the string checked in loadBatsmen.
        myHundredsFragment5.loadBatsmen("ODI");
    }
}
