/*
 * Hides a live-match row's container and hide icon and shows the unhide icon;
 * LiveUnhideClickListener undoes this on the same holder.
 */
package app.sports.match;

import android.view.View;

public final class LiveHideClickListener implements View.OnClickListener {
    /**
     * Captured when MatchStatusAdapter binds a live row; a later bind replaces this listener with
     * a new one.
     */
    public final MatchStatusAdapter.LiveViewHolder holder;

    @Override
    public final void onClick(View view) {
        holder.container.setVisibility(View.GONE);
        holder.hideButton.setVisibility(View.GONE);
        holder.unhideButton.setVisibility(View.VISIBLE);
    }

    public LiveHideClickListener(MatchStatusAdapter.LiveViewHolder liveViewHolder) {
        this.holder = liveViewHolder;
    }
}
