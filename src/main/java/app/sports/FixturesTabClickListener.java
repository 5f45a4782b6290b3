/*
 * Switches the details fragment back to its fixtures tab: the point-table tab gets the
 * unselect_tab background and white text, the fixtures tab gets nselect_tab and black text.
 */
package app.sports;

import android.view.View;

import com.pelnovel.live_sports_tv.R;

public final class FixturesTabClickListener implements View.OnClickListener {
    public final DetailsFragment fragment;

    public FixturesTabClickListener(DetailsFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        this.fragment.pointTableTab.setBackground(this.fragment.getResources().getDrawable(R.drawable.unselect_tab));
        this.fragment.secondTabText.setTextColor(this.fragment.getResources().getColor(R.color.white));

        this.fragment.fixturesTab.setBackground(this.fragment.getResources().getDrawable(R.drawable.nselect_tab));
        this.fragment.firstTabText.setTextColor(this.fragment.getResources().getColor(R.color.black));

        // Refetches fixtures and replaces the point-table adapter once a non-empty reply arrives.
        this.fragment.loadFixtures();
    }
}
