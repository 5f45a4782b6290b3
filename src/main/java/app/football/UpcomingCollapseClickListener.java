/*
 * Collapses one upcoming-match row by hiding its details container and the collapse button and
 * showing the expand button, which UpcomingExpandClickListener reverses.
 */
package app.football;

import android.view.View;

public final class UpcomingCollapseClickListener implements View.OnClickListener {
    public final UpcomingFootballAdapter.UpcomingViewHolder holder;

    public UpcomingCollapseClickListener(UpcomingFootballAdapter.UpcomingViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        holder.container.setVisibility(View.GONE);
        holder.hideButton.setVisibility(View.GONE);
        holder.unhideButton.setVisibility(View.VISIBLE);
    }
}
