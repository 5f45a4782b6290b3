/*
 * Switches the teams screen to the T20 tab. The T20 indicator takes the tabIndecator colour, the
 * TEST and ODI indicators turn black, all three labels are set white, and the T20 teams are then
 * loaded.
 */
package app.sports2;

import android.view.View;

import com.pelnovel.live_sports_tv.R;

public final class TeamsT20TabClickListener implements View.OnClickListener {
    public final TeamsFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.testIndicator.setBackgroundColor(fragment.getResources().getColor(R.color.black));
        fragment.testLabel.setTextColor(fragment.getResources().getColor(R.color.white));
        fragment.odiIndicator.setBackgroundColor(fragment.getResources().getColor(R.color.black));
        fragment.odiLabel.setTextColor(fragment.getResources().getColor(R.color.white));
        fragment.t20Indicator.setBackgroundColor(fragment.getResources().getColor(R.color.tabIndecator));
        fragment.t20Label.setTextColor(fragment.getResources().getColor(R.color.white));
        // loadTeams resets the list and cancels the pending request itself, so nothing is cleared
        // here.
        fragment.loadTeams("T20");
    }

    public TeamsT20TabClickListener(TeamsFragment fragment) {
        this.fragment = fragment;
    }
}
