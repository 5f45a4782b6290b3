/*
 * Attached to HomeFragment's t20Button: a tap starts TopRankingSerise from the fragment's context
 * and then calls ActivityTransitions.animate on that same context.
 */
package app.sports2;

import android.content.Intent;
import android.view.View;

import com.pelnovel.live_sports_tv.Activity.TopRankingSerise;

import app.transitions.ActivityTransitions;

/**
 * Opens the ranking screen with type 0; TopRankingOdiListener differs only in passing 1.
 */
public final class TopRankingT20Listener implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public TopRankingT20Listener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.homeFragment.getContext(), TopRankingSerise.class);
        intent.putExtra("type", 0);
        // The activity is started through the fragment rather than through its host activity.
        this.homeFragment.startActivity(intent);
        ActivityTransitions.animate(this.homeFragment.getContext());
    }
}
