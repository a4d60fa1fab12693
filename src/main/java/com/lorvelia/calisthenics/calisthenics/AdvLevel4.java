/*
 * Shows three weeks of content as swipeable pages under matching tabs. The pager is filled through
 * a Level4PagerAdapter in setupViewPager, and only then is the TabLayout bound, so the tab titles
 * come from the adapter. The toolbar navigation icon triggers the normal back behaviour.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class AdvLevel4 extends AppCompatActivity {
    private ViewPager viewPager;

    private void setupViewPager(ViewPager viewPager) {
        Level4PagerAdapter tabPagerAdapter = new Level4PagerAdapter(getSupportFragmentManager());
        // Page 0 is an AdvancedLevel4 fragment, while pages 1 and 2 come from the Level4Week2 and
        // Level4Week3 classes.
        tabPagerAdapter.addFragment(new AdvancedLevel4Week1Fragment(), "Week 1");
        tabPagerAdapter.addFragment(new Level4Week2Fragment(), "Week 2");
        tabPagerAdapter.addFragment(new Level4Week3Fragment(), "Week 3");
        viewPager.setAdapter(tabPagerAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adv_level4);
        Level4PagerAdapter tabPagerAdapter = new Level4PagerAdapter(getSupportFragmentManager());
        viewPager = findViewById(R.id.container_int_adv4);
        setupViewPager(viewPager);

        Toolbar toolbar = findViewById(R.id.toolbar_adv4);

        TabLayout tabs = findViewById(R.id.tabs_adv4);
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
