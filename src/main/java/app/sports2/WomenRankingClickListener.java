/*
 * Attached to HomeFragment's rankingButton: a tap starts WomenRankingActivity from the fragment's
 * context and then calls ActivityTransitions.animate on that context.
 */
package app.sports2;

import android.content.Intent;
import android.view.View;

import com.pelnovel.live_sports_tv.Activity.WomenRankingActivity;

import app.transitions.ActivityTransitions;

public final class WomenRankingClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public WomenRankingClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View view) {
        // No extras are added, unlike the type value the top-ranking listeners pass.
        Intent intent = new Intent(this.homeFragment.getContext(), WomenRankingActivity.class);
        this.homeFragment.startActivity(intent);
        ActivityTransitions.animate(this.homeFragment.getContext());
    }
}
