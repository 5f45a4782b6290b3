package app.football;

import android.view.View;

/**
 * Reverses UpcomingCollapseClickListener by showing the details again and swapping the button back.
 */
public final class UpcomingExpandClickListener implements View.OnClickListener {
    public final UpcomingFootballAdapter.UpcomingViewHolder holder;

    public UpcomingExpandClickListener(UpcomingFootballAdapter.UpcomingViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // This undoes the three changes made on collapse, in the same views, so taps alternate
        // cleanly.
        holder.container.setVisibility(View.VISIBLE);
        holder.unhideButton.setVisibility(View.GONE);
        holder.hideButton.setVisibility(View.VISIBLE);
    }
}
