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
        // The T20 tab gets the main colour, as the T20 listener and the start-up layout give the
        // inactive tab.
        fragment.t20TabBackground.setBackgroundColor(fragment.getResources().getColor(R.color.maincolor));
        fragment.t20TabLabel.setTextColor(fragment.getResources().getColor(R.color.white));
        fragment.odiTabBackground.setBackgroundColor(fragment.getResources().getColor(R.color.tabIndecator));
        fragment.odiTabLabel.setTextColor(fragment.getResources().getColor(R.color.white));
        // The value "ODI" must match the string checked in loadBatsmen.
        fragment.loadBatsmen("ODI");
    }
}
