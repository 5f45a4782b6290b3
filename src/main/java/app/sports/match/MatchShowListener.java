/*
 * Restores a row collapsed by MatchHideListener: the container and hide button show again and the
 * unhide button is hidden.
 */
package app.sports.match;

import android.view.View;

public final class MatchShowListener implements View.OnClickListener {
    public final LiveMatchAdapter.MatchHolder holder;

    @Override
    public final void onClick(View view) {
        holder.containerLayout.setVisibility(View.VISIBLE);
        holder.unhideButton.setVisibility(View.GONE);
        holder.hideButton.setVisibility(View.VISIBLE);
    }

    public MatchShowListener(LiveMatchAdapter.MatchHolder holder) {
        this.holder = holder;
    }
}
