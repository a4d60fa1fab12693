/*
 * Holds tab fragments and their titles in two parallel lists. addFragment appends to both, so
 * index n of each list belongs to the same tab, and getCount, getItem and getPageTitle all read by
 * that shared position.
 */
package com.lorvelia.calisthenics.calisthenics;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter22 extends androidx.fragment.app.FragmentPagerAdapter {

    /**
     * Raw ArrayList instances. Only addFragment adds to them, keeping their sizes equal.
     */
    private final List<Fragment> fragments = new ArrayList();
    private final List<String> titles = new ArrayList();

    public TabPagerAdapter22(androidx.fragment.app.FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Throws if position is past the titles added so far.
        return titles.get(position);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
