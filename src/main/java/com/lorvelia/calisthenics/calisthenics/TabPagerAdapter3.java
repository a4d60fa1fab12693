package com.lorvelia.calisthenics.calisthenics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter backed by two parallel lists. Tab order is the order of the addFragment calls.
 */
public class TabPagerAdapter3 extends FragmentPagerAdapter
{

    //Fragments and their tab titles, kept at matching positions.
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public TabPagerAdapter3(FragmentManager fm) {
        super(fm);
    }

    //get number of fragments/tabs.
    @Override
    public int getCount()
    {
        // The tab count comes from the fragment list alone, so the titles list must always be the
        // same size.
        return fragments.size();
    }

    //get title/name of fragment/tab.
    @Override
    public CharSequence getPageTitle(int position) {
        // Throws IndexOutOfBoundsException unless position is below the number of tabs added.
        return titles.get(position);
    }

    //add a fragment/tab
    public void addFragment(Fragment fragment,String title) {
        // Both lists grow together, so position i always pairs fragment i with title i. Never add
        // to one list without the other.
        fragments.add(fragment);
        titles.add(title);
    }

    //find / return fragment.
    @Override
    public Fragment getItem(int position)
    {
        return fragments.get(position);
    }
}
