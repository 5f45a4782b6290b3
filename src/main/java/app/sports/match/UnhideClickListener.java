/*
 * Expands a finished-match row again by showing its detailsContainer and hide icon and hiding the
 * unhide icon, which undoes HideClickListener.
 */
package app.sports.match;

import android.view.View;

public final class UnhideClickListener implements View.OnClickListener {
    /**
     * Set in the constructor; FinishedMatchesAdapter builds one for each bind.
     */
    public final FinishedMatchesAdapter.MatchViewHolder holder;

    @Override
    public final void onClick(View view) {
        holder.detailsContainer.setVisibility(View.VISIBLE);
        holder.unhideButton.setVisibility(View.GONE);
        holder.hideButton.setVisibility(View.VISIBLE);
    }

    public UnhideClickListener(FinishedMatchesAdapter.MatchViewHolder holder) {
        this.holder = holder;
    }
}
