/*
 * On click, switches MultipleActivity to recent matches: it sets the title, begins a fragment
 * transaction held in the activity's transaction field, adds a new FinishedMatchesFragment and
 * commits.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelnovel.live_sports_tv.Activity.MultipleActivity;
import com.pelnovel.live_sports_tv.R;

import app.sports2.FinishedMatchesFragment;

public final class MultipleRecentMatchesClickListener implements View.OnClickListener {
    public final MultipleActivity activity;

    public MultipleRecentMatchesClickListener(MultipleActivity multipleActivity) {
        this.activity = multipleActivity;
    }

    @Override
    public final void onClick(View view) {
        // The title is set right away, before the fragment is attached.
        activity.titleView.setText("Recent Matches");
        activity.transaction = null;
        FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        activity.transaction = transaction;
        FinishedMatchesFragment recentMatchesFragment = new FinishedMatchesFragment();
        // Adds the fragment to main_container without replacing; repeated clicks
        // stack fragments.
        transaction.add(R.id.main_container, recentMatchesFragment);
        // Commits the transaction begun above through the activity field; commit schedules the
        // change, so the new fragment attaches on a later main-thread pass, after this click
        // handler returns.
        activity.transaction.commit();
    }
}
