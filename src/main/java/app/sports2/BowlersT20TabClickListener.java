/*
 * Switches BowlersFragment to T20 when its tab is tapped. The T20 background takes the
 * tabIndecator color, the TEST and ODI backgrounds turn black, and then loadBowlers("T20")
 * refetches the list.
 */
package app.sports2;

import android.view.View;

import com.pelnovel.live_sports_tv.R;

public final class BowlersT20TabClickListener implements View.OnClickListener {
    public final BowlersFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.testBackground.setBackgroundColor(this.fragment.getResources().getColor(R.color.black));
        // All three titles are set white whatever the choice, so only the background marks the
        // selected tab.
        this.fragment.testTitle.setTextColor(this.fragment.getResources().getColor(R.color.white));
        this.fragment.odiBackground.setBackgroundColor(this.fragment.getResources().getColor(R.color.black));
        this.fragment.odiTitle.setTextColor(this.fragment.getResources().getColor(R.color.white));
        this.fragment.t20Background.setBackgroundColor(this.fragment.getResources().getColor(R.color.tabIndecator));
        this.fragment.t20Title.setTextColor(this.fragment.getResources().getColor(R.color.white));
        this.fragment.loadBowlers("T20");
    }

    public BowlersT20TabClickListener(BowlersFragment fragment) {
        this.fragment = fragment;
    }
}
