package app.football;

import android.view.View;

/**
 * Reverses CollapseClickListener2 by showing the details again and swapping the button back.
 */
public final class ExpandClickListener2 implements View.OnClickListener {
    public final UpcomingFootballAdapter.UpcomingViewHolder holder;

    public ExpandClickListener2(UpcomingFootballAdapter.UpcomingViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        holder.container.setVisibility(View.VISIBLE);
        holder.unhideButton.setVisibility(View.GONE);
        holder.hideButton.setVisibility(View.VISIBLE);
    }
}
