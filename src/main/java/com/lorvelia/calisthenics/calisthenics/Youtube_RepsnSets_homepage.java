/*
 * Builds one ViewPager page per contest video, 16 in all, with tabs labelled by year and tab
 * number, and a toolbar whose arrow goes back.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * The Reps and Sets contest homepage: one tab a video, by year (2016-2019) and tab (1-4).
 */
public class Youtube_RepsnSets_homepage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.competition_tabs);

        TitledFragmentAdapterH2 adapter = new TitledFragmentAdapterH2(getSupportFragmentManager());
        // Pages are added in year then tab order, so a page's index is (year − 2016) × 4 + (tab −
        // 1); for example 2018 Tab 3 is 2 × 4 + 2 = 10, Reps2018Fragment.
        adapter.addFragment(new Reps2016Fragment(), "2016 Tab 1");
        adapter.addFragment(new Reps2016Tab2Fragment(), "2016 Tab 2");
        adapter.addFragment(new Reps2016Tab3Fragment(), "2016 Tab 3");
        adapter.addFragment(new YoutubePlayFragment(), "2016 Tab 4");
        adapter.addFragment(new RepsVideoFragment(), "2017 Tab 1");
        adapter.addFragment(new Reps2017TabFragment(), "2017 Tab 2");
        adapter.addFragment(new RepsVideoFragment2(), "2017 Tab 3");
        adapter.addFragment(new Reps2017Tab4Fragment(), "2017 Tab 4");
        adapter.addFragment(new Reps2018VideoFragment(), "2018 Tab 1");
        adapter.addFragment(new Reps2018Tab2Fragment(), "2018 Tab 2");
        adapter.addFragment(new Reps2018Fragment(), "2018 Tab 3");
        adapter.addFragment(new Reps2018TabFourFragment(), "2018 Tab 4");
        adapter.addFragment(new Reps2019Tab1Fragment(), "2019 Tab 1");
        adapter.addFragment(new Reps2019Fragment(), "2019 Tab 2");
        adapter.addFragment(new Reps2019Tab3Fragment(), "2019 Tab 3");
        adapter.addFragment(new Reps2019Tab4Fragment(), "2019 Tab 4");

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.reps_and_sets);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The adapter is attached before setupWithViewPager so the tabs can be built from its
        // pages.
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(adapter);
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Each tab's label is the title given to addFragment for that page.
        tabLayout.setupWithViewPager(viewPager);
    }
}
