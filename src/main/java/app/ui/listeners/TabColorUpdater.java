/*
 * Recolors MainActivity's home logo and title after each layout change of the observed view: the
 * tabIndecator color while tab 0 is selected, the bottomcolor otherwise.
 */
package app.ui.listeners;

import androidx.core.content.ContextCompat;

import android.view.View;

import com.pelnovel.live_sports_tv.Activity.MainActivity;
import com.pelnovel.live_sports_tv.R;

public final class TabColorUpdater implements View.OnLayoutChangeListener {
  public final MainActivity activity;

  public TabColorUpdater(MainActivity mainActivity) {
    this.activity = mainActivity;
  }

  @Override
  public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    // getSelectedTabPosition returns -1 when no tab is selected, which falls to the else branch,
    // so the home items then get the bottomcolor.
    if (activity.tabLayout.getSelectedTabPosition() == 0) {
      activity.homeLogo.setColorFilter(ContextCompat.getColor(activity, R.color.tabIndecator));
      activity.homeTitleView.setTextColor(ContextCompat.getColor(activity, R.color.tabIndecator));
    } else {
      activity.homeLogo.setColorFilter(ContextCompat.getColor(activity, R.color.bottomcolor));
      activity.homeTitleView.setTextColor(ContextCompat.getColor(activity, R.color.bottomcolor));
    }
  }
}
