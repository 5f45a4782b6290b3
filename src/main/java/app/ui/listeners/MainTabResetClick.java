/*
 * Switches the main screen's static view pager back to its first page; MainActivity.mainViewPager
 * must be set before any click.
 */
package app.ui.listeners;

import android.view.View;

import com.pelnovel.live_sports_tv.Activity.MainActivity;

public final class MainTabResetClick implements View.OnClickListener {

    public MainTabResetClick() {
    }

    @Override
    public final void onClick(View view) {
        MainActivity.mainViewPager.setCurrentItem(0); // return to the first tab
    }
}
