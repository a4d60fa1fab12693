/*
 * Hosts three week fragments in a swipeable pager whose tabs take the titles given to the adapter,
 * and a toolbar icon acts as back. onCreate sets the layout first so findViewById can return the
 * pager. setupViewPager then fills and attaches the adapter. Only after that is the TabLayout
 * linked, since setupWithViewPager reads page titles from the adapter already set.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class AdvLevel1 extends AppCompatActivity {

    private ViewPager viewPager;

    private void setupViewPager(ViewPager viewPager) {
        SectionPagerAdapter sectionPagerAdapter = new SectionPagerAdapter(getSupportFragmentManager());
        // Insertion order sets page order: Week 1 is page 0 and Week 3 is page 2.
        sectionPagerAdapter.addFragment(new AdvancedLevel1Week1Fragment(), "Week 1");
        sectionPagerAdapter.addFragment(new AdvancedLevel1Week2Fragment(), "Week 2");
        sectionPagerAdapter.addFragment(new AdvancedLevel1Week3Fragment(), "Week 3");
        viewPager.setAdapter(sectionPagerAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adv_level1);
        SectionPagerAdapter sectionPagerAdapter = new SectionPagerAdapter(getSupportFragmentManager());
        viewPager = findViewById(R.id.container_int_adv1);
        setupViewPager(viewPager);

        Toolbar toolbar = findViewById(R.id.toolbar_adv1);

        TabLayout tabs = findViewById(R.id.tabs_adv1);
        tabs.setupWithViewPager(viewPager);

        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
