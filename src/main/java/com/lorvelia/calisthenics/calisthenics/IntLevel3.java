/*
 * Sets up intermediate level 3. onCreate inflates the layout, fills the pager through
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
 * Intermediate level 3 screen: its week tabs over one pager, titled by the week each fragment
 * keeps (INTERMEDIATE_LEVEL3_WEEKm_*); the toolbar's icon goes back.
 */
public class IntLevel3 extends AppCompatActivity {

    private ViewPager viewPager;

    private void setupViewPager(ViewPager viewPager) {
        // Three pages, in tab order. The labels come from these strings, not from positions, so
        // the second tab reads "Week 3" and the third reads "Week 4".
        TabPagerAdapter8 adapter = new TabPagerAdapter8(getSupportFragmentManager());
        adapter.addFragment(new IntermediateLevel3Week1Fragment(), "Week 1");
        adapter.addFragment(new IntermediateLevel3Week3Fragment(), "Week 3");
        adapter.addFragment(new IntermediateLevel3Week4Fragment(), "Week 4");
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_int_level3);
        viewPager = findViewById(R.id.container_int3);
        setupViewPager(viewPager);

        Toolbar toolbar = findViewById(R.id.toolbar_int3);

        TabLayout tabs = findViewById(R.id.tabs_int3);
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
