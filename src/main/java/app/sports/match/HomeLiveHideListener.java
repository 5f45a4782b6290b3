/*
 * Collapses one home live-match row on tap by hiding its container and hide button and showing the
 * unhide button, so the row can be restored later.
 */
package app.sports.match;

import android.view.View;

public final class HomeLiveHideListener implements View.OnClickListener {
    public final HomeLiveMatchAdapter.MatchViewHolder holder;

    @Override
    public final void onClick(View view) {
        holder.container.setVisibility(View.GONE);
        holder.hideButton.setVisibility(View.GONE);
        holder.unhideButton.setVisibility(View.VISIBLE);
    }

    public HomeLiveHideListener(HomeLiveMatchAdapter.MatchViewHolder holder) {
        this.holder = holder;
    }
}
