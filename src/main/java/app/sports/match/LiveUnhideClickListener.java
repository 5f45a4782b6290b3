/*
 * Reverses LiveHideClickListener: shows the live-match row's container and hide icon again and
 * hides the unhide icon.
 */
package app.sports.match;

import android.view.View;

public final class LiveUnhideClickListener implements View.OnClickListener {
    /**
     * Captured when MatchStatusAdapter binds a live row; a later bind replaces this listener with
     * a new one.
     */
    public final MatchStatusAdapter.LiveViewHolder holder;

    @Override
    public final void onClick(View view) {
        holder.container.setVisibility(View.VISIBLE);
        holder.unhideButton.setVisibility(View.GONE);
        holder.hideButton.setVisibility(View.VISIBLE);
    }

    public LiveUnhideClickListener(MatchStatusAdapter.LiveViewHolder liveViewHolder) {
        this.holder = liveViewHolder;
    }
}
