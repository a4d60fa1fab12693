/*
 * Shows the five weeks of the fifth beginner level as tabbed, swipeable pages. onCreate inflates
 * the layout, fills the pager through setupViewPager, binds the TabLayout to it, and routes the
 * toolbar's back icon to onBackPressed.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class BegLevel5 extends AppCompatActivity {
    private ViewPager viewPager;

    /**
     * Adds the week fragments in display order, so index 0 is Week 1 and index 4 is Week 5. Each
     * title becomes that page's tab label.
     */
    private void setupViewPager(ViewPager viewPager) {
        TabPagerAdapter4 adapter = new TabPagerAdapter4(getSupportFragmentManager());
        adapter.addFragment(new BeginnerLevel5Week1Fragment(), "Week 1");
        adapter.addFragment(new BeginnerLevel5Week2Fragment(), "Week 2");
        adapter.addFragment(new Beginner5Week3Fragment(), "Week 3");
        adapter.addFragment(new BeginnerLevel5Week4Fragment(), "Week 4");
        adapter.addFragment(new BeginnerLevel5Week5Fragment(), "Week 5");
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beg_level5);
        TabPagerAdapter4 adapter = new TabPagerAdapter4(getSupportFragmentManager());

        this.viewPager = (ViewPager) findViewById(R.id.container_level5);
        setupViewPager(this.viewPager);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar5);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs5);
        // The tabs mirror the adapter's pages and titles, so the adapter has to be attached before
        // this call.
        tabLayout.setupWithViewPager(this.viewPager);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses onBackPressed so the icon acts like the system back key.
                BegLevel5.this.onBackPressed();
            }
        });
    }
}
