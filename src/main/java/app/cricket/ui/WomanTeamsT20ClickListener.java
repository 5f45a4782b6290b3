/*
 * Handles clicks on WomanTeamsFragment's T20 tab. It colours the T20 tab with tabIndecator and the
 * ODI tab black, keeps both labels white, then reloads the list as T20.
 */
package app.cricket.ui;

import android.view.View;

import com.pelnovel.live_sports_tv.R;

public final class WomanTeamsT20ClickListener implements View.OnClickListener {
    public final WomanTeamsFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.t20TabBackground.setBackgroundColor(fragment.getResources().getColor(R.color.tabIndecator));
        fragment.t20TabLabel.setTextColor(fragment.getResources().getColor(R.color.white));
        fragment.odiTabBackground.setBackgroundColor(fragment.getResources().getColor(R.color.black));
        fragment.odiTabLabel.setTextColor(fragment.getResources().getColor(R.color.white));
        // "T20" must match the string loadTeams compares against, otherwise the list stays empty.
        fragment.loadTeams("T20");
    }

    public WomanTeamsT20ClickListener(WomanTeamsFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
