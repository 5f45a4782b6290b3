/*
 * Marks the Test tab as selected in the team rankings. Its indicator gets the tab colour, the ODI
 * and T20 indicators turn black, and all three labels are set white. The fragment is then asked to
 * load the "TEST" teams.
 */
package app.sports2;

import android.view.View;

import com.pelnovel.live_sports_tv.R;

public final class TeamsTestTabClickListener implements View.OnClickListener {
    public final TeamsFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.testIndicator.setBackgroundColor(fragment.getResources().getColor(R.color.tabIndecator));
        fragment.testLabel.setTextColor(fragment.getResources().getColor(R.color.white));
        fragment.odiIndicator.setBackgroundColor(fragment.getResources().getColor(R.color.black));
        fragment.odiLabel.setTextColor(fragment.getResources().getColor(R.color.white));
        fragment.t20Indicator.setBackgroundColor(fragment.getResources().getColor(R.color.black));
        fragment.t20Label.setTextColor(fragment.getResources().getColor(R.color.white));
        fragment.loadTeams("TEST");
    }

    public TeamsTestTabClickListener(TeamsFragment fragment) {
        this.fragment = fragment;
    }
}
