/*
 * On click the row's container becomes VISIBLE again and the buttons swap back, so exactly one of
 * hide and unhide is visible after either listener runs.
 */
package app.football;

import android.view.View;

/**
 * Expands a recent match row; the reverse of RecentCollapseClickListener.
 */
public final class RecentExpandClickListener implements View.OnClickListener {
    public final RecentFootballAdapter.RecentViewHolder holder;

    public RecentExpandClickListener(RecentFootballAdapter.RecentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        holder.container.setVisibility(View.VISIBLE);
        holder.unhideButton.setVisibility(View.GONE);
        holder.hideButton.setVisibility(View.VISIBLE);
    }
}
