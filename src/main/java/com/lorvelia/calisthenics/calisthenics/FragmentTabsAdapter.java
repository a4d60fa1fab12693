package com.lorvelia.calisthenics.calisthenics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.m;
import androidx.fragment.app.q;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabsAdapter extends q {
    private final List<Fragment> fragments =new ArrayList<>();
    private final List<String> titles=new ArrayList<>();

    public FragmentTabsAdapter(m fm) {
        super(fm);
    }

    // Number of pages
    @Override
    public int a() {
        return fragments.size();
    }

    // Title of the page at the given position
    @Override
    public CharSequence a(int position) {
        return titles.get(position);
    }

    /**
     * Fragments and titles share an index. Adding only through here keeps both lists the same
     * length, so any valid position works for both.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    // Fragment shown at the given position
    @Override
    public Fragment c(int position) {
        return fragments.get(position);
    }
}
