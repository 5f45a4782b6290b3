package app.sports.match;

import android.view.View;

public final class HomeLiveShowListener implements View.OnClickListener {
    public final HomeLiveMatchAdapter.MatchViewHolder holder;

    @Override
    public final void onClick(View view) {
        holder.container.setVisibility(0);
        holder.unhideButton.setVisibility(8);
        holder.hideButton.setVisibility(0);
    }

    public HomeLiveShowListener(HomeLiveMatchAdapter.MatchViewHolder matchViewHolder) {
        this.holder = matchViewHolder;
    }
}
