/*
 * Handles taps on team two's header by flipping the fragment's teamTwoCollapsed flag. Collapsing
 * hides the batsman container and shows the up arrow; expanding shows the container and the down
 * arrow.
 */
package scorecard;

import android.view.View;

import com.pelnovel.live_sports_tv.R;

public final class TeamTwoToggleListener implements View.OnClickListener {
    public final ScoreCardFragment owner;

    @Override
    public final void onClick(View view) {
        if (owner.teamTwoCollapsed) {
            owner.teamTwoBatsmanContainer.setVisibility(View.VISIBLE);
            owner.teamTwoArrow.setImageResource(R.drawable.ic_arrow_down);
            owner.teamTwoCollapsed = false;
        }
        else {
            owner.teamTwoBatsmanContainer.setVisibility(View.GONE);
            owner.teamTwoArrow.setImageResource(R.drawable.ic_arrow_up);
            owner.teamTwoCollapsed = true;
        }
    }

    public TeamTwoToggleListener(ScoreCardFragment scoreCardFragment) {
        this.owner = scoreCardFragment;
    }
}
