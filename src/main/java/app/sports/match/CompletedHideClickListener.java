/*
 * Hides a completed-match row's container and hide icon and shows the unhide icon, so
 * CompletedUnhideClickListener can later undo it.
 */
package app.sports.match;

import android.view.View;

public final class CompletedHideClickListener implements View.OnClickListener {
    /**
     * The holder this listener was built for during a MatchStatusAdapter bind.
     */
    public final MatchStatusAdapter.CompletedViewHolder holder;

    @Override
    public final void onClick(View view) {
        holder.container.setVisibility(View.GONE);
        holder.hideButton.setVisibility(View.GONE);
        holder.unhideButton.setVisibility(View.VISIBLE);
    }

    public CompletedHideClickListener(MatchStatusAdapter.CompletedViewHolder completedViewHolder) {
        this.holder = completedViewHolder;
    }
}
