/*
 * A pager adapter backed by two parallel lists. addFragment appends a fragment and its tab title
 * together, so position i in getItem and getPageTitle always refers to the same pair, and the page
 * count equals the number of fragments added.
 */
package com.lorvelia.calisthenics.calisthenics;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentListPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public FragmentListPagerAdapter (androidx.fragment.app.FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() { return fragments.size(); }

    @Override
    public CharSequence getPageTitle(int position) { return titles.get(position); }

    public void addFragment(Fragment yourFragment, String title) {
        fragments.add(yourFragment);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int i) { return fragments.get(i); }
}
