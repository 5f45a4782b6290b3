/*
 * Supplies a ViewPager with fragments and tab titles kept in two parallel lists; addFragment
 * appends to both together, so index i in each refers to the same page, and count, item and title
 * all look up by that position.
 */
package app.score;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList<Fragment> fragments;
    public final ArrayList<String> titles;

    public TabPagerAdapter(FragmentManager manager) {
        super(manager);
        this.fragments = new ArrayList<>();
        this.titles = new ArrayList<>();
    }

    /**
     * getCount reads the list size directly and nothing here notifies the pager, so pages are
     * meant to be added before the adapter is attached.
     */
    public final void addFragment(Fragment fragment, String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }
}
