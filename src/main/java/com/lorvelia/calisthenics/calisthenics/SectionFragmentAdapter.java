/*
 * Keeps fragments and their tab titles in two parallel lists behind a FragmentPagerAdapter. Pages
 * are added through addFragment, and the order of those calls is the page order.
 */
package com.lorvelia.calisthenics.calisthenics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

// Pager adapter holding fragments together with their page titles.
public class SectionFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Index i of fragments pairs with index i of titles; addFragment appends to both, so the lists
     * stay the same length.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public SectionFragmentAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A position at or beyond the number of added pages throws IndexOutOfBoundsException.
        return titles.get(position);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @NonNull
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
