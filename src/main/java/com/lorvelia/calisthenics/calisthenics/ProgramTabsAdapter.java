package com.lorvelia.calisthenics.calisthenics;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter holding fragments and their tab titles.
 */
public class ProgramTabsAdapter extends androidx.fragment.app.q {
    /**
     * Parallel lists: the fragment at index i has its title at index i. addFragment is the only
     * writer and keeps both lists the same length.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public ProgramTabsAdapter(androidx.fragment.app.m fm) {
        super(fm);
    }

    // Number of pages
    @Override
    public int a() {
        return fragments.size();
    }

    // Title of the page at the given position
    @Override
    public CharSequence a(int position) {
        // Throws IndexOutOfBoundsException for any position outside 0 to a() minus 1.
        return titles.get(position);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    // Fragment of the page at the given position
    @Override
    public Fragment c(int position) {
        return fragments.get(position);
    }
}
