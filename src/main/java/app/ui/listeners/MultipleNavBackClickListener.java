/*
 * Sends each click on the navigation back view to MultipleActivity's onBackPressed, matching the
 * system back action.
 */
package app.ui.listeners;

import android.view.View;

import com.pelnovel.live_sports_tv.Activity.MultipleActivity;

public final class MultipleNavBackClickListener implements View.OnClickListener {
  public final MultipleActivity activity;

  public MultipleNavBackClickListener(MultipleActivity multipleActivity) {
    this.activity = multipleActivity;
  }

  @Override
  public final void onClick(View view) {
    this.activity.onBackPressed();
  }
}
