/*
 * Feeds a FragmentPagerAdapter from two parallel lists, the pages and their tab titles, which
 * getItem and getPageTitle read by position. Pages are added only through addFragment, and
 * getCount reports how many there are.
 */
package com.lorvelia.calisthenics.calisthenics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public FragmentTabAdapter(FragmentManager fm)
    {
        super(fm);
    }

    @Override
    public int getCount()
    {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        return titles.get(position);
    }

    /**
     * Appends to both lists together, so index i in each list always refers to the same page.
     */
    public void addFragment(Fragment fragment, String title)
    {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position)
    {
        return fragments.get(position);
    }
}
