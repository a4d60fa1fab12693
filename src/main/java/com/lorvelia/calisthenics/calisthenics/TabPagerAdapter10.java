/*
 * Feeds a ViewPager from two parallel lists in which index i holds both a page fragment and its
 * tab title. addFragment appends to both lists, keeping them the same length, and getCount,
 * getItem and getPageTitle all read by that shared index.
 */
package com.lorvelia.calisthenics.calisthenics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter10 extends FragmentPagerAdapter {

    //List der aktuellen Fragments im Pager
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> pageTitles = new ArrayList<>();

    public TabPagerAdapter10(FragmentManager fm) {

        super(fm);

    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return pageTitles.get(position);

    }

    public void addFragment(Fragment fragment, String title) {

        fragments.add(fragment);
        pageTitles.add(title);

    }

    @Override
    public Fragment getItem(int position) {

        return fragments.get(position);

    }
}
