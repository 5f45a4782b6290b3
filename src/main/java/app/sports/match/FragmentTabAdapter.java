package app.sports.match;

import androidx.fragment.app.a0_2;
import androidx.fragment.app.f0_2;
import androidx.fragment.app.m;

import java.util.ArrayList;

public final class FragmentTabAdapter extends f0_2 {
    public final ArrayList<m> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    public FragmentTabAdapter(a0_2 fragmentManager) {
        super(fragmentManager);
    }

    public final void addFragment(m fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public final int c() {
        return fragments.size();
    }

    @Override
    public final CharSequence d(int i) {
        return titles.get(i);
    }

    @Override
    public final m f(int i) {
        return fragments.get(i);
    }
}
