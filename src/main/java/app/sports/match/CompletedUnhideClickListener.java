/*
 * Reverses CompletedHideClickListener: shows the completed-match row's container and hide icon
 * again and removes the unhide icon.
 */
package app.sports.match;

import android.view.View;

public final class CompletedUnhideClickListener implements View.OnClickListener {
    /**
     * Bound to one holder; MatchStatusAdapter creates a new listener on each bind.
     */
    public final MatchStatusAdapter.CompletedViewHolder holder;

    @Override
    public final void onClick(View view) {
        holder.container.setVisibility(View.VISIBLE);
        holder.unhideButton.setVisibility(View.GONE);
        holder.hideButton.setVisibility(View.VISIBLE);
    }

    public CompletedUnhideClickListener(MatchStatusAdapter.CompletedViewHolder completedViewHolder) {
        this.holder = completedViewHolder;
    }
}
