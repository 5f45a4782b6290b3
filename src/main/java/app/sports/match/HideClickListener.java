/*
 * Collapses a finished-match row by hiding its detailsContainer and hide icon and showing the
 * unhide icon; FinishedMatchesAdapter attaches a new listener on each bind.
 */
package app.sports.match;

import android.view.View;

public final class HideClickListener implements View.OnClickListener {
    public final FinishedMatchesAdapter.MatchViewHolder holder;

    @Override
    public final void onClick(View view) {
        holder.detailsContainer.setVisibility(View.GONE);
        holder.hideButton.setVisibility(View.GONE);
        holder.unhideButton.setVisibility(View.VISIBLE);
    }

    public HideClickListener(FinishedMatchesAdapter.MatchViewHolder holder) {
        this.holder = holder;
    }
}
