/*
 * Shows the five weeks of the fourth beginner level as swipeable pages under a tab strip. onCreate
 * inflates the layout, fills the pager through setupViewPager, ties the TabLayout to the pager,
 * and makes the toolbar back icon call onBackPressed.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class BegLevel4 extends AppCompatActivity {
    private ViewPager viewPager;

    /**
     * Adds one fragment per week in order, so page indices 0 to 4 match Weeks 1 to 5. The title
     * strings become the tab labels.
     */
    private void setupViewPager(ViewPager viewPager) {
        FragmentTitlePagerAdapter adapter = new FragmentTitlePagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new BeginnerLevel4Week1Fragment(), "Week 1");
        adapter.addFragment(new BeginnerLevel4Week2Fragment(), "Week 2");
        adapter.addFragment(new BeginnerLevel4Week3Fragment(), "Week 3");
        adapter.addFragment(new BeginnerLevel4Week4Fragment(), "Week 4");
        adapter.addFragment(new BeginnerLevel4Week5Fragment(), "Week 5");
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beg_level4);
        FragmentTitlePagerAdapter adapter = new FragmentTitlePagerAdapter(getSupportFragmentManager());

        this.viewPager = (ViewPager) findViewById(R.id.container_level4);
        setupViewPager(this.viewPager);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar4);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs4);
        // Creates one tab per adapter page, using the titles set in setupViewPager. This keeps
        // swipes and tab taps in step with each other.
        tabLayout.setupWithViewPager(this.viewPager);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts the same as the system back key, which by default finishes this screen.
                BegLevel4.this.onBackPressed();
            }
        });
    }
}
