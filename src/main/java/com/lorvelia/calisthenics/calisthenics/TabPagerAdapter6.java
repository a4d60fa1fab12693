package com.lorvelia.calisthenics.calisthenics;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager adapter holding the tab fragments and their titles
 */
public class TabPagerAdapter6 extends androidx.fragment.app.FragmentPagerAdapter {
    /**
     * fragments and titles are parallel lists. Index i is one tab in both, so they must always
     * grow together.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    public TabPagerAdapter6(androidx.fragment.app.FragmentManager fm) {
        super(fm);
    }
    @Override
    public int getCount() {
        return fragments.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        // A position past the last added tab throws IndexOutOfBoundsException.
        return titles.get(position);
    }
    /**Add a unique fragment and title for the tab it represents
     *
     * @param fragment The fragment you wish to be represented by the tab
     * @param title The title that will be displayed on the tab to identify it
     */
    public void addFragment(Fragment fragment, String title) {
        // Tabs appear in the order they are added. Nothing here checks for a fragment that was
        // already added.
        fragments.add(fragment);
        titles.add(title);
    }
    /**Return the specified fragment from the viewpager
     *
     * @param position The position that the fragment atributed to the tab at the given position can be found
     * @return The fragment at the specified position in the viewpager adapter
     */
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
