/*
 * Shows the five weeks of the second beginner level as swipeable pages under a tab strip. onCreate
 * inflates the layout, fills the pager through setupViewPager, ties the TabLayout to the pager,
 * and makes the toolbar's back icon call onBackPressed.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class BegLevel2 extends AppCompatActivity {
    private ViewPager viewPager;

    /**
     * Adds the pages in the order they should appear. Index 0 holds Week 1 and index 4 holds Week
     * 5, and each title string becomes that page's tab label.
     */
    private void setupViewPager(ViewPager viewPager) {
        TabPagerAdapter3 adapter = new TabPagerAdapter3(getSupportFragmentManager());
        adapter.addFragment(new BeginnerLevel2Week1Fragment(), "Week 1");
        adapter.addFragment(new BeginnerLevel2Week2Fragment(), "Week 2");
        adapter.addFragment(new BeginnerLevel2Week3Fragment(), "Week 3");
        adapter.addFragment(new BeginnerWeek4Fragment2(), "Week 4");
        adapter.addFragment(new BeginnerLevel2Week5Fragment(), "Week 5");
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beg_level2);
        TabPagerAdapter3 adapter = new TabPagerAdapter3(getSupportFragmentManager());

        this.viewPager = (ViewPager) findViewById(R.id.container_level2);
        setupViewPager(this.viewPager);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar2);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs2);
        // Builds one tab per adapter page from its title. The adapter is already attached at this
        // point, so the five week tabs appear.
        tabLayout.setupWithViewPager(this.viewPager);

        toolbar.setNavigationIcon(R.drawable.ic_backspace);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes through onBackPressed, so this icon acts the same as the system back key.
                BegLevel2.this.onBackPressed();
            }
        });
    }
}
