/*
 * Handles taps on team one's header by flipping the fragment's teamOneCollapsed flag. Collapsing
 * hides the batsman container and shows the up arrow; expanding shows the container and the down
 * arrow.
 */
package scorecard;

import android.view.View;

import com.pelnovel.live_sports_tv.R;

public final class TeamOneToggleListener implements View.OnClickListener {
    public final ScoreCardFragment owner;

    @Override
    public final void onClick(View view) {
        if (owner.teamOneCollapsed) {
            owner.teamOneBatsmanContainer.setVisibility(View.VISIBLE);
            owner.teamOneArrow.setImageResource(R.drawable.ic_arrow_down);
            owner.teamOneCollapsed = false;
        }
        else {
            owner.teamOneBatsmanContainer.setVisibility(View.GONE);
            owner.teamOneArrow.setImageResource(R.drawable.ic_arrow_up);
            owner.teamOneCollapsed = true;
        }
    }

    public TeamOneToggleListener(ScoreCardFragment scoreCardFragment) {
        this.owner = scoreCardFragment;
    }
}
