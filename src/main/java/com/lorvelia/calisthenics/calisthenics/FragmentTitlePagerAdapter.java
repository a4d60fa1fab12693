/*
 * Backs a view pager with two parallel lists, one of fragments and one of tab titles. addFragment
 * appends to both at the same index, getItem and getPageTitle read them back by position, and
 * getCount is the number of fragments added.
 */
package com.lorvelia.calisthenics.calisthenics;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentTitlePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public FragmentTitlePagerAdapter(androidx.fragment.app.FragmentManager manager) {
        super(manager);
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
     * Appending to both lists in the same call keeps each title at its fragment's index, which
     * getPageTitle relies on.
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
