/*
 * On click, starts the TopRankingSerise activity from the HomeFragment's context with an int extra
 * named type set to 2, then calls ActivityTransitions.animate with the same context.
 */
package app.sports2;

import android.content.Intent;
import android.view.View;

import com.pelnovel.live_sports_tv.Activity.TopRankingSerise;

import app.transitions.ActivityTransitions;

public final class TopRankingTestListener implements View.OnClickListener {
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(fragment.getContext(), TopRankingSerise.class);
        intent.putExtra("type", 2);
        fragment.startActivity(intent);
        ActivityTransitions.animate(fragment.getContext());
    }

    public TopRankingTestListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
