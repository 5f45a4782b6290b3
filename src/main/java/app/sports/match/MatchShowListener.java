package app.sports.match;

import android.view.View;

public final class MatchShowListener implements View.OnClickListener {
    public final LiveMatchAdapter.MatchHolder holder;

    @Override
    public final void onClick(View view) {
        holder.containerLayout.setVisibility(0);
        holder.unhideButton.setVisibility(8);
        holder.hideButton.setVisibility(0);
    }

    public MatchShowListener(LiveMatchAdapter.MatchHolder holder) {
        this.holder = holder;
    }
}
