/*
 * Collapses one live-match row on tap: the container and hide button disappear and the unhide
 * button shows; MatchShowListener undoes this.
 */
package app.sports.match;

import android.view.View;

public final class MatchHideListener implements View.OnClickListener {
    public final LiveMatchAdapter.MatchHolder holder;

    @Override
    public final void onClick(View view) {
        holder.containerLayout.setVisibility(View.GONE);
        holder.hideButton.setVisibility(View.GONE);
        holder.unhideButton.setVisibility(View.VISIBLE);
    }

    public MatchHideListener(LiveMatchAdapter.MatchHolder holder) {
        this.holder = holder;
    }
}
