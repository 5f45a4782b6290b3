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
    MultipleActivity multipleActivity = activity;
    // The transaction is rebuilt on every click because a committed transaction cannot be reused.
    multipleActivity.transaction = null;
    FragmentManager manager = multipleActivity.getSupportFragmentManager();
    FragmentTransaction transaction = manager.beginTransaction();
    multipleActivity.transaction = transaction;
    FragmentTransaction current = activity.transaction;
    ScheduledFragment scheduledMatchesFragment = new ScheduledFragment();
    // Operation 1 adds the fixtures fragment to main_container; earlier fragments stay.
    current.add(R.id.main_container, scheduledMatchesFragment);
    activity.transaction.commit();
  }
}
