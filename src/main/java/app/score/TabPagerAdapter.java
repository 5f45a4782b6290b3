package app.score;

import androidx.fragment.app.a0_2;
import androidx.fragment.app.f0_2;
import androidx.fragment.app.m;

import java.util.ArrayList;

/**
 * Keeps fragments and titles in two parallel lists, so index i of each always belongs to the same
 * tab.
 */
public final class TabPagerAdapter extends f0_2 {
    public final ArrayList<m> fragments;
    public final ArrayList<String> titles;

    public TabPagerAdapter(a0_2 manager) {
        super(manager);
        this.fragments = new ArrayList<>();
        this.titles = new ArrayList<>();
    }

    /**
     * Appends to both lists together, which keeps their sizes equal; a duplicate fragment becomes
     * a second tab.
     */
    public final void addFragment(m fragment, String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }

    @Override
    public final int c() {
        return this.fragments.size();
    }

    @Override
    public final m f(int position) {
        return this.fragments.get(position);
    }

    @Override
    public final CharSequence d(int position) {
        return this.titles.get(position);
    }
}
