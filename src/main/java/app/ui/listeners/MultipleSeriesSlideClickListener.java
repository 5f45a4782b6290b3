/*
 * On click, opens SeriesActivity from MultipleActivity and sets its own swipe-left enter and exit
 * animations instead of calling ActivityTransitions.animate.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.pelnovel.live_sports_tv.Activity.MultipleActivity;
import com.pelnovel.live_sports_tv.Activity.SeriesActivity;
import com.pelnovel.live_sports_tv.R;

public final class MultipleSeriesSlideClickListener implements View.OnClickListener {
  public final MultipleActivity activity;

  public MultipleSeriesSlideClickListener(MultipleActivity multipleActivity) {
    this.activity = multipleActivity;
  }

  @Override
  public final void onClick(View view) {
    Intent intent = new Intent(activity, SeriesActivity.class);
    activity.startActivity(intent);
    // overridePendingTransition has to follow startActivity to apply to that transition; called
    // before it, the animations would not take effect.
    activity.overridePendingTransition(R.anim.animate_swipe_left_enter, R.anim.animate_swipe_left_exit);
  }
}
