package app.sports.match;

import android.view.View;

public final class MatchHideListener implements View.OnClickListener {
    public final LiveMatchAdapter.MatchHolder holder;

    @Override
    public final void onClick(View view) {
        holder.containerLayout.setVisibility(8);
        holder.hideButton.setVisibility(8);
        holder.unhideButton.setVisibility(0);
    }

    public MatchHideListener(LiveMatchAdapter.MatchHolder holder) {
        this.holder = holder;
    }
}
