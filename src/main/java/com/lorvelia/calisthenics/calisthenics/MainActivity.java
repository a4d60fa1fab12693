/*
 * Hosts the app's top-level screens in fragment_container, with the bottom navigation choosing
 * which one is shown. Selecting an item builds a new fragment for it, puts it in place of the
 * current one and sets the action bar title to the item's title. On a fresh start the first menu
 * item is selected in code, which runs the same listener and so loads the first screen. Results of
 * activities it started are handed to every attached fragment.
 */
package com.lorvelia.calisthenics.calisthenics;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The launcher: a toolbar set as the action bar, fragment_container for the top-level screens and
 * the bottom navigation that switches between them.
 */
public class MainActivity extends AppCompatActivity
        implements BottomNavigationView.OnNavigationItemSelectedListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        BottomNavigationView navigation = findViewById(R.id.bottom_navigation);
        navigation.setOnNavigationItemSelectedListener(this);
        // Only on a fresh start; after a recreate the fragment manager restores the shown fragment
        // itself, and selecting again would replace it with a new instance.
        if (savedInstanceState == null) {
            navigation.setSelectedItemId(navigation.getMenu().getItem(0).getItemId());
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Fragment destination;
        switch (item.getItemId()) {
            case R.id.nav_programs:
                destination = new FitnessProgramsFragment();
                break;
            case R.id.nav_exercises:
                destination = new ExercisesFragment();
                break;
            case R.id.nav_nutrition:
                destination = new HealthNutritionFragment();
                break;
            case R.id.nav_competitions:
                destination = new CompetitionsFragment();
                break;
            case R.id.nav_about:
                destination = new AboutFragment();
                break;
            default:
                // Returning false leaves the item unselected and keeps the current fragment.
                return false;
        }
        // The action bar exists because the toolbar was installed in onCreate.
        getSupportActionBar().setTitle(item.getTitle());
        // No back stack entry is added, so Back does not step through earlier tabs.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, destination)
                .commit();
        return true;
    }

    /**
     * Results of flows started from the activity itself (the purchase flow) go on to the fragments.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each fragment sees every result and must check requestCode itself to pick out its own.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
