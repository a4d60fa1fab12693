/*
 * Feeds a view pager from two parallel lists, one of fragments and one of tab titles, which
 * addFragment fills together in call order. The pager reads a page's fragment and its title by the
 * same position.
 */
package com.lorvelia.calisthenics.calisthenics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter2 extends androidx.fragment.app.FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public TabPagerAdapter2(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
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
     * Adding both entries in one call keeps the lists the same length, so position i gives the ith
     * fragment and its title; a position past the end throws IndexOutOfBoundsException from
     * List.get.
     */
    public void addFragment(Fragment fragment, String name) {
        fragments.add(fragment);
        titles.add(name);
    }

}
