/*
 * Collapses a live match row: its container becomes GONE and the hide button is swapped for the
 * unhide button, which LiveExpandClickListener reverses.
 */
package app.football;

import android.view.View;

public final class LiveCollapseClickListener implements View.OnClickListener {
    public final FootballLiveAdapter.LiveViewHolder holder;

    public LiveCollapseClickListener(FootballLiveAdapter.LiveViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        holder.container.setVisibility(View.GONE);
        holder.hideButton.setVisibility(View.GONE);
        holder.unhideButton.setVisibility(View.VISIBLE);
    }
}
