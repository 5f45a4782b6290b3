/*
 * Feeds a ViewPager's tabs from two parallel lists, one of fragments and one of titles.
 * addFragment appends to both, so index i gives the page and its tab title, and the page count is
 * the number of fragments added.
 */
package app.sports.match;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public final class FragmentTabAdapter extends FragmentPagerAdapter {
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    public FragmentTabAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * Keeps both lists the same length; adding to either public list directly would let
     * getPageTitle and getItem disagree or go out of range.
     */
    public final void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        return titles.get(i);
    }

    @Override
    public final Fragment getItem(int i) {
        return fragments.get(i);
    }
}
