/*
 * Reopens a live-match row when its unhide button is tapped: the holder's container becomes
 * visible and the unhide button is swapped for the hide button.
 */
package app.sports.match;

import android.view.View;

public final class HomeLiveShowListener implements View.OnClickListener {
    public final HomeLiveMatchAdapter.MatchViewHolder holder;

    @Override
    public final void onClick(View view) {
        holder.container.setVisibility(View.VISIBLE);
        holder.unhideButton.setVisibility(View.GONE);
        holder.hideButton.setVisibility(View.VISIBLE);
    }

    public HomeLiveShowListener(HomeLiveMatchAdapter.MatchViewHolder matchViewHolder) {
        this.holder = matchViewHolder;
    }
}
