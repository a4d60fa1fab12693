/*
 * Sets up intermediate level 2. onCreate inflates the layout, fills the pager through
 * setupViewPager, links the tab strip to it and makes the toolbar icon act as Back. The pager is
 * filled before setupWithViewPager, so the tabs are built from pages already present.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Intermediate level 2 screen: its week tabs over one pager, titled by the week each fragment
 * keeps (INTERMEDIATE_LEVEL2_WEEKm_*); the toolbar's icon goes back.
 */
public class IntLevel2 extends AppCompatActivity {

    private ViewPager viewPager;

    private void setupViewPager(ViewPager viewPager) {
        // Only one page is added, labelled "Week 2", so the tab strip has a single tab and the
        // pager cannot be swiped to another page.
        TabPagerAdapter7 adapter = new TabPagerAdapter7(getSupportFragmentManager());
        adapter.addFragment(new IntermediateWeek2Fragment2(), "Week 2");
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_int_level2);
        viewPager = findViewById(R.id.container_int2);
        setupViewPager(viewPager);

        Toolbar toolbar = findViewById(R.id.toolbar_int2);

        TabLayout tabs = findViewById(R.id.tabs_int2);
        tabs.setupWithViewPager(viewPager);

        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        // Takes the same path as the system Back button, leaving this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
