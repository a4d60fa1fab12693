package com.lorvelia.calisthenics.calisthenics;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter class for the view pager.
 */
public class ProgramPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    /**
     * Parallel lists: the fragment at index i has its title at index i. addFragment is the only
     * writer and keeps both lists the same length.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public ProgramPagerAdapter(androidx.fragment.app.FragmentManager fm) {
        super(fm);
    }

    // Number of pages
    @Override
    public int getCount() {
        return fragments.size();
    }

    // Title of the page at the given position
    @Override
    public CharSequence getPageTitle(int position) {
        // Throws IndexOutOfBoundsException for any position outside 0 to getCount() minus 1.
        return titles.get(position);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    // Fragment of the page at the given position
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
