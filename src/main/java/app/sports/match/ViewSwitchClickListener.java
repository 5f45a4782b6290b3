package app.sports.match;

import android.view.View;

public final class ViewSwitchClickListener implements View.OnClickListener {
    public final MatchAdapter2.MatchViewHolder holder;

    @Override
    public final void onClick(View view) {
        holder.container.setVisibility(0);
        holder.unhideButton.setVisibility(8);
        holder.hideButton.setVisibility(0);
    }

    public ViewSwitchClickListener(MatchAdapter2.MatchViewHolder matchViewHolder) {
        this.holder = matchViewHolder;
    }
}
