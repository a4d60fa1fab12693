/*
 * Builds one ViewPager page per contest video, 15 in all, with tabs labelled by year and tab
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
 * The Street Workout contest homepage: one tab a video, by year (2016-2019) and tab (1-4); 2017
 * has no tab 1.
 */
public class Youtube_Streetworkout_homepage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.competition_tabs);

        TitledFragmentAdapterH4 adapter = new TitledFragmentAdapterH4(getSupportFragmentManager());
        adapter.addFragment(new YouTubeFragment(), "2016 Tab 1");
        adapter.addFragment(new Sw2016Tab2Fragment(), "2016 Tab 2");
        adapter.addFragment(new YoutubePlayFragment2(), "2016 Tab 3");
        adapter.addFragment(new Sw2016VideoFragment(), "2016 Tab 4");
        // With no 2017 Tab 1, indices after 2016 are one lower than year and tab suggest: 2017 Tab
        // 2 is index 4 and 2018 Tab 1 is index 7.
        adapter.addFragment(new Sw2017Tab2Fragment(), "2017 Tab 2");
        adapter.addFragment(new Sw2017Fragment(), "2017 Tab 3");
        adapter.addFragment(new Sw2017Tab4Fragment(), "2017 Tab 4");
        adapter.addFragment(new YoutubePlayerFragment(), "2018 Tab 1");
        adapter.addFragment(new Sw2018Tab2Fragment(), "2018 Tab 2");
        adapter.addFragment(new Sw2018Fragment(), "2018 Tab 3");
        adapter.addFragment(new Sw2018Tab4Fragment(), "2018 Tab 4");
        adapter.addFragment(new Sw2019Tab1Fragment(), "2019 Tab 1");
        adapter.addFragment(new Sw2019Tab2Fragment(), "2019 Tab 2");
        adapter.addFragment(new SwLayoutFragment(), "2019 Tab 3");
        adapter.addFragment(new Sw2019Tab4Fragment(), "2019 Tab 4");

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.street_workout);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The adapter must be set before setupWithViewPager, which builds the tabs from its pages.
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(adapter);
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Tab labels are the titles passed to addFragment, in the same order.
        tabLayout.setupWithViewPager(viewPager);
    }
}
