/*
 * Clicking brings the row's container back into layout and swaps the visible button, so the hide
 * button shows and the unhide button is GONE again.
 */
package app.football;

import android.view.View;

/**
 * Expands a live match row; the reverse of LiveCollapseClickListener.
 */
public final class LiveExpandClickListener implements View.OnClickListener {
    public final FootballLiveAdapter.LiveViewHolder holder;

    public LiveExpandClickListener(FootballLiveAdapter.LiveViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        holder.container.setVisibility(View.VISIBLE);
        holder.unhideButton.setVisibility(View.GONE);
        holder.hideButton.setVisibility(View.VISIBLE);
    }
}
