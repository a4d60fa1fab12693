/*
 * Pager adapter backed by two parallel lists. addFragment appends a page and its title together,
 * so the same index finds both. getCount reports the list size and getItem returns the stored
 * instance, so pages must be added before the ViewPager reads the adapter.
 */
package com.lorvelia.calisthenics.calisthenics;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter9 extends androidx.fragment.app.FragmentPagerAdapter {


    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();




    public TabPagerAdapter9(androidx.fragment.app.FragmentManager fm) {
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


    public void addFragment(Fragment fragment, String title) {

        fragments.add(fragment);
        titles.add(title);

    }
}
