/*
 * Switches BowlersFragment to TEST when its tab is tapped. The TEST background takes the
 * tabIndecator color, the ODI and T20 backgrounds turn black, and then loadBowlers("TEST")
 * refetches the list.
 */
package app.sports2;

import android.view.View;

import com.pelnovel.live_sports_tv.R;

public final class BowlersTestTabClickListener implements View.OnClickListener {
    public final BowlersFragment fragment;

    public BowlersTestTabClickListener(BowlersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.testBackground.setBackgroundColor(this.fragment.getResources().getColor(R.color.tabIndecator));
        // All three titles are set white whatever the choice, so only the background marks the
        // selected tab.
        this.fragment.testTitle.setTextColor(this.fragment.getResources().getColor(R.color.white));
        this.fragment.odiBackground.setBackgroundColor(this.fragment.getResources().getColor(R.color.black));
        this.fragment.odiTitle.setTextColor(this.fragment.getResources().getColor(R.color.white));
        this.fragment.t20Background.setBackgroundColor(this.fragment.getResources().getColor(R.color.black));
        this.fragment.t20Title.setTextColor(this.fragment.getResources().getColor(R.color.white));
        this.fragment.loadBowlers("TEST");
    }
}
