/*
 * Parallel lists of fragments and titles, filled in page order through addFragment, supply the
 * pager's count, titles and items.
 */
package com.lorvelia.calisthenics.calisthenics;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter holding fragments together with their page titles.
 */

public class TabFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Both lists grow only in addFragment, one entry each, so a position valid for one list is
     * valid for the other.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public TabFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position at or beyond the number of added pages throws IndexOutOfBoundsException.
        return titles.get(position);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @NonNull
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
