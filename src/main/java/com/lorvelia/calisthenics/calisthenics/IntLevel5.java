/*
 * Sets up intermediate level 5. onCreate inflates the layout, fills the pager through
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
 * Intermediate level 5 screen: its week tabs over one pager, titled by the week each fragment
 * keeps (INTERMEDIATE_LEVEL5_WEEKm_*); the toolbar's icon goes back.
 */
public class IntLevel5 extends AppCompatActivity {

    private ViewPager viewPager;

    private void setupViewPager(ViewPager viewPager) {
        // Weeks 1 to 4, added in tab order, each with its tab's label. Position 0, "Week 1", is
        // the page shown when the screen opens.
        TabPagerAdapter10 adapter = new TabPagerAdapter10(getSupportFragmentManager());
        adapter.addFragment(new IntermediateLevel5Week1Fragment(), "Week 1");
        adapter.addFragment(new IntermediateLevel5Week2Fragment(), "Week 2");
        adapter.addFragment(new IntermediateLevel5Week3Fragment(), "Week 3");
        adapter.addFragment(new IntermediateLevel5Week4Fragment(), "Week 4");
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_int_level5);
        viewPager = findViewById(R.id.container_int5);
        setupViewPager(viewPager);

        Toolbar toolbar = findViewById(R.id.toolbar_int5);

        TabLayout tabs = findViewById(R.id.tabs_int5);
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
