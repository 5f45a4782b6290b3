package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.a0_2;
import androidx.fragment.app.a_2;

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
    multipleActivity.fragmentTransaction = null;
    a0_2 manager = multipleActivity.o();
    a_2 transaction = new a_2(manager);
    multipleActivity.fragmentTransaction = transaction;
    a_2 current = activity.fragmentTransaction;
    ScheduledFragment scheduledMatchesFragment = new ScheduledFragment();
    // Operation 1 adds the fixtures fragment to main_container; earlier fragments stay.
    current.h(R.id.main_container, scheduledMatchesFragment, null, 1);
    activity.fragmentTransaction.d();
  }
}
