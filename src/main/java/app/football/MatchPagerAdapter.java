/*
 * Serves ViewPager pages from two parallel lists that callers fill in matching order. fragments
 * gives both the page count and each page, and titles gives the label at the same index.
 */
package app.football;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class MatchPagerAdapter extends FragmentPagerAdapter {
    
    public final ArrayList<Fragment> fragments;
    public final ArrayList<String> titles;

    public MatchPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fragments = new ArrayList<>();
        this.titles = new ArrayList<>();
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Throws if titles is shorter than fragments.
        return titles.get(position);
    }

    @Override
    public final Fragment getItem(int position) {
        return fragments.get(position);
    }
}
