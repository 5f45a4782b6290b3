/*
 * A pager adapter over two parallel lists. addFragment appends a fragment and its tab title
 * together, so index i in both lists describes the same page. getCount, getItem and getPageTitle
 * all read the lists by that index.
 */
package app.football;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList<Fragment> fragments;
    public final ArrayList<String> titles;

    public TabPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragments = new ArrayList<>();
        titles = new ArrayList<>();
    }

    public final void addFragment(Fragment fragment, String title) {
        this.fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // A position at or past the list size throws IndexOutOfBoundsException from ArrayList.get.
        return titles.get(position);
    }

    @Override
    public final Fragment getItem(int position) {
        return this.fragments.get(position);
    }
}
