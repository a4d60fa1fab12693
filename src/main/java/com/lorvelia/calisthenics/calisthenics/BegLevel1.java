/*
 * Shows a five-week beginner program as swipeable pages with a tab strip above them. onCreate
 * inflates the layout, fills the ViewPager through setupViewPager, links the TabLayout to that
 * pager, and wires the toolbar's back icon to onBackPressed.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class BegLevel1 extends AppCompatActivity {
    /**
     * Assigned in onCreate before setupViewPager and the TabLayout use it, so both work on the
     * same pager.
     */
    public ViewPager viewPager;

    /**
     * Adds one fragment per week in display order, so page 0 is Week 1 and page 4 is Week 5. The
     * strings given here become the tab labels.
     */
    private void setupViewPager(ViewPager viewPager) {
        TabPagerAdapter2 tabPagerAdapter = new TabPagerAdapter2(getSupportFragmentManager());
        tabPagerAdapter.addFragment(new BeginnerLevel1Week1Fragment(), "Week 1");
        tabPagerAdapter.addFragment(new BeginnerWeek2Fragment(), "Week 2");
        tabPagerAdapter.addFragment(new BeginnerWeek3Fragment(), "Week 3");
        tabPagerAdapter.addFragment(new BeginnerWeek4Fragment(), "Week 4");
        tabPagerAdapter.addFragment(new BeginnerLevel1Week5Fragment(), "Week 5");
        viewPager.setAdapter(tabPagerAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beg_level1);
        TabPagerAdapter2 adapter = new TabPagerAdapter2(getSupportFragmentManager());

        this.viewPager = (ViewPager) findViewById(R.id.container_level1);
        setupViewPager(this.viewPager);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // The tabs take their labels from the adapter's page titles, which is why this runs after
        // setupViewPager has set the adapter.
        tabLayout.setupWithViewPager(this.viewPager);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the same path as the system back button, which by default finishes this
                // activity.
                BegLevel1.this.onBackPressed();
            }
        });
    }
}
