/*
 * Switches the batting screen to T20. The T20 tab gets the active colour and the ODI tab gets the
 * main colour, then a fresh T20 load runs, which clears the list and cancels the fragment's
 * pending request.
 */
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
        fragment.t20TabBackground.setBackgroundColor(fragment.getResources().getColor(R.color.tabIndecator));
        fragment.t20TabLabel.setTextColor(fragment.getResources().getColor(R.color.white));
        fragment.odiTabBackground.setBackgroundColor(fragment.getResources().getColor(R.color.maincolor));
        fragment.odiTabLabel.setTextColor(fragment.getResources().getColor(R.color.white));
        // The colours are set before the load, so the tab changes even if the request later fails.
        fragment.loadBatsmen("T20");
    }
}
