/*
 * Switches the teams screen to the ODI tab. The ODI indicator takes the tabIndecator colour, the
 * TEST and T20 indicators turn black, all three labels are set white, and the ODI teams are then
 * loaded.
 */
package app.sports2;

import android.view.View;

import com.pelnovel.live_sports_tv.R;

public final class TeamsOdiTabClickListener implements View.OnClickListener {
    public final TeamsFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.testIndicator.setBackgroundColor(fragment.getResources().getColor(R.color.black));
        fragment.testLabel.setTextColor(fragment.getResources().getColor(R.color.white));
        fragment.odiIndicator.setBackgroundColor(fragment.getResources().getColor(R.color.tabIndecator));
        fragment.odiLabel.setTextColor(fragment.getResources().getColor(R.color.white));
        fragment.t20Indicator.setBackgroundColor(fragment.getResources().getColor(R.color.black));
        fragment.t20Label.setTextColor(fragment.getResources().getColor(R.color.white));
        // loadTeams resets the list and cancels the pending request itself, so nothing is cleared
        // here.
        fragment.loadTeams("ODI");
    }

    public TeamsOdiTabClickListener(TeamsFragment fragment) {
        this.fragment = fragment;
    }
}
