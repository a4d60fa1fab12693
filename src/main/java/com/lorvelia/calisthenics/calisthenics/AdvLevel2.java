/*
 * Same pager-with-tabs screen as the other levels, built on TabPagerAdapter5 with three weekly
 * fragments and their tab titles. onCreate inflates the layout, passes the found pager to
 * setupViewPager to attach the filled adapter, and then links the TabLayout so its tabs mirror the
 * adapter's titles. The toolbar navigation icon calls onBackPressed.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class AdvLevel2 extends AppCompatActivity {

    private ViewPager viewPager;

    private void setupViewPager (ViewPager viewPager) {
        TabPagerAdapter5 tabPagerAdapter = new TabPagerAdapter5(getSupportFragmentManager());
        // The title string given with each fragment becomes its tab label, in the order added.
        tabPagerAdapter.addFragment(new AdvancedLevel2Week1Fragment(), "Week 1");
        tabPagerAdapter.addFragment(new AdvancedLevel2Week2Fragment(), "Week 2");
        tabPagerAdapter.addFragment(new AdvancedLevel2Week3Fragment(), "Week 3");
        viewPager.setAdapter(tabPagerAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adv_level2);
        TabPagerAdapter5 tabPagerAdapter = new TabPagerAdapter5(getSupportFragmentManager());
        viewPager = findViewById(R.id.container_int_adv2);
        setupViewPager(viewPager);

        Toolbar toolbar = findViewById(R.id.toolbar_adv2);

        TabLayout tabs = findViewById(R.id.tabs_adv2);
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
