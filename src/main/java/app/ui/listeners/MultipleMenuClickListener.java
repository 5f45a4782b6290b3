/*
 * On click, opens MenuActivity from MultipleActivity with no extras, then runs
 * ActivityTransitions.animate on the calling activity after the start call.
 */
package app.ui.listeners;

import app.transitions.ActivityTransitions;

import android.content.Intent;
import android.view.View;

import com.pelnovel.live_sports_tv.Activity.MenuActivity;
import com.pelnovel.live_sports_tv.Activity.MultipleActivity;

public final class MultipleMenuClickListener implements View.OnClickListener {
    public final MultipleActivity activity;

    public MultipleMenuClickListener(MultipleActivity multipleActivity) {
        this.activity = multipleActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, MenuActivity.class));
        ActivityTransitions.animate(activity);
    }
}
