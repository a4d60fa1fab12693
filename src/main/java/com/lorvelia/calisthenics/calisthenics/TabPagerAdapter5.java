/*
 * Backs a pager with two parallel lists that addFragment fills in pairs, so index n yields both a
 * page and its tab title.
 */
package com.lorvelia.calisthenics.calisthenics;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter5 extends androidx.fragment.app.FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public TabPagerAdapter5(androidx.fragment.app.FragmentManager mgr){
        super(mgr);
    }

    @Override
    public int getCount() {
        return (fragments.size());
    }

    @Override
    public Fragment getItem(int position) {
        return (fragments.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position){
        return (titles.get(position));
    }

    /**
     * Pages keep insertion order. Nothing here calls notifyDataSetChanged, so pages added after
     * the pager has read getCount are not reported to it, and a position past the end throws
     * IndexOutOfBoundsException.
     */
    public void addFragment(Fragment fragment, String title){
        fragments.add(fragment);
        titles.add(title);
    }
}
