/*
 * On click, switches MultipleActivity to fixtures: it sets the title, begins a fragment
 * transaction, stores it in the activity's transaction field, adds a new ScheduledFragment and
 * commits it.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelnovel.live_sports_tv.Activity.MultipleActivity;
import com.pelnovel.live_sports_tv.R;

import app.sports2.ScheduledFragment;

public final class MultipleFixturesClickListener implements View.OnClickListener {
  public final MultipleActivity activity;

  public MultipleFixturesClickListener(MultipleActivity multipleActivity) {
    this.activity = multipleActivity;
  }

  @Override
  public final void onClick(View view) {
    activity.titleView.setText("Fixtures Matches");
    activity.transaction = null;
    FragmentManager manager = activity.getSupportFragmentManager();
    FragmentTransaction transaction = manager.beginTransaction();
    activity.transaction = transaction;
    ScheduledFragment scheduledMatchesFragment = new ScheduledFragment();
    // Adds the fixtures fragment to main_container; earlier fragments stay.
    transaction.add(R.id.main_container, scheduledMatchesFragment);
    // Commits through the activity field, which already points at the transaction begun above;
    // commit schedules the change, so the fragment appears on a later main-thread pass, not during
    // this click.
    activity.transaction.commit();
  }
}
