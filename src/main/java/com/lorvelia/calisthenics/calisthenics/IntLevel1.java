/*
 * Sets up intermediate level 1. onCreate inflates the layout and fills the pager through
 * setupViewPager. It then links the tab strip to that pager and makes the toolbar icon act as
 * Back. setupViewPager runs first, so setupWithViewPager finds the pages already in place to build
 * the tabs from.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Intermediate level 1 screen: its week tabs over one pager, titled by the week each fragment
 * keeps (INTERMEDIATE_LEVEL1_WEEKm_*); the toolbar's icon goes back.
 */
public class IntLevel1 extends AppCompatActivity {

    private ViewPager viewPager;

    private void setupViewPager(ViewPager viewPager) {
        // Five pages, added in tab order, each with the label its tab shows. Position 0, "Week 1",
        // is the page shown when the screen opens.
        TabPagerAdapter6 adapter = new TabPagerAdapter6(getSupportFragmentManager());
        adapter.addFragment(new IntermediateWeek1Fragment(), "Week 1");
        adapter.addFragment(new IntermediateWeek2Fragment(), "Week 2");
        adapter.addFragment(new IntermediateWeek3Fragment(), "Week 3");
        adapter.addFragment(new IntermediateWeek4Fragment(), "Week 4");
        adapter.addFragment(new IntermediateWeek5Fragment(), "Week 5");
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_int_level1);
        viewPager = findViewById(R.id.container_int1);
        setupViewPager(viewPager);

        Toolbar toolbar = findViewById(R.id.toolbar_int1);

        TabLayout tabs = findViewById(R.id.tabs_int1);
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
