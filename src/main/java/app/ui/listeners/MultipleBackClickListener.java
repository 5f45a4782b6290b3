/*
 * Forwards every click on the back view to MultipleActivity's onBackPressed, so the view behaves
 * the same as the system back action.
 */
package app.ui.listeners;

import android.view.View;

import com.pelnovel.live_sports_tv.Activity.MultipleActivity;

public final class MultipleBackClickListener implements View.OnClickListener {
  public final MultipleActivity activity;

  public MultipleBackClickListener(MultipleActivity multipleActivity) {
    this.activity = multipleActivity;
  }

  @Override
  public final void onClick(View view) {
    this.activity.onBackPressed();
  }
}
