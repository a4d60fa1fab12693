/*
 * Supplies tab pages and titles to a pager from two parallel lists, so the fragment and the title
 * at the same index describe one tab.
 */
package com.lorvelia.calisthenics.calisthenics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter8 extends FragmentPagerAdapter
{

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public TabPagerAdapter8(FragmentManager manager) {
        super(manager);
    }

    @Override
    public int getCount() {
        // The page count comes from the fragment list alone; addFragment keeps the title list the
        // same length.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * Appends to both lists together, so page order is insertion order, e.g. the second call
     * becomes position 1.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
