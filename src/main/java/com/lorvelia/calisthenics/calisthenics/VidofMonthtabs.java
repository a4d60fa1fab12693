/*
 * Builds four tabs of video fragments in a ViewPager, with the toolbar's arrow going back.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * The video of the month: four tabs whose Monday entry opens that day's exercise screen.
 */
public class VidofMonthtabs extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.competition_tabs);

        // Tabs appear in addFragment order, from left to right.
        TitledFragmentAdapterH5 adapter = new TitledFragmentAdapterH5(getSupportFragmentManager());
        adapter.addFragment(new VideoTab1Fragment(), "Pull-ups");
        adapter.addFragment(new VideoTab2Fragment(), "Push-ups");
        adapter.addFragment(new MondayVideoFragment(), "Muscle-ups");
        adapter.addFragment(new HandstandsTabFragment(), "Handstands");

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.video_of_the_month);
        toolbar.setNavigationIcon(R.drawable.ic_backspace);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(adapter);
        TabLayout tabLayout = findViewById(R.id.tabs);
        // The tab labels come from the adapter's page titles, the strings given to addFragment.
        tabLayout.setupWithViewPager(viewPager);
    }
}
