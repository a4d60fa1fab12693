/*
 * Builds a three-tab weekly screen: setupViewPager adds fragments with titles to a
 * TitledFragmentAdapter and sets it on the pager found after setContentView. The TabLayout is then
 * tied to that pager so tabs and swipes stay in step. The toolbar icon goes back.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class AdvLevel3 extends AppCompatActivity {

    private ViewPager viewPager;

    private void setupViewPager(ViewPager viewPager) {
        TitledFragmentAdapter titledFragmentAdapter = new TitledFragmentAdapter(getSupportFragmentManager());
        // Page 0 uses Level3Week1Fragment, while pages 1 and 2 use the AdvancedLevel3 classes.
        // Each title becomes its tab label in this order.
        titledFragmentAdapter.addFragment(new Level3Week1Fragment(), "Week 1");
        titledFragmentAdapter.addFragment(new AdvancedLevel3Week2Fragment(), "Week 2");
        titledFragmentAdapter.addFragment(new AdvancedLevel3Week3Fragment(), "Week 3");
        viewPager.setAdapter(titledFragmentAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adv_level3);
        TitledFragmentAdapter titledFragmentAdapter = new TitledFragmentAdapter(getSupportFragmentManager());
        viewPager = findViewById(R.id.container_int_adv3);
        setupViewPager(viewPager);

        Toolbar toolbar = findViewById(R.id.toolbar_adv3);
        
        TabLayout tabs = findViewById(R.id.tabs_adv3);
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
