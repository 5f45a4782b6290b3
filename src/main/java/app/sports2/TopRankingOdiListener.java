/*
 * Attached to HomeFragment's odiButton: a tap starts TopRankingSerise from the fragment's context
 * and then calls ActivityTransitions.animate on that same context.
 */
package app.sports2;

import android.content.Intent;
import android.view.View;

import com.pelnovel.live_sports_tv.Activity.TopRankingSerise;

import app.transitions.ActivityTransitions;

/**
 * Opens the ranking screen with type 1; TopRankingT20Listener differs only in passing 0.
 */
public final class TopRankingOdiListener implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public TopRankingOdiListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.homeFragment.getContext(), TopRankingSerise.class);
        intent.putExtra("type", 1);
        // The activity is started through the fragment rather than through its host activity.
        this.homeFragment.startActivity(intent);
        ActivityTransitions.animate(this.homeFragment.getContext());
    }
}
