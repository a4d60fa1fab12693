/*
 * Feeds a view pager from parallel fragment and title lists. addFragment appends one of each,
 * keeping the indices aligned, and the overridden methods return the list size or the entry at a
 * position.
 */
package com.lorvelia.calisthenics.calisthenics;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter4 extends androidx.fragment.app.FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public TabPagerAdapter4(androidx.fragment.app.FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return titles.get(position);
    }

    /**
     * Calling this more than once with the same fragment adds a second page for the same instance.
     */
    public void addFragment(Fragment fragment, String title){

        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {

        return fragments.get(position);
    }
}
