/*
 * Collapses a recent match row by making its container GONE and showing the unhide button in place
 * of the hide button; RecentExpandClickListener undoes this.
 */
package app.football;

import android.view.View;

public final class RecentCollapseClickListener implements View.OnClickListener {
    public final RecentFootballAdapter.RecentViewHolder holder;

    public RecentCollapseClickListener(RecentFootballAdapter.RecentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        holder.container.setVisibility(View.GONE);
        holder.hideButton.setVisibility(View.GONE);
        holder.unhideButton.setVisibility(View.VISIBLE);
    }
}
