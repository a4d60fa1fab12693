/*
 * Shows the five weeks of the third beginner level as tabbed, swipeable pages. onCreate inflates
 * the layout, fills the pager through setupViewPager, binds the TabLayout to it, and sends toolbar
 * back clicks to onBackPressed.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class BegLevel3 extends AppCompatActivity {
    private ViewPager viewPager;

    /**
     * Adds one fragment per week. The order of these calls sets the page order and the tab order:
     * Week 1 comes first, at index 0.
     */
    private void setupViewPager(ViewPager viewPager) {
        ProgramTabsAdapter adapter = new ProgramTabsAdapter(getSupportFragmentManager());
        adapter.addFragment(new BeginnerLevel3Week1Fragment(), "Week 1");
        adapter.addFragment(new BeginnerLevel3Week2Fragment(), "Week 2");
        adapter.addFragment(new BeginnerLevel3Week3Fragment(), "Week 3");
        adapter.addFragment(new BeginnerLevel3Week4Fragment(), "Week 4");
        adapter.addFragment(new BeginnerLevel3Week5Fragment(), "Week 5");
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beg_level3);
        ProgramTabsAdapter adapter = new ProgramTabsAdapter(getSupportFragmentManager());

        this.viewPager = (ViewPager) findViewById(R.id.container_level3);
        setupViewPager(this.viewPager);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar3);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs3);
        // The tab strip reads its labels from the titles given to addFragment, so setupViewPager
        // has to attach the adapter first.
        tabLayout.setupWithViewPager(this.viewPager);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar is never made the action bar, so this listener is what makes its
                // back icon respond.
                BegLevel3.this.onBackPressed();
            }
        });
    }
}
