package app.sports2;

import android.content.Intent;
import android.view.View;

import com.pelnovel.live_sports_tv.Activity.TopRankingSerise;

import app.transitions.ActivityTransitions;

/**
 * Opens the ranking screen with type 0; TopRankingOneListener differs only in passing 1.
 */
public final class TopRankingZeroListener implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public TopRankingZeroListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.homeFragment.getContext(), TopRankingSerise.class);
        intent.putExtra("type", 0);
        this.homeFragment.startActivity(intent);
        ActivityTransitions.animate(this.homeFragment.getContext());
    }
}
