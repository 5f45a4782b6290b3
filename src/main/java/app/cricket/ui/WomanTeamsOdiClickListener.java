/*
 * Handles clicks on WomanTeamsFragment's ODI tab. It colours the ODI tab with tabIndecator and the
 * T20 tab black, keeps both labels white, then reloads the list as ODI.
 */
package app.cricket.ui;

import android.view.View;

import com.pelnovel.live_sports_tv.R;

public final class WomanTeamsOdiClickListener implements View.OnClickListener {
    public final WomanTeamsFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.t20TabBackground.setBackgroundColor(fragment.getResources().getColor(R.color.black));
        fragment.t20TabLabel.setTextColor(fragment.getResources().getColor(R.color.white));
        fragment.odiTabBackground.setBackgroundColor(fragment.getResources().getColor(R.color.tabIndecator));
        fragment.odiTabLabel.setTextColor(fragment.getResources().getColor(R.color.white));
        // The colours change before the load starts, so the tab shows the choice while the request
        // runs.
        fragment.loadTeams("ODI");
    }

    public WomanTeamsOdiClickListener(WomanTeamsFragment fragment) {
        super();
        this.fragment = fragment;
    }

}
