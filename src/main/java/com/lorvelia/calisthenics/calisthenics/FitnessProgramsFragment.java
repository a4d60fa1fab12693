/*
 * Hosts the programme tabs by building a pager with Beginner, Intermediate and Advanced pages and
 * linking it to the tab strip. Pages are added in that order, so they sit at positions 0, 1 and 2,
 * and the tab strip takes its labels from the adapter titles. onActivityResult passes every result
 * to both billing fragments whenever they are present, finding each one by tag in the child
 * managers of the pages.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class FitnessProgramsFragment extends Fragment {

    private ViewPager viewPager;
    private View fitnessView;

    /**
     * Uses the child fragment manager because the pages are nested inside this fragment. The flag
     * argument is true only for the Beginner page and false for the other two.
     */
    private void setupViewPager (ViewPager viewPager) {
        LockedTabPagerAdapter adapter = new LockedTabPagerAdapter(this.getChildFragmentManager(), this.getContext());
        adapter.addFragment(new BeginnerProgramsFragment(), true,"Beginner");
        adapter.addFragment(new IntermediateRootFragment(), false,"Intermediate");
        adapter.addFragment(new AdvancedRootFragment(), false,"Advanced");
        viewPager.setAdapter(adapter);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {

        fitnessView = inflater.inflate(R.layout.fitnessprograms_new, container, false);

        viewPager = (ViewPager) fitnessView.findViewById(R.id.container_level1);
        setupViewPager(viewPager);

        TabLayout tabLayout = (TabLayout) fitnessView.findViewById(R.id.tabs);
        // Runs after setupViewPager because setupWithViewPager needs the adapter in place; it
        // creates one tab per page from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

        return fitnessView;
    }

    // Forwards results to the billing fragments of the paid tabs
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d("FitnessProgram", "onActivityResult(" + requestCode + "," + resultCode + "," + data);

            // Both tags are tried for every result, so a result also reaches the other billing
            // fragment if both are present.
            Fragment fragment = billingFragment("IntermediateBillingFragmentTag");
            if (fragment != null) fragment.onActivityResult(requestCode, resultCode, data);
            Log.d("Intermediate", "onActivityResult: " + fragment);

            Fragment fragment2 = billingFragment("AdvancedBillingFragmentTag");
            if (fragment2 != null) fragment2.onActivityResult(requestCode, resultCode, data);
            Log.d("Advanced", "onActivityResult: " + fragment2);
    }

    // A billing fragment sits in the child manager of the tab page whose view holds its container;
    // it is absent before that tab is created and once it has been swapped for the overview.
    private Fragment billingFragment(String tag) {
        for (Fragment page : getChildFragmentManager().getFragments()) {
            Fragment fragment = page.getChildFragmentManager().findFragmentByTag(tag);
            if (fragment != null) return fragment;
        }
        return null;
    }
}
