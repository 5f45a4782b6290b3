package app.sports.match;

import android.view.View;

public final class BannerHideListener implements View.OnClickListener {
    public final MatchAdapter2.MatchViewHolder holder;

    @Override
    public final void onClick(View view) {
        holder.container.setVisibility(8);
        holder.hideButton.setVisibility(8);
        holder.unhideButton.setVisibility(View.VISIBLE);
    }

    public BannerHideListener(MatchAdapter2.MatchViewHolder holder) {
        this.holder = holder;
    }
}
