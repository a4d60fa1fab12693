/*
 * Shows three weeks of content as swipeable pages under matching tabs. setupViewPager fills a
 * TabPagerAdapter22 and sets it on the pager, and afterwards the TabLayout is linked so its tabs
 * take the adapter's titles. The toolbar icon calls onBackPressed.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class AdvLevel5 extends AppCompatActivity {
    private ViewPager viewPager;

    private void setupViewPager(ViewPager viewPager) {
        TabPagerAdapter22 tabPagerAdapter = new TabPagerAdapter22(getSupportFragmentManager());
        // Pages 0 and 1 use the Level5 week fragments and page 2 uses AdvancedLevel5Week3Fragment,
        // labelled in the order added.
        tabPagerAdapter.addFragment(new Level5Week1Fragment(), "Week 1");
        tabPagerAdapter.addFragment(new Level5Week2Fragment(), "Week 2");
        tabPagerAdapter.addFragment(new AdvancedLevel5Week3Fragment(), "Week 3");
        viewPager.setAdapter(tabPagerAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adv_level5);
        TabPagerAdapter22 tabPagerAdapter = new TabPagerAdapter22(getSupportFragmentManager());
        viewPager = findViewById(R.id.container_int_adv5);
        setupViewPager(viewPager);

        Toolbar toolbar = findViewById(R.id.toolbar_adv5);

        TabLayout tabs = findViewById(R.id.tabs_adv5);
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
